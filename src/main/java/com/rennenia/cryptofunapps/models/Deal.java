/*
 * Holds one trade with every field kept as a string, and converts it to and from a
 * semicolon-joined line. toString writes eleven fields for an open deal and twelve otherwise,
 * adding the close price. convertFromString splits such a line and chooses the matching
 * constructor from the status at index 8. img and shortName are not part of the line, so they are
 * null after a round trip. The copy constructor duplicates all fourteen fields.
 */
package com.rennenia.cryptofunapps.models;

public class Deal {
    private String currency;
    private String sum;
    private String openTimeStamp;
    private String takeProfit;
    private String stopLoss;
    private String marketPosition;
    private String openPrice;
    private String multiplier;
    private String commission;
    private String status;
    private String img;
    private String shortName;
    private String closePrice;
    private String mode;

    /**
     * Used for open deals; closePrice, shortName and img stay null. Its argument order matches the
     * field order written by toString.
     */
    public Deal(String currency, String sum, String openTimeStamp, String takeProfit, String stopLoss, String openPrice, String multiplier, String commission, String status, String marketPosition, String mode) {
        this.currency = currency;
        this.sum = sum;
        this.openTimeStamp = openTimeStamp;
        this.takeProfit = takeProfit;
        this.stopLoss = stopLoss;
        this.openPrice = openPrice;
        this.multiplier = multiplier;
        this.commission = commission;
        this.status = status;
        this.marketPosition = marketPosition;
        this.mode = mode;
    }

    /**
     * Same order as the line format, with closePrice last; convertFromString relies on this order
     * for deals that are not open.
     */
    public Deal(String currency, String sum, String openTimeStamp, String takeProfit, String stopLoss, String openPrice, String multiplier, String commission, String status, String marketPosition, String mode, String closePrice) {
        this.currency = currency;
        this.sum = sum;
        this.openTimeStamp = openTimeStamp;
        this.takeProfit = takeProfit;
        this.stopLoss = stopLoss;
        this.openPrice = openPrice;
        this.multiplier = multiplier;
        this.commission = commission;
        this.status = status;
        this.marketPosition = marketPosition;
        this.mode = mode;
        this.closePrice = closePrice;
    }

    /**
     * Takes marketPosition right after stopLoss and shortName before closePrice, an order unlike
     * the other two constructors, so callers must follow this signature exactly; img stays null.
     */
    public Deal(String currency, String sum, String openTimeStamp, String takeProfit, String stopLoss, String marketPosition, String openPrice, String multiplier, String commission, String status, String shortName, String closePrice, String mode) {
        this.currency = currency;
        this.sum = sum;
        this.openTimeStamp = openTimeStamp;
        this.takeProfit = takeProfit;
        this.stopLoss = stopLoss;
        this.openPrice = openPrice;
        this.multiplier = multiplier;
        this.commission = commission;
        this.status = status;
        this.marketPosition = marketPosition;
        this.mode = mode;
        this.shortName = shortName;
        this.closePrice = closePrice;
    }

    /**
     * Strings are immutable, so copying the references leaves the copy sharing no mutable state
     * with the source.
     */
    public Deal(Deal deal) {
        this.currency = deal.getCurrency();
        this.sum = deal.getSum();
        this.openTimeStamp = deal.getOpenTimeStamp();
        this.takeProfit = deal.getTakeProfit();
        this.stopLoss = deal.getStopLoss();
        this.openPrice = deal.getOpenPrice();
        this.multiplier = deal.getMultiplier();
        this.commission = deal.getCommission();
        this.status = deal.getStatus();
        this.marketPosition = deal.getMarketPosition();
        this.img = deal.getImg();
        this.shortName = deal.getShortName();
        this.mode = deal.getMode();
        this.closePrice = deal.getClosePrice();
    }

    @Override
    public String toString() {
        // status must be non-null here. The comparison with "open" is case-sensitive, so any other
        // status, e.g. "closed", also writes the close price.
        if (status.equals("open")) {
            return getCurrency() + ";" + getSum() + ";" + getOpenTimeStamp() + ";" + getTakeProfit() + ";" + getStopLoss() + ";" + getOpenPrice()
                    + ";" + getMultiplier() + ";" + getCommission() + ";" + getStatus() + ";" + getMarketPosition() + ";" + getMode();
        }
        // A closed deal writes twelve fields with the close price at index 11, and null fields are
        // written as the text null. No field may contain a semicolon, or the split in
        // convertFromString shifts every later index.
        return getCurrency() + ";" + getSum() + ";" + getOpenTimeStamp() + ";" + getTakeProfit() + ";" + getStopLoss() + ";" + getOpenPrice()
                + ";" + getMultiplier() + ";" + getCommission() + ";" + getStatus() + ";" + getMarketPosition() + ";" + getMode() + ";" + getClosePrice();
    }

    public static Deal convertFromString(String s) {
        // String.split drops trailing empty strings, so an empty last field shortens the array. An
        // open line needs at least 11 entries and any other line at least 12, or
        // ArrayIndexOutOfBoundsException follows.
        String[] split = s.split(";");
        // Index 8 is the status slot in toString's format; entries beyond the count needed are
        // ignored.
        if (split[8].equals("open")) {
            return new Deal(split[0], split[1], split[2], split[3], split[4], split[5], split[6], split[7], split[8], split[9], split[10]);
        } else {
            return new Deal(split[0], split[1], split[2], split[3], split[4], split[5], split[6], split[7], split[8], split[9], split[10], split[11]);
        }
    }

    public String getClosePrice() {
        return closePrice;
    }

    public String getCommission() {
        return commission;
    }

    public String getCurrency() {
        return currency;
    }

    public String getImg() {
        return img;
    }

    public String getMarketPosition() {
        return marketPosition;
    }

    public String getMode() {
        return mode;
    }

    public String getMultiplier() {
        return multiplier;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public String getOpenTimeStamp() {
        return openTimeStamp;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStatus() {
        return status;
    }

    public String getStopLoss() {
        return stopLoss;
    }

    public String getSum() {
        return sum;
    }

    public String getTakeProfit() {
        return takeProfit;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMarketPosition(String marketPosition) {
        this.marketPosition = marketPosition;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMultiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenTimeStamp(String openTimeStamp) {
        this.openTimeStamp = openTimeStamp;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopLoss(String stopLoss) {
        this.stopLoss = stopLoss;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setTakeProfit(String takeProfit) {
        this.takeProfit = takeProfit;
    }
}
