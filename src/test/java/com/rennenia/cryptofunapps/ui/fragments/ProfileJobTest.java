/*
 * Checks the profile tab against data written straight into the repositories before the screen
 * opens: deals for the statistics, a bought property, bought profile items and edited balances.
 * Each test launches a returning user at Home, writes its data, taps the profile button and then
 * moves between the profile's tabs. The tests use tab 1 for properties, 2 for achievements and 3
 * for item settings. Results are read back from both the views and the repositories. All helpers
 * share one AppHost and the openTime counter, so every saved deal gets its own timestamp.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Achievement;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AchievementRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * The profile tab shows the statistics and the properties owned, pays unlocked
 * achievements once claimed and puts bought profile items on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final UserInfoRepositoryImpl users = new UserInfoRepositoryImpl(context);
    private final DealsRepositoryImpl deals = new DealsRepositoryImpl(context);
    private final AchievementRepositoryImpl achievements = new AchievementRepositoryImpl(context);
    private final ProfileItemRepositoryImpl profileItems = new ProfileItemRepositoryImpl(context);
    private AppHost host;
    /**
     * Starts an hour in the past and is bumped before each saved deal. Deals made in one test
     * therefore get distinct, rising open times that stay earlier than now.
     */
    private long openTime = System.currentTimeMillis() - 3_600_000L;

    @Before
    public void returningUserAtHome() throws IOException {
        host = AppHost.launchReturning();
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void profileShowsTheGamePaysAClaimedAchievementAndPutsOnABoughtAvatar() {
        // Taking the "100" argument as the opening price, a $1000 stake closing at 150 gains 1000
        // × 50 / 100 = $500, and a $4000 stake closing at 85 loses 4000 × 15 / 100 = $600. That
        // gives the expected total of 2, a 50% rate, a biggest win of $500 and a biggest loss of
        // $600.
        deal("1000", "150", "close");  // +500
        deal("4000", "85", "close");   // -600
        PropertyRepositoryImpl properties = new PropertyRepositoryImpl(context);
        // The property found by R.string.ferrariProperty is marked bought in the repository, so
        // the car list on tab 1 must hold exactly one row.
        properties.setPropertyBought(properties.getPropertyByName(context.getString(R.string.ferrariProperty)).getId());
        ProfileItem king = profileItems.getProfileItemByName(context.getString(R.string.kingAvatar));
        king.setIs_bought(1);
        profileItems.updateProfileItem(king);

        host.tap(R.id.bottom_profile);
        assertEquals("2", text(R.id.profile_stat_total_data));
        assertEquals("50%", text(R.id.profile_stat_percent));
        assertEquals("$500", text(R.id.profile_stat_max_won_data));
        assertEquals("$600", text(R.id.profile_stat_max_lose_data));

        tab(1);
        RecyclerView cars = host.activity().findViewById(R.id.profile_properties_automobile_recycler_view);
        assertEquals(View.VISIBLE, cars.getVisibility());
        assertEquals(1, cars.getAdapter().getItemCount());

        tab(2);
        // Balances are read before and after the click, so the check is a difference: the claim
        // must add exactly 1000 to both balances and mark the achievement done.
        UserInfo before = users.getUserInfo();
        achievementRow(R.string.achieve_first_blood_title).findViewById(R.id.achievement_button).performClick();
        UserInfo after = users.getUserInfo();
        assertEquals(before.getTotalBalance() + 1000, (long) after.getTotalBalance());
        assertEquals(before.getAvailableBalance() + 1000, (long) after.getAvailableBalance());
        assertTrue(achievement(R.string.achieve_first_blood_title).getDone());

        tab(3);
        RecyclerView avatars = host.activity().findViewById(R.id.profile_settings_avatar_recycler_view);
        // Clicking the first avatar photo must store the king avatar as active and also redraw the
        // header from R.drawable.kingavatar, which the drawable's shadow reports as its source
        // resource.
        avatars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.profile_item_photo).performClick();
        assertEquals(1, (int) profileItems.getProfileItemByName(context.getString(R.string.kingAvatar)).getIsActive());
        ImageView header = host.activity().findViewById(R.id.profile_users_avatar);
        assertEquals(R.drawable.kingavatar, shadowOf(header.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aWinningDealIsNotShownAsTheBiggestLoss() {
        // Only a +$500 win exists, so the biggest-loss field must read $0 rather than the win's
        // amount.
        deal("1000", "150", "close");  // +500
        host.tap(R.id.bottom_profile);
        assertEquals("$500", text(R.id.profile_stat_max_won_data));
        assertEquals("$0", text(R.id.profile_stat_max_lose_data));
    }

    @Test
    public void achievementsUnlockByTheirOwnRules() {
        // 51 deals: one open with a $4000 stake losing $1200 on paper, fifty closed and flat.
        deal("4000", "70", "open");
        for (int i = 0; i < 50; i++) {
            // A close price equal to the "100" opening price makes these fifty deals flat, so they
            // add to the count with no gain or loss.
            deal("100", "100", "close");
        }
        UserInfo user = users.getUserInfo();
        // The total is overwritten after the deals are saved, so the money rule sees 3701.
        user.setTotalBalance(3701L);
        users.updateUserInfo(user);

        // No tab is opened and no button is clicked before the unlocked flags are read back from
        // the repository.
        host.tap(R.id.bottom_profile);

        Set<String> unlocked = new HashSet<>();
        for (Achievement achievement : achievements.getAll()) {
            if (achievement.getUnlocked()) {
                unlocked.add(achievement.getTitle());
            }
        }
        // More than 50 deals of any status; more than $700 over the start; a stake over $3000 of
        // any status. Losses count on closed deals only.
        Set<String> expected = new HashSet<>();
        for (int title : new int[]{R.string.achieve_beginner_title, R.string.achieve_smell_money_title, R.string.achieve_risk_title}) {
            expected.add(context.getString(title));
        }
        // Set equality also fails if any extra achievement unlocked, such as one driven by the
        // open deal's $1200 paper loss.
        assertEquals(expected, unlocked);
    }

    @Test
    public void aClaimedAchievementShowsDoneOnTheNextVisitAndALockedOneCannotBeClaimed() {
        // 1000 × (60 − 100) / 100 = −$400 on a closed deal.
        deal("1000", "60", "close"); // -400
        host.tap(R.id.bottom_profile);
        tab(2);
        achievementRow(R.string.achieve_first_blood_title).findViewById(R.id.achievement_button).performClick();

        // The checks after host.restart show that the claim is read back from storage on the next
        // visit, not kept in the earlier view.
        host.restart();
        host.tap(R.id.bottom_profile);
        tab(2);
        TextView claimed = achievementRow(R.string.achieve_first_blood_title).findViewById(R.id.achievement_button);
        assertEquals(context.getString(R.string.achieve_done), claimed.getText().toString());
        assertFalse(claimed.isClickable());
        // The be-stronger achievement stays locked with this single deal, so its button must not
        // accept clicks.
        assertFalse(achievementRow(R.string.achieve_be_stronger_title).findViewById(R.id.achievement_button).isClickable());
    }

    @Test
    public void eachCategoryKeepsOneActiveItemAndTheRestylingTaskCountsOnce() {
        // Two avatars are bought so the avatar list has two entries to switch between. Only the
        // green-border item of the name-color category is bought.
        for (int name : new int[]{R.string.kingAvatar, R.string.richAvatar}) {
            buy(profileItems.getProfileItemByName(context.getString(name)));
        }
        for (ProfileItem item : profileItems.getAllByCategory(context.getString(R.string.nameColor))) {
            if (item.getName().equals(context.getString(R.string.greenBorder))) {
                buy(item);
            }
        }
        host.tap(R.id.bottom_profile);
        tab(3);

        // Three clicks in a row: a name color, then avatar 0, then avatar 1. The checks below
        // expect the second avatar click to switch off the first, and the daily task count to rise
        // only once across all three.
        clickItem(R.id.profile_settings_nameColor_recycler_view, 0);
        clickItem(R.id.profile_settings_avatar_recycler_view, 0);
        clickItem(R.id.profile_settings_avatar_recycler_view, 1);

        int active = 0;
        for (ProfileItem avatar : profileItems.getAllByCategory(context.getString(R.string.avatar))) {
            active += avatar.getIsActive();
        }
        assertEquals(1, active);
        // The bought avatar at index 1 of the repository's list must be the active one, matching
        // the last click on adapter position 1.
        assertEquals(1, (int) profileItems.getBoughtItemsByCategory(context.getString(R.string.avatar)).get(1).getIsActive());
        TextView nickname = host.activity().findViewById(R.id.profile_nickname);
        assertEquals(context.getColor(R.color.green), nickname.getCurrentTextColor());
        assertEquals(1, (int) new DailyTaskRepositoryImpl(context)
                .getDailyTask(context.getString(R.string.dailyTasksFourthTaskTitle)).getCountOfExecutions());
    }

    /**
     * Every other constructor argument is fixed, so saved deals differ only in stake, close price,
     * status and open time.
     */
    private void deal(String sum, String closePrice, String status) {
        openTime++;
        deals.saveDeal(new Deal("bitcoin", sum, String.valueOf(openTime), "$0", "$0", "100", "1", "0",
                status, "Long", context.getString(R.string.defaultDeals), closePrice));
    }

    private void buy(ProfileItem item) {
        item.setIs_bought(1);
        profileItems.updateProfileItem(item);
    }

    /**
     * Looks the achievement up by its localized title among all stored ones, and fails the test
     * with the title as message when none matches.
     */
    private Achievement achievement(int title) {
        for (Achievement achievement : achievements.getAll()) {
            if (achievement.getTitle().equals(context.getString(title))) {
                return achievement;
            }
        }
        throw new AssertionError(context.getString(title));
    }

    /** Scrolls the achievement list until the row with this title is bound. */
    private View achievementRow(int title) {
        RecyclerView list = host.activity().findViewById(R.id.achievement_recycler_view);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Scrolling alone does not bind the row. Idling the main looper lets the layout pass
            // run; without it findViewHolderForAdapterPosition could return null.
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            TextView rowTitle = row.findViewById(R.id.achievement_title);
            // Rows without a title view are skipped by the null check.
            if (rowTitle != null && rowTitle.getText().toString().equals(context.getString(title))) {
                return row;
            }
        }
        // Reaching the end of the adapter with no match fails with the title as message.
        throw new AssertionError(context.getString(title));
    }

    private void clickItem(int listId, int position) {
        RecyclerView list = host.activity().findViewById(listId);
        // The row must already be bound, or findViewHolderForAdapterPosition returns null and the
        // click throws.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.profile_item_photo).performClick();
    }

    private void tab(int position) {
        ((TabLayout) host.activity().findViewById(R.id.profile_tab_layout)).getTabAt(position).view.performClick();
        host.settle(100);
    }

    private String text(int id) {
        return ((TextView) host.activity().findViewById(id)).getText().toString();
    }
}
