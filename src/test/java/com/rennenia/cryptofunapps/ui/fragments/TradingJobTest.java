/*
 * Exercises the trading tab for a user who skipped registration: the header and both chart kinds,
 * switching pair through the picker, and opening sell and buy deals with and without take profit
 * and stop loss. openTradingScreen starts each test and fixes the bitcoin price on the host's
 * servers before the trading tab is opened, so the screen shows a known price. Deals are read back
 * through a new DealsRepositoryImpl and the free balance through available(), so each assertion
 * checks stored values rather than what a view displays.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TradingJobTest {

    /**
     * Set by openTradingScreen; it stays null if a test fails before launching, which close allows
     * for.
     */
    private AppHost host;

    @After
    public void close() {
        if (host != null) host.close();
    }

    /** First run, on without registration, then the trading tab, with bitcoin held at this price. */
    private void openTradingScreen(double bitcoinUsd) throws Exception {
        host = AppHost.launch();
        // The price is set before the trading tab is opened, so its first load can read it.
        host.servers.setPrice("bitcoin", bitcoinUsd);
        host.continueWithoutRegistration();
        host.activity().findViewById(R.id.bottom_trading).performClick();
        // Ready once the host reports the trading screen loaded.
        host.settleUntil(host::tradingScreenLoaded);
    }

    private FragmentManager fragments() {
        return host.activity().getSupportFragmentManager();
    }

    private <T extends View> T view(int id) {
        return host.activity().findViewById(id);
    }

    /** Taps sell and waits for the order page to slide in. */
    private View openSellPage() {
        view(R.id.trade_sell_button).performClick();
        host.settleUntilPageShows(R.id.trade_make_deal_button);
        // The page's view comes from TradeInnerFragment's static instance, so its fields are found
        // inside that page.
        return TradeInnerFragment.instance.get().requireView();
    }

    private long available() {
        // A new repository is read on each call, so the value is the stored available balance at
        // that moment.
        return new UserInfoRepositoryImpl(host.activity()).getUserInfo().getAvailableBalance();
    }

    @Test
    public void headerShowsTheServersPriceAndBothChartsGetData() throws Exception {
        openTradingScreen(50123.456);

        assertEquals("Bitcoin", ((TextView) view(R.id.trade_cur_title)).getText().toString());
        // The price 50123.456 is shown rounded to two decimals, 50123.46.
        assertEquals("50123.46", ((TextView) view(R.id.trade_cur_price)).getText().toString());
        CandleStickChart candles = view(R.id.trade_candle_chart);
        assertEquals(View.VISIBLE, candles.getVisibility());
        assertTrue(candles.getData().getEntryCount() > 0);

        ((Spinner) view(R.id.trade_chart_mode_spinner)).setSelection(1); // "Linear"
        // Selection 1 switches from candles to the line chart, and the settle gives the line chart
        // time to get its data.
        host.settle(2000);
        LineChart line = view(R.id.trade_chart);
        assertEquals(View.VISIBLE, line.getVisibility());
        assertTrue(line.getData().getEntryCount() > 0);
    }

    @Test
    public void choosingAPairOpensTheTradingScreenWithThatPair() throws Exception {
        openTradingScreen(43000);
        view(R.id.trade_pair_layout).performClick();
        host.settleUntil(() -> view(R.id.tradingPairRecyclerView) != null
                && ((RecyclerView) view(R.id.tradingPairRecyclerView)).getAdapter() != null);
        assertTrue(fragments().findFragmentById(R.id.frame_layout) instanceof TradingPairFragment);

        RecyclerView list = view(R.id.tradingPairRecyclerView);
        View ethereum = null;
        // Scrolls to each position in turn and settles, so the row is bound before its name is
        // read, and stops at the first row named Ethereum.
        for (int i = 0; ethereum == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle(0);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView name = row.itemView.findViewById(R.id.currency_trading_pair_name);
            if (name != null && name.getText().toString().equals("Ethereum")) ethereum = row.itemView;
        }
        ethereum.performClick();
        host.settleUntil(() -> view(R.id.trade_cur_title) != null
                && ((TextView) view(R.id.trade_cur_title)).getText().toString().equals("Ethereum"));

        assertTrue(fragments().findFragmentById(R.id.frame_layout) instanceof TradingFragment);
        // The chosen pair becomes the spinner's selection.
        assertEquals("ETH/USD", ((Spinner) view(R.id.trade_pair_spinner)).getSelectedItem().toString());
        assertEquals("Ethereum", ((TextView) view(R.id.trade_cur_title)).getText().toString());
    }

    @Test
    public void dealsOpenWithAndWithoutLimitsAndReserveTheirSum() throws Exception {
        openTradingScreen(50123.456);
        // before is the baseline for the reserved sums checked below.
        long before = available();
        DealsRepositoryImpl deals = new DealsRepositoryImpl(host.activity());

        // Without take profit and stop loss, a sell goes through the make-deal popup.
        View inner = openSellPage();
        ((EditText) inner.findViewById(R.id.trade_input_sum)).setText("150");
        inner.findViewById(R.id.trade_make_deal_button).performClick();
        host.settle(300);
        ((DialogFragment) fragments().findFragmentByTag("makeDeal")).requireView()
                .findViewById(R.id.installButton).performClick();
        host.settle(300);
        assertEquals(1, deals.getAll().size());
        Deal plain = deals.getAll().get(0);
        assertEquals("bitcoin", plain.getCurrency());
        assertEquals("150", plain.getSum());
        // A sell is stored as Short.
        assertEquals("Short", plain.getMarketPosition());
        // An unset take profit is stored as "0".
        assertEquals("0", plain.getTakeProfit());
        assertEquals(50123.46, Double.parseDouble(plain.getOpenPrice()), 0.05); // read back from a REAL column
        // Opening reserves the sum: before − 150.
        assertEquals(before - 150, available());
        ((DialogFragment) fragments().findFragmentByTag("openedDeal")).requireView()
                .findViewById(R.id.open_deal_backToTrade).performClick();
        host.settle(300);

        // With them set, a buy opens straight away.
        TabLayout tabs = inner.findViewById(R.id.trade_tab_layout);
        // Tab 0 makes the next deal a buy, stored as Long below.
        tabs.selectTab(tabs.getTabAt(0));
        ((EditText) inner.findViewById(R.id.trade_input_sum)).setText("200");
        ((SwitchCompat) inner.findViewById(R.id.trade_tp_switch)).setChecked(true);
        host.settle(300);
        View edit = ((DialogFragment) fragments().findFragmentByTag("editDeal")).requireView();
        ((SwitchCompat) edit.findViewById(R.id.takeProfitSwitch)).setChecked(true);
        ((EditText) edit.findViewById(R.id.takeProfitEdit)).setText("300");
        ((SwitchCompat) edit.findViewById(R.id.stopLossSwitch)).setChecked(true);
        ((EditText) edit.findViewById(R.id.stopLossEdit)).setText("100");
        edit.findViewById(R.id.installButton).performClick();
        inner.findViewById(R.id.trade_make_deal_button).performClick();
        host.settle(300);
        // No make-deal popup appears, while openedDeal shows that the deal went straight through.
        assertNull(fragments().findFragmentByTag("makeDeal"));
        assertNotNull(fragments().findFragmentByTag("openedDeal"));
        List<Deal> all = deals.getAll();
        assertEquals(2, all.size());
        // Index 1 is expected to hold the later buy.
        Deal limited = all.get(1);
        assertEquals("200", limited.getSum());
        assertEquals("Long", limited.getMarketPosition());
        assertEquals("300", limited.getTakeProfit());
        assertEquals("100", limited.getStopLoss());
        // Both deals stay reserved: 150 + 200 = 350 below the starting balance.
        assertEquals(before - 350, available());
    }

    @Test
    public void limitsSwitchedOnButUnsetOpenOneMakeDealPopupThatSavesOnlyTheLimitsLeftOn() throws Exception {
        openTradingScreen(50000);
        View inner = openSellPage();
        ((EditText) inner.findViewById(R.id.trade_input_sum)).setText("150");
        ((SwitchCompat) inner.findViewById(R.id.trade_tp_switch)).setChecked(true);
        host.settle(300);
        ((DialogFragment) fragments().findFragmentByTag("editDeal")).requireView()
                .findViewById(R.id.cancelButton).performClick();
        host.settle(300);
        inner.findViewById(R.id.trade_make_deal_button).performClick();
        host.settle(300);
        // Making the deal with the switch on but no limits gives exactly one make-deal popup.
        assertEquals(1, host.fragmentsTagged("makeDeal"));

        // A take profit checked while the stop loss fails, then switched off, is not saved.
        View popup = ((DialogFragment) fragments().findFragmentByTag("makeDeal")).requireView();
        SwitchCompat takeProfit = popup.findViewById(R.id.takeProfitSwitch);
        SwitchCompat stopLoss = popup.findViewById(R.id.stopLossSwitch);
        takeProfit.setChecked(true);
        ((EditText) popup.findViewById(R.id.takeProfitEdit)).setText("200");
        stopLoss.setChecked(true);
        ((EditText) popup.findViewById(R.id.stopLossEdit)).setText("500");
        // With the stop loss at 500, this install saves no deal.
        popup.findViewById(R.id.installButton).performClick();
        assertTrue(new DealsRepositoryImpl(host.activity()).getAll().isEmpty());
        takeProfit.setChecked(false);
        stopLoss.setChecked(false);
        // With both switches off, the typed 200 take profit is dropped and the deal is saved with
        // "0".
        popup.findViewById(R.id.installButton).performClick();
        host.settle(300);
        List<Deal> saved = new DealsRepositoryImpl(host.activity()).getAll();
        assertEquals(1, saved.size());
        assertEquals("0", saved.get(0).getTakeProfit());
    }

    @Test
    public void theLimitsPopupRebuiltOnRotationCloses() throws Exception {
        openTradingScreen(50000);
        View inner = openSellPage();
        ((EditText) inner.findViewById(R.id.trade_input_sum)).setText("150");
        ((SwitchCompat) inner.findViewById(R.id.trade_tp_switch)).setChecked(true);
        host.settle(300);

        // The restored switch opens a new popup; the system's copy of the old one closes.
        host.recreate();
        // Exactly one editDeal fragment remains after recreation.
        assertEquals(1, host.fragmentsTagged("editDeal"));
    }

    @Test
    public void aSumUnderFiftyIsRefused() throws Exception {
        openTradingScreen(50000);
        long before = available();
        View inner = openSellPage();
        ((EditText) inner.findViewById(R.id.trade_input_sum)).setText("49");
        inner.findViewById(R.id.trade_make_deal_button).performClick();
        host.settle(300);

        // 49 is one under fifty: no popup opens, no deal is saved and the balance is unchanged.
        assertNull(fragments().findFragmentByTag("makeDeal"));
        assertNull(fragments().findFragmentByTag("openedDeal"));
        assertTrue(new DealsRepositoryImpl(host.activity()).getAll().isEmpty());
        assertEquals(before, available());
    }
}
