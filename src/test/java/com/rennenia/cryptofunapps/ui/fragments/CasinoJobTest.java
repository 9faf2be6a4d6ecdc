/*
 * Drives the chest screen of a returning user's app and checks the money and prizes it hands out,
 * reading results back through the same repositories the app writes to. The first test pushes with
 * enough free money and waits in real time for the background round thread to finish. It then
 * replays the main looper task by task to record the order in which chests light up, and takes the
 * drawn prize. The other tests cover a refused push below 5000 available, and repeated direct
 * popups until both a money prize and an item prize have been taken. Helpers check item ownership
 * and write balances straight into storage.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.popups.CasinoPopup;
import com.rennenia.cryptofunapps.utils.CasinoThread;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The chest: from Home's chest tile, a push costs $5000 and opens a chest with a prize. */
@RunWith(RobolectricTestRunner.class)
public class CasinoJobTest {

    /**
     * These repositories are built on the application context, so they read what the launched app
     * stored; setBalance writes through users before each scenario.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserInfoRepositoryImpl users = new UserInfoRepositoryImpl(context);
    private final PropertyRepositoryImpl properties = new PropertyRepositoryImpl(context);
    private final ProfileItemRepositoryImpl profileItems = new ProfileItemRepositoryImpl(context);
    private AppHost host;

    @Before
    public void returningUserAtHome() throws IOException {
        // Each test starts from a fresh returning-user app, which close() in @After shuts down.
        host = AppHost.launchReturning();
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void aPushChargesFiveThousandSweepsTheChestsInOrderAndTheDrawnPrizeIsTaken() throws InterruptedException {
        // 20000 total and 10000 available: one 5000 push should leave 15000 and 5000.
        setBalance(20_000L, 10_000L);
        host.tap(R.id.home_navigation_chest);

        host.activity().findViewById(R.id.push_button).performClick();
        assertEquals(15_000L, (long) users.getUserInfo().getTotalBalance());
        assertEquals(5_000L, (long) users.getUserInfo().getAvailableBalance());
        // The push also counts one execution of the fifth daily task, which is looked up by its
        // localized title.
        assertEquals(1, (int) new DailyTaskRepositoryImpl(context)
                .getDailyTask(context.getString(R.string.dailyTasksFifthTaskTitle)).getCountOfExecutions());
        // The round runs on its own thread and posts its changes to the main thread: let the
        // thread end, then replay them.
        long end = System.currentTimeMillis() + 15_000;
        // seen guards the exit: without it the loop would stop at once if the round thread had not
        // appeared yet. The 15 s deadline bounds the wait if the thread never starts or never
        // ends.
        boolean seen = false;
        while (System.currentTimeMillis() < end) {
            boolean running = roundRunning();
            if (seen && !running) break;
            seen |= running;
            Thread.sleep(20);
        }
        // The highlight goes round the 2x2 chests: first, second, fourth, third (CasinoThread
        // takes the fourth chest as its fifth argument).
        assertEquals(Arrays.asList(1, 2, 4, 3, 1, 2, 4, 3), sweep());
        // Polls up to 50 times, settling 100 ms each time, for the result popup tagged "casino",
        // which may not exist yet when the replay ends.
        for (int i = 0; i < 50 && host.activity().getSupportFragmentManager().findFragmentByTag("casino") == null; i++) {
            host.settle(100);
        }

        DialogFragment popup = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("casino");
        String prize = ((TextView) popup.requireView().findViewById(R.id.prize_title)).getText().toString();
        popup.requireView().findViewById(R.id.take_prize_but).performClick();
        host.settle(100);

        // Money prizes are titled "$ " plus an amount, so a title of "$ 2500" would mean available
        // 5000 + 2500 = 7500. Any other title is an item name that must now be owned.
        if (prize.startsWith("$ ")) {
            assertEquals(5_000L + Long.parseLong(prize.substring(2)), (long) users.getUserInfo().getAvailableBalance());
        } else {
            assertTrue(prize, isBought(prize));
        }
    }

    @Test
    public void lessThanFiveThousandFreeOpensNoChest() {
        // 4999 is one below the 5000 price, the largest amount that should still be refused.
        setBalance(20_000L, 4_999L);
        host.tap(R.id.home_navigation_chest);
        host.tap(R.id.push_button);

        // The refusal shows the "notMoney" popup with the chest-specific text, and nothing is
        // charged or counted.
        DialogFragment popup = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("notMoney");
        assertEquals(context.getString(R.string.moneyIsNotEnoughChestDescription),
                ((TextView) popup.requireView().findViewById(R.id.commission_description)).getText().toString());
        assertEquals(4_999L, (long) users.getUserInfo().getAvailableBalance());
        assertEquals(20_000L, (long) users.getUserInfo().getTotalBalance());
        assertEquals(0, (int) new DailyTaskRepositoryImpl(context)
                .getDailyTask(context.getString(R.string.dailyTasksFifthTaskTitle)).getCountOfExecutions());
    }

    @Test
    public void everyKindOfPrizeIsGrantedWhenTakenAndNothingWhenClosed() {
        // Popups here are shown directly instead of through a push, so no 5000 is taken, and each
        // draw is checked against the balance read just before it.
        setBalance(10_000L, 10_000L);
        // Closing without taking must leave available unchanged, and a boughtCount of 0 shows that
        // no item was granted either.
        CasinoPopup closed = show();
        closed.requireView().findViewById(R.id.casino_close_popup).performClick();
        host.settle(50);
        assertEquals(10_000L, (long) users.getUserInfo().getAvailableBalance());
        assertEquals(0, boughtCount());

        boolean money = false;
        boolean item = false;
        // Draws repeat at most 60 times and stop early once both a money prize and an item prize
        // have been taken; the final assertion fails if 60 draws never showed both kinds.
        for (int draw = 0; draw < 60 && !(money && item); draw++) {
            long available = users.getUserInfo().getAvailableBalance();
            CasinoPopup popup = show();
            String prize = ((TextView) popup.requireView().findViewById(R.id.prize_title)).getText().toString();
            popup.requireView().findViewById(R.id.take_prize_but).performClick();
            host.settle(20);
            if (prize.startsWith("$ ")) {
                money = true;
                assertEquals(available + Long.parseLong(prize.substring(2)), (long) users.getUserInfo().getAvailableBalance());
            } else {
                item = true;
                assertTrue(prize, isBought(prize));
            }
        }
        assertTrue(money && item);
    }

    /** Replays the main thread's queue one message at a time, noting each newly selected chest. */
    private static boolean roundRunning() {
        // Returns true while any live thread has CasinoThread anywhere on its stack, that is,
        // while the round's background work is still executing.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(CasinoThread.class.getName())) return true;
            }
        }
        return false;
    }

    /**
     * Runs queued main-thread tasks one at a time. After each task it records the 1-based position
     * of every chest whose drawable came from selected_chest, unless that number equals the last
     * one recorded, so a chest lit across several tasks counts once. Returns when the main looper
     * is idle.
     */
    private List<Integer> sweep() {
        List<ImageView> chests = new ArrayList<>();
        for (int id : new int[]{R.id.first_chest, R.id.second_chest, R.id.third_chest, R.id.fourth_chest}) {
            chests.add(host.activity().findViewById(id));
        }
        List<Integer> selected = new ArrayList<>();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!looper.isIdle()) {
            looper.runOneTask();
            for (int i = 0; i < 4; i++) {
                // The shadow drawable records the resource it was created from, so selection is
                // read from that id rather than from pixels.
                boolean isSelected = shadowOf(chests.get(i).getDrawable()).getCreatedFromResId() == R.drawable.selected_chest;
                if (isSelected && (selected.isEmpty() || selected.get(selected.size() - 1) != i + 1)) {
                    selected.add(i + 1);
                }
            }
        }
        return selected;
    }

    /**
     * Shows a fresh CasinoPopup under the "casino" tag and settles briefly so that requireView()
     * has a view.
     */
    private CasinoPopup show() {
        CasinoPopup popup = new CasinoPopup();
        popup.show(host.activity().getSupportFragmentManager(), "casino");
        host.settle(20);
        return popup;
    }

    /**
     * A prize counts as won if a property or a profile item with exactly this name has its bought
     * flag at 1.
     */
    private boolean isBought(String name) {
        for (PropertyItem property : properties.getAll()) {
            if (property.getName().equals(name) && property.isBought() == 1) {
                return true;
            }
        }
        for (ProfileItem profileItem : profileItems.getAll()) {
            if (profileItem.getName().equals(name) && profileItem.getIs_bought() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds up the bought flags of every property and profile item; when each flag is 0 or 1, this
     * is the number of items owned.
     */
    private int boughtCount() {
        int count = 0;
        for (PropertyItem property : properties.getAll()) {
            count += property.isBought();
        }
        for (ProfileItem profileItem : profileItems.getAll()) {
            count += profileItem.getIs_bought();
        }
        return count;
    }

    /**
     * Reads, changes and writes back the whole UserInfo, so its other fields keep their stored
     * values.
     */
    private void setBalance(long total, long available) {
        UserInfo user = users.getUserInfo();
        user.setTotalBalance(total);
        user.setAvailableBalance(available);
        users.updateUserInfo(user);
    }
}
