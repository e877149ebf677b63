package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

/**
 * One customer on an SDE's weekly route: day is 1 (Monday) to 7 (Sunday), times are shown as
 * sent. Visit-list entries set dayDesc to the visit date instead.
 */
public class SdeRouteModel {

    private String customerId;
    private String customerName;
    private int day;
    private String dayDesc;
    private String startTime;
    private String endTime;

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

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDayDesc() {
        return dayDesc;
    }

    public void setDayDesc(String dayDesc) {
        this.dayDesc = dayDesc;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
