/*
 * Holds a report type, an integer score and a sum type, filled either by the three-argument
 * constructor or through setters.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

public class SummaryModel {

    String reportType;
    int score;
    String sumType;

    public SummaryModel(String reportType, int score, String sumType) {
        this.reportType = reportType;
        this.score = score;
        this.sumType = sumType;
    }

    /**
     * Leaves both strings null and score at 0 until the setters are called.
     */
    public SummaryModel() {
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getSumType() {
        return sumType;
    }

    public void setSumType(String sumType) {
        this.sumType = sumType;
    }
}
