/*
 * Shows PerformanceDetailsFragment by placing it in the container view when the activity is
 * created.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.PerformanceDetailsFragment;

public class PerformanceDetailActivity extends BaseActivity {
    /**
     * Built together with the activity, so each new activity instance, including one recreated
     * after a configuration change, commits a fresh fragment.
     */
    PerformanceDetailsFragment performanceDetailsFragment = new PerformanceDetailsFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_detail);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace() clears whatever was in the container before adding this fragment, so only one
        // details fragment is shown.
        fragmentTransaction.replace(R.id.container, performanceDetailsFragment);
        fragmentTransaction.commit();
    }

}
