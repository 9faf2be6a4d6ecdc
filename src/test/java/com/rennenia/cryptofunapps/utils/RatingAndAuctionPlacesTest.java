/*
 * Robolectric tests of place movement: how RandomRatingGenerator.refreshRating moves the user's
 * default, week and month places, and which place RandomAuctionUsersGenerator.joinUser gives a
 * joining player. Each test saves a UserInfo, built by the user helper from three last-move times
 * and three places, through UserInfoRepositoryImpl. It then runs the generator and reads the
 * places back from the same repository. The rating tests choose whether a place may move by
 * setting its last-move time to now, a minute ago, or 0.
 */
package com.rennenia.cryptofunapps.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.AuctionUser;
import com.rennenia.cryptofunapps.models.RatingUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepository;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.RatingRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingAndAuctionPlacesTest {

    private static final long MINUTE = 60_000L;
    /**
     * JUnit creates a new instance for each test, so each test builds its own repositories over
     * the Robolectric application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserInfoRepository users = new UserInfoRepositoryImpl(context);

    @Test
    public void monthPlaceHoldsWithinAnHourOfItsLastMove() {
        long now = System.currentTimeMillis();
        // The month place moved a minute ago; the week place last moved three hours ago.
        users.saveUser(user(now, now - 180 * MINUTE, now - MINUTE, 100, 50, 50));

        // The month place last moved a minute ago, within its hour, so it must stay at 50.
        new RandomRatingGenerator(context).refreshRating(context.getString(R.string.monthMode));

        assertEquals(Integer.valueOf(50), users.getUserInfo().getMonthPlace());
    }

    @Test
    public void defaultPlaceMovesOnceAndHoldsUntilItsStepHasPassed() {
        long now = System.currentTimeMillis();
        // Default last moved at time 0, long before its step ended, so one refresh must move it
        // from 100 to 99.
        users.saveUser(user(0L, now, now, 100, 50, 50));

        new RandomRatingGenerator(context).refreshRating(context.getString(R.string.defaultMode));
        assertEquals(Integer.valueOf(99), users.getUserInfo().getDefaultPlace());

        // A refresh right after is within the 36-minute step.
        new RandomRatingGenerator(context).refreshRating(context.getString(R.string.defaultMode));
        // The step counts from the move just made, so a second refresh keeps 99.
        assertEquals(Integer.valueOf(99), users.getUserInfo().getDefaultPlace());
    }

    @Test
    public void withItsTableFilledEachPlaceMovesOneStepAtATimeAndKeepsOneRow() {
        // Every place last moved long ago, so the first refresh of each table moves it.
        users.saveUser(user(0L, 0L, 0L, 100, 50, 50));
        RatingRepositoryImpl ratings = new RatingRepositoryImpl(context);
        for (int modeName : new int[]{R.string.defaultMode, R.string.weekMode, R.string.monthMode}) {
            String mode = context.getString(modeName);
            // generateRating builds the table for the mode, and updateRating stores it. The user's
            // place read right after is the baseline for the moves below.
            ratings.updateRating(mode, new RandomRatingGenerator(context).generateRating(mode));
            int generated = place(modeName);

            new RandomRatingGenerator(context).refreshRating(mode);
            // One refresh moves the place up by exactly one: for example, generated 40 becomes 39.
            // The mode is passed as the message so a failure names the table.
            assertEquals(mode, generated - 1, place(modeName));
            // A refresh right after is within the step.
            new RandomRatingGenerator(context).refreshRating(mode);
            assertEquals(mode, generated - 1, place(modeName));

            // Exactly one row of the mode's table may sit at the user's new place, so the move
            // must not leave a duplicate there.
            int rowsAtPlace = 0;
            for (RatingUser row : ratings.getAllByMode(mode)) {
                if (row.getPlace() == generated - 1) rowsAtPlace++;
            }
            assertEquals(mode, 1, rowsAtPlace);
        }
    }

    private int place(int modeName) {
        UserInfo info = users.getUserInfo();
        // Any resource id other than the default or week mode reads the month place.
        return modeName == R.string.defaultMode ? info.getDefaultPlace()
                : modeName == R.string.weekMode ? info.getWeekPlace() : info.getMonthPlace();
    }

    @Test
    public void joiningPlayerTakesThePlaceAfterTheLastBidder() {
        AuctionInfoRepository auctions = new AuctionInfoRepositoryImpl(context);
        AuctionUserRepository bidders = new AuctionUserRepositoryImpl(context);
        // The AuctionInfo starts with no user place set (0), and the two bidders below hold places
        // 1 and 2.
        auctions.saveAuctionInfo(new AuctionInfo(false, 1000L, 2000L, 1000L, "Loft", "loft",
                1400L, 0L, 200, false, 4));
        bidders.saveAuctionUser(new AuctionUser("first", 1100L, 1000L, "a", "b", "c", 1, false));
        bidders.saveAuctionUser(new AuctionUser("second", 1200L, 1200L, "a", "b", "c", 2, false));
        long now = System.currentTimeMillis();
        users.saveUser(user(now, now, now, 100, 50, 50));
        AuctionInfo auction = auctions.getAuctionInfo();

        // The player joins with a bid of 1300, above both existing bids of 1100 and 1200.
        new RandomAuctionUsersGenerator(context, auction).joinUser(users.getUserInfo(), 1300L, auction, 1600L);

        // The joined player is expected as the third stored row, after the two bidders saved
        // above.
        AuctionUser player = bidders.getAll().get(2);
        assertEquals(Integer.valueOf(3), player.getPlace());
        // The auction's usersPlace must be updated to the same place the player's row got.
        assertEquals(player.getPlace(), auctions.getAuctionInfo().getUsersPlace());
    }

    private static UserInfo user(long defaultMoved, long weekMoved, long monthMoved,
                                 int defaultPlace, int weekPlace, int monthPlace) {
        long now = System.currentTimeMillis();
        // Both balances are 100000; times not passed in are set to now.
        return new UserInfo("me", 100000L, 100000L, now, now, 0, 0, defaultMoved, weekMoved, monthMoved,
                defaultPlace, weekPlace, monthPlace, 1, 0, true, true, true, now, 0L, false);
    }
}
