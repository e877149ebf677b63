package com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CameraActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.LoginActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak.IKeycloakResult;
import com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak.KeycloakClient;
import com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak.KeycloakUser;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerInfoModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.UserModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetIcons;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetParameters;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.ISync;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.ContentType;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.RequestMethodType;
import com.ixtenia.yabimutils.rest.RestApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Customer detail screens as the customer sheet opens them: a real sign-in through KeycloakClient,
 * the icons and parameters of the channel sync, then CustomerDetailActivity with the sheet's extras.
 */
public final class DetailScreens {
    private DetailScreens() {
    }

    /** LoginActivity sets the REST configuration; the sign-in and the two definitions go through the app's classes. */
    public static void signIn(String user, String password) throws Exception {
        StubServer.ensureStarted();
        Robolectric.buildActivity(LoginActivity.class).create();
        new KeycloakClient.KeycloakBuilder(RuntimeEnvironment.getApplication())
                .setRealm("saha").setClientId("manager")
                .setUrl(SahaApplication.getInstance().getKeycloakUrl()).build()
                .login(user, password, new IKeycloakResult() {
                    @Override
                    public void onDone(Object o) {
                        SahaApplication.getInstance().setKcUser((KeycloakUser) o);
                    }

                    @Override
                    public void onError(String message, int code) {
                        throw new AssertionError(message);
                    }
                });
        StartedServices.runAll();
        assertNotNull("not signed in", SahaApplication.getInstance().getKcUser());
        // As LoginFragment does after the sign-in.
        SahaApplication.getInstance().setUser(MyObjectMapper.GetInsance().readValue(get("api/user"), UserModel.class));
        load(new GetIcons());
        load(new GetParameters());
    }

    private static void load(ISync item) throws Exception {
        item.parse(get(item.getSuffix()));
    }

    /** A GET with the signed-in user's token; the raw body. */
    public static String get(String suffix) {
        String[] body = new String[1];
        new RestApi(RuntimeEnvironment.getApplication()).setContentType(ContentType.JSON).setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()))
                .setSuffix(suffix).connect(new IRestResult() {
                    @Override
                    public void onSuccess(String result) {
                        body[0] = result;
                    }

                    @Override
                    public void onFailure(String result, int code) {
                        throw new AssertionError(code + " " + result);
                    }
                });
        StartedServices.runAll();
        return body[0];
    }

    /** The "data" node of a GET. */
    public static JsonNode data(String suffix) throws Exception {
        return new ObjectMapper().readTree(get(suffix)).get("data");
    }

    /** CustomerDetailActivity as CustomerFragment starts it, with its first load answered. */
    public static CustomerDetailActivity open(EFragment sub, String id, String name, String priceGroup, String storeGrade) {
        return start(sub, id, name, priceGroup, storeGrade).get();
    }

    /** As open, with the controller that can recreate the activity (rotation, process restore). */
    public static ActivityController<CustomerDetailActivity> start(EFragment sub, String id, String name, String priceGroup, String storeGrade) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class)
                .putExtra("SUB_FRAGMENT", sub.getValue())
                .putExtra("CUSTOMER_INFO", new CustomerInfoModel(name, priceGroup, storeGrade, id));
        ActivityController<CustomerDetailActivity> controller = Robolectric.buildActivity(CustomerDetailActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** The activity the system builds again in place of the controller's, with its loads answered. */
    public static CustomerDetailActivity recreate(ActivityController<CustomerDetailActivity> controller) {
        controller.recreate();
        settle();
        return controller.get();
    }

    /** Answers pending requests and lets the main thread catch up. */
    public static void settle() {
        StartedServices.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Plays the camera for the CameraActivity the host started for result: answers its capture intent
     * with a JPEG in the file behind the intent's output URI, then hands CameraActivity's result back.
     */
    public static void takePhoto(Activity host) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent cameraIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri uri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(new File(app.getFilesDir(), "photos"), uri.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(file.getAbsolutePath(), shadowOf(camera).getResultIntent().getStringExtra("CAMRES"));
        shadowOf(host).receiveResult(cameraIntent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        settle();
    }

    /** The shown fragment of the type, also among those a shown fragment holds (its pager's pages). */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        T f = find(a.getSupportFragmentManager(), type);
        if (f == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return f;
    }

    private static <T extends Fragment> T find(FragmentManager m, Class<T> type) {
        for (Fragment f : m.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Every text shown under the view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The first view of the type under the view, depth first. */
    public static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
