/*
 * Stores daily rewards in the daily_reward table through the inherited helper. Each method opens a
 * connection, does one operation and closes it again. Rows are matched on the number column, and
 * reads take the four columns by position in their CREATE order.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.DailyReward;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DBHelper, so each instance is its own open helper on the same file and shares its schema
 * creation and upgrade.
 */
public class DailyRewardRepositoryImpl extends DBHelper implements DailyRewardRepository {

    public DailyRewardRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void saveDailyReward(DailyReward dailyReward) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(DAILY_REWARD_NUMBER_COL, dailyReward.getNumber());
        cv.put(DAILY_REWARD_IS_TAKEN_COL, dailyReward.isTaken() ? 1 : 0);
        cv.put(DAILY_REWARD_TIMESTAMP, dailyReward.getTimestamp());
        cv.put(DAILY_REWARD_COL, dailyReward.getReward());
        // No check for an existing number, so saving the same number twice leaves two rows, and
        // getDailyReward then returns whichever comes first.
        db.insert(DAILY_REWARD_TABLE_NAME, null, cv);
        db.close();
    }

    @Override
    public DailyReward getDailyReward(Integer number) {
        SQLiteDatabase db = this.getReadableDatabase();
        DailyReward dailyReward = null;
        String query = "SELECT * FROM "
                + DAILY_REWARD_TABLE_NAME
                + " WHERE " + DAILY_REWARD_NUMBER_COL + " = " + number;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            // Positions 0 to 3 are number, is_taken, timestamp and reward, as created in DBHelper.
            Integer n = cursor.getInt(0);
            boolean isTaken = cursor.getInt(1) == 1;
            Long timestamp = cursor.getLong(2);
            Integer reward = cursor.getInt(3);
            dailyReward = new DailyReward(n, isTaken, timestamp, reward);
        }
        cursor.close();
        db.close();
        return dailyReward;
    }

    @Override
    public List<DailyReward> getAll() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM "
                + DAILY_REWARD_TABLE_NAME;
        Cursor cursor = db.rawQuery(query, null);
        List<DailyReward> dailyRewardsList = new ArrayList<>();
        // An empty table leaves the list empty rather than null.
        if (cursor.moveToFirst()) {
            do {
                Integer n = cursor.getInt(0);
                boolean isTaken = cursor.getInt(1) == 1;
                Long timestamp = cursor.getLong(2);
                Integer reward = cursor.getInt(3);
                dailyRewardsList.add(new DailyReward(n, isTaken, timestamp, reward));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dailyRewardsList;
    }

    @Override
    public void deleteDailyReward(Integer number) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row carrying that number, including duplicates.
        db.delete(DAILY_REWARD_TABLE_NAME, DAILY_REWARD_NUMBER_COL + "=?", new String[]{String.valueOf(number)});
        db.close();
    }

    @Override
    public void updateDailyReward(DailyReward dailyReward) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DAILY_REWARD_NUMBER_COL, dailyReward.getNumber());
        cv.put(DAILY_REWARD_IS_TAKEN_COL, dailyReward.isTaken() ? 1 : 0);
        cv.put(DAILY_REWARD_TIMESTAMP, dailyReward.getTimestamp());
        cv.put(DAILY_REWARD_COL, dailyReward.getReward());
        // Rewrites all four columns on every row with a matching number; if none is stored,
        // nothing is inserted.
        db.update(DAILY_REWARD_TABLE_NAME, cv, DAILY_REWARD_NUMBER_COL + "=?", new String[]{String.valueOf(dailyReward.getNumber())});
        db.close();
    }

    @Override
    public void clearRewards() {
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteQuery = "DELETE FROM " + DAILY_REWARD_TABLE_NAME;
        // Empties the table but keeps its schema.
        db.execSQL(deleteQuery);
        db.close();
    }
}
