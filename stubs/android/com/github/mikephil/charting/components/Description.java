// Stand-in for MPAndroidChart's Description (MPAndroidChart is not served by Maven Central; see
// charts/PieChart): the chart's description label, only switched on or off.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
