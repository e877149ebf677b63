/*
 * Callback for sales report filters, told when a filter type is chosen and when one is removed.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportFilterType;

public interface ISalesReportFilterCallback {
    void onItemSelect(ESalesReportFilterType filterType);
    void onFilterRemoved(ESalesReportFilterType filterType);
}
