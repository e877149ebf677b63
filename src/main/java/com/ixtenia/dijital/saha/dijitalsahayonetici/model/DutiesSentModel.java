/*
 * Carries one duty record: ids, text, photo names and epoch-millisecond timestamps. Two helpers
 * turn those timestamps into display strings. The full constructor assigns every field in
 * parameter order. The helpers read startDate, endDate and recordDate without changing them.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serializable, so instances can pass through Java serialization; every field is a primitive or a
 * String.
 */
public class DutiesSentModel implements Serializable {

    private int id;
    private String adSoyad;
    private int sdeId;
    private String customerId;
    private int fromWhom;
    private String title;
    private String description;
    /**
     * Epoch milliseconds, the same unit as endDate and recordDate, converted with new Date when
     * formatted.
     */
    private long startDate;
    private long endDate;
    private int dutyType;
    private boolean takePhoto;
    private boolean obligatory;
    private long recordDate;
    private String name;
    private String status;
    private String photo1;
    private String photo2;
    private String photo3;
    private String detailDescription;
    private String missionCancel;

    /**
     * Leaves numbers at zero, booleans false and strings null until the setters fill them.
     */
    public DutiesSentModel() {
    }

    /**
     * Each argument maps onto the field of the same name; the photo arguments and missionCancel
     * are stored as given, including null.
     */
    public DutiesSentModel(int id, String adSoyad, int sdeId, String customerId, int fromWhom, String title, String description, long startDate, long endDate, int dutyType, boolean takePhoto, boolean obligatory, long recordDate, String name, String status, String photo1, String photo2, String photo3, String detailDescription, String missionCancel) {
        this.id = id;
        this.adSoyad = adSoyad;
        this.sdeId = sdeId;
        this.customerId = customerId;
        this.fromWhom = fromWhom;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dutyType = dutyType;
        this.takePhoto = takePhoto;
        this.obligatory = obligatory;
        this.recordDate = recordDate;
        this.name = name;
        this.status = status;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.detailDescription = detailDescription;
        this.missionCancel = missionCancel;
    }

    /**
     * Builds "start - end" text with both ends formatted as day/month/four-digit year, so a duty
     * that starts and ends on the same day shows the same text on both sides of the dash.
     * SimpleDateFormat uses the default time zone, so for timestamps near midnight the text can
     * differ by a day between devices in different zones. A new formatter is made on each call, so
     * calls share no formatter state.
     */
    public String getTarihAralık() {
        Date startDate = new Date(this.startDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        Date endDate1 = new Date(this.endDate);

        return simpleDateFormat.format(startDate) + " - " + simpleDateFormat.format(endDate1);
    }

    /**
     * Formats recordDate year first with slashes, unlike the day-first range text. With four-digit
     * years, these strings sort in date order as plain text.
     */
    public String getRecordDateStr() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return simpleDateFormat.format(new Date(this.recordDate));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMissionCancel() {
        return missionCancel;
    }

    public void setMissionCancel(String missionCancel) {
        this.missionCancel = missionCancel;
    }

    public String getAdSoyad() {
        return adSoyad;
    }

    public void setAdSoyad(String adSoyad) {
        this.adSoyad = adSoyad;
    }

    public int getSdeId() {
        return sdeId;
    }

    public void setSdeId(int sdeId) {
        this.sdeId = sdeId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getFromWhom() {
        return fromWhom;
    }

    public void setFromWhom(int fromWhom) {
        this.fromWhom = fromWhom;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getDutyType() {
        return dutyType;
    }

    public void setDutyType(int dutyType) {
        this.dutyType = dutyType;
    }

    public boolean isTakePhoto() {
        return takePhoto;
    }

    public void setTakePhoto(boolean takePhoto) {
        this.takePhoto = takePhoto;
    }

    public boolean isObligatory() {
        return obligatory;
    }

    public void setObligatory(boolean obligatory) {
        this.obligatory = obligatory;
    }

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public String getPhoto3() {
        return photo3;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }
}
