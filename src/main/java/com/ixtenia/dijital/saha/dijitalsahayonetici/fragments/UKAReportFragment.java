/*
 * Shows one level of a sales report: four amount labels, two percentage progress bars, four
 * animated comparison bars and a list of detail rows. The host UKAReportActivity chooses the level
 * through its currentLevel field, and setScreen looks that level up in the map of reports and
 * redraws everything. A null map keeps the map already held. Tapping a row collapses the motion
 * layout to its start and passes the report type and item id to the ISalesReportCallback. The
 * report type survives recreation in the arguments, and the callback is taken from the host
 * activity.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.UKAReportActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.UKAReportDetailAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.ResizeAnimation;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ISalesReportCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UKAReportFragment extends BaseFragment {
    public static final String TAG = "filter_detail";

    public ESalesReportType reportType;
    /**
     * Reports keyed by level, looked up with the activity's currentLevel.
     */
    private Map<Integer, SalesReportModel> salesReports;
    /**
     * The report last drawn; row clicks read their item ids from it, so it stays null until
     * setScreen finds a report.
     */
    private SalesReportModel currentReport;
    private Integer currentPage;
    private UKAReportDetailAdapter adapter;
    private ISalesReportCallback salesReportCallback;
    private MotionLayout motionLayout;

    @Override
    public boolean addToStack(){
        return false;
    };

    public static UKAReportFragment getInstance(ESalesReportType reportType, Map<Integer, SalesReportModel> salesReport, Integer currentPage, ISalesReportCallback salesReportCallback) {
        return new UKAReportFragment(currentPage, reportType, salesReport, salesReportCallback);

    }

    /**
     * Android recreates the fragment through this constructor. The report type comes back from
     * the arguments, the callback is the host activity and the reports come with its next
     * setScreen.
     */
    public UKAReportFragment() {
    }

    /**
     * All state is passed in here; the report type is also kept in the arguments.
     */
    public UKAReportFragment(Integer currentPage, ESalesReportType reportType, Map<Integer, SalesReportModel> salesReport, ISalesReportCallback salesReportCallback) {
        this.currentPage = currentPage;
        this.reportType = reportType;
        this.salesReports = salesReport;
        this.salesReportCallback = salesReportCallback;
        Bundle args = new Bundle();
        args.putSerializable("reportType", reportType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            reportType = (ESalesReportType) getArguments().getSerializable("reportType");
        // This replaces any callback given to the constructor, so the host activity must implement
        // ISalesReportCallback or the cast throws.
        salesReportCallback = (ISalesReportCallback) getActivity();
    }

    /**
     * Reads views through getView, so it must be called after the view exists, and salesReports
     * must already be set when the argument is null.
     */
    public void setScreen(Map<Integer, SalesReportModel> salesReportModel) {
        if(salesReportModel != null){
            this.salesReports = salesReportModel;
        }

        UKAReportActivity activity = ((UKAReportActivity) getActivity());
        if(activity != null) {

            SalesReportModel report = salesReports.get(activity.currentLevel);
            // When the current level has no report, nothing on screen changes.
            if (report != null) {
                this.currentReport = report;
                calculateTopViewBarPercentages(this.currentReport);
                ((TextView) getView().findViewById(R.id.tv_last_year)).setText(StringHelper.getFormattedValue(Long.parseLong(currentReport.getLastYear().toString())));
                // Without a budget, the budget label shows a formatted 0 instead.
                if (currentReport.getBudgetLastYear() != null) {
                    ((TextView) getView().findViewById(R.id.tv_budget)).setText(StringHelper.getFormattedValue(Long.parseLong(currentReport.getBudgetLastYear().toString())));
                } else {
                    startCountAnimation(getView().findViewById(R.id.tv_budget), 0);
                }
                ((TextView) getView().findViewById(R.id.tv_actual_sale)).setText(StringHelper.getFormattedValue(Long.parseLong(currentReport.getCurrentYear().toString())));

                ((TextView) getView().findViewById(R.id.tv_exp_end)).setText(StringHelper.getFormattedValue(Long.parseLong(currentReport.getEstimatedEnd().toString())));

                // A negative change is shown as secondary progress of its absolute value with red
                // text, so -15 gives progress 0 and secondary 15; a non-negative value fills the
                // primary progress.
                if (currentReport.getPercentLastYear() < 0) {
                    ((TextView) getView().findViewById(R.id.tv_last_year_perc)).setTextColor(getResources().getColor(R.color.darkRed));
                    ((ProgressBar) getView().findViewById(R.id.pb_last_year)).setProgress(0);
                    ((ProgressBar) getView().findViewById(R.id.pb_last_year)).setSecondaryProgress(Math.abs(currentReport.getPercentLastYear().intValue()));
                } else {
                    ((ProgressBar) getView().findViewById(R.id.pb_last_year)).setProgress(currentReport.getPercentLastYear().intValue());
                    ((ProgressBar) getView().findViewById(R.id.pb_last_year)).setSecondaryProgress(0);
                    ((TextView) getView().findViewById(R.id.tv_last_year_perc)).setTextColor(getResources().getColor(R.color.fair));
                }

                // The budget percentage is shifted by 100 before it is shown: -20 takes the
                // negative branch with secondary progress 80 and label 80, while 10 gives progress
                // 110 and label 110.
                if (currentReport.getPercentBudget() != null) {
                    if (currentReport.getPercentBudget() < 0) {
                        ((TextView) getView().findViewById(R.id.tv_budget_year_perc)).setTextColor(getResources().getColor(R.color.darkRed));
                        ((ProgressBar) getView().findViewById(R.id.pb_budget_year)).setProgress(0);
                        ((ProgressBar) getView().findViewById(R.id.pb_budget_year)).setSecondaryProgress(Math.abs(currentReport.getPercentBudget().intValue() + 100));
                    } else {
                        ((ProgressBar) getView().findViewById(R.id.pb_budget_year)).setProgress(currentReport.getPercentBudget().intValue() + 100);
                        ((ProgressBar) getView().findViewById(R.id.pb_budget_year)).setSecondaryProgress(0);
                        ((TextView) getView().findViewById(R.id.tv_budget_year_perc)).setTextColor(getResources().getColor(R.color.fair));
                    }
                    ((TextView) getView().findViewById(R.id.tv_budget_year_perc)).setText(getString(R.string.percent_string) + String.valueOf((int) Math.floor(currentReport.getPercentBudget() + 100)));
                }

                ((TextView) getView().findViewById(R.id.tv_last_year_perc)).setText(getString(R.string.percent_string).concat(String.valueOf((int) Math.floor(currentReport.getPercentLastYear()))));

                // The adapter gets the new item list and is fully refreshed; the empty message
                // below shows only when the list has no items.
                this.adapter.setList(currentReport.getItems());
                adapter.notifyDataSetChanged();
                getView().findViewById(R.id.tv_empty_list_message).setVisibility(currentReport.getItems().size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Animates from 0 to the amount with zero duration, so the label jumps straight to the
     * formatted final value.
     */
    private void startCountAnimation( TextView tvAmount,Integer amount){
        ValueAnimator animator = ValueAnimator.ofInt(0, amount);
        animator.setDuration(0);

        animator.addUpdateListener(animation -> tvAmount.setText(StringHelper.getFormattedValue(Integer.parseInt(animation.getAnimatedValue().toString()))));
        animator.start();
    }

    /**
     * Each bar's height is its value as a share of the largest value, where 100 percent is 80 dp.
     * With last year 50, current 100, estimate 80 and no budget, the shares are 50, 100 and 80,
     * which gives 80, 160 and 128 px at density 2.
     */
    private void calculateTopViewBarPercentages(SalesReportModel currentReport) {
        Map<View, Integer> viewMap = new HashMap<>();
        // modifiable copy, the budget value may be appended below
        List<Long> values = new ArrayList<>(Arrays.asList(currentReport.getLastYear() , currentReport.getCurrentYear(), currentReport.getEstimatedEnd()));

        // The budget joins the maximum and gets a bar only when it is present; otherwise the
        // budget bar is left as it was.
        if(currentReport.getBudgetLastYear() != null) {
            values.add(currentReport.getBudgetLastYear().longValue());
            Long budgetLastYear = Long.valueOf(currentReport.getBudgetLastYear().longValue());
            viewMap.put(getView().findViewById(R.id.view_budget), Math.round(calculatePercentage(budgetLastYear, values)));
        }

        viewMap.put(Objects.requireNonNull(getView()).findViewById(R.id.view_last_year), Math.round((calculatePercentage(currentReport.getLastYear(), values))));
        viewMap.put(Objects.requireNonNull(getView()).findViewById(R.id.view_actual_sale), Math.round((calculatePercentage(currentReport.getCurrentYear(), values))));
        viewMap.put(getView().findViewById(R.id.view_exp_end), Math.round((calculatePercentage(currentReport.getEstimatedEnd(), values))));

        // Each bar is animated on its own, so the HashMap's iteration order does not matter.
        for(Map.Entry<View,Integer> entry : viewMap.entrySet()){
            View view = entry.getKey();
            Integer percentage = entry.getValue();

            float finalHeight = getResources().getDisplayMetrics().density * 80f * percentage / 100f;
            animateTopViewBars(view,finalHeight);
        }
    }


    /**
     * The maximum starts at 0, so negative values never become the maximum, and when every value
     * is at most 0 the result is 0. For example, current 40 with a maximum of 160 gives 25.
     */
    private Float calculatePercentage(Long current, List<Long> values) {
        Float maxValue = 0f;
        for (Long value : values) {
            if (value > maxValue) {
                maxValue = (Float.valueOf(value));
            }
        }

        if (maxValue <= 0) {
            return 0f;
        }
        return  ((current * 100) / maxValue);
    }

    private Float calculatePercentage2(Integer current, List<Integer> values) {
        Float maxValue = Float.MIN_VALUE;
        for (Integer value : values) {
            if (value > maxValue) {
                maxValue = (Float.valueOf(value));
            }
        }

        return  ((current * 100) / maxValue);
    }


    /**
     * Passes the target height truncated to an int, the view's current width and 0 to
     * ResizeAnimation, which runs for one second with an accelerating curve.
     */
    private void animateTopViewBars(View v, Float height) {
        ResizeAnimation a = new ResizeAnimation(v, height.intValue(), v.getWidth(), 0);
        v.setAnimation(a);
        a.setInterpolator(new AccelerateInterpolator());
        a.setDuration(1000);
        v.startAnimation(a);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_uka_report, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_sales_report_detail);
        // The adapter starts empty; its rows arrive with setScreen.
        this.adapter = new UKAReportDetailAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this.adapter);

        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // Both gradient colours are the same, so the divider is a solid line, and the drawable's 5
        // px height sets the divider's thickness.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                new int[] {0xFF9ca2ac,0xFF9ca2ac});
        gd.setSize(1, 5);
        itemDecor.setDrawable(gd);


        recyclerView.addItemDecoration(itemDecor);
        motionLayout = view.findViewById(R.id.motion_layout);

        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    // The position indexes currentReport's items, the same list given to the
                    // adapter, so a tap before any report is drawn has no report to read from.
                    @Override public void onItemClick(View view, int position) {
                        motionLayout.transitionToStart();
                        salesReportCallback.onItemSelect(reportType, currentReport.getItems().get(position).getId());
                    }

                    @Override public void onLongItemClick(View view, int position) {
                    }
                })
        );

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
