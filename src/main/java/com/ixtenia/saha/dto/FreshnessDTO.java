/*
 * Data holder for one freshness group; the group's kind, label, count and product list are set
 * separately and never cross-checked.
 */
package com.ixtenia.saha.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * One freshness group of a customer (type 3 urgent, 2 warning, 1 normal) with its product count
 * and products.
 */
public class FreshnessDTO {
    /**
     * Only the three values named in the class comment have a meaning there; any other int is
     * stored unchanged.
     */
    private int type;
    private String description;
    /**
     * Set on its own, not computed from itemList, so it may differ from the list's size.
     */
    private int quantity;
    /**
     * Starts empty, so a fresh object returns an empty list, not null, until setItemList replaces
     * it.
     */
    private List<FreshnessItemDTO> itemList = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<FreshnessItemDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<FreshnessItemDTO> itemList) {
        this.itemList = itemList;
    }
}
