/*
 * Shows a bottom-sheet dialog that swaps child fragments in one container. It opens on the filter
 * list from SalesReportFilterFragment, and showSalesReportFilterDetail replaces that list with a
 * SalesReportFilterDetailFragment for one filter type. The shared SalesReportFilterModel is also
 * kept in the arguments bundle, so a recreated sheet reads it back in onCreate; the detail
 * fragment's callback writes each edited model back there too. The search box passes its text to
 * the current detail fragment. The bottom button either clears the filter type last opened, by
 * resetting selection flags in SahaBuffer's definition lists, or clears every filter through
 * SalesReportFilterFragment's static methods.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportFilterType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IFragmentCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CenterManagerModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupDefinitionModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RegionByDirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RelationalFiltersbwSaleReportModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportFilterModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SpecialDirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SubChannelModel;

import java.util.List;
import java.util.Objects;

public class FilterContainerFragment extends BottomSheetDialogFragment {

    public static final String TAG = "filter_container_fragment";
    /**
     * Working copy of the report filter that is handed to the child fragments. The detail callback
     * replaces it with the object that fragment returns, so other holders of the old reference do
     * not see later edits.
     */
    private SalesReportFilterModel salesReportFilterModel;
    public IFragmentCallback callback;
    private Toolbar toolbar;
    private ConstraintLayout searchLyt;
    private MaterialButton btn_filter;
    private AppCompatEditText etFilterSearch;
    private AppCompatImageView ivErase;
    private boolean isUkaReport;
    /**
     * Set each time a detail list opens; clearOneFilter uses it to choose which definition list
     * and which model field to reset.
     */
    private ESalesReportFilterType lastFilter;
    /**
     * Holds the most recently opened detail fragment. It stays null until the first detail opens,
     * and until then filterAdapter and clearOneFilter skip it.
     */
    private SalesReportFilterDetailFragment salesReportFilterDetailFragment;

    public FilterContainerFragment() { }

    /**
     * Sets the fields directly for immediate use and also stores them in the arguments bundle.
     * onCreate reads them back from the bundle, so they survive when the framework recreates the
     * fragment.
     */
    public static FilterContainerFragment newFilter(SalesReportFilterModel salesReportFilterModel, IFragmentCallback callback, boolean isUkaReport) {
        FilterContainerFragment filter = new FilterContainerFragment();
        filter.salesReportFilterModel = salesReportFilterModel;
        filter.callback = callback;
        filter.isUkaReport = isUkaReport;
        Bundle args = new Bundle();
        args.putSerializable("salesReportFilterModel", salesReportFilterModel);
        args.putBoolean("isUkaReport", isUkaReport);
        filter.setArguments(args);

        return filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values in the bundle override the fields set in newFilter; both hold the same data
        // unless the detail callback has since updated the bundle.
        if (getArguments() != null) {
            salesReportFilterModel = (SalesReportFilterModel) getArguments().getSerializable("salesReportFilterModel");
            isUkaReport = getArguments().getBoolean("isUkaReport");
        }
        // The host activity is the callback newFilter is given, so a rebuilt sheet gets it back.
        callback = (IFragmentCallback) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Open the bottom sheet fully expanded
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_filter_container, container, false);
        toolbar = v.findViewById(R.id.toolbar);
        btn_filter = v.findViewById(R.id.btn_filter);
        searchLyt = v.findViewById(R.id.searchLyt);
        ivErase = v.findViewById(R.id.ivErase);
        etFilterSearch = v.findViewById(R.id.etFilterSearch);

        // The sheet always opens on the full filter list, so the button starts with the clear-all
        // label.
        btn_filter.setText("Fitreleri Temizle");
        showSalesReportFilter();

        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button does two jobs: it resets one filter while a detail list is
                // visible and resets all filters otherwise.
                if(isSalesReportFilterDetailFragmentVisible()) {
                    clearOneFilter();
                } else {
                    SalesReportFilterFragment.clearFilter();
                }
            }
        });

        ivErase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged below, which passes an empty query to
                // filterAdapter.
                etFilterSearch.setText("");
            }
        });

        etFilterSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change, so the detail list is re-filtered with each
                // keystroke.
                filterAdapter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        return v;
    }

    /**
     * The query only reaches the most recently opened detail fragment; before any detail has
     * opened it is dropped.
     */
    private void filterAdapter(String text) {
        if(salesReportFilterDetailFragment == null)
            return;

        salesReportFilterDetailFragment.filterList(text);
    }

    /**
     * Checks only the first detail fragment the child manager returns and reports its visibility.
     * Returns false when no detail fragment is attached.
     */
    private boolean isSalesReportFilterDetailFragmentVisible() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof SalesReportFilterDetailFragment) {
                return fragment.isVisible();
            }
        }
        return false;
    }

    public void showSalesReportFilter() {
        openFragment(SalesReportFilterFragment.newFilter(this.salesReportFilterModel, isUkaReport));
    }

    /**
     * Clears every selected flag in the definition list that matches lastFilter, stores the list
     * back in SahaBuffer, and nulls the matching field on the model. REGION and SALES_MANAGER read
     * the "Original" lists and store them as the current lists, so those two also go back to their
     * full, unnarrowed contents.
     */
    public void clearOneFilter() {
        switch (lastFilter) {
            case REGION:
                List<RegionByDirectorshipModel> regionByDirectorshipModels = SahaBuffer.getInstance().getDefinition().getRegionByDirectorshipModelsOriginal();
                regionByDirectorshipModels.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setRegionByDirectorshipModels(regionByDirectorshipModels);
                salesReportFilterModel.setRegion(null);
                break;
            case DIRECTORSHIP:
                List<DirectorshipModel> directorships = SahaBuffer.getInstance().getDefinition().getDirectorships();
                directorships.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setDirectorships(directorships);
                salesReportFilterModel.setDirectorship(null);
                break;
            case ALT_DAGITIM_KANALI:
                List<SubChannelModel> subChannels = SahaBuffer.getInstance().getDefinition().getSubChannels();
                subChannels.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setSubChannels(subChannels);
                salesReportFilterModel.setSubChannel(null);
                break;
            case CENTER_MANAGER:
                List<CenterManagerModel> centerManagers = SahaBuffer.getInstance().getDefinition().getCenterManagers();
                centerManagers.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setCenterManagers(centerManagers);
                salesReportFilterModel.setCenterManager(null);
                break;
            case SPECIAL_DIRECTORSHIP:
                List<SpecialDirectorshipModel> specialDirectorships = SahaBuffer.getInstance().getDefinition().getSpecialDirectorships();
                specialDirectorships.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setSpecialDirectorships(specialDirectorships);
                salesReportFilterModel.setSpecialDirectorship(null);
                break;
            case CENTER_COMMERCIAL_DIRECTORSHIP:
                List<SpecialDirectorshipModel> centerCommercialDirectorship = SahaBuffer.getInstance().getDefinition().getCenterCommercialDirectorship();
                centerCommercialDirectorship.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setCenterCommercialDirectorship(centerCommercialDirectorship);
                salesReportFilterModel.setCenterCommercialDirectorship(null);
                break;
            case SALES_MANAGER:
                List<RelationalFiltersbwSaleReportModel> relationalFiltersbwSaleReportModels = SahaBuffer.getInstance().getDefinition().getRelationalFiltersbwSaleReportModelsOriginal();
                relationalFiltersbwSaleReportModels.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setRelationalFiltersbwSaleReportModels(relationalFiltersbwSaleReportModels);
                salesReportFilterModel.setSalesManager(null);
                break;
            case PRICE_GROUP:
                List<PriceGroupDefinitionModel> priceGroups = SahaBuffer.getInstance().getDefinition().getPriceGroups();
                priceGroups.forEach(x -> x.setSelected(false));
                SahaBuffer.getInstance().getDefinition().setPriceGroups(priceGroups);
                salesReportFilterModel.setPriceGroup(null);
                break;
        }

        // Refreshes the open detail list so the cleared checkmarks disappear right away.
        if(salesReportFilterDetailFragment != null) {
            salesReportFilterDetailFragment.updateAdapter();
        }
    }

    public void showSalesReportFilterDetail(ESalesReportFilterType eSalesReportFilterType) {
        Bundle args = new Bundle();
        args.putSerializable("filterType", eSalesReportFilterType);
        args.putSerializable("salesReportFilter", salesReportFilterModel);

        // Records the values before the user edits them, so the callback can tell which parent
        // filter changed and whether any dependent filter was set.
        String tempSubChannel = salesReportFilterModel.getSubChannel();
        String tempPriceGroup = salesReportFilterModel.getPriceGroup();
        String tempDirectorship = salesReportFilterModel.getDirectorship();
        String tempRegion = salesReportFilterModel.getRegion();
        String tempSalesManager = salesReportFilterModel.getSalesManager();

        // Runs before the field is reassigned, so the resulting empty query goes to the previous
        // detail fragment; the new list therefore opens without the old search text.
        etFilterSearch.setText("");

        salesReportFilterDetailFragment = new SalesReportFilterDetailFragment(new IFragmentCallback() {
            @Override
            public void onDataSent(Object returnData) {
                salesReportFilterModel = (SalesReportFilterModel) returnData;
                // Keeps the bundle in step with the latest model so a recreated sheet restores the
                // edited filter.
                if (getArguments() != null) {
                    getArguments().putSerializable("salesReportFilterModel", salesReportFilterModel);
                }

                // A changed parent filter resets the filters that depend on it
                if (isUkaReport && !Objects.equals(tempSubChannel, salesReportFilterModel.getSubChannel())) {
                    SalesReportFilterFragment.clearSubDistFilter();

                    // For UKA reports, a changed sub channel always triggers the clear; the
                    // message about the price group appears only if a price group had been set.
                    if(tempPriceGroup != null) {
                        Snackbar.make(etFilterSearch.getRootView(), "Alt Dağıtım Kanalı filtresi değiştiği için Fiyat Grubu filtresi sıfırlanmıştır !", Snackbar.LENGTH_LONG).show();
                    }
                } else if (!isUkaReport) {
                    // Example: the directorship changes from A to B while a region was set, so
                    // region and sales manager are cleared. Because this is else-if, a region
                    // change is checked only when the directorship is unchanged or nothing below
                    // it was set.
                    if (!Objects.equals(tempDirectorship, salesReportFilterModel.getDirectorship()) && (tempRegion != null || tempSalesManager != null)) {
                        SalesReportFilterFragment.clearBelowDirectorshipFilter();
                        Snackbar.make(etFilterSearch.getRootView(), "Direktörlük filtresi değiştiği için Bölge ve Satış Direktörlüğü filtresi sıfırlanmıştır !", Snackbar.LENGTH_LONG).show();
                    } else if (!Objects.equals(tempRegion, salesReportFilterModel.getRegion()) && tempSalesManager != null) {
                        SalesReportFilterFragment.clearSalesManagerFilter();
                        Snackbar.make(etFilterSearch.getRootView(), "Bölge filtresi değiştiği için Satış Direktörlüğü filtresi sıfırlanmıştır !", Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        }, this.isUkaReport);

        salesReportFilterDetailFragment.setArguments(args);
        openFragment(salesReportFilterDetailFragment);
        // The toolbar title is the enum constant's toString text.
        setTitle(eSalesReportFilterType.toString());
        lastFilter = eSalesReportFilterType;
        searchLyt.setVisibility(View.VISIBLE);
        // Switches the button to single-filter clearing; this also makes the search row visible.
        setClearFilterText("Filtreyi Temizle", true);
    }

    /**
     * Replaces the container content and pushes the transaction onto the child back stack under
     * the class name, so going back returns to the previous child.
     */
    private void openFragment(BaseFragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_place, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    public void setTitle(String title) {
        // Blanks the toolbar's built-in title so that only the custom toolbar_title TextView shows
        // text.
        toolbar.setTitle("");
        TextView tx = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tx.setText(title);
    }

    /**
     * Also shows the search row when isVisible is true and hides it when false.
     */
    public void setClearFilterText(String title, boolean isVisible) {
        btn_filter.setText(title);
        searchLyt.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
