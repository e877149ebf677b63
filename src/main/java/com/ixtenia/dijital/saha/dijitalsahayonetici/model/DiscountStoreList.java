/*
 * A list of discount stores that also carries a price group and a selection flag whose changes are
 * tracked.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.util.ArrayList;

public class DiscountStoreList extends ArrayList<DiscountStoreModel> {

    private String priceGroup;
    /**
     * Set once setSelected receives a value different from the current one, and it stays set until
     * setStatuChanged clears it. Selecting true twice keeps it true, and toggling true and then
     * back to false still leaves it true.
     */
    private boolean statuChanged;

    private boolean selected = false;

    public String getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(String priceGroup) {
        this.priceGroup = priceGroup;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        if (this.selected != selected)
            statuChanged = true;
        this.selected = selected;
    }
    public boolean isStatuChanged() {
        return statuChanged;
    }

    public void setStatuChanged(boolean statuChanged) {
        this.statuChanged = statuChanged;
    }
}
