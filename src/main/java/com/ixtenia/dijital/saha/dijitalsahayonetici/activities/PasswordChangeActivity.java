/*
 * Hosts ChangePasswordFragment in container_fragment and holds back presses. While shouldAllowBack
 * is false, back shows the password_must_change toast instead of leaving the screen.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.ChangePasswordFragment;

public class PasswordChangeActivity extends BaseActivity {

    /**
     * Starts false, so the default back handling runs only after something sets this to true.
     */
    Boolean shouldAllowBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        // replace() clears whatever is already in container_fragment, so a recreated activity
        // shows one fragment and not a stacked copy.
        fragmentTransaction.replace(R.id.container_fragment, fragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        if (shouldAllowBack == false) {
            SahaApplication.getInstance().showToast(R.string.password_must_change);
        } else {
            super.onBackPressed();
        }
    }
}
