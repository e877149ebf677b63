/*
 * Route entry built by copying six fields from a RouteCustomerMobileDTO. It adds a formatted
 * start–end time string and an icon looked up in SahaBuffer by price group and store grade.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.graphics.Bitmap;

import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.saha.dto.RouteCustomerMobileDTO;

import java.text.SimpleDateFormat;

public class RouteModel extends RouteCustomerMobileDTO {

    SimpleDateFormat format = new SimpleDateFormat("HH:mm");

    public RouteModel(RouteCustomerMobileDTO route) {
        this.setCustomerId(route.getCustomerId());
        this.setCustomerName(route.getCustomerName());
        this.setEndTime(route.getEndTime());
        this.setPriceGroup(route.getPriceGroup());
        this.setStartTime(route.getStartTime());
        this.setStoreGrade(route.getStoreGrade());
    }

    public String getTime() {
        // Yields text such as "09:00 - 10:30", formatted with the device's default time zone and
        // locale.
        return format.format(this.getStartTime()) + " - " + format.format(this.getEndTime());
    }

    public Bitmap getImage() {
        return SahaBuffer.getInstance().getIcons().getBitmap(this.getPriceGroup(), this.getStoreGrade());
    }
}
