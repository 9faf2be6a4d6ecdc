/*
 * Checks Home's bell and safe screens on a returning user's app, with a fixed 360 × 640 dp screen
 * so list rows get laid out. Notifications and history entries are saved straight into
 * repositories, the screens are opened by tapping, and state is read from list rows, drawables and
 * the repositories. The row helpers scroll a list to a position, and drawables are identified by
 * the resource they were created from.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.HistoryItem;
import com.rennenia.cryptofunapps.models.Notification;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.NotificationRepositoryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

/** Home's bell (notifications, read on sight) and safe (the balance history). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NotificationsHistoryJobTest {

    /**
     * One minute in milliseconds, spacing the entries so their order in time is fixed.
     */
    private static final long MINUTE = 60_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final HistoryRepositoryImpl history = new HistoryRepositoryImpl(context);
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
    public void theBellListsNotificationsNewestFirstAndReadsThemAfterAMoment() {
        NotificationRepositoryImpl notifications = new NotificationRepositoryImpl(context);
        // A single unread notification is enough to switch the bell to its active icon.
        notifications.saveNotification(new Notification("Аукцион завершён", System.currentTimeMillis(), false));
        assertEquals(R.drawable.active_notification_icon, backgroundOf(R.id.home_notification_but));

        host.tap(R.id.home_notification_but);
        // Newest first: the notification just saved sits above the daily reward notification.
        assertEquals("Аукцион завершён", rowText(R.id.notifications_recycler_view, 0, R.id.notification_title));
        assertEquals(context.getString(R.string.notificationDailyReward),
                rowText(R.id.notifications_recycler_view, 1, R.id.notification_title));
        assertEquals(R.drawable.notification_unread, backgroundOf(row(R.id.notifications_recycler_view, 0).findViewById(R.id.notification_layout)));

        // Half a second of main-looper time lets the screen mark everything read and redraw the
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(notifications.getUnread().isEmpty());
        assertEquals(R.drawable.notification_read, backgroundOf(row(R.id.notifications_recycler_view, 0).findViewById(R.id.notification_layout)));

        host.tap(R.id.notifications_back_but);
        // With nothing left unread, the bell is back to its plain icon.
        assertEquals(R.drawable.notification_icon, backgroundOf(R.id.home_notification_but));
    }

    @Test
    public void theSafeShowsTheHistoryNewestFirstWithItsProfitAndMarksItSeen() {
        long now = System.currentTimeMillis();
        // The shown sum is 1000 + 500 = 1500; the −200 entry does not lower it.
        history.saveHistoryItem(new HistoryItem(context.getString(R.string.dailyTitle), now - 3 * MINUTE, 1000L, 0));
        history.saveHistoryItem(new HistoryItem(context.getString(R.string.success_deal), now - 2 * MINUTE, 500L, 1));
        history.saveHistoryItem(new HistoryItem("Убыточная сделка", now - MINUTE, -200L, 0));

        host.tap(R.id.home_safe);

        assertEquals("$ 1500", ((TextView) host.activity().findViewById(R.id.history_profit_sum)).getText().toString());
        // Rows run newest first: the −200 from a minute ago, then the +500, which is shown in
        // green.
        assertEquals("-$200", rowText(R.id.history_recycler_view, 0, R.id.operation_win_sum));
        TextView won = row(R.id.history_recycler_view, 1).findViewById(R.id.operation_win_sum);
        assertEquals("+$500", won.getText().toString());
        assertEquals(context.getColor(R.color.green), won.getCurrentTextColor());
        // Opening the safe marks every entry as checked.
        assertTrue(history.getUnchecked().isEmpty());
    }

    @Test
    public void theSafeKeepsOnlyTheThirtyNewestEntries() {
        long now = System.currentTimeMillis();
        // Counting down saves the oldest entry first: win sum i sits at i minutes ago, so 32 is
        // the oldest.
        for (int i = 32; i > 0; i--) {
            history.saveHistoryItem(new HistoryItem(context.getString(R.string.success_deal), now - i * MINUTE, (long) i, 1));
        }

        host.tap(R.id.home_safe);

        // Opening the safe trims storage to 30 entries: those with win sums 31 and 32 are gone,
        // and the first kept, 30, is the oldest one left.
        List<HistoryItem> kept = history.getAll();
        assertEquals(30, kept.size());
        assertEquals(30L, (long) kept.get(0).getWinSum());
        assertEquals(30, ((RecyclerView) host.activity().findViewById(R.id.history_recycler_view)).getAdapter().getItemCount());
    }

    private View row(int listId, int position) {
        RecyclerView list = host.activity().findViewById(listId);
        // Scrolling and idling first gets the holder at that position bound, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int listId, int position, int textId) {
        return ((TextView) row(listId, position).findViewById(textId)).getText().toString();
    }

    private int backgroundOf(int id) {
        return backgroundOf(host.activity().findViewById(id));
    }

    private int backgroundOf(View view) {
        // Robolectric records which resource a drawable was created from, so comparing that id
        // identifies the icon shown.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
