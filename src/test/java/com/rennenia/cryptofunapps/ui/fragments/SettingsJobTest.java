/*
 * Checks the settings screen reached from Home. Its rows lead to the notifications and premium
 * screens and back, restore follows what BillingClient has recorded, and the rate, share and
 * support rows start intents. Started intents are read in order from the ShadowApplication queue.
 * The last test turns on activity checking, so only intents that a registered activity resolves
 * get started.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;


import com.android.billingclient.api.BillingClient;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * The web store page. It is expected both at the end of the share text and as the rate target
     * when no store app resolves.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.rennenia.cryptofunapps";
    private final Application app = RuntimeEnvironment.getApplication();
    private AppHost host;

    /** A returning user on Home opens the settings with Home's settings button. */
    @Before
    public void openSettingsFromHome() throws Exception {
        host = AppHost.launchReturning();
        host.tap(R.id.home_settings_but);
        assertTrue(host.shown() instanceof SettingsFragment);
    }

    @After
    public void close() {
        // Purchases recorded on BillingClient are cleared before closing, so one test's recorded
        // subscription is not seen by the next.
        BillingClient.resetForTest();
        host.close();
    }

    private boolean premium() {
        // A fresh repository on each call returns the stored flag after the latest tap.
        return new UserInfoRepositoryImpl(app).getUserInfo().isPremium();
    }

    @Test
    public void rowsOpenTheirScreensAndBackReturnsHome() {
        host.tap(R.id.settings_notifications_layout);
        assertTrue(host.shown() instanceof NotificationsFragment);
        host.tap(R.id.notifications_back_but);
        assertTrue(host.shown() instanceof SettingsFragment);

        host.tap(R.id.settings_ad_layout);
        assertTrue(host.shown() instanceof PremiumFragment);
        host.tap(R.id.premium_back_but);

        host.tap(R.id.settings_back_but);
        assertTrue(host.shown() instanceof HomeFragment);
    }

    @Test
    public void restoreFollowsTheSubscriptionTheStoreHolds() {
        host.tap(R.id.settings_restore_layout);
        assertFalse("nothing bought, nothing restored", premium());

        // With a recorded monthly_subscription, restore must grant premium. After the reset,
        // restore must take it away again, so restore both sets and clears the flag.
        BillingClient.recordPurchaseForTest("monthly_subscription");
        host.tap(R.id.settings_restore_layout);
        assertTrue("the bought subscription is restored", premium());

        BillingClient.resetForTest();
        host.tap(R.id.settings_restore_layout);
        assertFalse("a subscription the store no longer holds ends premium", premium());
    }

    @Test
    public void rateShareAndSupportStartTheirIntents() {
        ShadowApplication shadowApp = shadowOf(app);
        host.tap(R.id.settings_rate_layout);
        Intent rate = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.rennenia.cryptofunapps"), rate.getData());

        host.tap(R.id.settings_share_layout);
        Intent chooser = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT. Its text is the share string,
        // a space and the store page.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(app.getString(R.string.settingsShareText) + " " + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        host.tap(R.id.settings_support_layout);
        Intent mail = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(app.getString(R.string.settingsSupportSubject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void withoutStoreOrMailAppRateOpensTheBrowserAndSupportNothing() {
        ShadowApplication shadowApp = shadowOf(app);
        // With checkActivities on, Robolectric starts no intent that no registered activity
        // resolves, so only the https browser added here can open anything.
        shadowApp.checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);

        host.tap(R.id.settings_rate_layout);
        // The store-scheme link has no handler here, so rate ends up starting the https store
        // page.
        assertEquals(Uri.parse(STORE_PAGE), shadowApp.getNextStartedActivity().getData());

        host.tap(R.id.settings_support_layout);
        // No mail app is registered, so nothing starts and settings stays shown.
        assertNull(shadowApp.getNextStartedActivity());
        assertTrue(host.shown() instanceof SettingsFragment);
    }
}
