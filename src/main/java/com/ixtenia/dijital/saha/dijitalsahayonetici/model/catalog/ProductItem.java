/*
 * Holds one product's attributes, mostly as plain strings. It also holds an array of measurement
 * units, lists of image and info models, and two hierarchy ids. Only getters and setters exist, so
 * it stores whatever it is given without parsing or checking.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

import java.util.ArrayList;

public class ProductItem {

    private String id;
    private String description;
    private String unit;
    /**
     * listPrice and specialPrice are text, not numbers. Their format is whatever the source
     * supplied, so they must be parsed before any sorting, comparing or summing.
     */
    private String listPrice;

    private String ean;
    private String shelfLife;
    private String storageCondition;
    /**
     * parcelQuantity and shelfLife are also strings, so a value such as "12" must be converted
     * before it is used in arithmetic.
     */
    private String parcelQuantity;
    private String specialPrice;
    private String definition;
    /**
     * The getter returns this array and the setter stores the caller's array without copying.
     * Changes made through either reference therefore show up in this item.
     */
    private String[] unitOfMeasurementList;

    /**
     * images and productInfo stay null until their setters run. Callers should check for null
     * before iterating or reading their size.
     */
    private ArrayList<ProductImagesModel> images;
    private ArrayList<ProductInfoModel> productInfo;
    /**
     * firstHierarchyId and secondHierarchyId are independent strings. Nothing here checks that
     * they agree with each other or with any other field.
     */
    private String firstHierarchyId;
    private String secondHierarchyId;

    public ArrayList<ProductImagesModel> getImages() {
        return images;
    }

    public String getFirstHierarchyId() {return firstHierarchyId; }

    public String getSecondHierarchyId() {return secondHierarchyId; }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getUnit() {
        return unit;
    }

    public String getListPrice() {
        return listPrice;
    }


    public String getEan() {
        return ean;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public String getStorageCondition() {
        return storageCondition;
    }

    public String getParcelQuantity() {
        return parcelQuantity;
    }


    public String[] getUnitOfMeasurementList() {
        return unitOfMeasurementList;
    }

    public void setImages(ArrayList<ProductImagesModel> images) {
        this.images = images;
    }

    public void setFirstHierarchyId(String firstHierarchyId) {this.firstHierarchyId = firstHierarchyId; }

    public void setSecondHierarchyId(String secondHierarchyId) {this.secondHierarchyId = secondHierarchyId; }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<ProductInfoModel> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ArrayList<ProductInfoModel> productInfo) {
        this.productInfo = productInfo;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public void setStorageCondition(String storageCondition) {
        this.storageCondition = storageCondition;
    }

    public void setParcelQuantity(String parcelQuantity) {
        this.parcelQuantity = parcelQuantity;
    }

    public void setUnitOfMeasurementList(String[] unitOfMeasurementList) {
        this.unitOfMeasurementList = unitOfMeasurementList;
    }


    public String getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }
}
