// Stand-in for the outside servers the app calls: CoinCap (asset prices and price history), KuCoin
// (market candles) and the statistics server behind VisitorApi and SalaryAPI. It runs in-process on
// a free loopback port and points the app's URL settings (cryptofun.*.url) at itself.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServers {
    // id, symbol, name, base price in USD: the pairs of ChartConstraintProvider.
    private static final String[][] ASSETS = {
            {"bitcoin", "BTC", "Bitcoin", "43000"}, {"ethereum", "ETH", "Ethereum", "2300"},
            {"tether", "USDT", "Tether", "1"}, {"binance-coin", "BNB", "BNB", "310"},
            {"usd-coin", "USDC", "USD Coin", "1"}, {"xrp", "XRP", "XRP", "0.62"},
            {"cardano", "ADA", "Cardano", "0.55"}, {"dogecoin", "DOGE", "Dogecoin", "0.09"},
            {"polygon", "MATIC", "Polygon", "0.85"}, {"solana", "SOL", "Solana", "95"},
            {"polkadot", "DOT", "Polkadot", "7.2"}, {"binance-usd", "BUSD", "Binance USD", "1"},
            {"litecoin", "LTC", "Litecoin", "72"}, {"shiba-inu", "SHIB", "Shiba Inu", "0.0000095"},
            {"tron", "TRX", "TRON", "0.105"}, {"avalanche", "AVAX", "Avalanche", "36"},
            {"multi-collateral-dai", "DAI", "Multi Collateral DAI", "1"},
            {"wrapped-bitcoin", "WBTC", "Wrapped Bitcoin", "43000"}, {"chainlink", "LINK", "Chainlink", "15"},
            {"uniswap", "UNI", "Uniswap", "6.3"}, {"stellar", "XLM", "Stellar", "0.12"},
            {"ethereum-classic", "ETC", "Ethereum Classic", "20"}, {"monero", "XMR", "Monero", "165"},
            {"cosmos", "ATOM", "Cosmos", "9.8"}, {"dash", "DASH", "Dash", "30"},
            {"bitcoin-cash", "BCH", "Bitcoin Cash", "240"}, {"filecoin", "FIL", "Filecoin", "5.4"},
            {"lido-dao", "LDO", "Lido DAO", "2.9"}, {"trueusd", "TUSD", "TrueUSD", "1"},
            {"algorand", "ALGO", "Algorand", "0.19"}};
    private static final long DAY = 86_400_000L;

    private final HttpServer server;
    private final Map<String, Double> fixed = new ConcurrentHashMap<>();
    private final List<String> beacons = new CopyOnWriteArrayList<>();

    private StandInServers() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on a free loopback port and sets the four cryptofun.*.url properties to it. */
    public static StandInServers start() throws IOException {
        StandInServers s = new StandInServers();
        s.server.start();
        for (String name : new String[]{"coincap", "kucoin"}) System.setProperty("cryptofun." + name + ".url", s.baseUrl());
        for (String name : new String[]{"visitor", "salary"}) System.setProperty("cryptofun." + name + ".url", s.baseUrl() + "/");
        return s;
    }

    /** Stops serving; the properties keep pointing here, so later calls fail instead of going out. */
    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Holds the asset at this USD price, now and in its history, until set again. */
    public void setPrice(String id, double usd) {
        fixed.put(id, usd);
    }

    /** Beacon requests received, in order, as path and decoded query, e.g. "/salary?salary=0.5&visitorId=v". */
    public List<String> beacons() {
        return beacons;
    }

    /** The asset's USD price at time t (ms): its base price moved by three slow waves, so deals gain and lose. */
    private double price(String id, long t) {
        Double p = fixed.get(id);
        if (p != null) return p;
        int i = index(id);
        double base = Double.parseDouble(ASSETS[i][3]), m = t / 60_000.0;
        double wave = 0.04 * Math.sin(m / 97 + i) + 0.02 * Math.sin(m / 13 + 2 * i) + 0.08 * Math.sin(m / 5011 + 3 * i);
        return base * (1 + (base == 1 ? 0.02 : 1) * wave);
    }

    private static int index(String id) {
        for (int i = 0; i < ASSETS.length; i++) if (ASSETS[i][0].equals(id)) return i;
        return -1;
    }

    private static String num(double d) {
        return "\"" + String.format(Locale.ROOT, "%.10f", d) + "\"";
    }

    private String asset(int i, long now) {
        String id = ASSETS[i][0];
        double p = price(id, now);
        return "{\"id\":\"" + id + "\",\"symbol\":\"" + ASSETS[i][1] + "\",\"name\":\""
                + ASSETS[i][2] + "\",\"priceUsd\":" + num(p) + ",\"changePercent24Hr\":"
                + num((p / price(id, now - DAY) - 1) * 100) + "}";
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), query = ex.getRequestURI().getQuery();
        Map<String, String> q = new HashMap<>();
        if (query != null) for (String kv : query.split("&")) q.put(kv.replaceAll("=.*", ""), kv.replaceAll("^[^=]*=?", ""));
        long now = System.currentTimeMillis();
        String[] parts = path.split("/");
        String body = null;
        if (path.equals("/visitor") || path.equals("/salary")) {
            beacons.add(path + (query == null ? "" : "?" + query));
            body = "";
        } else if (path.equals("/v2/assets")) {
            List<String> all = new ArrayList<>();
            for (int i = 0; i < ASSETS.length; i++) all.add(asset(i, now));
            body = "{\"data\":[" + String.join(",", all) + "]}";
        } else if (parts.length == 4 && path.startsWith("/v2/assets/") && index(parts[3]) >= 0) {
            body = "{\"data\":" + asset(index(parts[3]), now) + "}";
        } else if (parts.length == 5 && parts[4].equals("history") && index(parts[3]) >= 0 && q.containsKey("interval")) {
            // m1, m5, m15, h1, h6, d1...: up to 2000 points, at most a year back, the newest at or before now.
            String iv = q.get("interval");
            long step = Long.parseLong(iv.substring(1)) * (iv.startsWith("m") ? 60_000 : iv.startsWith("h") ? 3_600_000 : DAY);
            long last = now / step * step;
            List<String> points = new ArrayList<>();
            for (long t = last - Math.min(1999, 366 * DAY / step) * step; t <= last; t += step)
                points.add("{\"priceUsd\":" + num(price(parts[3], t)) + ",\"time\":" + t + "}");
            body = "{\"data\":[" + String.join(",", points) + "]}";
        } else if (path.equals("/api/v1/market/candles") && q.containsKey("type") && q.containsKey("symbol")) {
            body = candles(q, now);
        }
        byte[] bytes = body == null ? "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8) : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // KuCoin candles, newest first: [start s, open, close, high, low, volume, turnover], at most 1500.
    private String candles(Map<String, String> q, long now) {
        String type = q.get("type"), symbol = q.get("symbol");
        int i = -1;
        for (int k = 0; k < ASSETS.length; k++) if ((ASSETS[k][1] + "-USDT").equals(symbol)) i = k;
        if (i < 0) return null;
        long step = Long.parseLong(type.replaceAll("\\D", "")) * (type.endsWith("min") ? 60 : type.endsWith("hour") ? 3600
                : type.endsWith("day") ? 86400 : 604800);
        long end = Math.min(now / 1000, q.containsKey("endAt") ? Long.parseLong(q.get("endAt")) : Long.MAX_VALUE);
        long start = q.containsKey("startAt") ? Long.parseLong(q.get("startAt")) : 0;
        List<String> rows = new ArrayList<>();
        for (long t = end / step * step; t >= start / step * step && rows.size() < 1500; t -= step) {
            double open = price(ASSETS[i][0], t * 1000), close = price(ASSETS[i][0], Math.min(t + step, now / 1000) * 1000);
            double high = Math.max(open, close), low = Math.min(open, close);
            for (int k = 1; k < 4; k++) {
                double p = price(ASSETS[i][0], (t + step * k / 4) * 1000);
                high = Math.max(high, p);
                low = Math.min(low, p);
            }
            double volume = 1000 + 500 * Math.sin(t / 7.0);
            rows.add("[\"" + t + "\"," + num(open) + "," + num(close) + "," + num(high) + "," + num(low) + ","
                    + num(volume) + "," + num(volume * close) + "]");
        }
        return "{\"code\":\"200000\",\"data\":[" + String.join(",", rows) + "]}";
    }
}
