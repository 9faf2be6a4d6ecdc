/*
 * Stores achievements in SQLite through the DBHelper base, which supplies the table and column
 * names and the database handles. Writes turn an Achievement's two booleans into 1 or 0, and
 * getAll maps the columns back by position into Achievement objects, ordered by _id. Unlocking and
 * accepting both go through setFlag, which only ever sets a flag to 1, so the only way to undo a
 * flag here is clearAchievements, which drops every row. updateTexts rewrites the text columns of
 * rows that already exist, matching each by its achievement's id, and leaves reward and both flags
 * as they are.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.Achievement;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository for the achievements table. Each method opens and closes its own handle. The two
 * flags are stored as 1 or 0.
 */
public class AchievementRepositoryImpl extends DBHelper implements AchievementRepository {
    public AchievementRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void saveAchievement(Achievement achievement) {
        // No _id value is put, so the row's key comes from the table definition in DBHelper; the
        // handle is closed again right after the insert.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ACHIEVE_TITLE_COL, achievement.getTitle());
        values.put(ACHIEVE_CONTENT_COL, achievement.getContent());
        values.put(ACHIEVE_CATEGORY_COL, achievement.getCategory());
        values.put(ACHIEVE_REWARD_COL, achievement.getReward());
        // Example: an achievement that is unlocked but not yet done is stored as is_unlock 1 and
        // is_done 0.
        values.put(ACHIEVE_IS_UNLOCKED_COL, achievement.getUnlocked() ? 1 : 0);
        values.put(ACHIEVE_IS_DONE_COL, achievement.getDone() ? 1 : 0);
        db.insert(ACHIEVE_TABLE_NAME, null, values);
        db.close();
    }

    @Override
    public List<Achievement> getAll() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Positions follow the table: _id 0, title 1, content 2, category 3, reward 4,
        // is_unlock 5, is_done 6.
        Cursor cursor = db.rawQuery("SELECT * FROM " + ACHIEVE_TABLE_NAME + " ORDER BY " + ID_COL, null);
        List<Achievement> achievementList = new ArrayList<>();
        // On an empty table moveToFirst returns false, so the method returns an empty list, never
        // null.
        if (cursor.moveToFirst()) {
            do {
                // The two flag columns are passed on as the stored ints, not turned back into
                // booleans here.
                achievementList.add(new Achievement(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getInt(4),
                        cursor.getInt(5),
                        cursor.getInt(6)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return achievementList;
    }

    @Override
    public void unlockAchievement(Integer id) {
        setFlag(id, ACHIEVE_IS_UNLOCKED_COL);
    }

    @Override
    public void acceptAchievement(Integer id) {
        setFlag(id, ACHIEVE_IS_DONE_COL);
    }

    @Override
    public void clearAchievements() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A DELETE with no where clause removes every row but keeps the table itself.
        db.execSQL("DELETE FROM " + ACHIEVE_TABLE_NAME);
        db.close();
    }

    @Override
    public void updateTexts(List<Achievement> achievements, List<String> titles, List<String> contents, List<String> categories) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Each update runs as its own statement with no surrounding transaction, so if a get(i)
        // throws partway through, the rows before it stay changed.
        for (int i = 0; i < achievements.size(); i++) {
            ContentValues values = new ContentValues();
            values.put(ACHIEVE_TITLE_COL, titles.get(i));
            values.put(ACHIEVE_CONTENT_COL, contents.get(i));
            values.put(ACHIEVE_CATEGORY_COL, categories.get(i));
            // Example: an achievement with id 3 updates only the row whose _id is 3; an id with no
            // row updates nothing.
            db.update(ACHIEVE_TABLE_NAME, values, ID_COL + "=?",
                    new String[]{String.valueOf(achievements.get(i).getId())});
        }
        db.close();
    }

    /**
     * Sets one flag column to 1 on the row with that _id. An id with no row changes nothing.
     */
    private void setFlag(Integer id, String column) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(column, 1);
        // The Integer is turned into text with String.valueOf, so a null id becomes "null" and
        // matches no row.
        db.update(ACHIEVE_TABLE_NAME, values, ID_COL + "=?", new String[]{String.valueOf(id)});
        db.close();
    }
}
