/*
 * Plain data holder for one participant in an auction: name, avatar, border and name color
 * strings, a timestamp, a bet, a place and a flag set per user. The two constructors differ only
 * in whether the id is given. Every field can be changed through setters, and none is checked.
 */
package com.rennenia.cryptofunapps.models;

public class AuctionUser {
    private Long id;
    /**
     * The display attributes are stored as raw strings with no parsing or validation.
     */
    private String name, avatar, border, nameColor;
    /**
     * The timestamp, bet and place are boxed, so they can hold null, and getters return whatever
     * was passed in.
     */
    private Long timestamp, bet;
    private Integer place;
    private boolean isOurUser;

    /**
     * Argument order is id, name, timestamp, bet, then the three display strings, place and the
     * flag. It differs from the field declaration order.
     */
    public AuctionUser(Long id, String name, Long timestamp, Long bet, String avatar, String border, String nameColor, Integer place, boolean isOurUser) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.bet = bet;
        this.avatar = avatar;
        this.border = border;
        this.nameColor = nameColor;
        this.place = place;
        this.isOurUser = isOurUser;
    }

    /**
     * Without an id, getId returns null until setId is called.
     */
    public AuctionUser(String name, Long timestamp, Long bet, String avatar, String border, String nameColor, Integer place, boolean isOurUser) {
        this.name = name;
        this.timestamp = timestamp;
        this.bet = bet;
        this.avatar = avatar;
        this.border = border;
        this.nameColor = nameColor;
        this.place = place;
        this.isOurUser = isOurUser;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getBet() {
        return bet;
    }

    public String getBorder() {
        return border;
    }

    public Long getId() {
        return id;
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

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Set only through the constructors or setOurUser.
     */
    public boolean isOurUser() {
        return isOurUser;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBet(Long bet) {
        this.bet = bet;
    }

    public void setBorder(String border) {
        this.border = border;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setOurUser(boolean ourUser) {
        isOurUser = ourUser;
    }

    public void setPlace(Integer place) {
        this.place = place;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
