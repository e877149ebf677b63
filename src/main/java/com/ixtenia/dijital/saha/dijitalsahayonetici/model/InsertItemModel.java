/*
 * Parcelable form of an insert thumbnail, so it can travel in Android intents and bundles. It can
 * be built by copying an InsertThumbnailModel or rebuilt from a Parcel through CREATOR.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InsertItemModel extends InsertThumbnailModel implements Parcelable {
    /**
     * Copies the same six properties that writeToParcel later writes.
     */
    public InsertItemModel(InsertThumbnailModel th) {
        setLeftDay(th.getLeftDay());
        setLink(th.getLink());
        setName(th.getName());
        setThumbnail(th.getThumbnail());
        setPages(th.getPages());
        setLocal(th.isLocal());
    }

    /**
     * Reads every field in the order writeToParcel writes them. Reordering either method breaks
     * the round trip.
     */
    protected InsertItemModel(Parcel in) {
        setLink(in.readString());
        setName(in.readString());
        setThumbnail(in.readString());
        setLeftDay(in.readInt());
        // List elements are resolved with this class's loader.
        setPages(in.readArrayList(InsertItemModel.class.getClassLoader()));
        setLocal(in.readByte() != 0);
    }

    public static final Creator<InsertItemModel> CREATOR = new Creator<InsertItemModel>() {
        @Override
        public InsertItemModel createFromParcel(Parcel in) {
            return new InsertItemModel(in);
        }

        @Override
        public InsertItemModel[] newArray(int size) {
            return new InsertItemModel[size];
        }
    };

    public InsertItemModel() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getLink());
        parcel.writeString(getName());
        parcel.writeString(getThumbnail());
        parcel.writeInt(getLeftDay());
        parcel.writeList(getPages());
        // The boolean is written as a byte, 1 for true and 0 for false, which the Parcel
        // constructor turns back into a boolean with a comparison against 0.
        parcel.writeByte((byte) (isLocal() ? 1 : 0));
    }
}
