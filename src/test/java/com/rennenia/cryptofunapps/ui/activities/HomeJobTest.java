/*
 * Exercises the Home screen of a user who continued without registration. It covers the amount,
 * rating and countdown fields, every tile's navigation, and the rewarded-video buttons. Data is
 * changed through the repositories, then host.restart() or a return to the Home tab makes Home
 * read it again. clickBottom and clickOnHome navigate through the bottom bar, and text reads a
 * TextView. assertShowsAbout turns a d:hh:mm:ss countdown into seconds and compares it with the
 * expected time left.
 */
package com.rennenia.cryptofunapps.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.fragments.AuctionFragment;
import com.rennenia.cryptofunapps.ui.fragments.CasinoFragment;
import com.rennenia.cryptofunapps.ui.fragments.DailyRewardFragment;
import com.rennenia.cryptofunapps.ui.fragments.DailyTasksFragment;
import com.rennenia.cryptofunapps.ui.fragments.DealsFragment;
import com.rennenia.cryptofunapps.ui.fragments.DefaultRatingFragment;
import com.rennenia.cryptofunapps.ui.fragments.HistoryFragment;
import com.rennenia.cryptofunapps.ui.fragments.HomeFragment;
import com.rennenia.cryptofunapps.ui.fragments.NotificationsFragment;
import com.rennenia.cryptofunapps.ui.fragments.ProfileFragment;
import com.rennenia.cryptofunapps.ui.fragments.SettingsFragment;
import com.rennenia.cryptofunapps.ui.fragments.ShopFragment;
import com.rennenia.cryptofunapps.ui.popups.PremiumLayoutPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final UserInfoRepositoryImpl users = new UserInfoRepositoryImpl(context);
    private AppHost host;

    /**
     * Runs before each test, so every test starts on Home with the first-run choice already made.
     */
    @Before
    public void returningUser() throws Exception {
        host = AppHost.launch();
        host.continueWithoutRegistration();
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void homeShowsTheUsersDataAndEachTileOpensItsScreen() {
        UserInfo user = users.getUserInfo();
        user.setTotalBalance(1_234_567L);
        user.setAvailableBalance(1_000_000L);
        user.setTickets(3);
        users.updateUserInfo(user);
        // One open long deal; its second value, 234567, reappears as the invested amount, and the
        // deal count becomes 1.
        new DealsRepositoryImpl(context).saveDeal(new Deal("bitcoin", "234567", String.valueOf(System.currentTimeMillis()), "0", "0",
                "60000", "10", "1.95", context.getString(R.string.openDeal), context.getString(R.string.longPosition), context.getString(R.string.defaultDeals)));
        // Restarting rebuilds Home from the updated user and deal rows.
        host.restart();

        View home = host.shown().requireView();
        // Amounts show as "$ " plus grouping commas, e.g. 1234567 becomes "$ 1,234,567".
        assertEquals("$ 1,234,567", text(home, R.id.home_balance_data));
        assertEquals("$ 1,000,000", text(home, R.id.home_available_content));
        assertEquals("$ 234,567", text(home, R.id.home_invested_content));
        assertEquals("3", text(home, R.id.home_tickets_content));
        assertEquals("1", text(home, R.id.home_deals_content));
        // The rating is the share of 3000 places behind the user, using integer division. For
        // example, place 150 gives (3000-150)*100/3000 = 95, shown as ">95%".
        String rating = ">" + (3000 - users.getUserInfo().getDefaultPlace()) * 100 / 3000 + "%";
        assertEquals(rating, text(home, R.id.home_rating_data));
        assertEquals(rating, text(home, R.id.home_rating_content));
        // A single timestamp serves both countdowns; assertShowsAbout tolerates up to 5 seconds of
        // drift.
        long now = System.currentTimeMillis();
        assertShowsAbout(new AuctionInfoRepositoryImpl(context).getAuctionInfo().getEndTimestamp() - now, text(home, R.id.home_auction_timer));
        // Next local midnight: tomorrow's date with the time of day cleared, which the daily
        // countdown targets.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertShowsAbout(midnight.getTimeInMillis() - now, text(home, R.id.home_daily_timer));

        // Insertion order fixes the click order. Property and profile customisation both lead to
        // ProfileFragment. Each key's resource entry name labels a failing assertion.
        Map<Integer, Class<? extends Fragment>> tiles = new LinkedHashMap<>();
        tiles.put(R.id.home_shop_but, ShopFragment.class);
        tiles.put(R.id.home_notification_but, NotificationsFragment.class);
        tiles.put(R.id.home_settings_but, SettingsFragment.class);
        tiles.put(R.id.home_deals_button, DealsFragment.class);
        tiles.put(R.id.home_rating_button, DefaultRatingFragment.class);
        tiles.put(R.id.home_navigation_daily_reward, DailyRewardFragment.class);
        tiles.put(R.id.home_navigation_tasks, DailyTasksFragment.class);
        tiles.put(R.id.home_navigation_chest, CasinoFragment.class);
        tiles.put(R.id.home_navigation_auction, AuctionFragment.class);
        tiles.put(R.id.home_safe, HistoryFragment.class);
        tiles.put(R.id.home_navigation_property, ProfileFragment.class);
        tiles.put(R.id.home_navigation_profile_customisation, ProfileFragment.class);
        for (Map.Entry<Integer, Class<? extends Fragment>> tile : tiles.entrySet()) {
            clickOnHome(tile.getKey());
            assertEquals(context.getResources().getResourceEntryName(tile.getKey()), tile.getValue(), host.shown().getClass());
        }

        // Premium opens a dialog tagged premiumLayout instead of replacing the fragment, so it is
        // checked outside the loop.
        clickOnHome(R.id.home_navigation_premium);
        DialogFragment premium = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("premiumLayout");
        assertTrue(premium instanceof PremiumLayoutPopup);
        assertTrue(premium.getDialog().isShowing());
    }

    @Test
    public void rewardedVideosAtHomeGiveATicketOncePerDayAndMoney() {
        UserInfo user = users.getUserInfo();
        // With no tickets, Home offers the ticket video.
        user.setTickets(0);
        users.updateUserInfo(user);
        host.restart();

        View ticketVideo = host.shown().requireView().findViewById(R.id.ticketsVideoAdButton);
        assertEquals(View.VISIBLE, ticketVideo.getVisibility());
        // The button stands where the count would be.
        assertNotEquals(View.VISIBLE, host.shown().requireView().findViewById(R.id.home_tickets_content).getVisibility());
        ticketVideo.performClick();
        host.settle(300);
        // Watching grants exactly one ticket, and the count text returns in place of the button.
        assertEquals(1, (int) users.getUserInfo().getTickets());
        assertEquals("1", text(host.shown().requireView(), R.id.home_tickets_content));
        assertNotEquals(View.VISIBLE, ticketVideo.getVisibility());

        // The ticket is spent; the next one comes a day after the last.
        user = users.getUserInfo();
        // Tickets drop to zero again and Home is rebuilt through the bar, yet the button must stay
        // hidden.
        user.setTickets(0);
        users.updateUserInfo(user);
        clickBottom(R.id.bottom_home);
        assertNotEquals(View.VISIBLE, host.shown().requireView().findViewById(R.id.ticketsVideoAdButton).getVisibility());

        // Balances are read first so the reward is checked as a difference, independent of the
        // starting balance.
        long total = users.getUserInfo().getTotalBalance();
        long available = users.getUserInfo().getAvailableBalance();
        host.shown().requireView().findViewById(R.id.home_navigation_video).performClick();
        host.settle(300);
        // The money video opens a dialog tagged videoReward; its take button credits 5000 to both
        // balances.
        DialogFragment reward = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("videoReward");
        reward.requireView().findViewById(R.id.video_take_reward).performClick();
        host.settle(300);
        assertEquals(total + 5000, (long) users.getUserInfo().getTotalBalance());
        assertEquals(available + 5000, (long) users.getUserInfo().getAvailableBalance());
        // Home refreshes its balance text after the reward, formatted with %,d like the other
        // amounts.
        assertEquals(String.format("$ %,d", total + 5000), text(host.shown().requireView(), R.id.home_balance_data));
    }

    /**
     * setSelectedItemId goes through the bar's selection listener as a tap would; 200 ms lets the
     * fragment transaction finish.
     */
    private void clickBottom(int item) {
        BottomNavigationView bar = host.activity().findViewById(R.id.bottomNavigationView);
        bar.setSelectedItemId(item);
        host.settle(200);
    }

    /**
     * Returns to Home first, since the previous tile left another screen shown, and asserts Home
     * is there before clicking.
     */
    private void clickOnHome(int id) {
        clickBottom(R.id.bottom_home);
        assertTrue(host.shown() instanceof HomeFragment);
        host.shown().requireView().findViewById(id).performClick();
        host.settle(200);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A countdown "d:hh:mm:ss" within a few seconds of the expected time left. */
    private static void assertShowsAbout(long expectedMillis, String shown) {
        // For example, "1:02:03:04" gives ((1*24+2)*60+3)*60+4 = 93784 seconds. Any other number
        // of parts fails, with the shown text as the message.
        String[] parts = shown.split(":");
        assertEquals(shown, 4, parts.length);
        long seconds = ((Long.parseLong(parts[0]) * 24 + Long.parseLong(parts[1])) * 60 + Long.parseLong(parts[2])) * 60 + Long.parseLong(parts[3]);
        assertTrue(shown + " for " + expectedMillis + " ms", Math.abs(seconds * 1000 - expectedMillis) < 5000);
    }
}
