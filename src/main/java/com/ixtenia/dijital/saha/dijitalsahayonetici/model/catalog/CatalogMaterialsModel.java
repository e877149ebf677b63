/*
 * Holds a catalogue material that can be filled two ways, and the Object fields let both share
 * storage. Jackson fills productInfo and images through the private @JsonProperty setters, which
 * take ArrayLists of the typed models. Other code can store any value through the public Object
 * setters. The typed getters only cast what is stored.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtenia.saha.dto.KeyValueDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * One catalogue material. Read from JSON, productInfo and images become typed lists; the catalogue
 * PDF code instead hands over the untyped values of a parsed map through the Object setters.
 * hierarchyItem (id, description) heads the group the material is listed under.
 */
public class CatalogMaterialsModel {

    private String id;
    private String description;
    private String definition;
    private String firstHierarchyId;
    /**
     * Holds whichever value was last set through either setter. Both are null until then, so the
     * getters return null too.
     */
    private Object productInfo;
    private Object images;
    private KeyValueDTO hierarchyItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getFirstHierarchyId() {
        return firstHierarchyId;
    }

    public void setFirstHierarchyId(String firstHierarchyId) {
        this.firstHierarchyId = firstHierarchyId;
    }

    /**
     * Unchecked cast. A stored value that is not a List throws ClassCastException here, while the
     * elements of a List are not checked until one is used as a ProductInfoModel.
     */
    @SuppressWarnings("unchecked")
    public List<ProductInfoModel> getProductInfo() {
        return (List<ProductInfoModel>) productInfo;
    }

    public void setProductInfo(Object productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * Private, but Jackson still calls it because of the annotation.
     */
    @JsonProperty("productInfo")
    private void setProductInfoList(ArrayList<ProductInfoModel> productInfo) {
        this.productInfo = productInfo;
    }

    @SuppressWarnings("unchecked")
    public List<ProductImagesModel> getImages() {
        return (List<ProductImagesModel>) images;
    }

    public void setImages(Object images) {
        this.images = images;
    }

    @JsonProperty("images")
    private void setImageList(ArrayList<ProductImagesModel> images) {
        this.images = images;
    }

    public KeyValueDTO getHierarchyItem() {
        return hierarchyItem;
    }

    public void setHierarchyItem(KeyValueDTO hierarchyItem) {
        this.hierarchyItem = hierarchyItem;
    }
}
