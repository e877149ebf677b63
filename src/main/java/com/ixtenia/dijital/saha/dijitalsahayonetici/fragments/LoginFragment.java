/*
 * Shows the sign-in screen, binds a LoginController to the layout and, when the controller answers
 * through the UIUpdate callback, finishes sign-in against the server. onCreateView clears a stored
 * filter, resets the badge count, reads the app's version name into a field, asks for location
 * permission and prefills the credentials. The permission result handler then chains requests for
 * storage and phone permissions. onUIUpdate first posts device details, then fetches the user,
 * stores it in SahaApplication and opens password change, channel selection or an update prompt,
 * depending on the user's flags and the installed version code.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.PasswordChangeActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.LoginController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentLoginBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.UserModel;
import com.ixtenia.saha.dto.MobileDeviceDTO;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.ContentType;
import com.ixtenia.yabimutils.rest.DeployType;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.RequestMethodType;
import com.ixtenia.yabimutils.rest.RestApi;

import java.io.IOException;

import me.leolin.shortcutbadger.ShortcutBadger;

public class LoginFragment extends Fragment implements UIUpdate {
    /**
     * Request codes tag each permission request so that onRequestPermissionsResult can tell which
     * dialog answered; MULTIPLE_PERMISSIONS is the code for the location request.
     */
    private static final int WRITE_EXTERNAL_STORAGE = 565;
    private static final int CALL = 566;
    /**
     * The version name read in onCreateView; sendMobilInfo sends it, so it stays null if that
     * lookup threw.
     */
    String version;
    LoginController controller;
    private static final int MULTIPLE_PERMISSIONS = 204;

    public LoginFragment() {
        // Required empty public constructor
    }

    private static String TAG = "loginfragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The fragment passes itself as the UIUpdate callback, so the controller's onUIUpdate and
        // onCancel calls land in this class.
        controller = new LoginController(this);
        SharedPreferences sp = getContext().getSharedPreferences("prefNameCredential", Context.MODE_PRIVATE);

        // commit writes synchronously, so the filter is already gone from this preferences file
        // when the view is built.
        sp.edit().remove("filter").commit();


        FragmentLoginBinding binding;

        LayoutInflater inf = LayoutInflater.from(getContext());


        binding = DataBindingUtil.inflate(inf, R.layout.fragment_login, null, true);
        View root = binding.getRoot();

        // Resets both the stored badge count and the launcher icon badge to zero.
        SharedPreferencesHelper.saveBadgeCount(0);
        ShortcutBadger.applyCount(SahaApplication.getInstance().getApplicationContext(), 0);


        try {

            version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;


            ((TextView) root.findViewById(R.id.tv_version)).setText(version);


        } catch (Exception e) {
            e.printStackTrace();
        }


        checkPermission();

        // Outside PROD, both username and password are prefilled with fixed values; in PROD only
        // the username remembered by SharedPreferencesHelper is restored and the password is not
        // set.
        if (SahaApplication.deployType != DeployType.PROD) {
            controller.setUserName("xxxxx");
            controller.setPassWord("xxxx");
        } else {
            controller.setUserName(SharedPreferencesHelper.getUserName());

        }


        // The layout's bound expressions read from this controller, including the credentials set
        // just above.
        binding.setController(controller);

        return root;
    }

    private void checkPermission() {

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is granted, so the
        // request is made only when neither fine nor coarse location is granted, and only on API
        // 23 or later, where runtime requests exist.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, MULTIPLE_PERMISSIONS);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The cases form a chain. The location case has no break, so it falls through into the
        // storage case and phone permission is checked right after the location answer too. A
        // storage answer checks only phone, and a CALL answer matches no case. For example, a
        // location answer with storage already granted skips the storage request and may ask for
        // CALL_PHONE at once.
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);

                }

            }
            case WRITE_EXTERNAL_STORAGE:
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL);

                }

        }


    }


    @Override
    public void onUIUpdate() {
        // Device info is posted first and its result is ignored; the user fetch below does not
        // wait for it.
        sendMobilInfo();

        // This request and the one in sendMobilInfo both send the current KcUser's auth token, so
        // that user must be set before this runs.
        RestApi restApi = new RestApi(SahaApplication.getInstance().getBaseContext())
                .setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
        restApi.setSuffix("api/user");
        restApi.connect(new IRestResult() {
            @Override
            public void onSuccess(String s) {
                // Returns early when the fragment was detached before the response arrived,
                // because every step below needs the activity.
                if (getActivity() == null) {
                    return;
                }
                try {
                    long versionCode = 0;

                    versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;


                    UserModel userInMemory = MyObjectMapper.GetInsance().readValue(s, UserModel.class);

                    SahaApplication.getInstance().setUser(userInMemory);

                    // Continues only when the installed versionCode meets the server minimum. With
                    // a minimum of 12, versionCode 10 shows the update dialog, while 12 or 13 goes
                    // on.
                    if (userInMemory.getMinAndroidVersion() <= (int) versionCode) {

                        // The password-change screen opens on top and this activity stays. The
                        // channel-selection path starts with FLAG_ACTIVITY_NEW_TASK and finishes
                        // this activity.
                        if (userInMemory.isPassShouldChange()) {
                            Intent i = new Intent(getActivity(), PasswordChangeActivity.class);

                            startActivity(i);
                        } else {
                            Intent i = new Intent(getActivity(), DistChannelSelectActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);


                            getActivity().finish();
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Dijital Saha Yönetici");
                        builder.setMessage(R.string.new_version_available);
                        builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String appPackageName = getContext().getPackageName();
                                try {
                                    // Opens the store app through the market scheme; if no
                                    // activity can handle that, the web store page opens instead.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }

                            }
                        });
                        builder.show();
                    }


                } catch (IOException e) {
                    // A user reply that cannot be parsed shows a message, and no user is stored.
                    e.printStackTrace();
                    new AlertDialog.Builder(getContext())
                            .setTitle("Dijital Saha Yönetici")
                            .setMessage("Kullanıcı bilgileri alınamadı.")
                            .setPositiveButton("Tamam", null)
                            .show();
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(String s, int i) {
                Log.e("Grkm", s);
                // Shows the error and lets the user sign in again.
                controller.setProgress(false);
                SahaApplication.getInstance().showError(s);
            }
        });

    }

    @Override
    public void onCancel() {

    }

    /**
     * Posts the device id, app version, OS release, model and manufacturer to api/mobile-info,
     * without handling the response.
     */
    private void sendMobilInfo() {
        MobileDeviceDTO mobileDeviceDTO = new MobileDeviceDTO();
        mobileDeviceDTO.setId(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        mobileDeviceDTO.setVersion(version);
        mobileDeviceDTO.setAndroidVersion(Build.VERSION.RELEASE);
        mobileDeviceDTO.setModel(Build.MODEL);
        try {
            // Capitalises the first letter, so "samsung" becomes "Samsung". An empty manufacturer
            // makes substring throw; this is caught and the manufacturer stays unset.
            mobileDeviceDTO.setManufacturer(Build.MANUFACTURER.substring(0, 1).toUpperCase() + Build.MANUFACTURER.substring(1));
        } catch (Exception e) {
            e.printStackTrace();

        }
        RestApi restApi = new RestApi(SahaApplication.getInstance().getBaseContext())
                .setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.POST)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
        restApi.setSuffix("api/mobile-info");


        // The DTO is sent as JSON in a single parameter with an empty name.
        restApi.addParam(new NameValuePair("", StringHelper.objectToJson(mobileDeviceDTO)));
        restApi.connect(new IRestResult() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(String s, int i) {

            }
        });
    }

}
