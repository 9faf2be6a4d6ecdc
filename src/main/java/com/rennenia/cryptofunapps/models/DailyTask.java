/*
 * Holds one daily task: its title, description, reward, count of executions, current day and taken
 * flag, plus an optional id. Everything is kept as mutable fields with plain getters and setters.
 */
package com.rennenia.cryptofunapps.models;

public class DailyTask {
    /**
     * Stays null when the six-argument constructor is used, until setId assigns it.
     */
    private Integer id;
    private String title;
    private String description;
    private Integer reward;
    private Integer countOfExecutions;
    /**
     * currentDay and isTaken are primitives and can never be null, unlike the boxed id, reward and
     * countOfExecutions.
     */
    private int currentDay;
    private boolean isTaken;

    /**
     * Identical to the seven-argument constructor except that id is left null.
     */
    public DailyTask(String title, String description, Integer reward, Integer countOfExecutions, int currentDay, boolean isTaken) {
        this.title = title;
        this.description = description;
        this.reward = reward;
        this.countOfExecutions = countOfExecutions;
        this.currentDay = currentDay;
        this.isTaken = isTaken;
    }

    public DailyTask(Integer id, String title, String description, Integer reward, Integer countOfExecutions, int currentDay, boolean isTaken) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.reward = reward;
        this.countOfExecutions = countOfExecutions;
        this.currentDay = currentDay;
        this.isTaken = isTaken;
    }

    /**
     * Boxed value; unboxing a null result into an int throws NullPointerException.
     */
    public Integer getCountOfExecutions() {
        return countOfExecutions;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Integer getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTaken() {
        return isTaken;
    }

    public void setCountOfExecutions(Integer countOfExecutions) {
        this.countOfExecutions = countOfExecutions;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public void setTaken(boolean taken) {
        isTaken = taken;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
