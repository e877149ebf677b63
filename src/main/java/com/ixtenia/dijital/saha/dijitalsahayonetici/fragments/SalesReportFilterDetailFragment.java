/*
 * Shows one sales-report filter category as a selectable list and, when the apply button is
 * pressed, writes the chosen ids into the filter model. onCreateView reads the category and filter
 * model from the fragment arguments. fetchList then picks the matching list from the SahaBuffer
 * definitions, and setAdapter binds that list to the ListView. The fragment that hosts this one
 * can call filterList to narrow the list by text, and updateAdapter to reload it after related
 * choices change. When the fragment is destroyed, the filter model is handed to the callback given
 * at construction, if there is one.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.SalesReportFilterDetailAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportFilterType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IFragmentCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseDefinitionModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportFilterModel;

import java.util.List;
import java.util.Objects;

public class SalesReportFilterDetailFragment extends BaseFragment {
    public static final String TAG = "filter_detail";
    private IFragmentCallback callback;
    private SalesReportFilterDetailAdapter adapter;
    /**
     * The list shown by the adapter. fetchList replaces it, and its element type depends on the
     * category.
     */
    private List<? extends BaseDefinitionModel> baseDefinitionModel;
    private ESalesReportFilterType filterType;

    private SalesReportFilterModel salesReportFilter;

    View view;

    /**
     * Chooses the UKA variant of some lists. It is stored in saved state only when non-null, so it
     * survives recreation through the no-arg constructor.
     */
    private Boolean isUkaReport;

    /**
     * The adapter is null until onCreateView has run, so any query sent before then is ignored.
     */
    public void filterList(String query) {
        if(adapter != null)
            adapter.getFilter().filter(query);
    }
    /**
     * Used when the system recreates the fragment. In that case callback stays null, and
     * isUkaReport comes back only from saved state.
     */
    public SalesReportFilterDetailFragment() {
    }

    public SalesReportFilterDetailFragment(IFragmentCallback callback, Boolean isUkaReport) {
        this.callback = callback;
        this.isUkaReport = isUkaReport;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isUkaReport != null)
            outState.putBoolean("isUkaReport", isUkaReport);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sales_report_filter_detail, container, false);

        // A saved value overrides the one passed to the constructor. When nothing was saved, the
        // constructor value is kept.
        if (savedInstanceState != null && savedInstanceState.containsKey("isUkaReport"))
            isUkaReport = savedInstanceState.getBoolean("isUkaReport");

        // The arguments must carry filterType, because fetchList switches on it right after this
        // step.
        if (getArguments() != null) {
            filterType = (ESalesReportFilterType)getArguments().getSerializable("filterType");
            salesReportFilter = (SalesReportFilterModel)getArguments().getSerializable("salesReportFilter");
        }

        // This call must come before setAdapter, because the adapter is built from the
        // baseDefinitionModel list that it fills.
        fetchList(false);

        setAdapter(view);
        return view;
    }

    public void setAdapter(View view) {
        ListView listView = view.findViewById(R.id.lv_sales_report_detail);
        // A new adapter is built on each call, and the apply listener below is set again with it.
        adapter = new SalesReportFilterDetailAdapter(getActivity(), baseDefinitionModel, salesReportFilter, filterType);
        listView.setAdapter(adapter);

        view.findViewById(R.id.btn_apply).setOnClickListener(v -> {
            // The text filter is cleared before the selection is read.
            adapter.clearFilter();
            // Each case stores the adapter's selected id string in the filter field for that
            // category. A category not listed here leaves the model unchanged.
            switch (filterType) {
                case DIRECTORSHIP:
                    salesReportFilter.setDirectorship(adapter.getSelectedId());
                    break;
                case REGION:
                    salesReportFilter.setRegion(adapter.getSelectedId());
                    break;
                case ALT_DAGITIM_KANALI:
                    salesReportFilter.setSubChannel(adapter.getSelectedId());
                    break;
                case CENTER_MANAGER:
                    salesReportFilter.setCenterManager(adapter.getSelectedId());
                    break;
                case SPECIAL_DIRECTORSHIP:
                    salesReportFilter.setSpecialDirectorship(adapter.getSelectedId());
                    break;
                case CENTER_COMMERCIAL_DIRECTORSHIP:
                    salesReportFilter.setCenterCommercialDirectorship(adapter.getSelectedId());
                    break;
                case SALES_MANAGER:
                    salesReportFilter.setSalesManager(adapter.getSelectedId());
                    break;
                case PRICE_GROUP:
                    salesReportFilter.setPriceGroup(adapter.getSelectedId());
                    break;
            }
            // The parent must be a FilterContainerFragment. requireNonNull throws if there is no
            // parent fragment.
            Objects.requireNonNull(((FilterContainerFragment)getParentFragment())).setClearFilterText("Filtreleri Temizle", false);

            // Removes this fragment from the back stack to return to the previous screen.
            Objects.requireNonNull(getFragmentManager()).popBackStack();
        });
    }

    public void updateAdapter() {
        // For REGION, SALES_MANAGER and PRICE_GROUP, this rebuilds the adapter around the new
        // list. For the other categories it only reassigns the list field.
        fetchList(true);
        adapter.notifyDataSetChanged();
    }

    private void fetchList(boolean isUpdate) {
        switch (filterType) {
            case DIRECTORSHIP:
                baseDefinitionModel = SahaBuffer.getInstance().getDefinition().getDirectorships();
                break;
            case REGION:
                // Regions are narrowed to the directorship currently stored in the filter.
                baseDefinitionModel = SahaBuffer.getInstance().getDefinition().getRegionByDirectorshipModels(salesReportFilter.getDirectorship());
                // Stored ids are comma-separated. For example, "4,7" splits into "4" and "7". For
                // each id, the first entry with that id that is not yet selected is marked, and
                // the inner loop stops there. An id that matches no entry is skipped.
                if(salesReportFilter.getRegion() != null && !salesReportFilter.getRegion().isEmpty()) {
                    String[] arr = salesReportFilter.getRegion().split(",");
                    for(String id : arr) {
                        for(int i = 0; i < baseDefinitionModel.size(); i++) {
                            if(baseDefinitionModel.get(i).getId().equals(id)) {
                                if(!baseDefinitionModel.get(i).getSelected()) {
                                    baseDefinitionModel.get(i).setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }

                // Only the update path rebuilds the adapter here. On the first call, onCreateView
                // binds it afterwards.
                if(isUpdate)
                    setAdapter(view);
                break;
            case ALT_DAGITIM_KANALI:
                // isUkaReport is unboxed here to choose between the UKA sub-channel list and the
                // plain one.
                baseDefinitionModel = isUkaReport ? SahaBuffer.getInstance().getDefinition().getSubChannelsUka() : SahaBuffer.getInstance().getDefinition().getSubChannels();
                break;
            case CENTER_MANAGER:
                // Same UKA choice as above, applied to the center manager list.
                baseDefinitionModel = isUkaReport ? SahaBuffer.getInstance().getDefinition().getCenterManagersUka() : SahaBuffer.getInstance().getDefinition().getCenterManagers();
                break;
            case SPECIAL_DIRECTORSHIP:
                baseDefinitionModel = SahaBuffer.getInstance().getDefinition().getSpecialDirectorships();
                break;
            case CENTER_COMMERCIAL_DIRECTORSHIP:
                baseDefinitionModel = SahaBuffer.getInstance().getDefinition().getCenterCommercialDirectorship();
                break;
            case SALES_MANAGER:
                // Sales managers are narrowed by both the stored directorship and the stored
                // region ids, so this list depends on the two earlier choices.
                baseDefinitionModel = SahaBuffer.getInstance().getDefinition().getRelationalFiltersbwSaleReportModels(salesReportFilter.getDirectorship(), salesReportFilter.getRegion());
                // Uses the same comma-split pre-selection as the REGION case, applied to the
                // stored sales manager ids.
                if(salesReportFilter.getSalesManager() != null && !salesReportFilter.getSalesManager().isEmpty()) {
                    String[] arr = salesReportFilter.getSalesManager().split(",");
                    for(String id : arr) {
                        for(int i = 0; i < baseDefinitionModel.size(); i++) {
                            if(baseDefinitionModel.get(i).getId().equals(id)) {
                                if(!baseDefinitionModel.get(i).getSelected()) {
                                    baseDefinitionModel.get(i).setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }

                if(isUpdate)
                    setAdapter(view);
                break;
            case PRICE_GROUP:
                // For UKA reports, price groups come from the chosen sub-channel. Otherwise the
                // full price group list is used.
                baseDefinitionModel = isUkaReport ? SahaBuffer.getInstance().getDefinition().getSubDistPriceGroupsModel(salesReportFilter.getSubChannel()) : SahaBuffer.getInstance().getDefinition().getPriceGroups();
                // Marks the stored price group ids, using the same rule as the REGION case.
                if(salesReportFilter.getPriceGroup() != null && !salesReportFilter.getPriceGroup().isEmpty()) {
                    String[] arr = salesReportFilter.getPriceGroup().split(",");
                    for(String id : arr) {
                        for(int i = 0; i < baseDefinitionModel.size(); i++) {
                            if(baseDefinitionModel.get(i).getId().equals(id)) {
                                if(!baseDefinitionModel.get(i).getSelected()) {
                                    baseDefinitionModel.get(i).setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }

                // As in the REGION case, only the update path rebuilds the adapter.
                if(isUpdate)
                    setAdapter(view);
                break;
        }
    }

    @Override
    public boolean addToStack() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The model is sent on every destroy, whether or not apply was pressed. No callback exists
        // after the no-arg constructor, so in that case nothing is sent.
        if(callback != null) {
            callback.onDataSent(salesReportFilter);
        }
        super.onDestroy();
    }
}
