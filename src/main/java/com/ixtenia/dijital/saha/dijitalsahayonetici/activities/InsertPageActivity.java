/*
 * Shows a swipeable set of pages taken from the "PAGES" extra, an ArrayList handed to an
 * ImagePagerAdapter on a ViewPager.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.ImagePagerAdapter;

import java.util.ArrayList;

public class InsertPageActivity extends AppCompatActivity {

    ViewPager viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_page);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The extra must exist, because an intent without extras throws here; the list's element
        // type stays raw and only the adapter reads it.
        ArrayList list =(ArrayList) getIntent().getExtras().getSerializable("PAGES");
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, list, true);
        viewPager.setAdapter(imagePagerAdapter);
    }
}
