/*
 * Serializable snapshot of the selected price groups and a distribution channel, written by
 * FilterModel.toSave and read back by FilterModel.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterModelSave implements Serializable {
    private List<PriceGroupModel> priceGroups;
    private String distributionChannel;

    public List<PriceGroupModel> getPriceGroups() {
        // Creates an empty list on first access, so callers such as FilterModel.setPriceGroups can
        // iterate it without a null check.
        if (priceGroups == null)
            priceGroups = new ArrayList<>();
        return priceGroups;
    }

    public void setPriceGroups(List<PriceGroupModel> priceGroups) {
        this.priceGroups = priceGroups;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }
}
