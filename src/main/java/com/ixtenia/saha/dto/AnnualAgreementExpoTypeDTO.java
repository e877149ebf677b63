/*
 * Pairs an exposition type id with a quantity.
 */
package com.ixtenia.saha.dto;

public class AnnualAgreementExpoTypeDTO {
    private int expoTypeId;
    private int quantity;

    /**
     * The constructor is private, so other classes cannot create instances with new; values are
     * filled only through the setters.
     */
    private AnnualAgreementExpoTypeDTO() {
        super();
    }

    public int getExpoTypeId() {
        return expoTypeId;
    }

    public void setExpoTypeId(int expoTypeId) {
        this.expoTypeId = expoTypeId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
