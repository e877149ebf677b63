/*
 * Carries a PDF label and link between Android components as a Parcelable.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A downloadable agreement PDF: its label and link.
 */
public class PdfModel implements Parcelable {

    private String desc;

    private String link;

    public PdfModel() {
    }

    /**
     * Reads in the order writeToParcel writes, desc then link. A new field must be added at the
     * same place in both, or values shift into the wrong fields.
     */
    protected PdfModel(Parcel in) {
        desc = in.readString();
        link = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<PdfModel> CREATOR = new Creator<PdfModel>() {
        @Override
        public PdfModel createFromParcel(Parcel in) {
            return new PdfModel(in);
        }

        @Override
        public PdfModel[] newArray(int size) {
            return new PdfModel[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Zero, as the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(desc);
        parcel.writeString(link);
    }
}
