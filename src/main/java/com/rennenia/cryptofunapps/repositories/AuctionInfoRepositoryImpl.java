/*
 * Keeps the one current auction as a single row of auction_info and rebuilds it as an AuctionInfo.
 * toValues is the only object-to-columns mapping, shared by save and update, and getAuctionInfo
 * reads the columns back by position in the same order. Neither write takes a key: save adds a row
 * even when one is already stored, while update rewrites whatever rows exist and changes nothing
 * on an empty table. So save is meant for an empty table and update for a stored auction.
 * deleteAuctionInfo empties the table, so a later save starts fresh.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.AuctionInfo;

/**
 * Repository for the auction_info table, which holds one row and has no _id. Booleans are stored
 * as 1 or 0. DBHelper's updateAuctionInfo(SQLiteDatabase) is a different overload, used on
 * upgrade.
 */
public class AuctionInfoRepositoryImpl extends DBHelper implements AuctionInfoRepository {
    public AuctionInfoRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void saveAuctionInfo(AuctionInfo auctionInfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Save and update share toValues, so both write the same thirteen columns.
        db.insert(AUCTION_INFO_TABLE_NAME, null, toValues(auctionInfo));
        db.close();
    }

    @Override
    public AuctionInfo getAuctionInfo() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + AUCTION_INFO_TABLE_NAME, null);
        AuctionInfo auctionInfo = null;
        // Only the first row is read. Positions follow the CREATE TABLE order, as in DBHelper;
        // getLong and getInt give 0 for a NULL users_bet or users_place.
        if (cursor.moveToFirst()) {
            // is_win (column 0) and is_joined (column 11) are stored as 1 or 0, so the == 1 test
            // turns them back into booleans, and any other stored value reads as false.
            auctionInfo = new AuctionInfo(cursor.getInt(0) == 1,
                    cursor.getLong(1),
                    cursor.getLong(2),
                    cursor.getLong(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getLong(6),
                    cursor.getLong(7),
                    cursor.getInt(8),
                    cursor.getLong(9),
                    cursor.getInt(10),
                    cursor.getInt(11) == 1,
                    cursor.getInt(12));
        }
        cursor.close();
        db.close();
        return auctionInfo;
    }

    @Override
    public void updateAuctionInfo(AuctionInfo auctionInfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // No where clause: the table holds the one current auction.
        db.update(AUCTION_INFO_TABLE_NAME, toValues(auctionInfo), null, null);
        db.close();
    }

    @Override
    public void deleteAuctionInfo() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Null where arguments delete every row, which leaves getAuctionInfo returning null until
        // the next save.
        db.delete(AUCTION_INFO_TABLE_NAME, null, null);
        db.close();
    }

    /**
     * Puts all thirteen columns. ContentValues has no order, but getAuctionInfo reads by position,
     * so a new column has to be added here, in the constructor call there, and in the table order.
     */
    private ContentValues toValues(AuctionInfo auctionInfo) {
        ContentValues values = new ContentValues();
        values.put(AUCTION_INFO_IS_WIN, auctionInfo.isWin() ? 1 : 0);
        values.put(AUCTION_INFO_START_TIME_COL, auctionInfo.getStartTimestamp());
        values.put(AUCTION_INFO_END_TIME_COL, auctionInfo.getEndTimestamp());
        values.put(AUCTION_INFO_LAST_UPDATE_TIME_COL, auctionInfo.getLastUpdateTimestamp());
        values.put(AUCTION_INFO_PRIZE_TITLE_COL, auctionInfo.getPrizeTitle());
        values.put(AUCTION_INFO_PRIZE_IMG_COL, auctionInfo.getPrizeImg());
        values.put(AUCTION_INFO_START_BET_COL, auctionInfo.getStartBet());
        values.put(AUCTION_INFO_BETS_COUNT_COL, auctionInfo.getBetsCount());
        values.put(AUCTION_INFO_CURRENT_STEP_COL, auctionInfo.getCurrentStep());
        values.put(AUCTION_INFO_USERS_BET_COL, auctionInfo.getUsersBet());
        values.put(AUCTION_INFO_USERS_PLACE_COL, auctionInfo.getUsersPlace());
        values.put(AUCTION_INFO_IS_JOINED_COL, auctionInfo.isJoined() ? 1 : 0);
        values.put(AUCTION_INFO_PRIZE_ID_COL, auctionInfo.getPrizeId());
        return values;
    }
}
