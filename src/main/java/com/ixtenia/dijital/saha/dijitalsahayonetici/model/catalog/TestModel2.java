/*
 * Groups an action string, a TestModel catalog and a CatalogMaterialModelList. It mirrors
 * CatalogPdfModel's three fields, but uses typed members in place of nested maps. Its fields have
 * package access, so classes in this package can read them directly.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

public class TestModel2 {
    String action;
    TestModel catalog;
    CatalogMaterialModelList catalogMaterials;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public TestModel getCatalog() {
        return catalog;
    }

    public void setCatalog(TestModel catalog) {
        this.catalog = catalog;
    }

    public CatalogMaterialModelList getCatalogMaterials() {
        return catalogMaterials;
    }

    public void setCatalogMaterials(CatalogMaterialModelList catalogMaterials) {
        this.catalogMaterials = catalogMaterials;
    }
}
