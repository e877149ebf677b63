/*
 * Turns report rows into a total row. It extends the row type, and in prepare it sums the items'
 * raw amounts into its own fields, then computes percentages for every item and for itself. Id and
 * title are hidden from JSON here, and dates are serialized as formatted strings.
 */
package com.ixtenia.saha.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BWSaleReportDTO extends BWSaleReportBaseDTO {
    private Date reportDate;
    private List<BWSaleReportBaseDTO> items = new ArrayList<>();
    private String dayOfMonth;
    private Date syncDate;
    private Date syncTime;


    @Override
    @JsonIgnore
    public String getId() {
        return super.getId();
    }

    @Override
    @JsonIgnore
    public String getTitle() {
        return super.getTitle();
    }

    /**
     * Serialized as day-month-year text in the Istanbul time zone.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd-MM-yyyy", timezone = "Asia/Istanbul", locale = "tr,TR")
    public Date getReportDate() {
        return reportDate;
    }

    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    public List<BWSaleReportBaseDTO> getItems() {
        return items;
    }

    public void setItems(List<BWSaleReportBaseDTO> items) {
        this.items = items;
    }

    /**
     * Totals are set before the final calculatePercent because that call reads them. For example,
     * items with lastYear 100 and 200 and estimatedEnd 150 and 180 give totals 300 and 330, so
     * 10.0 percent. With no items, every total is 0 and neither percentage is set.
     */
    public void prepare() {
        setBudgetLastYear(items.stream().mapToDouble(BWSaleReportBaseDTO::getBudgetLastYearDouble).sum());
        setCurrentYear(items.stream().mapToDouble(BWSaleReportBaseDTO::getCurrentYearDouble).sum());
        setEstimatedEnd(items.stream().mapToDouble(BWSaleReportBaseDTO::getEstimatedEndDouble).sum());
        setLastYear(items.stream().mapToDouble(BWSaleReportBaseDTO::getLastYearDouble).sum());

        items.stream().forEach(BWSaleReportBaseDTO::calculatePercent);

        calculatePercent();
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd-MM-yyyy", timezone = "Asia/Istanbul", locale = "tr,TR")
    public Date getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(Date syncDate) {
        this.syncDate = syncDate;
    }

    // The sync time is the time part of the sync date
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "HH:mm", timezone = "Asia/Istanbul", locale = "tr,TR")
    public Date getSyncTime() {
        return syncDate;
    }
}
