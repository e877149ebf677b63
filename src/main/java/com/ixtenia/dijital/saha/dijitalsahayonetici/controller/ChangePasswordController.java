/*
 * Holds the two password entries from the password-change screen and, when the button is clicked,
 * checks that they match before sending the trimmed password through PostChangePassword via the
 * activity's syncWithResult. A non-cancelable progress dialog covers the request, and each outcome
 * path dismisses it. The response body then decides between showing an error and showing a toast
 * and finishing the activity. The second constructor builds a bare instance that carries only the
 * password and is used as the request payload.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.controller;

import android.app.ProgressDialog;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.PasswordChangeActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.PostChangePassword;
import com.ixtenia.yabimutils.IRestResult;

public class ChangePasswordController extends BaseObservable {

    @Bindable
    private String password;
    private String passwordAgain;
    private PasswordChangeActivity activity;

    public ChangePasswordController(PasswordChangeActivity activity) {
        this.activity = activity;
    }

    public ChangePasswordController(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordAgain() {
        return passwordAgain;
    }

    public void setPasswordAgain(String passwordAgain) {
        this.passwordAgain = passwordAgain;
    }

    public void onChangePassword(View view) {
        // The check fails when password is null, or when passwordAgain is null or differs from it.
        // The comparison runs on the untrimmed text, so "abc " and "abc" count as different.
        if (this.password == null || !this.password.equals(passwordAgain)) {
            SahaApplication.getInstance().showError(R.string.password_should_same);
        } else {
            // The dialog is indeterminate and not cancelable, so the user cannot dismiss it. Each
            // of the three outcome paths below must dismiss it.
            final ProgressDialog progressDialog = ProgressDialog.show(activity, "", "Lütfen Bekleyiniz...", true, false);
            try {
                // The payload is a separate instance built from the trimmed password, so the
                // request carries only the password and not the activity reference.
                PostChangePassword r = new PostChangePassword(new ChangePasswordController(password.trim()));
                activity.syncWithResult(r, new IRestResult() {
                    @Override
                    public void onSuccess(String response) {
                        progressDialog.dismiss();
                        try {
                            // A response that arrives through onSuccess is still treated as a
                            // failure if its body contains "errorCode", and the whole body is then
                            // shown as the error text.
                            if (response.contains("errorCode")) {
                                SahaApplication.getInstance().showError(response);
                            } else {
                                SahaApplication.getInstance().showToast("Şifreniz başarılı bir şekilde güncellenmiştir.");
                                activity.finish();
                            }
                        } catch (Exception e) {
                            SahaApplication.getInstance().showError(e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String messsage, int requestId) {
                        progressDialog.dismiss();
                        SahaApplication.getInstance().showError(messsage);
                    }
                });
            } catch (Exception e) {
                // This handles an exception thrown while the request is built or submitted, before
                // any callback runs.
                progressDialog.dismiss();
                SahaApplication.getInstance().showError(e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
