/*
 * Lists the filter levels for sales reports, each with a Turkish display label that toString
 * returns in place of the constant name.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.enums;

public enum ESalesReportFilterType {
                DIRECTORSHIP("Direktörlük"),
				REGION("Bölge"),
				SALES_MANAGER("Satış Müdürlüğü"),
				ALT_DAGITIM_KANALI("Alt Dağıtım Kanalı"),
				CENTER_MANAGER("Merkez Müdürlük"),
				SPECIAL_DIRECTORSHIP("Direktörlük Özel"),
				PRICE_GROUP("Fiyat Grubu"),
				CENTER_COMMERCIAL_DIRECTORSHIP("Merkez Ticari Müdürlük");


    private final String text;

    ESalesReportFilterType(final String text) {
        this.text = text;
    }

    /**
     * name() still gives the constant name; valueOf with a label such as "Bölge" throws
     * IllegalArgumentException.
     */
    @Override
    public String toString() {
        return text;
    }
}
