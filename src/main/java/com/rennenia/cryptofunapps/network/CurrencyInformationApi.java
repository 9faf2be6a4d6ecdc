/*
 * Fetches cryptocurrency data over HTTP and turns it into app models and view updates. Every fetch
 * goes through getRequestSender, which returns the response body or an empty string. CoinCap asset
 * endpoints feed prices, currency details, the currency list and price history, and a KuCoin
 * candles endpoint feeds chart candles together with matching time labels. Small converters map
 * the app's interval codes to each service's format and filter history by age. setCurrencyInfo
 * runs a fetch on a background thread and then updates views on the UI thread, and base addresses
 * come from system properties read at each request.
 */
package com.rennenia.cryptofunapps.network;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Candle;
import com.rennenia.cryptofunapps.models.Currency;
import com.rennenia.cryptofunapps.models.CurrencyItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CurrencyInformationApi {
    /**
     * Shared pool of five threads; this class only hands it out through getService and never
     * submits work to it itself.
     */
    private static final ExecutorService service = Executors.newFixedThreadPool(5);

    /**
     * Weekday labels indexed by Calendar.DAY_OF_WEEK minus one, so Sunday, whose value is 1, sits
     * at index 0.
     */
    private static final String[] days = {"вс", "пн", "вт", "ср", "чт", "пт", "сб"};

    /** The CoinCap base address: the setting cryptofun.coincap.url, read at each request. */
    private static String coinCapUrl() {
        return System.getProperty("cryptofun.coincap.url", "https://api.coincap.io");
    }

    /**
     * Performs a blocking GET and returns the body with line breaks removed, because readLine
     * strips them and the lines are joined directly. A malformed address or a failure to open the
     * connection throws RuntimeException. A non-200 status or any error while reading yields the
     * empty string, which every caller here treats as no data. Android rejects network I/O on the
     * main thread, so this must be called from a background thread.
     */
    public static String getRequestSender(String api) {
        URL url = null;
        try {
            url = new URL(api);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        String result = new String();
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try {
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                StringBuilder content = new StringBuilder();
                while ((inputLine = in.readLine()) != null) {
                    content.append(inputLine);
                }
                in.close();
                // The connection is disconnected on each of the three paths: success, non-200
                // status and the catch.
                connection.disconnect();
                result = content.toString();
            } else {
                connection.disconnect();
                result = "";
            }
        } catch (Exception e) {
            connection.disconnect();
            result = "";
        }

        return result;
    }

    /**
     * Cuts the USD price to three decimals without rounding, e.g. "27123.45678" becomes
     * "27123.456". Returns the empty string when the request fails or its answer can't be read.
     */
    public static String getPrice(String curID) {
        // When the request fails, result stays empty and is returned as it is.
        String result = getRequestSender(coinCapUrl() + "/v2/assets/" + curID);
        if (!result.equals("")) {
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(result);
            } catch (JSONException e) {
                return "";
            }
            try {
                String price = jsonObj.getJSONObject("data").getString("priceUsd");
                result = price.split("\\.")[0] + "." + price.split("\\.")[1].substring(0, 3);
            } catch (JSONException e) {
                return "";
            }
        }
        return result;
    }

    /**
     * Returns null when the request fails or its answer can't be read, so callers must check the
     * result.
     */
    public static Currency getCurrencyInfo(String curID, Context context) {
        String result = getRequestSender(coinCapUrl() + "/v2/assets/" + curID);
        Currency currencyInfo = null;
        if (!result.equals("")) {
            try {
                // The API string has commas turned into dots before parsing, then is rounded to
                // two decimals, e.g. "-1.23456" becomes "-1.23". The output separator follows the
                // default locale, which setCurrencyInfo handles when it reads the value back.
                String percents = new DecimalFormat("#0.00").format(Double.parseDouble(new JSONObject(result).getJSONObject("data").getString("changePercent24Hr").
                        replace(",", ".")));
                // Each field parses the whole response again. The image field holds the drawable's
                // resource entry name, or the empty string when getCurrencyImageById has no match
                // and returns 0.
                currencyInfo = new Currency(curID,
                        new JSONObject(result).getJSONObject("data").getString("name"),
                        new JSONObject(result).getJSONObject("data").getString("symbol") + "/USD",
                        new DecimalFormat("#0.00").format(Double.parseDouble(new JSONObject(result).getJSONObject("data").getString("priceUsd").
                                replace(",", "."))),
                        percents,
                        getCurrencyImageById(curID) != 0 ? context.getResources().getResourceEntryName(getCurrencyImageById(curID)) : "");
            } catch (JSONException e) {
                return null;
            }
        }
        return currencyInfo;
    }

    /**
     * Loads a currency on a new single-thread executor and fills the given views on the UI thread.
     * nextElement becomes visible only after a successful load; on failure a toast is shown
     * instead and the views keep their content.
     */
    public static void setCurrencyInfo(String curID, TextView tvCurName, TextView tvCurShortName, TextView tvPrice, TextView tvDiffPercent, ImageView imgArrow, ImageView imgCur,
                                       Activity activity, View nextElement) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The network call runs on the executor thread; activity.runOnUiThread then moves
                // the view updates to the main thread, where Android requires them.
                Currency currencyInfo = getCurrencyInfo(curID, tvCurName.getContext());
                if (currencyInfo != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvCurName.setText(currencyInfo.getCurrencyName());
                            tvCurShortName.setText(currencyInfo.getCurrencyShortName());
                            tvPrice.setText(currencyInfo.getPrice());
                            // The percent string was formatted in the default locale, so
                            // NumberFormat in the same locale parses it first. A zero result, from
                            // a parse failure or a true zero, triggers a second try with commas
                            // turned into dots.
                            NumberFormat nf = NumberFormat.getInstance();
                            double percents = 0;
                            try {
                                percents = nf.parse(currencyInfo.getDiffPercent()).doubleValue();
                            } catch (ParseException e) {
                                percents = 0;
                            }
                            if (percents == 0) {
                                try {
                                    percents = Double.parseDouble(currencyInfo.getDiffPercent().replace(",", "."));
                                } catch (NumberFormatException e) {
                                    percents = 0;
                                }
                            }
                            // Only strictly positive changes get a plus sign; zero and negative
                            // values show the string as it is, such as "-1.23%".
                            if (percents > 0) {
                                tvDiffPercent.setText("+" + currencyInfo.getDiffPercent() + "%");
                            } else
                                tvDiffPercent.setText(currencyInfo.getDiffPercent() + "%");

                            // Looks up the drawable by the entry name stored in the Currency;
                            // Android's getIdentifier returns 0 when the name is empty or unknown.
                            int resourceId = imgCur.getContext().getResources().getIdentifier(currencyInfo.getCurrencyImg(),
                                    "drawable", imgCur.getContext().getPackageName());
                            imgCur.setImageResource(resourceId);

                            // Zero counts as a rise here, so a flat price shows the up arrow and
                            // the up background.
                            if (percents < 0) {
                                imgArrow.setImageResource(R.drawable.trade_cur_down);
                                tvDiffPercent.setBackground(activity.getResources().getDrawable(R.drawable.trade_down_background));
                            } else {
                                imgArrow.setImageResource(R.drawable.trade_cur_up);
                                tvDiffPercent.setBackground(activity.getResources().getDrawable(R.drawable.trade_up_background));
                            }
                            nextElement.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // Any exception while posting the toast ends the task without further
                    // handling.
                    try {
                        // Prefers the activity for the toast; without one, it posts through
                        // nextElement, which also runs the toast on the UI thread.
                        if (activity != null)
                            activity.runOnUiThread(() -> Toast.makeText(activity, activity.getResources().getString(R.string.internetProblems), Toast.LENGTH_SHORT).show());
                        else if (nextElement != null) {
                            nextElement.post(() -> Toast.makeText(nextElement.getContext(), nextElement.getContext().getResources().getString(R.string.internetProblems),
                                    Toast.LENGTH_SHORT).show());
                        }
                    } catch (Exception e) {
                        return;
                    }


                }
            }
        });
        // shutdown lets the already queued task finish and then stops the executor's thread, so
        // each call leaves no idle thread behind.
        executor.shutdown();

    }

    /**
     * Returns CoinCap price history keyed by timestamp in milliseconds, with each price cut to
     * three decimals without rounding. The TreeMap keeps entries sorted by time, and points that
     * filterByCurrentDay rejects by returning 0 are skipped. An empty map means the request failed
     * or no points passed the filter; malformed JSON throws JSONException to the caller.
     */
    public static Map<Long, Float> getCurrencyPriceForDay(String curID, String interval) throws JSONException {
        Map<Long, Float> price = new TreeMap<>();
        String result = getRequestSender(coinCapUrl() + "/v2/assets/" +
                curID + "/history?interval=" + intervalConverter(interval));
        if (!result.equals("")) {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray curData = jsonObj.getJSONArray("data");

            for (int i = 0; i < curData.length(); i++) {
                Long timestamp = filterByCurrentDay(interval, Long.parseLong(curData.getJSONObject(i).getString("time")));
                if (timestamp != 0) {
                    String[] pr = curData.getJSONObject(i).getString("priceUsd").split("\\.");
                    price.put(timestamp, Float.parseFloat(pr[0] + "." + pr[1].substring(0, 3)));
                }

            }
        }
        return price;
    }

    /**
     * Fetches KuCoin candles for curID against USDT and returns them in response order, numbered
     * from 0. For each candle it also appends a label to intervals, so the caller's list and the
     * returned list stay index-aligned. Both timestamps arrive in milliseconds and are divided by
     * 1000 because the request takes seconds; the start is first moved earlier by
     * correctStartTimestamp.
     */
    public static List<Candle> getCandleList(String curID, String interval, long startTimestamp, long startMillisTimestamp,
                                             List<String> intervals) throws JSONException {
        List<Candle> list = new ArrayList<>();
        String result = getRequestSender(System.getProperty("cryptofun.kucoin.url", "https://api.kucoin.com") + "/api/v1/market/candles?" +
                "type=" + candlesIntervalConverter(interval) + "&symbol=" + curID + "-USDT&startAt=" +
                correctStartTimestamp(startTimestamp / 1000, interval) + "&endAt=" + startMillisTimestamp / 1000);

        if (!result.equals("")) {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray curData = jsonObj.getJSONArray("data");

            for (int i = 0; i < curData.length(); i++) {

                JSONArray jsonInfo = curData.getJSONArray(i);

                // Interval codes containing d get a weekday abbreviation followed by the day of
                // month, and all others get HH:mm. Both use the fixed GMT+03:00 zone rather than
                // the device zone.
                if (interval.contains("d")) {
                    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"));
                    // Row element 0 is a time in seconds; appending three zeros to its text turns
                    // it into milliseconds, e.g. "1000" becomes 1000000.
                    cal.setTimeInMillis(Long.parseLong(jsonInfo.get(0).toString()+"000"));

                    intervals.add(days[cal.get(Calendar.DAY_OF_WEEK) - 1] + " " + cal.get(Calendar.DAY_OF_MONTH));
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                    Date date = new Date(Long.parseLong(jsonInfo.get(0).toString()+"000"));
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
                    String forData = sdf.format(date);

                    intervals.add(forData);
                }

                // Elements 1 through 4 of each row go to Candle in response order; element 0 was
                // used only for the label.
                list.add(new Candle(i,
                        Double.parseDouble(jsonInfo.get(1).toString()),
                        Double.parseDouble(jsonInfo.get(2).toString()),
                        Double.parseDouble(jsonInfo.get(3).toString()),
                        Double.parseDouble(jsonInfo.get(4).toString())
                ));

            }
        }

        return list;
    }


    /**
     * Moves a start time in seconds earlier depending on the interval: 1m and 5m subtract 5356800,
     * 15m and 1h subtract 4017600, and any other code leaves it unchanged. For example, 10000000
     * with "5m" gives 4643200.
     */
    public static long correctStartTimestamp(long startTimestamp, String interval) {
        long result = 0;

        if (interval.equals("1m") || interval.equals("5m")) {
            result = startTimestamp - 5356800;
        } else if (interval.equals("15m") || interval.equals("1h")) {
            result = startTimestamp - 4017600;
        } else result = startTimestamp;

        return result;
    }

    /**
     * Builds one CurrencyItem per asset in CoinCap's response order, with price and 24-hour change
     * rounded to two decimals in the default locale's format. A failed request gives an empty
     * list; a missing field or malformed JSON throws JSONException.
     */
    public static List<CurrencyItem> getCurrencyList() throws JSONException {
        final List<CurrencyItem> translatedValues = new ArrayList<>();
        String result = getRequestSender(coinCapUrl() + "/v2/assets");
        if (!result.equals("")) {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray curArr = jsonObj.getJSONArray("data");

            for (int i = 0; i < curArr.length(); i++) {
                String price = new DecimalFormat("#0.00").format(Double.parseDouble(curArr.getJSONObject(i).getString("priceUsd")));
                String percents = new DecimalFormat("#0.00").format(Double.parseDouble(curArr.getJSONObject(i).getString("changePercent24Hr")));
                CurrencyItem item = new CurrencyItem(curArr.getJSONObject(i).getString("id"),
                        curArr.getJSONObject(i).getString("name"),
                        curArr.getJSONObject(i).getString("symbol"),
                        price,
                        percents);
                translatedValues.add(item);
            }
        }
        return translatedValues;
    }

    /**
     * Returns the timestamp unchanged when it is recent enough for the interval, or 0 to tell the
     * caller to drop it. Minute intervals keep only the last 86400000 ms, one day; 1d, 1h and 6h
     * use their own windows below, and any other code keeps everything. The timestamp must be in
     * milliseconds, since it is compared with System.currentTimeMillis.
     */
    public static Long filterByCurrentDay(String interval, Long timestamp) {
        if (interval.equals("5m") || interval.equals("15m") || interval.equals("1m")) {
            if (timestamp < System.currentTimeMillis() - 86400000) return 0L;
        }

        // 1m, 5m and 15m match no case here, so only the check above applies to them; arrow-form
        // cases do not fall through.
        switch (interval) {
            case "1d" -> {
                if (timestamp < System.currentTimeMillis() - 7884000000L) return 0L;
            }
            case "1h" -> {
                if (timestamp < System.currentTimeMillis() - 432000000) return 0L;
            }
            case "6h" -> {
                if (timestamp < System.currentTimeMillis() - 2628000000L) return 0L;
            }
        }


        return timestamp;
    }

    public static String intervalConverter(String interval) {
        String result = "";
        // 15m needs its own case because plain reversal would give "m51"; every other code is
        // reversed, so "5m" becomes "m5" and "1d" becomes "d1".
        if (interval.equals("15m")) result = "m15";
        else {
            StringBuilder stringBuilder = new StringBuilder(interval);
            stringBuilder.reverse();
            result = stringBuilder.toString();
        }
        return result;
    }

    /**
     * Expands the unit letter to KuCoin's word, checking m before h: "5m" gives "5min", "1h" gives
     * "1hour", and anything else, such as "1d", gives "1day".
     */
    public static String candlesIntervalConverter(String interval) {
        if (interval.contains("m")) return interval + "in";
        else if (interval.contains("h")) return interval + "our";
        else return interval + "ay";
    }

    /**
     * Returns the first key, in the map's iteration order, whose item has the given id, or the
     * empty string when none matches; it scans entries one by one, so the cost grows with the map.
     */
    public static String currencyNameConverter(Map<String, CurrencyItem> items, String curID) {
        for (String key : items.keySet()) {
            if (items.get(key).getCurrencyId().equals(curID)) return key;
        }
        return "";
    }

    /**
     * Maps a CoinCap asset id to a bundled drawable; an id without a case returns 0, which
     * getCurrencyInfo reads as no image. Cases stacked without a break share the drawable that
     * follows them.
     */
    public static int getCurrencyImageById(String imageId) {
        int result = 0;
        switch (imageId) {
            case "cosmos":
                result = R.drawable.crypto_cosmos_atom;
                break;
            case "uniswap":
            case "stellar":
                result = R.drawable.crypto_stellar;
                break;
            case "chainlink":
                result = R.drawable.crypto_chainlink;
                break;
            case "solana":
                result = R.drawable.crypto_solana;
                break;
            case "binance-usd":
            case "binance-coin":
                result = R.drawable.crypto_binance_usd;
                break;
            case "usd-coin":
                result = R.drawable.crypto_compound_usd_coin;
                break;
            case "cardano":
                result = R.drawable.crypto_cardano;
                break;
            case "ethereum":
                result = R.drawable.crypto_ethereum;
                break;
            case "polkadot":
                result = R.drawable.crypto_polkadot_2;
                break;
            case "xrp":
                result = R.drawable.crypto_xrp;
                break;
            case "trueusd":
                result = R.drawable.crypto_tusd;
                break;
            case "bitcoin":
                result = R.drawable.crypto_bitcoin_btc;
                break;
            case "dash":
                result = R.drawable.crypto_dash;
                break;
            case "wrapped-bitcoin":
                result = R.drawable.crypto_wrapped_bitcoin;
                break;
            case "monero":
                result = R.drawable.crypto_monero_xmr;
                break;
            case "ethereum-classic":
                result = R.drawable.crypto_eth_classic;
                break;
            case "polygon":
                result = R.drawable.crypto_polygon_token_2;
                break;
            case "algorand":
                result = R.drawable.crypto_algorand;
                break;
            case "bitcoin-cash":
                result = R.drawable.crypto_bitcoin_cash;
                break;
            case "litecoin":
            case "shiba-inu":
                result = R.drawable.crypto_shib_2;
                break;
            case "dogecoin":
                result = R.drawable.crypto_dogecoin;
                break;
            case "filecoin":
                result = R.drawable.crypto_filecoin;
                break;
            case "multi-collateral-dai":
                result = R.drawable.crypto_multi_collateral_dai;
                break;
            case "lido-dao":
                result = R.drawable.crypto_lido_dao;
                break;
            case "avalanche":
                result = R.drawable.crypto_avalanche;
                break;
            case "tron":
                result = R.drawable.crypto_tron;
                break;
            case "tether":
                result = R.drawable.crypto_tether;
                break;
        }
        return result;
    }

    /**
     * Gives other classes the shared five-thread pool; this class never shuts it down.
     */
    public static ExecutorService getService() {
        return service;
    }
}
