/*
 * Checks that CurrencyInformationApi.getPrice returns the price StandInServers serves for a coin
 * id, as a string cut to three decimals.
 */
package com.rennenia.cryptofunapps.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class CurrencyInformationApiTest {

    @Test
    public void priceIsTheServersPriceCutToThreeDecimals() throws Exception {
        StandInServers servers = StandInServers.start();
        try {
            servers.setPrice("ethereum", 2345.67891);
            // Cut, not rounded: .678, not .679.
            assertEquals("2345.678", CurrencyInformationApi.getPrice("ethereum"));
        } finally {
            // Stopping in finally shuts the servers down even when the assertion fails.
            servers.stop();
        }
    }
}
