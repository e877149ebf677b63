/*
 * Carries one visit row of three strings: customer, customerId and visitDate. It can move between
 * Android components as a Parcelable or through Java serialization, and it extends BaseObservable
 * for data binding.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class VisitStListModel extends BaseObservable implements Serializable,Parcelable {

    private String customer;
    private String customerId;
    private String visitDate;


    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. It delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<VisitStListModel> CREATOR = new Creator<VisitStListModel>() {
        @Override
        public VisitStListModel createFromParcel(Parcel in) {
            return new VisitStListModel(in);
        }

        @Override
        public VisitStListModel[] newArray(int size) {
            return new VisitStListModel[size];
        }
    };

    public VisitStListModel(){

    }

    public VisitStListModel(String customer, String customerId, String visitDate) {
        this.customer = customer;
        this.customerId = customerId;
        this.visitDate = visitDate;

    }

    /**
     * Reads the strings in the exact order writeToParcel writes them: customer, customerId,
     * visitDate. Changing the order on only one side would put values into the wrong fields.
     */
    protected VisitStListModel(Parcel in) {
        customer = in.readString();
        customerId = in.readString();
        visitDate = in.readString();

    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(customer);
        parcel.writeString(customerId);
        parcel.writeString(visitDate);

    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }
}
