/*
 * Hosts one screen chosen by the DRAWER_ID extra of the launching intent: onCreate maps it to an
 * EDrawer value and then either hides the progress bar, puts a CustomerSearchFragment into
 * fragment_place, or requests the inserts list and shows it in an InsertsFragment. Network calls
 * go through syncWithResult, which builds an authorized JSON RestApi request from an ISync item
 * and reports back to an IRestResult. showFragment swaps fragments into the same fragment_place
 * container. A customer picked in a search fragment is handed back to the caller as the activity
 * result.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.ConnectivityHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EDrawer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerSearchFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.InsertsFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.InsertItemModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetInserts;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.IPost;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.ISync;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.ContentType;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.RequestMethodType;
import com.ixtenia.yabimutils.rest.RestApi;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SubActivity extends BaseActivity {
    /**
     * Static, weak handle to the last created SubActivity, set at the end of onCreate; because it
     * is weak it does not keep a finished activity in memory.
     */
    public static WeakReference<AppCompatActivity> wrActivity;
    Toolbar toolbar;
    CustomerSdeSearchModel model;

    @Override
    public void syncWithResult(ISync item, IRestResult listener) {
        // With no connection no request is made and the listener is never called, so a caller
        // waiting on it, such as the INSERTS case, gets neither onSuccess nor onFailure.
        if (ConnectivityHelper.isConnected()) {
            // The request is built and started from the app's main-thread executor, and the token
            // is read from the application's current user at that moment.
            SahaApplication.getInstance().getAppExecutors().mainThread().execute(() -> {
                RestApi restApi = new RestApi(getApplication())
                        .setContentType(ContentType.JSON)
                        .setMethodType(item.getRequestType())
                        .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
                restApi.setSuffix(item.getSuffix());
                // Only POST items are cast to IPost, and their body is attached as a single
                // parameter with an empty name; other methods send only the suffix and headers.
                if (item.getRequestType() == RequestMethodType.POST) {
                    IPost post = (IPost) item;
                    restApi.addParam(new NameValuePair("", post.getBody()));
                }

                restApi.connect(listener);
            });
        } else {
            Toast.makeText(SahaApplication.getInstance(), R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFragment(BaseFragment fragment) {
        // Any exception while looking up or committing fragments is printed and swallowed, so a
        // failed swap leaves the current screen as it is.
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment attached : fragments) {
                    // Classes are compared exactly: if a fragment of the same class is already
                    // attached, the top back-stack entry is popped and the given fragment is not
                    // shown.
                    if (attached.getClass().equals(fragment.getClass())) {
                        getSupportFragmentManager().popBackStack();
                        return;
                    }
                }
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            // Both branches replace the container and push a back-stack entry; the only difference
            // is the entry's name, which is the fragment's tag when addToStack() is true and null
            // otherwise.
            if (fragment.addToStack()) {
                ft.replace(R.id.fragment_place, fragment, fragment.getTag())
                        .addToBackStack(fragment.getTag());
            } else {
                ft.replace(R.id.fragment_place, fragment, fragment.getTag())
                        .addToBackStack(null);
            }
            // Commits even after state has been saved instead of throwing, so the transaction can
            // be lost if the activity is recreated.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the whole activity rather than popping fragments, and super still
        // runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        setSupportActionBar(toolbar);
        // The launching intent must carry extras with DRAWER_ID. EDrawer values not listed in the
        // switch only get the toolbar setup.
        EDrawer eDrawer = EDrawer.toEnum(getIntent().getExtras().getInt("DRAWER_ID"));
        switch (eDrawer) {
            case PERFORMANCE:
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                break;
            case GIVE_DUTY:
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                break;
            // The two customer search cases differ only in the fourth and fifth flags passed to
            // getInstance, and both start from the customer location stored in SahaBuffer.
            case NEARBY_STORES:
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                ft.replace(R.id.fragment_place, CustomerSearchFragment
                        .getInstance(
                                true, true,
                                SahaBuffer.getInstance().getCustomerLastLoc(), false, true,
                                selected -> {
                                    // A selection sets RESULT_OK with the customer id under
                                    // CUSTOMER_ID but does not finish, so the caller receives it
                                    // once the user leaves; a null selection leaves the result
                                    // unchanged.
                                    if (selected != null) {
                                        CustomerSdeSearchModel model = (CustomerSdeSearchModel) selected;
                                        Intent intent = new Intent();
                                        intent.putExtra("CUSTOMER_ID", model.getId());
                                        setResult(Activity.RESULT_OK, intent);
                                    }
                                }), "CUS_SEARCH")
                        .addToBackStack("CUS_SEARCH").commitAllowingStateLoss();
                break;
            case FAVORITE_CUSTOMERS:
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                ft.replace(R.id.fragment_place, CustomerSearchFragment
                        .getInstance(
                                true, true,
                                SahaBuffer.getInstance().getCustomerLastLoc(), true, false,
                                selected -> {
                                    if (selected != null) {
                                        CustomerSdeSearchModel model = (CustomerSdeSearchModel) selected;
                                        Intent intent = new Intent();
                                        intent.putExtra("CUSTOMER_ID", model.getId());
                                        setResult(Activity.RESULT_OK, intent);
                                    }
                                }), "CUS_SEARCH")
                        .addToBackStack("CUS_SEARCH").commitAllowingStateLoss();
                break;
            case INSERTS:
                // The progress bar stays visible until a response arrives, and both a parse error
                // and a failure report the error and close the activity.
                syncWithResult(new GetInserts(), new IRestResult() {
                    @Override
                    public void onSuccess(String message) {
                        findViewById(R.id.progressbar).setVisibility(View.GONE);
                        try {
                            JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(message);
                            // The response's "data" node is serialized again and mapped to a list
                            // of InsertItemModel; a null result becomes an empty list, so
                            // InsertsFragment receives a list either way.
                            List<InsertItemModel> inserts = MyObjectMapper.GetInsance().readValue(
                                    jsonNode.get("data").toString(),
                                    new TypeReference<List<InsertItemModel>>() {
                                    });
                            if (inserts == null) {
                                inserts = new ArrayList<>();
                            }
                            showFragment(InsertsFragment.Companion.newInstance(inserts));
                        } catch (IOException e) {
                            SahaApplication.getInstance().showError(e.getMessage());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        SahaApplication.getInstance().showError(message);
                        finish();
                    }
                });
                getSupportActionBar().setTitle(R.string.inserts);

                break;
        }

        // Set after the screen-specific setup, so wrActivity points at this instance only once the
        // switch has run.
        wrActivity = new WeakReference<>(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
