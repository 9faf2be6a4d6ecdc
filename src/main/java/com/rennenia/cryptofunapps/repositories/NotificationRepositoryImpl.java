/*
 * Keeps notifications in the notifications table. Unlike the other tables here, reads keep the _id
 * column, so a fetched Notification can be passed back to updateNotification, makeRead or
 * deleteNotification, which all match on _id. Reads map columns 0 to 3 to id, title, timestamp and
 * a boolean read flag. Writes store that flag as 1 or 0. getUnread lists the rows with 0, and
 * makeRead moves a row out of that list. Every method opens and closes its own handle.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationRepositoryImpl extends DBHelper implements NotificationRepository {
    public NotificationRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void saveNotification(Notification notification) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", notification.getTitle());
        // No _id is put, so the id comes from the table definition, and a Notification must be
        // read back to learn it.
        values.put("timestamp", notification.getTimestamp());
        values.put("is_read", notification.isRead() ? 1 : 0);
        db.insert("notifications", null, values);
        db.close();
    }

    @Override
    public Notification getNotificationByTime(Long timestamp) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The timestamp is embedded in a quoted literal, for example WHERE timestamp = '1700'.
        // Only the first match is returned, and null if none.
        String selectQuery = "SELECT * FROM notifications WHERE timestamp = '"+timestamp+"'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Notification notification = null;
        if (cursor.moveToFirst()) {
            // Position 3 is compared with 1, so any other stored value reads as unread.
            notification = new Notification(
                    cursor.getLong(0),
                    cursor.getString(1),
                    cursor.getLong(2),
                    cursor.getInt(3) == 1);
        }
        cursor.close();
        db.close();
        return notification;
    }

    @Override
    public Notification getNotification(Long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The id is appended unquoted. A null id produces _id = null, which SQL never evaluates as
        // true, so the method returns null.
        String selectQuery = "SELECT * FROM notifications WHERE _id = "+id;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Notification notification = null;
        if (cursor.moveToFirst()) {
            notification = new Notification(
                    cursor.getLong(0),
                    cursor.getString(1),
                    cursor.getLong(2),
                    cursor.getInt(3) == 1);
        }
        cursor.close();
        db.close();
        return notification;
    }

    @Override
    public List<Notification> getAll() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM notifications";
        Cursor cursor = db.rawQuery(selectQuery, null);
        List<Notification> notificationList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Notification notification = new Notification(
                        cursor.getLong(0),
                        cursor.getString(1),
                        cursor.getLong(2),
                        cursor.getInt(3) == 1);
                notificationList.add(notification);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return notificationList;
    }

    @Override
    public void deleteNotification(Long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // An id that matches no row deletes nothing and raises no error.
        db.delete("notifications", "_id=?", new String[]{String.valueOf(id)});
        db.close();
    }

    @Override
    public void updateNotification(Notification notification) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", notification.getTitle());
        values.put("timestamp", notification.getTimestamp());
        values.put("is_read", notification.isRead() ? 1 : 0);
        // Title, timestamp and read flag are all overwritten for the row with this id.
        db.update("notifications", values, "_id=?", new String[]{String.valueOf(notification.getId())});
        db.close();
    }

    @Override
    public void makeRead(Long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only is_read changes. A missing or null id runs without error and affects no row.
        String updateQuery = "UPDATE notifications SET is_read = 1 WHERE _id = "+id;
        db.execSQL(updateQuery);
        db.close();
    }

    @Override
    public List<Notification> getUnread() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Rows marked read by makeRead or updateNotification drop out of this list. An empty
        // result gives an empty list.
        String selectQuery = "SELECT * FROM notifications WHERE is_read = 0";
        Cursor cursor = db.rawQuery(selectQuery, null);
        List<Notification> notificationList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Notification notification = new Notification(
                        cursor.getLong(0),
                        cursor.getString(1),
                        cursor.getLong(2),
                        cursor.getInt(3) == 1);
                notificationList.add(notification);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return notificationList;
    }
}
