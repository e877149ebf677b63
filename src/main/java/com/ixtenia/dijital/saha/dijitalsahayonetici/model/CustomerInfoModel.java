/*
 * Carries a customer's name, price group, store grade and id between Android components as a
 * Parcelable and shows its icon through data binding. The icon is picked from the shared
 * SahaBuffer icon set by price group and grade. Parceling writes and reads the four strings in one
 * fixed order, which is not the order of the public constructor's parameters.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;

public class CustomerInfoModel extends BaseObservable implements Parcelable {

    private String name;

    private String priceGroup;

    private String storeGrade;

    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(String priceGroup) {
        this.priceGroup = priceGroup;
    }

    public String getStoreGrade() {
        return storeGrade;
    }

    public void setStoreGrade(String storeGrade) {
        this.storeGrade = storeGrade;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The customer description is stored as the name.
     */
    public CustomerInfoModel(String customerDesc, String priceGroup, String storeGrade, String id) {
        this.name = customerDesc;
        this.priceGroup = priceGroup;
        this.storeGrade = storeGrade;
        this.id = id;
    }

    @Bindable
    public Bitmap getImage() {
        try {
            // When the shared icon set is missing, the application is restarted and no image is
            // returned.
            if(SahaBuffer.getInstance().getIcons() == null) {SahaApplication.getInstance().restartApp(); return null;}
            return SahaBuffer.getInstance().getIcons().getBitmap(priceGroup, storeGrade);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Reads id, priceGroup, storeGrade, name in the same order writeToParcel writes them; changing
     * the order on one side only would put values into the wrong fields.
     */
    protected CustomerInfoModel(Parcel in) {
        this.id = in.readString();
        this.priceGroup = in.readString();
        this.storeGrade = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(priceGroup);
        parcel.writeString(storeGrade);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CustomerInfoModel> CREATOR = new Parcelable.Creator<CustomerInfoModel>() {
        @Override
        public CustomerInfoModel createFromParcel(Parcel in) {
            return new CustomerInfoModel(in);
        }

        @Override
        public CustomerInfoModel[] newArray(int size) {
            return new CustomerInfoModel[size];
        }
    };
}
