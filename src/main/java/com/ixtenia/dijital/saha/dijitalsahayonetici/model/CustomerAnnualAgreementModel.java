/*
 * Holds one annual agreement item for a customer, with its group, exposition type, present and
 * done flags, description and up to three photo paths, exposed to data binding. The photo paths
 * are turned into full addresses by prefixing the CND_URL parameter from SahaBuffer, and that list
 * feeds the full-screen image pager opened on click. The thumbnail is the last path segment of the
 * first photo.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SlidingImagesViewPagerFragment;
import com.ixtenia.saha.dto.EParams;

import java.util.ArrayList;
import java.util.List;

public class CustomerAnnualAgreementModel extends BaseObservable {

    private String groupDesc;

    private long id;

    private long expoTypeId;

    private String expositionType;

    private boolean present;

    private String photo1;

    private String photo2;

    private String photo3;

    private String description;

    private boolean done;

    /**
     * Builds a new list on each call, prefixing the CND_URL parameter to each photo that is not
     * null or empty, in photo1, photo2, photo3 order; with photo1 "a.jpg", photo2 null and photo3
     * "b.jpg" the result is root+"a.jpg" then root+"b.jpg", and with no photos it is empty.
     */
    @Bindable
    public List<String> getPhotoList(){
        String cndRoot = SahaBuffer.getInstance().getParameters(EParams.CND_URL);
        List<String> list = new ArrayList<>();
        if (photo1 != null && !photo1.isEmpty()) list.add(cndRoot + photo1);
        if (photo2 != null && !photo2.isEmpty()) list.add(cndRoot + photo2);
        if (photo3 != null && !photo3.isEmpty()) list.add(cndRoot + photo3);
        return list;
    }

    /**
     * Opens the sliding image pager on the customer detail activity held in
     * CustomerDetailActivity.wrActivity, passing the photo list rebuilt at click time.
     */
    public void onImageClick(View view){
        SlidingImagesViewPagerFragment.show(CustomerDetailActivity.wrActivity, getPhotoList());
    }

    @Bindable
    public String getThumbnail(){
        // Only a photo1 longer than 10 characters yields a thumbnail; null or shorter gives null.
        // For "img/2/shelf_01.jpg" the split on "/" yields "shelf_01.jpg"; a path without "/" is
        // returned whole, and since split drops trailing empty pieces, a path ending in "/" yields
        // the segment before it.
        if (this.photo1 != null && this.photo1.length() > 10) {
            String[] spl = this.photo1.split("/");
            return spl[spl.length - 1];
        }
        else return null;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getExpoTypeId() {
        return expoTypeId;
    }

    public void setExpoTypeId(long expoTypeId) {
        this.expoTypeId = expoTypeId;
    }

    public String getExpositionType() {
        return expositionType;
    }

    public void setExpositionType(String expositionType) {
        this.expositionType = expositionType;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
