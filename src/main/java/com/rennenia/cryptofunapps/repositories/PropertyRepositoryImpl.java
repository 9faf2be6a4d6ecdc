/*
 * Keeps PropertyItem records in the properties table and rebuilds them from its rows. Every public
 * method opens a handle from the inherited helper, runs its statement and closes the handle.
 * updateNames instead holds one writable handle across the private updateName calls and closes it
 * after the loop. Rows are read by column position, so columns 0 to 5 must line up with the
 * PropertyItem constructor's arguments. The written keys name, category, price, is_bought and img
 * must exist as columns.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.PropertyItem;

import java.util.ArrayList;
import java.util.List;

public class PropertyRepositoryImpl extends DBHelper implements PropertyRepository {

    public PropertyRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void setPropertyBought(Integer property_id) {
        SQLiteDatabase database = this.getWritableDatabase();

        String sql = "UPDATE properties SET is_bought = 1 WHERE _id = " + property_id;
        database.execSQL(sql);

        database.close();
    }

    @Override
    public void saveProperty(PropertyItem propertyItem) {
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", propertyItem.getName());
        values.put("category", propertyItem.getCategory());
        values.put("price", propertyItem.getPrice());
        values.put("is_bought", propertyItem.isBought());
        values.put("img", propertyItem.getImg());

        database.insert("properties", null, values);
        database.close();
    }

    @Override
    public PropertyItem getPropertyByName(String name) {
        SQLiteDatabase database = this.getReadableDatabase();

        String sql = "SELECT * FROM properties WHERE name = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(name)});

        PropertyItem propertyItem = null;

        // Only the first row with this name is returned; null when none matches.
        if(cursor.moveToFirst()){
            // Positions 0 to 5 are read as int, string, string, long, int and string, in the
            // constructor's argument order.
            propertyItem = new PropertyItem(cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getLong(3),
                    cursor.getInt(4),
                    cursor.getString(5));

        }

        cursor.close();
        database.close();

        return propertyItem;
    }
    @Override
    public PropertyItem getPropertyById(Integer id) {
        SQLiteDatabase database = this.getReadableDatabase();

        // The id is joined into the query text. A null id produces "_id = null", which SQL never
        // treats as true, so the method then returns null.
        String sql = "SELECT * FROM properties WHERE _id = " + id;
        Cursor cursor = database.rawQuery(sql, null);

        PropertyItem propertyItem = null;

        if(cursor.moveToFirst()){
            propertyItem = new PropertyItem(cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getLong(3),
                    cursor.getInt(4),
                    cursor.getString(5));
        }

        cursor.close();
        database.close();

        return propertyItem;
    }

    @Override
    public List<PropertyItem> getAll() {
        SQLiteDatabase database = this.getReadableDatabase();

        String sql = "SELECT * FROM properties";
        Cursor cursor = database.rawQuery(sql, null);

        List<PropertyItem> propertyItemList = new ArrayList<>();

        // An empty table makes moveToFirst false, which gives an empty list.
        if (cursor.moveToFirst()) {
            do {
                propertyItemList.add(new PropertyItem(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getLong(3),
                        cursor.getInt(4),
                        cursor.getString(5)));

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return propertyItemList;
    }

    @Override
    public List<PropertyItem> getAllByCategory(String category) {
        SQLiteDatabase database = this.getReadableDatabase();

        String sql = "SELECT * FROM properties WHERE category = ?";
        // String.valueOf binds a null category as the text "null".
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(category)});

        List<PropertyItem> propertyItemList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                propertyItemList.add(new PropertyItem(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getLong(3),
                        cursor.getInt(4),
                        cursor.getString(5)));

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return propertyItemList;
    }

    @Override
    public List<PropertyItem> getBoughtItemsByCategory(String category) {
        SQLiteDatabase database = this.getReadableDatabase();

        // Adds the bought filter to the category filter used by getAllByCategory.
        String sql = "SELECT * FROM properties WHERE is_bought = '1' AND category = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(category)});

        List<PropertyItem> propertyItemList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                propertyItemList.add(new PropertyItem(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getLong(3),
                        cursor.getInt(4),
                        cursor.getString(5)));

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return propertyItemList;
    }

    @Override
    public void deleteProperty(String name) {
        SQLiteDatabase database = this.getWritableDatabase();

        // Removes every row with this name, not only the first.
        database.delete("properties", "name=?", new String[]{name});
        database.close();
    }

    @Override
    public void updateProperty(PropertyItem propertyItem) {
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", propertyItem.getName());
        values.put("category", propertyItem.getCategory());
        values.put("price", propertyItem.getPrice());
        values.put("is_bought", propertyItem.isBought());
        values.put("img", propertyItem.getImg());

        // All five data columns are rewritten from the item, matched by its id. A null id becomes
        // the text "null" as the selection argument.
        database.update("properties", values, "_id=?", new String[]{String.valueOf(propertyItem.getId())});
        database.close();
    }

    @Override
    public void updateNames(List<PropertyItem> propertyItems, List<String> names, List<String> categories) {
        SQLiteDatabase database = this.getWritableDatabase();

        for (int i = 0; i < propertyItems.size(); i++) {
            // Lists are paired by index, so names and categories need at least as many entries as
            // propertyItems.
            updateName(propertyItems.get(i), names.get(i), categories.get(i), database);
        }

        database.close();
    }

    @Override
    public void clearProperties() {
        SQLiteDatabase database = this.getWritableDatabase();
        // Deletes all rows and leaves the table in place.
        database.execSQL("DELETE FROM properties");

        database.close();
    }

    /**
     * Unlike the profile repository's updateName, this rewrites all five columns. It writes the
     * new name and category plus the item's current price, bought flag and image, matched by the
     * item's id.
     */
    private void updateName(PropertyItem propertyItem, String name, String category, SQLiteDatabase database){
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("category", category);
        values.put("price", propertyItem.getPrice());
        values.put("is_bought", propertyItem.isBought());
        values.put("img", propertyItem.getImg());

        database.update("properties", values, "_id=?", new String[]{String.valueOf(propertyItem.getId())});
    }

}
