/*
 * Animates a view's width by writing the interpolated value into its layout params on each frame.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Changes a view's width from startWidth to targetWidth (pixels), after startOffset ms.
 */
public class ResizeAnimation extends Animation {
    private final View view;
    private final int targetWidth;
    private final int startWidth;

    public ResizeAnimation(View view, int targetWidth, int startWidth, int startOffset) {
        this.view = view;
        this.targetWidth = targetWidth;
        this.startWidth = startWidth;
        // No duration is set here, so the caller has to give one.
        setStartOffset(startOffset);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolatedTime runs from 0 to 1; going from 100 to 300 px, 0.5 gives 100 + 200 * 0.5 =
        // 200. requestLayout is needed because changing the params alone does not remeasure the
        // view.
        view.getLayoutParams().width = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
