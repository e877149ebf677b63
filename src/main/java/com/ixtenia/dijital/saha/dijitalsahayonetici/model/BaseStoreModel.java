/*
 * Holds one store as loaded from JSON, with its name, id, coordinates, price group, grade, score
 * text and distance, and exposes it to data binding. Score and score description notify bound
 * views through BR when set, while the image is looked up on each read from the shared SahaBuffer
 * icon set by price group and grade. The map marker and score average are kept out of JSON.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.graphics.Bitmap;
import android.location.Location;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ixtenia.dijital.saha.dijitalsahayonetici.BR;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;

import java.io.Serializable;

public class BaseStoreModel extends BaseObservable implements Serializable {

    private String name;

    private String id;

    private double lat;

    private double lng;

    /**
     * Starts at 0 and is only changed through setDistance.
     */
    private double distance = 0;

    private String priceGroup;

    @Bindable
    private String score;

    @Bindable
    private String scoreDesc;

    private String storeGrade;

    /**
     * Map marker drawn for this store, kept only in memory.
     */
    @JsonIgnore
    private Marker marker;

    @JsonIgnore
    private Double scoreAvg;


    /**
     * Builds a new Location on each call from the stored latitude and longitude, with an empty
     * provider name; marked JsonIgnore so it is not written as a JSON property.
     */
    @JsonIgnore
    public Location getCoordinate(){
        Location locStore = new Location("");
        locStore.setLatitude(getLat());
        locStore.setLongitude(getLng());
        return locStore;
    }

    /**
     * Parses the score text and truncates toward zero, so "3.7" gives 3 and a missing score gives
     * 0 through getScore; text that is not a number makes parseDouble throw NumberFormatException.
     */
    @Bindable
    public int getScoreInt(){
        return (int) Double.parseDouble(getScore());
    }

    public BaseStoreModel() {
        // The average starts at 0 and is otherwise set through setScoreAvg.
        this.scoreAvg = 0D;
        if (this.scoreDesc != null && !this.scoreDesc.isEmpty())
            this.scoreAvg = Double.parseDouble(score) / Double.parseDouble(this.scoreDesc);
    }

    public String getScore(){
        // Returns "0" in place of null so numeric parsing of the score has a value to work on.
        return this.score == null ? "0" : this.score;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Bindable
    public Bitmap getImage(){
        // Picks the bitmap from the shared icon set using the price group and store grade.
        return SahaBuffer.getInstance().getIcons().getBitmap(getPriceGroup(), storeGrade);
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public String getStoreGrade() {
        return storeGrade;
    }

    public void setStoreGrade(String storeGrade) {
        this.storeGrade = storeGrade;
    }

    public void setScore(String score) {
        this.score = score;
        // Tells bound views that the score property changed.
        notifyPropertyChanged(BR.score);
    }

    public LatLng getLatLng(){
        return new LatLng(getLat(), getLng());
    }

    public void setScoreDesc(String scoreDesc) {

        this.scoreDesc = scoreDesc;
        notifyPropertyChanged(BR.scoreDesc);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(String priceGroup) {
        this.priceGroup = priceGroup;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public Double getScoreAvg() {
        return scoreAvg;
    }

    public void setScoreAvg(Double scoreAvg) {
        this.scoreAvg = scoreAvg;
    }

    /**
     * Two customer kinds as enum constants.
     */
    public enum CUSTOMERTYPE{
         DISCOUNTSTORE
        , CHAINSTORE
    }
}
