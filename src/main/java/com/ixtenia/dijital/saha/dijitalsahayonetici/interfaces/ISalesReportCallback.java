/*
 * Callback for a drill-down sales report: one method reports an item selected within a report
 * type, and the other asks to return to a parent type.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportType;

public interface ISalesReportCallback {
    void onItemSelect(ESalesReportType reportType, String selectedItem);
    void onBackPressed(ESalesReportType parentType);
}
