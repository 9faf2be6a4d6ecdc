/*
 * Keeps balance history entries in the balance_history table, using the time value as the key for
 * lookup, update and delete. Reads rebuild a HistoryItem from columns 1 to 4 and leave out _id.
 * New rows start with is_checked at 0 whatever the item says. updateHistoryItem is what sets the
 * flag, and getUnchecked filters on it. deleteUnnecessary keeps only the 30 rows with the latest
 * time, and each method opens and closes its own handle.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public class HistoryRepositoryImpl extends DBHelper implements HistoryRepository {

    public HistoryRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void saveHistoryItem(HistoryItem historyItem) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("title", historyItem.getTitle());
        values.put("time", historyItem.getTimestamp());
        values.put("win_sum", historyItem.getWinSum());
        // Hard-coded to 0, so a freshly saved item shows up in getUnchecked until
        // updateHistoryItem writes 1.
        values.put("is_checked", 0);

        db.insert("balance_history", null, values);
        db.close();
    }

    @Override
    public HistoryItem getHistoryItemByTime(Long time) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The time is placed inside a quoted literal. For a time of 1700, the query reads WHERE
        // time = '1700'. A null time becomes the text 'null'.
        String selectQuery = "SELECT * FROM balance_history WHERE time = '" + time + "'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        HistoryItem historyItem = null;
        if (cursor.moveToFirst()) {
            // Positions 1 to 4 are passed in order, and _id at position 0 is skipped. Only the
            // first matching row is kept, and null is returned when none match.
            historyItem = new HistoryItem(
                    cursor.getString(1),
                    cursor.getLong(2),
                    cursor.getLong(3),
                    cursor.getInt(4)
            );
        }
        cursor.close();
        db.close();
        return historyItem;
    }

    @Override
    public List<HistoryItem> getAll() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM balance_history";
        Cursor cursor = db.rawQuery(selectQuery, null);
        List<HistoryItem> historyItems = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                HistoryItem historyItem = new HistoryItem(
                        cursor.getString(1),
                        cursor.getLong(2),
                        cursor.getLong(3),
                        cursor.getInt(4)
                );
                historyItems.add(historyItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return historyItems;
    }

    @Override
    public List<HistoryItem> getWonItems() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Only strictly positive sums count, so an entry with win_sum 0 or below is left out.
        String selectQuery = "SELECT * FROM balance_history WHERE win_sum > 0";
        Cursor cursor = db.rawQuery(selectQuery, null);
        List<HistoryItem> historyItems = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                HistoryItem historyItem = new HistoryItem(
                        cursor.getString(1),
                        cursor.getLong(2),
                        cursor.getLong(3),
                        cursor.getInt(4)
                );
                historyItems.add(historyItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return historyItems;

    }

    @Override
    public void deleteHistoryItem(Long time) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Every row with this time is removed.
        db.delete("balance_history", "time=?", new String[]{String.valueOf(time)});
        db.close();
    }

    @Override
    public void updateHistoryItem(HistoryItem historyItem) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("title", historyItem.getTitle());
        values.put("time", historyItem.getTimestamp());
        values.put("win_sum", historyItem.getWinSum());
        // Maps the item's boolean onto 1 or 0, the only two values getUnchecked distinguishes by
        // its is_checked = 0 test.
        if (historyItem.isChecked()) {
            values.put("is_checked", 1);
        } else {
            values.put("is_checked", 0);
        }

        // Matched on the old time value, which is also rewritten here, so the time cannot be
        // changed through this method. All rows sharing that time get the same values.
        db.update("balance_history", values, "time=?", new String[]{String.valueOf(historyItem.getTimestamp())});
        db.close();
    }

    @Override
    public List<HistoryItem> getUnchecked() {
        SQLiteDatabase db = this.getReadableDatabase();
        // An empty result gives an empty list. Rows saved through saveHistoryItem land here until
        // they are updated as checked.
        String selectQuery = "SELECT * FROM balance_history WHERE is_checked = 0";
        Cursor cursor = db.rawQuery(selectQuery, null);
        List<HistoryItem> historyItems = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                HistoryItem historyItem = new HistoryItem(
                        cursor.getString(1),
                        cursor.getLong(2),
                        cursor.getLong(3),
                        cursor.getInt(4)
                );
                historyItems.add(historyItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return historyItems;
    }

    @Override
    public void deleteUnnecessary() {
        // The subquery picks the _id values of the 30 rows with the largest time. With 45 rows,
        // the 15 oldest are deleted, and with 30 or fewer nothing is deleted.
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete all but the last 30 items from the history table
        db.execSQL("DELETE FROM balance_history WHERE _id NOT IN (SELECT _id FROM balance_history ORDER BY time DESC LIMIT 30)");
        db.close();
    }
}
