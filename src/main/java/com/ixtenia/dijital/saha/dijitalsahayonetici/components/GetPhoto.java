package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

/**
 * Loads a duty photo by its file name from the file server into an ImageView, through a memory
 * cache keyed by the file name.
 */
public class GetPhoto extends AsyncTask<Void, Void, Bitmap> {
    public static LruCache<String, Bitmap> mMemoryCache;

    private static final String FILES_URL = "https://files.example/files/";

    private final WeakReference<ImageView> imageView;
    private final String fileName;

    public GetPhoto(ImageView imageView, String fileName) {
        this.imageView = new WeakReference<>(imageView);
        this.fileName = fileName;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Bitmap cached = mMemoryCache.get(fileName);
        if (cached != null)
            return cached;
        Bitmap bitmap = decode(FILES_URL + fileName, 0);
        if (bitmap != null)
            mMemoryCache.put(fileName, bitmap);
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView view = imageView.get();
        if (view != null && bitmap != null)
            view.setImageBitmap(bitmap);
    }

    /**
     * Downloads and decodes an image. With maxSize > 0 it is scaled down by powers of two until
     * its longer side is at most twice maxSize. Null when the download or decoding fails.
     */
    static Bitmap decode(String url, int maxSize) {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1)
                out.write(buffer, 0, n);
            byte[] data = out.toByteArray();

            BitmapFactory.Options options = new BitmapFactory.Options();
            if (maxSize > 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                int longer = Math.max(options.outWidth, options.outHeight);
                options.inSampleSize = 1;
                while (longer / (options.inSampleSize * 2) >= maxSize)
                    options.inSampleSize *= 2;
                options.inJustDecodeBounds = false;
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException e) {
            Log.e("GetPhoto", url, e);
            return null;
        }
    }
}
