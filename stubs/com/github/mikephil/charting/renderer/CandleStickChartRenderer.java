// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Each candle: a shadow line from high to low and a body from open to close. */
public class CandleStickChartRenderer extends DataRenderer {
    protected final CandleStickChart chart;

    public CandleStickChartRenderer(CandleStickChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        ViewPortHandler vp = viewPortHandler;
        // Ignores the animator's phases, so an animation never scales the candles as it does in
        // MPAndroidChart.
        for (CandleDataSet set : chart.getData().getDataSets()) {
            float half = (vp.toPixelX(1) - vp.toPixelX(0)) * (0.5f - set.getBarSpace());
            for (CandleEntry e : set.getEntries()) {
                float x = vp.toPixelX(e.getX());
                paint.setColor(set.getShadowColor());
                paint.setStrokeWidth(set.getShadowWidth() * chart.getResources().getDisplayMetrics().density);
                canvas.drawLine(x, vp.toPixelY(e.getHigh()), x, vp.toPixelY(e.getLow()), paint);
                boolean down = e.getClose() < e.getOpen();
                paint.setColor(down ? set.getDecreasingColor()
                        : e.getClose() > e.getOpen() ? set.getIncreasingColor() : set.getNeutralColor());
                paint.setStyle(down ? set.getDecreasingPaintStyle() : set.getIncreasingPaintStyle());
                float top = vp.toPixelY(Math.max(e.getOpen(), e.getClose()));
                float bottom = vp.toPixelY(Math.min(e.getOpen(), e.getClose()));
                // When open equals close, this stub still draws a body at least one pixel tall;
                // MPAndroidChart draws a flat line.
                canvas.drawRect(x - half, top, x + half, Math.max(bottom, top + 1), paint);
                paint.setStyle(Paint.Style.FILL);
            }
        }
    }
}
