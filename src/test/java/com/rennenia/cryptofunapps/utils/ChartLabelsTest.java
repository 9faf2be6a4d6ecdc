/*
 * Robolectric tests of how charts label and space their x values: the day-label formatter on its
 * own, a one-minute line chart filled by ChartPainter.infoChartDraw, and candle charts filled by
 * CandleChartDrawWorker, including one whose exchange answer holds no candles. Each test that
 * needs the app starts an AppHost and waits with settleUntil until the chart holds data, because
 * the charts are filled asynchronously. It reads entries and axis labels only after that wait, and
 * closes the host in a finally block.
 */
package com.rennenia.cryptofunapps.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.models.Candle;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ChartLabelsTest {

    /**
     * One day in milliseconds. The candle test starts four days before SUNDAY_NOON, which is
     * 345,600,000 ms earlier: Wednesday the 3rd at noon.
     */
    private static final long DAY = 86_400_000L;
    // Sunday 7 January 2024, 12:00 at GMT+03:00, the zone the labels use.
    private static final long SUNDAY_NOON = 1704618000000L;

    @Test
    public void lineChartNamesSundayAsSunday() {
        // With the "1d" interval, the expected label pairs the weekday abbreviation with day 7 of
        // the month.
        assertEquals("вс 7", ChartPainter.xAxisFormatter(SUNDAY_NOON, "1d", 1f));
    }

    @Test
    public void aOneMinuteLineChartKeepsItsPointsAMinuteApart() throws Exception {
        // Each test launches its own host and closes it in finally, so a failed assertion does not
        // leave the app running.
        AppHost host = AppHost.launch();
        try {
            LineChart chart = new LineChart(host.activity());
            ChartPainter.infoChartDraw(chart, "bitcoin", "1m", host.activity());
            // Entries may be read only after the asynchronous draw has set data on the chart.
            host.settleUntil(() -> chart.getData() != null);

            List<Entry> points = chart.getData().getDataSets().get(0).getEntries();
            // More than 1000 one-minute points means the answer spans over 1000 minutes, about 16
            // h 40 min.
            assertTrue(points.size() > 1000);
            for (int i = 1; i < points.size(); i++) {
                // Every neighbouring pair must be 60,000 apart, within 20, so a gap, a duplicate
                // or a reversed pair fails.
                assertEquals(60_000f, points.get(i).getX() - points.get(i - 1).getX(), 20f);
            }
            // The newest point, at most a minute old, is labelled with its own time.
            SimpleDateFormat time = new SimpleDateFormat("HH:mm");
            time.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
            long now = System.currentTimeMillis();
            // The newest point may be up to a minute old, so both the current minute and the one
            // before it are accepted. At 14:00:30 in GMT+03:00, either "14:00" or "13:59" passes.
            String label = chart.getXAxis().getFormattedLabel(points.get(points.size() - 1).getX());
            assertTrue(label, label.equals(time.format(new Date(now))) || label.equals(time.format(new Date(now - 60_000))));
        } finally {
            host.close();
        }
    }

    @Test
    public void candlesRunOldestToNewestUnderTheirOwnDayLabels() throws Exception {
        AppHost host = AppHost.launch();
        try {
            MainActivity activity = host.activity();
            long start = SUNDAY_NOON - 4 * DAY;

            // KuCoin answers newest first: Sunday the 7th, then the 6th back to the 3rd.
            List<String> labels = new ArrayList<>();
            // getCandleList fills labels alongside the candles it returns, and both lists are
            // newest first, so index 0 is Sunday the 7th.
            List<Candle> candles = CurrencyInformationApi.getCandleList("BTC", "1d", start, SUNDAY_NOON, labels);
            assertEquals("вс 7", labels.get(0));

            CandleStickChart chart = new CandleStickChart(activity);
            // This call only starts the draw; the data arrives later and is awaited below.
            new CandleChartDrawWorker(activity, chart, activity, activity.getSupportFragmentManager())
                    .drawChart("BTC", "1d", start, SUNDAY_NOON);
            host.settleUntil(() -> chart.getData() != null);

            // The view is moved to the highest x, which must be the newest candle under its own label.
            CandleData data = chart.getData();
            // Picks the entry whose x equals the chart's highest x, the one the view is moved to.
            CandleEntry last = null;
            for (CandleEntry entry : data.getDataSets().get(0).getEntries()) {
                if (entry.getX() == data.getXMax()) {
                    last = entry;
                }
            }
            assertEquals("вс 7", chart.getXAxis().getFormattedLabel(data.getXMax()));
            // candles.get(0) is the newest candle because the answer is newest first. Its open is
            // cast to float because entries hold floats, and it must match exactly.
            assertEquals((float) candles.get(0).getOpen(), last.getOpen(), 0f);
        } finally {
            host.close();
        }
    }

    @Test
    public void anEmptyCandleAnswerDrawsAnEmptyChart() throws Exception {
        AppHost host = AppHost.launch();
        try {
            MainActivity activity = host.activity();
            CandleStickChart chart = new CandleStickChart(activity);
            // The exchange knows no such pair and answers with no candles.
            new CandleChartDrawWorker(activity, chart, activity, activity.getSupportFragmentManager())
                    .drawChart("NOPE", "1d", SUNDAY_NOON - DAY, SUNDAY_NOON, new ViewPager2(activity));
            host.settleUntil(() -> chart.getData() != null);

            // The chart gets data with zero entries rather than staying without data, which is why
            // the wait above ends.
            assertEquals(0, chart.getData().getEntryCount());
        } finally {
            host.close();
        }
    }
}
