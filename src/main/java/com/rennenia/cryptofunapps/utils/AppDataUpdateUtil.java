/*
 * Keeps the locally stored game state in step with the clock and with the app's current string
 * resources. The four update methods each stamp startTimestamp with the current time and compare
 * it with a stored day, deadline or start time. When that point has passed, they write new values
 * through the repositories and may schedule a win or lose popup 3.5 s later on the shared
 * FragmentManager. updateDB rewrites stored names from resources and re-seeds any catalogue whose
 * row count differs from the lists it builds, using fullUpdate and updateProperties to save the
 * rows. The held userInfo object is shared by every update method, saved through
 * userInfoRepository and reloaded after each tournament rollover.
 */
package com.rennenia.cryptofunapps.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.google.common.collect.Lists;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Achievement;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.DailyTask;
import com.rennenia.cryptofunapps.models.Notification;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.models.RatingUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AchievementRepository;
import com.rennenia.cryptofunapps.repositories.AchievementRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepository;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.NotificationRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepository;
import com.rennenia.cryptofunapps.repositories.RatingRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.ui.popups.AuctionLosePopup;
import com.rennenia.cryptofunapps.ui.popups.AuctionWinPopup;
import com.rennenia.cryptofunapps.ui.popups.LoseTournamentPopup;
import com.rennenia.cryptofunapps.ui.popups.WinTournamentPopup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds the repositories and UI handles passed in by its creator, plus three repositories it
 * builds itself in updateDB. The update methods post popups through new Handler() with no Looper
 * argument, which binds to the calling thread's Looper. They therefore have to be called on a
 * thread that has one, such as the main thread, or the Handler constructor throws.
 */
public class AppDataUpdateUtil {

    /**
     * In-memory user record that every update method reads and changes before saving it through
     * userInfoRepository. The tournament methods replace it with a fresh copy from the repository,
     * so later saves start from the stored values rather than from this older object.
     */
    private UserInfo userInfo;
    /**
     * Overwritten with System.currentTimeMillis() at the start of each update method, so the value
     * given to the constructor only matters until the first such call. updateDailyReward also uses
     * it as the time of the notification it saves.
     */
    private Long startTimestamp;
    private AuctionInfoRepository auctionInfoRepository;
    private RatingRepository ratingRepository;
    private PropertyRepository propertyRepository;
    /**
     * Built in the constructor from the context; it produces the new rating lists for the week and
     * month tournaments, which are chosen by the mode strings.
     */
    private RandomRatingGenerator randomRatingGenerator;
    /**
     * Read only inside the delayed runnables, where its state is checked at the moment a popup is
     * about to be shown, not when the popup is scheduled.
     */
    private FragmentManager fragmentManager;
    private NotificationRepository notificationRepository;
    private UserInfoRepository userInfoRepository;
    /**
     * These three stay null until updateDB creates them. fullUpdate writes through all three, so
     * it depends on updateDB having run first on this same instance.
     */
    private DailyTaskRepository dailyTaskRepository;
    private ProfileItemRepository profileItemRepository;
    private AchievementRepository achievementRepository;
    /**
     * Set only by updateAuction when a joined auction has ended, whether it was won or lost.
     * getPrize returns null before that, and afterwards the prize from the most recent such
     * auction.
     */
    private PropertyItem prize;
    /**
     * Source of every string and drawable entry name used here, and passed on to the repositories
     * and generators that this class builds.
     */
    private Context context;

    /**
     * Points at the most recently constructed instance. Being weak, it does not keep that
     * instance, and with it the context and FragmentManager, alive, so anyone reading it has to
     * check get() for null.
     */
    public static WeakReference<AppDataUpdateUtil> instance;

    /**
     * Takes the repositories it shares with its creator; the daily task, profile item and
     * achievement repositories are not parameters and are created later in updateDB.
     */
    public AppDataUpdateUtil(Long startTimestamp, AuctionInfoRepository auctionInfoRepository,
                             RatingRepository ratingRepository, UserInfo userInfo, FragmentManager fragmentManager,
                             PropertyRepository propertyRepository, Context context, NotificationRepository notificationRepository,
                             UserInfoRepository userInfoRepository) {
        this.startTimestamp = startTimestamp;
        this.userInfo = userInfo;
        this.auctionInfoRepository = auctionInfoRepository;
        this.ratingRepository = ratingRepository;
        this.propertyRepository = propertyRepository;
        this.notificationRepository = notificationRepository;
        this.userInfoRepository = userInfoRepository;
        // The rating generator is the only collaborator the constructor builds itself, and it
        // receives the same context the rest of the class uses.
        this.randomRatingGenerator = new RandomRatingGenerator(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
        // Registering as the last step means each new construction overwrites the previous
        // reference, so only the newest instance can be reached through it.
        instance = new WeakReference<>(this);
    }

    /**
     * Grants the daily reward at most once per day of month. Example: the stored day is 14 and
     * today is the 15th, so the day becomes 15, the user is saved and one notification is added; a
     * second call that day finds 15 equal and does nothing. Only the day of month is compared, so
     * a stored 14 also matches the 14th of a later month.
     */
    public void updateDailyReward() {
        startTimestamp = System.currentTimeMillis();

        // Calendar.getInstance uses the device's default time zone, so the day changes at local
        // midnight rather than at a UTC boundary.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(startTimestamp);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        if (userInfo.getDayNumber() != day) {
            userInfo.setDayNumber(day);
            userInfoRepository.updateUserInfo(userInfo);
            // The day is saved before the notification. If saving the notification throws, the day
            // is already marked, and the next call on the same day finds it equal and adds
            // nothing.
            notificationRepository.saveNotification(
                    new Notification(context.getResources().getString(R.string.notificationDailyReward), startTimestamp, false));
        }
    }

    /**
     * Settles the stored auction once its end time has passed. While endTimestamp is at or after
     * the current time, nothing happens. For a joined auction the prize is looked up and kept in
     * prize, and a win or lose popup is scheduled. In each of the three ended cases, win, lose and
     * not joined, RandomAuctionGenerator.generateNewAuction(1) is called to produce the next
     * auction.
     */
    public void updateAuction() {

        startTimestamp = System.currentTimeMillis();

        AuctionInfo myAuction;

        myAuction = auctionInfoRepository.getAuctionInfo();

        // The test is strictly less-than, so an auction whose end equals the current millisecond
        // is still treated as running until a later call.
        if (myAuction.getEndTimestamp() < startTimestamp) {

            if (myAuction.isJoined()) {
                // The prize is looked up by its title, which is why updateDB copies the property's
                // current name into the auction's prize title.
                prize = propertyRepository.getPropertyByName(myAuction.getPrizeTitle());

                // isWin decides which popup is shown. Only the winning path changes the user's
                // balances; the losing path only schedules its popup and a new auction.
                if (myAuction.isWin()) {
                    AuctionWinPopup auctionWinPopup = new AuctionWinPopup();
                    Bundle bundle = new Bundle();
                    // The win popup gets isAuction set to false in its argument Bundle; what that
                    // flag changes is handled inside AuctionWinPopup.
                    bundle.putBoolean("isAuction", false);
                    auctionWinPopup.setArguments(bundle);
                    long oldAvailBalance;
                    long oldTotalBalance;

                    // The user's bet is taken from both balances by the same amount. Example: with
                    // total 5000, available 3000 and a bet of 1000, they become 4000 and 2000.
                    oldTotalBalance = userInfo.getTotalBalance();
                    oldAvailBalance = userInfo.getAvailableBalance();
                    userInfo.setTotalBalance(oldTotalBalance - myAuction.getUsersBet());
                    userInfo.setAvailableBalance(oldAvailBalance - myAuction.getUsersBet());
                    // Saved right away, so the lower balances are stored before the new auction is
                    // generated and before the popup delay starts.
                    userInfoRepository.updateUserInfo(userInfo);

                    // The next auction is generated at once, during this call, and does not wait
                    // on the 3.5 s popup delay.
                    new RandomAuctionGenerator(context, auctionInfoRepository, propertyRepository).generateNewAuction(1);
                    // The runnable captures auctionWinPopup and fragmentManager, and it runs on
                    // the Looper of the thread that called this method.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same guard as the tournament popups: if the delay ends while the
                            // manager is destroyed or has saved state, the popup is skipped and is
                            // not retried later.
                            if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                                auctionWinPopup.show(fragmentManager, "auctionWin");
                            }
                        }
                    }, 3500);
                } else {
                    // A lost auction changes no balance; only the new auction and the delayed lose
                    // popup follow.
                    AuctionLosePopup auctionLosePopup = new AuctionLosePopup();
                    new RandomAuctionGenerator(context, auctionInfoRepository, propertyRepository).generateNewAuction(1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                                auctionLosePopup.show(fragmentManager, "auctionLose");
                            }
                        }
                    }, 3500);
                }
            } else {
                // Not joined: the ended auction is replaced without any popup, and prize keeps
                // whatever value it had before.
                new RandomAuctionGenerator(context, auctionInfoRepository, propertyRepository).generateNewAuction(1);
            }
        }
    }

    /**
     * Rolls the weekly tournament over once more than 604800000 ms, which is seven days (7 × 24 ×
     * 3600 × 1000), have passed since its stored start. Exactly seven days is not enough because
     * the test is strict. The new start is the current time, not the old start plus a week: a
     * start on day 0 that is checked on day 10 moves to day 10, and the next rollover comes after
     * day 17.
     */
    public void updateWeekTournament() {

        startTimestamp = System.currentTimeMillis();

        boolean isJoined;

        long weekInterval;

        // weekInterval holds the stored start time itself; the difference below is the time
        // elapsed since that start.
        weekInterval = userInfo.getWeekTournamentStartTime();

        if (startTimestamp - weekInterval > 604800000) {
            userInfo.setWeekTournamentStartTime(startTimestamp);
            // isJoined is read before setWeekJoined(false) clears the flag, so the popup choice
            // below reflects whether the player took part in the tournament that just ended.
            isJoined = userInfo.isWeekJoined();
            int participation = userInfo.getWeekParticipationCount();
            // The participation count rises on every weekly rollover, whether or not the player
            // had joined; for example, 3 becomes 4.
            userInfo.setWeekParticipationCount(participation + 1);
            userInfo.setWeekJoined(false);
            // Saved before the rating is regenerated, so this save cannot land after updateRating
            // has stored the player's new place.
            userInfoRepository.updateUserInfo(userInfo);

            // The same week mode string selects what generateRating builds and where updateRating
            // stores the result.
            List<RatingUser> ratingUsers =
                    randomRatingGenerator.generateRating(context.getResources().getString(R.string.weekMode));
            ratingRepository.updateRating(context.getResources().getString(R.string.weekMode), ratingUsers);

            if (isJoined) {
                // Any place other than 1, including 0 or a negative value, counts as a loss. The
                // place is read from the userInfo held in memory, which is only reloaded after
                // this block.
                if (userInfo.getWeekPlace() != 1) {
                    LoseTournamentPopup loseTournamentPopup = new LoseTournamentPopup();
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", context.getResources().getString(R.string.weekMode));
                    loseTournamentPopup.setArguments(bundle);
                    // Posted after the new rating has been stored; the runnable holds the lose
                    // popup along with the mode argument it was given.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The manager can be destroyed, or have saved its state because the
                            // app was left, during the 3.5 s delay. Showing a dialog fragment
                            // then throws, so in that case the popup is dropped.
                            if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                                loseTournamentPopup.show(fragmentManager, "loseTournament");
                            }
                        }
                    }, 3500);
                } else {
                    // The win popup receives its mode through the constructor, while the lose
                    // popup receives it as "mode" in its argument Bundle.
                    WinTournamentPopup winTournamentPopup = new WinTournamentPopup(context.getResources().getString(R.string.weekMode));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                                winTournamentPopup.show(fragmentManager, "loseTournament");
                            }
                        }
                    }, 3500);
                }
            }
            // The new rating stored the player's new place; later updates save this user too.
            userInfo = userInfoRepository.getUserInfo();
        }
    }

    /**
     * The same rollover as the weekly one, with a threshold of 2592000000 ms, which is thirty days
     * (30 × 24 × 3600 × 1000). Unlike the weekly path, it changes no participation count. It saves
     * the cleared flag and the new start time before regenerating the month rating, and the new
     * start is again the current time rather than the old start plus thirty days.
     */
    public void updateMonthTournament() {

        startTimestamp = System.currentTimeMillis();

        boolean isJoined;

        long monthInterval;

        monthInterval = userInfo.getMonthTournamentStartTime();

        // The L suffix is required: 2592000000 is above Integer.MAX_VALUE, 2147483647, so as a
        // plain int literal it would not compile.
        if (startTimestamp - monthInterval > 2592000000L) {
            // Read before setMonthJoined(false) clears the flag below, as in the weekly path.
            isJoined = userInfo.isMonthJoined();
            userInfo.setMonthJoined(false);
            userInfo.setMonthTournamentStartTime(startTimestamp);
            // Saved before updateRating for the same reason as in the weekly path, so the stored
            // place from the new rating is not overwritten by this object.
            userInfoRepository.updateUserInfo(userInfo);

            List<RatingUser> ratingUsers =
                    randomRatingGenerator.generateRating(context.getResources().getString(R.string.monthMode));

            // Stored under the month mode string, so it is kept apart from the week rating that
            // updateWeekTournament writes.
            ratingRepository.updateRating(context.getResources()
                    .getString(R.string.monthMode), ratingUsers);
            if (isJoined) {
                // Only first place counts as a win. The lose popup gets the month mode string
                // under "mode", and the place comes from the in-memory userInfo, which is reloaded
                // after this block.
                if (userInfo.getMonthPlace() != 1) {
                    LoseTournamentPopup loseTournamentPopup = new LoseTournamentPopup();
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", context.getResources().getString(R.string.monthMode));
                    loseTournamentPopup.setArguments(bundle);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                                loseTournamentPopup.show(fragmentManager, "winTournament");
                            }
                        }
                    }, 3500);
                } else {
                    // The month mode string goes to the win popup's constructor, matching the
                    // weekly win path.
                    WinTournamentPopup winTournamentPopup = new WinTournamentPopup(context.getResources().getString(R.string.monthMode));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                                winTournamentPopup.show(fragmentManager, "winTournament");
                            }
                        }
                    }, 3500);
                }
            }
            // The new rating stored the player's new place; later updates save this user too.
            userInfo = userInfoRepository.getUserInfo();
        }
    }

    /**
     * Brings the stored catalogues in line with the current resources. It builds the three
     * repositories held in fields, reads every stored list, and then builds index-aligned lists of
     * the current strings: position i of a names list goes with position i of its categories list,
     * in the same order in which fullUpdate and updateProperties save rows. A table whose count
     * differs is cleared and re-seeded, then names and texts are rewritten, and the auction's
     * prize title is refreshed.
     */
    public void updateDB() {

        // Each call replaces the three repository objects with new ones built on the same context;
        // fullUpdate, called further down, writes through these fields.
        dailyTaskRepository = new DailyTaskRepositoryImpl(context);
        profileItemRepository = new ProfileItemRepositoryImpl(context);
        achievementRepository = new AchievementRepositoryImpl(context);
        // This list and the three reads below all happen before any clearing or re-seeding, and
        // these same lists are what the updateNames and updateTexts calls at the end receive.
        List<ProfileItem> profileItemList = profileItemRepository.getAll();

        AuctionInfo auctionInfo = auctionInfoRepository.getAuctionInfo();

        List<PropertyItem> propertyItemList = propertyRepository.getAll();

        List<DailyTask> dailyTaskList = dailyTaskRepository.getAll();

        List<Achievement> achievementList = achievementRepository.getAll();

        // 39 entries in fullUpdate's save order: 11 emoji, 9 border colours, then the same 9
        // colour strings again for the name colour items, then 10 avatars. Names repeat, so only
        // the category tells a border item from the name colour item of the same colour.
        ArrayList<String> profileItemNames = Lists.newArrayList(context.getResources().getString(R.string.heartEmoji),
                context.getResources().getString(R.string.tooHappyEmoji),
                context.getResources().getString(R.string.shyEmoji),
                context.getResources().getString(R.string.winEmoji),
                context.getResources().getString(R.string.thinkEmoji),
                context.getResources().getString(R.string.overtookEmoji),
                context.getResources().getString(R.string.funnyEmoji),
                context.getResources().getString(R.string.huggingEmoji),
                context.getResources().getString(R.string.seeSuccessEmoji),
                context.getResources().getString(R.string.luvCryptoEmoji),
                context.getResources().getString(R.string.airKissEmoji),
                context.getResources().getString(R.string.redBorder),
                context.getResources().getString(R.string.pinkBorder),
                context.getResources().getString(R.string.phuxiyaBorder),
                context.getResources().getString(R.string.orangeBorder),
                context.getResources().getString(R.string.lightBlueBorder),
                context.getResources().getString(R.string.blueBorder),
                context.getResources().getString(R.string.greenBorder),
                context.getResources().getString(R.string.yellowBorder),
                context.getResources().getString(R.string.purpleBorder),
                context.getResources().getString(R.string.redBorder),
                context.getResources().getString(R.string.pinkBorder),
                context.getResources().getString(R.string.phuxiyaBorder),
                context.getResources().getString(R.string.orangeBorder),
                context.getResources().getString(R.string.lightBlueBorder),
                context.getResources().getString(R.string.blueBorder),
                context.getResources().getString(R.string.greenBorder),
                context.getResources().getString(R.string.yellowBorder),
                context.getResources().getString(R.string.purpleBorder),
                context.getResources().getString(R.string.carefreeAvatar),
                context.getResources().getString(R.string.acoolAvatar),
                context.getResources().getString(R.string.charmAvatar),
                context.getResources().getString(R.string.richAvatar),
                context.getResources().getString(R.string.chillAvatar),
                context.getResources().getString(R.string.kingAvatar),
                context.getResources().getString(R.string.beginnerAvatar),
                context.getResources().getString(R.string.misterAvatar),
                context.getResources().getString(R.string.goodAvatar),
                context.getResources().getString(R.string.bonifaciyAvatar)
        );

        // Parallel to profileItemNames, with 39 entries: 11 emoji, 9 borderColor, 9 nameColor and
        // 10 avatar. Its size is the count that the stored profile items are checked against.
        List<String> categories = Lists.newArrayList(context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.emoji),
                context.getResources().getString(R.string.borderColor),
                context.getResources().getString(R.string.borderColor),
                context.getResources().getString(R.string.borderColor),
                context.getResources().getString(R.string.borderColor),
                context.getResources().getString(R.string.borderColor),
                context.getResources().getString(R.string.borderColor),
                context.getResources().getString(R.string.borderColor),
                context.getResources().getString(R.string.borderColor),
                context.getResources().getString(R.string.borderColor),
                context.getResources().getString(R.string.nameColor),
                context.getResources().getString(R.string.nameColor),
                context.getResources().getString(R.string.nameColor),
                context.getResources().getString(R.string.nameColor),
                context.getResources().getString(R.string.nameColor),
                context.getResources().getString(R.string.nameColor),
                context.getResources().getString(R.string.nameColor),
                context.getResources().getString(R.string.nameColor),
                context.getResources().getString(R.string.nameColor),
                context.getResources().getString(R.string.avatar),
                context.getResources().getString(R.string.avatar),
                context.getResources().getString(R.string.avatar),
                context.getResources().getString(R.string.avatar),
                context.getResources().getString(R.string.avatar),
                context.getResources().getString(R.string.avatar),
                context.getResources().getString(R.string.avatar),
                context.getResources().getString(R.string.avatar),
                context.getResources().getString(R.string.avatar),
                context.getResources().getString(R.string.avatar)
        );

        // 32 property names in the order used by updateProperties, grouped as 7, 5, 5, 5, 5 and 5
        // by the categories list that follows.
        List<String> propertyItemNames = Lists.newArrayList(context.getResources().getString(R.string.vodkinProperty),
                context.getResources().getString(R.string.faberjeProperty),
                context.getResources().getString(R.string.idolProperty),
                context.getResources().getString(R.string.kartinaProperty),
                context.getResources().getString(R.string.vasaProperty),
                context.getResources().getString(R.string.maskaProperty),
                context.getResources().getString(R.string.statuyaProperty),
                context.getResources().getString(R.string.igluProperty),
                context.getResources().getString(R.string.domikProperty),
                context.getResources().getString(R.string.loftProperty),
                context.getResources().getString(R.string.penthausProperty),
                context.getResources().getString(R.string.villaProperty),
                context.getResources().getString(R.string.jipProperty),
                context.getResources().getString(R.string.porshProperty),
                context.getResources().getString(R.string.bentlyProperty),
                context.getResources().getString(R.string.gelikProperty),
                context.getResources().getString(R.string.ferrariProperty),
                context.getResources().getString(R.string.goldProperty),
                context.getResources().getString(R.string.sapfirProperty),
                context.getResources().getString(R.string.izumrudProperty),
                context.getResources().getString(R.string.rubyProperty),
                context.getResources().getString(R.string.almazProperty),
                context.getResources().getString(R.string.ringProperty),
                context.getResources().getString(R.string.blackRingProperty),
                context.getResources().getString(R.string.goldPenguinProperty),
                context.getResources().getString(R.string.sapfirPenguinProperty),
                context.getResources().getString(R.string.diamondProperty),
                context.getResources().getString(R.string.airplaneProperty),
                context.getResources().getString(R.string.helicopterProperty),
                context.getResources().getString(R.string.luxYachtProperty),
                context.getResources().getString(R.string.sailYachtProperty),
                context.getResources().getString(R.string.boatProperty)
        );

        // Parallel list of 32 entries: 7 luxury, then 5 each of estate, automobile, gem, jewel,
        // and air and sea. Its size decides whether the properties are re-seeded.
        List<String> propertyCategories = Lists.newArrayList(context.getResources().getString(R.string.luxuryCategory),
                context.getResources().getString(R.string.luxuryCategory),
                context.getResources().getString(R.string.luxuryCategory),
                context.getResources().getString(R.string.luxuryCategory),
                context.getResources().getString(R.string.luxuryCategory),
                context.getResources().getString(R.string.luxuryCategory),
                context.getResources().getString(R.string.luxuryCategory),
                context.getResources().getString(R.string.estateCategory),
                context.getResources().getString(R.string.estateCategory),
                context.getResources().getString(R.string.estateCategory),
                context.getResources().getString(R.string.estateCategory),
                context.getResources().getString(R.string.estateCategory),
                context.getResources().getString(R.string.automobileCategory),
                context.getResources().getString(R.string.automobileCategory),
                context.getResources().getString(R.string.automobileCategory),
                context.getResources().getString(R.string.automobileCategory),
                context.getResources().getString(R.string.automobileCategory),
                context.getResources().getString(R.string.gemCategory),
                context.getResources().getString(R.string.gemCategory),
                context.getResources().getString(R.string.gemCategory),
                context.getResources().getString(R.string.gemCategory),
                context.getResources().getString(R.string.gemCategory),
                context.getResources().getString(R.string.jewelCategory),
                context.getResources().getString(R.string.jewelCategory),
                context.getResources().getString(R.string.jewelCategory),
                context.getResources().getString(R.string.jewelCategory),
                context.getResources().getString(R.string.jewelCategory),
                context.getResources().getString(R.string.airAndSeaCategory),
                context.getResources().getString(R.string.airAndSeaCategory),
                context.getResources().getString(R.string.airAndSeaCategory),
                context.getResources().getString(R.string.airAndSeaCategory),
                context.getResources().getString(R.string.airAndSeaCategory)
        );

        // 13 titles, paired by index with the 13 descriptions and 13 categories below, in the
        // order in which fullUpdate saves achievements.
        ArrayList<String> achieveTitles = Lists.newArrayList(context.getResources().getString(R.string.achieve_cryptofun_title),
                context.getResources().getString(R.string.achieve_beginner_title),
                context.getResources().getString(R.string.achieve_stubborn_title),
                context.getResources().getString(R.string.achieve_best_title),
                context.getResources().getString(R.string.achieve_smell_money_title),
                context.getResources().getString(R.string.achieve_bigwig_title),
                context.getResources().getString(R.string.achieve_rich_title),
                context.getResources().getString(R.string.achieve_first_blood_title),
                context.getResources().getString(R.string.achieve_be_stronger_title),
                context.getResources().getString(R.string.achieve_bad_day_title),
                context.getResources().getString(R.string.achieve_risk_title),
                context.getResources().getString(R.string.achieve_big_game_title),
                context.getResources().getString(R.string.achieve_shark_title)
        );

        ArrayList<String> achieveDescriptions = Lists.newArrayList(context.getResources().getString(R.string.achieve_cryptofun_content),
                context.getResources().getString(R.string.achieve_beginner_content),
                context.getResources().getString(R.string.achieve_stubborn_content),
                context.getResources().getString(R.string.achieve_best_content),
                context.getResources().getString(R.string.achieve_smell_money_content),
                context.getResources().getString(R.string.achieve_bigwig_content),
                context.getResources().getString(R.string.achieve_rich_content),
                context.getResources().getString(R.string.achieve_first_blood_content),
                context.getResources().getString(R.string.achieve_be_stronger_content),
                context.getResources().getString(R.string.achieve_bad_day_content),
                context.getResources().getString(R.string.achieve_risk_content),
                context.getResources().getString(R.string.achieve_big_game_content),
                context.getResources().getString(R.string.achieve_shark_content)
        );

        // One pair category, then three each of deals, profit, lose and bet size: 1 + 3 × 4 = 13,
        // matching the title and description lists.
        List<String> achieveCategories = Lists.newArrayList(context.getResources().getString(R.string.achieve_pair),
                context.getResources().getString(R.string.achieve_deals),
                context.getResources().getString(R.string.achieve_deals),
                context.getResources().getString(R.string.achieve_deals),
                context.getResources().getString(R.string.achieve_profit),
                context.getResources().getString(R.string.achieve_profit),
                context.getResources().getString(R.string.achieve_profit),
                context.getResources().getString(R.string.achieve_lose),
                context.getResources().getString(R.string.achieve_lose),
                context.getResources().getString(R.string.achieve_lose),
                context.getResources().getString(R.string.achieve_bet_size),
                context.getResources().getString(R.string.achieve_bet_size),
                context.getResources().getString(R.string.achieve_bet_size)
        );

        // Ten titles, paired by index with the ten descriptions below, in fullUpdate's task order;
        // Guava's Lists.newArrayList copies the array into a mutable ArrayList.
        List<String> dailyTaskTitles = Lists.newArrayList(new String[]{
                context.getResources().getString(R.string.dailyTasksFirstTaskTitle),
                context.getResources().getString(R.string.dailyTasksSecondTaskTitle),
                context.getResources().getString(R.string.dailyTasksThirdTaskTitle),
                context.getResources().getString(R.string.dailyTasksFourthTaskTitle),
                context.getResources().getString(R.string.dailyTasksFifthTaskTitle),
                context.getResources().getString(R.string.dailyTasksSixthTaskTitle),
                context.getResources().getString(R.string.dailyTasksSeventhTaskTitle),
                context.getResources().getString(R.string.dailyTasksEighthTaskTitle),
                context.getResources().getString(R.string.dailyTasksNinthTaskTitle),
                context.getResources().getString(R.string.dailyTasksTenthTaskTitle)
        });

        List<String> dailyTaskTexts = Lists.newArrayList(new String[]{
                context.getResources().getString(R.string.dailyTasksFirstTaskDescription),
                context.getResources().getString(R.string.dailyTasksSecondTaskDescription),
                context.getResources().getString(R.string.dailyTasksThirdTaskDescription),
                context.getResources().getString(R.string.dailyTasksFourthTaskDescription),
                context.getResources().getString(R.string.dailyTasksFifthTaskDescription),
                context.getResources().getString(R.string.dailyTasksSixthTaskDescription),
                context.getResources().getString(R.string.dailyTasksSeventhTaskDescription),
                context.getResources().getString(R.string.dailyTasksEighthTaskDescription),
                context.getResources().getString(R.string.dailyTasksNinthTaskDescription),
                context.getResources().getString(R.string.dailyTasksTenthTaskDescription)
        });

        // Re-seed stored items when their count no longer matches the current catalogue
        if (propertyItemList.size() != propertyCategories.size()) {
            // With an empty table, 0 differs from 32 and the full set is saved. With 30 stored
            // rows the count also differs, so the table is cleared and all 32 items are saved
            // again; with exactly 32 rows, this branch is skipped.
            propertyRepository.clearProperties();
            updateProperties();
        }

        // Only the profile item count decides this branch. When it differs, achievements and daily
        // tasks are cleared and re-seeded along with the profile items, whatever their own counts
        // are.
        if (profileItemList.size() != categories.size()) {
            profileItemRepository.clearProfileItems();
            achievementRepository.clearAchievements();
            dailyTaskRepository.clearDailyTasks();
            // fullUpdate saves 39 profile items, 13 achievements and 10 daily tasks through the
            // repositories created at the top of this method.
            fullUpdate();
        }

        // These calls run whether or not a re-seed happened, using the lists read at the top of
        // the method, and they rely on each names list lining up index by index with the stored
        // rows.
        propertyRepository.updateNames(propertyItemList, propertyItemNames, propertyCategories);
        profileItemRepository.updateNames(profileItemList, profileItemNames, categories);
        achievementRepository.updateTexts(achievementList, achieveTitles, achieveDescriptions, achieveCategories);
        dailyTaskRepository.updateTexts(dailyTaskList, dailyTaskTitles, dailyTaskTexts);
        // The title is taken from the property found by the auction's prize id, so it matches the
        // stored property name that updateAuction later uses to look up the prize; the auction is
        // then saved.
        auctionInfo.setPrizeTitle(propertyRepository.getPropertyById(auctionInfo.getPrizeId()).getName());
        auctionInfoRepository.updateAuctionInfo(auctionInfo);

    }

    /**
     * Seeds the three catalogues in a fixed order that updateDB's lists mirror index by index: 39
     * profile items, 13 achievements, then 10 daily tasks. It clears nothing itself; updateDB
     * clears the three tables before calling it. It needs profileItemRepository,
     * achievementRepository and dailyTaskRepository, which only updateDB sets.
     */
    public void fullUpdate() {
        // Every profile item gets the same numeric arguments, 300000L, 0 and 0. Its drawable is
        // stored by resource entry name, the string name of the resource, rather than by its
        // integer id, which Android can assign differently from one build to the next.
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.heartEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.heart), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.tooHappyEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.toohappy), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.shyEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.shyemoji), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.winEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.winemoji), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.thinkEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.thinkemoji), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.overtookEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.overplay), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.funnyEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.funnyemoji), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.huggingEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.huggingemoji), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.seeSuccessEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.seesuccess), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.luvCryptoEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.luvcrypto), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.airKissEmoji),
                context.getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.airkiss), 0));
        // Border colour items start here. The nine name colour items after them reuse the same
        // name strings, with the nameColor category and the matching name drawables.
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.redBorder),
                context.getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.redborder), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.pinkBorder),
                context.getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.pinkborder), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.phuxiyaBorder),
                context.getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.phuxiaborder), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.orangeBorder),
                context.getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.orangeborder), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.lightBlueBorder),
                context.getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.lightblueborder), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.blueBorder),
                context.getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.blue_border), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.greenBorder),
                context.getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.greenborder), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.yellowBorder),
                context.getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.yellowborder), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.purpleBorder),
                context.getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.purpleborder), 0));
        // Name colour items: the same colour names as the border items above, told apart by
        // category and drawable.
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.redBorder),
                context.getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.redname), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.pinkBorder),
                context.getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.pinkname), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.phuxiyaBorder),
                context.getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.phuxianame), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.orangeBorder),
                context.getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.orangename), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.lightBlueBorder),
                context.getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.lightbluename), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.blueBorder),
                context.getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.bluename), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.greenBorder),
                context.getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.greenname), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.yellowBorder),
                context.getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.yellowname), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.purpleBorder),
                context.getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.purplename), 0));
        // Ten avatars close the list, matching the last ten entries of profileItemNames and
        // categories in updateDB.
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.carefreeAvatar),
                context.getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.carefree), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.acoolAvatar),
                context.getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.acool), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.charmAvatar),
                context.getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.charmavatar), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.richAvatar),
                context.getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.richavatar), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.chillAvatar),
                context.getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.chill), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.kingAvatar),
                context.getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.kingavatar), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.beginnerAvatar),
                context.getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.beginner), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.misterAvatar),
                context.getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.misteravatar), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.goodAvatar),
                context.getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.good), 0));
        profileItemRepository.saveProfileItem(new ProfileItem(context.getApplicationContext().getResources().getString(R.string.bonifaciyAvatar),
                context.getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0,
                context.getResources().getResourceEntryName(R.drawable.bonifaciy), 0));

        // Achievements in the order of updateDB's lists. The fourth argument runs 3000, 3000, 5000
        // and 20000 for the first four, then 1000, 2000 and 3000 within each of the profit, lose
        // and bet size groups; the last two arguments start at 0.
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_cryptofun_title),
                context.getResources().getString(R.string.achieve_cryptofun_content), context.getResources().getString(R.string.achieve_pair),
                3000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_beginner_title),
                context.getResources().getString(R.string.achieve_beginner_content), context.getResources().getString(R.string.achieve_deals),
                3000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_stubborn_title),
                context.getResources().getString(R.string.achieve_stubborn_content), context.getResources().getString(R.string.achieve_deals),
                5000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_best_title),
                context.getResources().getString(R.string.achieve_best_content), context.getResources().getString(R.string.achieve_deals),
                20000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_smell_money_title),
                context.getResources().getString(R.string.achieve_smell_money_content), context.getResources().getString(R.string.achieve_profit),
                1000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_bigwig_title),
                context.getResources().getString(R.string.achieve_bigwig_content), context.getResources().getString(R.string.achieve_profit),
                2000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_rich_title),
                context.getResources().getString(R.string.achieve_rich_content), context.getResources().getString(R.string.achieve_profit),
                3000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_first_blood_title),
                context.getResources().getString(R.string.achieve_first_blood_content), context.getResources().getString(R.string.achieve_lose),
                1000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_be_stronger_title),
                context.getResources().getString(R.string.achieve_be_stronger_content), context.getResources().getString(R.string.achieve_lose),
                2000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_bad_day_title),
                context.getResources().getString(R.string.achieve_bad_day_content), context.getResources().getString(R.string.achieve_lose),
                3000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_risk_title),
                context.getResources().getString(R.string.achieve_risk_content), context.getResources().getString(R.string.achieve_bet_size),
                1000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_big_game_title),
                context.getResources().getString(R.string.achieve_big_game_content), context.getResources().getString(R.string.achieve_bet_size),
                2000, 0, 0));
        achievementRepository.saveAchievement(new Achievement(context.getResources().getString(R.string.achieve_shark_title),
                context.getResources().getString(R.string.achieve_shark_content), context.getResources().getString(R.string.achieve_bet_size),
                3000, 0, 0));

        // Every task is stamped with today's day of month from the device's default calendar, so a
        // re-seed on the 9th gives all ten tasks day 9.
        long dayMills = System.currentTimeMillis();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dayMills);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // The third argument is 4000 for the first task, then rises by 250 from 1500 to 3500 for
        // tasks two to ten; the fourth argument starts at 0 and the flag at false.
        dailyTaskRepository.saveDailyTask(new DailyTask(context.getResources().getString(R.string.dailyTasksFirstTaskTitle),
                context.getResources().getString(R.string.dailyTasksFirstTaskDescription), 4000, 0, day, false));
        dailyTaskRepository.saveDailyTask(new DailyTask(context.getResources().getString(R.string.dailyTasksSecondTaskTitle),
                context.getResources().getString(R.string.dailyTasksSecondTaskDescription), 1500, 0, day, false));
        dailyTaskRepository.saveDailyTask(new DailyTask(context.getResources().getString(R.string.dailyTasksThirdTaskTitle),
                context.getResources().getString(R.string.dailyTasksThirdTaskDescription), 1750, 0, day, false));
        dailyTaskRepository.saveDailyTask(new DailyTask(context.getResources().getString(R.string.dailyTasksFourthTaskTitle),
                context.getResources().getString(R.string.dailyTasksFourthTaskDescription), 2000, 0, day, false));
        dailyTaskRepository.saveDailyTask(new DailyTask(context.getResources().getString(R.string.dailyTasksFifthTaskTitle),
                context.getResources().getString(R.string.dailyTasksFifthTaskDescription), 2250, 0, day, false));
        dailyTaskRepository.saveDailyTask(new DailyTask(context.getResources().getString(R.string.dailyTasksSixthTaskTitle),
                context.getResources().getString(R.string.dailyTasksSixthTaskDescription), 2500, 0, day, false));
        dailyTaskRepository.saveDailyTask(new DailyTask(context.getResources().getString(R.string.dailyTasksSeventhTaskTitle),
                context.getResources().getString(R.string.dailyTasksSeventhTaskDescription), 2750, 0, day, false));
        dailyTaskRepository.saveDailyTask(new DailyTask(context.getResources().getString(R.string.dailyTasksEighthTaskTitle),
                context.getResources().getString(R.string.dailyTasksEighthTaskDescription), 3000, 0, day, false));
        dailyTaskRepository.saveDailyTask(new DailyTask(context.getResources().getString(R.string.dailyTasksNinthTaskTitle),
                context.getResources().getString(R.string.dailyTasksNinthTaskDescription), 3250, 0, day, false));
        dailyTaskRepository.saveDailyTask(new DailyTask(context.getResources().getString(R.string.dailyTasksTenthTaskTitle),
                context.getResources().getString(R.string.dailyTasksTenthTaskDescription), 3500, 0, day, false));
    }

    /**
     * Saves the 32 property items in the exact order of propertyItemNames and propertyCategories
     * in updateDB, each with 1000000L and 0 as its numeric arguments and a drawable entry name. It
     * uses only the constructor's propertyRepository, so unlike fullUpdate it does not depend on
     * updateDB having run. It clears nothing, and updateDB clears the table before calling it.
     */
    public void updateProperties() {
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.vodkinProperty),
                context.getResources().getString(R.string.luxuryCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.petrvodkin)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.faberjeProperty),
                context.getResources().getString(R.string.luxuryCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.faberje)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.idolProperty),
                context.getResources().getString(R.string.luxuryCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.idol)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.kartinaProperty),
                context.getResources().getString(R.string.luxuryCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.kartina)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.vasaProperty),
                context.getResources().getString(R.string.luxuryCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.vaza)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.maskaProperty),
                context.getResources().getString(R.string.luxuryCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.pharaohmask)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.statuyaProperty),
                context.getResources().getString(R.string.luxuryCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.afrodita)));
        // Estate items start here, after the seven luxury items, matching the categories list in
        // updateDB.
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.igluProperty),
                context.getResources().getString(R.string.estateCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.iglu)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.domikProperty),
                context.getResources().getString(R.string.estateCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.domik)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.loftProperty),
                context.getResources().getString(R.string.estateCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.loft)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.penthausProperty),
                context.getResources().getString(R.string.estateCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.penthaus)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.villaProperty),
                context.getResources().getString(R.string.estateCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.villa)));
        // Automobile items, five in a row.
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.jipProperty),
                context.getResources().getString(R.string.automobileCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.jip)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.porshProperty),
                context.getResources().getString(R.string.automobileCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.porsh)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.bentlyProperty),
                context.getResources().getString(R.string.automobileCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.bently)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.gelikProperty),
                context.getResources().getString(R.string.automobileCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.gelik)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.ferrariProperty),
                context.getResources().getString(R.string.automobileCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.ferrari)));
        // Gem items, five in a row.
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.goldProperty),
                context.getResources().getString(R.string.gemCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.gold)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.sapfirProperty),
                context.getResources().getString(R.string.gemCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.sapfir)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.izumrudProperty),
                context.getResources().getString(R.string.gemCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.diamond)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.rubyProperty),
                context.getResources().getString(R.string.gemCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.ruby)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.almazProperty),
                context.getResources().getString(R.string.gemCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.almaz)));
        // Jewel items, five in a row.
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.ringProperty),
                context.getResources().getString(R.string.jewelCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.queenring)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.blackRingProperty),
                context.getResources().getString(R.string.jewelCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.persten)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.goldPenguinProperty),
                context.getResources().getString(R.string.jewelCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.goldpenguin)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.sapfirPenguinProperty),
                context.getResources().getString(R.string.jewelCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.sapfirpenguin)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.diamondProperty),
                context.getResources().getString(R.string.jewelCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.brilliant)));
        // Air and sea items: the last five of the 32.
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.airplaneProperty),
                context.getResources().getString(R.string.airAndSeaCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.airplane)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.helicopterProperty),
                context.getResources().getString(R.string.airAndSeaCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.helicopter)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.luxYachtProperty),
                context.getResources().getString(R.string.airAndSeaCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.luxyacht)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.sailYachtProperty),
                context.getResources().getString(R.string.airAndSeaCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.parusyacht)));
        propertyRepository.saveProperty(new PropertyItem(context.getResources().getString(R.string.boatProperty),
                context.getResources().getString(R.string.airAndSeaCategory), 1000000L, 0,
                context.getResources().getResourceEntryName(R.drawable.kater)));
    }

    /**
     * Returns the prize from the most recent updateAuction call that settled a joined auction, or
     * null if no such call has happened on this instance.
     */
    public PropertyItem getPrize() {
        return prize;
    }
}
