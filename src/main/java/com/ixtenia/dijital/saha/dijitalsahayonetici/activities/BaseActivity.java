/*
 * Base activity that provides the app's shared server calls and fragment navigation. Each request
 * first checks connectivity and that a Keycloak user exists, and restarts the app at login when
 * there is none. It then builds a RestApi request from an ISync item: method, suffix, an
 * Authorization header from the user's token, and a body from IPost where one is sent. sync with a
 * listener runs the request itself, toggles the progress bar, passes the reply to the item's parse
 * and notifies the UIUpdate. The syncWithResult variants hand the raw reply to the caller, and the
 * list form delegates to SyncFragment. changeConfiguration replaces the global AbsRestConnection
 * configuration.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.ConnectivityHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SyncFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.IPost;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.ISync;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.AbsRestConnection;
import com.ixtenia.yabimutils.rest.ContentType;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.RequestMethodType;
import com.ixtenia.yabimutils.rest.RestApi;
import com.ixtenia.yabimutils.rest.RestConnectionConfiguration;

import java.lang.ref.WeakReference;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    /**
     * Looked up again on each single-item sync, so a screen without R.id.progressbar leaves it
     * null and statusProgressBar does nothing.
     */
    ProgressBar progressBar;

    /**
     * Static weak reference that is only read here, when it is passed to SyncFragment, so it holds
     * whatever a subclass assigned.
     */
    public static WeakReference<AppCompatActivity> wrActivity;

    public void sync(ISync post) {
        sync(post, null);
    }

    /**
     * Without a connection only a toast is shown and restResult is never called. Otherwise the
     * work runs on the main-thread executor, and any exception while building or starting the
     * request is recorded to Crashlytics and finishes this activity.
     */
    public void syncWithResult(final ISync post, IRestResult restResult) {
        if (!ConnectivityHelper.isConnected()) {
            Toast.makeText(SahaApplication.getInstance(), R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
        } else {
            SahaApplication.getInstance().getAppExecutors().mainThread().execute(() -> {

                try {
                    if (SahaApplication.getInstance().getKcUser() == null) {
                        Log.i("BaseAct", "restarting: ");
                        SahaApplication.getInstance().restartApp();
                    } else {
                        RestApi restApi = new RestApi(getApplication())
                                .setContentType(ContentType.JSON)
                                .setMethodType(post.getRequestType())
                                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
                        restApi.setSuffix(post.getSuffix());
                        // Only POST items are cast to IPost, and they send their body as a single
                        // unnamed parameter; other methods send no body.
                        if (post.getRequestType() == RequestMethodType.POST) {
                            IPost p = (IPost) post;
                            restApi.addParam(new NameValuePair("", p.getBody()));
                        }
                        restApi.connect(restResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    finish();
                }
            });
        }

    }

    /**
     * Sends a body whatever the request method, so post must implement IPost; otherwise the cast
     * throws, and the catch records it and finishes the activity. It also sets an explicit JSON
     * UTF-8 Content-Type header.
     */
    public void syncWithResultCatalog(final ISync post, IRestResult restResult) {
        if (!ConnectivityHelper.isConnected()) {
            Toast.makeText(SahaApplication.getInstance(), R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
        } else {

            SahaApplication.getInstance().getAppExecutors().mainThread().execute(() -> {

                try {
                    if (SahaApplication.getInstance().getKcUser() == null) {
                        Log.i("BaseAct", "restarting: ");
                        SahaApplication.getInstance().restartApp();
                    } else {
                        IPost p = (IPost) post;
                        RestApi restApi = new RestApi(getApplication())
                                .setContentType(ContentType.JSON)
                                .setMethodType(post.getRequestType())
                                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()))
                                .addHeader(new NameValuePair("Content-Type", "application/json; charset=utf-8"))
                                .addParam(new NameValuePair("", p.getBody()));
                        restApi.setSuffix(post.getSuffix());
                        restApi.connect(restResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    finish();
                }
            });
        }

    }

    /**
     * Both checks run up front on the calling thread. The whole batch then goes to a SyncFragment
     * shown in R.id.fragment_sync and put on the back stack, so back removes the status view.
     */
    public void sync(List<ISync> items, UIUpdate listener) {
        if (!ConnectivityHelper.isConnected()) {
            SahaApplication.getInstance().showInfo(getString(R.string.check_internet_connection));
            return;
        }
        if (SahaApplication.getInstance().getKcUser() == null) {
            Log.i("BaseAct", "restarting: ");
            SahaApplication.getInstance().restartApp();
            return;
        }

        SyncFragment fragSyncStatus = SyncFragment.getInstance(items, wrActivity, listener);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_sync, fragSyncStatus, fragSyncStatus.getTag()).addToBackStack(null);
        ft.commit();

    }

    /**
     * Shows the progress bar, sends the request on the main-thread executor, and hides the bar
     * again on success, on failure and on the restart branch.
     */
    public void sync(final ISync post, UIUpdate listener) {
        if (!ConnectivityHelper.isConnected()) {
            SahaApplication.getInstance().showInfo(getString(R.string.check_internet_connection));
            return;
        }

        progressBar = findViewById(R.id.progressbar);
        statusProgressBar(View.VISIBLE);

        SahaApplication.getInstance().getAppExecutors().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (SahaApplication.getInstance().getKcUser() == null) {
                    Log.i("BaseAct", "restarting: ");
                    statusProgressBar(View.GONE);
                    SahaApplication.getInstance().restartApp();
                    return;
                }
                RestApi restApi = new RestApi(getApplication())
                        .setContentType(ContentType.JSON)
                        .setMethodType(post.getRequestType())
                        .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
                restApi.setSuffix(post.getSuffix());
                if (post.getRequestType() == RequestMethodType.POST) {
                    IPost p = (IPost) post;
                    restApi.addParam(new NameValuePair("", p.getBody()));
                }
                restApi.connect(new IRestResult() {
                    @Override
                    public void onSuccess(String result) {
                        statusProgressBar(View.GONE);
                        try {
                            // The listener only runs after parse returns normally, and an
                            // exception from parse is only printed, so the UI is not updated in
                            // that case.
                            if (result.contains("errorCode")) {// basarisiz ise hatayi gosteriyoruz
                                showError(result);
                            } else {
                                post.parse(result);
                                if (listener != null) {
                                    listener.onUIUpdate();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        statusProgressBar(View.GONE);
                        // One specific server message is replaced with a connection hint; any
                        // other message is shown as received.
                        if (errorMessage.equals("Sunucuda hata olustu")) {
                            showError("Bağlantınızı kontrol ediniz");
                        } else {
                            showError(errorMessage);
                        }
                    }
                });

            }
        });

    }

    private void statusProgressBar(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    private void showError(String message) {
        SahaApplication.getInstance().showError(message);
    }

    private static final String MSG_KEY = "MSG_KEY";

    /**
     * If a fragment of the same class is already in the manager, this pops the back stack and
     * returns instead of showing frag, so asking again for an open screen acts like back.
     * Otherwise frag replaces R.id.fragment_place with a fade. Both branches add to the back
     * stack, and addToStack only decides whether the entry is named with the fragment's tag.
     */
    public void showFragment(BaseFragment frag) {
        try {
            List<Fragment> pendingFragments = getSupportFragmentManager().getFragments();

            if (pendingFragments != null)
                for (Fragment f : pendingFragments) {
                    if (f.getClass().equals(frag.getClass())) {
                        getSupportFragmentManager().popBackStack();
                        return;
                    }
                }

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            if (frag.addToStack()) {
                ft.replace(R.id.fragment_place, frag, frag.getTag()).addToBackStack(frag.getTag());
            } else {
                ft.replace(R.id.fragment_place, frag, frag.getTag()).addToBackStack(null);
            }
            ft.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a configuration from url, the credential and certificate string resources, connect
     * timeout 5, read timeout 60, HTTPS on and the current deployType. It then sets that
     * configuration globally; if that throws, this activity finishes.
     */
    public void changeConfiguration(String url) {
        RestConnectionConfiguration configuration = new RestConnectionConfiguration(SahaApplication.getInstance())
                .setUrl(url)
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
        }
    }
}
