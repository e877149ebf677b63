/*
 * Holds one day's figures for an annual agreement: a price group, a creation date and two counts,
 * present and shouldBe. All of them can be changed after construction.
 */
package com.ixtenia.saha.dto;

import java.util.Date;

public class AnnualAgreementDayDTO {

    private String priceGroup;
    private Date createDate;
    private long present;
    private long shouldBe;

    /**
     * The constructor takes shouldBe before present, the reverse of the field order. Callers must
     * pass the shouldBe count third and the present count fourth; swapping them silently mixes the
     * two counts.
     */
    public AnnualAgreementDayDTO(String _priceGroup, Date _createDate, long _shouldBe, long _present) {
        super();
        priceGroup = _priceGroup;
        createDate = _createDate;
        present = _present;
        shouldBe = _shouldBe;
    }

    public String getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(String priceGroup) {
        this.priceGroup = priceGroup;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public long getPresent() {
        return present;
    }

    public void setPresent(long present) {
        this.present = present;
    }

    public long getShouldBe() {
        return shouldBe;
    }

    public void setShouldBe(long shouldBe) {
        this.shouldBe = shouldBe;
    }
}
