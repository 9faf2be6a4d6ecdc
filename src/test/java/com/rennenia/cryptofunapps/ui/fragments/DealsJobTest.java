/*
 * Exercises the deals screens of the launched app: the open and closed lists, the selected deal's
 * screen, its edit dialog, and the trade edit popup. Deals are written straight into the
 * repository with the fields trading would give them, prices are set through host.servers, and
 * results are read from the views and from the user, deal and history repositories. The worked
 * figures follow (close − open) × 100 / open × multiplier − 1.95. There is no @Before, so each
 * test must set host itself, through returningUser() or AppHost.launch(), before close() runs.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.HistoryItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.adapters.ClosedDealViewAdapter;
import com.rennenia.cryptofunapps.ui.adapters.DealViewAdapter;
import com.rennenia.cryptofunapps.ui.popups.TradeDealEditPopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DealsJobTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DealsRepository deals = new DealsRepositoryImpl(context);
    private final UserInfoRepository users = new UserInfoRepositoryImpl(context);
    private AppHost host;
    /**
     * Decremented on every deal() call so each stored deal gets a distinct open timestamp, which
     * is the key getDeal looks it up by; later deals get smaller values.
     */
    private long openedAt = System.currentTimeMillis();

    @After
    public void close() {
        host.close();
    }

    /** A returning user's app (total and available 3000), on Home. */
    private void returningUser() throws Exception {
        host = AppHost.launchReturning();
        host.settle(500);
    }

    /** Stores a deal as trading does (stake 100, commission 1.95); an open one took its stake off available. */
    private Deal deal(String currency, String openPrice, String multiplier, String status, int mode, String closePrice) {
        Deal deal = new Deal(currency, "100", String.valueOf(openedAt--), "0", "0", openPrice, multiplier, "1.95",
                status, "Long", context.getString(mode), closePrice);
        deals.saveDeal(deal);
        // Only "open" deals take the stake off available, so one open deal leaves 3000 − 100 =
        // 2900; closed deals leave both balances alone.
        if (status.equals("open")) {
            UserInfo user = users.getUserInfo();
            user.setAvailableBalance(user.getAvailableBalance() - 100);
            users.updateUserInfo(user);
        }
        return deal;
    }

    private void click(int id) {
        host.activity().findViewById(id).performClick();
        // Each click is followed by an 800 ms settle before the next view lookup.
        host.settle(800);
    }

    private void tab(int index) {
        TabLayout tabs = host.activity().findViewById(R.id.deals_status_tab);
        // Index 0 is the open-deals tab and index 1 the closed one, as the tests' expectations
        // show.
        tabs.getTabAt(index).view.performClick();
        host.settle(500);
    }

    /** The deals list as shown: which adapter, and the currencies of its deals. */
    private String shown() {
        RecyclerView list = host.activity().findViewById(R.id.dealsRecyclerView);
        // The adapter type tells the two tabs apart: anything that is not a DealViewAdapter is
        // cast to ClosedDealViewAdapter.
        List<Deal> items = list.getAdapter() instanceof DealViewAdapter
                ? ((DealViewAdapter) list.getAdapter()).getDealItems()
                : ((ClosedDealViewAdapter) list.getAdapter()).getDealItems();
        List<String> currencies = new ArrayList<>();
        for (Deal deal : items) {
            currencies.add(deal.getCurrency());
        }
        // Yields strings such as "open [bitcoin, ethereum]", with the coins in the adapter's
        // order.
        return (list.getAdapter() instanceof DealViewAdapter ? "open " : "closed ") + currencies;
    }

    /** Opens the first open deal from the deals tab and installs this take profit in its dialog. */
    private DialogFragment setTakeProfitOnFirstDeal(String takeProfit) {
        // The row's close button opens the deal's own screen. Its switch then brings up the dialog
        // tagged "dealDialog", where the take-profit is switched on, typed in and installed.
        click(R.id.bottom_deals);
        firstRow().findViewById(R.id.deal_item_close_button).performClick();
        host.settle(800);

        ((SwitchCompat) host.activity().findViewById(R.id.selected_deal_switch)).setChecked(true);
        host.settle(300);
        DialogFragment dialog = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("dealDialog");
        View view = dialog.requireView();
        ((SwitchCompat) view.findViewById(R.id.takeProfitSwitch)).setChecked(true);
        ((EditText) view.findViewById(R.id.takeProfitEdit)).setText(takeProfit);
        view.findViewById(R.id.installButton).performClick();
        host.settle(300);
        return dialog;
    }

    private View firstRow() {
        // Returns the first laid-out child, which is null when the list is empty.
        return ((RecyclerView) host.activity().findViewById(R.id.dealsRecyclerView)).getChildAt(0);
    }

    private View screen() {
        // The decor view reaches views in any fragment of the window, including the selected
        // deal's screen.
        return host.activity().getWindow().getDecorView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private HistoryItem lastHistoryItem() {
        List<HistoryItem> items = new HistoryRepositoryImpl(context).getAll();
        // Fails on an empty history; entries come oldest first, so the last one is the most
        // recent.
        return items.get(items.size() - 1);
    }

    @Test
    public void openDealFollowsThePriceAndClosingCreditsResultAndStake() throws Exception {
        returningUser();
        Deal deal = deal("bitcoin", "40000", "10", "open", R.string.defaultDeals, null);
        host.servers.setPrice("bitcoin", 44000);

        click(R.id.bottom_deals);
        assertEquals("bitcoin", text(firstRow(), R.id.deal_item_title));
        // (44000 - 40000) * 100 / 40000 * 10 - 1.95
        assertEquals("+$98.05", text(firstRow(), R.id.deal_item_win_sum));

        firstRow().findViewById(R.id.deal_item_close_button).performClick();
        host.settle(800);
        assertEquals("+$98.05", text(screen(), R.id.deal_item_win_sum));
        // The deal's screen asks for the price again every 10 s.
        host.servers.setPrice("bitcoin", 42000);
        host.settle(12_000);
        // At 42000 the result is (2000 × 100 / 40000) × 10 − 1.95 = 48.05; a 12 s settle covers
        // one 10 s refresh.
        assertEquals("+$48.05", text(screen(), R.id.deal_item_win_sum));

        click(R.id.selected_deal_close_button);
        UserInfo user = users.getUserInfo();
        // Total is 3000 + 48 = 3048, and available is 2900 + 100 stake + 48 = 3048. The history
        // entry and the popup keep the whole dollars, 48.
        assertEquals(3048L, (long) user.getTotalBalance());
        assertEquals(3048L, (long) user.getAvailableBalance());
        assertEquals(context.getString(R.string.success_deal), lastHistoryItem().getTitle());
        assertEquals(48L, (long) lastHistoryItem().getWinSum());
        DialogFragment popup = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("closedDeal");
        assertEquals("+$ 48", text(popup.requireView(), R.id.lose_deal_popup_sum));
        assertEquals("close", deals.getDeal(deal.getOpenTimeStamp()).getStatus());

        popup.requireView().findViewById(R.id.lose_deal_popup_close).performClick();
        tab(1);
        // The closed list shows the same deal with its result to the cent.
        assertEquals("closed [bitcoin]", shown());
        assertEquals("+$48.05", text(firstRow(), R.id.deal_item_win_sum));
    }

    @Test
    public void closingAtALossTakesItFromBothBalancesAndReturnsTheStake() throws Exception {
        returningUser();
        deal("bitcoin", "40000", "10", "open", R.string.defaultDeals, null);
        host.servers.setPrice("bitcoin", 38000);

        click(R.id.bottom_deals);
        firstRow().findViewById(R.id.deal_item_close_button).performClick();
        host.settle(800);
        // At 38000 the result is (−2000 × 100 / 40000) × 10 − 1.95 = −51.95.
        assertEquals("-$51.95", text(screen(), R.id.deal_item_win_sum));
        click(R.id.selected_deal_close_button);

        UserInfo user = users.getUserInfo();
        // 3000 − 51.95 = 2948.05 leaves 2948 in both balances, with the stake returned; the
        // history and the popup record −51.
        assertEquals(2948L, (long) user.getTotalBalance());
        assertEquals(2948L, (long) user.getAvailableBalance());
        assertEquals(context.getString(R.string.failed_deal), lastHistoryItem().getTitle());
        assertEquals(-51L, (long) lastHistoryItem().getWinSum());
        DialogFragment popup = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("closedDeal");
        assertEquals("-$ 51", text(popup.requireView(), R.id.lose_deal_popup_sum));
    }

    @Test
    public void tabsAndFiltersKeepToTheirDealsAcrossSwitchesAndRefreshes() throws Exception {
        returningUser();
        // Two open and two closed deals, one of each in the default and the week tournament.
        // Bitcoin is held at its open price, so its result is only the −1.95 commission.
        deal("bitcoin", "40000", "10", "open", R.string.defaultDeals, null);
        deal("ethereum", "2000", "10", "open", R.string.weekDeals, null);
        deal("solana", "100", "10", "close", R.string.defaultDeals, "110");
        deal("dogecoin", "1", "10", "close", R.string.weekDeals, "2");
        host.servers.setPrice("bitcoin", 40000);

        click(R.id.bottom_deals);
        assertEquals("open [bitcoin, ethereum]", shown());
        // The (1) on the week button is the number of open week deals.
        assertEquals(context.getString(R.string.weekDeals) + " (1)", text(screen(), R.id.deals_week_button));
        click(R.id.deals_week_button);
        assertEquals("open [ethereum]", shown());
        tab(1);
        assertEquals("closed [solana, dogecoin]", shown());
        click(R.id.deals_week_button);
        assertEquals("closed [dogecoin]", shown());
        // Back on the open tab with a filter chosen on the closed one.
        tab(0);
        // Filters do not carry across tabs: the week filter chosen on the closed tab is gone here,
        // and the default filter chosen next is gone again on the closed tab.
        assertEquals("open [bitcoin, ethereum]", shown());
        click(R.id.deals_default_button);
        tab(1);
        assertEquals("closed [solana, dogecoin]", shown());

        // The list's watcher rebinds the open deals every 10 s: new results, same filter.
        tab(0);
        // With the default filter on, only bitcoin stays, at zero gain minus the 1.95 commission,
        // until the price moves.
        click(R.id.deals_default_button);
        assertEquals("-$1.95", text(firstRow(), R.id.deal_item_win_sum));
        host.servers.setPrice("bitcoin", 44000);
        host.settle(12_000);
        assertEquals("open [bitcoin]", shown());
        assertEquals("+$98.05", text(firstRow(), R.id.deal_item_win_sum));
    }

    @Test
    public void takeProfitSetOnAnOpenDealKeepsAvailableAndTheWorkerClosesTheDealThere() throws Exception {
        returningUser();
        // With multiplier 2 and the price equal to the open price, the result starts at −1.95,
        // well under the 150 target.
        Deal deal = deal("bitcoin", "40000", "2", "open", R.string.defaultDeals, null);
        host.servers.setPrice("bitcoin", 40000);
        setTakeProfitOnFirstDeal("150");
        assertEquals("150", deals.getDeal(deal.getOpenTimeStamp()).getTakeProfit());
        // Opening the deal took its stake already.
        assertEquals(2900L, (long) users.getUserInfo().getAvailableBalance());

        // (72000 - 40000) * 100 / 40000 * 2 - 1.95 = 158.05 reaches the take-profit of 150.
        host.servers.setPrice("bitcoin", 72000);
        // Polls up to 100 times, settling 200 ms each time, until the background worker moves the
        // deal out of "open".
        for (int i = 0; i < 100 && deals.getDeal(deal.getOpenTimeStamp()).getStatus().equals("open"); i++) {
            host.settle(200);
        }
        assertEquals("close", deals.getDeal(deal.getOpenTimeStamp()).getStatus());
        UserInfo user = users.getUserInfo();
        // 3000 + 158 = 3158 in both balances, because the stake taken on opening has come back.
        assertEquals(3158L, (long) user.getTotalBalance());
        assertEquals(3158L, (long) user.getAvailableBalance());
        assertEquals(context.getString(R.string.success_deal), lastHistoryItem().getTitle());
        assertEquals(158L, (long) lastHistoryItem().getWinSum());
    }

    @Test
    public void aTakeProfitBeyondTheIntRangeIsRefusedOnAnOpenDeal() throws Exception {
        returningUser();
        Deal deal = deal("bitcoin", "40000", "2", "open", R.string.defaultDeals, null);
        // 9999999999 is above Integer.MAX_VALUE (2147483647), so the install is refused: the
        // dialog stays open and the stored take-profit keeps "0".
        DialogFragment dialog = setTakeProfitOnFirstDeal("9999999999");

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("0", deals.getDeal(deal.getOpenTimeStamp()).getTakeProfit());

        // Rotated, the restored switch opens a new dialog; the system's copy of the old one closes.
        host.recreate();
        // After recreation exactly one dialog remains under the tag, and recreating must not close
        // the deal.
        assertEquals(1, host.fragmentsTagged("dealDialog"));
        assertEquals("open", deals.getDeal(deal.getOpenTimeStamp()).getStatus());
    }

    @Test
    public void tradeEditPopupWritesAnUnsetSideAsTheLabelTheTradeScreensReadAsUnset() throws Exception {
        // A plain launch is enough here, because the popup writes its result into the two
        // TextViews it is given.
        host = AppHost.launch();
        TextView takeProfit = new TextView(host.activity());
        TextView stopLoss = new TextView(host.activity());
        TradeDealEditPopup popup = new TradeDealEditPopup(takeProfit, stopLoss, "bitcoin", 100L);
        popup.show(host.activity().getSupportFragmentManager(), "edit");
        host.settle(100);

        View view = popup.requireView();
        ((SwitchCompat) view.findViewById(R.id.takeProfitSwitch)).setChecked(true);
        // A value too long for a long is refused like any other out of range.
        ((EditText) view.findViewById(R.id.takeProfitEdit)).setText("99999999999999999999");
        view.findViewById(R.id.installButton).performClick();
        // The dialog still showing means the value was refused; "150" is then accepted.
        assertTrue(popup.getDialog().isShowing());
        ((EditText) view.findViewById(R.id.takeProfitEdit)).setText("150");
        view.findViewById(R.id.installButton).performClick();

        // The take-profit is written as "$" plus the value, and the stop-loss switch was never
        // turned on.
        assertEquals("$150", takeProfit.getText().toString());
        // TradeInnerFragment and TournamentInnerFragment read "$0" as "not set".
        assertEquals("$0", stopLoss.getText().toString());
    }
}
