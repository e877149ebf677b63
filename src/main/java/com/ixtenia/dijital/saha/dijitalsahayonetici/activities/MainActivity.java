/*
 * Main screen: it keeps the display on, opens with MapFragment and hosts sync work as a fragment.
 * onBackPressed depends on the fragment back stack. At one entry or fewer, a second press within
 * two seconds exits; with more entries, an attached CustomerSearchFragment handles back. sync
 * overrides the inherited version so that, when a connection is available, a SyncFragment replaces
 * the content area and joins the back stack.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.ConnectivityHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerSearchFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.MapFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SyncFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.ISync;

import java.lang.ref.WeakReference;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Set by the first back press at the root and cleared by a delayed task 2000 ms later.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * False unless the intent carries "firstEntry" set to true; exposed through isFirstEntry.
     */
    boolean firstEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        wrActivity = new WeakReference<>(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(getIntent().getExtras() != null) {
            firstEntry = getIntent().getBooleanExtra("firstEntry", false);
        }
        showFragment(new MapFragment());
    }

    public boolean isFirstEntry(){
        return firstEntry;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            // if there is only one fragment
            if (doubleBackToExitPressedOnce) {
                finish();
            } else {
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Programdan çıkmak için tekrar basınız", Toast.LENGTH_SHORT).show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        } else {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                // An attached CustomerSearchFragment takes the back press itself; otherwise the
                // default handling pops the back stack.
                if (fragment != null && fragment instanceof CustomerSearchFragment) {
                    ((CustomerSearchFragment) fragment).backPressed();
                    return;
                }
            }
            super.onBackPressed();
        }
    }

    @Override
    public void sync(List<ISync> syncs, UIUpdate callback) {
        // When offline, only an info message about the internet connection appears; no
        // SyncFragment is created and the callback is never invoked.
        if (!ConnectivityHelper.isConnected()) {
            SahaApplication.getInstance().showInfo(getString(R.string.check_internet_connection));
        } else {
            SyncFragment syncFragment = SyncFragment.getInstance(syncs, wrActivity, callback);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Because the sync fragment is added to the back stack, it raises the entry count that
            // onBackPressed checks.
            transaction.replace(R.id.fragment_place, syncFragment, syncFragment.getTag()).addToBackStack(null);
            transaction.commit();
        }
    }

}
