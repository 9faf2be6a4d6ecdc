/*
 * Plain data holder for one auction: whether it is won or joined, its start, end and last-update
 * timestamps, the prize title, image and id, a starting bet, a bet count and a current step. It
 * also stores an optional bet and place for the user. These are boxed so they can be null. The
 * first constructor leaves them unset, and the second fills them in. There is no logic beyond
 * getters and setters.
 */
package com.rennenia.cryptofunapps.models;

public class AuctionInfo {
    /**
     * Primitive flags and counters default to false and 0. Every constructor assigns them
     * explicitly.
     */
    private boolean isWin;
    private long startTimestamp;
    private long endTimestamp;
    private long lastUpdateTimestamp;
    private String prizeTitle;
    private String prizeImg;
    private long startBet;
    private long betsCount;

    private int currentStep;

    /**
     * Boxed, so null can stand for no bet or place recorded. getUsersBet and getUsersPlace return
     * null after the first constructor.
     */
    private Long usersBet;
    private Integer usersPlace;
    private boolean isJoined;

    /**
     * The prize id is boxed and passed as-is, so it may be null.
     */
    private Integer prizeId;

    /**
     * Takes no user bet or place, so usersBet and usersPlace stay null.
     */
    public AuctionInfo(boolean isWin, long startTimestamp, long endTimestamp, long lastUpdateTimestamp, String prizeTitle, String prizeImg, long startBet, long betsCount, int currentStep, boolean isJoined, Integer prizeId) {
        this.isWin = isWin;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.lastUpdateTimestamp = lastUpdateTimestamp;
        this.prizeTitle = prizeTitle;
        this.prizeImg = prizeImg;
        this.startBet = startBet;
        this.betsCount = betsCount;
        this.currentStep = currentStep;
        this.isJoined = isJoined;
        this.prizeId = prizeId;
    }


    /**
     * Same as the first constructor, plus the user's bet and place, which go between currentStep
     * and isJoined in the argument order.
     */
    public AuctionInfo(boolean isWin, long startTimestamp, long endTimestamp, long lastUpdateTimestamp, String prizeTitle, String prizeImg, long startBet, long betsCount, int currentStep, Long usersBet, Integer usersPlace, boolean isJoined, Integer prizeId) {
        this.isWin = isWin;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.lastUpdateTimestamp = lastUpdateTimestamp;
        this.prizeTitle = prizeTitle;
        this.prizeImg = prizeImg;
        this.startBet = startBet;
        this.betsCount = betsCount;
        this.currentStep = currentStep;
        this.usersBet = usersBet;
        this.usersPlace = usersPlace;
        this.isJoined = isJoined;
        this.prizeId = prizeId;
    }

    public long getBetsCount() {
        return betsCount;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public Integer getPrizeId() {
        return prizeId;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public String getPrizeTitle() {
        return prizeTitle;
    }

    public long getStartBet() {
        return startBet;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public Long getUsersBet() {
        return usersBet;
    }

    public Integer getUsersPlace() {
        return usersPlace;
    }

    /**
     * The boolean getters follow the isX form, while their setters are setJoined and setWin.
     */
    public boolean isJoined() {
        return isJoined;
    }

    public boolean isWin() {
        return isWin;
    }

    public void setBetsCount(long betsCount) {
        this.betsCount = betsCount;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setJoined(boolean joined) {
        isJoined = joined;
    }

    public void setLastUpdateTimestamp(long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public void setPrizeId(Integer prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
    }

    public void setStartBet(long startBet) {
        this.startBet = startBet;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setUsersBet(Long usersBet) {
        this.usersBet = usersBet;
    }

    public void setUsersPlace(Integer usersPlace) {
        this.usersPlace = usersPlace;
    }

    public void setWin(boolean win) {
        isWin = win;
    }
}
