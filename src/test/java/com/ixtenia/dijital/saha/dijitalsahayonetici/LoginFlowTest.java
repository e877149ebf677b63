/*
 * Drives the login screen under Robolectric against the seeded backend, either through the
 * LoginScreen helper or by filling the form and clicking. After each click, StartedServices runs
 * the queued service work so its callbacks reach the activity. Each test then checks what the user
 * would see: the next started activity, whether the login activity finishes, the latest toast or
 * dialog, and the records the backend stored. Opening the screen a second time after a sign-in
 * shows what the app kept from the first.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.LoginActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentLoginBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.LoginScreen;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.StartedServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Stored;

/** The launcher, and signing in from it. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Test
    public void loginScreenShowsTheVersionAndTheLastSignedInUsersName() {
        // The first open shows an empty username field, so a name seen after reopening can only
        // come from the sign-in on the next line.
        assertEquals("", LoginScreen.form(LoginScreen.open()).inputUsername.getText().toString());
        LoginScreen.signIn("ahmet.yilmaz", "Saha.2024");

        // A fresh login screen is built after the sign-in; the username is filled in again, but
        // the password field stays empty.
        FragmentLoginBinding form = LoginScreen.form(LoginScreen.open());
        assertEquals("2.M10", form.tvVersion.getText().toString());
        assertEquals("ahmet.yilmaz", form.inputUsername.getText().toString());
        assertEquals("", form.inputPassword.getText().toString());
    }

    @Test
    public void knownUserReachesTheChannelScreen() {
        LoginActivity login = LoginScreen.signIn("ahmet.yilmaz", "Saha.2024");

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DistChannelSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The job description is read from the user record the app fetched after sign-in and keeps
        // on its application singleton.
        assertEquals("Bölge Satış Müdürü", SahaApplication.getInstance().getUser_2().getJobDescription());
        // The flag accumulates with |= over every stored mobile info entry, so one record matching
        // both username and version is enough to pass.
        boolean stored = false;
        for (JsonNode info : Stored.list("mobileInfos")) {
            stored |= info.path("username").asText().equals("ahmet.yilmaz") && info.path("version").asText().equals("2.M10");
        }
        assertTrue("mobile info not stored", stored);
    }

    @Test
    public void wrongPasswordShowsTheMessage() {
        LoginActivity login = LoginScreen.signIn("ahmet.yilmaz", "yanlis");

        // A rejected password leaves the user on the form: no activity starts and the login button
        // is enabled again.
        assertEquals("Kullanıcı adı şifreyi kontrol ediniz", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(LoginScreen.form(login).loginBtn.isEnabled());
    }

    @Test
    public void failedUserRequestShowsTheErrorAndLetsTheUserTryAgain() {
        LoginActivity login = LoginScreen.open();
        // The sign-in works, but the REST calls after it meet a path the server does not know.
        login.changeConfiguration(SahaApplication.getInstance().getUrl() + "missing/");
        try {
            FragmentLoginBinding form = LoginScreen.form(login);
            form.inputUsername.setText("ahmet.yilmaz");
            form.inputPassword.setText("Saha.2024");
            form.loginBtn.performClick();
            // The click only queues the sign-in work; runAll executes the started services so
            // their results reach the activity before the asserts.
            StartedServices.runAll();

            assertEquals("Sunucuda hata olustu", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(login).getNextStartedActivity());
            assertTrue(LoginScreen.form(login).loginBtn.isEnabled());
        } finally {
            // Restores the base URL so the broken configuration does not carry over into later
            // tests that share the application.
            login.changeConfiguration(SahaApplication.getInstance().getUrl());
        }
    }

    @Test
    public void emptyPasswordIsNotSent() {
        LoginActivity login = LoginScreen.open();
        FragmentLoginBinding form = LoginScreen.form(login);
        form.inputUsername.setText("ahmet.yilmaz");
        form.loginBtn.performClick();

        // runAll returning 0 shows that no service was started, so the empty password was refused
        // before any request.
        assertEquals(0, StartedServices.runAll());
        assertEquals(login.getString(R.string.password_can_not_be_null), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderAppThanTheUsersMinimumShowsTheUpdateDialog() {
        // This user's sign-in stops at the update dialog: no activity starts and the login
        // activity stays open.
        LoginActivity login = LoginScreen.signIn("ali.ozturk", "Eski.2024");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.new_version_available), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
