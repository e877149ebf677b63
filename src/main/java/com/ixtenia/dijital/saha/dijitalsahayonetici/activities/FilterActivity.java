package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.AbsFilterFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.FilterFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.PriceGroupSelectFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;

import java.lang.ref.WeakReference;

/**
 * Map filter. Starts on FilterFragment; PriceGroupSelectFragment is shown over it. The "apply"
 * menu item applies the screen shown and closes the filter once the choices are in effect.
 */
public class FilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        wrActivity = new WeakReference<>(this);
        if (savedInstanceState == null) {
            showFragment(new FilterFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.apply) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_place);
            if (fragment instanceof AbsFilterFragment) {
                ((AbsFilterFragment) fragment).onApply(new UIUpdate() {
                    @Override
                    public void onUIUpdate() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inside the store grades Back returns to the price groups; on the first screen it leaves the
     * filter without applying it.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_place);
        if (fragment instanceof PriceGroupSelectFragment
                && ((PriceGroupSelectFragment) fragment).getStatus() == PriceGroupSelectFragment.STATUS.STOREGRADES) {
            ((PriceGroupSelectFragment) fragment).back();
        } else if (fragment instanceof FilterFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
