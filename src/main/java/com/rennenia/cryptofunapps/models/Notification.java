/*
 * Holds one notification: its title, timestamp and read flag, plus an optional id. All four are
 * mutable fields with plain getters and setters.
 */
package com.rennenia.cryptofunapps.models;

public class Notification {
    /**
     * Stays null when the three-argument constructor is used, until setId assigns it.
     */
    private Long id;
    private String title;
    private Long timestamp;
    private boolean isRead;

    /**
     * Identical to the four-argument constructor except that id is left null.
     */
    public Notification(String title, Long timestamp, boolean isRead) {
        this.title = title;
        this.timestamp = timestamp;
        this.isRead = isRead;
    }

    public Notification(Long id, String title, Long timestamp, boolean isRead) {
        this.title = title;
        this.timestamp = timestamp;
        this.isRead = isRead;
        this.id = id;
    }


    public Long getId() {
        return id;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
