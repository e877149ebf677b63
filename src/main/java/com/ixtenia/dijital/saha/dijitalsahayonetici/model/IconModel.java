package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.saha.dto.IconWithIdDTO;

/**
 * Customer icon of one price group / store grade. The Base64 icon arrives after the list (setIcon);
 * until then the shop drawable stands in. Map markers draw the icon on marker_bg (64 px, raised
 * 10 px) or marker_bg_large (120 px, raised 20 px), as IconRepository draws its default marker.
 */
public class IconModel extends IconWithIdDTO {

    private String icon;

    private Bitmap image;
    private BitmapDescriptor descriptor;
    private BitmapDescriptor large;

    public String getIcon() {
        return icon;
    }

    /**
     * A new icon drops the bitmaps made from the previous one.
     */
    public void setIcon(String icon) {
        this.icon = icon;
        image = null;
        descriptor = null;
        large = null;
    }

    @JsonIgnore
    public Bitmap getImage() {
        if (image == null && icon != null && !icon.isEmpty()) {
            byte[] decoded = Base64.decode(icon, Base64.DEFAULT);
            image = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
        }
        return image != null ? image : drawableBitmap(R.drawable.ic_shop);
    }

    @JsonIgnore
    public BitmapDescriptor getBitmapDescriptor() {
        if (descriptor == null)
            descriptor = marker(getImage(), R.drawable.marker_bg, 64, 10);
        return descriptor;
    }

    @JsonIgnore
    public BitmapDescriptor getLarge() {
        if (large == null)
            large = marker(getImage(), R.drawable.marker_bg_large, 120, 20);
        return large;
    }

    /**
     * The plain shop marker, for customers this icon does not belong to.
     */
    @JsonIgnore
    public BitmapDescriptor getBitmapDescriptor2() {
        return marker(drawableBitmap(R.drawable.ic_shop), R.drawable.marker_bg, 64, 10);
    }

    private static BitmapDescriptor marker(Bitmap icon, int background, int size, int lift) {
        Bitmap scaled = Bitmap.createScaledBitmap(icon, size, size, false);
        Bitmap bg = drawableBitmap(background);
        Bitmap markerImage = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerImage);
        canvas.drawBitmap(bg, 0, 0, null);
        canvas.drawBitmap(scaled, (markerImage.getWidth() - size) / 2, (markerImage.getHeight() - size) / 2 - lift, new Paint());
        return BitmapDescriptorFactory.fromBitmap(markerImage);
    }

    private static Bitmap drawableBitmap(int res) {
        Drawable drawable = SahaApplication.getInstance().getDrawable(res);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
