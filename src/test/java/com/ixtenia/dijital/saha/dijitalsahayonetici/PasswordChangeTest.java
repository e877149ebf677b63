/*
 * Signs in as a user who must change the password, follows the started intent into
 * PasswordChangeActivity and submits the change form twice. The first submission has mismatched
 * entries and must be refused on the device; the second has matching entries and must reach the
 * backend. The stored user record is then checked for the new password and a cleared change flag.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.LoginActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.PasswordChangeActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentChangePasswordBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.LoginScreen;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.StartedServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Stored;

/** A user who must change the password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

    @Test
    public void mustChangeUserSetsANewPassword() {
        LoginActivity login = LoginScreen.signIn("ayse.demir", "Gecici.123");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PasswordChangeActivity.class.getName(), next.getComponent().getClassName());
        // Unlike a normal sign-in, the login activity stays open while the change screen runs.
        assertFalse(login.isFinishing());

        PasswordChangeActivity change = Robolectric.buildActivity(PasswordChangeActivity.class, next).setup().get();
        // The form binding is taken from the fragment's view, and executePendingBindings applies
        // the bound values before the fields are filled.
        FragmentChangePasswordBinding form = DataBindingUtil.getBinding(
                change.getSupportFragmentManager().findFragmentById(R.id.container_fragment).getView());
        form.executePendingBindings();

        form.inputPassword.setText("Yeni.2025");
        form.inputPasswordAgain.setText("Yeni.2026");
        form.btnChange.performClick();
        // Zero started services means the mismatch was caught before any request was sent.
        assertEquals(0, StartedServices.runAll());
        assertEquals(change.getString(R.string.password_should_same), ShadowToast.getTextOfLatestToast());

        form.inputPasswordAgain.setText("Yeni.2025");
        form.btnChange.performClick();
        StartedServices.runAll();
        assertTrue(change.isFinishing());
        JsonNode user = null;
        // The last record with a matching username wins; if none matches, user stays null and the
        // next line throws.
        for (JsonNode u : Stored.list("users")) if (u.path("username").asText().equals("ayse.demir")) user = u;
        assertEquals("Yeni.2025", user.path("password").asText());
        assertFalse(user.path("passShouldChange").asBoolean());
    }
}
