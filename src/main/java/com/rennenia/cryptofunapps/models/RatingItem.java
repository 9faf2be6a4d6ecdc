/*
 * Holds one display row of a rating table, with place, balance, deal count and win percent kept as
 * strings and the user image as an int. All fields are set together in the single constructor and
 * can be changed through setters.
 */
package com.rennenia.cryptofunapps.models;

public class RatingItem {
    private String name;
    private String place;
    /**
     * user_img is the only non-string field, stored and returned as given; unlike RatingUser's
     * image, it is an int.
     */
    private int user_img;
    /**
     * balance, dealsCount and winPercent are strings, so any formatting must be applied before
     * construction.
     */
    private String balance;
    private String dealsCount;
    private String winPercent;

    public RatingItem(String name, String place, int user_img, String balance, String dealsCount, String winPercent) {
        this.name = name;
        this.place = place;
        this.user_img = user_img;
        this.balance = balance;
        this.dealsCount = dealsCount;
        this.winPercent = winPercent;
    }

    public String getBalance() {
        return balance;
    }

    public String getDealsCount() {
        return dealsCount;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public int getUser_img() {
        return user_img;
    }

    public String getWinPercent() {
        return winPercent;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDealsCount(String dealsCount) {
        this.dealsCount = dealsCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setUser_img(int user_img) {
        this.user_img = user_img;
    }

    public void setWinPercent(String winPercent) {
        this.winPercent = winPercent;
    }
}
