package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Image setters called by the data-binding classes.
 */
public class BindingHelper {

    /**
     * Shows an already decoded image; null clears the view.
     */
    public static void setBase64(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    /**
     * Loads the thumbnail of a stored photo; null or empty leaves the view as it is.
     */
    public static void setThumbnail(ImageView view, String photo) {
        if (photo != null && !photo.isEmpty())
            new BitmapWorkerThumbnailTask(view, photo).execute();
    }
}
