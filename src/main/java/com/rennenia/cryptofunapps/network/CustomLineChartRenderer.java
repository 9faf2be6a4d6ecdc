package com.rennenia.cryptofunapps.network;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Line renderer that the price charts install. It is built from the chart's own animator and
 * viewport handler, so it draws with the chart's current zoom.
 */
public class CustomLineChartRenderer extends LineChartRenderer {

    public CustomLineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
