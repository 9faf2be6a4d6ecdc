// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart view that keeps its data, axes and renderer. It draws grid lines and formatted labels
 * at five evenly spaced values of each enabled axis, and the renderer draws the data in the
 * content area. Both y axes share one range. Touch gestures and animation are not handled.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private static final int X = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private DataRenderer renderer;
    private T data;
    /**
     * Empty by default; MPAndroidChart shows "No chart data available." until this is set.
     */
    private String noDataText = "";
    private int noDataTextColor = Color.BLACK;
    private float minXRange;
    private float maxXRange = Float.MAX_VALUE;
    // Left and bottom data values in view; negative infinity keeps the lowest in view.
    private float viewX = Float.NEGATIVE_INFINITY;
    private float viewY = Float.NEGATIVE_INFINITY;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * Only redraws; MPAndroidChart recalculates ranges, axes and legend here.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float range) {
        minXRange = range;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        maxXRange = range;
        invalidate();
    }

    /** Puts xValue at the left edge, as far as the data reaches. */
    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    /**
     * Jumps at once to xValue, ignoring yValue, axis and duration; MPAndroidChart animates the
     * move and also centres on yValue.
     */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        moveViewToX(xValue);
    }

    /** Multiplies the scale and centres the view on (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y, YAxis.AxisDependency axis) {
        viewPortHandler.setScale(viewPortHandler.getScaleX() * scaleX, viewPortHandler.getScaleY() * scaleY);
        if (data != null) {
            viewX = x - visibleXRange() / 2;
            viewY = y - visibleYRange() / 2;
        }
        invalidate();
    }

    public void fitScreen() {
        viewPortHandler.setScale(1f, 1f);
        viewX = Float.NEGATIVE_INFINITY;
        viewY = Float.NEGATIVE_INFINITY;
        invalidate();
    }

    public void resetZoom() {
        fitScreen();
    }

    /**
     * Only redraws, with no animation, unlike MPAndroidChart.
     */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    /**
     * This setter and those below it ignore their argument; in MPAndroidChart they change drawing,
     * scaling or touch handling.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setBorderWidth(float width) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    /**
     * The legend and description are never drawn here, though MPAndroidChart draws them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float xRange = visibleXRange();
        float yRange = visibleYRange();
        float left = Math.max(data.getXMin(), Math.min(viewX, data.getXMax() - xRange));
        float bottom = Math.max(data.getYMin(), Math.min(viewY, data.getYMax() - yRange));
        float text = paint.getTextSize();
        RectF content = new RectF(labelWidth(axisLeft, bottom, yRange), text,
                getWidth() - labelWidth(axisRight, bottom, yRange),
                getHeight() - (showsLabels(xAxis) ? text * 2 : 0));
        viewPortHandler.setWindow(content, left, bottom, xRange, yRange);
        drawAxis(canvas, xAxis, X, left, xRange);
        drawAxis(canvas, axisLeft, LEFT, bottom, yRange);
        drawAxis(canvas, axisRight, RIGHT, bottom, yRange);
        if (renderer != null) {
            canvas.save();
            canvas.clipRect(content);
            renderer.drawData(canvas);
            canvas.restore();
        }
    }

    private float visibleXRange() {
        float range = span(data.getXMax() - data.getXMin()) / viewPortHandler.getScaleX();
        return Math.max(minXRange, Math.min(maxXRange, range));
    }

    private float visibleYRange() {
        return span(data.getYMax() - data.getYMin()) / viewPortHandler.getScaleY();
    }

    private static float span(float span) {
        return span > 0 ? span : 1;
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private static float tick(AxisBase axis, float start, float range, int i) {
        float value = start + range * i / 4;
        float granularity = axis.getGranularity();
        return granularity > 0 ? Math.round((double) value / granularity) * granularity : value;
    }

    private float labelWidth(YAxis axis, float bottom, float range) {
        if (!showsLabels(axis)) {
            return 0;
        }
        float width = 0;
        for (int i = 0; i <= 4; i++) {
            width = Math.max(width, paint.measureText(axis.getFormattedLabel(tick(axis, bottom, range, i))));
        }
        return width + paint.getTextSize() / 2;
    }

    private void drawAxis(Canvas canvas, AxisBase axis, int side, float start, float range) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = viewPortHandler.getContentRect();
        float text = paint.getTextSize();
        paint.setTextAlign(side == X ? Paint.Align.CENTER : side == LEFT ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i <= 4; i++) {
            float value = tick(axis, start, range, i);
            float at = side == X ? viewPortHandler.toPixelX(value) : viewPortHandler.toPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(axis.getGridLineWidth() * density);
                if (side == X) {
                    canvas.drawLine(at, c.top, at, c.bottom, paint);
                } else {
                    canvas.drawLine(c.left, at, c.right, at, paint);
                }
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(Color.GRAY);
                String label = axis.getFormattedLabel(value);
                if (side == X) {
                    canvas.drawText(label, at, c.bottom + text * 1.5f, paint);
                } else {
                    canvas.drawText(label, side == LEFT ? c.left - text / 4 : c.right + text / 4, at + text / 3, paint);
                }
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(axis.getAxisLineWidth() * density);
            float x = side == RIGHT ? c.right : c.left;
            if (side == X) {
                canvas.drawLine(c.left, c.bottom, c.right, c.bottom, paint);
            } else {
                canvas.drawLine(x, c.top, x, c.bottom, paint);
            }
        }
    }
}
