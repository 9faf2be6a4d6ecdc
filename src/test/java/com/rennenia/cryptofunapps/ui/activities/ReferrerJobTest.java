/*
 * Checks how an install referrer string passed to AppHost.launch becomes the stored click_id and
 * the beacons recorded in host.servers. The referrer key supplies the click id, which goes to
 * /visitor and into each /salary beacon. A referrer without one stores nothing and sends no
 * salary.
 */
package com.rennenia.cryptofunapps.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.ui.fragments.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ReferrerJobTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("AppDataBase", Context.MODE_PRIVATE);
    private AppHost host;

    @After
    public void close() {
        host.close();
    }

    @Test
    public void theReferrersClickIdGoesToTheVisitorBeaconAndWithEachPaidAdToTheSalaryBeacon() throws IOException {
        // A "google-play" utm_source is no click id: the referrer key gives it.
        host = AppHost.launch("utm_source=google-play&referrer=abc123");

        // Read from the same AppDataBase preferences the app writes.
        assertEquals("abc123", prefs.getString("click_id", null));
        assertTrue(host.servers.beacons().contains("/visitor?visitorId=abc123"));

        host.continueWithoutRegistration();
        assertTrue(host.shown() instanceof HomeFragment);
        // The interstitial before Home and Home's banner, each paid once.
        assertEquals(2, salaries());
    }

    @Test
    public void aPaddedClickIdKeepsItsEncodedEqualsSigns() throws IOException {
        // %3D is the URL encoding of '=', so the id must be decoded to "ab12==" and not cut at the
        // first equals sign.
        host = AppHost.launch("utm_source=google-play&referrer=ab12%3D%3D");

        assertEquals("ab12==", prefs.getString("click_id", null));
    }

    @Test
    public void aReferrerWithoutAClickIdStoresNoneAndSendsNoSalary() throws IOException {
        host = AppHost.launch("utm_medium=organic");

        assertNull(prefs.getString("click_id", null));
        host.continueWithoutRegistration();
        assertTrue(host.shown() instanceof HomeFragment);
        // Without a click id, the visitor beacon goes out with no visitorId query.
        assertTrue(host.servers.beacons().contains("/visitor"));
        assertEquals(0, host.servers.beacons().stream().filter(beacon -> beacon.startsWith("/salary")).count());
    }

    /** Salary beacons for the click id abc123, each with the stand-in ads' paid value in USD. */
    private long salaries() {
        // Counts only exact matches, so a salary beacon with another value or id does not count.
        return host.servers.beacons().stream().filter(beacon -> beacon.equals("/salary?salary=0.0025&visitorId=abc123")).count();
    }
}
