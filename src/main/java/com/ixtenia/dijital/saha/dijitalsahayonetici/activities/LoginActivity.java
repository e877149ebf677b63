package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.LoginFragment;
import com.ixtenia.yabimutils.rest.AbsRestConnection;
import com.ixtenia.yabimutils.rest.RestConnectionConfiguration;

/**
 * Launcher. Sets the REST configuration every later request uses, then hosts LoginFragment.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Same fields as CatalogActivity.changeConfiguration, pointed at the application URL.
        RestConnectionConfiguration configuration = new RestConnectionConfiguration(SahaApplication.getInstance())
                .setUrl(SahaApplication.getInstance().getUrl())
                .setPassWord(getString(R.string.PASSWORD))
                .setUserName(getString(R.string.USERNAME))
                .setConnectTimeout(5)
                .setReadTimeout(60)
                .setDeployType(SahaApplication.deployType)
                .setHttpsIsEnable(true)
                .addCertName(getString(R.string.yasar_cert_info));
        try {
            AbsRestConnection.setConfiguration(configuration);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_fragment, new LoginFragment());
            fragmentTransaction.commit();
        }
    }
}
