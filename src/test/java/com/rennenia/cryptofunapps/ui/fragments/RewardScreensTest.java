/*
 * Exercises the daily reward calendar opened from Home's tile, and the tournament win popup.
 * Balances, tickets, taken flags and history are checked through the repositories. Most tests
 * first rewrite stored days with take, which marks a day taken at a chosen time relative to now.
 * They then open the calendar and check which day buttons have click listeners. The claim popup,
 * found by the dailyReward tag, is closed with the take button, which pays double, or with the
 * cross, which pays the plain amount.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.DailyReward;
import com.rennenia.cryptofunapps.models.HistoryItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DailyRewardRepository;
import com.rennenia.cryptofunapps.repositories.DailyRewardRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.popups.WinTournamentPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

/** The daily reward streak from Home's tile, and the tournament win popup's reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardScreensTest {

    /**
     * Milliseconds in a day and in an hour, used to place claim times relative to now.
     */
    private static final long DAY = 86_400_000L;
    private static final long HOUR = 3_600_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final DailyRewardRepository rewards = new DailyRewardRepositoryImpl(context);
    private final UserInfoRepository users = new UserInfoRepositoryImpl(context);
    private AppHost host;

    @Before
    public void returningUserAtHome() throws IOException {
        host = AppHost.launchReturning();
    }

    @After
    public void finish() {
        // onDestroy cancels the app's work, the deal watcher included.
        host.close();
    }

    @Test
    public void dayOneIsClaimedFromHomeAndTheVideoDoublesIt() {
        UserInfo before = users.getUserInfo();
        host.tap(R.id.home_navigation_daily_reward);
        host.tap(R.id.daily_1_button);

        DialogFragment popup = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("dailyReward");
        // Day one's popup advertises $1000, yet the take button credits $2000 to both balances
        // below, so that button is the doubled payout.
        assertEquals("+ $1000", ((TextView) popup.requireView().findViewById(R.id.reward_reward_for_task)).getText().toString());
        popup.requireView().findViewById(R.id.reward_take_reward).performClick();
        host.settle(100);

        UserInfo after = users.getUserInfo();
        assertEquals(before.getTotalBalance() + 2000, (long) after.getTotalBalance());
        assertEquals(before.getAvailableBalance() + 2000, (long) after.getAvailableBalance());
        assertTrue(reward(1).isTaken());
        List<HistoryItem> history = new HistoryRepositoryImpl(context).getAll();
        // The newest history entry is the last one in getAll's list and must record the daily
        // title with the doubled 2000.
        HistoryItem last = history.get(history.size() - 1);
        assertEquals(context.getString(R.string.dailyTitle), last.getTitle());
        assertEquals(2000L, (long) last.getWinSum());
    }

    @Test
    public void theNextDayOpensOneToTwoDaysAfterTheLastClaimAndAMissedDayRestartsTheWeek() {
        long now = System.currentTimeMillis();
        // A claim two hours ago is too recent, so day two must have no click listener.
        take(1, now - 2 * HOUR);
        host.tap(R.id.home_navigation_daily_reward);
        assertFalse(button(R.id.daily_2_button).hasOnClickListeners());

        host.tap(R.id.daily_reward_close);
        // Fifty hours since day one's claim is past two days. Opening the calendar then resets day
        // one to untaken and leaves only day one claimable.
        take(1, now - 50 * HOUR);
        host.tap(R.id.home_navigation_daily_reward);
        assertFalse(reward(1).isTaken());
        assertTrue(button(R.id.daily_1_button).hasOnClickListeners());
        assertFalse(button(R.id.daily_2_button).hasOnClickListeners());

        host.tap(R.id.daily_reward_close);
        // Thirty hours falls inside the one-to-two-day window, which opens day two.
        take(1, now - 30 * HOUR);
        host.tap(R.id.home_navigation_daily_reward);
        // The available balance is read after opening and before claiming, so the check isolates
        // the cross's payment of 1000.
        long available = users.getUserInfo().getAvailableBalance();
        host.tap(R.id.daily_2_button);
        DialogFragment popup = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("dailyReward");
        // The cross pays the plain reward.
        popup.requireView().findViewById(R.id.daily_reward_popup_close).performClick();
        assertTrue(reward(2).isTaken());
        assertEquals(available + 1000, (long) users.getUserInfo().getAvailableBalance());
    }

    @Test
    public void daySevenPaysTwoTicketsWithTheVideoAndClearsDayOne() {
        long now = System.currentTimeMillis();
        for (int number = 1; number <= 6; number++) {
            // Day n is claimed 37 − n hours ago, so day one lies 36 hours back and day six 31
            // hours back, which puts day seven inside its window.
            take(number, now - (37 - number) * HOUR);
        }
        UserInfo before = users.getUserInfo();
        host.tap(R.id.home_navigation_daily_reward);
        host.tap(R.id.daily_7_button);
        DialogFragment popup = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("dailyReward");
        popup.requireView().findViewById(R.id.reward_take_reward).performClick();
        host.settle(100);

        UserInfo after = users.getUserInfo();
        // The doubled day-seven claim adds 6000 to the available balance and 2 tickets, and it
        // resets day one.
        assertEquals(before.getAvailableBalance() + 6000, (long) after.getAvailableBalance());
        assertEquals(before.getTickets() + 2, (int) after.getTickets());
        assertTrue(reward(7).isTaken());
        assertFalse(reward(1).isTaken());
    }

    @Test
    public void newWeekOpensDayOneAndClearsTheOtherDays() {
        // Last week was claimed to the end, day seven a day and a half ago; claiming it cleared day one.
        long now = System.currentTimeMillis();
        for (DailyReward reward : rewards.getAll()) {
            if (reward.getNumber() > 1) {
                reward.setTaken(true);
                // Day n gets now − (8 − n) days − half a day. Day seven lies 1.5 days back and day
                // two 6.5 days back; day one stays untaken, as day seven's claim leaves it.
                reward.setTimestamp(now - (8 - reward.getNumber()) * DAY - DAY / 2);
                rewards.updateDailyReward(reward);
            }
        }

        MainActivity activity = host.activity();
        // The fragment is swapped in with commitNow and the looper is idled, so it loads without
        // going through Home's tile.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, new DailyRewardFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.daily_1_button).isClickable());
        assertEquals(context.getString(R.string.dailySeventhButtonTitle),
                ((Button) activity.findViewById(R.id.daily_7_button)).getText().toString());
        // Opening the new week must leave every stored day untaken, days two to seven included.
        for (DailyReward reward : rewards.getAll()) {
            assertFalse("day " + reward.getNumber(), reward.isTaken());
        }
    }

    @Test
    public void monthWinCreditsThirtyThousandToBothBalances() {
        UserInfo before = users.getUserInfo();
        // The popup is built with the month mode string and shown by hand. Idling the looper lets
        // the dialog create its view before getView is used.
        WinTournamentPopup popup = new WinTournamentPopup(context.getString(R.string.monthMode));
        popup.show(host.activity().getSupportFragmentManager(), "winTournament");
        shadowOf(Looper.getMainLooper()).idle();

        popup.getView().findViewById(R.id.win_tournament_take_reward).performClick();

        UserInfo after = users.getUserInfo();
        assertEquals(before.getTotalBalance() + 30000, (long) after.getTotalBalance());
        assertEquals(before.getAvailableBalance() + 30000, (long) after.getAvailableBalance());
    }

    /**
     * Marks one stored day taken at the given time. Only the reward row is updated; no balance
     * changes here.
     */
    private void take(int number, long timestamp) {
        DailyReward reward = reward(number);
        reward.setTaken(true);
        reward.setTimestamp(timestamp);
        rewards.updateDailyReward(reward);
    }

    private DailyReward reward(int number) {
        return rewards.getDailyReward(number);
    }

    private Button button(int id) {
        return host.activity().findViewById(id);
    }
}
