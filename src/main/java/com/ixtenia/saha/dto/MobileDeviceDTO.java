/*
 * Data holder describing the running device, with five text fields and getters and setters only.
 */
package com.ixtenia.saha.dto;

/**
 * The device the app runs on: Android id, app version, Android release, model and manufacturer.
 */
public class MobileDeviceDTO {
    private String id;
    /**
     * The app's own version, which is separate from androidVersion, the release of the operating
     * system.
     */
    private String version;
    private String androidVersion;
    private String model;
    private String manufacturer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
}
