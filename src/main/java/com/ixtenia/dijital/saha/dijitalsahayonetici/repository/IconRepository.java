/*
 * Holds marker icons keyed by price group and grade, and turns a store's price group and grade
 * into a map marker or a bitmap. syncIcons fills each entry's icon from SharedPreferences or, when
 * nothing is cached, from a REST call per icon whose result is then cached. The lookup methods
 * share one order: first an entry with the exact grade, then an entry of the same price group with
 * no grade, then a shop drawable drawn onto a marker background.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.IconModel;
import com.ixtenia.saha.dto.StringDTO;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.ContentType;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.RequestMethodType;
import com.ixtenia.yabimutils.rest.RestApi;

import java.io.IOException;
import java.util.ArrayList;

public class IconRepository extends ArrayList<IconModel> {
    /**
     * Requests run asynchronously, so entries without a cached icon stay unset until their
     * onSuccess runs. A failed call only logs and leaves the entry and cache as they were, so the
     * next sync requests that icon again.
     */
    public void syncIcons() {
        for (IconModel m : this) {
            String cachedIcon = SharedPreferencesHelper.getIcons(m.getuId());
            // A non-empty cached value is used as is, and no request is made for that entry.
            if (!cachedIcon.isEmpty()) {
                m.setIcon(cachedIcon);
                continue;
            }
            // Each entry gets its own RestApi, carrying the current user's token in the
            // Authorization header.
            RestApi restApi = new RestApi(SahaApplication.getInstance())
                    .setContentType(ContentType.JSON)
                    .setMethodType(RequestMethodType.GET)
                    .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
            restApi.setSuffix("api/definitions/icon/" + m.getuId());
            restApi.connect(new IRestResult() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The body is read as a StringDTO, and its response string becomes the
                        // icon and is written to the cache under the entry's uId. A parse error is
                        // printed and leaves the entry unchanged.
                        String response = MyObjectMapper.GetInsance().readValue(result, StringDTO.class).getResponse();
                        m.setIcon(response);
                        SharedPreferencesHelper.setIcon(m.getuId(), response);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String result, int responseCode) {
                    Log.e(IconRepository.class.getSimpleName(), result);
                }
            });
        }
    }

    /**
     * Uses the same lookup order as get(priceGroup, storeGrade) but returns each entry's large
     * descriptor, and falls back to getLarge2 rather than the small marker.
     */
    public BitmapDescriptor getLarge(String priceGroup, String storeGrade) {
        for (IconModel m : this) {
            if (m.getPriceGroup().equals(priceGroup) && m.getStoreGrade() != null && m.getStoreGrade().equals(storeGrade)) {
                return m.getLarge();
            }
        }
        for (IconModel m : this) {
            if (m.getPriceGroup().equals(priceGroup) && (m.getStoreGrade() == null || m.getStoreGrade().equals(""))) {
                return m.getLarge();
            }
        }
        return getLarge2();
    }

    public BitmapDescriptor getBitmapDescriptor2(){
        // Scales the shop drawable to 64 by 64 pixels, centres it on marker_bg and lifts it 10
        // pixels; on a 100 by 120 background it lands at x (100-64)/2 = 18 and y (120-64)/2-10 =
        // 18.
        Bitmap mMarkerIcon = getBitmap(R.drawable.ic_shop);
        mMarkerIcon = Bitmap.createScaledBitmap(mMarkerIcon, 64, 64, false);

        final Bitmap bmp = BitmapFactory.decodeResource(SahaApplication.getInstance().getResources(), R.drawable.marker_bg);
        Bitmap markerImage = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerImage);
        // Clearing to transparent first keeps the areas outside the background image see-through.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawBitmap(bmp, 0, 0, null);
        canvas.drawBitmap(mMarkerIcon, (markerImage.getWidth() - mMarkerIcon.getWidth()) / 2, (markerImage.getHeight() - mMarkerIcon.getHeight()) / 2 - 10, new Paint());


        return BitmapDescriptorFactory.fromBitmap(markerImage);
    }

    public BitmapDescriptor getLarge2(){
        // The large variant scales the icon to 120 by 120 and lifts it 20 pixels on
        // marker_bg_large, using the same centring as getBitmapDescriptor2.
        Bitmap mMarkerIcon = getBitmap(R.drawable.ic_shop);
        mMarkerIcon = Bitmap.createScaledBitmap(mMarkerIcon, 120, 120, false);

        final Bitmap bmp = BitmapFactory.decodeResource(SahaApplication.getInstance().getResources(), R.drawable.marker_bg_large);
        Bitmap markerImage = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerImage);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawBitmap(bmp, 0, 0, null);
        canvas.drawBitmap(mMarkerIcon, (markerImage.getWidth() - mMarkerIcon.getWidth()) / 2, (markerImage.getHeight() - mMarkerIcon.getHeight()) / 2 - 20, new Paint());


        return BitmapDescriptorFactory.fromBitmap(markerImage);
    }

    /**
     * Renders any drawable, vector ones included, into a new ARGB_8888 bitmap at the drawable's
     * intrinsic size. setBounds fixes the area draw fills so that it matches the bitmap.
     */
    public Bitmap getBitmap(int drawableRes) {
        Drawable drawable = SahaApplication.getInstance().getDrawable(drawableRes);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The first entry without a grade whose price group matches yields getBitmapDescriptor; with
     * none, the default marker. Entries with a grade are skipped.
     */
    public BitmapDescriptor get(String priceGroup) {
        for (IconModel m : this) {
            if (m.getPriceGroup().equals(priceGroup) && (m.getStoreGrade() == null || m.getStoreGrade().equals(""))) {
                return m.getBitmapDescriptor();
            }
        }
        return getBitmapDescriptor2();
    }

    public BitmapDescriptor get(String priceGroup, String storeGrade) {
        try {
            // A missing price group or grade skips the search and gives the default small marker.
            if (priceGroup == null || storeGrade == null) {
                return getBitmapDescriptor2();
            }

            // The first pass looks for an entry whose price group and grade both match.
            for (IconModel m : this) {
                if (m.getPriceGroup().equals(priceGroup) && m.getStoreGrade() != null && m.getStoreGrade().equals(storeGrade)) {
                    return m.getBitmapDescriptor();
                }
            }

            // The second pass takes an entry of that price group with a null or empty grade as the
            // group-wide icon; asked for (P, B) with entries (P, A) and (P, ""), it returns the
            // (P, "") entry.
            for (IconModel m : this) {
                if (m.getPriceGroup().equals(priceGroup) && (m.getStoreGrade() == null || m.getStoreGrade().equals(""))) {
                    return m.getBitmapDescriptor();
                }
            }

            return getBitmapDescriptor2();
        } catch (Exception ex) {
            return getBitmapDescriptor2();
        }
    }

    /**
     * Same lookup as get(priceGroup, storeGrade), but it yields the entry's image bitmap and falls
     * back to the plain shop drawable without a marker background.
     */
    public Bitmap getBitmap(String priceGroup, String storeGrade) {
        try {
            if (priceGroup == null || storeGrade == null) {
                return getBitmap(R.drawable.ic_shop);
            }

            for (IconModel m : this) {
                if (m.getPriceGroup().equals(priceGroup) && m.getStoreGrade() != null && m.getStoreGrade().equals(storeGrade)) {
                    return m.getImage();
                }
            }

            for (IconModel m : this) {
                if (m.getPriceGroup().equals(priceGroup) && (m.getStoreGrade() == null || m.getStoreGrade().equals(""))) {
                    return m.getImage();
                }
            }

            return getBitmap(R.drawable.ic_shop);
        } catch (Exception ex) {
            return getBitmap(R.drawable.ic_shop);
        }
    }
}
