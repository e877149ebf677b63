/*
 * Describes one customer visit: the visit date and times, route times, the people and region
 * involved, and late check-in, early check-out and skip details. All values are stored as given
 * through setters, with no checks.
 */
package com.ixtenia.saha.dto;

public class CustomerVisitDetailDTO {
    /**
     * Stays 0 until setId is called, because the default constructor sets nothing.
     */
    private long id;
    /**
     * Dates and times are kept as Strings, so their format is fixed by the producer and no parsing
     * or time-zone handling happens here.
     */
    private String visitDate;
    private String startTime;
    private String endTime;
    private String routeStartTime;
    private String routeEndTime;
    private String sdeName;
    private String spvName;
    private String region;
    /**
     * Each flag has a paired description, and the two are set independently, so a description may
     * be present while its flag is false.
     */
    private boolean lateCheckin;
    private String lateCheckinDesc;
    /**
     * lateinDesc is a separate field from lateCheckinDesc, and nothing here links or copies one to
     * the other.
     */
    private String lateinDesc;
    private boolean earlyCheckout;
    private String earlyCheckoutDesc;
    /**
     * skipDesc has no matching flag and is null unless set.
     */
    private String skipDesc;

    public CustomerVisitDetailDTO() {
        super();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isLateCheckin() {
        return lateCheckin;
    }

    public void setLateCheckin(boolean lateCheckin) {
        this.lateCheckin = lateCheckin;
    }

    public String getLateCheckinDesc() {
        return lateCheckinDesc;
    }

    public void setLateCheckinDesc(String lateCheckinDesc) {
        this.lateCheckinDesc = lateCheckinDesc;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isEarlyCheckout() {
        return earlyCheckout;
    }

    public void setEarlyCheckout(boolean earlyCheckout) {
        this.earlyCheckout = earlyCheckout;
    }

    public String getEarlyCheckoutDesc() {
        return earlyCheckoutDesc;
    }

    public void setEarlyCheckoutDesc(String earlyCheckoutDesc) {
        this.earlyCheckoutDesc = earlyCheckoutDesc;
    }

    public String getRouteStartTime() {
        return routeStartTime;
    }

    public void setRouteStartTime(String routeStartTime) {
        this.routeStartTime = routeStartTime;
    }

    public String getRouteEndTime() {
        return routeEndTime;
    }

    public void setRouteEndTime(String routeEndTime) {
        this.routeEndTime = routeEndTime;
    }

    public String getSdeName() {
        return sdeName;
    }

    public void setSdeName(String sdeName) {
        this.sdeName = sdeName;
    }

    public String getLateinDesc() {
        return lateinDesc;
    }

    public void setLateinDesc(String lateinDesc) {
        this.lateinDesc = lateinDesc;
    }


    public String getSkipDesc() {
        return skipDesc;
    }

    public void setSkipDesc(String skipDesc) {
        this.skipDesc = skipDesc;
    }

    public String getSpvName() {
        return spvName;
    }

    public void setSpvName(String spvName) {
        this.spvName = spvName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
