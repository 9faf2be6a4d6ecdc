// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Joins each set's entries, in their list order, with straight lines. */
public class LineChartRenderer extends DataRenderer {
    protected final LineChart chart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : chart.getData().getDataSets()) {
            Path path = new Path();
            boolean first = true;
            // Each entry is drawn, with no animator phase or skipping of points outside the
            // viewport as in MPAndroidChart.
            for (Entry e : set.getEntries()) {
                float x = viewPortHandler.toPixelX(e.getX());
                float y = viewPortHandler.toPixelY(e.getY());
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * chart.getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
        }
    }
}
