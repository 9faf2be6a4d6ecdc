/*
 * Saves Deal objects in the deals table and reads them back through the inherited DBHelper
 * database. Writes copy thirteen getter values into named columns. Reads rebuild a Deal from
 * cursor columns 1 to 13 as strings and skip column 0. The opening timestamp is the key for
 * getDeal, deleteDeal and updateDeal, and each method opens and closes its own database handle.
 * saveDeal and updateDeal write the same column set, so a new column must be added to both and to
 * every constructor call in the readers.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.Deal;

import java.util.ArrayList;
import java.util.List;

public class DealsRepositoryImpl extends DBHelper implements DealsRepository {
    public DealsRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void saveDeal(Deal deal) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // ContentValues keys are column names, so they must match the schema exactly as written,
        // including "marketPosition" and "multiplayer".
        values.put("currency_id", deal.getCurrency());
        values.put("bet_size", deal.getSum());
        values.put("opening_timestamp", deal.getOpenTimeStamp());
        values.put("take_profit", deal.getTakeProfit());
        values.put("stop_loss", deal.getStopLoss());
        values.put("marketPosition", deal.getMarketPosition());
        values.put("opening_price", deal.getOpenPrice());
        values.put("multiplayer", deal.getMultiplier());
        values.put("commission", deal.getCommission());
        values.put("status", deal.getStatus());
        values.put("short_name", deal.getShortName());
        values.put("closing_price", deal.getClosePrice());
        values.put("mode", deal.getMode());

        // No row id is supplied. A failed insert returns -1 rather than throwing, and that value
        // is not checked.
        db.insert("deals", null, values);
        db.close();
    }

    @Override
    public Deal getDeal(String openTimeStamp) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM deals WHERE opening_timestamp = ?";
        // A null timestamp becomes the text "null" through String.valueOf, so it matches only rows
        // storing that text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(openTimeStamp)});
        Deal deal = null;
        // Only the first row is used when several deals share a timestamp, and null is returned
        // when none match.
        if (cursor.moveToFirst()) {
            // Every column is read with getString, so numeric values arrive as text, and a SQL
            // NULL column gives a Java null. Column 0 is never passed on, so the resulting Deal
            // carries no row id. The order 1 to 13 must follow the constructor's parameter order.
            deal = new Deal(
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(7),
                    cursor.getString(8),
                    cursor.getString(9),
                    cursor.getString(10),
                    cursor.getString(11),
                    cursor.getString(12),
                    cursor.getString(13));
        }
        cursor.close();
        db.close();
        return deal;
    }

    @Override
    public List<Deal> getAll() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM deals";
        Cursor cursor = db.rawQuery(selectQuery, null);
        List<Deal> dealList = new ArrayList<>();
        // An empty table skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                Deal deal = new Deal(
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getString(10),
                        cursor.getString(11),
                        cursor.getString(12),
                        cursor.getString(13));
                dealList.add(deal);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dealList;
    }

    @Override
    public List<Deal> getByMode(String mode) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM deals WHERE mode = ?";
        // A null mode becomes the text "null", so it matches rows whose mode is that text and not
        // rows where mode is SQL NULL.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mode)});
        List<Deal> dealList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Deal deal = new Deal(
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getString(10),
                        cursor.getString(11),
                        cursor.getString(12),
                        cursor.getString(13));
                dealList.add(deal);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dealList;
    }

    @Override
    public List<Deal> getByStatus(String status) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM deals WHERE status = ?";
        // The same conversion applies to status: null searches for the text "null". An unmatched
        // status yields an empty list.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(status)});
        List<Deal> dealList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Deal deal = new Deal(
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getString(10),
                        cursor.getString(11),
                        cursor.getString(12),
                        cursor.getString(13));
                dealList.add(deal);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dealList;
    }

    @Override
    public void deleteDeal(String openTimeStamp) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row with this opening timestamp, so two deals that share one are both
        // removed.
        db.delete("deals", "opening_timestamp=?", new String[]{openTimeStamp});
        db.close();
    }

    @Override
    public void updateDeal(Deal deal) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("currency_id", deal.getCurrency());
        values.put("bet_size", deal.getSum());
        // The timestamp is rewritten with the same value the WHERE clause matches. Changing a
        // deal's timestamp through this method therefore finds no row and updates nothing.
        values.put("opening_timestamp", deal.getOpenTimeStamp());
        values.put("take_profit", deal.getTakeProfit());
        values.put("stop_loss", deal.getStopLoss());
        values.put("marketPosition", deal.getMarketPosition());
        values.put("opening_price", deal.getOpenPrice());
        values.put("multiplayer", deal.getMultiplier());
        values.put("commission", deal.getCommission());
        values.put("status", deal.getStatus());
        values.put("short_name", deal.getShortName());
        values.put("closing_price", deal.getClosePrice());
        values.put("mode", deal.getMode());

        // Every row with this timestamp receives the same thirteen values, and a timestamp with no
        // row leaves the table unchanged.
        db.update("deals", values, "opening_timestamp=?", new String[]{deal.getOpenTimeStamp()});
        db.close();
    }
}
