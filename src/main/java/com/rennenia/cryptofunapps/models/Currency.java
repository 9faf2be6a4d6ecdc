/*
 * Plain data holder for a currency: an id, a full and short name, a price, a percentage difference
 * and an image, all kept as strings. No value is parsed or formatted here, so callers get back
 * exactly the text they passed in. Every field has a getter and a setter, and nothing is
 * validated.
 */
package com.rennenia.cryptofunapps.models;

public class Currency {

    private String currencyId;
    private String currencyName;
    private String currencyShortName;
    /**
     * The price and the difference are strings, so any numeric work has to parse them first.
     */
    private String price;
    private String diffPercent;
    private String currencyImg;

    /**
     * All six fields are set from the arguments in declaration order, with none defaulted.
     */
    public Currency(String currencyId, String currencyName, String currencyShortName, String price, String diffPercent, String currencyImg) {
        this.currencyId = currencyId;
        this.currencyName = currencyName;
        this.currencyShortName = currencyShortName;
        this.price = price;
        this.diffPercent = diffPercent;
        this.currencyImg = currencyImg;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyImg() {
        return currencyImg;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyShortName() {
        return currencyShortName;
    }

    public String getDiffPercent() {
        return diffPercent;
    }

    public String getPrice() {
        return price;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencyImg(String currencyImg) {
        this.currencyImg = currencyImg;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencyShortName(String currencyShortName) {
        this.currencyShortName = currencyShortName;
    }

    public void setDiffPercent(String diffPercent) {
        this.diffPercent = diffPercent;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
