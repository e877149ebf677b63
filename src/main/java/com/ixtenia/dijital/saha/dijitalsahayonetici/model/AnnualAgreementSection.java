package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.util.List;

/**
 * One group of annual agreement lines under a header; the title may be null.
 */
public class AnnualAgreementSection {

    private final String title;

    private final List<CustomerAnnualAgreementModel> items;

    public AnnualAgreementSection(String title, List<CustomerAnnualAgreementModel> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<CustomerAnnualAgreementModel> getItems() {
        return items;
    }
}
