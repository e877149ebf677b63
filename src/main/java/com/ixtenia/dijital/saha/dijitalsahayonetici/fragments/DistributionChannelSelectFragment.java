/*
 * Shows the distribution-channel choice screen and prepares data before the main screen opens.
 * When the view is built, the report button is shown or hidden by role and location permission is
 * requested. Inserts are then fetched so that stale local brochure files can be deleted, and
 * missing report filter definitions are loaded into the shared SahaBuffer definition. Tapping a
 * channel button stores a filter in SahaBuffer, disables the buttons and runs a batch of syncs
 * through the host activity. On success it opens MainActivity and finishes the host; on cancel it
 * re-enables the buttons.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.PermissionChecker;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.BaseActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MainActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SalesReportActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.UKAReportActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.FilterModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.InsertItemModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SpecialDirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCenterManagers;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCustomer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetDefinitionPriceGroups;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetDirectorship;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetDuties;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetIcons;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetInserts;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetParameters;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetPriceGroups;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetSdeList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetSubChannels;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.ISync;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.RelationalFiltersbwSaleReport;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.SubDistPriceGroups;
import com.ixtenia.yabimutils.IRestResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class DistributionChannelSelectFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "filter_frag";
    /**
     * Request code sent with the location permission request in checkPermission.
     */
    private static final int MULTIPLE_PERMISSIONS = 204;

    /**
     * Made visible while a sync batch runs and hidden by its callbacks; the report button ignores
     * taps while it is shown.
     */
    private View progressbar;
    /**
     * Assigned in onCreateView; onClick runs its sync batch through it, so channel clicks depend
     * on onCreateView having run first.
     */
    BaseActivity baseActivity;

    public static DistributionChannelSelectFragment getInstance() {
        return new DistributionChannelSelectFragment();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets both the stored badge count and the launcher icon badge to zero.
        SharedPreferencesHelper.saveBadgeCount(0);
        ShortcutBadger.applyCount(SahaApplication.getInstance().getApplicationContext(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View vi = inflater.inflate(R.layout.fragment_distribution_channel_select, container, false);
        progressbar = vi.findViewById(R.id.progressbar);
        baseActivity = (BaseActivity) getActivity();
        // Matching is by substring, and the loop stops at the first role that matches. Each
        // earlier role hides the button, so for roles [a, x_daily_bw_report] the button is set
        // GONE and then VISIBLE. With a null or empty role list, the layout's own visibility
        // stands.
        if (SahaApplication.getInstance().getKcUser().getRealm_access().getRoles() != null) {
            for (String role : SahaApplication.getInstance().getKcUser().getRealm_access().getRoles()) {
                if (role.contains("daily_bw_report")) {
                    vi.findViewById(R.id.btn_report).setVisibility(View.VISIBLE);
                    break;
                } else {
                    vi.findViewById(R.id.btn_report).setVisibility(View.GONE);
                }
            }
        }
        checkPermission();
        ((BaseActivity) getActivity()).syncWithResult(new GetInserts(), new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The response must be a JSON object whose "data" field is an array of
                    // InsertItemModel; a parse error ends in the catch below.
                    JsonNode j = MyObjectMapper.GetInsance().readTree(result);
                    List<InsertItemModel> insertItems = MyObjectMapper.GetInsance().readValue(j.get("data").toString(), new TypeReference<List<InsertItemModel>>() {
                    });

                    // For each stored brochure name, every insert link's last path segment is
                    // checked for that name. For example, a link ending in
                    // ".../spring_brochure.pdf" yields "spring_brochure.pdf", which matches a
                    // stored name "spring_brochure".
                    if (insertItems != null && SharedPreferencesHelper.getBrochureGson() != null)
                        for (int j2 = 0; j2 < SharedPreferencesHelper.getBrochureGson().length; j2++) {
                            boolean current = false;
                            for (int i = 0; i < insertItems.size(); i++) {
                                SahaApplication.getInstance().getFileForSave(insertItems.get(i).getLink());
                                String[] linkParts = insertItems.get(i).getLink().split("/");
                                String name = linkParts[linkParts.length - 1];
                                // With |=, current stays true once any insert matches, even though
                                // the loop keeps going over the remaining inserts.
                                current |= name.contains(SharedPreferencesHelper.getBrochureGson()[j2]);
                            }
                            // remove stored brochure files whose names match no insert
                            if (!current) {

                                // The file path comes from the stored brochure name itself, not
                                // from an insert link.
                                File f = SahaApplication.getInstance().getFileForSave(SharedPreferencesHelper.getBrochureGson()[j2]);
                                if (f.exists())
                                    f.delete();
                            }
                        }
                } catch (IOException e) {
                    // If parsing fails, the error is shown and no brochure files are deleted on
                    // this pass.
                    SahaApplication.getInstance().showError(e.getMessage());
                    e.printStackTrace();
                }
            }

            // A failed insert request is ignored, so stored brochure files stay as they are.
            @Override
            public void onFailure(String result, int errorCode) {

            }
        });
        // All four channel buttons share onClick, which reads each button's tag as the
        // distribution channel id.
        vi.findViewById(R.id.btnGeleneksel).setOnClickListener(this);
        vi.findViewById(R.id.btnKilit).setOnClickListener(this);
        vi.findViewById(R.id.btnBayi).setOnClickListener(this);
        vi.findViewById(R.id.btnEdt).setOnClickListener(this);

        vi.findViewById(R.id.btn_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while definitions are still syncing, so the reports layout
                // cannot open before its filter data is loaded.
                if (progressbar.isShown()) {
                    return;
                }
                // The button group and reports layout swap visibility; backLyt swaps them back.
                vi.findViewById(R.id.btn_group).setVisibility(View.GONE);
                vi.findViewById(R.id.reportsLyt).setVisibility(View.VISIBLE);
            }
        });
        vi.findViewById(R.id.btnYbpReport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SalesReportActivity.class));
            }
        });
        vi.findViewById(R.id.btnKaReport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UKAReportActivity.class));
            }
        });
        vi.findViewById(R.id.backLyt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vi.findViewById(R.id.btn_group).setVisibility(View.VISIBLE);
                vi.findViewById(R.id.reportsLyt).setVisibility(View.GONE);
            }
        });

        getReportFilterValues();
        return vi;
    }

    /**
     * Builds a sync only for definitions still null in SahaBuffer, so cached values are not
     * fetched again. Users whose groups include "/PSU" get no definitions at all. Special and
     * center commercial directorships are filled from fixed local lists instead of a request.
     * getGroups() must return a non-null array, since Arrays.asList throws on a null array.
     */
    private void getReportFilterValues() {
        List<ISync> syncList = new ArrayList<>();
        if (!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU") && SahaBuffer.getInstance().getDefinition().getDirectorships() == null) {
            syncList.add(new GetDirectorship());
        }
        if (!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU") && SahaBuffer.getInstance().getDefinition().getSubChannels() == null){
            syncList.add(new GetSubChannels());
        }
        if (!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU") && SahaBuffer.getInstance().getDefinition().getCenterManagers() == null){
            syncList.add(new GetCenterManagers());
        }
        if (!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU") && SahaBuffer.getInstance().getDefinition().getSpecialDirectorships() == null) {
            // Filled at once with no network call, so this runs even when nothing is queued for
            // sync.
            SahaBuffer.getInstance().getDefinition().setSpecialDirectorships(fetchSpecialDirectorshipList());
        }
        if (!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU") && SahaBuffer.getInstance().getDefinition().getCenterCommercialDirectorship() == null) {
            SahaBuffer.getInstance().getDefinition().setCenterCommercialDirectorship(fetchCenterCommercialDirectorship());
        }
        if (!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU") && SahaBuffer.getInstance().getDefinition().getPriceGroups() == null){
            syncList.add(new GetDefinitionPriceGroups());
        }
        if (!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU") && SahaBuffer.getInstance().getDefinition().getSubDistPriceGroupsModelOriginal() == null){
            syncList.add(new SubDistPriceGroups());
        }
        if (!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU") && SahaBuffer.getInstance().getDefinition().getRelationalFiltersbwSaleReportModelsOriginal() == null){
            syncList.add(new RelationalFiltersbwSaleReport());
        }

        // When every definition is already cached, or the user is in "/PSU", nothing is synced and
        // the progress bar is left as it was.
        if (syncList.size() > 0) {
            if (progressbar != null)
                progressbar.setVisibility(View.VISIBLE);
            ((BaseActivity) getActivity()).sync(syncList, new UIUpdate() {
                @Override
                public void onUIUpdate() {
                    // Success only hides the progress bar; the buttons were never disabled on this
                    // path.
                    progressbar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onCancel() {
                    progressbar.setVisibility(View.INVISIBLE);
                    // setBtn calls getView(), so this callback needs the fragment's view to still
                    // exist.
                    setBtn(true);
                }
            });
        }
    }

    /**
     * Returns a new list each call, holding three fixed entries in order ULKA, UEDT, CDRK, each
     * with its display description.
     */
    private List<SpecialDirectorshipModel> fetchSpecialDirectorshipList() {
        SpecialDirectorshipModel specialDirectorship0 = new SpecialDirectorshipModel();
        specialDirectorship0.setDescription("Ulusal K/A");
        specialDirectorship0.setId("ULKA");

        SpecialDirectorshipModel specialDirectorship1 = new SpecialDirectorshipModel();
        specialDirectorship1.setDescription("Ulusal EDT");
        specialDirectorship1.setId("UEDT");

        SpecialDirectorshipModel specialDirectorship2 = new SpecialDirectorshipModel();
        specialDirectorship2.setDescription("Coğrafi DRK");
        specialDirectorship2.setId("CDRK");

        List<SpecialDirectorshipModel> specialDirectorshipList = new ArrayList<>();
        specialDirectorshipList.add(specialDirectorship0);
        specialDirectorshipList.add(specialDirectorship1);
        specialDirectorshipList.add(specialDirectorship2);
        return specialDirectorshipList;
    }

    /**
     * Returns a new list of the three fixed center commercial directorships with ids 40A, 41A and
     * 42A, in that order.
     */
    private List<SpecialDirectorshipModel> fetchCenterCommercialDirectorship() {
        SpecialDirectorshipModel specialDirectorship0 = new SpecialDirectorshipModel();
        specialDirectorship0.setDescription("Ticari Müdürlük Batı");
        specialDirectorship0.setId("40A");

        SpecialDirectorshipModel specialDirectorship1 = new SpecialDirectorshipModel();
        specialDirectorship1.setDescription("Ticari Müdürlük Marmara");
        specialDirectorship1.setId("41A");

        SpecialDirectorshipModel specialDirectorship2 = new SpecialDirectorshipModel();
        specialDirectorship2.setDescription("Ticari Müdürlük Doğu");
        specialDirectorship2.setId("42A");

        List<SpecialDirectorshipModel> specialDirectorshipList = new ArrayList<>();
        specialDirectorshipList.add(specialDirectorship0);
        specialDirectorshipList.add(specialDirectorship1);
        specialDirectorshipList.add(specialDirectorship2);
        return specialDirectorshipList;
    }

    /**
     * Enables or disables the four channel buttons and the report button together, which blocks
     * repeat taps while a sync runs. It needs a non-null getView().
     */
    void setBtn(boolean value) {
        getView().findViewById(R.id.btnGeleneksel).setEnabled(value);
        getView().findViewById(R.id.btnKilit).setEnabled(value);
        getView().findViewById(R.id.btnBayi).setEnabled(value);
        getView().findViewById(R.id.btnEdt).setEnabled(value);
        getView().findViewById(R.id.btn_report).setEnabled(value);
    }

    private void checkPermission() {
        // The non-short-circuit & evaluates both checks. A request is made only when neither fine
        // nor coarse location is granted, so having either permission skips it. Below API 23, no
        // runtime request is made.
        if ((PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) & (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        MULTIPLE_PERMISSIONS);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // The stored filter is kept only when its channel equals the tapped button's tag.
        // Otherwise a fresh FilterModel is made for the new channel, so switching from "10" to
        // "20" drops the earlier filter choices. The stored filter, its channel and the view tag
        // must all be non-null.
        FilterModel filter = SharedPreferencesHelper.getFilter();
        if (!filter.getDistChannel().equals(v.getTag().toString())) {
            filter = new FilterModel();
            filter.setDistChannel(v.getTag().toString());
        }
        SahaBuffer.getInstance().setFilter(filter);


        // Disabled before the sync starts so that a second tap cannot launch another batch;
        // onCancel turns them back on.
        setBtn(false);

        List<ISync> syncList = new ArrayList<>();
        syncList.add(new GetPriceGroups());
        syncList.add(new GetCustomer());
        syncList.add(new GetSdeList());
        syncList.add(new GetParameters());
        syncList.add(new GetIcons());
        // GetDuties is queued only for users outside the "/PSU" group; the other five syncs always
        // run.
        if (!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU"))
            syncList.add(new GetDuties());

        progressbar.setVisibility(View.VISIBLE);
        baseActivity.sync(syncList, new UIUpdate() {
            @Override
            public void onUIUpdate() {
                progressbar.setVisibility(View.INVISIBLE);
                Intent i = new Intent(getActivity(), MainActivity.class);
                // Starts MainActivity in a new task with firstEntry set, then finishes the host so
                // that Back does not return to this screen.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("firstEntry", true);
                startActivity(i);
                getActivity().finish();
            }

            @Override
            public void onCancel() {
                progressbar.setVisibility(View.INVISIBLE);
                setBtn(true);
            }
        });
    }

    @Override
    public boolean addToStack() {
        return false;
    }
}
