/*
 * Fetches the currency list on a background thread, keeps only the names in a fixed set, and
 * groups them by the first letter of their short name. It then builds a sectioned list on the UI
 * thread. The constructor stores the RecyclerView and target fragment and immediately calls
 * initData, so creating the object starts the load. The grouped map is shared between the worker
 * task and the UI-thread step, and is also exposed through getMap and setMap.
 */
package com.rennenia.cryptofunapps.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Sets;
import com.rennenia.cryptofunapps.models.CurrencyItem;
import com.rennenia.cryptofunapps.models.CurrencySection;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

public class TradingPairUtilImpl implements TradingPairUtil {

    /**
     * Matched exactly and case-sensitively against getCurrencyName; items whose name is not in the
     * set are dropped.
     */
    private final static Set<String> currencySet = Sets.newHashSet("Bitcoin", "Ethereum", "Tether", "BNB", "USD Coin",
            "XRP", "Cardano", "Dogecoin", "Polygon", "Solana", "Polkadot", "Binance USD", "Litecoin", "Shiba Inu",
            "TRON", "Avalanche", "Multi Collateral DAI", "Wrapped Bitcoin", "Chainlink", "Uniswap", "Stellar",
            "Ethereum Classic", "Monero", "Cosmos", "Dash", "Bitcoin Cash", "Filecoin", "Lido DAO", "TrueUSD",
            "Algorand");
    /**
     * A single worker thread, so successive initData calls run their fetches one after another, in
     * call order.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    private RecyclerView recyclerView;
    private Map<String, List<CurrencyItem>> map;

    /**
     * Handed to every CurrencySection together with the Activity.
     */
    private final Fragment lastFragment;

    public TradingPairUtilImpl(RecyclerView recyclerView, Fragment lastFragment, Activity activity) {
        this.recyclerView = recyclerView;
        this.lastFragment = lastFragment;
        initData(activity);
    }

    @Override
    public void initData(Activity activity) {
        // A fresh map for each call, so earlier results are not carried over; getMap returns this
        // empty map until the task fills it.
        map = new HashMap<>();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // group the selected currencies by the first letter of their short name
                    for (CurrencyItem item : CurrencyInformationApi.getCurrencyList()) {
                        if (currencySet.contains(item.getCurrencyName())) {
                            // An item with short name "BTC" lands under key "B"; keys are
                            // case-sensitive, so "b" would form its own section.
                            String firstLetter = item.getCurrencyShortName().substring(0, 1);
                            if (map.containsKey(firstLetter)) {
                                List<CurrencyItem> list = map.get(firstLetter);
                                // The code here never stores null, but a map supplied through
                                // setMap could hold a null value.
                                if (list != null) {
                                    list.add(item);
                                    map.put(firstLetter, list);
                                }
                            } else {
                                List<CurrencyItem> list = new ArrayList<>();
                                list.add(item);
                                map.put(firstLetter, list);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure ends the task, so the UI step below never runs.
                    return;
                }
                // The RecyclerView may only be touched on the main thread, so the adapter is built
                // there once grouping has finished.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // set up the RecyclerView
                        SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();

                        // HashMap key order is unspecified, so sections are not guaranteed to
                        // appear alphabetically.
                        for (String header : map.keySet()) {
                            List<CurrencyItem> currencies = map.get(header);
                            sectionAdapter.addSection(new CurrencySection(header, currencies, lastFragment, activity));
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        recyclerView.setAdapter(sectionAdapter);
                    }
                });
            }
        });
    }

    public Map<String, List<CurrencyItem>> getMap() {
        return map;
    }

    public void setMap(Map<String, List<CurrencyItem>> map) {
        this.map = map;
    }
}
