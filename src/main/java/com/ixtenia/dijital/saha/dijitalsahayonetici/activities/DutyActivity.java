/*
 * Runs the duty-assignment flow. When a DutyController arrives in the intent it goes straight to
 * GiveDutyFragment; otherwise it first runs a customer search that resolves one. For a selected
 * customer it chains two requests through the inherited syncWithResult. GetSdeVisit returns an
 * SdeVisitDTO whose sdeId feeds GetSdeDetail, and that result, parsed into an SdeController,
 * builds the DutyController passed to GiveDutyFragment. The shared progressBar marks a request in
 * flight, and request or parse failures show the error and close the activity.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.DutyController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.SdeController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerSearchFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.GiveDutyFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetSdeDetail;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetSdeVisit;
import com.ixtenia.saha.dto.SdeVisitDTO;
import com.ixtenia.yabimutils.IRestResult;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class DutyActivity extends BaseActivity {

    /**
     * Null until it is supplied by the "DUTY" extra or built in getSdeDetail; it decides which
     * fragment onCreate shows first.
     */
    DutyController dutyController;
    String customerName;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragmentList1 = getSupportFragmentManager().getFragments();
        // The first GiveDutyFragment or CustomerSearchFragment found gets the back press through
        // addToStack and the activity stays open; back closes the screen only when neither is
        // attached.
        for (Fragment fragment : fragmentList1) {
            if (fragment instanceof GiveDutyFragment) {
                ((GiveDutyFragment) fragment).addToStack();
                return;
            }else if (fragment instanceof CustomerSearchFragment) {
                ((CustomerSearchFragment) fragment).addToStack();
                return;
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while reading the extras, for instance when the intent has none, leaves
        // dutyController and customerName null, which sends onCreate down the customer search
        // branch.
        try {
            dutyController = (DutyController) getIntent().getExtras().getSerializable("DUTY");
            customerName = getIntent().getExtras().getString("CUSTOMER_NAME");
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_duty);

        wrActivity = new WeakReference<>(this);

        progressBar = ((ProgressBar) findViewById(R.id.progressbarDuty));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        setSupportActionBar(toolbar);

        // With a controller from the intent, the search step is skipped entirely.
        if(dutyController != null){
            showFragment(GiveDutyFragment.newInstance(dutyController, customerName));
        }else{
            // The search fragment starts from the last customer location kept in SahaBuffer; the
            // boolean flags are passed as they stand.
            showFragment(CustomerSearchFragment.getInstance(false,
                    false, SahaBuffer.getInstance().getCustomerLastLoc(), false,
                    false, new IListCallback() {
                        @Override
                        public void onSelect(Object o) {
                            // A visible progress bar means a lookup is already running, so further
                            // taps are ignored until it ends.
                            if(progressBar.getVisibility() != View.VISIBLE) {
                                CustomerSdeSearchModel obj = (CustomerSdeSearchModel) o;
                                // Only results that are customers start the lookup; any other kind
                                // of search result is ignored.
                                if(obj.isCustomer()) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        syncWithResult(new GetSdeVisit(obj.getCustomerController().getId()), new IRestResult() {
                                            @Override
                                            public void onSuccess(String result) {
                                                try {
                                                    // The response body is JSON read with the shared
                                                    // object mapper, and its sdeId selects which detail
                                                    // to fetch next.
                                                    SdeVisitDTO visitDTO = MyObjectMapper.GetInsance().readValue(result,SdeVisitDTO.class);
                                                    getSdeDetail(obj, visitDTO.getSdeId());
                                                } catch (IOException e) {
                                                    SahaApplication.getInstance().showError(e.getMessage());
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void onFailure(String error, int statusCode) {
                                                progressBar.setVisibility(View.GONE);
                                                SahaApplication.getInstance().showError(error);
                                                finish();
                                            }
                                        });

                                }
                            }
                        }
                    }));
        }
        getSupportActionBar().setTitle(R.string.give_duty);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Second step of the lookup: fetches the detail for the given sdeId and the selected item's
     * id, then either reports that nobody can be assigned or opens GiveDutyFragment.
     */
    private void getSdeDetail(final CustomerSdeSearchModel obj , long sdeId) {
        syncWithResult(new GetSdeDetail(sdeId,obj.getId()), new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    progressBar.setVisibility(View.GONE);
                    SdeController sdeController = MyObjectMapper.GetInsance().readValue(result,SdeController.class);
                    // An id of zero together with an empty task list means there is no user to
                    // assign the duty to. A short toast says so, and no fragment change happens.
                    if(sdeController.getId() == 0 && sdeController.getTaskList().isEmpty()){
                        Toast.makeText(DutyActivity.this,"Görev atanacak kullanıcı bulunmamaktadır.",Toast.LENGTH_SHORT).show();
                    }else{
                        // The model is rebuilt from the detail but keeps the id of the originally
                        // selected item, so the DutyController refers to that same record.
                        CustomerSdeSearchModel customerSdeSearchModel = new CustomerSdeSearchModel(sdeController);
                        customerSdeSearchModel.setId(obj.getId());
                        dutyController = new DutyController(customerSdeSearchModel, sdeController.getId(),
                                sdeController.getName(),sdeController.getRoutes(), sdeController.getTaskList());
                        // The customer name for the fragment comes from the selected item's
                        // customer controller, not from the detail response.
                        showFragment(GiveDutyFragment.newInstance(dutyController, obj.getCustomerController().getName()));
                    }
                } catch (IOException e) {
                    progressBar.setVisibility(View.GONE);
                    SahaApplication.getInstance().showError(e.getMessage());
                    finish();
                }
            }
            @Override
            public void onFailure(String error, int statusCode) {
                // Failure shows the error and closes the activity.
                SahaApplication.getInstance().showError(error);
                finish();
            }
        });
    }
}
