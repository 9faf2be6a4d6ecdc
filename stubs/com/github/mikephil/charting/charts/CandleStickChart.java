// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;

/**
 * Extends Chart directly, unlike MPAndroidChart, where it extends BarLineChartBase.
 */
public class CandleStickChart extends Chart<CandleData> {
    public CandleStickChart(Context context) {
        this(context, null);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderer(new CandleStickChartRenderer(this, getAnimator(), getViewPortHandler()));
    }
}
