/*
 * Backs the login screen with the user name, password and progress flag. On click it validates the
 * fields, builds a Keycloak client for realm "saha" and client "manager", and logs in with the
 * trimmed credentials. On success it stores the credentials, hides the keyboard, stores the
 * Keycloak user on the application and calls the UIUpdate listener. The progress flag stays set
 * while a request is pending, so repeated taps are ignored. convertToEnglish is a separate static
 * helper.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.controller;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.BR;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak.IKeycloakResult;
import com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak.KeycloakClient;
import com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak.KeycloakUser;

import java.text.Normalizer;
import java.util.Locale;

public class LoginController extends BaseObservable {

    private final UIUpdate listener;
    @Bindable
    private String userName, passWord;
    @Bindable
    private boolean progress = false;

    public LoginController(UIUpdate listener) {
        this.listener = listener;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public boolean isProgress() {
        return progress;
    }

    public void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    public static String convertToEnglish(String turkishText) {
        // NFKD splits accented letters into a base letter plus combining marks, and the marks are
        // then stripped. Any remaining non-ASCII characters are dropped, and the result is
        // lowercased with the English locale, so "I" becomes "i". For example, "Şükrü" becomes
        // "sukru". Dotless "ı" has no decomposition, so it is removed entirely: "Işık" becomes
        // "isk".
        return Normalizer.normalize(turkishText, Normalizer.Form.NFKD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .replaceAll("[^\\p{ASCII}]", "") .toLowerCase(Locale.ENGLISH);
    }


    public void onLoginClick(View view) {
        // This returns early while a login is in flight, so double taps start only one request.
        if (isProgress())
            return;
        // Emptiness is checked on the raw text, before any trimming.
        if ((userName == null || userName.isEmpty()))
            SahaApplication.getInstance().showToast(R.string.username_can_not_be_null);
        else if (passWord == null || passWord.isEmpty())
            SahaApplication.getInstance().showToast(R.string.password_can_not_be_null);
        else {
            // Progress is set before the client is built, so any tap during the request hits the
            // guard above.
            setProgress(true);
            KeycloakClient kc = new KeycloakClient.KeycloakBuilder(view.getContext())
                    .setRealm("saha")
                    .setClientId("manager")
                    .setUrl(SahaApplication.getInstance().getKeycloakUrl())
                    .build();
            try {
                kc.login(userName.trim(), passWord.trim(), new IKeycloakResult() {
                    @Override
                    public void onDone(Object o) {
                        KeycloakUser kcUser = (KeycloakUser) o;
                        // The values stored are the ones as typed, not the trimmed ones sent to
                        // Keycloak.
                        SharedPreferencesHelper.SetCredential(userName, passWord);
                        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        SahaApplication.getInstance().setKcUser(kcUser);
                        // Progress is not reset on success; control passes to the listener.
                        listener.onUIUpdate();
                    }

                    @Override
                    public void onError(String message, int requestId) {
                        // Resetting progress here re-enables the button so the user can retry.
                        setProgress(false);
                        SahaApplication.getInstance().showToast(message);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // If login throws synchronously, only the progress flag is reset and no message is
                // shown to the user.
                setProgress(false);
            }
        }
    }
}
