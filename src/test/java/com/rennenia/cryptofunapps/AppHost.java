package com.rennenia.cryptofunapps;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkManagerImpl;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.StandInServers;

/**
 * Does the host's part for the start and the tests: starts the server stand-ins (which point the
 * app's settings at them), gives Play's install-referrer service when a referrer is named, starts
 * the content providers the manifest declares (WorkManager), and launches MainActivity.
 */
public final class AppHost {
    public final StandInServers servers;
    private ActivityController<MainActivity> controller;

    private AppHost(StandInServers servers) {
        this.servers = servers;
    }

    public static AppHost launch() throws IOException {
        return launch(null);
    }

    /** As launch(), with Play's install-referrer service answering this referrer; none when null. */
    public static AppHost launch(String referrer) throws IOException {
        AppHost host = new AppHost(StandInServers.start());
        if (referrer != null) playInstallReferrerService(referrer);
        forgetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.rennenia.cryptofunapps.androidx-startup");
        host.controller = Robolectric.buildActivity(MainActivity.class).setup();
        host.settle(300);
        return host;
    }

    /**
     * A returning user's app: the first run goes on without registration, then the app starts
     * again on the same data and shows Home after the interstitial.
     */
    public static AppHost launchReturning() throws IOException {
        return launchReturning(null);
    }

    /** As launchReturning(), with Play's install-referrer service answering this referrer on the first run. */
    public static AppHost launchReturning(String referrer) throws IOException {
        AppHost host = launch(referrer);
        host.continueWithoutRegistration();
        host.restart();
        return host;
    }

    /**
     * Stand-in for Play's install-referrer service, as the Play Store on a device gives it: the
     * package com.android.vending at the version the client asks for, its service for the bind
     * action, and a binder whose one call answers the referrer under "install_referrer".
     */
    private static void playInstallReferrerService(String referrer) {
        ComponentName component = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component);
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = component.getPackageName();
        playStore.versionCode = 80837300;
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(playStore);
        packages.addServiceIfNotPresent(component);
        packages.addIntentFilterForService(component, new IntentFilter(bind.getAction()));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, component,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle answer = new Bundle();
                        answer.putString("install_referrer", referrer);
                        return answer;
                    }
                });
    }

    /**
     * Each launch is a new process to the app: WorkManager and androidx.startup keep their
     * instances in static fields, which would otherwise still hold an earlier test's application
     * and database.
     */
    private static void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
        try {
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field initializer = AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public MainActivity activity() {
        return controller.get();
    }

    /** Goes on from the first run's welcome dialog without registration: Home, after an interstitial. */
    public void continueWithoutRegistration() {
        DialogFragment welcome = (DialogFragment) activity().getSupportFragmentManager().findFragmentByTag("welcome");
        welcome.requireView().findViewById(R.id.welcome_without_registration).performClick();
        settle(500);
    }

    /** The screen placed in the activity's main frame. */
    public Fragment shown() {
        return activity().getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** How many of the activity's fragments carry this tag. */
    public int fragmentsTagged(String tag) {
        int count = 0;
        for (Fragment fragment : activity().getSupportFragmentManager().getFragments()) {
            if (tag.equals(fragment.getTag())) count++;
        }
        return count;
    }

    /** Taps the activity's view with this id and lets the app answer. */
    public void tap(int id) {
        activity().findViewById(id).performClick();
        settle(200);
    }

    /** Settles until the condition holds (the first run in a JVM is slow), for about 30 s at most. */
    public void settleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) settle(100);
    }

    /** Whether the trading screen shows its price and has drawn its first candles, the pair spinner's first pick. */
    public boolean tradingScreenLoaded() {
        TextView price = activity().findViewById(R.id.trade_cur_price);
        return price != null && price.length() > 0
                && ((CandleStickChart) activity().findViewById(R.id.trade_candle_chart)).getData() != null;
    }

    /** Settles until this view is shown and the pager page holding it has come to rest: a slide takes several frames. */
    public void settleUntilPageShows(int id) {
        settleUntil(() -> {
            View view = activity().findViewById(id);
            for (ViewParent parent = view == null ? null : view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof ViewPager2) return ((ViewPager2) parent).getScrollState() == ViewPager2.SCROLL_STATE_IDLE;
            }
            return view != null;
        });
    }

    /** Lets the main looper run, together with the app's own threads, for about this long. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the activity again from its saved state, as the system does on rotation. */
    public void recreate() {
        controller.recreate();
        settle(300);
    }

    /** The user leaves the app for another one: the activity is paused and stopped. */
    public void leave() {
        controller.pause().stop();
        settle(100);
    }

    /** Closes the app as the system would and opens it again on the same app data. */
    public void restart() {
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(300);
    }

    public void close() {
        controller.pause().stop().destroy();
        servers.stop();
    }
}
