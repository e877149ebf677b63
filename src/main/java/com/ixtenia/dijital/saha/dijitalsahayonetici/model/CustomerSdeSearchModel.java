/*
 * Represents one entry in a combined search list that is either a customer store or an SDE, told
 * apart by the isCustomer flag. A store entry wraps its BaseStoreModel and reads distance and
 * image from it; an SDE entry keeps an sdeId and name, and when built from a plain SDE model gets
 * a placeholder store. Parceling carries only sdeId, the flag, name and id, so the wrapped store
 * does not survive it.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.SdeController;

import java.io.Serializable;

public class CustomerSdeSearchModel extends BaseObservable implements Serializable, Parcelable {

    /**
     * The wrapped store used for distance and image; not written to a Parcel, so a parceled copy
     * has it null.
     */
    private BaseStoreModel customerController;

    private long sdeId;

    private boolean isCustomer = false;

    private String name;

    private String id;

    /**
     * Built from an SDE controller, the entry has no id and no wrapped store, so getImage returns
     * null.
     */
    public CustomerSdeSearchModel(SdeController customerController) {
        this.name = customerController.getName();
        sdeId = customerController.getId();
        isCustomer = false;
    }

    /**
     * Reads fields in the order writeToParcel writes them; the boolean comes back from one byte,
     * nonzero meaning true.
     */
    protected CustomerSdeSearchModel(Parcel in) {
        sdeId = in.readLong();
        isCustomer = in.readByte() != 0;
        name = in.readString();
        id = in.readString();
    }

    public long getSdeId() {
        return sdeId;
    }

    /**
     * Builds a placeholder store with empty strings and zero values so image lookups have a store
     * to query; isCustomer stays false, so getDistance still returns 0.
     */
    public CustomerSdeSearchModel(SdePlainModel plainModel) {
        this.name = plainModel.getName();
        sdeId = plainModel.getId();
        isCustomer = false;
        BaseStoreModel baseStore = new BaseStoreModel();
        baseStore.setPriceGroup("");
        baseStore.setId("");
        baseStore.setName(plainModel.getName());
        baseStore.setDistance(0D);
        baseStore.setScore("");
        baseStore.setLat(0D);
        baseStore.setLng(0D);
        baseStore.setScoreAvg(0D);
        baseStore.setStoreGrade("");
        baseStore.setScoreDesc("");
        customerController = baseStore;
    }

    /**
     * A customer entry takes its name and id from the store and leaves sdeId at 0.
     */
    public CustomerSdeSearchModel(BaseStoreModel customerController) {
        this.name = customerController.getName();
        this.id = customerController.getId();
        this.customerController = customerController;
        isCustomer = true;
    }

    public String getName() {
        return name;
    }

    public boolean isCustomer() {
        return isCustomer;
    }

    public void setCustomer(boolean customer) {
        isCustomer = customer;
    }

    /**
     * Only customer entries with a wrapped store report its distance; all others report 0.
     */
    public double getDistance() {
        if (isCustomer && customerController != null) return customerController.getDistance();
        else return 0D;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BaseStoreModel getCustomerController() {
        return customerController;
    }

    @Bindable
    public Bitmap getImage(){
        // Delegates to the wrapped store's icon lookup, or returns null when no store is wrapped.
        if (customerController != null) return customerController.getImage();
        else return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(sdeId);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isCustomer ? 1 : 0));
        dest.writeString(name);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerSdeSearchModel> CREATOR = new Creator<CustomerSdeSearchModel>() {
        @Override
        public CustomerSdeSearchModel createFromParcel(Parcel in) {
            return new CustomerSdeSearchModel(in);
        }

        @Override
        public CustomerSdeSearchModel[] newArray(int size) {
            return new CustomerSdeSearchModel[size];
        }
    };
}
