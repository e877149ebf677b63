/*
 * Shows a drill-down sales report on two ViewPager pages, a monthly and a cumulative
 * UKAReportFragment, with a custom indicator that slides under the tabs. Reports are fetched per
 * type with the current SalesReportFilterModel and cached in two maps keyed by drill level; the
 * fragments redraw from those maps through setScreen. Selecting an item in a fragment raises
 * currentLevel, records the id in the filter and refetches. The home button and back step back one
 * level, and at level 0 they close the screen. The filter dialog and the unit button change the
 * filter and refetch the visible report type.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.UKAReportFragmentAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.DialogCustomCalendar;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.FilterContainerFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SalesReportFilterFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.UKAReportFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IFragmentCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ISalesReportCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CenterManagerModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupDefinitionModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportFilterModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportItem;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SubChannelModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetUkaReport;
import com.ixtenia.yabimutils.IRestResult;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UKAReportActivity extends BaseActivity implements ISalesReportCallback, IFragmentCallback {
    /**
     * Index 0 holds the monthly fragment and index 1 the cumulative one; fetch results are routed
     * to the fragments by this order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private TabLayout tabLayout;
    private TextView tvSelectedTab;
    /**
     * Report cache per type, keyed by drill level; the same map objects are passed to the
     * fragments, and entries for deeper levels stay in the map after stepping back.
     */
    private Map<Integer, SalesReportModel> monthlySalesReport = new HashMap<>();
    private Map<Integer, SalesReportModel> cumulateSalesReport = new HashMap<>();
    private ESalesReportType activeSalesReportType = ESalesReportType.MONTHLY;
    private SalesReportFilterModel salesReportFilterModel;
    /**
     * Drill depth: 0 is the top report, and onItemSelect raises it to at most 4.
     */
    public Integer currentLevel = 0;
    /**
     * Text for tv_selected_item per level; level 0 gets a fixed title here and deeper levels get
     * the selected item's title.
     */
    private Map<Integer, String> selectedItemTitles = new HashMap<>();
    private View mIndicator;
    /**
     * Pixel width of one tab, measured after layout; it stays 0 until the posted measurement runs.
     */
    private Integer indicatorWidth = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter starts on the monthly type with TL as the report unit.
        salesReportFilterModel = new SalesReportFilterModel(activeSalesReportType.toString(), "TL");
        setContentView(R.layout.activity_uka_report);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        mIndicator = findViewById(R.id.indicator);
        tvSelectedTab = (TextView) findViewById(R.id.tv_selected_tab);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        setSupportActionBar(toolbar);
        selectedItemTitles.put(0, "Toplam");

        fragments.add(UKAReportFragment.getInstance(ESalesReportType.MONTHLY, monthlySalesReport, 0, this));
        fragments.add(UKAReportFragment.getInstance(ESalesReportType.CUMULATE, cumulateSalesReport, 1, this));
        // After recreation the view pager shows the restored pages, not the two above, so the
        // restored ones take their places and get the fetched reports.
        for (Fragment restored : getSupportFragmentManager().getFragments())
            if (restored instanceof UKAReportFragment)
                fragments.set(((UKAReportFragment) restored).reportType == ESalesReportType.MONTHLY ? 0 : 1, (UKAReportFragment) restored);

        viewPager.setAdapter(new UKAReportFragmentAdapter(getSupportFragmentManager(), fragments));
        // With two pages, a limit of 1 keeps both fragments alive, so a fetch can update either
        // one.
        viewPager.setOffscreenPageLimit(1);
        // The fake drag is not ended here, and while it lasts ViewPager ignores real swipe
        // touches.
        viewPager.beginFakeDrag();
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        // Posted so it runs after layout, once the tab bar has a width. Example: a 1000 px bar
        // with 2 tabs gives indicatorWidth 500 and an indicator 496 px wide, leaving 2 px on each
        // side.
        tabLayout.post(() -> {
            indicatorWidth = tabLayout.getWidth() / tabLayout.getTabCount();
            FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) mIndicator.getLayoutParams();
            indicatorParams.width = indicatorWidth - 4;
            mIndicator.setLayoutParams(indicatorParams);
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIndicator.getLayoutParams();
                // Follows the swipe continuously: with indicatorWidth 500, position 0 and offset
                // 0.5 give a left margin of 252.
                params.leftMargin = (int) ((position + positionOffset) * indicatorWidth) + 2;
                mIndicator.bringToFront();
                mIndicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // The type is read from the fragment at that position, and only that type is
                // refetched with the current filter and level.
                activeSalesReportType = ((UKAReportFragment) fragments.get(position)).reportType;
               fetchSalesReportData(activeSalesReportType);
                tvSelectedTab.setText(Objects.requireNonNull(viewPager.getAdapter()).getPageTitle(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        wrActivity = new WeakReference<>(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        // Both types are fetched at start so that either page has data for level 0.
        fetchSalesReportData(ESalesReportType.MONTHLY);
        fetchSalesReportData(ESalesReportType.CUMULATE);

        findViewById(R.id.btn_report_unit).setOnClickListener(view -> {
            String rUnit;
            // Toggles between TL and KG; the button then shows "Bin TL" for TL and "Ton" for KG.
            if (salesReportFilterModel.getReportUnit().equals("TL")) rUnit = "KG";
            else
                rUnit = "TL";
            salesReportFilterModel.setReportUnit(rUnit);

            ((MaterialButton)findViewById(R.id.btn_report_unit)).setText(rUnit.equals("TL") ? "Bin TL" : "Ton");

            // Passes the same filter object to onDataSent, which refetches the active type and
            // refreshes the filter button text.
            onDataSent(salesReportFilterModel);
        });

        findViewById(R.id.btn_filter).setOnClickListener(view -> {
            FilterContainerFragment.newFilter(salesReportFilterModel, this, true)
                    .show(getSupportFragmentManager(), "filter_container_fragment");
        });

        tvSelectedTab.setText(Objects.requireNonNull(viewPager.getAdapter()).getPageTitle(viewPager.getCurrentItem()));
    }

    /**
     * The result is stored under currentLevel as it is when the request is made, not when the
     * response arrives.
     */
    public void fetchSalesReportData(ESalesReportType reportType) {
        final int requestLevel = currentLevel;
        syncWithResult(new GetUkaReport(reportType, salesReportFilterModel), new IRestResult() {
            @Override
            public void onSuccess(String message) {
                try {
                    // A response containing "denied" anywhere is treated as missing permission: a
                    // toast is shown and the screen closes without touching either cache.
                    if (message.contains("denied")) {
                        Toast.makeText(UKAReportActivity.this, "Bu raporu görüntüleme yetkiniz bulunmamaktadır.", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(message);
                        SalesReportModel reportModel = MyObjectMapper.GetInsance().readValue(jsonNode.toString(),
                                new TypeReference<SalesReportModel>() {
                                });
                        ((TextView) findViewById(R.id.tv_selected_item)).setText(selectedItemTitles.get(currentLevel));
                        // The label uses currentLevel as it is when the response arrives, while
                        // the cache uses requestLevel. The whole map is handed to the matching
                        // fragment for redrawing.
                        if (reportType == ESalesReportType.MONTHLY) {
                            monthlySalesReport.put(requestLevel, reportModel);
                            ((UKAReportFragment) fragments.get(0)).setScreen(monthlySalesReport);
                        } else {
                            cumulateSalesReport.put(requestLevel, reportModel);
                            ((UKAReportFragment) fragments.get(1)).setScreen(cumulateSalesReport);
                        }
                    }
                } catch (IOException e) {
                    // A parse error is only printed, and the caches and fragments keep their
                    // previous data.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                SahaApplication.getInstance().showError(message);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        // Refreshes the filter button text every time the screen returns, before super.onResume.
        setFilterText();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        SalesReportFilterFragment.clearFilter();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sales_report_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // At level 0 the home button closes the screen. At deeper levels it steps back one
            // level and still falls through to super.
            if (currentLevel <= 0) {
                finish();
                return true;
            } else {
                backToPreviousLevel();
            }
        } else if (item.getItemId() == R.id.btn_calendar) {
            openCalendarDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void openCalendarDialog() {
        // Uses the active type's cached report at the current level, which is null if that fetch
        // has not completed yet.
        SalesReportModel reportModel = (activeSalesReportType == ESalesReportType.MONTHLY) ? monthlySalesReport.get(currentLevel) : cumulateSalesReport.get(currentLevel);
        DialogCustomCalendar dialogCustomCalendar = new DialogCustomCalendar(reportModel);
        dialogCustomCalendar.show(getSupportFragmentManager(), "DialogCustomCalendar");
    }

    @Override
    public void onItemSelect(ESalesReportType reportType, String id) {
        try {
            // At level 4 a selection is ignored.
            if (currentLevel < 4) {
                List<SalesReportItem> items;
                // If the report for the current level has not arrived, requireNonNull throws
                // before currentLevel changes, and the catch below leaves everything as it was.
                items = (reportType == ESalesReportType.MONTHLY) ? Objects.requireNonNull(monthlySalesReport.get(currentLevel)).getItems() :
                        Objects.requireNonNull(cumulateSalesReport.get(currentLevel)).getItems();
                currentLevel++;
                // The title comes from the item whose id matches. With no match the label is
                // unchanged and selectedItemTitles gets no entry for the new level.
                for (SalesReportItem item : items) {
                    if (item.getId().equals(id)) {
                        ((TextView) findViewById(R.id.tv_selected_item)).setText(item.getTitle());
                        selectedItemTitles.put(currentLevel, item.getTitle());
                    }
                }
                salesReportFilterModel.setReportType(reportType.toString());
                // Example: at level 0, selecting id X on the cumulative page sets level 1, stores
                // X as the filter's level-1 selection and fetches the cumulative report, which is
                // cached under key 1.
                salesReportFilterModel.setSelectedItem(currentLevel, id);
                fetchSalesReportData(reportType);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onBackPressed(ESalesReportType reportType) {

    }

    private void backToPreviousLevel() {
        // Clears the filter's selection and the title for the current level before lowering it;
        // only the active type is refetched.
        salesReportFilterModel.setReportType(activeSalesReportType.toString());
        salesReportFilterModel.setSelectedItem(currentLevel, null);
        selectedItemTitles.remove(currentLevel);
        currentLevel--;
        fetchSalesReportData(activeSalesReportType);
    }

    @Override
    public void onBackPressed() {
        // System back mirrors the home button: it steps back one level, or closes the screen at
        // level 0.
        if (currentLevel > 0) backToPreviousLevel();
        else finish();
    }

    @Override
    public void onDataSent(Object data) {
        // The dialog's result replaces the whole filter object, and only the active type is
        // refetched.
        salesReportFilterModel = (SalesReportFilterModel) data;
        fetchSalesReportData(activeSalesReportType);
        setFilterText();
    }

    private void setFilterText() {
        MaterialButton materialButton = (MaterialButton) findViewById(R.id.btn_filter);
        // Label used when no filter id matches a definition in SahaBuffer.
        String title = "YBP";
        int counter = 0;
        // Each matching definition among sub channels, center managers and price groups overwrites
        // the title and adds to the count, so the last match wins and null lists are skipped.
        // Example: two matching sub channels and nothing else give the second one's description
        // followed by "...".
        if (salesReportFilterModel.getSubChannel() != null) {
            for (SubChannelModel subChannelModel : SahaBuffer.getInstance().getDefinition().getSubChannels()) {
                if (salesReportFilterModel.getSubChannel().contains(subChannelModel.getId())) {
                    title = subChannelModel.getDescription();
                    counter++;
                }
            }

        }

        if (salesReportFilterModel.getCenterManager() != null) {
            for (CenterManagerModel centerManagerModel : SahaBuffer.getInstance().getDefinition().getCenterManagers()) {
                if (salesReportFilterModel.getCenterManager().contains(centerManagerModel.getId())) {
                    title = centerManagerModel.getDescription();
                    counter++;
                }
            }
        }

        if (salesReportFilterModel.getPriceGroup() != null) {
            for (PriceGroupDefinitionModel priceGroupDefinitionModel : SahaBuffer.getInstance().getDefinition().getPriceGroups()) {
                if (salesReportFilterModel.getPriceGroup().contains(priceGroupDefinitionModel.getId())) {
                    title = priceGroupDefinitionModel.getDescription();
                    counter++;
                }
            }
        }

        materialButton.setText(counter > 1 ? title.concat("...") : title);

    }

}
