/*
 * Supplies the two pages of a ViewPager2 on the tournament screen: page 0 is a
 * TournamentOuterFragment and page 1 a TournamentInnerFragment. Each page is built fresh with a
 * Bundle holding curId and isWeek, and the inner page also gets price and isBuy. Values are copied
 * into the arguments at creation, so the setters only affect pages created afterwards. The caller
 * must call setPrice before page 1 is created; while price is null, page 1 is built as a second
 * outer fragment.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rennenia.cryptofunapps.ui.fragments.TournamentInnerFragment;
import com.rennenia.cryptofunapps.ui.fragments.TournamentOuterFragment;

public class TournamentFragmentAdapter extends FragmentStateAdapter {

    /**
     * Stays null until setPrice; createFragment reads it for page 1.
     */
    private String price;
    private boolean isBuy;
    private boolean isWeek;
    private String curId;
    private Context context;
    private Fragment fragment;

    /**
     * Pages are hosted through the given manager and lifecycle; the fragment argument is only
     * stored.
     */
    public TournamentFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                     Fragment fragment, String curId, boolean isWeek) {
        super(fragmentManager, lifecycle);
        this.context = context;
        this.curId = curId;
        this.fragment = fragment;
        this.isWeek = isWeek;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            TournamentOuterFragment tournamentOuterFragment = new TournamentOuterFragment();
            Bundle data = new Bundle();
            data.putString("curId", curId);
            data.putBoolean("isWeek", isWeek);
            tournamentOuterFragment.setArguments(data);
            return tournamentOuterFragment;
        } else {
            TournamentInnerFragment tournamentInnerFragment = new TournamentInnerFragment();
            Bundle data = new Bundle();
            data.putString("curId", curId);
            try {
                // Commas become dots, e.g. "1234,5" is passed as "1234.5"; a null price makes
                // replace throw NullPointerException, which leads to the outer page below.
                data.putString("price", price.replace(",", "."));
            } catch (NullPointerException e) {
                // Fallback page gets the same arguments as page 0.
                TournamentOuterFragment tournamentOuterFragment = new TournamentOuterFragment();
                Bundle data1 = new Bundle();
                data1.putString("curId", curId);
                data1.putBoolean("isWeek", isWeek);
                tournamentOuterFragment.setArguments(data1);
                return tournamentOuterFragment;
            }

            data.putBoolean("isBuy", isBuy);
            data.putBoolean("isWeek", isWeek);
            tournamentInnerFragment.setArguments(data);
            return tournamentInnerFragment;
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

    public void setWeek(boolean week) {
        isWeek = week;
    }

    public boolean isWeek() {
        return isWeek;
    }
}
