/*
 * Shows monthly and cumulative sales reports in two view pager tabs and lets the user drill down
 * up to four steps below the top total. Each tab caches its responses in its own map keyed by
 * drill-down level. Every request is built from one shared filter model, which the unit toggle,
 * the filter dialog and the drill-down steps all change. onItemSelect raises currentLevel and
 * records the chosen id and title, while the home button and back key undo one level at a time
 * before they close the screen. The filter button's label is rebuilt from the filter model on
 * resume and after each filter change.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.SalesReportFragmentAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.DialogCustomCalendar;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.FilterContainerFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SalesReportFilterFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SalesReportFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IFragmentCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ISalesReportCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CenterManagerModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RegionModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesManagerModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportFilterModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportItem;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SpecialDirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SubChannelModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetSalesReport;
import com.ixtenia.yabimutils.IRestResult;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SalesReportActivity extends BaseActivity implements ISalesReportCallback, IFragmentCallback {

    /**
     * Index 0 holds the monthly page and index 1 the cumulative page; the fetch callback writes to
     * those fixed indices.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Monthly report per drill-down level, with key 0 for the top total; the same map is given to
     * the monthly page at creation and again on each update.
     */
    private Map<Integer, SalesReportModel> monthlySalesReport = new HashMap<>();
    /**
     * Cumulative counterpart of monthlySalesReport, shown on page 1.
     */
    private Map<Integer, SalesReportModel> cumulateSalesReport = new HashMap<>();
    /**
     * Type of the tab on screen; back steps, the calendar and filter changes read or refetch only
     * this type.
     */
    private ESalesReportType activeSalesReportType = ESalesReportType.MONTHLY;
    private View mIndicator;
    private TabLayout tabLayout;
    /**
     * Drill-down depth, 0 at the top total and at most 4; it keys both report maps and
     * selectedItemTitles.
     */
    public Integer currentLevel = 0;
    /**
     * Header title per level; level 0 is fixed to Toplam, and deeper entries are added on
     * drill-down and removed on the way back.
     */
    private Map<Integer, String> selectedItemTitles = new HashMap<>();
    private TextView tvSelectedTab;

    /**
     * Width of one tab in pixels, 0 until the posted layout step below runs.
     */
    private Integer indicatorWidth = 0;
    /**
     * Filter sent with every report request; onDataSent replaces it wholesale.
     */
    private SalesReportFilterModel salesReportFilterModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The filter starts with the monthly type and the TL unit, which the unit button flips to
        // KG.
        salesReportFilterModel = new SalesReportFilterModel(activeSalesReportType.toString(),"TL");
        setContentView(R.layout.activity_sales_report);

        ViewPager viewPager = findViewById(R.id.viewPager);
        mIndicator = findViewById(R.id.indicator);
        tvSelectedTab = findViewById(R.id.tv_selected_tab);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        setSupportActionBar(toolbar);

        selectedItemTitles.put(0, "Toplam");

        // Each page gets its report map, its position and this activity as its callback.
        fragments.add(SalesReportFragment.getInstance(ESalesReportType.MONTHLY, monthlySalesReport, 0, this));
        fragments.add(SalesReportFragment.getInstance(ESalesReportType.CUMULATE, cumulateSalesReport, 1, this));
        // After recreation the view pager shows the restored pages, not the two above, so the
        // restored ones take their places and get the fetched reports.
        for (Fragment restored : getSupportFragmentManager().getFragments())
            if (restored instanceof SalesReportFragment)
                fragments.set(((SalesReportFragment) restored).reportType == ESalesReportType.MONTHLY ? 0 : 1, (SalesReportFragment) restored);
        viewPager.setAdapter(new SalesReportFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(1);
        viewPager.beginFakeDrag();

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        // Posted so the tab bar has been measured first; for example, a 1000 px bar with 2 tabs
        // gives indicatorWidth 500 and an indicator 496 px wide, leaving 2 px on each side.
        tabLayout.post(() -> {
            indicatorWidth = tabLayout.getWidth() / tabLayout.getTabCount();
            FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) mIndicator.getLayoutParams();
            indicatorParams.width = indicatorWidth - 4;
            mIndicator.setLayoutParams(indicatorParams);
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mIndicator.getLayoutParams();
                // Moves the indicator with the swipe: at position 0, offset 0.5 and indicatorWidth
                // 500, the left margin is 252, which is halfway plus the 2 px inset. Until the
                // posted step runs indicatorWidth is 0, so the margin stays 2.
                params1.leftMargin = (int) ((position + positionOffset) * indicatorWidth) + 2;
                mIndicator.bringToFront();
                mIndicator.setLayoutParams(params1);

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs refetches that tab's report with the current filter and level
                // instead of showing only the cached one.
                activeSalesReportType = ((SalesReportFragment) fragments.get(position)).reportType;
                fetchSalesReportData(activeSalesReportType);
                tvSelectedTab.setText(Objects.requireNonNull(viewPager.getAdapter()).getPageTitle(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No implementation needed.
            }
        });
        wrActivity = new WeakReference<>(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        // Both tabs are requested at start, each stored under level 0.
        fetchSalesReportData(ESalesReportType.MONTHLY);
        fetchSalesReportData(ESalesReportType.CUMULATE);

        findViewById(R.id.btn_report_unit).setOnClickListener(view -> {
            // Flips between TL and KG, and any value other than TL becomes TL. The button reads
            // Bin TL for TL and Ton for KG, and onDataSent then refetches the active tab only.
            String reportUnit = salesReportFilterModel.getReportUnit().equals("TL") ? "KG" : "TL";
            salesReportFilterModel.setReportUnit(reportUnit);
            ((MaterialButton) findViewById(R.id.btn_report_unit)).setText(reportUnit.equals("TL") ? "Bin TL" : "Ton");
            onDataSent(salesReportFilterModel);
        });
        findViewById(R.id.btn_filter).setOnClickListener(view -> {
            // The dialog gets the current filter model, with this activity passed as its callback.
            FilterContainerFragment filterContainerFragment = FilterContainerFragment.newFilter(salesReportFilterModel, this, false);
            filterContainerFragment.show(getSupportFragmentManager(), "filter_container_fragment");
        });
        // Sets the header for the page shown at start, since onPageSelected fires only on later
        // page changes.
        tvSelectedTab.setText(Objects.requireNonNull(viewPager.getAdapter()).getPageTitle(viewPager.getCurrentItem()));
    }

    /**
     * The result is stored under the level current when the request is made, not when the
     * response arrives. A request failure closes the screen. A parse failure is only logged and leaves
     * the cached reports unchanged.
     */
    public void fetchSalesReportData(ESalesReportType reportType) {
        // Example: a request made at level 1 whose response arrives after the user went back to 0
        // is still cached under key 1.
        final int requestLevel = currentLevel;
        syncWithResult(new GetSalesReport(reportType, salesReportFilterModel), new IRestResult() {
            @Override
            public void onSuccess(String jsonObject) {
                try {
                    JsonNode rootNode = MyObjectMapper.GetInsance().readTree(jsonObject);
                    // The tree is written back to a string and read into SalesReportModel; a
                    // malformed body throws IOException before any label or cache changes.
                    SalesReportModel salesReportModel = MyObjectMapper.GetInsance().readValue(rootNode.toString(),
                            new TypeReference<SalesReportModel>() {
                            });
                    ((TextView) findViewById(R.id.tv_selected_item)).setText(selectedItemTitles.get(currentLevel));
                    // The header label above uses the level current when the response arrives,
                    // while the cache uses requestLevel; each page is handed its whole map, not
                    // just the new entry.
                    if (reportType == ESalesReportType.MONTHLY) {
                        monthlySalesReport.put(requestLevel, salesReportModel);
                        ((SalesReportFragment) fragments.get(0)).setScreen(monthlySalesReport);
                    } else {
                        cumulateSalesReport.put(requestLevel, salesReportModel);
                        ((SalesReportFragment) fragments.get(1)).setScreen(cumulateSalesReport);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                SahaApplication.getInstance().showError(msg);
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        // Refreshes the filter button label each time the screen returns to the foreground.
        setFilterText();
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sales_report_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // At the top level home closes the screen; at a deeper level it goes up one level and then
        // still falls through to the superclass result.
        if (item.getItemId() == android.R.id.home) {
            if (currentLevel <= 0) {
                finish();
                return true;
            }
            backToPreviousLevel();
        } else if (item.getItemId() == R.id.btn_calendar) {
            openCalendarDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void openCalendarDialog() {
        // Uses the active tab's cached report for the current level. This is null when that
        // level's response has not arrived or failed to parse, and the dialog receives that null.
        SalesReportModel salesReportModel = activeSalesReportType == ESalesReportType.MONTHLY ?
                monthlySalesReport.get(currentLevel) : cumulateSalesReport.get(currentLevel);

        DialogCustomCalendar datePickerDialog = new DialogCustomCalendar(salesReportModel);
        datePickerDialog.show(getSupportFragmentManager(), "DialogCustomCalendar");
    }


    @Override
    public void onItemSelect(ESalesReportType reportType, String selectedId) {
        try {
            // Taps at level 4 are ignored, so at most four selections stack below the total.
            if (currentLevel < 4) {
                // If the current level's report is not cached, requireNonNull throws before
                // currentLevel changes, and the catch below leaves the state as it was.
                List<SalesReportItem> items = reportType == ESalesReportType.MONTHLY ?
                        Objects.requireNonNull(monthlySalesReport.get(currentLevel)).getItems() :
                        Objects.requireNonNull(cumulateSalesReport.get(currentLevel)).getItems();

                currentLevel++;
                // Scans for the tapped id. With duplicates the last match's title wins, and with
                // no match selectedItemTitles gets no entry for the new level.
                for (SalesReportItem item : items) {
                    if (item.getId().equals(selectedId)) {
                        ((TextView) findViewById(R.id.tv_selected_item)).setText(item.getTitle());
                        selectedItemTitles.put(currentLevel, item.getTitle());
                    }
                }
                // The filter takes the tapped tab's type and records the id at the new level
                // before the fetch, so the request carries the new selection.
                salesReportFilterModel.setReportType(reportType.toString());

                salesReportFilterModel.setSelectedItem(currentLevel, selectedId);
                fetchSalesReportData(reportType);
            }
        } catch (Exception e) {
        }
    }

    private void backToPreviousLevel() {
        // The selection is cleared at the level being left before currentLevel drops. Only the
        // active tab is refetched, so the other tab's cached entry for the lower level stays as it
        // was.
        salesReportFilterModel.setReportType(activeSalesReportType.toString());
        salesReportFilterModel.setSelectedItem(currentLevel, null);
        selectedItemTitles.remove(currentLevel);
        currentLevel--;
        fetchSalesReportData(activeSalesReportType);
    }

    /**
     * The page's back signal is ignored; back handling happens in onBackPressed() without
     * arguments.
     */
    @Override
    public void onBackPressed(ESalesReportType reportType) {
    }

    @Override
    public void onBackPressed() {
        // Works like the home button: one level up per press, and the screen closes only at level
        // 0.
        if (currentLevel > 0) {
            backToPreviousLevel();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        SalesReportFilterFragment.clearFilter();
        super.onDestroy();
    }

    @Override
    public void onDataSent(Object returnData) {
        // Expects a SalesReportFilterModel, and any other type throws ClassCastException. Only the
        // active tab is refetched here; the other tab refetches when it is selected.
        this.salesReportFilterModel = (SalesReportFilterModel) returnData;
        this.fetchSalesReportData(activeSalesReportType);
        setFilterText();
    }

    private void setFilterText() {
        MaterialButton btnFilter = findViewById(R.id.btn_filter);
        // totalSelectedItem counts definitions whose id appears in the filter, across seven
        // categories in a fixed order; filterText keeps the description of the last match, or YBP
        // when nothing matches.
        int totalSelectedItem = 0;
        String filterText = "YBP";
        // Each category is skipped when its selection is null, and selected ids that match no
        // definition are not counted.
        if (null != salesReportFilterModel.getSpecialDirectorship())
            for (SpecialDirectorshipModel model : SahaBuffer.getInstance().getDefinition().getSpecialDirectorships())
                if (salesReportFilterModel.getSpecialDirectorship().contains(model.getId())) {
                    totalSelectedItem++;
                    filterText = model.getDescription();
                }

        if (null != salesReportFilterModel.getSubChannel())
            for (SubChannelModel model : SahaBuffer.getInstance().getDefinition().getSubChannels())
                if (salesReportFilterModel.getSubChannel().contains(model.getId())) {
                    totalSelectedItem++;
                    filterText = model.getDescription();
                }

        if (null != salesReportFilterModel.getDirectorship())
            for (DirectorshipModel model : SahaBuffer.getInstance().getDefinition().getDirectorships())
                if (salesReportFilterModel.getDirectorship().contains(model.getId())) {
                    totalSelectedItem++;
                    filterText = model.getDescription();
                }

        if (null != salesReportFilterModel.getRegion())
            for (RegionModel model : SahaBuffer.getInstance().getDefinition().getRegionByDirectorshipModels(null))
                if (salesReportFilterModel.getRegion().contains(model.getId())) {
                    totalSelectedItem++;
                    filterText = model.getDescription();
                }

        if (null != salesReportFilterModel.getCenterCommercialDirectorship())
            for (SpecialDirectorshipModel model : SahaBuffer.getInstance().getDefinition().getCenterCommercialDirectorship())
                if (salesReportFilterModel.getCenterCommercialDirectorship().contains(model.getId())) {
                    totalSelectedItem++;
                    filterText = model.getDescription();
                }

        if (null != salesReportFilterModel.getCenterManager())
            for (CenterManagerModel model : SahaBuffer.getInstance().getDefinition().getCenterManagers())
                if (salesReportFilterModel.getCenterManager().contains(model.getId())) {
                    totalSelectedItem++;
                    filterText = model.getDescription();
                }
        if (null != salesReportFilterModel.getSalesManager())
            for (SalesManagerModel model : SahaBuffer.getInstance().getDefinition().getRelationalFiltersbwSaleReportModels(null, null))
                if (salesReportFilterModel.getSalesManager().contains(model.getId())) {
                    totalSelectedItem++;
                    filterText = model.getDescription();
                }

        // Example: one sub-channel and one region selected gives the region's description followed
        // by ..., because regions are checked later; a single match shows its description alone.
        filterText = totalSelectedItem > 1 ? filterText + "..." : filterText;
        btnFilter.setText(filterText);
    }
}
