/*
 * Renders one titled group of currency rows inside a sectioned RecyclerView. The library asks this
 * Section for its row count and view holders. The header holder shows the group title, and each
 * row holder shows a currency's name, icon, price and percentage change. Tapping a row builds a
 * new fragment of a kind chosen by the type of lastFragment and gives it a "shortName" argument
 * made of the currency's short name plus "/USD". The new fragment then replaces the content of the
 * activity's frame_layout container and is added to the back stack. The activity must be a
 * FragmentActivity for that swap to work.
 */
package com.rennenia.cryptofunapps.models;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.ui.fragments.TournamentFragment;
import com.rennenia.cryptofunapps.ui.fragments.TradingFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.text.DecimalFormat;
import java.util.List;

public class CurrencySection extends Section {

    /**
     * Used for resources when choosing the change background, and cast to FragmentActivity to
     * reach the fragment manager in replacingFragment.
     */
    private final Activity activity;
    private final String title;
    /**
     * The list is held by reference and not copied, so later changes to it change what the section
     * counts and binds.
     */
    private final List<CurrencyItem> list;
    /**
     * Only its runtime type is read, to choose between opening a TradingFragment and a
     * TournamentFragment on tap.
     */
    private final Fragment lastFragment;

    public CurrencySection(String title, List<CurrencyItem> list, Fragment lastFragment, Activity activity) {
        // The library inflates trading_pair_parent for the header and trading_pair_child for each
        // row, then passes those views to getHeaderViewHolder and getItemViewHolder.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.trading_pair_child)
                .headerResourceId(R.layout.trading_pair_parent)
                .build());

        this.title = title;
        this.list = list;
        this.lastFragment = lastFragment;
        this.activity = activity;
    }

    @Override
    public int getContentItemsTotal() {
        // One row per currency item; an empty list gives zero rows.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new CurrencyChildViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new CurrencyParentViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindHeaderViewHolder(holder);
        final CurrencyParentViewHolder headerHolder = (CurrencyParentViewHolder) holder;
        headerHolder.nameView.setText(title);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CurrencyChildViewHolder itemHolder = (CurrencyChildViewHolder) holder;
        // Any name that contains DAI anywhere is shown as plain DAI; the match is case-sensitive.
        if (list.get(position).getCurrencyName().contains("DAI")) {
            itemHolder.nameView.setText("DAI");
        } else {
            itemHolder.nameView.setText(list.get(position).getCurrencyName());
        }
        itemHolder.currencyImage.setImageResource(CurrencyInformationApi.getCurrencyImageById(list.get(position).getCurrencyId()));

        // Commas are turned into dots so parseDouble accepts them, e.g. "1234,5" parses to 1234.5
        // and prints as 1234.50, with the printed separator following the default locale. A null
        // or non-numeric price throws.
        itemHolder.priceView.setText(new DecimalFormat("#0.00").format(Double.parseDouble(list.get(position).getPrice().replace(",", "."))));
        double currentPrice = Double.parseDouble(list.get(position).getPriceDiff().replace(",", "."));
        // Only a strictly positive change gets the up background; zero and negative values share
        // the down background, e.g. "-1,234" shows as -1.23% in the down style.
        if (currentPrice > 0) {
            itemHolder.priceDiff.setText(new DecimalFormat("#0.00").format(currentPrice) + "%");
            itemHolder.priceDiff.setBackground(activity.getResources().getDrawable(R.drawable.trade_up_background));
        } else {
            itemHolder.priceDiff.setText(new DecimalFormat("#0.00").format(currentPrice) + "%");
            itemHolder.priceDiff.setBackground(activity.getResources().getDrawable(R.drawable.trade_down_background));
        }
        // position is captured at bind time, so the click reads the item that was at that index
        // when the row was bound.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or any non-TradingFragment lastFragment fails this test and leads to a
                // TournamentFragment.
                if (lastFragment instanceof TradingFragment) {
                    Fragment fragment = new TradingFragment();
                    Bundle bundle = new Bundle();
                    // e.g. short name BTC gives the argument BTC/USD.
                    bundle.putString("shortName", list.get(position).getCurrencyShortName() + "/USD");
                    fragment.setArguments(bundle);
                    replacingFragment(fragment);
                } else {
                    Fragment fragment = new TournamentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("shortName", list.get(position).getCurrencyShortName() + "/USD");
                    fragment.setArguments(bundle);
                    replacingFragment(fragment);
                }
            }
        });
    }

    /**
     * Replaces whatever fragment is in frame_layout and records the change on the back stack, so
     * back navigation returns to the previous screen. An activity that is not a FragmentActivity
     * throws ClassCastException at the cast.
     */
    private void replacingFragment(Fragment f) {
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout, f);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Looks up the four row views once per holder, so binding only sets their contents.
     */
    public static class CurrencyChildViewHolder extends RecyclerView.ViewHolder {

        CircleImageView currencyImage;
        TextView nameView;
        TextView priceView;
        TextView priceDiff;

        public CurrencyChildViewHolder(View view) {
            super(view);
            currencyImage = view.findViewById(R.id.currency_trading_pair_image);
            nameView = view.findViewById(R.id.currency_trading_pair_name);
            priceView = view.findViewById(R.id.currency_trading_pair_price);
            priceDiff = view.findViewById(R.id.currency_trading_pair_price_diff);
        }
    }

    public static class CurrencyParentViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public CurrencyParentViewHolder(View view) {
            super(view);
            // The header title goes into the trading_pair_letter view.
            nameView = view.findViewById(R.id.trading_pair_letter);
        }
    }
}
