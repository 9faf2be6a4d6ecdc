/*
 * Plain data holder for a currency row: a name, an id, a short name, a price, a price difference
 * and an int image field. It has three constructors that fill different subsets of the fields, and
 * a toString that joins the display fields with semicolons.
 */
package com.rennenia.cryptofunapps.models;

public class CurrencyItem {
    /**
     * No constructor sets this, so it stays 0 until setCurrency_img is called.
     */
    private int currency_img;
    private String currencyName;
    private String currencyId;
    private String currencyShortName;
    private String price;
    private String priceDiff;

    /**
     * Leaves every String field null and the image 0.
     */
    public CurrencyItem() {
    }

    /**
     * Takes the name first and then the id, the reverse of the five-argument constructor. Short
     * name, price and difference stay null.
     */
    public CurrencyItem(String currencyName, String currencyId) {
        this.currencyName = currencyName;
        this.currencyId = currencyId;
    }

    /**
     * The id comes first here, unlike the two-argument form.
     */
    public CurrencyItem(String currencyId, String currencyName, String currencyShortName, String price, String priceDiff) {
        this.currencyName = currencyName;
        this.currencyId = currencyId;
        this.currencyShortName = currencyShortName;
        this.price = price;
        this.priceDiff = priceDiff;
    }

    @Override
    public String toString() {
        // Joins name, short name, price and difference with ';', leaving out the id and image. A
        // name of Bitcoin, short name BTC, price 100 and difference 1.5 give
        // "Bitcoin;BTC;100;1.5". A null field appears as "null".
        return getCurrencyName() + ';'
                + getCurrencyShortName() + ';'
                + getPrice() + ';'
                + getPriceDiff();
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyShortName() {
        return currencyShortName;
    }

    public int getCurrency_img() {
        return currency_img;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDiff() {
        return priceDiff;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencyShortName(String currencyShortName) {
        this.currencyShortName = currencyShortName;
    }

    public void setCurrency_img(int currency_img) {
        this.currency_img = currency_img;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDiff(String priceDiff) {
        this.priceDiff = priceDiff;
    }
}
