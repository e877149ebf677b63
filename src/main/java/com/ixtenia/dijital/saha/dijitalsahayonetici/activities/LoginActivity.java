package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.LoginFragment;

/**
 * Launcher. Sets the REST configuration every later request uses, then hosts LoginFragment.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        changeConfiguration(SahaApplication.getInstance().getUrl());

        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_fragment, new LoginFragment());
            fragmentTransaction.commit();
        }
    }
}
