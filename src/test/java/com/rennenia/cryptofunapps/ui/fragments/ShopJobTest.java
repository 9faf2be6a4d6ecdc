/*
 * Checks buying in the shop reached from Home's shop button. A price is allowed only from the
 * available balance, the total falls with it, and bought items show the bought label and refuse
 * clicks. Balances and bought flags are written to the repositories before the shop opens. Buy
 * buttons come from position 0 of the luxury and emoji lists, and results are read back through
 * the same repositories.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.models.UserInfo;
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

/** The shop, opened from Home, sells properties and profile items for available money. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final UserInfoRepositoryImpl users = new UserInfoRepositoryImpl(context);
    private final PropertyRepositoryImpl properties = new PropertyRepositoryImpl(context);
    private final ProfileItemRepositoryImpl profileItems = new ProfileItemRepositoryImpl(context);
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
    public void buyingAPropertyAndAnEmojiChargesBothBalancesAndMarksThemBought() {
        // From 1,500,000 the shown balance drops to 500,000 after the first luxury property, so it
        // costs 1,000,000. The final 200,000 means the first emoji costs 300,000.
        setBalance(1_500_000L, 1_500_000L);
        host.tap(R.id.home_shop_but);

        buyButton(R.id.shop_luxury_recycler_view).performClick();
        assertEquals("$ 500,000", ((TextView) host.activity().findViewById(R.id.shop_balance)).getText().toString());
        ((TabLayout) host.activity().findViewById(R.id.shop_mode_tab)).getTabAt(1).view.performClick();
        // Tab 1 of the mode tabs holds the emoji list, and the settle lets it show before its
        // first row is read.
        host.settle(100);
        buyButton(R.id.shop_emoji_recycler_view).performClick();

        assertEquals(1, (int) firstLuxury().isBought());
        assertEquals(1, (int) firstEmoji().getIs_bought());
        UserInfo user = users.getUserInfo();
        assertEquals(200_000L, (long) user.getTotalBalance());
        assertEquals(200_000L, (long) user.getAvailableBalance());
        // The label change is read from the same bound row after the purchase.
        assertEquals(context.getString(R.string.shopBought), buyButton(R.id.shop_emoji_recycler_view).getText().toString());
    }

    @Test
    public void moneyTiedUpInDealsDoesNotBuyAndTheNotEnoughPopupShows() {
        // Two million in total, but only half a million of it is free.
        setBalance(2_000_000L, 500_000L);
        host.tap(R.id.home_shop_but);

        // The first luxury item costs 1,000,000, more than the 500,000 available though less than
        // the 2,000,000 total.
        buyButton(R.id.shop_luxury_recycler_view).performClick();
        host.settle(100);

        DialogFragment popup = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("notMoney");
        assertTrue(popup.getDialog().isShowing());
        assertEquals(context.getString(R.string.moneyIsNotEnoughShopDescription),
                ((TextView) popup.requireView().findViewById(R.id.commission_description)).getText().toString());
        // When the popup shows, nothing is marked bought and neither balance changes.
        assertEquals(0, (int) firstLuxury().isBought());
        assertEquals(500_000L, (long) users.getUserInfo().getAvailableBalance());
        assertEquals(2_000_000L, (long) users.getUserInfo().getTotalBalance());
    }

    @Test
    public void itemsBoughtBeforeShowAsBoughtAndCannotBeBoughtAgain() {
        setBalance(5_000_000L, 5_000_000L);
        PropertyItem luxury = firstLuxury();
        // Both items are marked bought in storage before the shop opens, so the labels must come
        // from stored state.
        properties.setPropertyBought(luxury.getId());
        ProfileItem emoji = firstEmoji();
        emoji.setIs_bought(1);
        profileItems.updateProfileItem(emoji);

        host.tap(R.id.home_shop_but);
        ((TabLayout) host.activity().findViewById(R.id.shop_mode_tab)).getTabAt(1).view.performClick();
        host.settle(100);

        for (int list : new int[]{R.id.shop_luxury_recycler_view, R.id.shop_emoji_recycler_view}) {
            Button button = buyButton(list);
            assertEquals(context.getString(R.string.shopBought), button.getText().toString());
            // The balance of 5,000,000 would cover the price, so being bought is what makes the
            // button unclickable.
            assertFalse(button.isClickable());
        }
    }

    private PropertyItem firstLuxury() {
        return properties.getAllByCategory(context.getString(R.string.luxuryCategory)).get(0);
    }

    private ProfileItem firstEmoji() {
        return profileItems.getAllByCategory(context.getString(R.string.emoji)).get(0);
    }

    private Button buyButton(int listId) {
        RecyclerView list = host.activity().findViewById(listId);
        // The first row must be bound, or findViewHolderForAdapterPosition returns null and the
        // lookup throws.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shop_buy_button);
    }

    private void setBalance(long total, long available) {
        UserInfo user = users.getUserInfo();
        user.setTotalBalance(total);
        user.setAvailableBalance(available);
        // Both balances are written in one update, so each test controls how much money is free
        // and how much is tied up.
        users.updateUserInfo(user);
    }
}
