/*
 * Builds, in code, a small vertical centred view of two TextViews, a title above a score, which
 * callers fill through setTitle and setScore.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Jump button of a freshness group: the group's title above its count.
 */
public class RefreshnessHeaderItem extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvScore;

    public RefreshnessHeaderItem(Context context) {
        // Layout inflation calls the AttributeSet constructor; this one lets code create the view
        // directly.
        this(context, null);
    }

    public RefreshnessHeaderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvTitle = new TextView(context);
        tvScore = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvScore.setGravity(Gravity.CENTER);
        addView(tvTitle);
        addView(tvScore);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Takes ready-made text, so the caller formats the count.
     */
    public void setScore(String score) {
        tvScore.setText(score);
    }
}
