/*
 * Supplies the two pages of a ViewPager2 auction screen: position 0 is an AuctionInfoFragment and
 * any other position is an AuctionBetsFragment. It keeps the most recently created fragment of
 * each kind so other code can reach them through the getters, and it publishes itself through a
 * static weak reference.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rennenia.cryptofunapps.ui.fragments.AuctionBetsFragment;
import com.rennenia.cryptofunapps.ui.fragments.AuctionInfoFragment;

import java.lang.ref.WeakReference;

public class AuctionFragmentAdapter extends FragmentStateAdapter {

    private Context context;
    private AuctionInfoFragment auctionInfoFragment;
    private AuctionBetsFragment auctionBetsFragment;
    /**
     * Points at the most recently constructed adapter; the weak reference lets the adapter be
     * collected when the screen goes away.
     */
    public static WeakReference<AuctionFragmentAdapter> instance;

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
    public AuctionFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Fragment fragment) {
        super(fragmentManager, lifecycle);
        this.context = fragment.getContext();
        instance = new WeakReference<>(this);
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment replaces the cached one on each call, so the getters return the latest
        // instance, or null before the page is first created.
        if (position == 0) {
            auctionInfoFragment = new AuctionInfoFragment();
            return auctionInfoFragment;
        }

        auctionBetsFragment = new AuctionBetsFragment();
        return auctionBetsFragment;
    }

    public AuctionBetsFragment getAuctionBetsFragment(){
        return auctionBetsFragment;
    }
    public AuctionInfoFragment getAuctionInfoFragment(){
        return auctionInfoFragment;
    }
    @Override
    public int getItemCount() {
        // The page count is fixed at two, matching the two branches in createFragment.
        return 2;
    }
}
