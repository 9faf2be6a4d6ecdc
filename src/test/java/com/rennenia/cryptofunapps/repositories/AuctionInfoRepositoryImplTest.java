/*
 * Round-trips AuctionInfo through AuctionInfoRepositoryImpl, whose getAuctionInfo returns a single
 * auction. The read is null before a save and after deleteAuctionInfo. The thirteen-argument
 * constructor's values come back field by field, and updateAuctionInfo rewrites the stored auction
 * so that a later read returns the new values.
 */
package com.rennenia.cryptofunapps.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.rennenia.cryptofunapps.models.AuctionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuctionInfoRepositoryImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void auctionIsNullUntilSavedThenEveryColumnRoundTrips() {
        AuctionInfoRepository repository = new AuctionInfoRepositoryImpl(context);
        // A fresh repository has no auction, so the read returns null rather than an empty object.
        assertNull(repository.getAuctionInfo());

        // The numbers all differ, so a value read back into the wrong field fails its assertion,
        // for example a start bet of 7000 against a user's bet of 6500.
        repository.saveAuctionInfo(new AuctionInfo(true, 1000L, 2000L, 1500L, "Villa", "villa",
                7000L, 12L, 500, 6500L, 3, true, 9));

        AuctionInfo stored = repository.getAuctionInfo();
        assertTrue(stored.isWin());
        assertEquals(1000L, stored.getStartTimestamp());
        assertEquals(2000L, stored.getEndTimestamp());
        assertEquals(1500L, stored.getLastUpdateTimestamp());
        assertEquals("Villa", stored.getPrizeTitle());
        assertEquals("villa", stored.getPrizeImg());
        assertEquals(7000L, stored.getStartBet());
        assertEquals(12L, stored.getBetsCount());
        assertEquals(500, stored.getCurrentStep());
        assertEquals(Long.valueOf(6500L), stored.getUsersBet());
        assertEquals(Integer.valueOf(3), stored.getUsersPlace());
        assertTrue(stored.isJoined());
        assertEquals(Integer.valueOf(9), stored.getPrizeId());
    }

    @Test
    public void newAuctionReadsNoBetAsZeroAndUpdateRewritesTheOneRow() {
        AuctionInfoRepository repository = new AuctionInfoRepositoryImpl(context);
        // A generated auction has no user bet yet (RandomAuctionGenerator uses this constructor).
        repository.saveAuctionInfo(new AuctionInfo(false, 1000L, 2000L, 1000L, "Loft", "loft",
                3000L, 2L, 200, false, 4));
        AuctionInfo auction = repository.getAuctionInfo();
        // With no user's bet given, it reads back as 0, not null.
        assertEquals(Long.valueOf(0L), auction.getUsersBet());

        auction.setJoined(true);
        auction.setUsersBet(3200L);
        auction.setStartBet(3400L);
        repository.updateAuctionInfo(auction);

        // The three changed fields come back with their new values, while untouched ones such as
        // the prize title keep theirs.
        AuctionInfo updated = repository.getAuctionInfo();
        assertTrue(updated.isJoined());
        assertEquals(Long.valueOf(3200L), updated.getUsersBet());
        assertEquals(3400L, updated.getStartBet());
        assertEquals("Loft", updated.getPrizeTitle());

        // Deleting returns the repository to the state where the read gives null.
        repository.deleteAuctionInfo();
        assertNull(repository.getAuctionInfo());
    }
}
