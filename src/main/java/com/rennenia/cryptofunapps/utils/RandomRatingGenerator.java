/*
 * Builds and refreshes a simulated leaderboard in three modes (week, month and default) in which
 * the app user is ranked among generated players. generateRating creates a fresh table with Faker
 * nicknames and a starting place near 90 to 92 percent of the table, and saves that place in the
 * user info. refreshRating later recomputes the user's totals from closed deals, moves the stored
 * place through getRandomUsersPlace, and rewrites the stored rating rows around the new place.
 * getRandomUser derives each generated player's balance, deal count and win percent from the
 * user's own figures, giving more to players above the user and less to those below. The
 * oldTimestamp field carries the last update time from refreshRating into getRandomUsersPlace; the
 * places themselves persist between calls in the user info repository.
 */
package com.rennenia.cryptofunapps.utils;

import android.content.Context;

import com.github.javafaker.Faker;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.RatingUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.RatingRepository;
import com.rennenia.cryptofunapps.repositories.RatingRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The static tables and the shared Random serve the appearance and nickname helpers, which need no
 * instance; the repositories and oldTimestamp belong to one generator built over one context.
 */
public class RandomRatingGenerator {
    /**
     * Shared by the instance methods and the static appearance pickers; getRandomNickNames creates
     * its own local Random instead.
     */
    private static Random random = new Random();
    /**
     * Used for resource lookups (entry names of drawables and colors, string resources, the
     * package name) and to build every repository this class uses.
     */
    private Context context;
    /**
     * Filled by refreshRating with the stored rows of the mode being refreshed; generateRating
     * builds its own local list of the same name and leaves this field untouched.
     */
    private List<RatingUser> ratingUsers;
    private DealsRepository dealsRepository;
    private UserInfoRepository userInfoRepository;
    private RatingRepository ratingRepository;
    /**
     * Last update time of the mode being refreshed, in milliseconds; refreshRating loads it from
     * the user info before calling getRandomUsersPlace, which measures elapsed time from it. It
     * starts at 0, so any elapsed-time test passes until refreshRating sets it.
     */
    private long oldTimestamp;

    /**
     * Ten avatar drawables; getRandomAvatar picks one with equal chance, and callers store the
     * resource entry name rather than the numeric id.
     */
    private static int[] avatars = {R.drawable.acool,
            R.drawable.carefree,
            R.drawable.bonifaciy,
            R.drawable.good,
            R.drawable.misteravatar,
            R.drawable.beginner,
            R.drawable.kingavatar,
            R.drawable.chill,
            R.drawable.richavatar,
            R.drawable.charmavatar
            };

    /**
     * Eight color resources picked with equal chance by getRandomBorder.
     */
    private static int[] borders = {R.color.blue,
            R.color.orange,
            R.color.light_blue,
            R.color.green,
            R.color.fuchsia,
            R.color.purple,
            R.color.red,
            R.color.yellow
            };

    /**
     * Seven name-color drawables picked with equal chance by getRandomNickColor.
     */
    private static int[] nameColors = {R.drawable.redname,
            R.drawable.greenname,
            R.drawable.purplename,
            R.drawable.pinkname,
            R.drawable.bluename,
            R.drawable.orangename,
            R.drawable.yellowname};

    /**
     * Each entry has a matching case in getRandomNickNames, which picks one entry per nickname
     * with equal chance.
     */
    private static String[] categories = {"funnyName",
            "lebowski",
            "animal",
            "beer",
            "book",
            "food",
            "pokemon",
            "witcher",
            "space",
            "job",
            "superhero",
            "ancient",
            "gameOfThrones",
            "artist",
            "currency",
            "backToTheFuture",
            "overwatch"
    };

    /**
     * Sub-choices for the food, space and ancient categories; each is picked with equal chance and
     * matched by its own inner switch.
     */
    private static String[] foodMethods = {"spice", "vegetable", "fruit", "sushi"};
    private static String[] spaceMethods = {"meteorite", "galaxy", "planet", "moon"};
    private static String[] ancientMethods = {"god", "hero", "titan", "primordial"};

    /**
     * oldTimestamp starts at 0 and is only given a stored update time when refreshRating runs.
     */
    public RandomRatingGenerator(Context context) {
        this.context = context;
        dealsRepository = new DealsRepositoryImpl(context);
        userInfoRepository = new UserInfoRepositoryImpl(context);
        ratingRepository = new RatingRepositoryImpl(context);
        oldTimestamp = 0L;
    }

    /**
     * Builds one generated player at place maxPlace with the given name and id, taking only the
     * mode from currentUser and deriving balance, deal count and win percent from currentUser's
     * figures. maxCount is the table size: the closer maxPlace is to the top, the larger
     * startBalance and startDealsCount grow. currentUser's place decides whether those amounts are
     * added or taken away, and the appearance fields get random resource entry names.
     */
    public RatingUser getRandomUser(RatingUser currentUser, int maxPlace, String nickname, int maxCount, int id) {
        RatingUser ratingUser = new RatingUser();
        ratingUser.setId(id);
        ratingUser.setName(nickname);
        ratingUser.setMode(currentUser.getMode());
        ratingUser.setPlace(maxPlace);
        long oldBalance = currentUser.getBalance();
        int oldDealsCount = currentUser.getDealsCount();
        int oldPlace = currentUser.getPlace();

        // Grows with the square of the distance from the bottom. Example: maxCount 30, maxPlace 27
        // gives (3 + 2) * (3 + 2) * 159 = 3975, plus 0 to 9 and 30, so 4005 to 4014. With maxCount
        // 3000, place 1 gives 3001 * 3001 * 159 = 1,431,954,159 plus 30 to 39, and the tenfold
        // step below takes that past the int range, so the long casts matter.
        long startBalance = ((long) (maxCount - maxPlace) + 2) * ((long) (maxCount - maxPlace) + 2) * 159L + random.nextInt(10) + 30;
        if (maxPlace == 1) {
            // First place gets ten times the amount, so the leader's balance stands well apart
            // from second place.
            startBalance *= 10;
        }
        // Example: maxCount 30, maxPlace 27 gives 3 * (10 to 14) + (0 to 9) + 30, so 60 to 81
        // deals; at maxPlace equal to maxCount only the 30 to 39 part remains.
        int startDealsCount = (maxCount - maxPlace) * (random.nextInt(5) + 10) + random.nextInt(10) + 30;

        // Users placed below the current user get less balance, users above get more
        if (maxPlace > oldPlace) {
            // A user with zero balance gives every lower player zero, and this check also keeps
            // oldBalance nonzero for the division in the next branch.
            if (oldBalance == 0L) {
                ratingUser.setBalance(0L);
            } else if (oldBalance < startBalance) {
                long changes = startBalance / oldBalance;
                // When the user holds less than startBalance, the lower player loses 442 per place
                // of distance instead, floored at 0. Example: oldBalance 1000, maxPlace 27,
                // oldPlace 20 gives 1000 - 7 * 442 = -2094, stored as 0.
                long minusBalance = oldBalance - (maxPlace - oldPlace) * 442L;
                ratingUser.setBalance(minusBalance < 0 ? 0L : minusBalance);
            } else {
                // oldBalance is at least startBalance in this branch, so the difference is never
                // negative.
                ratingUser.setBalance(oldBalance - startBalance);
            }
            // A lower player's deal count drops by startDealsCount, or becomes a random 0 to 9
            // when the user has fewer deals than that.
            if (oldDealsCount < startDealsCount) {
                ratingUser.setDealsCount(random.nextInt(10));
            } else {
                ratingUser.setDealsCount(oldDealsCount - startDealsCount);
            }
        } else {
            // Reached when maxPlace is at or above the user's place, so a player sharing the
            // user's own place also gets the larger totals.
            ratingUser.setBalance(oldBalance + startBalance);
            ratingUser.setDealsCount(oldDealsCount + startDealsCount);
        }
        // Entry names rather than ids are stored, the same form refreshRating and generateRating
        // use for the user's own appearance.
        ratingUser.setUser_img(context.getResources().getResourceEntryName(getRandomAvatar()));
        ratingUser.setAvatar_border(context.getResources().getResourceEntryName(getRandomBorder()));
        ratingUser.setNameColor(context.getResources().getResourceEntryName(getRandomBorder()));

        // Zero deals or zero balance give a 0 percent win rate, which also avoids dividing by a
        // zero deal count below.
        if (ratingUser.getDealsCount() != 0 && ratingUser.getBalance() != 0) {
            String percent;
            // Casting before dividing keeps the fraction; with int division every place except the
            // last would give 0. The result picks a band: top third, middle third, or the rest.
            double v = (double) maxPlace / maxCount;
            if (v < 0.3333333333333333) {
                // Top band draws wins from the upper third of the deals. Example: 30 deals gives
                // nextInt(30 - 20 + 1) + 20, so 20 to 30 wins, which is 67 to 100 percent after
                // rounding.
                percent = new DecimalFormat("#0").format((double) (random.nextInt(ratingUser.getDealsCount() - ratingUser.getDealsCount() * 2 / 3 + 1) + ratingUser.getDealsCount() * 2 / 3)
                        / ratingUser.getDealsCount() * 100);
            } else if (v < 0.6666666666666666 && v > 0.3333333333333333) {
                // Middle band. Example: 30 deals gives nextInt(20 - 10 + 1) + 10, so 10 to 20
                // wins, which is 33 to 67 percent.
                percent = new DecimalFormat("#0").format((double) (random.nextInt(ratingUser.getDealsCount() * 2 / 3 - ratingUser.getDealsCount() / 3 + 1) + ratingUser.getDealsCount() / 3)
                        / ratingUser.getDealsCount() * 100);
            } else {
                // Lowest band. Example: 30 deals gives nextInt(11), so 0 to 10 wins, which is 0 to
                // 33 percent.
                percent = new DecimalFormat("#0").format((double) random.nextInt(ratingUser.getDealsCount() / 3 + 1) / ratingUser.getDealsCount() * 100);
            }
            // The "#0" pattern prints no fraction digits and no grouping, so the text parses as an
            // int; DecimalFormat rounds half-even by default.
            ratingUser.setWinPercent(Integer.parseInt(percent));
        } else {
            ratingUser.setWinPercent(0);
        }

        return ratingUser;
    }

    /**
     * Builds a filler row at place maxPlace that copies balance, deal count and win percent from
     * nearestUser and only the mode from currentUser, with a fresh random nickname and appearance.
     * No id is set here, so a caller updating a stored row must set it afterwards, as
     * refreshRating does.
     */
    public RatingUser getRandomDefaultUser(RatingUser currentUser, RatingUser nearestUser, int maxPlace) {
        RatingUser ratingUser = new RatingUser();
        ratingUser.setPlace(maxPlace);
        ratingUser.setMode(currentUser.getMode());
        // Asks the Faker-based generator for a single name; each call builds a new Faker.
        ratingUser.setName(getRandomNickNames(1).get(0));
        ratingUser.setBalance(nearestUser.getBalance());
        ratingUser.setUser_img(context.getResources().getResourceEntryName(getRandomAvatar()));
        ratingUser.setAvatar_border(context.getResources().getResourceEntryName(getRandomBorder()));
        ratingUser.setNameColor(context.getResources().getResourceEntryName(getRandomBorder()));
        ratingUser.setDealsCount(nearestUser.getDealsCount());
        ratingUser.setWinPercent(nearestUser.getWinPercent());
        return ratingUser;
    }

    /**
     * Recomputes the user's figures for one mode from closed deals, moves the user's place through
     * getRandomUsersPlace, and rewrites the stored rows of that mode around the new place,
     * returning that place. The user info is saved more than once during the call, so the order of
     * reads and writes below matters.
     */
    public int refreshRating(String mode) {
        // Only deals stored with the closeDeal status are counted.
        List<Deal> allCloseDeals = dealsRepository.getByStatus(context.getResources().getString(R.string.closeDeal));
        UserInfo userInfo = userInfoRepository.getUserInfo();
        // Defaults apply when no active profile item of a category exists; a later active item of
        // the same category replaces an earlier one.
        int ratingAvatar = R.drawable.carefree;
        int ratingBorder = R.color.light_blue;
        int ratingName = R.color.black;
        for (ProfileItem profileItem : new ProfileItemRepositoryImpl(context).getAll()) {
            if (profileItem.getIsActive() == 1) {
                if (profileItem.getCategory().equals(context.getResources().getString(R.string.avatar))) {
                    // getIdentifier looks the avatar up by its stored name among drawables of this
                    // package and returns 0 when no drawable has that name.
                    ratingAvatar = context.getResources().getIdentifier(profileItem.getImg(), "drawable", context.getPackageName());
                }
                if (profileItem.getCategory().equals(context.getResources().getString(R.string.borderColor))) {
                    ratingBorder = ProfileItem.getColorByName(profileItem.getName(), context);
                }
                if (profileItem.getCategory().equals(context.getResources().getString(R.string.nameColor))) {
                    ratingName = ProfileItem.getColorByName(profileItem.getName(), context);
                }
            }
        }

        // Totals for the chosen mode; the win count later becomes an integer percent of
        // dealsCount.
        long balance = 0L;
        int dealsCount = 0;
        int winCount = 0;
        int newPlace = 0;
        long simpleWinSum;
        // Dispatches on literal mode keys; an unmatched mode leaves the totals at 0, newPlace at 0
        // and oldTimestamp unchanged.
        switch (mode) {
            case "weekRating":
                // Must be set before getRandomUsersPlace runs, because that method measures
                // elapsed time from oldTimestamp.
                oldTimestamp = userInfo.getWeekLastUpdateTime();
                for (Deal deal : allCloseDeals) {
                    if (deal.getMode().equals(context.getResources().getString(R.string.weekDeals))) {
                        // Profit of one closed deal at its close price, truncated to a whole
                        // number by the long cast; any positive value counts as a win.
                        simpleWinSum = (long) DealsControlThread.simpleWinSumCalculating(deal, deal.getClosePrice());
                        balance += simpleWinSum;
                        dealsCount++;
                        if (simpleWinSum > 0) {
                            winCount++;
                        }
                    }
                }
                // Capacity is read only when the stored place is 0; with 8 that branch gives (90
                // to 92) * 8 / 100 = 7.
                newPlace = getRandomUsersPlace(8, mode);
                break;
            case "monthRating":
                oldTimestamp = userInfo.getMonthLastUpdateTime();
                for (Deal deal : allCloseDeals) {
                    if (deal.getMode().equals(context.getResources().getString(R.string.monthDeals))) {
                        simpleWinSum = (long) DealsControlThread.simpleWinSumCalculating(deal, deal.getClosePrice());
                        balance += simpleWinSum;
                        dealsCount++;
                        if (simpleWinSum > 0) {
                            winCount++;
                        }
                    }
                }
                newPlace = getRandomUsersPlace(8, mode);
                break;
            case "defaultRating":
                oldTimestamp = userInfo.getDefaultLastUpdateTime();
                // The default mode starts from the stored total balance and adds every closed deal
                // whatever its mode.
                balance = userInfo.getTotalBalance();
                for (Deal deal : allCloseDeals) {
                    simpleWinSum = (long) DealsControlThread.simpleWinSumCalculating(deal, deal.getClosePrice());
                    balance += simpleWinSum;
                    dealsCount++;
                    if (simpleWinSum > 0) {
                        winCount++;
                    }
                }
                newPlace = getRandomUsersPlace(8, mode);
                break;
        }
        // A net loss is shown as 0, never as a negative balance.
        if (balance < 0) {
            balance = 0;
        }
        // The rows of this mode are held in the field; the branches below update stored rows one
        // at a time and do not read them again.
        ratingUsers = ratingRepository.getAllByMode(mode);
        // This second dispatch compares against string resources rather than the literal keys
        // above; a mode matching none of them updates no rows but still returns newPlace.
        if (mode.equals(context.getResources().getString(R.string.defaultMode))) {
            // Holds the user's own row once found; the rows at list positions 5 to 7 are placed
            // relative to it, so that row must come earlier in the list.
            RatingUser previousUser = null;
            for (int i = 0; i < ratingUsers.size(); i++) {
                RatingUser currentRatingUser = ratingUsers.get(i);
                // The user's row is found by the default place read at the start of this call,
                // before getRandomUsersPlace stored the new one.
                if (currentRatingUser.getPlace().toString().equals(userInfo.getDefaultPlace().toString())) {
                    previousUser = currentRatingUser;
                    currentRatingUser.setBalance(balance);
                    currentRatingUser.setPlace(newPlace);
                    // The stored place is written here, so later reads from the repository start
                    // from newPlace. The stored info is read again first, so the update time that
                    // getRandomUsersPlace saved is kept.
                    userInfo = userInfoRepository.getUserInfo();
                    userInfo.setDefaultPlace(newPlace);
                    userInfoRepository.updateUserInfo(userInfo);
                    currentRatingUser.setUser_img(context.getResources().getResourceEntryName(ratingAvatar));
                    currentRatingUser.setAvatar_border(context.getResources().getResourceEntryName(ratingBorder));
                    currentRatingUser.setNameColor(context.getResources().getResourceEntryName(ratingName));
                    currentRatingUser.setDealsCount(dealsCount);
                    currentRatingUser.setName(userInfo.getNickname());

                    if (dealsCount == 0) {
                        currentRatingUser.setWinPercent(0);
                    } else {
                        // Integer percent, truncated: 2 wins out of 3 deals store 66.
                        currentRatingUser.setWinPercent((winCount * 100) / dealsCount);
                    }

                    currentRatingUser.setPlace(newPlace);
                    ratingRepository.updateRatingUser(currentRatingUser);
                } else if (i == 5) {
                    int ratingUserId = currentRatingUser.getId();
                    // A temporary user record carrying newPlace and the refreshed totals, with the
                    // win percent taken from the user's just-updated row.
                    RatingUser currentUser = new RatingUser(mode, userInfo.getNickname(), newPlace, balance, dealsCount, previousUser.getWinPercent(), context.getResources().getResourceEntryName(ratingAvatar), context.getResources().getResourceEntryName(ratingBorder), context.getResources().getResourceEntryName(ratingName));
                    currentRatingUser = getRandomUser(currentUser, currentRatingUser.getPlace(), currentRatingUser.getName(), 3000, ratingUserId);
                    currentRatingUser = getRandomDefaultUser(previousUser, currentRatingUser, previousUser.getPlace() + 1);
                    // getRandomDefaultUser sets no id, so the stored row's id is restored before
                    // the update.
                    currentRatingUser.setId(ratingUserId);
                    ratingRepository.updateRatingUser(currentRatingUser);
                } else if (i == 6) {
                    int ratingUserId = currentRatingUser.getId();
                    RatingUser currentUser = new RatingUser(mode, userInfo.getNickname(), newPlace, balance, dealsCount, previousUser.getWinPercent(), context.getResources().getResourceEntryName(ratingAvatar), context.getResources().getResourceEntryName(ratingBorder), context.getResources().getResourceEntryName(ratingName));
                    currentRatingUser = getRandomUser(currentUser, currentRatingUser.getPlace(), currentRatingUser.getName(), 3000, ratingUserId);
                    currentRatingUser = getRandomDefaultUser(previousUser, currentRatingUser, previousUser.getPlace() + 2);
                    currentRatingUser.setId(ratingUserId);
                    ratingRepository.updateRatingUser(currentRatingUser);
                } else if (i == 7) {
                    int ratingUserId = currentRatingUser.getId();
                    RatingUser currentUser = new RatingUser(mode, userInfo.getNickname(), newPlace, balance, dealsCount, previousUser.getWinPercent(), context.getResources().getResourceEntryName(ratingAvatar), context.getResources().getResourceEntryName(ratingBorder), context.getResources().getResourceEntryName(ratingName));
                    currentRatingUser = getRandomUser(currentUser, currentRatingUser.getPlace(), currentRatingUser.getName(), 3000, ratingUserId);
                    currentRatingUser = getRandomDefaultUser(previousUser, currentRatingUser, previousUser.getPlace() + 3);
                    currentRatingUser.setId(ratingUserId);
                    ratingRepository.updateRatingUser(currentRatingUser);
                }
            }
        } else if (mode.equals(context.getResources().getString(R.string.weekMode))) {
            // The previous week place is captured before the new one is saved, so the loop can
            // tell whether the user moved.
            int oldPlace = userInfo.getWeekPlace();
            // Reading the user info again picks up the week update time getRandomUsersPlace may
            // have saved, which the copy read at the start lacks.
            userInfo = userInfoRepository.getUserInfo();
            userInfo.setWeekPlace(newPlace);
            userInfoRepository.updateUserInfo(userInfo);

            // Copy of the row that sat at the new place before the user took it; it stays null
            // until that row is visited.
            RatingUser temp = null;

            for (RatingUser currentRatingUser : ratingUsers) {
                // The row at the user's new place receives the user's name, appearance and totals;
                // its stored place already equals newPlace.
                if (currentRatingUser.getPlace().toString().equals(String.valueOf(newPlace))) {
                    // Copied before overwriting so the displaced player's name and figures survive
                    // for the swap below.
                    temp = new RatingUser(currentRatingUser);

                    currentRatingUser.setBalance(balance);
                    currentRatingUser.setUser_img(context.getResources().getResourceEntryName(ratingAvatar));
                    currentRatingUser.setAvatar_border(context.getResources().getResourceEntryName(ratingBorder));
                    currentRatingUser.setNameColor(context.getResources().getResourceEntryName(ratingName));
                    currentRatingUser.setDealsCount(dealsCount);
                    currentRatingUser.setName(userInfo.getNickname());

                    if (dealsCount == 0) {
                        currentRatingUser.setWinPercent(0);
                    } else {
                        currentRatingUser.setWinPercent((winCount * 100) / dealsCount);
                    }

                    ratingRepository.updateRatingUser(currentRatingUser);
                } else if (oldPlace != userInfo.getWeekPlace()) {
                    if (temp != null && currentRatingUser.getPlace().toString().equals(String.valueOf(oldPlace))) {
                        temp.setId(currentRatingUser.getId());
                        temp.setPlace(oldPlace);
                        // The displaced player takes the user's old place and keeps its name and
                        // the old-place row's id; the user record passed in carries the displaced
                        // player's deal count and win percent, so those drive the deal-count
                        // derivation while the balance comes from the user's new total.
                        currentRatingUser = getRandomUser(new RatingUser(mode, userInfo.getNickname(), newPlace, balance, temp.getDealsCount(), temp.getWinPercent(), context.getResources().getResourceEntryName(ratingAvatar), context.getResources().getResourceEntryName(ratingBorder), context.getResources().getResourceEntryName(ratingName)), temp.getPlace(), temp.getName(), ratingUsers.size(), temp.getId());
                        ratingRepository.updateRatingUser(currentRatingUser);
                    }
                } else {
                    // When the place is unchanged, every other row is regenerated from the user's
                    // new totals at its own place, keeping its name and id, with the list size as
                    // the table size.
                    RatingUser newRatingUser = new RatingUser(mode, userInfo.getNickname(), newPlace, balance, dealsCount, dealsCount == 0 ? 0 : winCount * 100 / dealsCount, context.getResources().getResourceEntryName(ratingAvatar), context.getResources().getResourceEntryName(ratingBorder), context.getResources().getResourceEntryName(ratingName));
                    newRatingUser = getRandomUser(newRatingUser, currentRatingUser.getPlace(), currentRatingUser.getName(), ratingUsers.size(), currentRatingUser.getId());
                    ratingRepository.updateRatingUser(newRatingUser);
                }
            }
        } else if (mode.equals(context.getResources().getString(R.string.monthMode))) {
            // Same flow as the week branch, using the month place and its own update time.
            int oldPlace = userInfo.getMonthPlace();
            userInfo = userInfoRepository.getUserInfo();
            userInfo.setMonthPlace(newPlace);
            userInfoRepository.updateUserInfo(userInfo);

            RatingUser temp = null;

            for (RatingUser currentRatingUser : ratingUsers) {
                // Compared with the place just saved, which equals newPlace.
                if (currentRatingUser.getPlace().toString().equals(userInfo.getMonthPlace().toString())) {
                    temp = new RatingUser(currentRatingUser);

                    currentRatingUser.setBalance(balance);
                    currentRatingUser.setUser_img(context.getResources().getResourceEntryName(ratingAvatar));
                    currentRatingUser.setAvatar_border(context.getResources().getResourceEntryName(ratingBorder));
                    currentRatingUser.setNameColor(context.getResources().getResourceEntryName(ratingName));
                    currentRatingUser.setDealsCount(dealsCount);
                    currentRatingUser.setName(userInfo.getNickname());

                    if (dealsCount == 0) {
                        currentRatingUser.setWinPercent(0);
                    } else {
                        currentRatingUser.setWinPercent((winCount * 100) / dealsCount);
                    }

                    // The place is set to newPlace, matching the stored place written above.
                    currentRatingUser.setPlace(newPlace);
                    ratingRepository.updateRatingUser(currentRatingUser);
                } else if (oldPlace != userInfo.getMonthPlace()) {
                    if (temp != null && currentRatingUser.getPlace().toString().equals(String.valueOf(oldPlace))) {
                        temp.setId(currentRatingUser.getId());
                        temp.setPlace(oldPlace);
                        currentRatingUser = getRandomUser(new RatingUser(mode, userInfo.getNickname(), newPlace, balance, temp.getDealsCount(), temp.getWinPercent(), context.getResources().getResourceEntryName(ratingAvatar), context.getResources().getResourceEntryName(ratingBorder), context.getResources().getResourceEntryName(ratingName)), temp.getPlace(), temp.getName(), ratingUsers.size(), temp.getId());
                        ratingRepository.updateRatingUser(currentRatingUser);
                    }
                } else {
                    RatingUser newRatingUser = new RatingUser(mode, userInfo.getNickname(), newPlace, balance, dealsCount, dealsCount == 0 ? 0 : winCount * 100 / dealsCount, context.getResources().getResourceEntryName(ratingAvatar), context.getResources().getResourceEntryName(ratingBorder), context.getResources().getResourceEntryName(ratingName));
                    newRatingUser = getRandomUser(newRatingUser, currentRatingUser.getPlace(), currentRatingUser.getName(), ratingUsers.size(), currentRatingUser.getId());
                    ratingRepository.updateRatingUser(newRatingUser);
                }
            }
        }
        return newPlace;
    }

    /**
     * Returns two strings: the number of closed deals of the mode and the integer win percent
     * among them. Mode keys are matched to fixed Russian labels stored on each deal; any other key
     * skips every deal, giving "0" and "0".
     */
    public String[] getUserDealInfo(String mode) {
        String[] dealInfo = new String[2];
        int dealsCount = 0;
        int winCount = 0;
        for (Deal deal : dealsRepository.getAll()) {
            if (deal.getStatus().equals("close")) {
                // A missing or unparsable field leaves the profit at 0, so the deal still counts
                // but not as a win.
                double simpleWinSum = 0;
                try {
                    // A long position earns (close - open) times the units bought (sum / open)
                    // times the multiplier, minus commission; a short reverses the price
                    // difference. Example: long, open 100, close 110, sum 1000, multiplier 2,
                    // commission 5 gives 10 * 10 * 2 - 5 = 195, a win.
                    simpleWinSum = ((deal.getMarketPosition().equals("Long") ?
                            (Double.parseDouble(deal.getClosePrice()) - Double.parseDouble(deal.getOpenPrice())) *
                                    (Double.parseDouble(deal.getSum()) / Double.parseDouble(deal.getOpenPrice())) *
                                    Double.parseDouble(deal.getMultiplier()) - Double.parseDouble(deal.getCommission()) :
                            (Double.parseDouble(deal.getOpenPrice()) - Double.parseDouble(deal.getClosePrice())) *
                                    (Double.parseDouble(deal.getSum()) / Double.parseDouble(deal.getOpenPrice())) *
                                    Double.parseDouble(deal.getMultiplier()) - Double.parseDouble(deal.getCommission())));
                } catch (NullPointerException | NumberFormatException ignored) {
                }

                // continue moves to the next deal, so deals of other modes are neither counted nor
                // checked for a win.
                switch (mode) {
                    case "weekRating":
                        if (!deal.getMode().equals("Недельный турнир")) {
                            continue;
                        }
                        break;
                    case "monthRating":
                        if (!deal.getMode().equals("Месячный турнир")) {
                            continue;
                        }
                        break;
                    case "defaultRating":
                        if (!deal.getMode().equals("Торговля")) {
                            continue;
                        }
                        break;
                    default:
                        continue;
                }
                if (simpleWinSum > 0) {
                    winCount++;
                }
                dealsCount++;
            }
        }
        dealInfo[0] = String.valueOf(dealsCount);
        if (dealsCount == 0) {
            dealInfo[1] = String.valueOf(0);
        } else {
            // Integer percent, truncated: 3 wins out of 4 deals give "75".
            dealInfo[1] = String.valueOf(winCount * 100 / dealsCount);
        }
        return dealInfo;
    }

    /**
     * Returns a drawable id, not a name; callers convert it with getResourceEntryName before
     * storing.
     */
    public static int getRandomAvatar() {
        return avatars[random.nextInt(avatars.length)];
    }

    public static int getRandomBorder() {
        return borders[random.nextInt(borders.length)];
    }

    public static int getRandomNickColor() {
        return nameColors[random.nextInt(nameColors.length)];
    }

    /**
     * Builds a fresh table for the mode and returns it, storing only the user's place in the user
     * info. Week builds 30 rows and month 100, listed in place order with the user at the place
     * drawn by getRandomUsersPlace; default builds eight rows: places 1 to 4, the user, then the
     * three places just below. Every row other than the user's comes from getRandomUser using the
     * user's deal figures.
     */
    public List<RatingUser> generateRating(String mode) {
        List<RatingUser> ratingUsers = new ArrayList<>();
        int ratingAvatar = R.drawable.carefree;
        int ratingBorder = R.color.light_blue;
        int ratingName = R.color.black;
        // Same appearance selection as refreshRating, so both methods show the user with the same
        // active profile items.
        for (ProfileItem profileItem : new ProfileItemRepositoryImpl(context).getAll()) {
            if (profileItem.getIsActive() == 1) {
                if (profileItem.getCategory().equals(context.getResources().getString(R.string.avatar))) {
                    ratingAvatar = context.getResources().getIdentifier(profileItem.getImg(), "drawable", context.getPackageName());
                }
                if (profileItem.getCategory().equals(context.getResources().getString(R.string.borderColor))) {
                    ratingBorder = ProfileItem.getColorByName(profileItem.getName(), context);
                }
                if (profileItem.getCategory().equals(context.getResources().getString(R.string.nameColor))) {
                    ratingName = ProfileItem.getColorByName(profileItem.getName(), context);
                }
            }
        }
        UserInfo userInfo = userInfoRepository.getUserInfo();
        switch (mode) {
            case "weekRating":
                // Resetting the stored place to 0 and saving it first makes getRandomUsersPlace
                // take its first-placement branch and ignore oldTimestamp.
                userInfo.setWeekPlace(0);
                userInfoRepository.updateUserInfo(userInfo);
                List<String> nickNames = getRandomNickNames(30);
                // With capacity 30, (90 to 92) * 30 / 100 is 27 in every case, so the user starts
                // at place 27.
                int maxPlace = getRandomUsersPlace(30, mode);
                RatingUser yourselfRatingUser;
                // Places run from 1 to the nickname count; the nickname drawn for the user's place
                // is left unused.
                for (int i = 1; i < nickNames.size() + 1; i++) {
                    String[] dealInfo = getUserDealInfo(mode);
                    // The user's balance is 0 in this mode, so every lower row also gets 0 and
                    // every higher row gets its startBalance.
                    yourselfRatingUser = new RatingUser(mode, userInfo.getNickname(), maxPlace, 0L, Integer.parseInt(dealInfo[0]), Integer.parseInt(dealInfo[1]), context.getResources().getResourceEntryName(ratingAvatar), context.getResources().getResourceEntryName(ratingBorder), context.getResources().getResourceEntryName(ratingName));
                    if (i == maxPlace) {
                        // Reloads the user info, which now holds the place saved by
                        // getRandomUsersPlace, before the final place is written after the loop.
                        userInfo = userInfoRepository.getUserInfo();
                        ratingUsers.add(yourselfRatingUser);
                    } else {
                        ratingUsers.add(getRandomUser(yourselfRatingUser, i, nickNames.get(i - 1), nickNames.size(), 1));
                    }
                }
                // Written again after the loop so the stored value is exactly maxPlace.
                userInfo.setWeekPlace(maxPlace);
                userInfoRepository.updateUserInfo(userInfo);
                break;
            case "monthRating":
                // Saved first, as for the week, so getRandomUsersPlace takes the first-placement
                // branch.
                userInfo.setMonthPlace(0);
                userInfoRepository.updateUserInfo(userInfo);
                nickNames = getRandomNickNames(100);
                // With capacity 100, the user starts at place 90, 91 or 92.
                maxPlace = getRandomUsersPlace(100, mode);
                for (int i = 1; i < nickNames.size() + 1; i++) {
                    String[] dealInfo = getUserDealInfo(mode);
                    yourselfRatingUser = new RatingUser(mode, userInfo.getNickname(), maxPlace, 0L, Integer.parseInt(dealInfo[0]), Integer.parseInt(dealInfo[1]), context.getResources().getResourceEntryName(ratingAvatar), context.getResources().getResourceEntryName(ratingBorder), context.getResources().getResourceEntryName(ratingName));
                    if (i == maxPlace) {
                        userInfo = userInfoRepository.getUserInfo();
                        ratingUsers.add(yourselfRatingUser);
                    } else {
                        ratingUsers.add(getRandomUser(yourselfRatingUser, i, nickNames.get(i - 1), nickNames.size(), 1));
                    }
                }
                userInfo.setMonthPlace(maxPlace);
                userInfoRepository.updateUserInfo(userInfo);
                break;
            case "defaultRating":
                // Reset to 0 so getRandomUsersPlace draws a first place; for this mode it scales
                // by 3000 whatever the capacity, giving 2700, 2730 or 2760.
                userInfo.setDefaultPlace(0);
                userInfoRepository.updateUserInfo(userInfo);
                // Eight names are drawn and the first seven are used, one per generated row.
                nickNames = getRandomNickNames(8);
                maxPlace = getRandomUsersPlace(8, mode);
                RatingUser newRatingUser;
                String[] dealInfo = getUserDealInfo(mode);
                // Unlike week and month, the user's row carries the stored total balance, so the
                // rows above and below derive their balances from it.
                newRatingUser = new RatingUser(mode, userInfo.getNickname(), maxPlace, userInfo.getTotalBalance(), Integer.parseInt(dealInfo[0]), Integer.parseInt(dealInfo[1]), context.getResources().getResourceEntryName(ratingAvatar), context.getResources().getResourceEntryName(ratingBorder), context.getResources().getResourceEntryName(ratingName));
                // Places 1 to 4 are scored as the top of a 3000-place table, so their balances far
                // exceed the user's; place 1 is also multiplied by ten.
                ratingUsers.add(getRandomUser(newRatingUser, 1, nickNames.get(0), 3000, 0));
                ratingUsers.add(getRandomUser(newRatingUser, 2, nickNames.get(1), 3000, 1));
                ratingUsers.add(getRandomUser(newRatingUser, 3, nickNames.get(2), 3000, 2));
                ratingUsers.add(getRandomUser(newRatingUser, 4, nickNames.get(3), 3000, 3));
                // The user's row goes in fifth position, between the top four and the three rows
                // placed just below it.
                ratingUsers.add(newRatingUser);
                // Rows below the user lose startBalance from the user's balance, or 442 per place
                // of distance when the balance is smaller than that.
                ratingUsers.add(getRandomUser(newRatingUser, maxPlace + 1, nickNames.get(4), 3000, 5));
                ratingUsers.add(getRandomUser(newRatingUser, maxPlace + 2, nickNames.get(5), 3000, 6));
                ratingUsers.add(getRandomUser(newRatingUser, maxPlace + 3, nickNames.get(6), 3000, 7));
                userInfo.setDefaultPlace(newRatingUser.getPlace());
                userInfoRepository.updateUserInfo(userInfo);
                break;
        }
        return ratingUsers;
    }

    /**
     * Returns the user's place for the mode and saves any change to the user info. A stored place
     * of 0 means first placement, scaled from capacity; otherwise the place moves up one step once
     * more than a mode-specific time has passed since oldTimestamp, and a place near the top is
     * replaced by a random one.
     */
    public int getRandomUsersPlace(int capacity, String mode) {
        UserInfo userInfo = userInfoRepository.getUserInfo();
        long currentTimestamp = System.currentTimeMillis();
        int newPlace = 0;
        switch (mode) {
            case "weekRating":
                Integer weekPlace = userInfo.getWeekPlace();
                // First placement stores and returns a place at 90 to 92 percent of capacity,
                // rounded down: capacity 30 gives 27.
                if (weekPlace == 0) {
                    userInfo.setWeekPlace(((random.nextInt(3) + 90) * capacity / 100));
                    userInfoRepository.updateUserInfo(userInfo);
                    newPlace = (capacity * (random.nextInt(3) + 90)) / 100;
                } else {
                    // More than 7,200,000 ms, two hours, since the last week update moves the user
                    // up one place and records the current time as the new update time.
                    if (currentTimestamp - oldTimestamp > 7200000) {
                        userInfo.setWeekPlace(--weekPlace);
                        userInfo.setWeekLastUpdateTime(currentTimestamp);
                        userInfoRepository.updateUserInfo(userInfo);
                    }
                    // Tested on the local value, which already reflects the step above; a place
                    // below 3 is replaced by a random place from 1 to 3 and saved.
                    if (weekPlace < 3) {
                        newPlace = random.nextInt(3) + 1;
                        userInfo.setWeekPlace(newPlace);
                        userInfoRepository.updateUserInfo(userInfo);
                    } else {
                        newPlace = weekPlace;
                    }
                }
                break;
            case "monthRating":
                Integer monthPlace = userInfo.getMonthPlace();
                if (monthPlace == 0) {
                    userInfo.setMonthPlace(((random.nextInt(3) + 90) * capacity / 100));
                    userInfoRepository.updateUserInfo(userInfo);
                    newPlace = (capacity * (random.nextInt(3) + 90)) / 100;
                } else {
                    // More than 3,600,000 ms, one hour, since the last month update moves the user
                    // up one place.
                    if (currentTimestamp - oldTimestamp > 3600000) {
                        userInfo.setMonthPlace(--monthPlace);
                        userInfo.setMonthLastUpdateTime(currentTimestamp);
                        userInfoRepository.updateUserInfo(userInfo);
                    }
                    // Read back from the object, which holds the decremented value when a step was
                    // taken.
                    monthPlace = userInfo.getMonthPlace();
                    if (monthPlace < 5) {
                        // This draws 1 to 4.
                        newPlace = random.nextInt(4) + 1;
                        userInfo.setMonthPlace(newPlace);
                        userInfoRepository.updateUserInfo(userInfo);
                    } else {
                        newPlace = monthPlace;
                    }
                }
                break;
            case "defaultRating":
                Integer defaultPlace = userInfo.getDefaultPlace();
                if (defaultPlace == 0) {
                    userInfo.setDefaultPlace(((random.nextInt(3) + 90) * 3000 / 100));
                    userInfoRepository.updateUserInfo(userInfo);
                    newPlace = ((random.nextInt(3) + 90) * 3000) / 100;
                } else {
                    // More than 2,160,000 ms, 36 minutes, since the last default update moves the
                    // user up one place.
                    if (currentTimestamp - oldTimestamp > 2160000) {
                        userInfo.setDefaultPlace(--defaultPlace);
                        userInfo.setDefaultLastUpdateTime(currentTimestamp);
                        userInfoRepository.updateUserInfo(userInfo);
                    }
                    defaultPlace = userInfo.getDefaultPlace();
                    // A default place below 5 is replaced by a random place from 10 to 14, so this
                    // method never returns a default place below 5.
                    if (defaultPlace < 5) {
                        newPlace = random.nextInt(5) + 10;
                        userInfo.setDefaultPlace(newPlace);
                        userInfoRepository.updateUserInfo(userInfo);
                    } else {
                        newPlace = defaultPlace;
                    }
                }
                break;
        }
        // Stays 0 for a mode key that matches no case.
        return newPlace;
    }

    /**
     * Returns count nicknames, each from a randomly chosen Faker category; a new Faker and a local
     * Random are created per call, so this shares no state with the instance.
     */
    public static List<String> getRandomNickNames(int count) {
        List<String> nickNames = new ArrayList<>();
        Faker faker = new Faker();
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            String temp;
            String category = categories[random.nextInt(categories.length)];
            switch (category) {
                case "funnyName":
                    temp = faker.funnyName().name();
                    break;
                case "lebowski":
                    temp = faker.lebowski().character();
                    break;
                case "animal":
                    temp = faker.animal().name();
                    break;
                case "beer":
                    temp = faker.beer().name();
                    break;
                case "witcher":
                    temp = faker.witcher().character();
                    break;
                case "book":
                    // Only the first word of a book title is kept.
                    temp = faker.book().title().split(" ")[0];
                    break;
                case "food":
                    // Food, space and ancient each pick one of four generators; every array entry
                    // has a case, so their default branches are never reached.
                    String method = foodMethods[random.nextInt(foodMethods.length)];
                    switch (method) {
                        case "spice":
                            temp = faker.food().spice();
                            break;
                        case "vegetable":
                            temp = faker.food().vegetable();
                            break;
                        case "fruit":
                            temp = faker.food().fruit();
                            break;
                        case "sushi":
                            temp = faker.food().sushi();
                            break;
                        default:
                            temp = "";
                            break;
                    }
                    break;
                case "pokemon":
                    temp = faker.pokemon().name();
                    break;
                case "space":
                    method = spaceMethods[random.nextInt(spaceMethods.length)];
                    switch (method) {
                        case "meteorite":
                            temp = faker.space().meteorite();
                            break;
                        case "galaxy":
                            temp = faker.space().galaxy();
                            break;
                        case "planet":
                            temp = faker.space().planet();
                            break;
                        case "moon":
                            temp = faker.space().moon();
                            break;
                        default:
                            temp = "";
                            break;
                    }
                    break;
                case "job":
                    temp = faker.job().title();
                    break;
                case "superhero":
                    temp = faker.superhero().name();
                    break;
                case "ancient":
                    method = ancientMethods[random.nextInt(ancientMethods.length)];
                    switch (method) {
                        case "god":
                            temp = faker.ancient().god();
                            break;
                        case "hero":
                            temp = faker.ancient().hero();
                            break;
                        case "titan":
                            temp = faker.ancient().titan();
                            break;
                        case "primordial":
                            temp = faker.ancient().primordial();
                            break;
                        default:
                            temp = "";
                            break;
                    }
                    break;
                case "gameOfThrones":
                    temp = faker.gameOfThrones().character();
                    break;
                case "artist":
                    temp = faker.artist().name();
                    break;
                case "currency":
                    temp = faker.currency().name();
                    break;
                case "backToTheFuture":
                    temp = faker.backToTheFuture().character();
                    break;
                case "overwatch":
                    temp = faker.overwatch().hero();
                    break;
                // Every entry of categories has a case above, so this branch yields an empty name
                // only for an entry without one.
                default:
                    temp = "";
                    break;
            }
            // Keep at most the first two words of the generated name
            temp = temp.replace("'", "");
            if (temp.split(" ").length > 1) {
                temp = temp.split(" ")[0] + " " + temp.split(" ")[1];
            }
            // A repeated name gets one random digit from 0 to 4 appended; the suffixed name is not
            // checked again, so it can still match an earlier entry.
            if (nickNames.contains(temp)) {
                nickNames.add(temp + random.nextInt(5));
            } else {
                nickNames.add(temp);
            }
        }
        return nickNames;
    }
}
