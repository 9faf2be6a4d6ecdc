/*
 * Holds one user's profile and tournament state as a mutable bean: nickname, balances, places and
 * update times for the default, week and month standings, tournament start times, participation
 * counts, tickets, flags and timestamps. One constructor starts timeInApp and usersPlace at zero,
 * and the other takes them as arguments. Most numbers are boxed, so they may be null, and unboxing
 * a null value throws NullPointerException. Several fields have both a primitive and a boxed
 * setter, and Java picks between them by the argument's static type.
 */
package com.rennenia.cryptofunapps.models;

public class UserInfo {

    private String nickname;
    /**
     * Boxed, so it may hold null; only the Long overload of its setter accepts null, while the
     * long overload needs a real number.
     */
    private Long totalBalance;
    private Long timeInApp;
    /**
     * The shorter constructor sets this to 0 rather than taking it as an argument.
     */
    private Integer usersPlace;
    private Long availableBalance;
    private Long weekTournamentStartTime;
    private Long monthTournamentStartTime;
    private Integer weekParticipationCount;
    private Integer monthParticipationCount;

    private Long weekLastUpdateTime;
    private Long monthLastUpdateTime;
    private Integer defaultPlace;
    private Integer weekPlace;
    private Integer monthPlace;
    private Long defaultLastUpdateTime;
    /**
     * A primitive int, unlike the other counters, so it can never be null and reads as 0 when
     * unset.
     */
    private int dayNumber;
    private Integer tickets;

    private boolean isRegistered;
    private boolean isWeekJoined;
    private boolean isMonthJoined;

    /**
     * Primitive longs, so an absent value reads as 0 rather than null.
     */
    private long startGameTimestamp;
    private long lastAdImpressionTimestamp;

    private boolean isPremium;

    /**
     * Builds an instance without timeInApp and usersPlace, which start at 0L and 0. The arguments
     * list defaultLastUpdateTime before the week and month update times, which differs from the
     * field order, so callers must follow the parameter order and not the field layout.
     */
    public UserInfo(
            final String nickname,
            final Long totalBalance,
            final Long availableBalance,
            final Long weekTournamentStartTime,
            final Long monthTournamentStartTime,
            final Integer weekParticipationCount,
            final Integer monthParticipationCount,
            final Long defaultLastUpdateTime,
            final Long weekLastUpdateTime,
            final Long monthLastUpdateTime,
            final Integer defaultPlace,
            final Integer weekPlace,
            final Integer monthPlace,
            final int dayNumber,
            final Integer tickets,
            final boolean isRegistered,
            final boolean isWeekJoined,
            final boolean isMonthJoined,
            long startGameTimestamp,
            long lastAdImpressionTimestamp,
            boolean isPremium) {
        this.nickname = nickname;
        this.totalBalance = totalBalance;
        this.timeInApp = 0L;
        this.usersPlace = 0;
        this.availableBalance = availableBalance;
        this.weekTournamentStartTime = weekTournamentStartTime;
        this.monthTournamentStartTime = monthTournamentStartTime;
        this.weekParticipationCount = weekParticipationCount;
        this.monthParticipationCount = monthParticipationCount;
        this.weekLastUpdateTime = weekLastUpdateTime;
        this.monthLastUpdateTime = monthLastUpdateTime;
        this.defaultPlace = defaultPlace;
        this.weekPlace = weekPlace;
        this.monthPlace = monthPlace;
        this.defaultLastUpdateTime = defaultLastUpdateTime;
        this.dayNumber = dayNumber;
        this.tickets = tickets;
        this.isRegistered = isRegistered;
        this.isWeekJoined = isWeekJoined;
        this.isMonthJoined = isMonthJoined;
        this.startGameTimestamp = startGameTimestamp;
        this.lastAdImpressionTimestamp = lastAdImpressionTimestamp;
        this.isPremium = isPremium;
    }

    /**
     * Works like the other constructor but also takes timeInApp, right after the nickname, and
     * usersPlace, right after availableBalance. Because many adjacent parameters share the type
     * Long, swapping two of them still compiles.
     */
    public UserInfo(
            final String nickname,
            final Long timeInApp,
            final Long totalBalance,
            final Long availableBalance,
            final Integer usersPlace,
            final Long weekTournamentStartTime,
            final Long monthTournamentStartTime,
            final Integer weekParticipationCount,
            final Integer monthParticipationCount,
            final Long defaultLastUpdateTime,
            final Long weekLastUpdateTime,
            final Long monthLastUpdateTime,
            final Integer defaultPlace,
            final Integer weekPlace,
            final Integer monthPlace,
            final int dayNumber,
            final Integer tickets,
            final boolean isRegistered,
            final boolean isWeekJoined,
            final boolean isMonthJoined,
            long startGameTimestamp,
            long lastAdImpressionTimestamp,
            boolean isPremium) {
        this.nickname = nickname;
        this.totalBalance = totalBalance;
        this.timeInApp = timeInApp;
        this.usersPlace = usersPlace;
        this.availableBalance = availableBalance;
        this.weekTournamentStartTime = weekTournamentStartTime;
        this.monthTournamentStartTime = monthTournamentStartTime;
        this.weekParticipationCount = weekParticipationCount;
        this.monthParticipationCount = monthParticipationCount;
        this.weekLastUpdateTime = weekLastUpdateTime;
        this.monthLastUpdateTime = monthLastUpdateTime;
        this.defaultPlace = defaultPlace;
        this.weekPlace = weekPlace;
        this.monthPlace = monthPlace;
        this.defaultLastUpdateTime = defaultLastUpdateTime;
        this.dayNumber = dayNumber;
        this.tickets = tickets;
        this.isRegistered = isRegistered;
        this.isWeekJoined = isWeekJoined;
        this.isMonthJoined = isMonthJoined;
        this.startGameTimestamp = startGameTimestamp;
        this.lastAdImpressionTimestamp = lastAdImpressionTimestamp;
        this.isPremium = isPremium;
    }

    /**
     * Primitive overload: a long or int argument lands here, while a Long object selects
     * setTimeInApp(Long), the only overload that accepts null.
     */
    public void setTimeInApp(long timeInApp) {
        this.timeInApp = timeInApp;
    }

    public void setTotalBalance(long totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setAvailableBalance(long availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setUsersPlace(int usersPlace) {
        this.usersPlace = usersPlace;
    }

    /**
     * The parameter is a primitive long, so null can't pass through it;
     * setWeekTournamentStartTime(Long) further down takes boxed values.
     */
    public void setWeekTournamentStartTime(long l) {
        weekTournamentStartTime = l;
    }

    public void setMonthTournamentStartTime(long l) {
        monthTournamentStartTime = l;
    }

    /**
     * Returns the boxed value, which may be null; assigning it to a long unboxes it and throws
     * NullPointerException on null.
     */
    public Long getAvailableBalance() {
        return availableBalance;
    }

    /**
     * Always a number, since the field is a primitive int.
     */
    public int getDayNumber() {
        return dayNumber;
    }

    public Long getDefaultLastUpdateTime() {
        return defaultLastUpdateTime;
    }

    public Integer getDefaultPlace() {
        return defaultPlace;
    }

    public long getLastAdImpressionTimestamp() {
        return lastAdImpressionTimestamp;
    }

    public Long getMonthLastUpdateTime() {
        return monthLastUpdateTime;
    }

    public Integer getMonthParticipationCount() {
        return monthParticipationCount;
    }

    public Integer getMonthPlace() {
        return monthPlace;
    }

    public Long getMonthTournamentStartTime() {
        return monthTournamentStartTime;
    }

    public String getNickname() {
        return nickname;
    }

    public long getStartGameTimestamp() {
        return startGameTimestamp;
    }

    public Integer getTickets() {
        return tickets;
    }

    public Long getTimeInApp() {
        return timeInApp;
    }

    public Long getTotalBalance() {
        return totalBalance;
    }

    public Integer getUsersPlace() {
        return usersPlace;
    }

    public Long getWeekLastUpdateTime() {
        return weekLastUpdateTime;
    }

    public Integer getWeekParticipationCount() {
        return weekParticipationCount;
    }

    public Integer getWeekPlace() {
        return weekPlace;
    }

    public Long getWeekTournamentStartTime() {
        return weekTournamentStartTime;
    }

    /**
     * Boolean getters use the is prefix, while their setters drop it, as in setMonthJoined.
     */
    public boolean isMonthJoined() {
        return isMonthJoined;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public boolean isWeekJoined() {
        return isWeekJoined;
    }

    /**
     * Boxed twin of setAvailableBalance(long); a Long object resolves here, and null is stored as
     * given.
     */
    public void setAvailableBalance(Long availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void setDefaultLastUpdateTime(Long defaultLastUpdateTime) {
        this.defaultLastUpdateTime = defaultLastUpdateTime;
    }

    public void setDefaultPlace(Integer defaultPlace) {
        this.defaultPlace = defaultPlace;
    }

    public void setLastAdImpressionTimestamp(long lastAdImpressionTimestamp) {
        this.lastAdImpressionTimestamp = lastAdImpressionTimestamp;
    }

    public void setMonthJoined(boolean monthJoined) {
        isMonthJoined = monthJoined;
    }

    public void setMonthLastUpdateTime(Long monthLastUpdateTime) {
        this.monthLastUpdateTime = monthLastUpdateTime;
    }

    public void setMonthParticipationCount(Integer monthParticipationCount) {
        this.monthParticipationCount = monthParticipationCount;
    }

    public void setMonthPlace(Integer monthPlace) {
        this.monthPlace = monthPlace;
    }

    public void setMonthTournamentStartTime(Long monthTournamentStartTime) {
        this.monthTournamentStartTime = monthTournamentStartTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }

    public void setStartGameTimestamp(long startGameTimestamp) {
        this.startGameTimestamp = startGameTimestamp;
    }

    /**
     * No check on the count; null or negative values are stored unchanged.
     */
    public void setTickets(Integer tickets) {
        this.tickets = tickets;
    }

    public void setTimeInApp(Long timeInApp) {
        this.timeInApp = timeInApp;
    }

    public void setTotalBalance(Long totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * Boxed twin of setUsersPlace(int); an Integer object resolves here, and null is stored as
     * given.
     */
    public void setUsersPlace(Integer usersPlace) {
        this.usersPlace = usersPlace;
    }

    public void setWeekJoined(boolean weekJoined) {
        isWeekJoined = weekJoined;
    }

    public void setWeekLastUpdateTime(Long weekLastUpdateTime) {
        this.weekLastUpdateTime = weekLastUpdateTime;
    }

    public void setWeekParticipationCount(Integer weekParticipationCount) {
        this.weekParticipationCount = weekParticipationCount;
    }

    public void setWeekPlace(Integer weekPlace) {
        this.weekPlace = weekPlace;
    }

    public void setWeekTournamentStartTime(Long weekTournamentStartTime) {
        this.weekTournamentStartTime = weekTournamentStartTime;
    }
}
