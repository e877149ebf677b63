package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

/**
 * Section header row of the score grids.
 */
public class HeaderItem {
    private final String headerDesc;

    public HeaderItem(String headerDesc) {
        this.headerDesc = headerDesc;
    }

    public String getHeaderDesc() {
        return headerDesc;
    }
}
