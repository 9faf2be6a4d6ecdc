/*
 * Builds the fixed option values offered for a chart: two display modes, six interval labels, nine
 * multiplier strings and thirty currency pairs, each keyed by a label such as "BTC/USD" and mapped
 * to a CurrencyItem made from two strings. The constructor fills all four fields. Getters return
 * the stored objects themselves and setters replace them.
 */
package com.rennenia.cryptofunapps.utils;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.rennenia.cryptofunapps.models.CurrencyItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartConstraintProvider {
    /**
     * This HashMap is always overwritten by the ImmutableMap built in the constructor. Until a
     * setter installs another map, the map from the getter throws UnsupportedOperationException on
     * put or remove.
     */
    private Map<String, CurrencyItem> currencyPairMap = new HashMap<>();
    private List<String> intervalsList;
    private List<String> modeList;
    private List<String> multiplierList;
    public ChartConstraintProvider() {
        // Lists.newArrayList gives mutable ArrayLists, and getters return these same instances, so
        // a caller's edits are seen by every later caller of this object.
        this.modeList = Lists.newArrayList("Candles", "Linear");
        this.intervalsList = Lists.newArrayList("1m", "5m", "15m", "1h", "6h", "1d");
        // ImmutableMap iterates in insertion order, so pairs come out in the order listed. build()
        // throws IllegalArgumentException on a repeated key, so adding a label already present
        // fails when the object is constructed.
        this.currencyPairMap = ImmutableMap
                .<String, CurrencyItem>builder()
                .put("BTC/USD", new CurrencyItem("Bitcoin", "bitcoin"))
                .put("ETH/USD", new CurrencyItem("Ethereum", "ethereum"))
                .put("USDT/USD", new CurrencyItem("Tether", "tether"))
                .put("BNB/USD", new CurrencyItem("BNB", "binance-coin"))
                .put("USDC/USD", new CurrencyItem("USD Coin", "usd-coin"))
                .put("XRP/USD", new CurrencyItem("XRP", "xrp"))
                .put("ADA/USD", new CurrencyItem("Cardano", "cardano"))
                .put("DOGE/USD", new CurrencyItem("Dogecoin", "dogecoin"))
                .put("MATIC/USD", new CurrencyItem("Polygon", "polygon"))
                .put("SOL/USD", new CurrencyItem("Solana", "solana"))
                .put("DOT/USD", new CurrencyItem("Polkadot", "polkadot"))
                .put("BUSD/USD", new CurrencyItem("Binance USD", "binance-usd"))
                .put("LTC/USD", new CurrencyItem("Litecoin", "litecoin"))
                .put("SHIB/USD", new CurrencyItem("Shiba Inu", "shiba-inu"))
                .put("TRX/USD", new CurrencyItem("TRON", "tron"))
                .put("AVAX/USD", new CurrencyItem("Avalanche", "avalanche"))
                .put("DAI/USD", new CurrencyItem("Multi Collateral DAI", "multi-collateral-dai"))
                .put("WBTC/USD", new CurrencyItem("Wrapped Bitcoin", "wrapped-bitcoin"))
                .put("LINK/USD", new CurrencyItem("Chainlink", "chainlink"))
                .put("UNI/USD", new CurrencyItem("Uniswap", "uniswap"))
                .put("XLM/USD", new CurrencyItem("Stellar", "stellar"))
                .put("ETC/USD", new CurrencyItem("Ethereum Classic", "ethereum-classic"))
                .put("XMR/USD", new CurrencyItem("Monero", "monero"))
                .put("ATOM/USD", new CurrencyItem("Cosmos", "cosmos"))
                .put("DASH/USD", new CurrencyItem("Dash", "dash"))
                .put("BCH/USD", new CurrencyItem("Bitcoin Cash", "bitcoin-cash"))
                .put("FIL/USD", new CurrencyItem("Filecoin", "filecoin"))
                .put("LDO/USD", new CurrencyItem("Lido DAO", "lido-dao"))
                .put("TUSD/USD", new CurrencyItem("TrueUSD", "trueusd"))
                .put("ALGO/USD", new CurrencyItem("Algorand", "algorand"))
                .build();

        // Multipliers are held as text in ascending order from "1" to "100"; callers receive
        // strings, not numbers.
        this.multiplierList = Lists.newArrayList("1", "5", "8", "10", "13", "20", "30", "50", "100");
    }

    public Map<String, CurrencyItem> getCurrencyPairMap() {
        return currencyPairMap;
    }

    public List<String> getIntervalsList() {
        return intervalsList;
    }

    public List<String> getModeList() {
        return modeList;
    }

    public List<String> getMultiplierList() {
        return multiplierList;
    }

    /**
     * Setters store the given reference without copying or checking for null, so passing null
     * makes the matching getter return null.
     */
    public void setCurrencyPairMap(Map<String, CurrencyItem> currencyPairMap) {
        this.currencyPairMap = currencyPairMap;
    }

    public void setIntervalsList(List<String> intervalsList) {
        this.intervalsList = intervalsList;
    }

    public void setModeList(List<String> modeList) {
        this.modeList = modeList;
    }

    public void setMultiplierList(List<String> multiplierList) {
        this.multiplierList = multiplierList;
    }
}
