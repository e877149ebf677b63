/*
 * Groups an action string, one catalog item and the catalog materials so they can travel together
 * as one object. The materials are kept as nested lists of key-to-value maps rather than typed
 * models.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

import java.util.HashMap;
import java.util.List;

public class CatalogPdfModel {
    private String action;
    /**
     * Each inner list is one group of maps. Map values are typed only as Object, so readers must
     * cast them to the expected types.
     */
    private List<List<HashMap<String,Object>>> catalogMaterials;
    private CatalogItemModel catalog;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<List<HashMap<String, Object>>> getCatalogMaterials() {
        return catalogMaterials;
    }

    public void setCatalogMaterials(List<List<HashMap<String, Object>>> catalogMaterials) {
        this.catalogMaterials = catalogMaterials;
    }

    public CatalogItemModel getCatalog() {
        return catalog;
    }

    public void setCatalog(CatalogItemModel catalog) {
        this.catalog = catalog;
    }
}
