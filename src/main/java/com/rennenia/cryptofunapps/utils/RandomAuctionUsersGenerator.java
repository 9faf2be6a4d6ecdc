/*
 * Simulates rival bidders in an auction and keeps the stored auction state in step with them. Each
 * instance builds its four repositories from the given Context and records its creation time,
 * which addFirstMembers uses as the opening bidder's timestamp. addFirstMembers seeds the auction
 * with one random bidder. betOverbid adds another random bidder and, when the player has joined
 * and can afford it, rebids for the player. joinUser enters the player. Each of these three
 * rewrites the next start bet, the step and the bet count and saves them. The private helpers and
 * getRandomBetsCount derive bets, timestamps and a bet count from random draws.
 */
package com.rennenia.cryptofunapps.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.AuctionUser;
import com.rennenia.cryptofunapps.models.Notification;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepository;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.NotificationRepository;
import com.rennenia.cryptofunapps.repositories.NotificationRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.popups.MoneyIsNotEnoughPopup;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class RandomAuctionUsersGenerator {

    private Context context;
    private UserInfoRepository userInfoRepository;
    /**
     * One static generator is shared by every instance and by the static getRandomBetsCount.
     */
    private static final Random random = new Random();
    private AuctionUserRepository auctionUserRepository;
    private AuctionInfoRepository auctionInfoRepository;
    private NotificationRepository notificationRepository;
    private AuctionInfo auctionInfo;
    private long membersCount;
    private long currentTimestamp;
    /**
     * Set only by the three-argument constructor; joinUser's not-enough-money popup is shown
     * through it.
     */
    private FragmentManager fragmentManager;

    public RandomAuctionUsersGenerator(Context context, AuctionInfo auctionInfo) {
        this.context = context;
        this.auctionInfo = auctionInfo;
        this.currentTimestamp = System.currentTimeMillis();
        auctionInfoRepository = new AuctionInfoRepositoryImpl(context);
        auctionUserRepository = new AuctionUserRepositoryImpl(context);
        notificationRepository = new NotificationRepositoryImpl(context);
        userInfoRepository = new UserInfoRepositoryImpl(context);
    }

    public RandomAuctionUsersGenerator(FragmentManager fragmentManager ,Context context, AuctionInfo auctionInfo) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.auctionInfo = auctionInfo;
        this.currentTimestamp = System.currentTimeMillis();
        auctionInfoRepository = new AuctionInfoRepositoryImpl(context);
        auctionUserRepository = new AuctionUserRepositoryImpl(context);
        notificationRepository = new NotificationRepositoryImpl(context);
        userInfoRepository = new UserInfoRepositoryImpl(context);
    }

    /**
     * Works on the auctionInfo parameter, not the field. The opening bidder takes place 1 at the
     * current start bet. The start bet is then raised by one step and the step is recomputed from
     * the new start bet. For example, if getCurrentStep(100) returns 10, a start bet of 100
     * becomes 110 and the step becomes getCurrentStep(110).
     */
    public void addFirstMembers(AuctionInfo auctionInfo) {
        List<String> names = RandomRatingGenerator.getRandomNickNames(1);

        // The third resource name comes from a second, independent getRandomBorder draw and fills
        // the name-colour slot, following the argument order used when the player's entry is
        // rebuilt below.
        AuctionUser user = new AuctionUser(names.get(0), currentTimestamp, auctionInfo.getStartBet(),
                context.getResources().getResourceEntryName(RandomRatingGenerator.getRandomAvatar()),
                context.getResources().getResourceEntryName(RandomRatingGenerator.getRandomBorder()),
                context.getResources().getResourceEntryName(RandomRatingGenerator.getRandomBorder()),
                1, false);
        auctionUserRepository.saveAuctionUser(user);

        auctionInfo.setStartBet(user.getBet() + RandomAuctionGenerator.getCurrentStep(user.getBet()));
        auctionInfo.setCurrentStep(RandomAuctionGenerator.getCurrentStep(auctionInfo.getStartBet()));
        auctionInfo.setBetsCount(1);
        auctionInfo.setLastUpdateTimestamp(System.currentTimeMillis());
        auctionInfoRepository.updateAuctionInfo(auctionInfo);
        membersCount += 1;
    }
    /**
     * Requires users to be non-empty, with the highest bid last, because every bid and place here
     * is read from the final element.
     */
    public void betOverbid(List<AuctionUser> users, AuctionInfo auctionInfo, UserInfo userInfo) {
        long currentTimeStamp = System.currentTimeMillis();

        // A won auction whose start bet the player cannot cover is left as it is: no bidder is
        // added and nothing is saved.
        if(auctionInfo.isWin() && userInfo.getAvailableBalance() < auctionInfo.getStartBet()) {

        } else {
            // The rival bids exactly the current start bet and takes the place after the last
            // entry, so places grow by one per bid rather than following list indices.
            users.add(new AuctionUser(RandomRatingGenerator.getRandomNickNames(1).get(0), currentTimeStamp, auctionInfo.getStartBet(),
                    context.getResources().getResourceEntryName(RandomRatingGenerator.getRandomAvatar()),
                    context.getResources().getResourceEntryName(RandomRatingGenerator.getRandomBorder()),
                    context.getResources().getResourceEntryName(RandomRatingGenerator.getRandomBorder()),
                    users.get(users.size() - 1).getPlace() + 1, false));
            long betsCount = auctionInfo.getBetsCount();
            if(auctionInfo.isJoined()) {
                // Read after the rival was appended, so the player's automatic rebid tops the
                // rival by one step.
                int newPlace = users.get(users.size() - 1).getPlace() + 1;
                long newBet = users.get(users.size() - 1).getBet() + RandomAuctionGenerator.getCurrentStep(users.get(users.size() - 1).getBet());
                // Strict comparison: a balance exactly equal to newBet takes the not-enough-money
                // branch.
                if(userInfo.getAvailableBalance() > newBet) {
                    AuctionUser ourUser = null;
                    int userPlaceInArray = 0;
                    // If several entries are flagged as the player, the last one found is the one
                    // moved.
                    for (int i = 0; i < users.size(); i++) {
                        if (users.get(i).isOurUser()) {
                            ourUser = users.get(i);
                            userPlaceInArray = i;
                        }
                    }
                    if (ourUser != null) {
                        notificationRepository.saveNotification(new Notification(context.getResources().getString(R.string.notificationAuctionPassed), currentTimeStamp, false));
                        // Removing and re-adding puts the player's rebid at the end of the list,
                        // so the start-bet update below works from the player's bet, not the
                        // rival's.
                        users.remove(userPlaceInArray);
                        users.add(new AuctionUser(ourUser.getName(), currentTimeStamp, newBet, ourUser.getAvatar(), ourUser.getBorder(), ourUser.getNameColor(), newPlace, true));
                        auctionInfo.setUsersPlace(newPlace);
                        auctionInfo.setUsersBet(newBet);
                    }
                    // Counted even when no entry is flagged as the player.
                    betsCount += 1;
                } else {
                    notificationRepository.saveNotification(new Notification(context.getResources().getString(R.string.notificationAuctionNotMoney), currentTimeStamp, false));
                }
            }
            auctionInfo.setStartBet(users.get(users.size() - 1).getBet() + RandomAuctionGenerator.getCurrentStep(users.get(users.size() - 1).getBet()));
            // Unlike addFirstMembers, the step here comes from the last bet, not from the new
            // start bet.
            auctionInfo.setCurrentStep(RandomAuctionGenerator.getCurrentStep(users.get(users.size() - 1).getBet()));
            auctionInfo.setLastUpdateTimestamp(currentTimeStamp);
            // The extra one counts the rival's bid. With betsCount 3 and a successful rebid, the
            // stored count becomes 5.
            auctionInfo.setBetsCount(betsCount + 1);
            auctionInfoRepository.updateAuctionInfo(auctionInfo);
            auctionUserRepository.updateAuctionUsers(users);
        }
    }

    /**
     * Proceeds only when the balance covers the start bet plus one step; newBet itself is not
     * checked against the balance. The user list is reloaded from the repository rather than taken
     * from the caller.
     */
    public void joinUser(UserInfo userInfo, long betTimeStamp, AuctionInfo auctionInfo, long newBet) {
        if (userInfo.getAvailableBalance() >= auctionInfo.getStartBet() + auctionInfo.getCurrentStep()) {
            List<AuctionUser> auctionUsers = auctionUserRepository.getAll();
            // The player's place is the list size after adding, so four stored bidders give place
            // 5. Avatar, border and name colour are set to "0".
            auctionUsers.add(new AuctionUser(userInfo.getNickname(), betTimeStamp, newBet, "0", "0", "0", auctionUsers.size() + 1, true));
            auctionInfo.setUsersPlace(auctionUsers.size());
            auctionInfo.setStartBet(auctionUsers.get(auctionUsers.size() - 1).getBet() + RandomAuctionGenerator.getCurrentStep(auctionUsers.get(auctionUsers.size() - 1).getBet()));
            auctionInfo.setLastUpdateTimestamp(betTimeStamp);
            auctionInfo.setBetsCount(auctionInfo.getBetsCount() + 1);
            auctionInfo.setCurrentStep(RandomAuctionGenerator.getCurrentStep(auctionInfo.getStartBet()));
            auctionInfo.setJoined(true);
            auctionInfoRepository.updateAuctionInfo(auctionInfo);
            auctionUserRepository.updateAuctionUsers(auctionUsers);
        } else {
            // This branch needs the FragmentManager from the three-argument constructor.
            MoneyIsNotEnoughPopup moneyIsNotEnough = new MoneyIsNotEnoughPopup();
            Bundle bundle = new Bundle();
            bundle.putString("description", context.getResources().getString(R.string.moneyIsNotEnoughDescription));
            moneyIsNotEnough.setArguments(bundle);
            moneyIsNotEnough.show(fragmentManager, "moneyNotEnough");
        }
    }
    private long generateBetForUser(long currentBet, AuctionInfo auctionInfo, long userCount, int index) {
        // Earlier indices get larger bets: with currentBet 100, step 10, userCount 5 and index 2,
        // the result is 130.
        return currentBet + auctionInfo.getCurrentStep() * (userCount - index);
    }
    private long generateBetForFirstUser(long startBet) {
        return startBet;
    }

    /**
     * Picks a uniform moment in [startTimestamp, startTimestamp + 120000] ms inclusive, falling
     * back to startTimestamp when the pick passes maxTimestamp.
     */
    private long generateTimestampForFirstUser(long startTimestamp, long maxTimestamp) {
        // Random moment within two minutes after the start
        long minTimestamp = startTimestamp;
        long maxShiftedTimestamp = startTimestamp + 60 * 1000 * 2;
        long timestamp = ThreadLocalRandom.current().nextLong(maxShiftedTimestamp - minTimestamp + 1) + minTimestamp;
        return timestamp <= maxTimestamp ? timestamp : startTimestamp;
    }

    private long generateTimestampForNextUser(long previousTimestamp, int index, long maxTimestamp) {
        long minDiff = 60 * 1000;
        long maxDiff = 3 * minDiff;
        // The shift is uniform in [60000, 180000] ms and is multiplied by index. A shift of 90000
        // at index 3 gives previousTimestamp + 270000, and past maxTimestamp the previous
        // timestamp is returned unchanged.
        long shift = random.nextInt((int) (maxDiff - minDiff + 1)) + minDiff;
        long timestamp = previousTimestamp + (shift * index);
        return timestamp <= maxTimestamp ? timestamp : previousTimestamp;
    }

    public static int getRandomBetsCount(int startBetsCount) {
        // Adds 0 to 3 to the given count.
        return random.nextInt(4) + startBetsCount;
    }
}
