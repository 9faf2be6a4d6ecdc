/*
 * Drives the bottom navigation bar under Robolectric. After launching through AppHost and skipping
 * registration, it clicks each tab in turn. After each click it checks that the fragment in the
 * frame layout and the bar's selected item both match that tab.
 */
package com.rennenia.cryptofunapps.ui.activities;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.ui.fragments.DealsFragment;
import com.rennenia.cryptofunapps.ui.fragments.HomeFragment;
import com.rennenia.cryptofunapps.ui.fragments.ProfileFragment;
import com.rennenia.cryptofunapps.ui.fragments.TournamentFragment;
import com.rennenia.cryptofunapps.ui.fragments.TradingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

    /**
     * Assigned inside the test itself, and close() dereferences it, so every test must launch the
     * host before anything can fail.
     */
    private AppHost host;

    @After
    public void close() {
        host.close();
    }

    @Test
    public void eachTabOfTheBottomBarOpensItsScreen() throws Exception {
        host = AppHost.launch();
        host.continueWithoutRegistration();

        // LinkedHashMap keeps insertion order. Home is shown after continuing without
        // registration, so putting it last makes every click a change of screen.
        Map<Integer, Class<? extends Fragment>> tabs = new LinkedHashMap<>();
        tabs.put(R.id.bottom_trading, TradingFragment.class);
        tabs.put(R.id.bottom_deals, DealsFragment.class);
        tabs.put(R.id.bottom_tournament, TournamentFragment.class);
        tabs.put(R.id.bottom_profile, ProfileFragment.class);
        tabs.put(R.id.bottom_home, HomeFragment.class);
        BottomNavigationView bar = host.activity().findViewById(R.id.bottomNavigationView);
        for (Map.Entry<Integer, Class<? extends Fragment>> tab : tabs.entrySet()) {
            bar.findViewById(tab.getKey()).performClick();
            // Lets the click's fragment transaction run before the frame layout is queried.
            host.settle(300);
            Fragment shown = host.activity().getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            assertEquals(tab.getValue(), shown.getClass());
            // The int cast selects the numeric assertEquals overload rather than comparing an
            // Integer object.
            assertEquals((int) tab.getKey(), bar.getSelectedItemId());
        }
    }
}
