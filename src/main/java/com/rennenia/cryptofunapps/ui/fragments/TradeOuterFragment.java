/*
 * Shows the selected currency's header on a trading page and starts a buy or a sell.
 * CurrencyInformationApi fills the title, pair, price, change indicator and logo, and ChartPainter
 * fills the max and min prices half a second later. A buy or sell tap stores the mode on the
 * parent TradingFragment and its TradingFragmentAdapter. It then copies the shown price into the
 * adapter and moves the parent's pager to page 1. The parent is taken from TradingFragment's
 * static weak instance, so that fragment's view must already have been created.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.ui.adapters.TradingFragmentAdapter;
import com.rennenia.cryptofunapps.utils.ChartPainter;

import java.util.Locale;

public class TradeOuterFragment extends Fragment  {

    private Button buyButton;
    private ConstraintLayout currencyInfoLayout;
    private TradingFragment tradeFragment;
    private TextView priceView;
    private String currencyId;




    /**
     * Casts the given fragment to TradingFragment, so any other fragment type throws
     * ClassCastException; onCreateView can later replace both values.
     */
    public TradeOuterFragment(Fragment tradeFragment,String currencyId) {
        this.tradeFragment = (TradingFragment)tradeFragment;
        this.currencyId=currencyId;
    }
    /**
     * Used when the system recreates the fragment; then tradeFragment and currencyId come only
     * from onCreateView.
     */
    public TradeOuterFragment(){};
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView maxPriceView = view.findViewById(R.id.trade_max_price_content);
        TextView minPriceView = view.findViewById(R.id.trade_min_price_content);
        // Handler() binds to the current thread's looper, here the main thread, so the max/min
        // worker runs on the UI thread 500 ms after the view is created.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                ChartPainter.maxAndMinPricesWorker(maxPriceView,minPriceView);
            }
        }, 500);
        ImageView currencyLogo = view.findViewById(R.id.trade_cur_logo);
        ImageView diffIndicator = view.findViewById(R.id.trade_diff_img);
        TextView title = view.findViewById(R.id.trade_cur_title);
        TextView pair = view.findViewById(R.id.trade_cur_pair);
        priceView = view.findViewById(R.id.trade_cur_price);
        currencyInfoLayout = view.findViewById(R.id.trade_cur_info);
        TextView percentDiffView =  view.findViewById(R.id.trade_percent_diff);
        buyButton = view.findViewById(R.id.trade_buy_button);
        Button sellButton = view.findViewById(R.id.trade_sell_button);
        // The root starts hidden and is handed to setCurrencyInfo together with the views that
        // call fills.
        view.setVisibility(View.INVISIBLE);
        CurrencyInformationApi.setCurrencyInfo(currencyId, title, pair, priceView, percentDiffView,
                diffIndicator, currencyLogo,getActivity(),view);
        // Read once here and captured by both click listeners.
        TradingFragmentAdapter adapter = ((TradingFragmentAdapter) tradeFragment.getTradeViewPager().getAdapter());

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is stored on both the parent and the adapter before the price check, so
                // it changes even when the price is still missing and only the toast appears.
                tradeFragment.setBuy(true);
                adapter.setBuy(true);


                // An empty price means the currency info has not loaded yet, so the tap only shows
                // the loading message; otherwise the price string, exactly as displayed, goes to
                // the adapter and the pager moves to page 1.
                if (priceView.getText() != null && !priceView.getText().toString().equals("") && !priceView.getText().toString().isEmpty()) {
                    adapter.setPrice(priceView.getText().toString());
                    tradeFragment.getTradeViewPager().setCurrentItem(1);

                }else {
                    Toast.makeText(getContext(),getResources().getString(R.string.loadingData),Toast.LENGTH_SHORT).show();
                }
            }
        });
        sellButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the buy button, with the mode set to false.
                tradeFragment.setBuy(false);
                adapter.setBuy(false);
                if (priceView.getText() != null && !priceView.getText().toString().equals("") && !priceView.getText().toString().isEmpty()) {
                    adapter.setPrice(priceView.getText().toString());tradeFragment.getTradeViewPager().setCurrentItem(1);
                }else {

                    Toast.makeText(getContext(),getResources().getString(R.string.loadingData),Toast.LENGTH_SHORT).show();

                }

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_outer, container, false);
        // Changes the process-wide default locale, so default-locale formatting anywhere in the
        // app sees English from here on.
        Locale.setDefault(Locale.ENGLISH);

        // Replaces the constructor value with the TradingFragment whose onViewCreated ran last;
        // get() gives null if none ran or it was collected.
        tradeFragment = TradingFragment.instance.get();

        Bundle arguments =getArguments();

        // When arguments exist, "curId" replaces the constructor value even if the key is absent,
        // which gives null.
        if(arguments!=null){
            currencyId = arguments.getString("curId");
        }

        return view;
    }

    public Button getBuyButton() {
        return buyButton;
    }

    public ConstraintLayout getCurrencyInfoLayout() {
        return currencyInfoLayout;
    }

    public TextView getPriceView() {
        return priceView;
    }

    public TradingFragment getTradeFragment() {
        return tradeFragment;
    }

    public void setBuyButton(Button buyButton) {
        this.buyButton = buyButton;
    }

    public void setCurrencyInfoLayout(ConstraintLayout currencyInfoLayout) {
        this.currencyInfoLayout = currencyInfoLayout;
    }


}
