/*
 * Tracks the selection of one price group and its StoreGradeModel children, combining a
 * group-level checked flag with each child's flag. selectAll and deSelect push one state down to
 * every child and set the group flag to match. getStatus reads both back into a three-way status,
 * and isSelected reduces that status to a yes/no.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixtenia.saha.dto.KeyValueDTO;

import java.io.Serializable;
import java.util.List;

public class PriceGroupModel extends KeyValueDTO implements Serializable {
    private boolean isChecked = false;
    private List<StoreGradeModel> items;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public PriceGroupModel(List<StoreGradeModel> items) {
        this.items = items;
    }

    public PriceGroupModel() {
    }

    public PriceGroupModel(String id, String name) {
        super(id, name);
    }

    /**
     * Iterates getItems() directly, so the items list must be set before calling this or
     * selectAll.
     */
    public void deSelect() {
        for (StoreGradeModel model : getItems()) {
            model.setChecked(false);
        }
        this.isChecked = false;
    }

    public void selectAll() {
        for (StoreGradeModel model : getItems()) {
            model.setChecked(true);
        }
        this.isChecked = true;
    }

    @JsonIgnore
    public boolean isSelected() {
        return this.getStatus() != STATUS.NONE;
    }

    /**
     * Example: with the flag false, children [checked, unchecked] give LIMITED and [checked,
     * checked] give ALL_SELECTED. With null or empty items and the flag false, the result is NONE.
     */
    @JsonIgnore
    public STATUS getStatus() {
        boolean isAnyOneSelected = false;
        boolean isAllSelected = true;
        if (items != null && items.size() > 0) {
            for (StoreGradeModel gm : items) {
                if (gm.getIsChecked()) {
                    isAnyOneSelected = true;
                }
                if (!gm.getIsChecked()) {
                    isAllSelected = false;
                }
            }
        }
        // A true group flag wins whatever the children hold. An empty list never counts as all
        // selected, even though isAllSelected starts true.
        if (this.isChecked || (items != null && items.size() > 0 && isAllSelected)) {
            return STATUS.ALL_SELECTED;
        } else {
            if (isAnyOneSelected) {
                return STATUS.LIMITED;
            }
        }
        return STATUS.NONE;
    }

    public List<StoreGradeModel> getItems() {
        return items;
    }

    public void setItems(List<StoreGradeModel> items) {
        this.items = items;
    }

    public enum STATUS {
        NONE, ALL_SELECTED, LIMITED
    }
}
