/*
 * Shows the top-level list of sales report filters inside a FilterContainerFragment and keeps one
 * shared SalesReportFilterModel in step with the selection flags held in SahaBuffer's definition
 * lists. newFilter stores the model in a static field and picks one of two filter lists by the UKA
 * flag. onCreateView builds the matching adapter, which is also kept static so the static clear
 * methods can redraw whichever list is on screen. Tapping a row hands the filter type to the
 * parent, which opens the detail screen, and removing a filter clears that category's flags and
 * model field. Apply resets the host activity's level and product fields, closes the parent and
 * sends the model back through the parent's callback.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SalesReportActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.UKAReportActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.SalesReportFilterAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.UkaReportFilterAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportFilterType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ISalesReportFilterCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CenterManagerModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupDefinitionModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RegionByDirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RelationalFiltersbwSaleReportModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportFilterModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SpecialDirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SubChannelModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.subDistPriceGroupsModel;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SalesReportFilterFragment extends BaseFragment implements ISalesReportFilterCallback {
    public static final String TAG = "sales_report_filter_fragment";
    /**
     * Static so the static clear methods can redraw it without an instance. It holds the sales
     * adapter that onCreateView built last and stays null until a non-UKA view is created, which
     * the clear methods check before using it.
     */
    private static SalesReportFilterAdapter adapter;

    /**
     * Counterpart of adapter for the UKA list; it is set only when onCreateView runs with the UKA
     * flag on.
     */
    private static UkaReportFilterAdapter ukaAdapter;
    /**
     * Shared by every instance and by the static clear methods. newFilter replaces it, so the last
     * fragment created decides which model all of them edit and which model Apply sends.
     */
    private static SalesReportFilterModel salesReportFilterModel;
    private boolean isUkaReport;
    /**
     * Rows shown for the sales report, in this order. Arrays.asList gives a fixed-size list, so
     * entries cannot be added or removed from it.
     */
    private List<ESalesReportFilterType> filters = Arrays.asList(
            ESalesReportFilterType.SPECIAL_DIRECTORSHIP,
            ESalesReportFilterType.ALT_DAGITIM_KANALI,
            ESalesReportFilterType.DIRECTORSHIP,
            ESalesReportFilterType.REGION,
            ESalesReportFilterType.CENTER_COMMERCIAL_DIRECTORSHIP,
            ESalesReportFilterType.CENTER_MANAGER,
            ESalesReportFilterType.SALES_MANAGER
    );
    /**
     * Shorter list for the UKA report: sub channel, center manager and price group. PRICE_GROUP
     * appears here but not in the sales list.
     */
    private List<ESalesReportFilterType> ukaFilters = Arrays.asList(
            ESalesReportFilterType.ALT_DAGITIM_KANALI,
            ESalesReportFilterType.CENTER_MANAGER,
            ESalesReportFilterType.PRICE_GROUP
    );


    public SalesReportFilterFragment() {

    }

    /**
     * The model goes into a static field, not the arguments. A fragment the system recreates
     * therefore gets its flag back but uses whatever model the static field holds at that time.
     */
    public static SalesReportFilterFragment newFilter(SalesReportFilterModel salesReportFilterArg, boolean isUkaReport) {
        SalesReportFilterFragment fragment = new SalesReportFilterFragment();
        SalesReportFilterFragment.salesReportFilterModel = salesReportFilterArg;
        // The flag is also kept in the arguments, so a fragment rebuilt through the empty
        // constructor reads it back in onCreate and shows the same filter list.
        fragment.isUkaReport = isUkaReport;
        Bundle args = new Bundle();
        args.putBoolean("isUkaReport", isUkaReport);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument value overrides the field set in newFilter. With no arguments the field
        // keeps its default of false, which shows the sales list.
        if (getArguments() != null)
            isUkaReport = getArguments().getBoolean("isUkaReport");
    }

    /**
     * Resets the sub-distributor price groups: every flag in the Original list is cleared, that
     * list is stored as the current one, and the model's price group is nulled. Only the UKA list
     * is redrawn, and only if it has been built. The method relies on newFilter having already set
     * the shared model.
     */
    public static void clearSubDistFilter(){
        List<subDistPriceGroupsModel> subGroups = SahaBuffer.getInstance().getDefinition().getSubDistPriceGroupsModelOriginal();
        subGroups.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setSubDistPriceGroupsModel(subGroups);
        salesReportFilterModel.setPriceGroup(null);
        if(ukaAdapter != null)
        ukaAdapter.updateFilters(salesReportFilterModel);
    }

    /**
     * Clears the two filters below directorship, region and sales manager, by resetting their
     * Original lists. Directorship itself and the other filters stay as they are, and only the
     * sales adapter is redrawn.
     */
    public static void clearBelowDirectorshipFilter() {
        List<RegionByDirectorshipModel> regions = SahaBuffer.getInstance().getDefinition().getRegionByDirectorshipModelsOriginal();
        regions.stream().forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setRegionByDirectorshipModels(regions);
        salesReportFilterModel.setRegion(null);

        List<RelationalFiltersbwSaleReportModel> relationalFilterbwSalersModels = SahaBuffer.getInstance().getDefinition().getRelationalFiltersbwSaleReportModelsOriginal();
        relationalFilterbwSalersModels.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setRelationalFiltersbwSaleReportModels(relationalFilterbwSalersModels);
        salesReportFilterModel.setSalesManager(null);

        if (adapter != null)
            adapter.updateFilters(salesReportFilterModel);
    }

    /**
     * Narrower form of clearBelowDirectorshipFilter that resets only the sales manager list and
     * its model field.
     */
    public static void clearSalesManagerFilter() {
        List<RelationalFiltersbwSaleReportModel> relationalFilterbwSalersModels = SahaBuffer.getInstance().getDefinition().getRelationalFiltersbwSaleReportModelsOriginal();
        relationalFilterbwSalersModels.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setRelationalFiltersbwSaleReportModels(relationalFilterbwSalersModels);
        salesReportFilterModel.setSalesManager(null);

        if (adapter != null)
            adapter.updateFilters(salesReportFilterModel);
    }

    /**
     * Clears every category. It returns early when no model exists yet, which also keeps the
     * setters below from running on null.
     */
    public static void clearFilter() {
        if (salesReportFilterModel == null) return;

        List<RegionByDirectorshipModel> regions = SahaBuffer.getInstance().getDefinition().getRegionByDirectorshipModelsOriginal();
        regions.stream().forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setRegionByDirectorshipModels(regions);
        salesReportFilterModel.setRegion(null);

        // Unlike region and sales manager, this category and the following ones have no Original
        // list. The current list is cleared in place and stored back.
        List<DirectorshipModel> directorshipModels = SahaBuffer.getInstance().getDefinition().getDirectorships();
        directorshipModels.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setDirectorships(directorshipModels);
        salesReportFilterModel.setDirectorship(null);

        List<SubChannelModel> subChannelModels = SahaBuffer.getInstance().getDefinition().getSubChannels();
        subChannelModels.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setSubChannels(subChannelModels);
        salesReportFilterModel.setSubChannel(null);

        List<CenterManagerModel> centerManagerModels = SahaBuffer.getInstance().getDefinition().getCenterManagers();
        centerManagerModels.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setCenterManagers(centerManagerModels);
        salesReportFilterModel.setCenterManager(null);

        List<SpecialDirectorshipModel> models = SahaBuffer.getInstance().getDefinition().getSpecialDirectorships();
        models.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setSpecialDirectorships(models);
        salesReportFilterModel.setSpecialDirectorship(null);

        List<SpecialDirectorshipModel> commercial = SahaBuffer.getInstance().getDefinition().getCenterCommercialDirectorship();
        commercial.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setCenterCommercialDirectorship(commercial);
        salesReportFilterModel.setCenterCommercialDirectorship(null);

        List<RelationalFiltersbwSaleReportModel> relationalFilterbwSalersModels = SahaBuffer.getInstance().getDefinition().getRelationalFiltersbwSaleReportModelsOriginal();
        relationalFilterbwSalersModels.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setRelationalFiltersbwSaleReportModels(relationalFilterbwSalersModels);
        salesReportFilterModel.setSalesManager(null);

        List<PriceGroupDefinitionModel> priceGroups = SahaBuffer.getInstance().getDefinition().getPriceGroups();
        priceGroups.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setPriceGroups(priceGroups);
        salesReportFilterModel.setPriceGroup(null);

        // Both price group lists feed the one model field, so that field is nulled once for each
        // list.
        List<subDistPriceGroupsModel> subGroups = SahaBuffer.getInstance().getDefinition().getSubDistPriceGroupsModelOriginal();
        subGroups.forEach(x -> x.setSelected(false));
        SahaBuffer.getInstance().getDefinition().setSubDistPriceGroupsModel(subGroups);
        salesReportFilterModel.setPriceGroup(null);

        // Both adapters are redrawn, since either list may be the one on screen.
        if (adapter != null)
            adapter.updateFilters(salesReportFilterModel);

        if (ukaAdapter != null)
            ukaAdapter.updateFilters(salesReportFilterModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sales_report_filter, container, false);
        RecyclerView rv = v.findViewById(R.id.rv_report_type);
        // The flag selects both the adapter class and the filter list. The new adapter also
        // replaces the static field, so later clear calls redraw this view.
        if (isUkaReport) {
            ukaAdapter = new UkaReportFilterAdapter(this, ukaFilters, salesReportFilterModel);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(ukaAdapter);
        } else {
            adapter = new SalesReportFilterAdapter(this, filters, salesReportFilterModel);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
        }

        // Apply runs in this order: reset the level and product fields first, so the model sent is
        // already free of them, then close the parent, then pass the model to the parent's
        // callback.
        v.findViewById(R.id.btn_apply).setOnClickListener(view -> {
            backToFirstLevel();
            ((FilterContainerFragment) Objects.requireNonNull(getParentFragment())).dismiss();
            ((FilterContainerFragment) Objects.requireNonNull(getParentFragment())).callback.onDataSent(salesReportFilterModel);
        });
        return v;
    }

    /**
     * Returns the report to its top level: the host activity's currentLevel is set to 0, and
     * company and product groups 1 to 3 are removed from the model. The host must be
     * UKAReportActivity when the UKA flag is on and SalesReportActivity otherwise, or the cast
     * throws.
     */
    private void backToFirstLevel() {
        if (isUkaReport) {
            UKAReportActivity activity = (UKAReportActivity) getActivity();
            if (activity != null) activity.currentLevel = 0;
        } else {
            SalesReportActivity activity = (SalesReportActivity) getActivity();
            if (activity != null) activity.currentLevel = 0;
        }
        salesReportFilterModel.setCompany(null);
        salesReportFilterModel.setProductGroup1(null);
        salesReportFilterModel.setProductGroup2(null);
        salesReportFilterModel.setProductGroup3(null);
    }


    @Override
    public void onItemSelect(ESalesReportFilterType eSalesReportFilterType) {
        ((FilterContainerFragment) Objects.requireNonNull(getParentFragment())).showSalesReportFilterDetail(eSalesReportFilterType);
    }

    @Override
    public void onFilterRemoved(ESalesReportFilterType filterType) {
        switch (filterType) {
            case REGION:
                // Removing region leaves the sales manager selection in place, unlike
                // clearBelowDirectorshipFilter.
                List<RegionByDirectorshipModel> regions = SahaBuffer.getInstance().getDefinition().getRegionByDirectorshipModelsOriginal();
                regions.stream().forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setRegionByDirectorshipModels(regions);
                salesReportFilterModel.setRegion(null);
                break;
            case DIRECTORSHIP:
                List<DirectorshipModel> directorshipModels = SahaBuffer.getInstance().getDefinition().getDirectorships();
                directorshipModels.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setDirectorships(directorshipModels);
                salesReportFilterModel.setDirectorship(null);
                break;
            case ALT_DAGITIM_KANALI:
                List<SubChannelModel> subChannels = SahaBuffer.getInstance().getDefinition().getSubChannels();
                subChannels.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setSubChannels(subChannels);
                salesReportFilterModel.setSubChannel(null);
                break;
            case CENTER_COMMERCIAL_DIRECTORSHIP:
                List<SpecialDirectorshipModel> commercial = SahaBuffer.getInstance().getDefinition().getCenterCommercialDirectorship();
                commercial.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setCenterCommercialDirectorship(commercial);
                salesReportFilterModel.setCenterCommercialDirectorship(null);
                break;
            case CENTER_MANAGER:
                List<CenterManagerModel> centerManagerModels = SahaBuffer.getInstance().getDefinition().getCenterManagers();
                centerManagerModels.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setCenterManagers(centerManagerModels);
                salesReportFilterModel.setCenterManager(null);
                break;
            case SPECIAL_DIRECTORSHIP:
                List<SpecialDirectorshipModel> models = SahaBuffer.getInstance().getDefinition().getSpecialDirectorships();
                models.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setSpecialDirectorships(models);
                salesReportFilterModel.setSpecialDirectorship(null);
                break;
            case SALES_MANAGER:
                List<RelationalFiltersbwSaleReportModel> relationalFilterbwSalersModels = SahaBuffer.getInstance().getDefinition().getRelationalFiltersbwSaleReportModelsOriginal();
                relationalFilterbwSalersModels.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setRelationalFiltersbwSaleReportModels(relationalFilterbwSalersModels);
                salesReportFilterModel.setSalesManager(null);
                break;
            // A price group removal clears both the price group list and the sub-distributor price
            // groups, since both feed the one model field.
            case PRICE_GROUP:
                List<PriceGroupDefinitionModel> priceGroups = SahaBuffer.getInstance().getDefinition().getPriceGroups();
                priceGroups.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setPriceGroups(priceGroups);
                salesReportFilterModel.setPriceGroup(null);

                List<subDistPriceGroupsModel> subGroups = SahaBuffer.getInstance().getDefinition().getSubDistPriceGroupsModelOriginal();
                subGroups.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setSubDistPriceGroupsModel(subGroups);
                salesReportFilterModel.setPriceGroup(null);
                break;
        }
    }

    @Override
    public boolean addToStack() {
        return true;
    }

    @Override
    public void onResume() {
        ((FilterContainerFragment) Objects.requireNonNull(getParentFragment())).setTitle("Filtre");
        super.onResume();
    }


}
