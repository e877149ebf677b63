/*
 * Lays out, in code, a square photo with the SDE's name beside it; setModel fills both from an
 * SdeController.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.SdeController;

/**
 * Header of the SDE screen: the SDE's photo and name.
 */
public class SdeInfo extends LinearLayout {
    private final ImageView ivPhoto;
    private final TextView tvName;

    public SdeInfo(Context context) {
        this(context, null);
    }

    public SdeInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This is 64 dp in pixels: at density 2 it is 128 px, and the name's left padding is a
        // quarter of it, 32 px.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        ivPhoto = new ImageView(context);
        // Crops the picture to fill the square rather than leaving bars.
        ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tvName = new TextView(context);
        tvName.setPadding(size / 4, 0, 0, 0);
        addView(ivPhoto, new LayoutParams(size, size));
        addView(tvName);
    }

    /**
     * Without a picture the photo stays empty.
     */
    public void setModel(SdeController sde) {
        tvName.setText(sde.getName());
        if (sde.getImage() != null)
            ivPhoto.setImageBitmap(sde.getImage());
    }
}
