/*
 * Owns the app's single SQLite database: onCreate builds twelve empty tables, and onUpgrade brings
 * older files up to the current schema by adding missing columns, backfilling the user row and the
 * auction prize id, and reseeding the daily tasks. Repository classes extend it to share the open
 * helper and the protected table and column constants. Code here and in DailyRewardRepositoryImpl
 * reads rows by column position, so the column order in each CREATE statement must match where the
 * ALTER statements append columns. The stored Context is used only during upgrade, to load
 * localized task texts. Methods that take a SQLiteDatabase work on the caller's connection, while
 * saveProperty opens and closes its own.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.PropertyItem;

import java.util.Calendar;

/**
 * SQLiteOpenHelper subclass whose constructor fixes the file name and version. Android calls
 * onCreate or onUpgrade lazily, on the first getReadableDatabase or getWritableDatabase call made
 * through this or any subclass instance.
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * Database file name inside the app's databases directory; every subclass instance opens this
     * same file.
     */
    protected static final String DB_NAME = "db";
    /**
     * Compared with the version stored in the file: a file with a lower stored version goes
     * through onUpgrade, and a file with none goes through onCreate.
     */
    protected static final int DB_VERSION = 4;

    /**
     * Column names for the deals table, in the order onCreate declares them.
     */
    protected static final String DEALS_TABLE_NAME = "deals";
    protected static final String CURRENCY_ID_COL = "currency_id";
    protected static final String BET_SIZE_COL = "bet_size";
    protected static final String OPENING_TIMESTAMP_COL = "opening_timestamp";
    protected static final String TAKE_PROFIT_COL = "take_profit";
    protected static final String STOP_LOSS_COL = "stop_loss";
    protected static final String MARKET_POSITION_COL = "marketPosition";
    protected static final String OPENING_PRICE_COL = "opening_price";
    protected static final String MULTIPLAYER_COL = "multiplayer";
    protected static final String COMMISSION_COL = "commission";
    protected static final String STATUS_COL = "status";
    protected static final String SHORT_NAME_COL = "short_name";
    protected static final String CLOSING_PRICE_COL = "closing_price";
    protected static final String MODE_COL = "mode";

    /**
     * Properties table; its picture column is "img" (PROPERTY_IMG_COL), while IMAGE_COL "image"
     * belongs to profile_settings, which reuses the name, category, price and bought columns.
     */
    protected static final String PROPERTIES_TABLE_NAME = "properties";
    protected static final String CATEGORY_COL = "category";
    protected static final String PRICE_COL = "price";
    protected static final String IS_BOUGHT_COL = "is_bought";
    protected static final String IMAGE_COL = "image";
    protected static final String PROPERTY_IMG_COL = "img";

    /**
     * Userinfo columns; onUpgrade backfills only the row whose _id is 1.
     */
    protected static final String USERINFO_TABLE_NAME = "userinfo";
    protected static final String NICKNAME_COL = "nickname";
    protected static final String TIME_IN_APP_COL = "time_in_app";
    protected static final String TOTAL_BALANCE_COL = "total_balance";
    protected static final String AVAILABLE_BALANCE_COL = "available_balance";
    protected static final String USERS_PLACE_COL = "users_place";
    protected static final String WEEK_TOURNAMENT_START_TIME = "week_tournament_start_time";
    protected static final String MONTH_TOURNAMENT_START_TIME = "month_tournament_start_time";
    protected static final String WEEK_PARTICIPATION_COUNT_COL = "week_participation_count";
    protected static final String MONTH_PARTICIPATION_COUNT_COL = "month_participation_count";
    protected static final String DEFAULT_RATING_LAST_UPDATE_TIME_COL = "default_last_update_time";
    protected static final String WEEK_RATING_LAST_UPDATE_TIME_COL = "week_last_update_time";
    protected static final String MONTH_RATING_LAST_UPDATE_TIME_COL = "month_last_update_time";
    protected static final String DEFAULT_PLACE_COL = "default_rating_place";
    protected static final String WEEK_PLACE_COL = "week_rating_place";
    protected static final String MONTH_PLACE_COL = "month_rating_place";
    protected static final String CURRENT_DAY_COL = "current_day_number";
    protected static final String USER_INFO_TICKETS_COL = "tickets";
    protected static final String USER_INFO_IS_REGISTERED_COL = "is_registered";
    protected static final String USER_INFO_IS_WEEK_JOINED = "is_week_joined";
    protected static final String USER_INFO_IS_MONTH_JOINED = "is_month_joined";
    protected static final String USER_INFO_START_GAME_TIMESTAMP = "start_game_timestamp";
    protected static final String USER_INFO_LAST_AD_IMPRESSION_TIMESTAMP = "last_ad_impression_timestamp";
    protected static final String USER_INFO_PREMIUM = "is_premium";

    protected static final String PROFILE_ITEMS_TABLE_NAME = "profile_settings";
    protected static final String IS_ACTIVE_COL = "is_active";

    protected static final String HISTORY_OF_BALANCE_TABLE_NAME = "balance_history";
    protected static final String HISTORY_TITLE_COL = "title";
    protected static final String HISTORY_TIME_COL = "time";
    protected static final String HISTORY_WIN_SUM_COL = "win_sum";
    protected static final String HISTORY_CHECKED_COL = "is_checked";

    /**
     * Several tables reuse plain SQL names such as "title", "reward", "category" and "is_taken"
     * under separate constants, because names only need to be unique within one table.
     */
    protected static final String ACHIEVE_TABLE_NAME = "achievements";
    protected static final String ACHIEVE_TITLE_COL = "title";
    protected static final String ACHIEVE_CONTENT_COL = "content";
    protected static final String ACHIEVE_CATEGORY_COL = "category";
    protected static final String ACHIEVE_REWARD_COL = "reward";
    protected static final String ACHIEVE_IS_UNLOCKED_COL = "is_unlock";
    protected static final String ACHIEVE_IS_DONE_COL = "is_done";

    protected static final String RATING_TABLE_NAME = "rating";
    protected static final String RATING_MODE_COL = "mode";
    protected static final String RATING_NAME_COL = "name";
    protected static final String RATING_PLACE_COL = "place";
    protected static final String RATING_BALANCE_COL = "balance";
    protected static final String RATING_DEALS_COUNT_COL = "deals_count";
    protected static final String RATING_WIN_PERCENT_COL = "win_percent";
    protected static final String RATING_AVATAR_COL = "img";
    protected static final String RATING_BORDER_COL = "border";
    protected static final String RATING_NAME_COLOR_COL = "name_color";

    /**
     * daily_reward has no _id column; the reward number is the lookup key, though no constraint
     * keeps it unique.
     */
    protected static final String DAILY_REWARD_TABLE_NAME = "daily_reward";
    protected static final String DAILY_REWARD_NUMBER_COL = "number";
    protected static final String DAILY_REWARD_IS_TAKEN_COL = "is_taken";
    protected static final String DAILY_REWARD_TIMESTAMP = "timestamp";
    protected static final String DAILY_REWARD_COL = "reward";

    protected static final String DAILY_TASK_TABLE_NAME = "daily_task";
    protected static final String DAILY_TASK_TITLE_COL = "title";
    protected static final String DAILY_TASK_DESCRIPTION_COL = "description";
    protected static final String DAILY_TASK_REWARD_COL = "reward";
    protected static final String DAILY_TASK_COUNT_OF_EXECUTIONS_COL = "count_of_executions";
    protected static final String DAILY_TASK_CURRENT_DAY_COL = "current_day";
    protected static final String DAILY_TASK_IS_TAKEN_COL = "is_taken";

    protected static final String NOTIFICATIONS_TABLE_NAME = "notifications";
    protected static final String NOTIFICATIONS_TITLE_CON = "title";
    protected static final String NOTIFICATIONS_TIMESTAMP_CON = "timestamp";
    protected static final String NOTIFICATIONS_IS_READ_COL = "is_read";

    protected static final String AUCTION_USER_TABLE_NAME = "auction_users";
    protected static final String AUCTION_USER_NAME = "name";
    protected static final String AUCTION_USER_TIMESTAMP_COL = "timestamp";
    protected static final String AUCTION_USER_BET_COL = "bet";
    protected static final String AUCTION_USER_AVATAR_COL = "avatar";
    protected static final String AUCTION_USER_BORDER_COL = "border";
    protected static final String AUCTION_USER_NAME_COLOR_COL = "name_color";
    protected static final String AUCTION_USER_PLACE = "place";
    protected static final String AUCTION_USER_IS_OUR_USER = "is_our_user";

    /**
     * auction_info has no _id either; updateAuctionInfo reads it by position and picks out the row
     * by start_timestamp.
     */
    protected static final String AUCTION_INFO_TABLE_NAME = "auction_info";
    protected static final String AUCTION_INFO_IS_WIN = "is_win";
    protected static final String AUCTION_INFO_PRIZE_ID_COL = "prize_id";
    protected static final String AUCTION_INFO_PRIZE_TITLE_COL = "prize_title";
    protected static final String AUCTION_INFO_PRIZE_IMG_COL = "prize_img";
    protected static final String AUCTION_INFO_START_BET_COL = "start_bet";
    protected static final String AUCTION_INFO_USERS_BET_COL = "users_bet";
    protected static final String AUCTION_INFO_START_TIME_COL = "start_timestamp";
    protected static final String AUCTION_INFO_END_TIME_COL = "end_timestamp";
    protected static final String AUCTION_INFO_LAST_UPDATE_TIME_COL = "last_update";
    protected static final String AUCTION_INFO_USERS_PLACE_COL = "users_place";
    protected static final String AUCTION_INFO_IS_JOINED_COL = "is_joined";
    protected static final String AUCTION_INFO_CURRENT_STEP_COL = "current_step";
    protected static final String AUCTION_INFO_BETS_COUNT_COL = "bets_count";

    /**
     * Shared primary key name, declared first in every table that has one, so getInt(0) on such a
     * row reads it.
     */
    protected static final String ID_COL = "_id";
    protected static final String NAME_COL = "name";

    /**
     * Kept for string resources when onUpgrade seeds the daily tasks.
     */
    private final Context context;
    protected boolean isUpgrade;

    /**
     * Only stores the context; no file is opened until a database getter is called.
     */
    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Runs once, inside the open helper's transaction, when the file has no version yet. It
     * creates all twelve tables and inserts no rows; because the daily task seeding lives in
     * onUpgrade, a fresh install starts with an empty daily_task table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every table except daily_reward and auction_info gets an AUTOINCREMENT _id as column 0.
        String CreateDealsTableQuery = "CREATE TABLE " + DEALS_TABLE_NAME
                + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CURRENCY_ID_COL + " TEXT,"
                + BET_SIZE_COL + " INTEGER,"
                + OPENING_TIMESTAMP_COL + " TEXT,"
                + TAKE_PROFIT_COL + " INTEGER,"
                + STOP_LOSS_COL + " INTEGER,"
                + MARKET_POSITION_COL + " TEXT,"
                + OPENING_PRICE_COL + " INTEGER,"
                + MULTIPLAYER_COL + " INTEGER,"
                + COMMISSION_COL + " REAL,"
                + STATUS_COL + " TEXT,"
                + SHORT_NAME_COL + " TEXT,"
                + CLOSING_PRICE_COL + " INTEGER,"
                + MODE_COL + " TEXT)";
        db.execSQL(CreateDealsTableQuery);

        // updateAuctionInfo reads indices 0 to 5 and relies on this order: _id, name, category,
        // price, is_bought, img.
        String createPropertiesTableQuery = "CREATE TABLE " + PROPERTIES_TABLE_NAME
                + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + NAME_COL + " TEXT,"
                + CATEGORY_COL + " TEXT,"
                + PRICE_COL + " INTEGER,"
                + IS_BOUGHT_COL + " INTEGER,"
                + PROPERTY_IMG_COL + " TEXT)";
        db.execSQL(createPropertiesTableQuery);

        // last_ad_impression_timestamp and is_premium are the final columns here, which matches
        // where onUpgrade's ALTER TABLE appends them on older files, so positional reads agree on
        // both kinds of file.
        String CreateUserInfoTableQuery = "CREATE TABLE " + USERINFO_TABLE_NAME
                + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + NICKNAME_COL + " TEXT,"
                + TIME_IN_APP_COL + " INTEGER,"
                + TOTAL_BALANCE_COL + " INTEGER,"
                + AVAILABLE_BALANCE_COL + " INTEGER,"
                + USERS_PLACE_COL + " INTEGER,"
                + WEEK_TOURNAMENT_START_TIME + " INTEGER,"
                + MONTH_TOURNAMENT_START_TIME + " INTEGER,"
                + WEEK_PARTICIPATION_COUNT_COL + " INTEGER,"
                + MONTH_PARTICIPATION_COUNT_COL+ " INTEGER,"
                + DEFAULT_RATING_LAST_UPDATE_TIME_COL + " INTEGER,"
                + WEEK_RATING_LAST_UPDATE_TIME_COL + " INTEGER,"
                + MONTH_RATING_LAST_UPDATE_TIME_COL+ " INTEGER,"
                + DEFAULT_PLACE_COL + " INTEGER,"
                + WEEK_PLACE_COL + " INTEGER,"
                + MONTH_PLACE_COL + " INTEGER,"
                + CURRENT_DAY_COL + " INTEGER,"
                + USER_INFO_TICKETS_COL + " INTEGER,"
                + USER_INFO_IS_REGISTERED_COL + " INTEGER,"
                + USER_INFO_IS_WEEK_JOINED + " INTEGER,"
                + USER_INFO_IS_MONTH_JOINED + " INTEGER,"
                + USER_INFO_START_GAME_TIMESTAMP + " INTEGER,"
                + USER_INFO_LAST_AD_IMPRESSION_TIMESTAMP + " INTEGER,"
                + USER_INFO_PREMIUM + " INTEGER" + ")";
        db.execSQL(CreateUserInfoTableQuery);

        // Same leading columns as properties, but the picture column is "image" and an is_active
        // flag follows it.
        String CreateProfileItemsTable = "CREATE TABLE " + PROFILE_ITEMS_TABLE_NAME
                + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + NAME_COL + " TEXT,"
                + CATEGORY_COL + " TEXT,"
                + PRICE_COL + " INTEGER,"
                + IS_BOUGHT_COL + " INTEGER,"
                + IMAGE_COL + " TEXT,"
                + IS_ACTIVE_COL + " INTEGER)";
        db.execSQL(CreateProfileItemsTable);

        String CreateHistoryOfBalanceTable = "CREATE TABLE " + HISTORY_OF_BALANCE_TABLE_NAME
                + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + HISTORY_TITLE_COL + " TEXT,"
                + HISTORY_TIME_COL + " INTEGER,"
                + HISTORY_WIN_SUM_COL + " INTEGER,"
                + HISTORY_CHECKED_COL + " INTEGER)";
        db.execSQL(CreateHistoryOfBalanceTable);



        String CreateAchievements = "CREATE TABLE " + ACHIEVE_TABLE_NAME
                + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ACHIEVE_TITLE_COL + " TEXT,"
                + ACHIEVE_CONTENT_COL + " TEXT,"
                + ACHIEVE_CATEGORY_COL + " TEXT,"
                + ACHIEVE_REWARD_COL + " INTEGER,"
                + ACHIEVE_IS_UNLOCKED_COL + " INTEGER,"
                + ACHIEVE_IS_DONE_COL + " INTEGER)";
        db.execSQL(CreateAchievements);

        String CreateRatingTable = "CREATE TABLE " + RATING_TABLE_NAME
                + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + RATING_MODE_COL + " TEXT,"
                + RATING_NAME_COL + " TEXT,"
                + RATING_PLACE_COL + " INTEGER,"
                + RATING_BALANCE_COL + " INTEGER,"
                + RATING_DEALS_COUNT_COL + " INTEGER,"
                + RATING_WIN_PERCENT_COL + " INTEGER,"
                + RATING_AVATAR_COL + " TEXT,"
                + RATING_BORDER_COL + " TEXT,"
                + RATING_NAME_COLOR_COL + " TEXT)";
        db.execSQL(CreateRatingTable);


        // Four columns without a key. DailyRewardRepositoryImpl reads them at positions 0 to 3 in
        // this order: number, is_taken, timestamp, reward.
        String CreateDailyRewardTable = "CREATE TABLE " + DAILY_REWARD_TABLE_NAME
                + " (" + DAILY_REWARD_NUMBER_COL + " INTEGER,"
                + DAILY_REWARD_IS_TAKEN_COL + " INTEGER,"
                + DAILY_REWARD_TIMESTAMP + " INTEGER,"
                + DAILY_REWARD_COL + " INTEGER)";
        db.execSQL(CreateDailyRewardTable);


        String CreateDailyTaskTable = "CREATE TABLE " + DAILY_TASK_TABLE_NAME
                + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DAILY_TASK_TITLE_COL + " TEXT,"
                + DAILY_TASK_DESCRIPTION_COL + " TEXT,"
                + DAILY_TASK_REWARD_COL + " INTEGER,"
                + DAILY_TASK_COUNT_OF_EXECUTIONS_COL + " INTEGER,"
                + DAILY_TASK_CURRENT_DAY_COL + " INTEGER,"
                + DAILY_TASK_IS_TAKEN_COL + " INTEGER)";
        db.execSQL(CreateDailyTaskTable);



        String CreateNotificationsTable = "CREATE TABLE " + NOTIFICATIONS_TABLE_NAME
                + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + NOTIFICATIONS_TITLE_CON + " TEXT,"
                + NOTIFICATIONS_TIMESTAMP_CON + " INTEGER,"
                + NOTIFICATIONS_IS_READ_COL + " INTEGER)";
        db.execSQL(CreateNotificationsTable);


        String CreateAuctionUsersTable = "CREATE TABLE " + AUCTION_USER_TABLE_NAME
                + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + AUCTION_USER_NAME + " TEXT,"
                + AUCTION_USER_TIMESTAMP_COL + " INTEGER,"
                + AUCTION_USER_BET_COL + " INTEGER,"
                + AUCTION_USER_AVATAR_COL + " TEXT,"
                + AUCTION_USER_BORDER_COL + " TEXT,"
                + AUCTION_USER_NAME_COLOR_COL + " TEXT,"
                + AUCTION_USER_PLACE + " INTEGER,"
                + AUCTION_USER_IS_OUR_USER + " INTEGER)";
        db.execSQL(CreateAuctionUsersTable);


        // prize_id is declared last because ALTER TABLE ADD appends to the end on upgraded files;
        // updateAuctionInfo reads positions 0 to 11 and depends on this order.
        String CreateAuctionInfoTable = "CREATE TABLE " + AUCTION_INFO_TABLE_NAME
                + " (" + AUCTION_INFO_IS_WIN + " INTEGER,"
                + AUCTION_INFO_START_TIME_COL + " INTEGER,"
                + AUCTION_INFO_END_TIME_COL + " INTEGER,"
                + AUCTION_INFO_LAST_UPDATE_TIME_COL + " INTEGER,"
                + AUCTION_INFO_PRIZE_TITLE_COL + " TEXT,"
                + AUCTION_INFO_PRIZE_IMG_COL + " TEXT,"
                + AUCTION_INFO_START_BET_COL + " INTEGER,"
                + AUCTION_INFO_BETS_COUNT_COL + " INTEGER,"
                + AUCTION_INFO_CURRENT_STEP_COL + " INTEGER,"
                + AUCTION_INFO_USERS_BET_COL + " INTEGER,"
                + AUCTION_INFO_USERS_PLACE_COL + " INTEGER,"
                + AUCTION_INFO_IS_JOINED_COL + " INTEGER,"
                + AUCTION_INFO_PRIZE_ID_COL + " INTEGER)";
        db.execSQL(CreateAuctionInfoTable);
    }

    /**
     * Inserts one property row and lets AUTOINCREMENT assign its _id. The connection is closed
     * afterwards, so the next getter call reopens the file.
     */
    public void saveProperty(PropertyItem propertyItem) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(NAME_COL, propertyItem.getName());
        cv.put(CATEGORY_COL, propertyItem.getCategory());
        cv.put(PRICE_COL, propertyItem.getPrice());
        cv.put(IS_BOUGHT_COL, propertyItem.isBought());
        cv.put(PROPERTY_IMG_COL, propertyItem.getImg());
        db.insert(PROPERTIES_TABLE_NAME, null, cv);
        db.close();
    }

    /**
     * Android calls this only when the stored version is below DB_VERSION, so oldVersion <
     * newVersion holds and the block always runs. Each schema step checks for the column first,
     * which keeps a repeated run from failing on a duplicate column.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (db.getVersion() < 3 || oldVersion < newVersion) {

            // SQLiteOpenHelper writes DB_VERSION into the file after this method returns, so this
            // 3 only holds for the rest of the call.
            db.setVersion(3);

            boolean isUpdateUsers = false;
            boolean isUpdateAuction = false;
            // Adding this column alone leaves existing rows NULL, because the backfill below runs
            // only when is_premium was also missing. Example: a file lacking both columns gets
            // both and row 1 set, while a file lacking only this one keeps NULL.
            if (!isColumnExists(db, USERINFO_TABLE_NAME, USER_INFO_LAST_AD_IMPRESSION_TIMESTAMP)) {
                db.execSQL("ALTER TABLE " + USERINFO_TABLE_NAME
                        + " ADD " + USER_INFO_LAST_AD_IMPRESSION_TIMESTAMP + " INTEGER");
            }
            if (!isColumnExists(db, USERINFO_TABLE_NAME, USER_INFO_PREMIUM)) {
                db.execSQL("ALTER TABLE " + USERINFO_TABLE_NAME
                        + " ADD " + USER_INFO_PREMIUM + " INTEGER");
                isUpdateUsers = true;
            }
            // A new prize_id column starts NULL in every auction_info row, so this flag triggers
            // the lookup that fills it.
            if (!isColumnExists(db, AUCTION_INFO_TABLE_NAME, AUCTION_INFO_PRIZE_ID_COL)) {
                db.execSQL("ALTER TABLE " + AUCTION_INFO_TABLE_NAME
                        + " ADD " + AUCTION_INFO_PRIZE_ID_COL + " INTEGER");
                isUpdateAuction = true;
            }
            if (isUpdateUsers) {
                // Milliseconds since the epoch, written as the ad timestamp of row 1.
                long unixTime = System.currentTimeMillis();
                // The values are concatenated into the SQL; if no row has _id 1, the statement
                // changes nothing.
                String updateQueryUsers = "UPDATE " + USERINFO_TABLE_NAME
                        + " SET " + USER_INFO_LAST_AD_IMPRESSION_TIMESTAMP + " = " + unixTime
                        + ", " + USER_INFO_PREMIUM + " = " + 0
                        + " WHERE " + ID_COL + " = " + 1;
                db.execSQL(updateQueryUsers);
            }
            if (isUpdateAuction) {
                // Passes the upgrade connection instead of opening one, because calling a database
                // getter from inside onUpgrade throws a recursive-open error.
                updateAuctionInfo(db);
            }

            // Re-create the daily tasks when fewer than ten are stored
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + DAILY_TASK_TABLE_NAME, null);

            // COUNT(*) always yields one row, so moveToFirst succeeds even on an empty table and
            // gives a count of 0.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int count = cursor.getInt(0);

                    // Any partial set, for example 7 rows, is deleted whole and replaced by ten
                    // fresh tasks, which resets their executions and taken flags; with 10 or more
                    // rows the table is left alone.
                    if (count < 10) {
                        String deleteTableQuery = "DELETE FROM " + DAILY_TASK_TABLE_NAME;
                        db.execSQL(deleteTableQuery);

                        long unixTime = System.currentTimeMillis();

                        // Despite its name, this calendar uses the device's default time zone, so
                        // dayOfMonth is the local day, 1 to 31, and is stored as each task's
                        // current_day.
                        Calendar utcCalendar = Calendar.getInstance();
                        utcCalendar.setTimeInMillis(unixTime);
                        int dayOfMonth = utcCalendar.get(Calendar.DAY_OF_MONTH);

                        // Titles and descriptions are resolved in the locale active at upgrade
                        // time and stored as text. Rewards are 4000 for the first task, then 1500
                        // to 3500 in steps of 250; every task starts with zero executions and not
                        // taken.
                        insertDailyTask(
                                db,
                                context.getResources().getString(R.string.dailyTasksFirstTaskTitle),
                                context.getResources().getString(R.string.dailyTasksFirstTaskDescription),
                                4000,
                                0,
                                dayOfMonth,
                                false);

                        insertDailyTask(
                                db,
                                context.getResources().getString(R.string.dailyTasksSecondTaskTitle),
                                context.getResources().getString(R.string.dailyTasksSecondTaskDescription),
                                1500,
                                0,
                                dayOfMonth,
                                false);

                        insertDailyTask(
                                db,
                                context.getResources().getString(R.string.dailyTasksThirdTaskTitle),
                                context.getResources().getString(R.string.dailyTasksThirdTaskDescription),
                                1750,
                                0,
                                dayOfMonth,
                                false);

                        insertDailyTask(
                                db,
                                context.getResources().getString(R.string.dailyTasksFourthTaskTitle),
                                context.getResources().getString(R.string.dailyTasksFourthTaskDescription),
                                2000,
                                0,
                                dayOfMonth,
                                false);

                        insertDailyTask(
                                db,
                                context.getResources().getString(R.string.dailyTasksFifthTaskTitle),
                                context.getResources().getString(R.string.dailyTasksFifthTaskDescription),
                                2250,
                                0,
                                dayOfMonth,
                                false);

                        insertDailyTask(
                                db,
                                context.getResources().getString(R.string.dailyTasksSixthTaskTitle),
                                context.getResources().getString(R.string.dailyTasksSixthTaskDescription),
                                2500,
                                0,
                                dayOfMonth,
                                false);

                        insertDailyTask(
                                db,
                                context.getResources().getString(R.string.dailyTasksSeventhTaskTitle),
                                context.getResources().getString(R.string.dailyTasksSeventhTaskDescription),
                                2750,
                                0,
                                dayOfMonth,
                                false);

                        insertDailyTask(
                                db,
                                context.getResources().getString(R.string.dailyTasksEighthTaskTitle),
                                context.getResources().getString(R.string.dailyTasksEighthTaskDescription),
                                3000,
                                0,
                                dayOfMonth,
                                false);

                        insertDailyTask(
                                db,
                                context.getResources().getString(R.string.dailyTasksNinthTaskTitle),
                                context.getResources().getString(R.string.dailyTasksNinthTaskDescription),
                                3250,
                                0,
                                dayOfMonth,
                                false);

                        insertDailyTask(
                                db,
                                context.getResources().getString(R.string.dailyTasksTenthTaskTitle),
                                context.getResources().getString(R.string.dailyTasksTenthTaskDescription),
                                3500,
                                0,
                                dayOfMonth,
                                false);
                    }
                }
                // Closed inside the null check; the count cursor is not used after this.
                cursor.close();
            }

        }
    }

    /**
     * Writes to the caller's connection and neither opens nor closes it, so the inserts stay
     * within onUpgrade's transaction. isTaken is stored as 1 or 0.
     */
    private void insertDailyTask(SQLiteDatabase db, String title, String description, int reward, int countOfExecutions, int currentDay, boolean isTaken) {
        ContentValues cv = new ContentValues();
        cv.put(DAILY_TASK_TITLE_COL, title);
        cv.put(DAILY_TASK_DESCRIPTION_COL, description);
        cv.put(DAILY_TASK_REWARD_COL, reward);
        cv.put(DAILY_TASK_COUNT_OF_EXECUTIONS_COL, countOfExecutions);
        cv.put(DAILY_TASK_CURRENT_DAY_COL, currentDay);
        cv.put(DAILY_TASK_IS_TAKEN_COL, isTaken ? 1 : 0);
        db.insert(DAILY_TASK_TABLE_NAME, null, cv);
    }

    /**
     * Fills prize_id for the current auction. It reads the first auction_info row by position,
     * finds the property whose name equals the prize title, and writes that property's _id to
     * every auction row with the same start timestamp. If either lookup finds nothing, no row
     * changes. The caller supplies the open connection and keeps ownership of it.
     */
    public void updateAuctionInfo(SQLiteDatabase db) {
        AuctionInfo auctionInfo = null;
        String queryAuction = "SELECT * FROM "
                + AUCTION_INFO_TABLE_NAME;
        Cursor cursor = db.rawQuery(queryAuction, null);
        // Only the first row is read, and any further rows are ignored here.
        if (cursor.moveToFirst()) {
            // is_win and is_joined are stored as integers, and only 1 reads as true.
            boolean isWin = cursor.getInt(0) == 1;
            long startTimestamp = cursor.getLong(1);
            long endTimestamp = cursor.getLong(2);
            long lastUpdateTime = cursor.getLong(3);
            String prizeTitle = cursor.getString(4);
            String prizeImg = cursor.getString(5);
            long startBet = cursor.getLong(6);
            long betsCount = cursor.getLong(7);
            int currentStep = cursor.getInt(8);
            Long usersBet = cursor.getLong(9);
            int usersPlace = cursor.getInt(10);
            boolean isJoined = cursor.getInt(11) == 1;
            // Position 12, prize_id, is not read, since it is the value this method is about to
            // fill.
            auctionInfo = new AuctionInfo(isWin,
                    startTimestamp,
                    endTimestamp,
                    lastUpdateTime,
                    prizeTitle,
                    prizeImg,
                    startBet,
                    betsCount,
                    currentStep,
                    usersBet,
                    usersPlace,
                    isJoined,
                    1);
        }
        cursor.close();
        if (auctionInfo != null) {
            PropertyItem propertyItem = null;
            String queryProperty = "SELECT * FROM "
                    + PROPERTIES_TABLE_NAME +
                    " WHERE " + NAME_COL + " = ?";
            // The title is bound as a parameter, so quotes in it don't break the query.
            Cursor cursor2 = db.rawQuery(queryProperty, new String[]{String.valueOf(auctionInfo.getPrizeTitle())});
            // If several properties share the name, the first matching row wins.
            if (cursor2.moveToFirst()) {
                Integer id = cursor2.getInt(0);
                String name = cursor2.getString(1);
                String category = cursor2.getString(2);
                Long price = cursor2.getLong(3);
                Integer isBought = cursor2.getInt(4);
                String img = cursor2.getString(5);
                propertyItem = new PropertyItem(id, name, category, price, isBought, img);
            }
            cursor2.close();
            if (propertyItem != null) {
                // start_timestamp is used in place of a key to target the row read above, so all
                // rows sharing that timestamp receive the same id.
                String updatePrizeIdQuery = "UPDATE " + AUCTION_INFO_TABLE_NAME
                        + " SET " + AUCTION_INFO_PRIZE_ID_COL + " = " + propertyItem.getId()
                        + " WHERE " + AUCTION_INFO_START_TIME_COL + " = " + auctionInfo.getStartTimestamp();
                db.execSQL(updatePrizeIdQuery);
            }
        }
    }

    public boolean isColumnExists(SQLiteDatabase db, String tableName, String columnName) {
        boolean isExists = false;
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        if (cursor != null) {
            // If the result has no name field, the loop is skipped and the method reports false.
            int columnIndex = cursor.getColumnIndex("name");
            if (columnIndex != -1) {
                while (cursor.moveToNext()) {
                    if (cursor.getString(columnIndex).equalsIgnoreCase(columnName)) {
                        isExists = true;
                        break;
                    }
                }
            }
            cursor.close();
        }
        return isExists;
    }
}
