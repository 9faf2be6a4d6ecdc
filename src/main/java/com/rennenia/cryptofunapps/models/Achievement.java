/*
 * Holds one achievement: its text, category and reward, plus two flags for whether it is unlocked
 * and whether it is done. Both constructors take the flags as integers, where 1 means true and any
 * other value means false. The setters take Booleans directly.
 */
package com.rennenia.cryptofunapps.models;

public class Achievement {
    private Integer id;
    private String title;
    private String content;
    private String category;
    private Integer reward;
    private Boolean isUnlocked;
    private Boolean isDone;

    /**
     * Flag conversion: passing 1 gives true, while 0 or 2 give false. A null Integer flag throws a
     * NullPointerException when unboxed for the comparison.
     */
    public Achievement(Integer id, String title, String content, String category, Integer reward, Integer isUnlocked, Integer isDone) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.category = category;
        this.reward = reward;
        this.isUnlocked = (isUnlocked == 1) ? true : false;
        this.isDone = (isDone == 1) ? true : false;
    }

    /**
     * This constructor leaves id null, so getId returns null until setId is called.
     */
    public Achievement(String title, String content, String category, Integer reward, Integer isUnlocked, Integer isDone) {
        this.title = title;
        this.content = content;
        this.category = category;
        this.reward = reward;
        this.isUnlocked = (isUnlocked == 1) ? true : false;
        this.isDone = (isDone == 1) ? true : false;
    }

    @Override
    public String toString() {
        // The text includes every field except id.
        return "Achievement{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", category='" + category + '\'' +
                ", reward=" + reward +
                ", isUnlocked=" + isUnlocked +
                ", isDone=" + isDone +
                '}';
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns a boxed Boolean. A caller that tests it with ! unboxes it.
     */
    public Boolean getDone() {
        return isDone;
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

    public Boolean getUnlocked() {
        return isUnlocked;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDone(Boolean done) {
        isDone = done;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlocked(Boolean isUnlocked) {
        this.isUnlocked = isUnlocked;
    }
}
