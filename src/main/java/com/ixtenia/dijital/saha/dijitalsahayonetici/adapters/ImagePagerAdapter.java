package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.BitmapWorkerTask;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;

/**
 * One page per image URL; each page downloads its own image into R.id.photoViewImage. With
 * useCache the downloaded images are kept in BitmapWorkerTask's memory cache.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> urlList;
    private final boolean useCache;

    public ImagePagerAdapter(Context context, List<String> urlList, boolean useCache) {
        this.context = context;
        this.urlList = urlList;
        this.useCache = useCache;
    }

    @Override
    public int getCount() {
        return urlList == null ? 0 : urlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_image_pager, container, false);
        ImageView imageView = itemView.findViewById(R.id.photoViewImage);
        String url = urlList.get(position);
        Bitmap cached = useCache && BitmapWorkerTask.mMemoryCache != null ? BitmapWorkerTask.mMemoryCache.get(url) : null;
        if (cached != null) {
            imageView.setImageBitmap(cached);
        } else {
            new LoadImage(imageView, useCache).execute(url);
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private static class LoadImage extends AsyncTask<String, Void, Bitmap> {
        private final WeakReference<ImageView> imageView;
        private final boolean useCache;
        private String url;

        LoadImage(ImageView imageView, boolean useCache) {
            this.imageView = new WeakReference<>(imageView);
            this.useCache = useCache;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            url = urls[0];
            try (InputStream in = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.e("ImagePagerAdapter", url, e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null)
                return;
            if (useCache && BitmapWorkerTask.mMemoryCache != null)
                BitmapWorkerTask.mMemoryCache.put(url, bitmap);
            ImageView view = imageView.get();
            if (view != null)
                view.setImageBitmap(bitmap);
        }
    }
}
