/*
 * Plays the auction as a returning user holding one million. It covers bidding at the start bet,
 * the rules dialog, refused bets, other bidders outbidding the player, and the win or lose popup
 * on the next start after a lot ends. Each test acts through the activity's views and checks
 * results in the auction, bidder, user and property repositories. The helpers open the auction
 * from Home, bet through the make_auction_bet dialog, run the bidders' worker once, force an ended
 * lot, and find showing dialogs by tag.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.AuctionUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepository;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.popups.AuctionLosePopup;
import com.rennenia.cryptofunapps.ui.popups.AuctionWinPopup;
import com.rennenia.cryptofunapps.utils.AuctionBetsUpdateWorker;
import com.rennenia.cryptofunapps.utils.RandomAuctionGenerator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** The auction, from Home's auction tile, as a returning user with savings. */
@RunWith(RobolectricTestRunner.class)
public class AuctionJobTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final UserInfoRepository users = new UserInfoRepositoryImpl(context);
    private final AuctionInfoRepository auctions = new AuctionInfoRepositoryImpl(context);
    /**
     * The player's entry in this list is the one with isOurUser set.
     */
    private final AuctionUserRepository bidders = new AuctionUserRepositoryImpl(context);
    private AppHost host;

    @Before
    public void returningUserWithAMillion() throws Exception {
        // launchReturning skips the first-run choice, so Home's tiles are on screen at once.
        host = AppHost.launchReturning();
        setBalance(1_000_000L);
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void betAtTheStartBetPutsThePlayerLastInTheBetsList() {
        openAuction();
        // Opening the lot brought in its first bidder, whose bet set the start bet.
        long startBet = auctions.getAuctionInfo().getStartBet();
        // The start bet is shown as "$ " and the plain number, without grouping commas.
        assertEquals("$ " + startBet, text(host.activity().findViewById(R.id.auction_info_bet_content)));

        bet(startBet);
        // After joining, the make-bet button is hidden.
        assertEquals(View.INVISIBLE, host.activity().findViewById(R.id.auction_make_bet_but).getVisibility());

        // Tab 1 holds the bets list; settleUntilPageShows waits for the pager to show the recycler
        // view before it is read.
        view(R.id.auction_tab, TabLayout.class).getTabAt(1).view.performClick();
        host.settleUntilPageShows(R.id.auction_bets_recycler_view);
        RecyclerView list = view(R.id.auction_bets_recycler_view, RecyclerView.class);
        // Two rows: the opening bidder, then the player at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        View last = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(users.getUserInfo().getNickname(), text(last.findViewById(R.id.auction_item_name)));
        AuctionInfo auction = auctions.getAuctionInfo();
        assertTrue(auction.isJoined());
        assertEquals(Long.valueOf(startBet), auction.getUsersBet());
        // A bet holds no money until the lot is won.
        assertEquals(1_000_000L, (long) users.getUserInfo().getAvailableBalance());
    }

    @Test
    public void rulesListTheSevenBetTiersAndTheirSteps() {
        openAuction();
        host.activity().findViewById(R.id.auction_info_rules).performClick();
        host.settle(200);

        View rules = dialog("rules").requireView();
        // Seven rows, each expected to read a range and its step; for example, bets from $1,001 to
        // $5,000 rise by $200. texts() gathers every TextView under a row in layout order.
        int[] rows = {R.id.range_1, R.id.range_2, R.id.range_3, R.id.range_4, R.id.range_5, R.id.range_6, R.id.range_7};
        String[][] tiers = {{"$ 0 - 1,000", "$ 100"}, {"$ 1,001 - 5,000", "$ 200"}, {"$ 5,001 - 10,000", "$ 500"},
                {"$ 10,001 - 100,000", "$ 1,000"}, {"$ 100,001 - 500,000", "$ 20,000"},
                {"$ 500,001 - 1,000,000", "$ 50,000"}, {"> $ 1,000,000", "$ 100,000"}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals("tier " + (i + 1), List.of(tiers[i]), texts(rules.findViewById(rows[i])));
        }
    }

    @Test
    public void betBelowTheStartBetOrAboveTheBalanceDoesNotJoin() {
        openAuction();
        long startBet = auctions.getAuctionInfo().getStartBet();
        // The balance is only 5000 above the start bet, so the later bet of startBet + 10000
        // exceeds it.
        setBalance(startBet + 5000);
        host.activity().findViewById(R.id.auction_make_bet_but).performClick();
        host.settle(200);
        View popup = dialog("make_auction_bet").requireView();
        // The step text ends with the minimum bet, here the start bet.
        assertTrue(text(popup.findViewById(R.id.auction_make_bet_step)).endsWith("$" + startBet));

        ((EditText) popup.findViewById(R.id.auction_make_bet_edit)).setText(String.valueOf(startBet - 1));
        popup.findViewById(R.id.auction_make_bet_button).performClick();
        host.settle(200);
        // Refused in place: the popup stays and names the step and the minimum.
        String step = "$" + auctions.getAuctionInfo().getCurrentStep() + ".";
        assertTrue(text(popup.findViewById(R.id.auction_make_bet_step)).contains(step));
        assertTrue(text(popup.findViewById(R.id.auction_make_bet_step)).endsWith("$" + startBet));
        assertNotNull(dialog("make_auction_bet"));

        ((EditText) popup.findViewById(R.id.auction_make_bet_edit)).setText(String.valueOf(startBet + 10000));
        popup.findViewById(R.id.auction_make_bet_button).performClick();
        host.settle(200);
        // A bet over the balance closes the bet popup and opens moneyNotEnough instead.
        assertNotNull(dialog("moneyNotEnough"));
        assertNull(dialog("make_auction_bet"));

        assertFalse(auctions.getAuctionInfo().isJoined());
        // Neither attempt joined, so only the opening bidder remains.
        assertEquals(1, bidders.getAll().size());
    }

    @Test
    public void biddersOutbidThePlayerWhoCanStillLeaveTheAuction() {
        openAuction();
        long startBet = auctions.getAuctionInfo().getStartBet();
        bet(startBet);
        // The bets tab reads the bidders now; the worker rewrites them later.
        view(R.id.auction_tab, TabLayout.class).getTabAt(1).view.performClick();
        host.settleUntilPageShows(R.id.auction_bets_recycler_view);

        // Runs the worker synchronously on this thread; the stored list is read right after.
        runBidders();

        List<AuctionUser> afterBids = bidders.getAll();
        AuctionUser player = afterBids.get(afterBids.size() - 1);
        AuctionUser bot = afterBids.get(afterBids.size() - 2);
        // A new bidder topped the player's bet, and the player's bet went up past it.
        assertTrue(player.isOurUser());
        assertTrue(bot.getBet() > startBet);
        assertTrue(player.getBet() > bot.getBet());
        // The stored auction keeps the player's raised bet equal to the player's row.
        assertEquals(player.getBet(), auctions.getAuctionInfo().getUsersBet());

        host.activity().findViewById(R.id.auction_exit_but).performClick();
        host.settle(300);

        // Leaving removes the player's row from the bidders list.
        for (AuctionUser left : bidders.getAll()) {
            assertFalse(left.getName(), left.isOurUser());
        }
        AuctionInfo auction = auctions.getAuctionInfo();
        assertFalse(auction.isJoined());
        // The next bet starts from the best bet still standing.
        assertEquals(bot.getBet() + RandomAuctionGenerator.getCurrentStep(bot.getBet()), auction.getStartBet());
    }

    @Test
    public void endedAuctionShowsWinOrLoseOnTheNextStart() {
        AuctionInfo won = auctions.getAuctionInfo();
        // Marks the current lot as joined and won, with a 5000 bet and an end time one second ago,
        // so the next start must resolve it.
        endJoined(won, true, 5000L);

        host.restart();
        // Advances the main looper 3.6 seconds of virtual time so work the app posts with a delay
        // after start runs before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));

        AuctionWinPopup win = (AuctionWinPopup) dialog("auctionWin");
        assertEquals(won.getPrizeTitle(), text(win.requireView().findViewById(R.id.auction_win_prize_title)));
        UserInfo user = users.getUserInfo();
        // Winning takes the bet from both balances: 1,000,000 - 5000 = 995,000.
        assertEquals(995_000L, (long) user.getTotalBalance());
        assertEquals(995_000L, (long) user.getAvailableBalance());
        win.requireView().findViewById(R.id.auction_win_prize_but).performClick();
        // The prize button marks the property with the prize's title as bought, stored as 1.
        assertEquals(Integer.valueOf(1), new PropertyRepositoryImpl(context).getPropertyByName(won.getPrizeTitle()).isBought());
        // A new lot runs, with no bidders yet.
        assertFalse(auctions.getAuctionInfo().isJoined());
        assertTrue(auctions.getAuctionInfo().getEndTimestamp() > System.currentTimeMillis());
        assertTrue(bidders.getAll().isEmpty());

        // A second lot, lost with the same bet; the available balance stays at 995,000, so losing
        // costs nothing.
        endJoined(auctions.getAuctionInfo(), false, 5000L);
        host.restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));

        assertTrue(dialog("auctionLose") instanceof AuctionLosePopup);
        assertEquals(995_000L, (long) users.getUserInfo().getAvailableBalance());
    }

    private void openAuction() {
        host.activity().findViewById(R.id.home_navigation_auction).performClick();
        host.settle(500);
    }

    /**
     * Opens the bet dialog, types the amount and submits. It checks no outcome; callers read that
     * from the repositories.
     */
    private void bet(long amount) {
        host.activity().findViewById(R.id.auction_make_bet_but).performClick();
        host.settle(200);
        View popup = dialog("make_auction_bet").requireView();
        ((EditText) popup.findViewById(R.id.auction_make_bet_edit)).setText(String.valueOf(amount));
        popup.findViewById(R.id.auction_make_bet_button).performClick();
        host.settle(300);
    }

    /**
     * One run of the bidders' periodic work, called directly (AppHost starts WorkManager once per
     * test JVM, on the first test's application).
     */
    private void runBidders() {
        // WorkerParameters are built by hand with an inline executor (Runnable::run), so doWork's
        // effects are stored before it returns.
        new AuctionBetsUpdateWorker(context, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run,
                null, null, null, null)).doWork();
    }

    /**
     * Changes only the given object's fields and writes it back, so the lot keeps its prize; the
     * end time in the past makes it already over.
     */
    private void endJoined(AuctionInfo auction, boolean win, long bet) {
        auction.setJoined(true);
        auction.setWin(win);
        auction.setUsersBet(bet);
        auction.setEndTimestamp(System.currentTimeMillis() - 1000);
        auctions.updateAuctionInfo(auction);
    }

    /**
     * Total and available are set to the same value.
     */
    private void setBalance(long balance) {
        UserInfo user = users.getUserInfo();
        user.setTotalBalance(balance);
        user.setAvailableBalance(balance);
        users.updateUserInfo(user);
    }

    private DialogFragment dialog(String tag) {
        DialogFragment dialog = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag(tag);
        // Null unless the dialog exists and is showing, so a dismissed dialog still held by the
        // fragment manager reads as gone.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    private <T extends View> T view(int id, Class<T> type) {
        return type.cast(host.activity().findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Depth-first recursion, so nested TextViews come out in layout order; other views are
     * skipped.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) texts.add(text(child));
            else if (child instanceof ViewGroup) texts.addAll(texts((ViewGroup) child));
        }
        return texts;
    }
}
