/*
 * Stores and loads a single user profile in the SQLite table "userinfo" through the database
 * helper it extends. saveUser inserts a row, getUserInfo reads the first row back into a UserInfo,
 * updateUserInfo rewrites the row whose _id is 1, updateNickname matches on time_in_app, and
 * deleteUserInfo empties the table. Each method opens its own database handle and closes it before
 * returning, so no connection is held between calls. Booleans are written as 1 or 0 and read back
 * by comparing with 1.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.UserInfo;

public class UserInfoRepositoryImpl extends DBHelper implements UserInfoRepository {
    public UserInfoRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void saveUser(UserInfo userInfo) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        // The column names here must match the table schema and the positional reads in
        // getUserInfo; a renamed column would break both.
        cv.put("nickname", userInfo.getNickname());
        cv.put("time_in_app", userInfo.getTimeInApp());
        cv.put("total_balance", userInfo.getTotalBalance());
        cv.put("available_balance", userInfo.getAvailableBalance());
        cv.put("users_place", userInfo.getUsersPlace());
        cv.put("week_tournament_start_time", userInfo.getWeekTournamentStartTime());
        cv.put("month_tournament_start_time", userInfo.getMonthTournamentStartTime());
        cv.put("week_participation_count", userInfo.getWeekParticipationCount());
        cv.put("month_participation_count", userInfo.getMonthParticipationCount());
        cv.put("default_last_update_time", userInfo.getDefaultLastUpdateTime());
        cv.put("week_last_update_time", userInfo.getWeekLastUpdateTime());
        cv.put("month_last_update_time", userInfo.getMonthLastUpdateTime());
        cv.put("default_rating_place", userInfo.getDefaultPlace());
        cv.put("week_rating_place", userInfo.getWeekPlace());
        cv.put("month_rating_place", userInfo.getMonthPlace());
        cv.put("current_day_number", userInfo.getDayNumber());
        cv.put("tickets", userInfo.getTickets());
        // Booleans are stored as integers, so true becomes 1 and getUserInfo turns it back into
        // true with getInt(18) == 1.
        cv.put("is_registered", userInfo.isRegistered() ? 1 : 0);
        cv.put("is_week_joined", userInfo.isWeekJoined() ? 1 : 0);
        cv.put("is_month_joined", userInfo.isMonthJoined() ? 1 : 0);
        cv.put("start_game_timestamp", userInfo.getStartGameTimestamp());
        cv.put("last_ad_impression_timestamp", userInfo.getLastAdImpressionTimestamp());
        cv.put("is_premium", userInfo.isPremium() ? 1 : 0);

        // A new row is inserted on every call, so calling this twice leaves two rows, and
        // getUserInfo returns only the first one the query yields.
        db.insert("userinfo", null, cv);
        db.close();
    }

    @Override
    public UserInfo getUserInfo() {
        SQLiteDatabase db = getReadableDatabase();
        UserInfo userInfo = null;

        // No WHERE or ORDER BY, so when several rows exist the row returned is whichever the query
        // yields first.
        String SELECT_USER_INFO = "SELECT * FROM userinfo";
        Cursor cursor = db.rawQuery(SELECT_USER_INFO, null);

        // An empty table skips construction and the method returns null, so callers must handle a
        // missing profile.
        if (cursor.moveToFirst()) {
            // Columns are read by position from 1 to 23, skipping column 0, so the table's column
            // order must match the UserInfo constructor's argument order exactly.
            userInfo = new UserInfo(cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getLong(4),
                    cursor.getInt(5), cursor.getLong(6), cursor.getLong(7), cursor.getInt(8), cursor.getInt(9),
                    cursor.getLong(10), cursor.getLong(11), cursor.getLong(12), cursor.getInt(13), cursor.getInt(14),
                    cursor.getInt(15), cursor.getInt(16), cursor.getInt(17), cursor.getInt(18) == 1,
                    cursor.getInt(19) == 1, cursor.getInt(20) == 1, cursor.getLong(21), cursor.getLong(22), cursor.getInt(23) == 1);
        }
        cursor.close();
        db.close();

        return userInfo;
    }

    @Override
    public void deleteUserInfo() {
        SQLiteDatabase db = getWritableDatabase();
        // Null selection and arguments delete every row in the table.
        db.delete("userinfo", null, null);
        db.close();
    }
    @Override
    public void updateUserInfo(UserInfo info) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("nickname", info.getNickname());
        cv.put("time_in_app", info.getTimeInApp());
        cv.put("total_balance", info.getTotalBalance());
        cv.put("available_balance", info.getAvailableBalance());
        cv.put("users_place", info.getUsersPlace());
        cv.put("week_tournament_start_time", info.getWeekTournamentStartTime());
        cv.put("month_tournament_start_time", info.getMonthTournamentStartTime());
        cv.put("week_participation_count", info.getWeekParticipationCount());
        cv.put("month_participation_count", info.getMonthParticipationCount());
        cv.put("default_last_update_time", info.getDefaultLastUpdateTime());
        cv.put("week_last_update_time", info.getWeekLastUpdateTime());
        cv.put("month_last_update_time", info.getMonthLastUpdateTime());
        cv.put("default_rating_place", info.getDefaultPlace());
        cv.put("week_rating_place", info.getWeekPlace());
        cv.put("month_rating_place", info.getMonthPlace());
        cv.put("current_day_number", info.getDayNumber());
        cv.put("tickets", info.getTickets());
        cv.put("is_registered", info.isRegistered() ? 1 : 0);
        cv.put("is_week_joined", info.isWeekJoined() ? 1 : 0);
        cv.put("is_month_joined", info.isMonthJoined() ? 1 : 0);
        cv.put("start_game_timestamp", info.getStartGameTimestamp());
        cv.put("last_ad_impression_timestamp", info.getLastAdImpressionTimestamp());
        cv.put("is_premium", info.isPremium() ? 1 : 0);

        // Only the row with _id 1 is changed; if the profile row has any other id, nothing is
        // updated.
        db.update("userinfo", cv, "_id=?", new String[]{String.valueOf(1)});
        db.close();
    }

    @Override
    public void updateNickname(UserInfo info){
        SQLiteDatabase db = getWritableDatabase();
        // The row is found by its time_in_app value instead of its id, so the nickname changes
        // only on rows whose stored time_in_app equals the one in info.
        db.execSQL("UPDATE userinfo SET nickname = ? WHERE time_in_app = ?",
                new Object[]{info.getNickname(), info.getTimeInApp()});
        db.close();
    }
}
