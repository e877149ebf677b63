package com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.databinding.DataBindingUtil;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.LoginActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentLoginBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The launcher as the user meets it: LoginActivity with its form, filled in and sent. */
public final class LoginScreen {
    private LoginScreen() {
    }

    /** The permissions the start asks for are granted, so no request screen comes between. */
    public static LoginActivity open() {
        StubServer.ensureStarted();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartedServices.runAll();
        return activity;
    }

    public static FragmentLoginBinding form(LoginActivity activity) {
        FragmentLoginBinding binding = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment).getView());
        binding.executePendingBindings();
        return binding;
    }

    /** Types the user name and password, taps the button and answers the requests that follow. */
    public static LoginActivity signIn(String user, String password) {
        LoginActivity activity = open();
        FragmentLoginBinding form = form(activity);
        form.inputUsername.setText(user);
        form.inputPassword.setText(password);
        form.loginBtn.performClick();
        StartedServices.runAll();
        return activity;
    }
}
