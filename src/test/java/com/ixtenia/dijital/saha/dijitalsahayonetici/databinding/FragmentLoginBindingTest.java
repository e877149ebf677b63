/*
 * Inflates fragment_login with DataBindingUtil under Robolectric and checks both directions of its
 * two-way binding. A user name set on LoginController before binding shows up in inputUsername,
 * and text typed into either field is written back to the controller.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.LoginController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** fragment_login, inflated through DataBindingUtil, binds the login form two-way to a LoginController. */
@RunWith(RobolectricTestRunner.class)
public class FragmentLoginBindingTest {

    @Test
    public void userNameIsShownAndTypingReachesTheController() {
        // Both callbacks are empty because this test never starts a sign-in.
        LoginController controller = new LoginController(new UIUpdate() {
            @Override public void onUIUpdate() { }
            @Override public void onCancel() { }
        });
        controller.setUserName("ahmet.yilmaz");
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        FragmentLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false);
        binding.setController(controller);
        // Data binding applies changes on the next frame, so without this call inputUsername would
        // still be empty at the assertion.
        binding.executePendingBindings();
        assertEquals("ahmet.yilmaz", binding.inputUsername.getText().toString());

        // setText fires the binding's text watchers at once, so the controller is updated without
        // another executePendingBindings.
        binding.inputUsername.setText("mehmet.kaya");
        binding.inputPassword.setText("Saha.2024");
        assertEquals("mehmet.kaya", controller.getUserName());
        assertEquals("Saha.2024", controller.getPassWord());
    }
}
