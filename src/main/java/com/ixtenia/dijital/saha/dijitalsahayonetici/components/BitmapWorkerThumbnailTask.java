package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.saha.dto.EParams;

import java.lang.ref.WeakReference;

/**
 * Loads a small version of a stored photo into an ImageView, through a memory cache keyed by the
 * photo. A photo that is not a full URL is taken relative to the CND_URL parameter.
 */
public class BitmapWorkerThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
    public static LruCache<String, Bitmap> mMemoryCache;

    private static final int THUMBNAIL_SIZE = 200;

    private final WeakReference<ImageView> imageView;
    private final String photo;

    public BitmapWorkerThumbnailTask(ImageView imageView, String photo) {
        this.imageView = new WeakReference<>(imageView);
        this.photo = photo;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Bitmap cached = mMemoryCache.get(photo);
        if (cached != null)
            return cached;
        String url = photo.startsWith("http") ? photo : SahaBuffer.getInstance().getParameters(EParams.CND_URL) + photo;
        Bitmap bitmap = GetPhoto.decode(url, THUMBNAIL_SIZE);
        if (bitmap != null)
            mMemoryCache.put(photo, bitmap);
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView view = imageView.get();
        if (view != null && bitmap != null)
            view.setImageBitmap(bitmap);
    }
}
