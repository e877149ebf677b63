/*
 * Shows the detail screen for one SDE id taken from the intent, optionally for a single customer
 * id. With a visit list in the intent it runs in visit mode: the shared CONSTANT.SDEROUTES.stList
 * is filled from the visits and the title is st_info. Without a list it shows a blocking progress
 * dialog and fetches the route into the seven day lists of CONSTANT.SDEROUTES. In both modes the
 * detail request parses an SdeController and shows it in an SdeFragment, and a detail failure
 * shows the error and closes the screen.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.CONSTANT;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.SdeController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdeRouteModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.VisitStListModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetSdeDetail;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetSdeRoute;
import com.ixtenia.yabimutils.IRestResult;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SdeActivity extends BaseActivity {

    /**
     * Read from the SDE_ID extra; getLong gives 0 when that extra is absent.
     */
    long sdeId;
    /**
     * Stays empty unless a CUSTOMER_ID extra is present.
     */
    String customerId = "";
    /**
     * Created only in route-fetch mode and dismissed by the detail callbacks, not by the route
     * callbacks.
     */
    ProgressDialog progressDialog;
    SdeController sdeController;
    /**
     * Null unless a visitList extra is present; whether it is set chooses visit mode throughout
     * this class.
     */
    List<VisitStListModel> list;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved fragments are restored: SdeFragment keeps its controller in fields, and the detail
        // fetched below shows a new one.
        super.onCreate(null);
        // getExtras() is dereferenced directly, so the activity has to be started with extras.
        sdeId = getIntent().getExtras().getLong("SDE_ID");

        if (getIntent().getExtras().getString("CUSTOMER_ID") != null) {
            customerId = getIntent().getExtras().getString("CUSTOMER_ID");
        }

        if (getIntent().getParcelableArrayListExtra("visitList") != null) {
            list = getIntent().getParcelableArrayListExtra("visitList");
        }

        setContentView(R.layout.activity_sde);

        ((ProgressBar) findViewById(R.id.progress_sde)).setVisibility(View.VISIBLE);

        // Runs before the detail request is made, so in fetch mode the progress dialog is already
        // up when that request starts.
        getSdeRoute();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        setSupportActionBar(toolbar);

        syncWithResult(new GetSdeDetail(sdeId, customerId), new IRestResult() {
            @Override
            public void onSuccess(String jsonObject) {
                try {
                    // The dialog and the inline progress bar are cleared before parsing, so both
                    // are gone even if parsing fails.
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    findViewById(R.id.progress_sde).setVisibility(View.GONE);

                    sdeController = MyObjectMapper.GetInsance().readValue(jsonObject, SdeController.class);
                    // isFromVisit only reflects whether a visit list came in with the intent.
                    boolean isFromVisit = false;
                    if (list != null)
                        isFromVisit = true;

                    showFragment(SdeFragment.newInstance(sdeController, isFromVisit));
                } catch (IOException e) {
                    // A parse failure is handled like a request failure: the error is shown and
                    // the screen closes.
                    if (progressDialog != null)
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                    SahaApplication.getInstance().showError(e.getMessage());
                    finish();
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                SahaApplication.getInstance().showError(msg);
                finish();
            }
        });


        // getSupportActionBar is non-null here because setSupportActionBar ran above.
        if (list != null)
            getSupportActionBar().setTitle(R.string.st_info);
        else
            getSupportActionBar().setTitle(R.string.sde_info);


        wrActivity = new WeakReference<>(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Fills the shared CONSTANT.SDEROUTES. stList is refilled with the visit entries. In fetch mode,
     * the day lists are rebuilt from the route response.
     */
    public void getSdeRoute() {
        if (list != null) {
            CONSTANT.SDEROUTES.stList.clear();
            for (int i = 0; i < list.size(); i++) {
                // Each visit becomes a route row holding its customer name, customer id, and the
                // visit date in the day description field.
                SdeRouteModel model = new SdeRouteModel();
                model.setCustomerName(list.get(i).getCustomer());
                model.setCustomerId(list.get(i).getCustomerId());
                model.setDayDesc(list.get(i).getVisitDate());
                CONSTANT.SDEROUTES.stList.add(model);
            }
        } else {
            // The user cannot cancel it; only the detail callbacks dismiss it.
            progressDialog = ProgressDialog.show(this, "", "Lütfen Bekleyiniz...", true, false);
            // Fresh lists are assigned before the request, so a failed or empty response leaves
            // every day empty instead of keeping the previous routes.
            CONSTANT.SDEROUTES.mondayList = new ArrayList<>();
            CONSTANT.SDEROUTES.tuesdayList = new ArrayList<>();
            CONSTANT.SDEROUTES.wednesdayList = new ArrayList<>();
            CONSTANT.SDEROUTES.thursdayList = new ArrayList<>();
            CONSTANT.SDEROUTES.fridayList = new ArrayList<>();
            CONSTANT.SDEROUTES.saturdayList = new ArrayList<>();
            CONSTANT.SDEROUTES.sundayList = new ArrayList<>();

            syncWithResult(new GetSdeRoute(sdeId), new IRestResult() {
                @Override
                public void onSuccess(String jsonObject) {
                    try {
                        JsonNode rootNode = MyObjectMapper.GetInsance().readTree(jsonObject);
                        // Reads the data array. If that field is missing, get returns null and the
                        // resulting exception is caught below, leaving the day lists empty.
                        List<SdeRouteModel> routesList = MyObjectMapper.GetInsance().readValue(rootNode.get("data").toString(),
                                new TypeReference<List<SdeRouteModel>>() {
                                });
                        // Day 1 goes to Monday and so on up to 7 for Sunday; any other day value
                        // is dropped.
                        for (int i = 0; i < routesList.size(); i++) {
                            if (routesList.get(i).getDay() == 1) {
                                CONSTANT.SDEROUTES.mondayList.add(routesList.get(i));

                            } else if (routesList.get(i).getDay() == 2) {
                                CONSTANT.SDEROUTES.tuesdayList.add(routesList.get(i));

                            } else if (routesList.get(i).getDay() == 3) {
                                CONSTANT.SDEROUTES.wednesdayList.add(routesList.get(i));

                            } else if (routesList.get(i).getDay() == 4) {
                                CONSTANT.SDEROUTES.thursdayList.add(routesList.get(i));

                            } else if (routesList.get(i).getDay() == 5) {
                                CONSTANT.SDEROUTES.fridayList.add(routesList.get(i));

                            } else if (routesList.get(i).getDay() == 6) {
                                CONSTANT.SDEROUTES.saturdayList.add(routesList.get(i));

                            } else if (routesList.get(i).getDay() == 7) {
                                CONSTANT.SDEROUTES.sundayList.add(routesList.get(i));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String msg, int errorCode) {
                    // A route failure is only logged, and the day lists stay empty.
                    Log.i("onSuccess: ", msg);
                }
            });
        }
    }
}
