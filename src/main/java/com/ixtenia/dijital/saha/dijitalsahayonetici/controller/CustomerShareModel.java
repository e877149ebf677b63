/*
 * Wraps a CustomerShareDTO as an observable form for a note and a list of photo strings. Changes
 * to the note, the photos and the progress flag notify the derived bindable properties, so the
 * save button and the photo indicator refresh. The add-picture click is forwarded to the
 * ICustomerShareCallback listener, which has to be set first. getDto exposes the DTO as it is
 * being filled.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.controller;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.BR;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ICustomerShareCallback;
import com.ixtenia.saha.dto.CustomerShareDTO;

import java.io.Serializable;

public class CustomerShareModel extends BaseObservable implements Serializable {

    CustomerShareDTO dto;
    private boolean progress;
    private ICustomerShareCallback listener;

    public void setListener(ICustomerShareCallback listener) {
        this.listener = listener;
    }

    public CustomerShareModel() {
        dto = new CustomerShareDTO();
        progress = false;
        // The note starts as an empty string so that isSaveButtonEnable can call length() before
        // the user types anything.
        dto.setNote("");
    }


    @Bindable
    public boolean isProgress() {
        return progress;
    }

    public void onAddPicClicked(View v) {
        listener.addPictureClicked();
    }

    @Bindable
    public boolean isSaveButtonEnable() {
        // Saving needs at least three characters and no request in progress. For example, "ab"
        // keeps the button disabled and "abc" enables it.
        return dto.getNote().length() > 2
                && !progress;
    }

    public String getNote() {
        return dto.getNote();
    }

    public void setNote(String nt) {
        dto.setNote(nt);
        notifyPropertyChanged(BR.saveButtonEnable);
    }

    @Bindable
    public boolean isPhotoTaken() {
        return dto.getPicture().size() > 0;
    }

    public void addPhoto(String stringImage) {
        dto.getPicture().add(stringImage);
        notifyPropertyChanged(BR.photoTaken);
    }

    public void removePic(int i) {
        // The int argument selects List.remove(int), so this removes by position, not by matching
        // value.
        dto.getPicture().remove(i);
        notifyPropertyChanged(BR.photoTaken);
    }

    public CustomerShareDTO getDto() {
        return dto;
    }

    public void progress(boolean b) {
        // Both properties are notified because saveButtonEnable is derived from progress as well
        // as from the note.
        progress = b;
        notifyPropertyChanged(BR.progress);
        notifyPropertyChanged(BR.saveButtonEnable);
    }
}
