package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ActivityCustomerDetailBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.AnnualAgreementFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerGiveScoreFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerProductsFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerScoreHistoryFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerShareFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerVisitsFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.ExistOrNotFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.ExpositionFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.FreshnessFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.FutureAgreementFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.IHaveDoneFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.NewsFromFieldFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.PdfListFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.PeriodicAgreementFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerInfoModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.IHaveDoneModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.NewsFromFieldModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PdfModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PeriodicAgreementModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetAnnualAgreement;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetAnnualAgreementPdf;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCustomerExistOrNotList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCustomerProductGroups;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCustomerScoreGrouped;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCustomerVisits;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetFreshness;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetFutureAgreement;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetGiveScore;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetIHaveDonePdf;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetNewsFromField;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetPeriodicAgreement;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.ISync;
import com.ixtenia.saha.dto.CustomerScoreDetailDTO;
import com.ixtenia.saha.dto.CustomerScoreGroupByDTO;
import com.ixtenia.saha.dto.CustomerVisitDetailDTO;
import com.ixtenia.saha.dto.FreshnessDTO;
import com.ixtenia.saha.dto.FutureAtfDTO;
import com.ixtenia.yabimutils.IRestResult;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Customer sub-screens. The "SUB_FRAGMENT" extra (EFragment value) picks the screen and the
 * "CUSTOMER_INFO" extra (CustomerInfoModel) the customer; the screen's data is loaded first and
 * then its fragment is shown in R.id.fragment_place.
 */
public class CustomerDetailActivity extends BaseActivity {

    private CustomerInfoModel customerInfo;

    /**
     * Builds the fragment from a successful response body.
     */
    private interface FragmentFactory {
        BaseFragment create(String result) throws IOException;
    }

    public String getCustomerId() {
        return customerInfo.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrActivity = new WeakReference<>(this);
        ActivityCustomerDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_detail);
        customerInfo = getIntent().getParcelableExtra("CUSTOMER_INFO");
        binding.setItem(customerInfo);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        EFragment sub = EFragment.toEnum(getIntent().getIntExtra("SUB_FRAGMENT", 0));
        if (sub == null) {
            finish();
            return;
        }
        String id = getCustomerId();
        // On recreation the restored fragment is taken out, so the one loaded below replaces it
        // (showFragment would pop the restored one and return).
        if (savedInstanceState != null) getSupportFragmentManager().popBackStackImmediate();
        switch (sub) {
            case ANNUAL_AGREEEMENT:
                load(new GetAnnualAgreement(id), r -> AnnualAgreementFragment.getInstance(
                        data(r, new TypeReference<List<CustomerAnnualAgreementModel>>() {
                        })));
                break;
            case GIVE_SCORE:
                // GetGiveScore.parse stores the body as icons, so the list is read here.
                load(new GetGiveScore(id), r -> CustomerGiveScoreFragment.getInstance(
                        data(r, new TypeReference<List<CustomerScoreDetailDTO>>() {
                        }), customerInfo));
                break;
            case SHARE:
                showFragment(CustomerShareFragment.getInstance(new CustomerShareModel()));
                break;
            case PERIODIC_AGREEMNT:
                load(new GetPeriodicAgreement(id), r -> PeriodicAgreementFragment.getInstance(
                        data(r, new TypeReference<List<PeriodicAgreementModel>>() {
                        })));
                break;
            case NEXT_TERM_ACTIVITIES:
                load(new GetFutureAgreement(id), r -> FutureAgreementFragment.getInstance(
                        data(r, new TypeReference<List<FutureAtfDTO>>() {
                        })));
                break;
            case ANNUAL_AGREEEMENT_PDF:
                load(new GetAnnualAgreementPdf(id), r -> PdfListFragment.Companion.newInstance(
                        data(r, new TypeReference<ArrayList<PdfModel>>() {
                        })));
                break;
            case REFRESHNESS:
                load(new GetFreshness(id), r -> FreshnessFragment.getInstance(id,
                        data(r, new TypeReference<List<FreshnessDTO>>() {
                        })));
                break;
            case NEWS_FROM_FIELD:
                load(new GetNewsFromField(id), r -> NewsFromFieldFragment.getInstance(
                        data(r, new TypeReference<List<NewsFromFieldModel>>() {
                        })));
                break;
            case VISIT_REPORT:
                load(new GetCustomerVisits(id), r -> CustomerVisitsFragment.getInstance(
                        data(r, new TypeReference<List<CustomerVisitDetailDTO>>() {
                        })));
                break;
            case I_HAVE_DONE:
                load(new GetIHaveDonePdf(id), r -> IHaveDoneFragment.getInstance(
                        data(r, new TypeReference<List<IHaveDoneModel>>() {
                        })));
                break;
            case SCORE_DETAIL:
                load(new GetCustomerScoreGrouped(id), r -> CustomerScoreHistoryFragment.getInstance(
                        data(r, new TypeReference<CustomerScoreGroupByDTO>() {
                        })));
                break;
            case PRODUCT_LIST:
                // This parse keeps the list, so it goes through sync.
                GetCustomerProductGroups productGroups = new GetCustomerProductGroups(id);
                sync(productGroups, new UIUpdate() {
                    @Override
                    public void onUIUpdate() {
                        showFragment(CustomerProductsFragment.getInstance(productGroups.getList()));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case EXIST_OR_NOT:
                // The fragment reads the static list that this parse fills.
                sync(new GetCustomerExistOrNotList(id), new UIUpdate() {
                    @Override
                    public void onUIUpdate() {
                        showFragment(ExistOrNotFragment.getInstance(GetCustomerExistOrNotList.getList()));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case EXPOSITION:
                showFragment(ExpositionFragment.getInstance());
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * A failed request or an unreadable body shows the error and closes the screen.
     */
    private void load(ISync request, FragmentFactory factory) {
        syncWithResult(request, new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    showFragment(factory.create(result));
                } catch (Exception e) {
                    e.printStackTrace();
                    SahaApplication.getInstance().showError(result);
                    finish();
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                SahaApplication.getInstance().showError(message);
                finish();
            }
        });
    }

    /**
     * Reads the response's "data" node as the given type.
     */
    private static <T> T data(String result, TypeReference<T> type) throws IOException {
        JsonNode root = MyObjectMapper.GetInsance().readTree(result);
        return MyObjectMapper.GetInsance().readValue(root.get("data").toString(), type);
    }

    /**
     * Back first leaves the detail level of the shown fragment, then closes the screen.
     */
    @Override
    public void onBackPressed() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_place);
        if (f instanceof CustomerProductsFragment
                && ((CustomerProductsFragment) f).fragmentStatus == CustomerProductsFragment.STATUS.PRODUCTLIST) {
            ((CustomerProductsFragment) f).back();
        } else if (f instanceof FreshnessFragment
                && ((FreshnessFragment) f).status == FreshnessFragment.SCREEN_STATUS.DETAIL) {
            ((FreshnessFragment) f).back();
        } else if (f instanceof ExistOrNotFragment
                && ExistOrNotFragment.getFragmentStatus() == ExistOrNotFragment.STATUS.PRODUCTLIST) {
            ((ExistOrNotFragment) f).back();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
