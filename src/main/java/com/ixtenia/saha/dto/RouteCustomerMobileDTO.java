package com.ixtenia.saha.dto;

import java.util.Date;

/**
 * A customer on an SDE's route with the planned visit window and the price group and store grade
 * that pick its icon. Serializable because it travels inside a duty.
 */
public class RouteCustomerMobileDTO extends BaseDTO {
    private String customerId;
    private String customerName;
    private Date startTime;
    private Date endTime;
    private String priceGroup;
    private String storeGrade;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(String priceGroup) {
        this.priceGroup = priceGroup;
    }

    public String getStoreGrade() {
        return storeGrade;
    }

    public void setStoreGrade(String storeGrade) {
        this.storeGrade = storeGrade;
    }
}
