/*
 * Holds one user's standing in a rating for a given mode. Place, balance, deal count and win
 * percent are numeric; the image, avatar border and name color are strings. Construction can
 * include or omit the id, copy another RatingUser field by field, or start empty and be filled
 * through the setters.
 */
package com.rennenia.cryptofunapps.models;

public class RatingUser {
    private Integer id;
    private String mode;
    private String name;
    private Integer place;
    /**
     * Long, so large balances fit without the overflow an Integer would hit above 2147483647.
     */
    private Long balance;
    private Integer dealsCount;
    private Integer winPercent;
    private String user_img;
    private String avatar_border;
    private String nameColor;

    /**
     * Identical to the ten-argument constructor except that id is left null.
     */
    public RatingUser(String mode, String name, Integer place, Long balance, Integer dealsCount, Integer winPercent, String user_img, String avatar_border, String nameColor ) {
        this.mode = mode;
        this.name = name;
        this.place = place;
        this.balance = balance;
        this.dealsCount = dealsCount;
        this.winPercent = winPercent;
        this.user_img = user_img;
        this.avatar_border = avatar_border;
        this.nameColor = nameColor;
        
    }

    /**
     * All ten fields are copied. The boxed numbers and strings are immutable, so the copy and the
     * source share no mutable state. A null argument throws NullPointerException on the first
     * getter call.
     */
    public RatingUser(RatingUser copy) {
        this.id = copy.getId();
        this.mode = copy.getMode();
        this.name = copy.getName();
        this.place = copy.getPlace();
        this.balance = copy.getBalance();
        this.dealsCount = copy.getDealsCount();
        this.winPercent = copy.getWinPercent();
        this.user_img = copy.getUser_img();
        this.avatar_border = copy.getAvatar_border();
        this.nameColor = copy.getNameColor();
    }

    public RatingUser(Integer id, String mode, String name, Integer place, Long balance, Integer dealsCount, Integer winPercent, String user_img, String avatar_border, String nameColor) {
        this.id = id;
        this.mode = mode;
        this.name = name;
        this.place = place;
        this.balance = balance;
        this.dealsCount = dealsCount;
        this.winPercent = winPercent;
        this.user_img = user_img;
        this.avatar_border = avatar_border;
        this.nameColor = nameColor;
    }

    /**
     * Every field starts as null, so unboxing a getter result, e.g. getPlace() into an int, throws
     * until that field is set.
     */
    public RatingUser() {
    }

    @Override
    public String toString() {
        // avatar_border and nameColor are left out of the text, so users that differ only in those
        // two fields print the same.
        return "RatingUser{" +
                "id='" + id + "'" +
                "mode='" + mode + '\'' +
                ", name='" + name + '\'' +
                ", place=" + place +
                ", balance=" + balance +
                ", dealsCount=" + dealsCount +
                ", winPercent=" + winPercent +
                ", user_img=" + user_img +
                '}';
    }

    public String getAvatar_border() {
        return avatar_border;
    }

    public Long getBalance() {
        return balance;
    }

    public Integer getDealsCount() {
        return dealsCount;
    }

    public Integer getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getNameColor() {
        return nameColor;
    }

    public Integer getPlace() {
        return place;
    }

    public String getUser_img() {
        return user_img;
    }

    public Integer getWinPercent() {
        return winPercent;
    }

    public void setAvatar_border(String avatar_border) {
        this.avatar_border = avatar_border;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setDealsCount(Integer dealsCount) {
        this.dealsCount = dealsCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setPlace(Integer place) {
        this.place = place;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public void setWinPercent(Integer winPercent) {
        this.winPercent = winPercent;
    }
}
