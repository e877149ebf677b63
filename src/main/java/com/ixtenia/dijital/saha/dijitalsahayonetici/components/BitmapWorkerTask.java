package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Holds the full-size bitmap cache that SahaApplication creates.
 */
public class BitmapWorkerTask {
    public static LruCache<String, Bitmap> mMemoryCache;
}
