// Stand-in for MPAndroidChart's PieChart: MPAndroidChart is not served by Maven Central. A plain
// View that keeps the data it is given and draws it simply: one arc per slice in the data set's
// colours, an optional hole, and the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private CharSequence centerText = "";
    private float holeRadiusPercent = 50f;
    private boolean drawHole = true;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean drawRoundedSlices;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The description is kept but never drawn in this stub, whereas MPAndroidChart draws its text
     * in the chart's corner.
     */
    public Description getDescription() {
        return description;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /**
     * This flag is only stored in this stub and onDraw never draws entry labels, whereas
     * MPAndroidChart draws each slice's label when it is on.
     */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        drawRoundedSlices = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // With no data this stub still draws the centre text, whereas MPAndroidChart shows its
        // no-data text instead.
        if (data != null && radius > 0) {
            PieDataSet set = data.getDataSet();
            float total = 0;
            for (PieEntry e : set.getEntries())
                total += e.getValue();
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float start = -90f;
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntries().size() && total > 0; i++) {
                float sweep = 360f * set.getEntries().get(i).getValue() / total;
                paint.setColor(set.getColors().isEmpty() ? Color.GRAY : set.getColors().get(i % set.getColors().size()));
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
            if (drawHole) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
            }
        }
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.max(12f, radius / 3f));
        canvas.drawText(centerText.toString(), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
