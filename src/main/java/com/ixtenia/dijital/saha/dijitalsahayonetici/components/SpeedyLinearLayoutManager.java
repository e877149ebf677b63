/*
 * Replaces smooth scrolling with a LinearSmoothScroller whose speed per pixel comes from a fixed
 * milliseconds-per-inch value and the screen density.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scroll runs faster than the default (which is 25 ms per inch).
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    private static final float MILLISECONDS_PER_INCH = 5f;

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Gives milliseconds per pixel: at 320 dpi this is 5 / 320, about 0.016 ms, so
                // 1000 px take about 16 ms against about 78 ms at the default 25.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // A new scroller is made on each call, and its target has to be set before
        // startSmoothScroll.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
