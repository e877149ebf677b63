/*
 * Turns one customer's news entry into what its bound row shows: a date-range label, and the photo
 * URL list that the image click hands to the sliding image viewer. Photo URLs are built on each
 * call from the CND_URL parameter, so they follow its current value.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.view.View;

import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SlidingImagesViewPagerFragment;
import com.ixtenia.saha.dto.EParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One "news from the field" entry of a customer: its date range and up to three photos, shown
 * like an I-have-done entry.
 */
public class NewsFromFieldModel {

    private Date startDate;
    private Date endDate;
    private String photo1;
    private String photo2;
    private String photo3;

    public String getStartDateStr() {
        return StringHelper.dateToString(startDate) + " - " + StringHelper.dateToString(endDate);
    }

    /**
     * Non-empty photo names prefixed with the CND_URL parameter, in photo1..photo3 order.
     */
    public List<String> getPhotoList() {
        // The prefix is joined to each name with no separator added. For example, with only photo1
        // = "a.jpg" and photo3 = "c.jpg" set, the list holds prefix + "a.jpg" then prefix +
        // "c.jpg"; with none set it is empty.
        String imgLink = SahaBuffer.getInstance().getParameters(EParams.CND_URL);
        List<String> photoList = new ArrayList<>();
        if (photo1 != null && !photo1.isEmpty()) photoList.add(imgLink + photo1);
        if (photo2 != null && !photo2.isEmpty()) photoList.add(imgLink + photo2);
        if (photo3 != null && !photo3.isEmpty()) photoList.add(imgLink + photo3);
        return photoList;
    }

    /**
     * Click handler for data binding. The view is unused, and the viewer opens on whatever
     * CustomerDetailActivity.wrActivity holds at click time.
     */
    public void onImageClick(View v) {
        SlidingImagesViewPagerFragment.show(CustomerDetailActivity.wrActivity, getPhotoList());
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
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
}
