/*
 * Stores profile customisation items in the profile_settings table, one row per item, and turns
 * rows back into ProfileItem objects. Each public method opens its own handle from the inherited
 * helper, runs one query or write, and closes the handle before it returns. updateNames is the
 * exception: it opens one writable handle, passes it to the private updateName for every row, and
 * closes it once at the end. Read methods build items from columns by position, so they depend on
 * the table's columns being in the same order as the ProfileItem constructor's arguments.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.ProfileItem;

import java.util.ArrayList;
import java.util.List;

public class ProfileItemRepositoryImpl extends DBHelper implements ProfileItemRepository{

    /**
     * Kept so getUsersAvatar can look up the avatar category text in the string resources.
     */
    private Context context;

    public ProfileItemRepositoryImpl(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void saveProfileItem(ProfileItem profileItem) {
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", profileItem.getName());
        values.put("category", profileItem.getCategory());
        values.put("price", profileItem.getPrice());
        values.put("is_bought", profileItem.getIs_bought());
        values.put("image", profileItem.getImg());
        values.put("is_active", profileItem.getIsActive());

        database.insert("profile_settings", null, values);
        database.close();
    }

    @Override
    public ProfileItem getProfileItemByName(String name) {
        SQLiteDatabase database = this.getReadableDatabase();

        String sql = "SELECT * FROM profile_settings WHERE name = ?";
        // String.valueOf turns a null name into the text "null", so the query then looks for a row
        // literally named "null" instead of binding a null argument.
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(name)});

        ProfileItem profileItem = null;

        // Only the first matching row is used, and with no match the method returns null.
        if(cursor.moveToFirst()){
            // Positions 0 to 6 are read as int, string, string, long, int, string and int, in the
            // order the ProfileItem constructor takes them.
            profileItem = new ProfileItem(cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getLong(3),
                    cursor.getInt(4),
                    cursor.getString(5),
                    cursor.getInt(6));

        }

        cursor.close();
        database.close();

        return profileItem;
    }

    @Override
    public List<ProfileItem> getAll() {
        SQLiteDatabase database = this.getReadableDatabase();

        String sql = "SELECT * FROM profile_settings";
        Cursor cursor = database.rawQuery(sql, null);

        List<ProfileItem> profileItemList = new ArrayList<>();

        // moveToFirst is false for an empty result, so an empty list is returned, not null.
        if (cursor.moveToFirst()) {
            do {
                profileItemList.add(new ProfileItem(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getLong(3),
                        cursor.getInt(4),
                        cursor.getString(5),
                        cursor.getInt(6)));

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return profileItemList;
    }

    @Override
    public List<ProfileItem> getAllByCategory(String category) {
        SQLiteDatabase database = this.getReadableDatabase();

        String sql = "SELECT * FROM profile_settings WHERE category = ?";
        // Uses the same row mapping as getAll, limited to one category; a null category is bound
        // as the text "null".
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(category)});

        List<ProfileItem> profileItemList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                profileItemList.add(new ProfileItem(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getLong(3),
                        cursor.getInt(4),
                        cursor.getString(5),
                        cursor.getInt(6)));

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return profileItemList;
    }

    @Override
    public void deleteProfileItem(String name) {
        SQLiteDatabase database = this.getWritableDatabase();
        database.delete("profile_settings", "name=?", new String[]{name});
        database.close();
    }

    @Override
    public void updateProfileItem(ProfileItem profileItem) {
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", profileItem.getName());
        values.put("category", profileItem.getCategory());
        values.put("price", profileItem.getPrice());
        values.put("is_bought", profileItem.getIs_bought());
        values.put("image", profileItem.getImg());
        values.put("is_active", profileItem.getIsActive());

        // A known id updates that row directly. Otherwise the row is found by the item's own name
        // and category, so this path cannot rename a row or move it to another category.
        if(profileItem.getId() != null)
            database.update("profile_settings", values, "_id=?", new String[]{String.valueOf(profileItem.getId())});
        else{
            String sql = "SELECT _id FROM profile_settings WHERE name = ? AND category = ?";
            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(profileItem.getName()),
                    String.valueOf(profileItem.getCategory())});
            Integer id = null;
            // Only _id is selected, so this index is 0.
            int index = cursor.getColumnIndex("_id");

            if(cursor.moveToFirst())
                id = cursor.getInt(index);
            cursor.close();

            // If no row matched, id stays null and String.valueOf passes the text "null" as the
            // selection argument.
            database.update("profile_settings", values, "_id=?", new String[]{String.valueOf(id)});
        }

        database.close();
    }

    @Override
    public Integer getProfileItemId(String name, String category) {
        SQLiteDatabase database = this.getReadableDatabase();

        String sql = "SELECT _id FROM profile_settings WHERE name = ? AND category = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(name), String.valueOf(category)});

        Integer id = null;
        int index = cursor.getColumnIndex("_id");

        if(cursor.moveToFirst())
            id = cursor.getInt(index);

        cursor.close();
        database.close();

        return id;
    }

    @Override
    public void updateNames(List<ProfileItem> profileItemList, List<String> names, List<String> categories) {
        SQLiteDatabase database = this.getWritableDatabase();

        for (int i = 0; i < profileItemList.size(); i++) {
            // names and categories are read at the same index as profileItemList, so each must
            // have at least as many entries, or get throws IndexOutOfBoundsException.
            updateName(profileItemList.get(i), names.get(i), categories.get(i), database);
        }

        database.close();
    }

    @Override
    public void clearProfileItems() {
        SQLiteDatabase database = this.getWritableDatabase();
        // Removes every row but keeps the table.
        database.execSQL("DELETE FROM profile_settings");
        database.close();
    }

    /**
     * Returns the image of the first row that is both active and in the avatar category, read as
     * an int, or null if there is no such row. The category text comes from R.string.avatar, so it
     * must match the category stored when avatar items are saved.
     */
    public Integer getUsersAvatar(){
        SQLiteDatabase database = this.getReadableDatabase();

        String sql = "SELECT image FROM profile_settings WHERE is_active = '1'"
                + " AND category = ?";
        Cursor cursor = database.rawQuery(sql,
                new String[]{String.valueOf(context.getResources().getString(R.string.avatar))});

        Integer image = null;

        if(cursor.moveToFirst())
            image = cursor.getInt(0);

        cursor.close();
        database.close();

        return image;
    }

    private void updateName(ProfileItem profileItem, String name, String category, SQLiteDatabase database){
        // The id is written into the SQL text, while name and category are bound. String.valueOf
        // stores a null name or category as the text "null".
        String sql = "UPDATE profile_settings SET name = ?, category = ? WHERE _id = " + profileItem.getId();
        database.execSQL(sql, new Object[]{String.valueOf(name), String.valueOf(category)});
    }

    @Override
    public List<ProfileItem> getBoughtItemsByCategory(String category) {
        SQLiteDatabase database = this.getReadableDatabase();

        // Same as getAllByCategory, but keeps only rows whose is_bought equals 1.
        String sql = "SELECT * FROM profile_settings WHERE is_bought = '1' AND category = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(category)});

        List<ProfileItem> profileItemList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                profileItemList.add(new ProfileItem(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getLong(3),
                        cursor.getInt(4),
                        cursor.getString(5),
                        cursor.getInt(6)));

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return profileItemList;
    }

}
