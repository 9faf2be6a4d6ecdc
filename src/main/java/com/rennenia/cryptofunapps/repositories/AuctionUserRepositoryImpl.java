/*
 * Keeps the bidders of the current auction in auction_users and returns them as AuctionUser
 * objects in insertion order. insertUser is the only object-to-row mapping; saveAuctionUser uses
 * it for one bidder, and updateAuctionUsers uses it for a full replacement inside one transaction.
 * getAll maps rows back by position. The table assigns ids, so every bidder's id changes each time
 * updateAuctionUsers runs. An id taken from an earlier getAll may then match no row in
 * deleteAuctionUser.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.AuctionUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository for the auction_users table. Rows are read in _id order, which is the order they
 * were inserted in. is_our_user is stored as 1 or 0.
 */
public class AuctionUserRepositoryImpl extends DBHelper implements AuctionUserRepository {
    public AuctionUserRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void saveAuctionUser(AuctionUser auctionUser) {
        // insertUser takes the open handle instead of opening its own, so this method still owns
        // closing it.
        SQLiteDatabase db = this.getWritableDatabase();
        insertUser(auctionUser, db);
        db.close();
    }

    @Override
    public List<AuctionUser> getAll() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Positions follow the table: _id 0, name 1, timestamp 2, bet 3, avatar 4, border 5,
        // name_color 6, place 7, is_our_user 8.
        Cursor cursor = db.rawQuery("SELECT * FROM " + AUCTION_USER_TABLE_NAME + " ORDER BY " + ID_COL, null);
        List<AuctionUser> users = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // is_our_user is stored as 1 or 0; the == 1 test turns it back into a boolean, and
                // any other value reads as false.
                users.add(new AuctionUser(cursor.getLong(0),
                        cursor.getString(1),
                        cursor.getLong(2),
                        cursor.getLong(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getInt(7),
                        cursor.getInt(8) == 1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return users;
    }

    /**
     * Deletes every row and inserts the list again, so the rows get new ids in list order.
     */
    @Override
    public void updateAuctionUsers(List<AuctionUser> auctionUsers) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The delete and all inserts share one transaction. If anything throws, endTransaction
        // runs without setTransactionSuccessful and rolls back, so the old bidders stay.
        // SQLiteDatabase.insert reports a failed row by returning -1 instead of throwing, so such
        // a row is simply missing.
        db.beginTransaction();
        try {
            db.delete(AUCTION_USER_TABLE_NAME, null, null);
            for (AuctionUser user : auctionUsers) {
                insertUser(user, db);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.close();
    }

    @Override
    public void deleteAuctionUser(Long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Example: id 7 deletes only the row whose _id is 7; an unknown id deletes nothing.
        db.delete(AUCTION_USER_TABLE_NAME, ID_COL + "=?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Does not close the handle: the caller opened it and may still be inside a transaction.
     */
    private void insertUser(AuctionUser user, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put(AUCTION_USER_NAME, user.getName());
        values.put(AUCTION_USER_TIMESTAMP_COL, user.getTimestamp());
        values.put(AUCTION_USER_BET_COL, user.getBet());
        values.put(AUCTION_USER_AVATAR_COL, user.getAvatar());
        values.put(AUCTION_USER_BORDER_COL, user.getBorder());
        values.put(AUCTION_USER_NAME_COLOR_COL, user.getNameColor());
        values.put(AUCTION_USER_PLACE, user.getPlace());
        values.put(AUCTION_USER_IS_OUR_USER, user.isOurUser() ? 1 : 0);
        db.insert(AUCTION_USER_TABLE_NAME, null, values);
    }
}
