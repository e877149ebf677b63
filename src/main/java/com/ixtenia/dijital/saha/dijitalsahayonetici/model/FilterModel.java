/*
 * Holds the price group list shown for filtering, together with a saved snapshot used to restore
 * earlier selections. Build it from a FilterModelSave, then call setPriceGroups so the snapshot's
 * checked states are copied onto the new list. toSave goes the other way and captures the
 * currently selected groups and the distribution channel.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterModel implements Serializable {

    public final FilterModelSave getFilterModelSave() {
        return filterModelSave;
    }

    public FilterModel() {
        filterModelSave = new FilterModelSave();
    }

    /**
     * Copies the saved channel into distChannel and keeps save for the later restore in
     * setPriceGroups.
     */
    public FilterModel(FilterModelSave save) {
        setDistChannel(save.getDistributionChannel());
        filterModelSave = save;
    }

    public FilterModelSave toSave() {
        FilterModelSave save = new FilterModelSave();
        save.setPriceGroups(getSelectedPg());
        save.setDistributionChannel(distChannel);
        return save;
    }

    private FilterModelSave filterModelSave;

    /**
     * True when at least one group's status is not NONE.
     */
    public boolean hasAFilter() {
        return getSelectedPg().size() > 0;
    }

    List<PriceGroupModel> priceGroups = new ArrayList<>();

    public List<PriceGroupModel> getPriceGroups() {
        return priceGroups;
    }

    public void setPriceGroups(List<PriceGroupModel> priceGroups) {
        this.priceGroups = priceGroups;

        // Restore the checked state of price groups and store grades from the saved filter
        for (PriceGroupModel pgm : filterModelSave.getPriceGroups()) {
            for (PriceGroupModel pg : priceGroups) {
                if (pgm.getId().equals(pg.getId())) {
                    pg.setChecked(pgm.isChecked());

                    // Store grades are restored only when the group itself ends up unchecked.
                    // Saved grade checks are applied as true only, so no grade is unchecked here.
                    if (!pg.isChecked()) {
                        for (StoreGradeModel sg : pg.getItems()) {
                            for (StoreGradeModel sgSave : pgm.getItems()) {
                                if (sgSave.getIsChecked() && sgSave.getSgId().equals(sg.getSgId())) {
                                    sg.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts as an empty string; the save-based constructor replaces it with whatever the save
     * holds.
     */
    private String distChannel = "";

    public String getDistChannel() {
        return distChannel;
    }

    public void setDistChannel(String distChannel) {
        this.distChannel = distChannel;
    }

    public void clearPriceGroups() {
        for (PriceGroupModel pg : priceGroups) {
            pg.deSelect();
        }
    }

    public List<PriceGroupModel> getSelectedPg() {
        List<PriceGroupModel> pgs = new ArrayList<>();


        for (PriceGroupModel pg : priceGroups) {
            if (pg.getStatus() != PriceGroupModel.STATUS.NONE)
                pgs.add(pg);
        }

        return pgs;
    }

    public List<String> getSelectedPgId() {
        List<String> pgs = new ArrayList<>();

        for (PriceGroupModel pg : priceGroups) {
            if (pg.getStatus() != PriceGroupModel.STATUS.NONE)
                pgs.add(pg.getId());
        }

        return pgs;
    }

    /**
     * Joins the selected ids with a trailing comma, so ids A and B give "A,B," and no selection
     * gives an empty string.
     */
    public String selectedPgIdString() {
        String result = "";
        for (PriceGroupModel pg : priceGroups) {
            if (pg.getStatus() != PriceGroupModel.STATUS.NONE)
                result += pg.getId() + ",";
        }

        return result;
    }
}
