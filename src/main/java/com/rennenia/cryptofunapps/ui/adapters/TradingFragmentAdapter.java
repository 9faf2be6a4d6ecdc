/*
 * Supplies the two pages of a ViewPager2 on the trading screen: page 0 is a TradeOuterFragment and
 * page 1 a TradeInnerFragment. Both receive curId in their arguments; the inner page also receives
 * price and isBuy, copied when it is created. The caller has to call setPrice before page 1 is
 * created, since a null price makes page 1 a second outer fragment. Each inner page created is
 * also stored, and getTradeInnerFragment returns it.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rennenia.cryptofunapps.ui.fragments.TradeInnerFragment;
import com.rennenia.cryptofunapps.ui.fragments.TradeOuterFragment;

public class TradingFragmentAdapter extends FragmentStateAdapter{

    /**
     * Stays null until setPrice; only page 1 reads it.
     */
    private String price;
    private boolean isBuy;
    private String curId;
    private Context context;
    /**
     * Holds the latest inner page built by createFragment; null until page 1 is first created, and
     * replaced each time the pager rebuilds it.
     */
    private TradeInnerFragment tradeInnerFragment;
    private Fragment fragment;

    /**
     * Pages are hosted through the given manager and lifecycle; the fragment argument is only
     * stored.
     */
    public TradingFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                  Fragment fragment, String curId) {
        super(fragmentManager, lifecycle);
        this.context = context;
        this.curId = curId;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            TradeOuterFragment tradeOuterFragment = new TradeOuterFragment();
            Bundle data = new Bundle();
            data.putString("curId", curId);
            tradeOuterFragment.setArguments(data);
            return tradeOuterFragment;
        } else {
            // Kept in the field so callers can reach the page through getTradeInnerFragment.
            tradeInnerFragment = new TradeInnerFragment();
            Bundle data = new Bundle();
            data.putString("curId", curId);
            try {
                // Commas become dots, e.g. "0,25" is passed as "0.25"; a null price makes replace
                // throw NullPointerException, which leads to the outer page below.
                data.putString("price", price.replace(",", "."));
            } catch (NullPointerException e) {
                // Fallback page gets the same arguments as page 0.
                TradeOuterFragment tradeOuterFragment = new TradeOuterFragment();
                Bundle data1 = new Bundle();
                data1.putString("curId", curId);
                tradeOuterFragment.setArguments(data1);
                return tradeOuterFragment;
            }

            data.putBoolean("isBuy", isBuy);
            tradeInnerFragment.setArguments(data);
            return tradeInnerFragment;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, so createFragment only sees positions 0 and 1.
        return 2;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public TradeInnerFragment getTradeInnerFragment() {
        return tradeInnerFragment;
    }

    public void setTradeInnerFragment(TradeInnerFragment tradeInnerFragment) {
        this.tradeInnerFragment = tradeInnerFragment;
    }
}
