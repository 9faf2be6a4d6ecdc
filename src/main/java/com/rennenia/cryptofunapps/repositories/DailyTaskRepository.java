/*
 * Declares daily task storage in which tasks are looked up and deleted by title, with bulk
 * clearing and an updateTexts call that takes the tasks alongside lists of titles and
 * descriptions.
 */
package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.DailyTask;

import java.util.List;

public interface DailyTaskRepository {
    void saveDailyTask(DailyTask dailyTask);

    DailyTask getDailyTask(String title);

    List<DailyTask> getAll();

    void deleteDailyTask(String title);

    void updateDailyTask(DailyTask dailyTask);

    void clearDailyTasks();

    void updateTexts(List<DailyTask> dailyTasksList, List<String> title, List<String> description);
}
