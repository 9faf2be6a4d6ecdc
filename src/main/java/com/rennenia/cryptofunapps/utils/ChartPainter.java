package com.rennenia.cryptofunapps.utils;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.network.CustomLineChartRenderer;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * This class is used to draw line charts of currency prices.
 *
 * Price data is loaded on a background executor and the chart
 * is filled on the UI thread.
 */

public class ChartPainter {

    /**
     * Instance of executor for background work
     */
    private static final ExecutorService service = Executors.newSingleThreadExecutor();

    /**
     * An array of names for the days of the week, Sunday first as Calendar.DAY_OF_WEEK counts.
     */
    private static final String[] days = {"вс", "пн", "вт", "ср", "чт", "пт", "сб"};

    /**
     * Maximal and minimal prices
     */
    private Float maxPrice;
    private Float minPrice;

    /**
     * This method draws an information chart for a selected currency,
     * My algorithm in simple words: we download dataSet for current
     * time interval and paint some data in chart.
     *
     * @param chart    LineChart instance for drawing
     * @param id       Currency id
     * @param interval Interval for chart (1m, 1h, 6h...)
     * @param activity Activity used to run UI updates
     */
    public static void infoChartDraw(LineChart chart, String id, String interval, Activity activity) {

        // Only a failure to submit the task, such as a RejectedExecutionException from the
        // executor, reaches this catch; exceptions thrown inside the task do not. The handler
        // casts activity to MainActivity, so callers must pass one.
        try {
            // All chart loads and price lookups share one static single-thread executor, so they
            // run one at a time in submission order, and a slow request delays the ones queued
            // after it.
            service.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs on the executor thread because it performs the network
                                    // request. Before returning, it stores this series' max and
                                    // min price in PreferencesStorage.
                                    long origin = System.currentTimeMillis();
                                    LineData data = getPriceDataSet(id, interval, activity, origin);
                                    // Chart setup below touches views, so it is posted to the UI
                                    // thread instead of running here.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (data != null) {
                                                // Clearing parametres for legend and content
                                                chart.clear();
                                                chart.getDescription().setEnabled(false);
                                                chart.setDrawGridBackground(false);
                                                // With a maximum of 0 visible values, per-point
                                                // value labels are never drawn, whatever the zoom.
                                                chart.setMaxVisibleValueCount(0);
                                                chart.setScaleEnabled(true);
                                                chart.setTouchEnabled(true);

                                                XAxis xAxis = chart.getXAxis();
                                                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                                YAxis yAxis = chart.getAxisLeft();
                                                yAxis.setEnabled(false);
                                                YAxis yAxisRight = chart.getAxisRight();

                                                // Add a value formatter for the y-axis labels
                                                yAxisRight.setValueFormatter((value, axis) -> {
                                                    // Float text as is: 27345.5 shows as "27345.5",
                                                    // while a price below 0.001, such as 0.0000123,
                                                    // shows in scientific form as "1.23E-5".
                                                    return String.valueOf(value);
                                                });
                                                // Labels are placed between grid lines rather than
                                                // on them.
                                                xAxis.setCenterAxisLabels(true);
                                                xAxis.setDrawGridLines(true);
                                                // Set the legend to false
                                                Legend legend = chart.getLegend();
                                                legend.setEnabled(false);
                                                chart.setDragEnabled(true);
                                                xAxis.setAvoidFirstLastClipping(true);
                                                yAxisRight.setDrawAxisLine(true);
                                                yAxisRight.setDrawLabels(true);

                                                chart.getXAxis().setAxisLineWidth(1f);
                                                chart.getAxisLeft().setAxisLineWidth(1f);
                                                chart.getAxisRight().setAxisLineWidth(1f);

                                                chart.getXAxis().setGridLineWidth(1f);
                                                chart.getAxisLeft().setGridLineWidth(1f);
                                                chart.getAxisRight().setGridLineWidth(1f);

                                                // These later calls replace the 1f grid widths set
                                                // just above for the x-axis and the right axis; only
                                                // the disabled left axis keeps 1f.
                                                xAxis.setGridLineWidth(0.5f);
                                                xAxis.setGridColor(Color.LTGRAY);
                                                yAxisRight.setGridLineWidth(0.5f);
                                                yAxisRight.setGridColor(Color.LTGRAY);

                                                chart.setBorderWidth(1f);

                                                // The custom renderer is built from this chart's own
                                                // animator and viewport handler, so it draws with
                                                // the chart's current zoom and animation state.
                                                chart.setRenderer(new CustomLineChartRenderer(chart,
                                                        chart.getAnimator(),
                                                        chart.getViewPortHandler()));

                                                chart.setData(data);

                                                chart.setPinchZoom(true);

                                                /**
                                                 * This block of code formats the x-axis labels as dates.
                                                 * It uses the xAxisFormatter method to format the x-axis labels
                                                 * based on the value, the interval and the scale of the chart.
                                                 */
                                                chart.getXAxis().setValueFormatter((value, axis) -> {
                                                    // scaleX is read each time a label is drawn, not
                                                    // once, so labels switch between day and HH:mm form
                                                    // as the user zooms; 1 is the unzoomed view.
                                                    float scaleX = chart.getViewPortHandler().getScaleX();
                                                    return xAxisFormatter(origin + (long) value, interval, scaleX);
                                                });

                                                yAxisRight.setDrawGridLines(true);

                                                /**
                                                 * The moveViewToAnimated method is called on the chart object
                                                 * to move the view to a specific position and axis with an animation.
                                                 *
                                                 * The legend is also disabled as it is not needed to be visible
                                                 * on the chart.
                                                 */
                                                chart.moveViewToAnimated(1, 1, YAxis.AxisDependency.RIGHT, 1);
                                                chart.getLegend().setEnabled(false);
                                                // Redraws once, after all settings and the data are
                                                // in place.
                                                chart.invalidate();
                                            }
                                        }
                                    });
                                }
                            }

            );
        } catch (RuntimeException e) {
            // Requires activity to be a MainActivity; any other Activity throws ClassCastException
            // here. The user is sent back to the home tab.
            MainActivity parentActivity = (MainActivity) activity;
            parentActivity.getBinding().bottomNavigationView.setSelectedItemId(R.id.bottom_home);
        }
    }

    /**
     * This method formats the x-axis labels of the line chart based on the selected interval and scale.
     *
     * @param value    : the time of the x-axis value, in milliseconds
     * @param interval : the selected interval in the line chart
     * @param scaleX   : the current scale of the x-axis
     * @return the formatted x-axis label
     */
    public static String xAxisFormatter(long value, String interval, float
            scaleX) {
        // Intervals match by exact, case-sensitive string. Any other value, such as "1d", takes
        // the last branch, and a null interval throws NullPointerException.
        if (interval.equals("1m") || interval.equals("5m") || interval.equals("15m")) {
            /*
              If the selected interval is 1m, 5m or 15m, then the x-axis labels will be formatted
              in the HH:mm format
             */
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // Convert the x-axis value to a date
            Date date = new Date(value);
            // Set the time zone
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
            // The fixed GMT+03:00 zone ignores the device zone: value 0 formats as "03:00".
            return sdf.format(date);
        } else if (interval.equals("1h") || interval.equals("6h")) {
            // Zoom thresholds differ by interval. Below 8x for 1h and 6h, and below 29x for longer
            // intervals, labels show weekday and day of month; at or above the threshold they show
            // HH:mm.
            if (scaleX < 8) {
                // If the scale of the chart is less than 8, then the x-axis labels will be formatted in the "day of week" "day of month" format
                // Get an instance of Calendar with the time zone set to GMT+3 offset
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"));
                calendar.setTimeInMillis(value);
                // DAY_OF_WEEK runs from 1 to 7, so subtracting 1 keeps the index within the
                // 7-entry days array.
                return days[calendar.get(Calendar.DAY_OF_WEEK) - 1] + " " + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                // If the scale of the chart is greater than or equal to 8, then the x-axis labels will be formatted in the HH:mm format
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                // SimpleDateFormat is not thread-safe; creating one per call keeps calls from
                // sharing state.
                Date date = new Date(value);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
                return sdf.format(date);
            }
        } else {
            /**
             * If the selected interval is not 1m, 5m, 15m, 1h or 6h, then the x-axis labels will
             * be formatted according to the scale of the chart
             */
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"));
            long milliseconds = value;
            calendar.setTimeInMillis(milliseconds);
            // Same rule as above, with a threshold of 29.
            if (scaleX < 29) {
                // If the scale of the chart is less than 29, then the x-axis labels will be formatted in the "day of week" "day of month" format
                return days[calendar.get(Calendar.DAY_OF_WEEK) - 1] + " " + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                // If the scale of the chart is greater than or equal to 29, then the x-axis labels will be formatted in the HH:mm format
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                Date date = new Date(value);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
                return sdf.format(date);
            }
        }
    }

    /**
     * This method get update content for line chart,
     * in other words we downloading dataSet into chart
     * depending on new time interval.
     */
    public static LineData getPriceDataSet(String currency, String interval, Activity activity, long origin) {
        List<Entry> prices = new ArrayList<>();


        try {
            // Keys less origin become x values and map values become prices; entries follow the
            // map's own key order.
            Map<Long, Float> priceMap = CurrencyInformationApi.getCurrencyPriceForDay(currency, interval);
            //Setting start vlaue for max and min resulter price's
            Float maxPrice = 0f;
            Float minPrice = Float.MAX_VALUE;

            //Getting priceData in LineDataSet format and filling chart
            for (Long epochSecond : priceMap.keySet()) {
                // A null price unboxes and throws NullPointerException here. The x value is the
                // time less origin: a float x keeps whole minutes apart only in such a small range.
                prices.add(new Entry(epochSecond - origin, priceMap.get(epochSecond)));
                if (priceMap.get(epochSecond) > maxPrice) {
                    maxPrice = priceMap.get(epochSecond);
                }
                if (minPrice > priceMap.get(epochSecond)) {
                    minPrice = priceMap.get(epochSecond);
                }
            }
            // Only records the context; the preferences file is opened on first access. The
            // application context is passed so the static field does not hold the activity.
            PreferencesStorage.init(activity.getApplicationContext());
            // Stored as text, so 27345.5f becomes "27345.5". The keys are fixed, so each load
            // with prices overwrites the values left by the previous currency.
            if (!priceMap.isEmpty()) {
                PreferencesStorage.addStringProperty("trade_max_price", String.valueOf(maxPrice));
                PreferencesStorage.addStringProperty("trade_min_price", String.valueOf(minPrice));
            }

            LineDataSet dataSet = new LineDataSet(prices, currency);
            dataSet.setColor(Color.rgb(127, 255, 127));
            dataSet.setValueTextColor(Color.rgb(0, 0, 0));
            dataSet.setLineWidth(3f);
            // Together with setMaxVisibleValueCount(0) on the chart, no value labels appear on the
            // line.
            dataSet.setValueTextSize(0f);
            dataSet.setCircleColor(Color.rgb(127, 255, 127));
            dataSet.setDrawCircles(false);
            dataSet.setDrawCircleHole(false);

            return new LineData(dataSet);
        } catch (JSONException e) {
            // No data is returned, so the chart is left as it is.
            return null;
        }
    }

    /**
     * This method is used to get the current price for a given currency using
     * asynchronous approach.
     *
     * @param currency The details of currency, in other words 'currency' ID
     * @param activity The activity in which the method is called
     * @param view     Textview for typing price
     * @throws JSONException
     * @throws IOException
     */
    public static void getPriceForCurrency(String currency, Activity activity, TextView view) throws JSONException, IOException {
        // Queued on the same single-thread executor as chart loads, so the price appears only
        // after any pending chart request finishes. The text is shown exactly as returned.
        service.execute(new Runnable() {
            @Override
            public void run() {
                String price = CurrencyInformationApi.getPrice(currency);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setText(price);
                    }
                });
            }
        });
    }

    /**
     * This overload draws the chart and also fills the max and min price
     * text views of the first child of the ViewPager, using the trade views
     * or, when they are absent, the tourn views.
     *
     * @param chart
     * @param id
     * @param interval
     * @param activity
     * @param viewPager
     */
    public static void infoChartDraw(LineChart chart, String id, String interval, Activity activity, ViewPager2 viewPager) {

        // Same submission rules as the four-argument overload: only a rejected submission is
        // caught here, and activity must be a MainActivity.
        try {
            service.execute(new Runnable() {
                                @Override
                                public void run() {
                                    long origin = System.currentTimeMillis();
                                    LineData data = getPriceDataSet(id, interval, activity, origin);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (data != null) {

                                                // apply() in PreferencesStorage updates the
                                                // in-memory values at once, so the prices stored by
                                                // getPriceDataSet on the executor thread are already
                                                // visible here.
                                                if (PreferencesStorage.contains("trade_max_price")) {
                                                    String tradeMaxPrice = PreferencesStorage.getStringProperty("trade_max_price");

                                                    try {
                                                        // findViewById searches the whole subtree of the
                                                        // pager's child 0. The tourn view is used only when
                                                        // the trade view is missing. If neither exists,
                                                        // setText on null throws and the catch below sends
                                                        // the user to the home tab; an empty pager with no
                                                        // child 0 ends the same way.
                                                        if (viewPager.getChildAt(0).findViewById(R.id.trade_max_price_content) == null
                                                                && viewPager.getChildAt(0).findViewById(R.id.tourn_max_price_content) != null) {
                                                                TextView tournMaxPriceView = viewPager.getChildAt(0).findViewById(R.id.tourn_max_price_content);
                                                                tournMaxPriceView.setText(tradeMaxPrice);
                                                        } else {
                                                            TextView tradeMaxPriceView = viewPager.getChildAt(0).findViewById(R.id.trade_max_price_content);
                                                            tradeMaxPriceView.setText(tradeMaxPrice);
                                                        }
                                                    } catch (RuntimeException e) {
                                                        MainActivity parentActivity = (MainActivity) activity;
                                                        parentActivity.getBinding().bottomNavigationView.setSelectedItemId(R.id.bottom_home);
                                                    }
                                                }

                                                if (PreferencesStorage.contains("trade_min_price")) {
                                                    String tradeMinPrice = PreferencesStorage.getStringProperty("trade_min_price");
                                                    try {
                                                        // Same lookup rule as for the max price.
                                                        if (viewPager.getChildAt(0).findViewById(R.id.trade_min_price_content) == null
                                                                && viewPager.getChildAt(0).findViewById(R.id.tourn_min_price_content) != null) {
                                                            TextView tournMinPriceView = viewPager.getChildAt(0).findViewById(R.id.tourn_min_price_content);
                                                            tournMinPriceView.setText(tradeMinPrice);
                                                        } else {
                                                            TextView tradeMinPriceView = viewPager.getChildAt(0).findViewById(R.id.trade_min_price_content);
                                                            tradeMinPriceView.setText(tradeMinPrice);
                                                        }
                                                    } catch (RuntimeException e) {
                                                        MainActivity parentActivity = (MainActivity) activity;
                                                        parentActivity.getBinding().bottomNavigationView.setSelectedItemId(R.id.bottom_home);
                                                    }
                                                }

                                                // Clearing parametres for legend and content
                                                chart.clear();
                                                chart.getDescription().setEnabled(false);
                                                chart.setDrawGridBackground(false);
                                                chart.setMaxVisibleValueCount(0);
                                                chart.setScaleEnabled(true);
                                                chart.setTouchEnabled(true);

                                                XAxis xAxis = chart.getXAxis();
                                                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                                YAxis yAxis = chart.getAxisLeft();
                                                yAxis.setEnabled(false);
                                                YAxis yAxisRight = chart.getAxisRight();

                                                // Add a value formatter for the y-axis labels
                                                yAxisRight.setValueFormatter((value, axis) -> {
                                                    return String.valueOf(value);
                                                });
                                                xAxis.setCenterAxisLabels(true);
                                                xAxis.setDrawGridLines(true);
                                                // Set the legend to false
                                                Legend legend = chart.getLegend();
                                                legend.setEnabled(false);
                                                chart.setDragEnabled(true);
                                                xAxis.setAvoidFirstLastClipping(true);
                                                yAxisRight.setDrawAxisLine(true);
                                                yAxisRight.setDrawLabels(true);

                                                chart.getXAxis().setAxisLineWidth(1f);
                                                chart.getAxisLeft().setAxisLineWidth(1f);
                                                chart.getAxisRight().setAxisLineWidth(1f);

                                                chart.getXAxis().setGridLineWidth(1f);
                                                chart.getAxisLeft().setGridLineWidth(1f);
                                                chart.getAxisRight().setGridLineWidth(1f);

                                                xAxis.setGridLineWidth(0.5f);
                                                xAxis.setGridColor(Color.LTGRAY);
                                                yAxisRight.setGridLineWidth(0.5f);
                                                yAxisRight.setGridColor(Color.LTGRAY);

                                                chart.setBorderWidth(1f);

                                                chart.setRenderer(new CustomLineChartRenderer(chart,
                                                        chart.getAnimator(),
                                                        chart.getViewPortHandler()));

                                                chart.setData(data);

                                                chart.setPinchZoom(true);

                                                /**
                                                 * This block of code formats the x-axis labels as dates.
                                                 * It uses the xAxisFormatter method to format the x-axis labels
                                                 * based on the value, the interval and the scale of the chart.
                                                 */
                                                chart.getXAxis().setValueFormatter((value, axis) -> {
                                                    float scaleX = chart.getViewPortHandler().getScaleX();
                                                    return xAxisFormatter(origin + (long) value, interval, scaleX);
                                                });

                                                yAxisRight.setDrawGridLines(true);

                                                /**
                                                 * The moveViewToAnimated method is called on the chart object
                                                 * to move the view to a specific position and axis with an animation.
                                                 *
                                                 * The legend is also disabled as it is not needed to be visible
                                                 * on the chart.
                                                 */
                                                chart.moveViewToAnimated(1, 1, YAxis.AxisDependency.RIGHT, 1);
                                                chart.getLegend().setEnabled(false);
                                                chart.invalidate();
                                            }
                                        }
                                    });
                                }
                            }

            );
        } catch (RuntimeException e) {
            MainActivity parentActivity = (MainActivity) activity;
            parentActivity.getBinding().bottomNavigationView.setSelectedItemId(R.id.bottom_home);
        }
    }

    /**
     * Shows the last stored max and min, from whichever currency loaded last; a missing key leaves
     * the view untouched. PreferencesStorage.init(Context) must have run before this.
     */
    public static void maxAndMinPricesWorker(TextView maxView, TextView minView) {

        if (PreferencesStorage.contains("trade_max_price")) {
            String tradeMaxPrice = PreferencesStorage.getStringProperty("trade_max_price");
            maxView.setText(tradeMaxPrice);
        }

        if (PreferencesStorage.contains("trade_min_price")) {
            String tradeMinPrice = PreferencesStorage.getStringProperty("trade_min_price");
            minView.setText(tradeMinPrice);
        }
    }

}
