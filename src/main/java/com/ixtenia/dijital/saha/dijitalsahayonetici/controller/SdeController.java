/*
 * Extends SdeDetailModel with two lazily built views of its data: RouteModel wrappers around the
 * route DTOs and a Bitmap decoded from the Base64 picture. Each is cached in a field after it is
 * first built.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.controller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RouteModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdeDetailModel;
import com.ixtenia.saha.dto.RouteCustomerMobileDTO;

import java.util.ArrayList;
import java.util.List;

public class SdeController extends SdeDetailModel {

    private List<RouteModel> routeList;
    private Bitmap image;

    public SdeController() {
        routeList = new ArrayList<>();
    }

    public List<RouteModel> getRouteList() {
        // The list is built only while it is empty, so later calls return the same cached
        // instances. If getRoutes yields nothing, the loop simply runs again on the next call.
        if (routeList.size() == 0)
            for (RouteCustomerMobileDTO dto : getRoutes())
                routeList.add(new RouteModel(dto));

        return routeList;
    }

    public Bitmap getImage() {
        // Decoding happens once. If BitmapFactory cannot decode the bytes it returns null, so the
        // decode is attempted again on the next call.
        if (image == null && getPicture() != null) {
            byte[] decode = Base64.decode(getPicture(), Base64.DEFAULT);
            image = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        }
        return image;
    }
}
