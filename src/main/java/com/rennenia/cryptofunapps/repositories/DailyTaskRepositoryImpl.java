/*
 * Stores daily tasks in the daily_task table through the database handle inherited from DBHelper.
 * Each method opens its own handle, runs one insert, query, update or delete, and closes the
 * handle before returning, so no connection is kept between calls. Reads build a DailyTask from
 * cursor positions 0 to 6 and turn is_taken back into a boolean. Writes store that flag as 1 or 0.
 * Lookups and deletes match on title, while updates match on _id, so a title can be changed in
 * place only through updateDailyTask or updateTexts.
 */
package com.rennenia.cryptofunapps.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennenia.cryptofunapps.models.DailyTask;

import java.util.ArrayList;
import java.util.List;

public class DailyTaskRepositoryImpl extends DBHelper implements DailyTaskRepository {
    public DailyTaskRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void saveDailyTask(DailyTask dailyTask) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("title", dailyTask.getTitle());
        values.put("description", dailyTask.getDescription());
        values.put("reward", dailyTask.getReward());
        values.put("count_of_executions", dailyTask.getCountOfExecutions());
        values.put("current_day", dailyTask.getCurrentDay());
        // The boolean is stored as an integer, and the readers below treat only 1 as true, so any
        // other stored value reads back as false.
        values.put("is_taken", dailyTask.isTaken() ? 1 : 0);

        // No _id is put, so the row's id comes from the table definition and not from
        // dailyTask.getId(). insert returns -1 on error instead of throwing, and that result is
        // discarded here.
        db.insert("daily_task", null, values);
        db.close();
    }

    @Override
    public DailyTask getDailyTask(String title) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM daily_task WHERE title = ?";
        // String.valueOf on a null title yields the text "null", so a null argument looks for a
        // task literally titled "null".
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(title)});
        DailyTask task = null;
        // Only the first matching row is used, and null is returned when none match. The
        // positional reads rely on the column order of daily_task matching the DailyTask
        // constructor's parameter order.
        if (cursor.moveToFirst()) {
            task = new DailyTask(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getInt(3),
                    cursor.getInt(4),
                    cursor.getInt(5),
                    cursor.getInt(6) == 1
            );
        }
        cursor.close();
        db.close();
        return task;
    }

    @Override
    public List<DailyTask> getAll() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM daily_task";
        Cursor cursor = db.rawQuery(selectQuery, null);
        List<DailyTask> taskList = new ArrayList<>();
        // moveToFirst is false on an empty table, so the loop is skipped and an empty list, not
        // null, is returned.
        if (cursor.moveToFirst()) {
            do {
                DailyTask task = new DailyTask(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getInt(3),
                        cursor.getInt(4),
                        cursor.getInt(5),
                        cursor.getInt(6) == 1
                );
                taskList.add(task);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return taskList;
    }

    @Override
    public void deleteDailyTask(String title) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Every row with this title is removed. An unknown title removes nothing and raises no
        // error.
        db.delete("daily_task", "title=?", new String[]{title});
        db.close();
    }

    @Override
    public void updateDailyTask(DailyTask dailyTask) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("title", dailyTask.getTitle());
        values.put("description", dailyTask.getDescription());
        values.put("reward", dailyTask.getReward());
        values.put("count_of_executions", dailyTask.getCountOfExecutions());
        values.put("current_day", dailyTask.getCurrentDay());
        values.put("is_taken", dailyTask.isTaken() ? 1 : 0);

        // The match is on _id, so the title itself may change here. If getId() matches no row,
        // nothing is written.
        db.update("daily_task", values, "_id=?", new String[]{String.valueOf(dailyTask.getId())});
        db.close();
    }

    @Override
    public void updateTexts(List<DailyTask> dailyTasks, List<String> newTitles, List<String> newDescriptions) {
        SQLiteDatabase database = getWritableDatabase();
        for (int i = 0; i < dailyTasks.size(); i++) {
            updateText(dailyTasks.get(i), newTitles.get(i), newDescriptions.get(i), database);
        }
        database.close();
    }

    @Override
    public void clearDailyTasks() {
        SQLiteDatabase database = getWritableDatabase();
        // Removes all rows but keeps the table, so later saves still work.
        database.execSQL("DELETE FROM daily_task");
        database.close();
    }

    /**
     * The caller owns the database handle and closes it. As with lookups, a null title or
     * description is written as the text "null".
     */
    private void updateText(DailyTask task, String title, String description, SQLiteDatabase database) {
        database.execSQL("UPDATE daily_task SET title = ?, description = ? WHERE _id = ?",
                new Object[]{String.valueOf(title), String.valueOf(description), task.getId()});
    }
}
