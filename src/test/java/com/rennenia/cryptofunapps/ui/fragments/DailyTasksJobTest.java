/*
 * Drives the daily tasks screen of a returning user's app and checks what its counters, buttons
 * and reward popup show. Progress is either made through the app, by tapping Home's video button,
 * or written straight into the deal, history and task repositories before the screen opens.
 * Results are read back from the same repositories. The tests cover claiming a finished task,
 * which entries count toward the deal tasks, and the reset of a task stored for an earlier day.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.DailyTask;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.HistoryItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** The daily tasks: progress made across the app, claimed on the tasks screen. */
@RunWith(RobolectricTestRunner.class)
public class DailyTasksJobTest {

    /**
     * One hour in milliseconds, used to place deals and history entries relative to now.
     */
    private static final long HOUR = 3_600_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserInfoRepositoryImpl users = new UserInfoRepositoryImpl(context);
    private final DailyTaskRepositoryImpl tasks = new DailyTaskRepositoryImpl(context);
    private AppHost host;

    @Before
    public void returningUserAtHome() throws IOException {
        host = AppHost.launchReturning();
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void threeVideosFromHomeCompleteTheViewerTaskWhichIsClaimedOnce() {
        // Three taps on Home's video button are what fill the ninth task's counter to 3/3.
        for (int i = 0; i < 3; i++) {
            host.tap(R.id.home_navigation_video);
        }
        // Balances are read after the videos, so only the claim itself is measured.
        UserInfo before = users.getUserInfo();
        host.tap(R.id.home_navigation_tasks);
        assertEquals("3/3", text(R.id.ninth_task_counter));

        host.tap(R.id.ninth_task_button);
        DialogFragment popup = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("dailyTaskReward");
        assertEquals("+ $3250", ((TextView) popup.requireView().findViewById(R.id.reward_for_task)).getText().toString());
        popup.requireView().findViewById(R.id.take_reward).performClick();
        host.settle(100);

        // The video doubles the reward.
        assertEquals(before.getAvailableBalance() + 6500, (long) users.getUserInfo().getAvailableBalance());
        assertEquals(before.getTotalBalance() + 6500, (long) users.getUserInfo().getTotalBalance());
        // Once claimed, the task is stored as taken and its button shows the taken label and stops
        // accepting clicks, so it cannot be claimed a second time.
        assertTrue(task(R.string.dailyTasksNinthTaskTitle).isTaken());
        Button claimed = host.activity().findViewById(R.id.ninth_task_button);
        assertEquals(context.getString(R.string.dailyTakenTitle), claimed.getText().toString());
        assertFalse(claimed.isClickable());
    }

    @Test
    public void dealTasksCountOnlyTheLastDaysDealsAndTheirOwnKind() {
        long now = System.currentTimeMillis();
        // The day's coin, as the tasks screen reads it.
        String currency = context.getSharedPreferences("AppDataBase", Context.MODE_PRIVATE)
                .getString("currentCurrencyForTask", "bitcoin");
        // Of the three deals, the ones at 1 and 2 hours ago lie within a day of now and the
        // 48-hour one does not; the 1-hour one and the 48-hour one are on the day's coin.
        DealsRepositoryImpl deals = new DealsRepositoryImpl(context);
        // +$600 on the day's coin in the week tournament; -$100 on another coin; one from two days ago.
        deals.saveDeal(deal(currency, now - HOUR, "160", R.string.weekDeals));
        deals.saveDeal(deal("other", now - 2 * HOUR, "90", R.string.defaultDeals));
        deals.saveDeal(deal(currency, now - 48 * HOUR, "200", R.string.monthDeals));
        HistoryRepositoryImpl history = new HistoryRepositoryImpl(context);
        // Four successful-deal history entries, at 1, 2, 3 and 30 hours ago: three of them fall
        // within a day.
        for (long hoursAgo : new long[]{1, 2, 3, 30}) {
            history.saveHistoryItem(new HistoryItem(context.getString(R.string.success_deal), now - hoursAgo * HOUR, 100L, 1));
        }

        host.tap(R.id.home_navigation_tasks);

        // A finished counter, such as the sixth at 1/1, gets a click listener for claiming; an
        // unfinished one, like the seventh at 0/1, does not.
        assertEquals("1/1", text(R.id.first_task_counter));
        assertEquals("3/5", text(R.id.second_task_counter));
        assertEquals("2/10", text(R.id.third_task_counter));
        assertEquals("1/1", text(R.id.sixth_task_counter));
        assertEquals("0/1", text(R.id.seventh_task_counter));
        assertTrue(host.activity().findViewById(R.id.sixth_task_button).hasOnClickListeners());
        assertFalse(host.activity().findViewById(R.id.seventh_task_button).hasOnClickListeners());
    }

    @Test
    public void yesterdaysTasksStartAgainAndNineDoneOpenTheLastTask() {
        // With its stored day set to 0, this finished and claimed task is expected to come back
        // with a zero count and taken cleared once the screen opens.
        DailyTask yesterdays = task(R.string.dailyTasksNinthTaskTitle);
        yesterdays.setCountOfExecutions(3);
        yesterdays.setTaken(true);
        yesterdays.setCurrentDay(0);
        tasks.updateDailyTask(yesterdays);
        host.tap(R.id.home_navigation_tasks);
        assertEquals("0/3", text(R.id.ninth_task_counter));
        assertFalse(task(R.string.dailyTasksNinthTaskTitle).isTaken());

        // Closing the screen makes the next open read the tasks again; marking every task except
        // the tenth as taken is expected to fill the tenth's counter and give its button a
        // listener.
        host.tap(R.id.daily_tasks_close);
        for (DailyTask task : tasks.getAll()) {
            if (!task.getTitle().equals(context.getString(R.string.dailyTasksTenthTaskTitle))) {
                task.setTaken(true);
                tasks.updateDailyTask(task);
            }
        }
        host.tap(R.id.home_navigation_tasks);
        assertEquals("10/10", text(R.id.tenth_task_counter));
        assertTrue(host.activity().findViewById(R.id.tenth_task_button).hasOnClickListeners());
    }

    /**
     * Builds a deal already in the closeDeal status, opened at openTime on the given coin and
     * tournament mode, with the given close price.
     */
    private Deal deal(String currency, long openTime, String closePrice, int mode) {
        return new Deal(currency, "1000", String.valueOf(openTime), "$0", "$0", "100", "1", "0",
                context.getString(R.string.closeDeal), "Long", context.getString(mode), closePrice);
    }

    /**
     * Tasks are looked up by their localized title, so the string resource selects the row.
     */
    private DailyTask task(int title) {
        return tasks.getDailyTask(context.getString(title));
    }

    private String text(int id) {
        return ((TextView) host.activity().findViewById(id)).getText().toString();
    }
}
