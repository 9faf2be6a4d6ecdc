/*
 * Picks a random cryptocurrency id from a fixed list of ten and maps an id to the name of its logo
 * resource. Both collections are static, wrapped as unmodifiable and shared by every caller.
 */
package com.rennenia.cryptofunapps.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RandomTaskGenerator {

    public static final String CURRENT_CURRENCY_TASK_KEY = "currentCurrencyForTask";
    public static final String CURRENT_DAY_TASK_KEY = "currentDayTask";
    private static final Random random = new Random();

    /**
     * Every id here must also be a key of currencyLogosList, or getNameOfLogo returns null for a
     * currency drawn by getRandomCurrency.
     */
    private static final List<String> currencyList = Collections.unmodifiableList(new ArrayList<String>() {
        {
            add("bitcoin");
            add("ethereum");
            add("tether");
            add("binance-coin");
            add("usd-coin");
            add("xrp");
            add("cardano");
            add("dogecoin");
            add("polygon");
            add("solana");
        }
    });

    private static final Map<String, String> currencyLogosList = Collections.unmodifiableMap(new HashMap<String, String>() {
        {
            put("bitcoin", "bitcoin_btc_logo");
            put("ethereum", "eth_logo_svg");
            put("tether", "tether_logo_svg");
            put("binance-coin", "binance_coin_logo_svg");
            put("usd-coin", "usd_coin_logo_svg");
            put("xrp", "xrp_logo_svg");
            put("cardano", "cardano_logo_svg");
            put("dogecoin", "dogecoin_logo_svg");
            put("polygon", "polygon_logo_svg");
            put("solana", "solana_logo_svg");
        }
    });

    public static String getRandomCurrency() {
        // Each of the ten ids is equally likely.
        return currencyList.get(random.nextInt(currencyList.size()));
    }

    public static String getNameOfLogo(String currency) {
        // Returns null for any id not in the map, including null.
        return currencyLogosList.get(currency);
    }
}
