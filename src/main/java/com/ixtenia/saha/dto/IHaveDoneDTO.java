/*
 * Data holder for one completed entry of a customer; it nests a ProductDTO and keeps up to three
 * photo names in separate fields, not in a list.
 */
package com.ixtenia.saha.dto;

import java.util.Date;

/**
 * An "I have done" entry of a customer: the period, the product, the exposition type and up to
 * three photo names.
 */
public class IHaveDoneDTO {
    /**
     * The getters return the stored Date objects themselves, so changing a returned Date changes
     * this entry too.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Nested product object; it stays null until set.
     */
    private ProductDTO product;
    private String expoTypeDesc;
    /**
     * The three photo slots are independent fields, so an entry with one photo leaves the other
     * two null unless they are set.
     */
    private String photo1;
    private String photo2;
    private String photo3;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public String getExpoTypeDesc() {
        return expoTypeDesc;
    }

    public void setExpoTypeDesc(String expoTypeDesc) {
        this.expoTypeDesc = expoTypeDesc;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public String getPhoto3() {
        return photo3;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }
}
