package com.rennenia.cryptofunapps.models;

/**
 * One price candle for the chart. It is not stored. The timestamp is the x value on the chart;
 * CurrencyInformationApi passes the candle's position in the list there.
 */
public class Candle {
    private long timestamp;
    private double open;
    private double close;
    private double high;
    private double low;

    public Candle(long timestamp, double open, double close, double high, double low) {
        this.timestamp = timestamp;
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
    }

    public double getClose() {
        return close;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getOpen() {
        return open;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
