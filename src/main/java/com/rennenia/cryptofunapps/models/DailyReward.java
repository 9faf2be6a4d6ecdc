/*
 * Holds one daily reward entry: its number, whether it has been taken, a timestamp and the reward
 * amount. These are kept as mutable fields with getters, setters and a toString that lists all
 * four.
 */
package com.rennenia.cryptofunapps.models;

public class DailyReward {
    /**
     * The boxed fields can hold null, which toString prints as the text null; isTaken is primitive
     * and defaults to false only if never set, but the constructor always sets it.
     */
    private Integer number;
    private boolean isTaken;
    private Long timestamp;
    private Integer reward;

    public DailyReward(Integer number, boolean isTaken, Long timestamp, Integer reward) {
        this.number = number;
        this.isTaken = isTaken;
        this.timestamp = timestamp;
        this.reward = reward;
    }

    @Override
    public String toString() {
        return "DailyReward {number = " + number + ", isTaken = " + isTaken + ", timestamp = " + timestamp +
                ", reward = " + reward + " }";
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getReward() {
        return reward;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public boolean isTaken() {
        return isTaken;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public void setTaken(boolean taken) {
        isTaken = taken;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
