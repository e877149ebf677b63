// Stand-in for MPAndroidChart's PercentFormatter (MPAndroidChart is not served by Maven Central; see
// charts/PieChart): a slice value as a percent label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter {
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }
}
