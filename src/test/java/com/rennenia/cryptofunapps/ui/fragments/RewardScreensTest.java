package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.Button;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.DailyReward;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DailyRewardRepository;
import com.rennenia.cryptofunapps.repositories.DailyRewardRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.popups.WinTournamentPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class RewardScreensTest {

    private static final long DAY = 86_400_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServers servers;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        servers = StandInServers.start();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void finish() {
        // onDestroy cancels the app's work, the deal watcher included.
        controller.destroy();
        servers.stop();
    }

    @Test
    public void newWeekOpensDayOneAndClearsTheOtherDays() {
        // Last week was claimed to the end, day seven a day and a half ago; claiming it cleared day one.
        DailyRewardRepository rewards = new DailyRewardRepositoryImpl(context);
        long now = System.currentTimeMillis();
        for (DailyReward reward : rewards.getAll()) {
            if (reward.getNumber() > 1) {
                reward.setTaken(true);
                reward.setTimestamp(now - (8 - reward.getNumber()) * DAY - DAY / 2);
                rewards.updateDailyReward(reward);
            }
        }

        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, new DailyRewardFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.daily_1_button).isClickable());
        assertEquals(context.getString(R.string.dailySeventhButtonTitle),
                ((Button) activity.findViewById(R.id.daily_7_button)).getText().toString());
        for (DailyReward reward : rewards.getAll()) {
            assertFalse("day " + reward.getNumber(), reward.isTaken());
        }
    }

    @Test
    public void monthWinCreditsThirtyThousandToBothBalances() {
        UserInfoRepository users = new UserInfoRepositoryImpl(context);
        UserInfo before = users.getUserInfo();
        WinTournamentPopup popup = new WinTournamentPopup(context.getString(R.string.monthMode));
        popup.show(activity.getSupportFragmentManager(), "winTournament");
        shadowOf(Looper.getMainLooper()).idle();

        popup.getView().findViewById(R.id.win_tournament_take_reward).performClick();

        UserInfo after = users.getUserInfo();
        assertEquals(before.getTotalBalance() + 30000, (long) after.getTotalBalance());
        assertEquals(before.getAvailableBalance() + 30000, (long) after.getAvailableBalance());
    }
}
