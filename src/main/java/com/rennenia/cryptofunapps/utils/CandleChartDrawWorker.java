/*
 * Fetches candles for a symbol and interval on a single background thread, turns them into
 * candlestick entries, and then sets up and fills a candlestick chart on the UI thread.
 * getCandleDataSet does the fetch and conversion. It fills the shared timestamps field with x-axis
 * labels and lastCandle with the newest candle, and it saves the high and low extremes to
 * preferences. Both drawChart overloads copy the shared fields they need into locals on the worker
 * before posting to the UI thread. The executor runs one task at a time, so the next load cannot
 * overwrite those fields before they are copied. The ViewPager2 overload also shows the saved
 * extremes in the current page and zooms around the newest candle by a factor chosen from the
 * interval.
 */
package com.rennenia.cryptofunapps.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Candle;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.network.CustomCandleChartRenderer;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.fragments.ProfileFragment;
import com.rennenia.cryptofunapps.ui.fragments.TradingFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * Holds one chart and its host activity; every instance sends its work to the same static
 * executor, so loads from all instances run one after another in the order they were submitted.
 */
public class CandleChartDrawWorker {
    /**
     * Replaced with a new list on every getCandleDataSet call, passed to the API call, then
     * reversed so that label i belongs to the entry with x = i.
     */
    private List<String> timestamps;
    private CandleStickChart chart;
    private MainActivity activity;
    private FragmentManager fragmentManager;
    private static final String[] days = new String[]{"пн", "вт","ср","чт","пт","сб","вс"};
    /**
     * Written on the worker thread inside the candle loop; the ViewPager2 overload copies it
     * before posting its UI block.
     */
    private Candle lastCandle;
    /**
     * A single thread means two drawChart calls never run getCandleDataSet at the same time, which
     * the shared timestamps and lastCandle fields rely on.
     */
    private static final ExecutorService drawExecutor = Executors.newSingleThreadExecutor();

    /**
     * The cast throws ClassCastException at construction if the activity passed in is not a
     * MainActivity; the context argument is not kept.
     */
    public CandleChartDrawWorker(Context context, CandleStickChart chart, Activity activity, FragmentManager fragmentManager){
        this.chart = chart;
        this.activity = (MainActivity) activity;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Loads the candles on the executor, then replaces the chart content with a fixed-width window
     * of the newest candles; it does not touch the price text views.
     */
    public void drawChart(String symbol, String interval, long startTime, long endTime){
        drawExecutor.execute(()->{
            try {
                List<CandleEntry> entries = getCandleDataSet(symbol, interval, startTime, endTime);
                List<String> labels = timestamps;

                // Chart views may only be changed on the main thread, so all chart setup happens
                // in this posted block, after the data is ready.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The x values already rise by one per entry because each is the list size
                        // when the entry was added; sorting keeps that ascending order, which the
                        // chart library expects.
                        Collections.sort(entries, new EntryXComparator());
                        CandleDataSet set = new CandleDataSet(entries, "Data");
                        chart.clear();
                        chart.getDescription().setEnabled(false);
                        chart.setDrawGridBackground(false);
                        chart.setMaxVisibleValueCount(0);
                        chart.setScaleEnabled(true);
                        chart.setTouchEnabled(true);

                        XAxis xAxis = chart.getXAxis();
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                        chart.getAxisLeft().setEnabled(false);

                        // The labels were captured on the worker thread right after this load's
                        // getCandleDataSet call.
                        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
                        YAxis axisRight = chart.getAxisRight();

                        // Right-axis labels are the raw float text, e.g. 27123.5 becomes
                        // "27123.5"; Java prints floats of 10^7 and above in exponent form, such
                        // as "1.0E7".
                        axisRight.setValueFormatter((float value, AxisBase axis) -> String.valueOf(value));

                        xAxis.setCenterAxisLabels(true);
                        xAxis.setDrawGridLines(true);

                        Legend legend = chart.getLegend();
                        legend.setEnabled(false);

                        set.setDrawIcons(false);
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);

                        set.setIncreasingColor(Color.GREEN);
                        set.setNeutralColor(Color.BLACK);

                        set.setHighlightLineWidth(1f);

                        set.setDrawValues(false);
                        set.setColor(Color.rgb(80,80,80));
                        set.setShadowColor(Color.BLACK);
                        set.setShadowWidth(0.9f);
                        set.setDecreasingColor(Color.RED);
                        set.setDecreasingPaintStyle(Paint.Style.FILL);
                        set.setIncreasingPaintStyle(Paint.Style.FILL);

                        chart.setDragEnabled(true);
                        xAxis.setAvoidFirstLastClipping(true);

                        axisRight.setDrawAxisLine(true);
                        axisRight.setDrawLabels(true);

                        chart.getXAxis().setAxisLineWidth(1);
                        chart.getAxisLeft().setAxisLineWidth(1);
                        chart.getAxisRight().setAxisLineWidth(1);

                        chart.getXAxis().setGridLineWidth(1);
                        chart.getAxisLeft().setGridLineWidth(1);
                        chart.getAxisRight().setGridLineWidth(1);

                        xAxis.setGridLineWidth(0.5f);
                        xAxis.setGridColor(Color.LTGRAY);

                        axisRight.setGridLineWidth(0.5f);
                        axisRight.setGridColor(Color.LTGRAY);

                        // Each draw installs a fresh custom renderer tied to this chart's animator
                        // and viewport handler.
                        chart.setRenderer(new CustomCandleChartRenderer(
                                chart,
                                chart.getAnimator(),
                                chart.getViewPortHandler()));

                        chart.setBorderWidth(1f);

                        CandleData data = new CandleData(set);

                        chart.setData(data);
                        // A case-sensitive substring test: any interval string with "m" or "h"
                        // shows exactly 10 candles. With xMax 99, moveViewToX(89) puts the left
                        // edge at 89, so entries 89 to 99 are visible. Any other interval gets at
                        // least 60 candles and starts 150 entries before the newest.
                        if(interval.contains("m") || interval.contains("h")){
                            chart.setVisibleXRangeMinimum(10);
                            chart.setVisibleXRangeMaximum(10);
                            chart.moveViewToX(data.getXMax()-10);
                        }
                        else {
                            chart.setVisibleXRangeMinimum(60);
                            chart.moveViewToX(data.getXMax() - 150);
                        }

                        chart.invalidate();

                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown on the worker, including JSON errors wrapped by
                // getCandleDataSet; anything thrown later inside the posted UI block is outside
                // this try.
                ProfileFragment.replacingFragment(new TradingFragment(), fragmentManager);
            }
        });
    }

    /**
     * Returns entries in oldest-to-newest order with x = index. Side effects: it replaces
     * timestamps, updates lastCandle and stores the price extremes in preferences.
     */
    private List<CandleEntry> getCandleDataSet(String symbol, String interval, long startTime, long endTime){
        List<Candle> companyData;
        List<CandleEntry> yVals = new ArrayList<>();
        timestamps = new ArrayList<>();
        // The bounds start at extremes, so the first candle replaces them. An empty response
        // stores nothing. Highs below zero never replace the 0 start.
        Float minDouble = Float.MAX_VALUE;
        Float maxDouble = 0f;
        try {
            // timestamps is handed to the API call here and reversed only at the end of this
            // method, so it always ends in the same order as the entries.
            companyData = CurrencyInformationApi.getCandleList(symbol, interval, startTime, endTime, timestamps);
            // The response is newest first; x runs from the oldest candle to the newest, like the
            // reversed labels below, so getXMax() is the newest candle.
            Collections.reverse(companyData);
            for (Candle candle:companyData) {
                // CandleEntry takes x, shadow high, shadow low, open and close in that order; the
                // first (oldest) candle gets x = 0, the next x = 1, and so on.
                yVals.add(
                        new CandleEntry(
                                yVals.size(),
                                (float) candle.getHigh(),
                                (float) candle.getLow(),
                                (float) candle.getOpen(),
                                (float) candle.getClose()
                        ));
                // Compares the double high with the unboxed Float bound and stores it narrowed to
                // float, so the saved extremes have float precision.
                if(candle.getHigh() > maxDouble){
                    maxDouble = (float) candle.getHigh();
                }
                if(candle.getLow() < minDouble){
                    minDouble = (float) candle.getLow();
                }
                // After the loop this is the newest candle, and it centers the
                // zoom. An empty response leaves the previous value in place, or null on the first
                // load.
                lastCandle = candle;
            }

        } catch (JSONException e) {
            // Rethrown unchecked so it reaches the catch (Exception) in drawChart, which swaps in
            // the trading fragment.
            throw new RuntimeException(e);
        }
        // Initialized before writing because this runs on the worker, where nothing else in this
        // file has set up the storage.
        PreferencesStorage.init(activity.getApplicationContext());
        // An empty response leaves the previously stored extremes in place, so the ViewPager2
        // overload then shows the last non-empty load's values.
        if (!companyData.isEmpty()) {
            // Stored as float text, e.g. a high of 27123.5 is saved as "27123.5", and the text
            // views show that string as it is.
            PreferencesStorage.addStringProperty("trade_max_price", String.valueOf(maxDouble));
            PreferencesStorage.addStringProperty("trade_min_price", String.valueOf(minDouble));
        }

        // Matches the earlier reversal of the candles, so label index i names the candle drawn at
        // x = i.
        Collections.reverse(timestamps);
        return yVals;
    }

    /**
     * Like the other overload, but it first writes the stored max and min prices into the page
     * currently held by the ViewPager2, then zooms to a factor picked from the interval and
     * animates the x axis.
     */
    public void drawChart(String symbol, String interval, long startTime, long endTime, ViewPager2 viewPager){
        drawExecutor.execute(()->{
            try {
                List<CandleEntry> entries = getCandleDataSet(symbol, interval, startTime, endTime);
                // Both copies are taken on the worker right after the load, so the UI block uses
                // this load's labels and newest candle even if another load is queued behind it.
                List<String> labels = timestamps;
                Candle newest = lastCandle;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // getChildAt(0) is the ViewPager2's first child view, and findViewById
                        // searches all its descendants. The trade field is used unless only the
                        // tournament field exists. If neither exists, or there is no child, the
                        // cast or call throws a RuntimeException, and the user is sent to the home
                        // tab.
                        if(PreferencesStorage.contains("trade_max_price")){
                            String maxPrice = PreferencesStorage.getStringProperty("trade_max_price");
                            try {
                                if(viewPager.getChildAt(0).findViewById(R.id.trade_max_price_content) == null && viewPager.getChildAt(0).findViewById(R.id.tourn_max_price_content) != null){
                                    ((TextView) viewPager.getChildAt(0).findViewById(R.id.tourn_max_price_content)).setText(maxPrice);
                                }
                                else{
                                    ((TextView) viewPager.getChildAt(0).findViewById(R.id.trade_max_price_content)).setText(maxPrice);
                                }
                            }  catch (RuntimeException e) {
                                activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.bottom_home);
                            }
                        }
                        // The same lookup and fallback as for the max price, applied to the min
                        // price views.
                        if(PreferencesStorage.contains("trade_min_price")){
                            String minPrice = PreferencesStorage.getStringProperty("trade_min_price");
                            try {
                                if(viewPager.getChildAt(0).findViewById(R.id.trade_min_price_content) == null && viewPager.getChildAt(0).findViewById(R.id.tourn_min_price_content) != null){
                                    ((TextView) viewPager.getChildAt(0).findViewById(R.id.tourn_min_price_content)).setText(minPrice);
                                }
                                else {
                                    ((TextView) viewPager.getChildAt(0).findViewById(R.id.trade_min_price_content)).setText(minPrice);
                                }
                            }  catch (RuntimeException e) {
                                activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.bottom_home);
                            }
                        }

                        Collections.sort(entries, new EntryXComparator());
                        CandleDataSet set = new CandleDataSet(entries, "Data");
                        // The old zoom, values and label formatter are cleared before the new data
                        // is set, so the new candles do not inherit the previous viewport or
                        // labels.
                        chart.fitScreen();
                        if (chart.getData() != null) {
                            ((CandleData) chart.getData()).clearValues();
                        }
                        chart.getXAxis().setValueFormatter(null);
                        chart.notifyDataSetChanged();
                        chart.resetZoom();
                        chart.clear();

                        chart.getDescription().setEnabled(false);
                        chart.setDrawGridBackground(false);
                        chart.setMaxVisibleValueCount(5);
                        chart.setScaleEnabled(true);
                        chart.setTouchEnabled(true);

                        XAxis xAxis = chart.getXAxis();
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        // A granularity of 1 keeps x labels on whole indexes, which is what
                        // IndexAxisValueFormatter maps to timestamps.
                        xAxis.setGranularity(1f);

                        chart.getAxisLeft().setEnabled(false);


                        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
                        YAxis axisRight = chart.getAxisRight();

                        axisRight.setValueFormatter((float value, AxisBase axis) -> String.valueOf(value));

                        xAxis.setCenterAxisLabels(true);
                        xAxis.setDrawGridLines(true);

                        Legend legend = chart.getLegend();
                        legend.setEnabled(false);

                        set.setDrawIcons(false);
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);

                        set.setIncreasingColor(Color.GREEN);
                        set.setNeutralColor(Color.BLACK);

                        set.setHighlightLineWidth(0.1f);

                        set.setDrawValues(false);
                        set.setColor(Color.rgb(80,80,80));
                        set.setShadowColor(Color.BLACK);
                        set.setShadowWidth(0.9f);
                        set.setDecreasingColor(Color.RED);
                        set.setDecreasingPaintStyle(Paint.Style.FILL);
                        set.setIncreasingPaintStyle(Paint.Style.FILL);

                        chart.setDragEnabled(true);
                        xAxis.setAvoidFirstLastClipping(true);

                        axisRight.setDrawAxisLine(true);
                        axisRight.setDrawLabels(true);

                        chart.getXAxis().setAxisLineWidth(0.1f);
                        chart.getAxisLeft().setAxisLineWidth(0.1f);
                        chart.getAxisRight().setAxisLineWidth(0.1f);

                        chart.getXAxis().setGridLineWidth(0.1f);
                        chart.getAxisLeft().setGridLineWidth(0.1f);
                        chart.getAxisRight().setGridLineWidth(0.1f);

                        xAxis.setGridLineWidth(0.1f);
                        xAxis.setGridColor(Color.LTGRAY);

                        axisRight.setGridLineWidth(0.1f);
                        axisRight.setGridColor(Color.LTGRAY);

                        chart.setRenderer(new CustomCandleChartRenderer(
                                chart,
                                chart.getAnimator(),
                                chart.getViewPortHandler()));

                        chart.setBorderWidth(0.01f);
                        // Leaves a gap of 0.1 of a candle slot on each side of every body.
                        set.setBarSpace(0.1f);
                        CandleData data = new CandleData(set);

                        chart.setData(data);

                        // Zoom is centered on the newest candle's x and mid price
                        float centerTimestamp = data.getXMax();
                        // The vertical zoom center is the newest candle's mid price, e.g. high 110
                        // and low 100 give 105; if no candle was ever loaded, 0 is used.
                        float centerPrice = newest == null ? 0f : (float) ((newest.getHigh() + newest.getLow())/2.0);
                        // The order matters. "15m" does not contain "1m" but does contain "5m", so
                        // the next branch excludes it and it reaches the 15m branch. zoom scales
                        // the view just reset, so 30 on 600 candles would show about 20; the
                        // minimum visible range of 20 stops it at 20.
                        if(interval.contains("1m")){
                            chart.setVisibleXRangeMinimum(20f);
                            chart.moveViewToX(data.getXMax());
                            chart.zoom(30f, 5f, centerTimestamp,
                                    centerPrice, YAxis.AxisDependency.RIGHT);
                        }
                        else if(interval.contains("5m") && !interval.contains("15m")){
                            chart.setVisibleXRangeMinimum(20f);
                            chart.moveViewToX(data.getXMax());
                            chart.zoom(20f, 10f, centerTimestamp,
                                    centerPrice, YAxis.AxisDependency.RIGHT);
                        }
                        else if(interval.contains("15m")){
                            chart.setVisibleXRangeMinimum(20f);
                            chart.moveViewToX(data.getXMax());
                            chart.zoom(12f, 12f, centerTimestamp,
                                    centerPrice, YAxis.AxisDependency.RIGHT);
                        }
                        else if(interval.contains("1h")){
                            chart.setVisibleXRangeMinimum(25f);
                            chart.moveViewToX(data.getXMax());
                            chart.zoom(15f, 12f, centerTimestamp,
                                    centerPrice, YAxis.AxisDependency.RIGHT);
                        }
                        else if(interval.contains("6h")){
                            chart.setVisibleXRangeMinimum(25f);
                            chart.moveViewToX(data.getXMax());
                            chart.zoom(5f, 5f, centerTimestamp,
                                    centerPrice, YAxis.AxisDependency.RIGHT);
                        }
                        else{
                            chart.setVisibleXRangeMinimum(25f);
                            chart.moveViewToX(data.getXMax());
                            chart.zoom(1f, 1f, centerTimestamp,
                                    centerPrice, YAxis.AxisDependency.RIGHT);
                        }

                        // With auto-scaling off, the y range stays as set by the zoom above and
                        // does not rescale to the visible candles while the user drags.
                        chart.setAutoScaleMinMaxEnabled(false);
                        // A 500 ms x animation replays the candles after the new viewport is set.
                        chart.animateX(500, Easing.EasingOption.EaseInOutCubic);
                        chart.setPinchZoom(true);
                        chart.invalidate();

                    }
                });
            } catch (Exception e) {
                // Reached only for exceptions thrown on the worker, such as a failed fetch or a
                // JSON error; it swaps in a new trading fragment.
                ProfileFragment.replacingFragment(new TradingFragment(), fragmentManager);
            }
        });
    }
}
