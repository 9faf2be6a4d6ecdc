/*
 * Drives the premium subscription screen in the running app. Before each test a returning user
 * reaches it from Home through the settings button and the settings' ad row. One test checks the
 * purchase button through the log lines under the SubscriptionManager tag and through the stored
 * user info. The other checks the policy link's dialog.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PremiumJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppHost host;

    /** A returning user opens the premium screen from Home through the settings' ad row. */
    @Before
    public void openPremiumFromSettings() throws Exception {
        host = AppHost.launchReturning();
        host.tap(R.id.home_settings_but);
        host.tap(R.id.settings_ad_layout);
        assertTrue(host.shown() instanceof PremiumFragment);
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void showsTheMonthlyPriceAndActivatingEndsUnpaid() {
        Button activate = host.activity().findViewById(R.id.premium_activate_but);
        assertEquals("199,00 ₽", activate.getText().toString());

        // Clearing the log first keeps earlier lines out of the list, so the two contains checks
        // can only match messages written after the tap.
        ShadowLog.clear();
        host.tap(R.id.premium_activate_but);
        List<String> billing = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SubscriptionManager")) billing.add(item.msg);
        assertTrue("the purchase flow starts: " + billing, billing.contains("STARTING PURCHASE1"));
        assertTrue("and ends unpaid: " + billing, billing.contains("Connection canceled"));
        // A fresh repository reads the stored user after the canceled flow. Premium must still be
        // false, and the screen must not have moved on.
        assertFalse(new UserInfoRepositoryImpl(app).getUserInfo().isPremium());
        assertTrue(host.shown() instanceof PremiumFragment);
    }

    @Test
    public void policyLinkShowsThePolicyUntilClosed() {
        host.tap(R.id.premium_policies);
        DialogFragment policy = (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("policy");
        WebView page = policy.requireView().findViewById(R.id.policyView);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call. Its data must be
        // the policyHtml string and its MIME type text/html.
        assertEquals(app.getString(R.string.policyHtml), shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(page).getLastLoadDataWithBaseURL().mimeType);

        policy.requireView().findViewById(R.id.policyPopupClose).performClick();
        // The tag lookup comes after host.settle, so the dismissal has had time to run before the
        // test checks that the dialog is gone.
        host.settle(200);
        assertNull(host.activity().getSupportFragmentManager().findFragmentByTag("policy"));
        assertTrue(host.shown() instanceof PremiumFragment);
    }
}
