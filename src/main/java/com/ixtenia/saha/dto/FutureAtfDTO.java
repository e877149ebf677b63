/*
 * Data holder for a coming activity agreement and its product lines; dates are text and the
 * product list is mutable.
 */
package com.ixtenia.saha.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A coming activity agreement: its period, its name and the products it covers.
 */
public class FutureAtfDTO {
    /**
     * Start and end are strings, so no order between them is enforced.
     */
    private String startDate;
    private String endDate;
    private String definition;
    /**
     * Starts empty, so callers can add products in place or read an empty list without a null
     * check.
     */
    private List<FutureAtfProductDTO> products = new ArrayList<>();

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public List<FutureAtfProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<FutureAtfProductDTO> products) {
        this.products = products;
    }
}
