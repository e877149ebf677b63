/*
 * Shows one sales report level: four totals with horizontal bars scaled against the largest of
 * them, two progress bars for the change against last year and against budget, and a list of
 * detail rows. onCreateView builds the list adapter and the row click handling, and the host
 * activity then calls setScreen, which picks the report for the activity's current level from the
 * map and fills every view. Tapping a row resets the motion layout and passes the report type and
 * the row's id to the callback, which after onCreate is the host activity. setScreen and the click
 * handler share the report map and the current report.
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
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SalesReportActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.SalesReportDetailAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.ResizeAnimation;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ISalesReportCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SalesReportFragment extends BaseFragment {
    public static final String TAG = "filter_detail";

    /**
     * Held both here and in the arguments, so onCreate can read it back after Android recreates
     * the fragment.
     */
    public ESalesReportType reportType;
    private Integer currentPage;
    /**
     * Reports keyed by level; setScreen reads the entry for the activity's currentLevel.
     */
    private Map<Integer, SalesReportModel> salesReports;

    /**
     * Report last shown by setScreen; the row click handler indexes into its items, so a click
     * position refers to this list.
     */
    private SalesReportModel currentReport;
    private SalesReportDetailAdapter adapter;
    private ISalesReportCallback salesReportCallback;
    private MotionLayout motionLayout;


    public static SalesReportFragment getInstance(ESalesReportType reportType, Map<Integer, SalesReportModel> salesReport, Integer currentPage, ISalesReportCallback salesReportCallback) {
        return new SalesReportFragment(currentPage, reportType, salesReport, salesReportCallback);
    }

    /**
     * Android recreates the fragment through this constructor. The report type comes back from
     * the arguments, the callback is the host activity and the reports come with its next
     * setScreen.
     */
    public SalesReportFragment() {
    }

    public SalesReportFragment(Integer currentPage, ESalesReportType reportType, Map<Integer, SalesReportModel> salesReportModel, ISalesReportCallback listener) {
        this.currentPage = currentPage;
        this.reportType = reportType;
        this.salesReports = salesReportModel;
        this.salesReportCallback = listener;
        // Arguments hold only the report type, as a Serializable under the key reportType; the
        // page, map and callback live in fields alone.
        Bundle args = new Bundle();
        args.putSerializable("reportType", reportType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            reportType = (ESalesReportType) getArguments().getSerializable("reportType");
        // Replaces any callback given to the constructor with the host activity; the cast throws
        // ClassCastException if the activity does not implement ISalesReportCallback.
        salesReportCallback = (ISalesReportCallback) getActivity();
    }

    /**
     * Must run after onCreateView, because it needs the view and the adapter created there. A null
     * map keeps the one already held. The method returns without changes if the activity is gone
     * or if its currentLevel has no report.
     */
    public void setScreen(Map<Integer, SalesReportModel> salesReports) {
        if (salesReports != null)
            this.salesReports = salesReports;

        SalesReportActivity activity = (SalesReportActivity) getActivity();
        if (activity == null)
            return;

        SalesReportModel report = this.salesReports.get(activity.currentLevel);
        if (report == null)
            return;
        currentReport = report;

        // The bars are sized first, and then the four totals are written into their text views.
        calculateTopViewBarPercentages(currentReport);



        // requireNonNull throws if the view has already been destroyed; the plain getView calls
        // below rely on this check.
        startCountAnimation((TextView) Objects.requireNonNull(getView()).findViewById(R.id.tv_last_year), currentReport.getLastYear().intValue());
        startCountAnimation((TextView) getView().findViewById(R.id.tv_budget), currentReport.getBudgetLastYear());
        startCountAnimation((TextView) getView().findViewById(R.id.tv_actual_sale), currentReport.getCurrentYear().intValue());
        startCountAnimation((TextView) getView().findViewById(R.id.tv_exp_end), currentReport.getEstimatedEnd().intValue());

        //set ProgressbarLastYear

        if (currentReport.getPercentLastYear() < 0) {
            ((TextView) getView().findViewById(R.id.tv_last_year_perc)).setTextColor(getResources().getColor(R.color.darkRed));
            ((ProgressBar) getView().findViewById(R.id.pb_last_year)).setProgress(0);
            ((ProgressBar) getView().findViewById(R.id.pb_last_year)).setSecondaryProgress(Math.abs(currentReport.getPercentLastYear().intValue()));
        } else {
            ((ProgressBar) getView().findViewById(R.id.pb_last_year)).setProgress(currentReport.getPercentLastYear().intValue());
            ((ProgressBar) getView().findViewById(R.id.pb_last_year)).setSecondaryProgress(0);
            ((TextView) getView().findViewById(R.id.tv_last_year_perc)).setTextColor(getResources().getColor(R.color.fair));
        }

        //set ProgressbarBudget

        if (currentReport.getPercentBudget() < 0) {
            ((TextView) getView().findViewById(R.id.tv_budget_year_perc)).setTextColor(getResources().getColor(R.color.darkRed));
            ((ProgressBar) getView().findViewById(R.id.pb_budget_year)).setProgress(0);
            ((ProgressBar) getView().findViewById(R.id.pb_budget_year)).setSecondaryProgress(Math.abs(100 + currentReport.getPercentBudget().intValue()));
        } else {
            ((ProgressBar) getView().findViewById(R.id.pb_budget_year)).setProgress(100 + currentReport.getPercentBudget().intValue());
            ((ProgressBar) getView().findViewById(R.id.pb_budget_year)).setSecondaryProgress(0);
            ((TextView) getView().findViewById(R.id.tv_budget_year_perc)).setTextColor(getResources().getColor(R.color.fair));
        }

        ((TextView) getView().findViewById(R.id.tv_last_year_perc)).setText(getString(R.string.percent_string).concat(String.valueOf((int) Math.floor(currentReport.getPercentLastYear()))));
        ((TextView) getView().findViewById(R.id.tv_budget_year_perc)).setText(getString(R.string.percent_string) + String.valueOf((int) Math.floor(100 + currentReport.getPercentBudget())));
        // Refreshes every row from the new report's items; the click handler reads positions from
        // this same list.
        adapter.setList(currentReport.getItems());
        adapter.notifyDataSetChanged();

        // The empty-list label shows only when there are no items; zero items leaves it VISIBLE,
        // and three items set it to GONE.
        int visibility = View.VISIBLE;
        if (currentReport.getItems().size() > 0)
            visibility = View.GONE;


        getView().findViewById(R.id.tv_noContent).setVisibility(visibility);


    }

    /**
     * Counts from 0 to the value through a ValueAnimator. With a duration of 0 the animator jumps
     * to the end, so the text shows the final value as formatted by StringHelper. The animated
     * Integer is turned into text and parsed back to an int before formatting.
     */
    private void startCountAnimation(TextView tv, Integer integer) {
        ValueAnimator animator = ValueAnimator.ofInt(0, integer);
        animator.setDuration(0);
        animator.addUpdateListener(animation -> tv.setText(StringHelper.getFormattedValue(Integer.parseInt(animation.getAnimatedValue().toString()))));
        animator.start();
    }

    /**
     * Each of the four values becomes a rounded percent of the largest of them, and then a width
     * of up to 80 dp in pixels. For 50, 100, 80 and 200, the last-year bar gets 25 percent, which
     * at a density of 2 is 2 × 80 × 25 / 100 = 40 px.
     */
    private void calculateTopViewBarPercentages(SalesReportModel currentReport) {
        Map<View, Integer> percents = new HashMap<>();

        List<Integer> list = Arrays.asList(currentReport.getLastYear().intValue(), currentReport.getCurrentYear().intValue(), currentReport.getBudgetLastYear(), currentReport.getEstimatedEnd().intValue());

        percents.put(Objects.requireNonNull(getView()).findViewById(R.id.view_last_year), Math.round(calculatePercentage2(currentReport.getLastYear().intValue(), list)));
        percents.put(getView().findViewById(R.id.view_budget), Math.round(calculatePercentage2(currentReport.getBudgetLastYear(), list)));
        percents.put(Objects.requireNonNull(getView()).findViewById(R.id.view_actual_sale), Math.round(calculatePercentage2(currentReport.getCurrentYear().intValue(), list)));
        percents.put(getView().findViewById(R.id.view_exp_end), Math.round(calculatePercentage2(currentReport.getEstimatedEnd().intValue(), list)));

        // HashMap order is not fixed, but each bar animates on its own, so the order does not
        // affect the result.
        for (Map.Entry<View, Integer> pair : percents.entrySet()) {
            float curVal = getResources().getDisplayMetrics().density * 80 * pair.getValue() / 100;
            animateTopViewBars(pair.getKey(), curVal);
        }
    }

    private Float calculatePercentage(Integer current, List<Integer> list) {
        float MAX_VAL = Float.MIN_VALUE;
        float MIN_VAL = Float.MAX_VALUE;
        for (Integer item : list) {
            if (item > MAX_VAL)
                MAX_VAL = item;
            if (item < MIN_VAL)
                MIN_VAL = item;
        }
        return (current - MIN_VAL) / (MAX_VAL - MIN_VAL) * 100;
    }

    /**
     * current * 100 / max. For 50, 100, 80 and 200 with current 50, the result is 25.0. If every
     * value is zero or negative, the result is 0.
     */
    private Float calculatePercentage2(Integer current, List<Integer> list) {
        // Starting at 0 means negative values can never become the maximum.
        float MAX_VAL = 0;
        for (Integer item : list) {
            if (item > MAX_VAL)
                MAX_VAL = item;
        }
        if (MAX_VAL <= 0)
            return 0f;
        // current * 100 is evaluated in float, so large values do not wrap.
        return current * 100f / MAX_VAL;
    }

    /**
     * Starts a one-second accelerating ResizeAnimation on the bar, passing the target size in
     * pixels and the bar's current width.
     */
    private void animateTopViewBars(View view, float curVal) {
        ResizeAnimation resizeAnimation = new ResizeAnimation(view, (int) curVal, view.getWidth(), 0);
        view.setAnimation(resizeAnimation);
        resizeAnimation.setInterpolator(new AccelerateInterpolator());
        resizeAnimation.setDuration(1000L);
        view.startAnimation(resizeAnimation);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_report, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_sales_report_detail);
        // setScreen uses this adapter, so it must not be called before this method has run.
        adapter = new SalesReportDetailAdapter(getContext());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);


        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // Both gradient colors are the same gray, so the divider is a solid 1 by 5 pixel line.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0xFF9CA2AC, 0xFF9CA2AC});
        gd.setSize(1, 5);
        itemDecorator.setDrawable(gd);
        recyclerView.addItemDecoration(itemDecorator);

        motionLayout = view.findViewById(R.id.motion_layout);
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // Sends the motion layout back to its start state, then hands this
                        // fragment's report type and the selected row's id to the callback.
                        motionLayout.transitionToStart();
                        salesReportCallback.onItemSelect(reportType, currentReport.getItems().get(position).getId());
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })
        );

        return view;
    }


    @Override
    public boolean addToStack() {
        return false;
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
