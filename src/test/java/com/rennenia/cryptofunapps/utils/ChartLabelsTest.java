package com.rennenia.cryptofunapps.utils;

import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.models.Candle;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartLabelsTest {

    private static final long DAY = 86_400_000L;
    // Sunday 7 January 2024, 12:00 at GMT+03:00, the zone the labels use.
    private static final long SUNDAY_NOON = 1704618000000L;

    @Test
    public void lineChartNamesSundayAsSunday() {
        assertEquals("вс 7", ChartPainter.xAxisFormatter(SUNDAY_NOON, "1d", 1f));
    }

    @Test
    public void candlesRunOldestToNewestUnderTheirOwnDayLabels() throws Exception {
        AppHost host = AppHost.launch();
        try {
            MainActivity activity = host.activity();
            long start = SUNDAY_NOON - 4 * DAY;

            // KuCoin answers newest first: Sunday the 7th, then the 6th back to the 3rd.
            List<String> labels = new ArrayList<>();
            List<Candle> candles = CurrencyInformationApi.getCandleList("BTC", "1d", start, SUNDAY_NOON, labels);
            assertEquals("вс 7", labels.get(0));

            CandleStickChart chart = new CandleStickChart(activity);
            new CandleChartDrawWorker(activity, chart, activity, activity.getSupportFragmentManager())
                    .drawChart("BTC", "1d", start, SUNDAY_NOON);
            host.settleUntil(() -> chart.getData() != null);

            // The view is moved to the highest x, which must be the newest candle under its own label.
            CandleData data = chart.getData();
            CandleEntry last = null;
            for (CandleEntry entry : data.getDataSets().get(0).getEntries()) {
                if (entry.getX() == data.getXMax()) {
                    last = entry;
                }
            }
            assertEquals("вс 7", chart.getXAxis().getFormattedLabel(data.getXMax()));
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

            assertEquals(0, chart.getData().getEntryCount());
        } finally {
            host.close();
        }
    }
}
