/*
 * Follows an auction's bidder list through AuctionUserRepositoryImpl: two saved bidders, the
 * player joining through RandomAuctionUsersGenerator.joinUser, deletion by id, and
 * updateAuctionUsers replacing the whole list, down to empty. The auction is saved first because
 * joinUser also stores it as joined, with the player's bet, in AuctionInfoRepositoryImpl.
 */
package com.rennenia.cryptofunapps.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.AuctionUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.utils.RandomAuctionUsersGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuctionUserRepositoryImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void joiningBidderComesLastAndUpdateReplacesTheBidders() {
        AuctionInfoRepository infoRepository = new AuctionInfoRepositoryImpl(context);
        AuctionUserRepository userRepository = new AuctionUserRepositoryImpl(context);
        infoRepository.saveAuctionInfo(new AuctionInfo(false, 1000L, 2000L, 1000L, "Loft", "loft",
                1400L, 2L, 200, false, 4));
        userRepository.saveAuctionUser(new AuctionUser("first", 1100L, 1000L, "a", "b", "c", 1, false));
        userRepository.saveAuctionUser(new AuctionUser("second", 1200L, 1200L, "a", "b", "c", 2, false));

        // As AuctionMakeBetPopup places the player's bet.
        AuctionInfo auction = infoRepository.getAuctionInfo();
        auction.setUsersBet(1600L);
        // The player's row is appended after the existing bidders, with the 1600 bet and the
        // own-user flag, and the auction is saved as joined with that bet, as the assertions below
        // check.
        new RandomAuctionUsersGenerator(context, auction).joinUser(player(), 1300L, auction, 1600L);

        List<AuctionUser> users = userRepository.getAll();
        assertEquals(3, users.size());
        assertEquals("first", users.get(0).getName());
        assertEquals("second", users.get(1).getName());
        assertEquals("me", users.get(2).getName());
        assertEquals(Long.valueOf(1600L), users.get(2).getBet());
        assertTrue(users.get(2).isOurUser());
        assertFalse(users.get(1).isOurUser());
        AuctionInfo joined = infoRepository.getAuctionInfo();
        assertTrue(joined.isJoined());
        assertEquals(Long.valueOf(1600L), joined.getUsersBet());

        // Leaving the auction (AuctionBetsFragment) deletes the player's row by id.
        userRepository.deleteAuctionUser(users.get(2).getId());
        // Only the player's row went; the two earlier bidders remain.
        assertEquals(2, userRepository.getAll().size());

        List<AuctionUser> replaced = new ArrayList<>();
        replaced.add(users.get(1));
        replaced.add(new AuctionUser("third", 1400L, 1800L, "a", "b", "c", 3, false));
        // The list replaces every stored bidder rather than merging with them: "first" is gone,
        // "second" is kept and "third" is added, which leaves two rows, not three.
        userRepository.updateAuctionUsers(replaced);
        users = userRepository.getAll();
        assertEquals(2, users.size());
        assertEquals("second", users.get(0).getName());
        assertEquals("third", users.get(1).getName());

        // A new auction starts with no bidders (RandomAuctionGenerator).
        userRepository.updateAuctionUsers(new ArrayList<>());
        // An empty list leaves no bidders at all.
        assertTrue(userRepository.getAll().isEmpty());
    }

    /**
     * Only the name "me" is checked by the assertions; the other arguments just fill the UserInfo
     * constructor.
     */
    private static UserInfo player() {
        return new UserInfo("me", 100000L, 100000L, 0L, 0L, 0, 0, 0L, 0L, 0L, 0, 0, 0, 1, 0,
                true, false, false, 0L, 0L, false);
    }
}
