/*
 * Names the two sales report types; toString returns each type's lowercase text key instead of the
 * constant name.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.enums;

/**
 * Rapor tiplerini tanımlayan enum
 */
public enum ESalesReportType {
    MONTHLY("montly"),
    CUMULATE("cumulate");

    private final String text;

    ESalesReportType(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
