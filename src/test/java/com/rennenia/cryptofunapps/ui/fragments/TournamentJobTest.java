/*
 * Plays the tournament tab as a returning user: joining the weekly round with a ticket and the
 * monthly one with premium, trading inside a round, reading the rating table, and ending rounds
 * whose time has run out. Before each test the host launches a returning user. The repository
 * fields, built on the application context, change the stored user before a screen opens and read
 * back deals, balance, tickets and rating rows afterwards. openTournament and buyFor wrap the
 * waits a screen needs before it can be used, and shown finds result popups by their class.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.RatingUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.RatingRepository;
import com.rennenia.cryptofunapps.repositories.RatingRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.popups.LoseTournamentPopup;
import com.rennenia.cryptofunapps.ui.popups.PremiumPopup;
import com.rennenia.cryptofunapps.ui.popups.WinTournamentPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The tournaments, from the bottom bar, as a returning user. */
@RunWith(RobolectricTestRunner.class)
public class TournamentJobTest {

    /**
     * Milliseconds in one day, 24 × 60 × 60 × 1000, used to move round start times into the past.
     */
    private static final long DAY = 86_400_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The tests use these to change the stored user before opening a screen and to read what the
     * screens saved after acting.
     */
    private final UserInfoRepository users = new UserInfoRepositoryImpl(context);
    private final DealsRepository deals = new DealsRepositoryImpl(context);
    private final RatingRepository ratings = new RatingRepositoryImpl(context);
    private AppHost host;

    @Before
    public void returningUser() throws Exception {
        // Every test starts from its own returning-user launch, which close ends after the test.
        host = AppHost.launchReturning();
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void playerJoinsTheWeekWithATicketTradesInItAndIsInTheRating() {
        openTournament();
        assertEquals(View.VISIBLE, view(R.id.tournaments_zero_content_layout).getVisibility());
        // A returning user starts with two tickets; joining the week spends one.
        assertEquals("2", text(R.id.tourn_ticket_content));

        view(R.id.tournament_invite_button).performClick();
        assertEquals("1", text(R.id.tourn_ticket_content));
        assertEquals(View.VISIBLE, view(R.id.tournament_content_layout).getVisibility());
        UserInfo user = users.getUserInfo();
        assertTrue(user.isWeekJoined());
        assertEquals(Integer.valueOf(1), user.getTickets());

        buyFor("200");
        Deal deal = deals.getAll().get(0);
        assertEquals(context.getString(R.string.weekDeals), deal.getMode());
        assertEquals("200", deal.getSum());
        // Only the reserved sum leaves the available balance: 2800 after a 200 deal means the
        // balance started at 3000.
        assertEquals(2800L, (long) users.getUserInfo().getAvailableBalance());

        // A second deal, with limits, opens straight away and reserves its sum on top.
        ((EditText) view(R.id.tourn_input_sum)).setText("100");
        ((SwitchCompat) view(R.id.tourn_tp_switch)).setChecked(true);
        host.settle(300);
        View edit = ((DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("editDeal")).requireView();
        ((SwitchCompat) edit.findViewById(R.id.takeProfitSwitch)).setChecked(true);
        ((EditText) edit.findViewById(R.id.takeProfitEdit)).setText("150");
        ((SwitchCompat) edit.findViewById(R.id.stopLossSwitch)).setChecked(true);
        ((EditText) edit.findViewById(R.id.stopLossEdit)).setText("50");
        edit.findViewById(R.id.installButton).performClick();
        view(R.id.tourn_make_deal_button).performClick();
        host.settle(300);
        assertEquals(2, deals.getAll().size());
        // The second deal reserves 100 more, so 2800 − 100 = 2700.
        assertEquals(2700L, (long) users.getUserInfo().getAvailableBalance());

        view(R.id.tourn_rating_but).performClick();
        host.settle(300);
        RecyclerView rating = (RecyclerView) view(R.id.rating_tournament_recycler_view);
        // The weekly rating holds thirty rows, and the members counter matches the adapter.
        assertEquals(30, rating.getAdapter().getItemCount());
        assertEquals("30", text(R.id.rating_tournament_members_content));
        int place = users.getUserInfo().getWeekPlace();
        // Places start at 1 while adapter positions start at 0, so place 3 is position 2;
        // scrolling there first gets the row laid out so that its view holder can be found.
        rating.scrollToPosition(place - 1);
        host.settle(100);
        View row = rating.findViewHolderForAdapterPosition(place - 1).itemView;
        // user was read before trading, but its nickname still identifies the player's own row.
        assertEquals(user.getNickname(), ((TextView) row.findViewById(R.id.rating_default_name)).getText().toString());
    }

    @Test
    public void limitsSwitchedOnButUnsetOpenOneMakeDealPopup() {
        openTournament();
        view(R.id.tournament_invite_button).performClick();
        // Waits up to fifty 100 ms settles, about five seconds, until the current price is shown
        // before buying.
        for (int i = 0; i < 50 && text(R.id.tourn_cur_price).isEmpty(); i++) {
            host.settle(100);
        }
        view(R.id.tourn_buy_button).performClick();
        host.settleUntilPageShows(R.id.tourn_make_deal_button);
        ((EditText) view(R.id.tourn_input_sum)).setText("100");
        ((SwitchCompat) view(R.id.tourn_tp_switch)).setChecked(true);
        host.settle(300);
        ((DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("editDeal")).requireView()
                .findViewById(R.id.cancelButton).performClick();
        host.settle(300);
        // Cancelling the limits dialog leaves the switch on with no limits set; making the deal
        // must then open exactly one make-deal popup and save nothing yet.
        view(R.id.tourn_make_deal_button).performClick();
        host.settle(300);

        assertEquals(1, host.fragmentsTagged("makeDeal"));
        assertTrue(deals.getAll().isEmpty());
    }

    @Test
    public void aTapOnThePairSpinnerOpensOnePairPicker() {
        openTournament();
        int screens = host.activity().getSupportFragmentManager().getBackStackEntryCount();
        View spinner = view(R.id.tourn_pair_spinner);
        // A down event at time 0 and an up event 50 ms later at the same point (5, 5) form a
        // single tap.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        host.settle(300);

        assertTrue(host.shown() instanceof TradingPairFragment);
        // The pair picker is pushed on the back stack once, so one tap gives exactly one new
        // entry.
        assertEquals(screens + 1, host.activity().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void weekWithoutATicketAndMonthWithoutPremiumAreRefused() {
        UserInfo user = users.getUserInfo();
        // Zero tickets are stored before the screen opens, so the tab reads them.
        user.setTickets(0);
        users.updateUserInfo(user);
        openTournament();

        view(R.id.tournament_invite_button).performClick();
        host.settle(100);
        // With no ticket the join is refused: the empty layout stays, nothing is joined and the
        // count stays at 0.
        assertEquals(View.VISIBLE, view(R.id.tournaments_zero_content_layout).getVisibility());
        assertFalse(users.getUserInfo().isWeekJoined());
        assertEquals(Integer.valueOf(0), users.getUserInfo().getTickets());

        // A ticket does not open the month either: the billing stand-in answers unpaid.
        user = users.getUserInfo();
        user.setTickets(1);
        users.updateUserInfo(user);
        TabLayout tabs = (TabLayout) view(R.id.tourn_mode_tab);
        // Tab 1 is the monthly round.
        tabs.getTabAt(1).view.performClick();
        view(R.id.tournament_invite_button).performClick();
        host.settle(100);
        PremiumPopup premium = (PremiumPopup) shown(PremiumPopup.class);
        assertNotNull(premium);
        assertFalse(users.getUserInfo().isMonthJoined());
        // The refused month join keeps the ticket, so the count stays at 1.
        assertEquals(Integer.valueOf(1), users.getUserInfo().getTickets());

        // Its button takes the player back to the week.
        premium.requireView().findViewById(R.id.commission_popup_close).performClick();
        host.settle(100);
        // Tab 0 is the week again.
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void premiumPlayerJoinsTheMonthWithoutATicketAndTradesInIt() {
        UserInfo user = users.getUserInfo();
        user.setPremium(true);
        users.updateUserInfo(user);
        openTournament();

        ((TabLayout) view(R.id.tourn_mode_tab)).getTabAt(1).view.performClick();
        view(R.id.tournament_invite_button).performClick();
        host.settle(100);
        assertNull(shown(PremiumPopup.class));
        assertTrue(users.getUserInfo().isMonthJoined());
        // Joining the month as premium spends no ticket, so the count stays at the starting two.
        assertEquals(Integer.valueOf(2), users.getUserInfo().getTickets());

        buyFor("300");
        // Deals opened in the month tab carry the month mode string.
        assertEquals(context.getString(R.string.monthDeals), deals.getAll().get(0).getMode());
    }

    @Test
    public void roundsThatRanOutEndWithTheirResultAndANewRating() {
        long now = System.currentTimeMillis();
        UserInfo user = users.getUserInfo();
        // Kept so that the increase after the week ends can be checked.
        int participations = user.getWeekParticipationCount();
        // First in the week that began eight days ago, fifth in the month that began 31 days ago.
        user.setWeekTournamentStartTime(now - 8 * DAY);
        user.setWeekJoined(true);
        user.setWeekPlace(1);
        user.setMonthTournamentStartTime(now - 31 * DAY);
        user.setMonthJoined(true);
        user.setMonthPlace(5);
        users.updateUserInfo(user);

        // The restart reads the past start times; idling 3600 ms passes the 3.5 s delay before the
        // result popups show.
        host.restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));

        // Place 1 in the week gives the win popup, and place 5 in the month gives the lose popup.
        WinTournamentPopup win = (WinTournamentPopup) shown(WinTournamentPopup.class);
        assertEquals(context.getString(R.string.tournamentWeekWin),
                ((TextView) win.requireView().findViewById(R.id.win_tournament_popup_title)).getText().toString());
        LoseTournamentPopup lose = (LoseTournamentPopup) shown(LoseTournamentPopup.class);
        assertEquals(context.getString(R.string.tournamentMonthLose),
                ((TextView) lose.requireView().findViewById(R.id.lose_tournament_popup_title)).getText().toString());
        // The popup can't be cancelled, so its close button must have a width on screen.
        Rect close = new Rect();
        assertTrue("lost-tournament close button has no width on screen", lose.requireView().findViewById(R.id.lose_tournament_popup_close).getGlobalVisibleRect(close) && close.width() > 0);
        // Rotated, both popups are built again with their titles.
        host.recreate();
        // shown is queried again because recreation builds new fragment instances.
        win = (WinTournamentPopup) shown(WinTournamentPopup.class);
        assertEquals(context.getString(R.string.tournamentWeekWin),
                ((TextView) win.requireView().findViewById(R.id.win_tournament_popup_title)).getText().toString());
        lose = (LoseTournamentPopup) shown(LoseTournamentPopup.class);
        assertEquals(context.getString(R.string.tournamentMonthLose),
                ((TextView) lose.requireView().findViewById(R.id.lose_tournament_popup_title)).getText().toString());

        // Ending both rounds resets them: neither is joined, both start at or after now, and the
        // week participation count rose by one.
        user = users.getUserInfo();
        assertFalse(user.isWeekJoined());
        assertFalse(user.isMonthJoined());
        assertTrue(user.getWeekTournamentStartTime() >= now);
        assertTrue(user.getMonthTournamentStartTime() >= now);
        assertEquals(Integer.valueOf(participations + 1), user.getWeekParticipationCount());
        // The stored places are the player's rows in the new tables.
        assertEquals(user.getNickname(), rowAt(context.getString(R.string.weekMode), user.getWeekPlace()).getName());
        assertEquals(user.getNickname(), rowAt(context.getString(R.string.monthMode), user.getMonthPlace()).getName());

        // A round the player had not joined ends without a popup.
        win.requireView().findViewById(R.id.win_tournament_popup_close).performClick();
        // Both result popups are closed, so any popup found after the next restart is a new one.
        lose.requireView().findViewById(R.id.lose_tournament_popup_close).performClick();
        // Only the week is moved back eight days, and the stored user is no longer joined in it.
        user.setWeekTournamentStartTime(now - 8 * DAY);
        users.updateUserInfo(user);
        host.restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertNull(shown(WinTournamentPopup.class));
        assertNull(shown(LoseTournamentPopup.class));
        // The unjoined week still restarts at or after now.
        assertTrue(users.getUserInfo().getWeekTournamentStartTime() >= now);
    }

    @Test
    public void aRoundResultWaitingForItsPopupDoesNotOutliveTheScreen() {
        // The tab's own check finds a round that ran out, and the screen is rotated before the
        // result's 3.5 s delay is over.
        openTournament();
        UserInfo user = users.getUserInfo();
        user.setWeekTournamentStartTime(System.currentTimeMillis() - 8 * DAY);
        ((TournamentFragment) host.shown()).updateInfo(user, System.currentTimeMillis());
        host.recreate();
        // This part has no assertion, so it passes as long as idling past the delay after
        // recreation throws nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));

        // Joined and first in a week that ran out; the user switches to another app before the delay is over.
        user = users.getUserInfo();
        user.setWeekTournamentStartTime(System.currentTimeMillis() - 8 * DAY);
        user.setWeekJoined(true);
        user.setWeekPlace(1);
        users.updateUserInfo(user);
        openTournament();
        // host.leave puts the app in the background before the 3.5 s delay is over; the week is
        // still stored as ended, as checked below.
        host.leave();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertFalse(users.getUserInfo().isWeekJoined());
    }

    private void openTournament() {
        view(R.id.bottom_tournament).performClick();
        // The pair spinner's first pick rebuilds the order pages and draws the first candles.
        host.settleUntil(() -> view(R.id.tourn_candle_chart) != null
                && ((CandleStickChart) view(R.id.tourn_candle_chart)).getData() != null);
    }

    /** Buys BTC in the open tournament tab for this sum, without take profit or stop loss. */
    private void buyFor(String sum) {
        // The price comes from the market-data stand-in.
        for (int i = 0; i < 50 && text(R.id.tourn_cur_price).isEmpty(); i++) {
            // Up to fifty 100 ms settles, until the price text is no longer empty.
            host.settle(100);
        }
        view(R.id.tourn_buy_button).performClick();
        // The sum field is on the order page, so that page must be showing before the text is set.
        host.settleUntilPageShows(R.id.tourn_make_deal_button);
        ((EditText) view(R.id.tourn_input_sum)).setText(sum);
        // With no limits set, making the deal goes through the make-deal popup, whose install
        // button opens it.
        view(R.id.tourn_make_deal_button).performClick();
        host.settle(200);
        DialogFragment makeDeal = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("makeDeal");
        makeDeal.requireView().findViewById(R.id.installButton).performClick();
        host.settle(200);
    }

    private RatingUser rowAt(String mode, int place) {
        // Returns the first row of this mode with the given place, and fails the test naming the
        // mode and place when none matches.
        List<RatingUser> rows = ratings.getAllByMode(mode);
        for (RatingUser row : rows) {
            if (row.getPlace() == place) return row;
        }
        throw new AssertionError("no " + mode + " row at place " + place);
    }

    /**
     * Returns the first fragment of the given type whose dialog exists and is showing, or null if
     * there is none; getDialog is checked for null first because a dialog fragment can have no
     * dialog.
     */
    private Fragment shown(Class<? extends DialogFragment> type) {
        for (Fragment fragment : host.activity().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return fragment;
            }
        }
        return null;
    }

    private View view(int id) {
        return host.activity().findViewById(id);
    }

    private String text(int id) {
        // Throws if no view has this id or the view is not a TextView.
        return ((TextView) view(id)).getText().toString();
    }
}
