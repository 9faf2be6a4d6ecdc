/*
 * Holds one history entry: a title, a timestamp, a win sum and a checked flag. The flag is derived
 * from an integer win marker at construction and can be changed later through setChecked.
 */
package com.rennenia.cryptofunapps.models;

public class HistoryItem {
    private String title;
    private Long timestamp;
    private Long winSum;
    private boolean isChecked;

    /**
     * Only isWin equal to exactly 1 sets the flag; 0, 2 or -1 all leave it false.
     */
    public HistoryItem(String title, Long timestamp, Long winSum, int isWin) {
        this.title = title;
        this.timestamp = timestamp;
        this.winSum = winSum;
        if (isWin == 1) {
            this.isChecked = true;
        } else {
            this.isChecked = false;
        }
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public Long getWinSum() {
        return winSum;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWinSum(Long winSum) {
        this.winSum = winSum;
    }
}
