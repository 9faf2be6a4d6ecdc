/*
 * Drives the first-run help flows end to end under Robolectric: registration from the welcome
 * dialog, then the tutorial dialog tagged "tag", which either starts a chain of tooltip popups or
 * is skipped. It also covers the ticket and commission info popups, reached from Home and from an
 * opened deal. Each test builds its own AppHost through registerAndGetTutorial or openHome and
 * stores it in the shared host field, and close() ends it after the test. Dialogs are found by tag
 * through the support fragment manager, while tooltip steps are read as the application's most
 * recent PopupWindow.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TooltipTourTest {

    /**
     * Set by the setup helper each test calls and closed in close(); it stays null if a test fails
     * before launching, which the null check there allows for.
     */
    private AppHost host;

    @After
    public void close() {
        if (host != null) host.close();
    }

    private FragmentManager fragments() {
        return host.activity().getSupportFragmentManager();
    }

    private <T extends View> T view(int id) {
        return host.activity().findViewById(id);
    }

    /**
     * Robolectric's application shadow keeps the last PopupWindow shown, so each tooltip step can
     * be read here after the previous one is replaced; it returns null when no popup has been
     * shown at all, which skipOnlyClosesTheTutorial relies on.
     */
    private PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** First run: registers from the welcome dialog, which opens the trading screen for the first time. */
    private DialogFragment registerAndGetTutorial() throws Exception {
        host = AppHost.launch();
        ((DialogFragment) fragments().findFragmentByTag("welcome")).requireView()
                .findViewById(R.id.welcome_registration_button).performClick();
        // The registration page must be in place before its inputs are looked up by id below.
        host.settle(500);
        ((EditText) view(R.id.registration_name_input)).setText("Penguin");
        ((EditText) view(R.id.registration_email_input)).setText("tour" + System.nanoTime() + "@example.com");
        ((EditText) view(R.id.registration_password_input)).setText("secret1");
        ((EditText) view(R.id.registration_password_repeat_input)).setText("secret1");
        // The email set above carries System.nanoTime(), so each call registers a different
        // address.
        view(R.id.registration_button).performClick();
        // Registration counts as done only when the tutorial dialog exists and the host reports
        // the trading screen loaded, because the tests then act on both.
        host.settleUntil(() -> fragments().findFragmentByTag("tag") != null && host.tradingScreenLoaded());
        return (DialogFragment) fragments().findFragmentByTag("tag");
    }

    @Test
    public void tutorialButtonWalksTheTourToItsLastStep() throws Exception {
        DialogFragment tutorial = registerAndGetTutorial();
        tutorial.requireView().findViewById(R.id.tutorial_button).performClick();
        host.settle(300);
        // Starting the tour dismisses the tutorial dialog before the first tooltip appears.
        assertNull(fragments().findFragmentByTag("tag"));

        PopupWindow step = latestPopup();
        assertTrue(step.isShowing());
        // One next-button id per transition: the first two steps have their own ids and the other
        // seven share tooltip_next, so nine clicks walk from step one to step ten.
        int[] nexts = {R.id.first_tooltip_next, R.id.second_tooltip_next, R.id.tooltip_next, R.id.tooltip_next,
                R.id.tooltip_next, R.id.tooltip_next, R.id.tooltip_next, R.id.tooltip_next, R.id.tooltip_next};
        for (int i = 0; i < nexts.length; i++) {
            step.getContentView().findViewById(nexts[i]).performClick();
            // Step seven follows the buy click after 500 ms of the looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            host.settle(200);
            PopupWindow following = latestPopup();
            // assertNotSame proves that a new popup replaced the old one; the message names the
            // step just reached, so i = 0 reports step 2 and i = 8 reports step 10.
            assertNotSame("step " + (i + 2), step, following);
            assertFalse(step.isShowing());
            assertTrue(following.isShowing());
            step = following;
        }
        ViewPager2 pager = view(R.id.trade_view_pager);
        assertEquals(1, pager.getCurrentItem()); // the last steps explain the order page
        // The final step has no next button, only tooltip_close.
        assertEquals(null, step.getContentView().findViewById(R.id.tooltip_next));

        step.getContentView().findViewById(R.id.tooltip_close).performClick();
        host.settle(300);
        assertFalse(step.isShowing());
        // Closing the last step returns the order pager to its first page.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void skipOnlyClosesTheTutorial() throws Exception {
        DialogFragment tutorial = registerAndGetTutorial();
        tutorial.requireView().findViewById(R.id.tutorial_skip).performClick();
        host.settle(300);

        assertNull(fragments().findFragmentByTag("tag"));
        // No popup was ever shown, so skipping starts no part of the tour.
        assertNull(latestPopup());
        assertTrue(fragments().findFragmentById(R.id.frame_layout) instanceof TradingFragment);

        // Back from the settings, the trading screen does not show the tutorial again.
        view(R.id.trade_settings_but).performClick();
        host.settle(300);
        view(R.id.settings_back_but).performClick();
        host.settle(500);
        assertTrue(fragments().findFragmentById(R.id.frame_layout) instanceof TradingFragment);
        assertNull(fragments().findFragmentByTag("tag"));
    }

    /** First run, on without registration, to Home. */
    private void openHome() throws Exception {
        host = AppHost.launch();
        host.continueWithoutRegistration();
        // Home is ready once the home_safe view exists.
        host.settleUntil(() -> view(R.id.home_safe) != null);
    }

    @Test
    public void ticketPopupClosesOrLeadsToPremium() throws Exception {
        openHome();
        view(R.id.home_safe).performClick();
        // home_safe leads to the history screen, whose tickets-about button opens the popup.
        host.settleUntil(() -> view(R.id.history_tickets_about) != null);

        view(R.id.history_tickets_about).performClick();
        host.settle(300);
        DialogFragment tickets = (DialogFragment) fragments().findFragmentByTag("aboutTickets");
        tickets.requireView().findViewById(R.id.about_tickets_close).performClick();
        host.settle(300);
        assertNull(fragments().findFragmentByTag("aboutTickets"));
        // Closing through the close button leaves the history screen in the main frame.
        assertTrue(fragments().findFragmentById(R.id.frame_layout) instanceof HistoryFragment);

        view(R.id.history_tickets_about).performClick();
        host.settle(300);
        ((DialogFragment) fragments().findFragmentByTag("aboutTickets")).requireView()
                .findViewById(R.id.premium_activate).performClick();
        host.settle(500);
        assertNull(fragments().findFragmentByTag("aboutTickets"));
        // The premium button both dismisses the popup and replaces the main frame with the premium
        // screen.
        assertTrue(fragments().findFragmentById(R.id.frame_layout) instanceof PremiumFragment);
    }

    @Test
    public void commissionPopupExplainsAndCloses() throws Exception {
        openHome();
        // Open a deal from the trading screen and look at it.
        view(R.id.bottom_trading).performClick();
        host.settleUntil(host::tradingScreenLoaded);
        view(R.id.trade_buy_button).performClick();
        host.settleUntilPageShows(R.id.trade_make_deal_button);
        view(R.id.trade_make_deal_button).performClick(); // the default sum, 100
        host.settle(300);
        ((DialogFragment) fragments().findFragmentByTag("makeDeal")).requireView()
                .findViewById(R.id.installButton).performClick();
        host.settle(300);
        ((DialogFragment) fragments().findFragmentByTag("openedDeal")).requireView()
                .findViewById(R.id.open_deal_check).performClick();
        host.settleUntil(() -> view(R.id.about_commission) != null);
        // Checking the opened deal lands on the selected-deal screen, where the commission info
        // button is found.
        assertTrue(fragments().findFragmentById(R.id.frame_layout) instanceof SelectedDealFragment);

        view(R.id.about_commission).performClick();
        host.settle(300);
        View popup = ((DialogFragment) fragments().findFragmentByTag("aboutCommission")).requireView();
        assertEquals(host.activity().getString(R.string.commissionPopupTitle),
                ((TextView) popup.findViewById(R.id.commission_popup_title)).getText().toString());
        assertEquals(host.activity().getString(R.string.commissionPopupDescription),
                ((TextView) popup.findViewById(R.id.commission_description)).getText().toString());
        // In this explain-only use, the video-ad button is hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.noMoneyVideoAdButton).getVisibility());
        popup.findViewById(R.id.commission_popup_close).performClick();
        host.settle(300);
        assertNull(fragments().findFragmentByTag("aboutCommission"));
    }
}
