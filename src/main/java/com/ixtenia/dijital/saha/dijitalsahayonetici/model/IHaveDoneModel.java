/*
 * Adds display helpers to IHaveDoneDTO: a date range string, the product description, and a list
 * of full photo URLs that onImageClick hands to a sliding image viewer.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.view.View;

import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SlidingImagesViewPagerFragment;
import com.ixtenia.saha.dto.EParams;
import com.ixtenia.saha.dto.IHaveDoneDTO;

import java.util.ArrayList;
import java.util.List;

public class IHaveDoneModel extends IHaveDoneDTO {

    public String getStartDateStr() {
        return StringHelper.dateToString(getStartDate()) + " - " + StringHelper.dateToString(getEndDate());
    }

    public void onImageClick(View v) {
        SlidingImagesViewPagerFragment.show(CustomerDetailActivity.wrActivity, getPhotoList());
    }

    /**
     * Calls getProduct and reads its description, so a product must be set.
     */
    public String getProductStr() {
        return getProduct().getDescription();
    }

    /**
     * Prefixes each non-null, non-empty photo name with the CND_URL parameter from SahaBuffer,
     * keeping photo1 to photo3 order. With only photo2 set, the list has one entry; with none set,
     * it is empty.
     */
    public List<String> getPhotoList() {
        String imgLink = SahaBuffer.getInstance().getParameters(EParams.CND_URL);
        List<String> photoList = new ArrayList<>();

        if (getPhoto1() != null && !getPhoto1().isEmpty()) {
            photoList.add(imgLink + getPhoto1());
        }
        if (getPhoto2() != null && !getPhoto2().isEmpty()) {
            photoList.add(imgLink + getPhoto2());
        }
        if (getPhoto3() != null && !getPhoto3().isEmpty()) {
            photoList.add(imgLink + getPhoto3());
        }
        return photoList;
    }
}
