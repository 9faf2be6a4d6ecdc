package com.rennenia.cryptofunapps.network;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Candle renderer that the trading charts install. It is built from the chart's own animator and
 * viewport handler, so it draws with the chart's current zoom.
 */
public class CustomCandleChartRenderer extends CandleStickChartRenderer {

    public CustomCandleChartRenderer(CandleStickChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
