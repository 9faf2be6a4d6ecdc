/*
 * Persists RatingUser entries in the rating table, grouped by a mode text column. Rows are mapped
 * back by column position, so columns 0 to 9 must follow the RatingUser constructor's argument
 * order. updateRating replaces one mode's entries: it reads that mode's rows through getAllByMode
 * and deletes each by id through deleteRatingUserById, using one writable handle. It then inserts
 * the new entries on the same handle and closes it.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.RatingUser;

import java.util.ArrayList;
import java.util.List;

public class RatingRepositoryImpl extends DBHelper implements RatingRepository {

    private UserInfoRepository userInfoRepository;

    public RatingRepositoryImpl(Context context) {
        super(context);
        userInfoRepository = new UserInfoRepositoryImpl(context);
    }

    @Override
    public void saveRatingUser(RatingUser ratingUser) {
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("mode", ratingUser.getMode());
        values.put("name", ratingUser.getName());
        values.put("place", ratingUser.getPlace());
        values.put("balance", ratingUser.getBalance());
        values.put("deals_count", ratingUser.getDealsCount());
        values.put("win_percent", ratingUser.getWinPercent());
        values.put("img", ratingUser.getUser_img());
        values.put("border", ratingUser.getAvatar_border());
        values.put("name_color", ratingUser.getNameColor());

        database.insert("rating", null, values);
        database.close();
    }

    @Override
    public RatingUser getRatingUserByName(String name) {
        SQLiteDatabase database = this.getReadableDatabase();

        String sql = "SELECT * FROM rating WHERE name = ?";
        // A null name is bound as the text "null". The first matching row is returned, or null if
        // none matches.
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(name)});

        RatingUser ratingUser = null;

        if(cursor.moveToFirst()){
            // Positions 0 to 9 are read as int, string, string, int, long, int, int, string,
            // string and string, in the constructor's order.
            ratingUser = new RatingUser(cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getInt(3),
                    cursor.getLong(4),
                    cursor.getInt(5),
                    cursor.getInt(6),
                    cursor.getString(7),
                    cursor.getString(8),
                    cursor.getString(9));

        }

        cursor.close();

        return ratingUser;
    }

    @Override
    public List<RatingUser> getAll() {
        SQLiteDatabase database = this.getReadableDatabase();

        String sql = "SELECT * FROM rating";
        Cursor cursor = database.rawQuery(sql, null);

        List<RatingUser> ratingUserList = new ArrayList<>();

        // An empty table yields an empty list, not null.
        if (cursor.moveToFirst()) {
            do {
                ratingUserList.add(new RatingUser(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getInt(3),
                        cursor.getLong(4),
                        cursor.getInt(5),
                        cursor.getInt(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9)));

            } while (cursor.moveToNext());
        }

        cursor.close();

        return ratingUserList;
    }

    @Override
    public List<RatingUser> getAllByMode(String mode) {
        SQLiteDatabase database = this.getReadableDatabase();

        // Returns only rows whose mode equals the argument exactly; updateRating relies on this to
        // find the rows it removes.
        String sql = "SELECT * FROM rating WHERE mode = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(mode)});

        List<RatingUser> ratingUserList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                ratingUserList.add(new RatingUser(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getInt(3),
                        cursor.getLong(4),
                        cursor.getInt(5),
                        cursor.getInt(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9)));

            } while (cursor.moveToNext());
        }

        cursor.close();

        return ratingUserList;
    }

    @Override
    public void deleteRatingUser(String name) {
        SQLiteDatabase database = this.getWritableDatabase();

        // Deletes every row with this name, in every mode.
        database.delete("rating", "name=?", new String[]{name});
        database.close();
    }

    /**
     * Uses the caller's open handle and does not close it, so the caller keeps ownership and
     * closes it. The id is written into the SQL text.
     */
    public void deleteRatingUserById(Integer id, SQLiteDatabase database) {
        database.execSQL("DELETE FROM rating WHERE _id = " + id);
    }

    @Override
    public void updateRatingUser(RatingUser ratingUser) {
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("mode", ratingUser.getMode());
        values.put("name", ratingUser.getName());
        values.put("place", ratingUser.getPlace());
        values.put("balance", ratingUser.getBalance());
        values.put("deals_count", ratingUser.getDealsCount());
        values.put("win_percent", ratingUser.getWinPercent());
        values.put("img", ratingUser.getUser_img());
        values.put("border", ratingUser.getAvatar_border());
        values.put("name_color", ratingUser.getNameColor());

        // Matches the row by id and overwrites every column from the object, including mode and
        // name.
        database.update("rating", values, "_id=?", new String[]{String.valueOf(ratingUser.getId())});
    }

    @Override
    public void updateRating(String mode, List<RatingUser> top) {
        SQLiteDatabase database = this.getWritableDatabase();

        // The old rows are collected first so their ids are known before any of them is deleted.
        List<RatingUser> currentRating = getAllByMode(mode);

        for(RatingUser currentRatingUser: currentRating)
            deleteRatingUserById(currentRatingUser.getId(), database);

        // Clearing the list only drops the in-memory copies; the rows themselves were already
        // deleted by the loop above.
        currentRating.clear();

        // Each new row takes its mode from the entry, not from the mode argument. An entry with a
        // different mode is stored under that mode and is not removed by the next replacement of
        // this one. Rows are inserted in the order of top.
        for(RatingUser topRatingUser: top){
            ContentValues values = new ContentValues();
            values.put("mode", topRatingUser.getMode());
            values.put("name", topRatingUser.getName());
            values.put("place", topRatingUser.getPlace());
            values.put("balance", topRatingUser.getBalance());
            values.put("deals_count", topRatingUser.getDealsCount());
            values.put("win_percent", topRatingUser.getWinPercent());
            values.put("img", topRatingUser.getUser_img());
            values.put("border", topRatingUser.getAvatar_border());
            values.put("name_color", topRatingUser.getNameColor());

            database.insert("rating", null, values);
        }

        database.close();
    }

}
