/*
 * Header for a list section keyed by a fixed id and date, with an editable description. Every
 * section starts expanded.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

public class SectionPeriodic {
    private final long id;
    /**
     * Public as well as behind isExpanded/setExpanded; both paths read and write this same flag.
     */
    public boolean isExpanded;
    private final String date;

    public String getDate() {
        return date;
    }

    private String headerDesc;

    public SectionPeriodic(long id, String date, String headerDesc) {
        super();
        this.id = id;
        this.date = date;
        this.headerDesc = headerDesc;
        this.isExpanded = true;
    }

    public long getId() {
        return id;
    }

    public String getHeaderDesc() {
        return headerDesc;
    }

    public void setHeaderDesc(String headerDesc) {
        this.headerDesc = headerDesc;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
