/*
 * Pages through a list of image URLs in a ViewPager. Each page is inflated when the pager asks for
 * it. Its image is then downloaded and decoded on an AsyncTask, and the bitmap is set on the
 * page's ImageView once the task finishes.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class InsertImageAdapter extends PagerAdapter {

    private List<String> imageList = new ArrayList<>();
    Context context;
    private LayoutInflater inflater;


    public InsertImageAdapter(Context context, List<String> imgList) {
        this.context = context;
        // Replaces the empty initial list with the caller's reference, so a null argument would
        // make getCount throw.
        this.imageList = imgList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.insert_view_pager, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img_insert);
        GetImageFromUrl getImageFromUrl = new GetImageFromUrl(imageView);
        getImageFromUrl.execute(imageList.get(position));
        container.addView(itemView);
        // The page view itself is returned as the key object. That is why isViewFromObject
        // compares by identity and destroyItem casts the object back to a View.
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public class GetImageFromUrl extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView2;

        public GetImageFromUrl (ImageView img){
            this.imageView2 = img;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            String stringUrl = strings[0];
            Bitmap bitmap = null;
            // try-with-resources closes the stream on both success and failure. An IOException is
            // printed and leaves the result null.
            try (InputStream inputStream = new URL(stringUrl).openStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }catch (IOException e){
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // A null bitmap, from a failed download or from data BitmapFactory cannot decode,
            // clears the ImageView.
            imageView2.setImageBitmap(result);
        }
    }
}
