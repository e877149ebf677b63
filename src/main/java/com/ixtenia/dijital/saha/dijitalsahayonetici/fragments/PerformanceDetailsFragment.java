/*
 * A bottom sheet that shows a customer's name and logo and four donut charts of performance
 * scores. Name, id and logo come from the host activity's intent extras on first creation and from
 * the saved state afterwards; onSaveInstanceState writes the same three keys. onCreateView asks
 * the host BaseActivity to run GetPerformances for the customer id and parses the reply into a
 * PerformanceIndicatorModel. drawChart then draws four of its summary scores, each as a score
 * slice plus a remainder slice. The host activity must be a BaseActivity, because onCreateView
 * casts to it.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.BaseActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PerformanceIndicatorModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetPerformances;
import com.ixtenia.yabimutils.IRestResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


public class PerformanceDetailsFragment extends BottomSheetDialogFragment {


    private TextView txtCustomerName;
    private ImageView imgCustomerLogo;

    private String customerName;
    private String customerId;

    View view;

    /**
     * The two yearly charts are drawn in blue and the two periodic ones in orange.
     */
    private PieChart chart_seasonalYearly;
    private PieChart chart_seasonalMonthly;
    private PieChart chart_annualYearly;
    private PieChart chart_annualMonthly;

    private ProgressBar progressbar;
    Bitmap bmp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_performance_details, container, false);
        txtCustomerName = view.findViewById(R.id.txt_customerName);
        imgCustomerLogo = view.findViewById(R.id.img_customer);
        chart_seasonalYearly = view.findViewById(R.id.chart_seasonalYearly);
        chart_seasonalMonthly = view.findViewById(R.id.chart_seasonalMonthly);
        chart_annualYearly = view.findViewById(R.id.chart_annualYearly);
        chart_annualMonthly = view.findViewById(R.id.chart_annualMonthly);
        progressbar = view.findViewById(R.id.progressbar);
        // First creation reads the host activity's intent; recreation reads the bundle written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {

            Bundle extras = getActivity().getIntent()
                    .getExtras();
            // Without extras, name and id are null and there is no logo, so the shop icon is shown
            // and GetPerformances gets a null id.
            if (extras == null) {
                this.customerName = null;
                this.customerId = null;
            } else {
                this.customerName = extras.getString("CUSTOMER_NAME");
                this.customerId = extras.getString("CUSTOMER_ID");
                this.bmp = extras.getParcelable("CUSTOMER_LOGO");

            }

        } else {
            this.customerName = (String) savedInstanceState.getSerializable("CUSTOMER_NAME");
            this.customerId = (String) savedInstanceState.getSerializable("CUSTOMER_ID");
            this.bmp = savedInstanceState.getParcelable("CUSTOMER_LOGO");

        }
        txtCustomerName.setText(customerName);
        // With no logo bitmap, the ic_shop drawable is shown instead.
        if (bmp != null) {
            imgCustomerLogo.setImageBitmap(bmp);
        } else {
            Drawable res = getContext().getResources().getDrawable(R.drawable.ic_shop);
            imgCustomerLogo.setImageDrawable(res);
        }


        ((BaseActivity) getActivity()).syncWithResult(new GetPerformances(customerId), new IRestResult() {
            @Override
            public void onSuccess(String s) {
                // The progress bar is shown when parsing starts and hidden after all four charts
                // are drawn or parsing fails. onFailure does nothing, so on failure the charts
                // stay empty.
                progressbar.setVisibility(View.VISIBLE);

                try {
                    PerformanceIndicatorModel performanceIndicatorModel = MyObjectMapper.GetInsance().readValue(s, PerformanceIndicatorModel.class);
                    // Summary entries map to charts by index: 0 yearly by month, 2 periodic by
                    // month, 1 yearly, 3 periodic. The reply needs at least four entries. Each
                    // remainder slice uses the same colour at alpha 24.
                    drawChart(chart_seasonalYearly, getActivity().getString(R.string.yillik_ay_bazinda), performanceIndicatorModel.getSummary()[0].getScore(), Color.rgb(56, 120, 199), Color.argb(24, 56, 120, 199));
                    drawChart(chart_seasonalMonthly, getActivity().getString(R.string.donemsel_ay_bazinda), performanceIndicatorModel.getSummary()[2].getScore(), Color.rgb(233, 96, 23), Color.argb(24, 233, 96, 23));
                    drawChart(chart_annualYearly, getActivity().getString(R.string.chart_yillik), performanceIndicatorModel.getSummary()[1].getScore(), Color.rgb(56, 120, 199), Color.argb(24, 56, 120, 199));
                    drawChart(chart_annualMonthly, getActivity().getString(R.string.chart_donemsel), performanceIndicatorModel.getSummary()[3].getScore(), Color.rgb(233, 96, 23), Color.argb(24, 233, 96, 23));
                    progressbar.setVisibility(View.GONE);
                } catch (IOException e) {
                    e.printStackTrace();
                    progressbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String s, int i) {

            }
        });


        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("CUSTOMER_NAME", customerName);
        outState.putString("CUSTOMER_ID", customerId);
        outState.putParcelable("CUSTOMER_LOGO", bmp);
    }

    /**
     * Draws the score as a two-slice donut, with the score written in the centre.
     */
    private void drawChart(PieChart chart, String description, int score, int mainColor, int mainColorTransparent) {
        chart.getDescription().setEnabled(false);
        chart.setDrawEntryLabels(false);
        // The percent sign comes before the number, so a score of 75 shows "%75".
        SpannableString s = new SpannableString("%" + score);
        chart.setCenterText(s);
        chart.setHoleRadius(70F);
        chart.setRotationEnabled(false);
        chart.setDrawRoundedSlices(true);

        // score slice and the remainder up to 100
        List<PieEntry> yValues = new ArrayList<>();
        float descriptonScore = score;
        // A score of 75 gives slices of 75 and 25, so the donut reads as a share of 100.
        float backScoreSize = 100F - score;
        yValues.add(new PieEntry(descriptonScore));
        yValues.add(new PieEntry(backScoreSize));


        PieDataSet dataSet = new PieDataSet(yValues, description);


        // Colours are applied in entry order, so the score slice gets the main colour and the
        // remainder gets the translucent one.
        List<Integer> colors = new ArrayList<>();
        colors.add(mainColor);
        colors.add(mainColorTransparent);


        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(chart));
        // Slice values are not drawn; only the centre text shows the score.
        data.setDrawValues(false);
        chart.setDrawEntryLabels(false);
        chart.setDrawHoleEnabled(true);
        chart.setData(data);
        // invalidate redraws the chart with the new data.
        chart.invalidate();
    }
}
