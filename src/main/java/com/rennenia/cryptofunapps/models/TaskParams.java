/*
 * Groups the settings for one task: how many executions it requires, its number, and the integer
 * ids of the layout, button, seek bar, counter, title and description views that belong to it.
 */
package com.rennenia.cryptofunapps.models;

public class TaskParams {
    /**
     * Count of executions the task needs; nothing here checks that it is positive.
     */
    public int requiredExecutions;
    public int taskNumber;
    public int taskLayoutId;
    public int taskButtonId;
    public int taskSeekBarId;
    public int taskCounterId;
    public int taskTitleId;
    public int taskDescriptionId;

    public TaskParams(int requiredExecutions, int taskNumber, int taskLayoutId, int taskButtonId, int taskSeekBarId, int taskCounterId, int taskTitleId, int taskDescriptionId) {
        this.requiredExecutions = requiredExecutions;
        this.taskNumber = taskNumber;
        this.taskLayoutId = taskLayoutId;
        this.taskButtonId = taskButtonId;
        this.taskSeekBarId = taskSeekBarId;
        this.taskCounterId = taskCounterId;
        this.taskTitleId = taskTitleId;
        this.taskDescriptionId = taskDescriptionId;
    }
}
