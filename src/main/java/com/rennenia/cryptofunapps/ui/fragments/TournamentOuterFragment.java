/*
 * Shows the currency header of the tournament screen: CurrencyInformationApi fills the title,
 * pair, price, change and logo, and ChartPainter fills the max and min prices after a delay. Buy
 * and sell send the side and the shown price to the parent TournamentFragment and its pager
 * adapter, then move the pager to page 1. The parent is found through TournamentFragment.instance,
 * which must be set before this fragment is built or its view is created.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.ui.adapters.TournamentFragmentAdapter;
import com.rennenia.cryptofunapps.utils.ChartPainter;

import java.util.Locale;

public class TournamentOuterFragment extends Fragment {
    private TournamentFragment tournamentFragment;

    private String currencyId;
    private boolean isWeek;

    private TextView maxPriceView, minPriceView;
    private TextView priceView;

    public TournamentOuterFragment() {
        // Required empty public constructor
    }

    /**
     * The parent comes from TournamentFragment.instance rather than from the fragment argument,
     * and onCreateView looks it up again.
     */
    public TournamentOuterFragment(Fragment fragment, String curId, boolean isWeek) {
        tournamentFragment = TournamentFragment.instance.get();
        this.currencyId = curId;
        this.isWeek = isWeek;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView curLogo = view.findViewById(R.id.tourn_cur_logo);
        ImageView diffImage = view.findViewById(R.id.tourn_diff_img);
        TextView currencyTitle = view.findViewById(R.id.tourn_cur_title);
        TextView currencyPair = view.findViewById(R.id.tourn_cur_pair);
        maxPriceView = view.findViewById(R.id.tourn_max_price_content);
        minPriceView = view.findViewById(R.id.tourn_min_price_content);
        priceView = view.findViewById(R.id.tourn_cur_price);
        TextView currencyDiff = view.findViewById(R.id.tourn_percent_diff);
        Button buyButton = view.findViewById(R.id.tourn_buy_button);
        Button sellButton = view.findViewById(R.id.tourn_sell_button);

        // The root view starts hidden and is handed to setCurrencyInfo together with the fields it
        // fills.
        view.setVisibility(View.INVISIBLE);

        CurrencyInformationApi.setCurrencyInfo(currencyId,
                currencyTitle,
                currencyPair,
                priceView,
                currencyDiff,
                diffImage,
                curLogo,
                getActivity(),
                view);

        // onCreateView runs first, so tournamentFragment is already set here.
        TournamentFragmentAdapter adapter = (TournamentFragmentAdapter) tournamentFragment.getTradeViewPager().getAdapter();

        // The side is set on the parent and the adapter before the price check, so it changes even
        // when the price has not loaded; the page moves only when a price is shown.
        buyButton.setOnClickListener(v -> {
            tournamentFragment.setBuy(true);
            adapter.setBuy(true);

            if (priceView.getText() != null && !priceView.getText().toString().equals("") && !priceView.getText().toString().isEmpty()) {
                adapter.setPrice(priceView.getText().toString());
                tournamentFragment.getTradeViewPager().setCurrentItem(1);
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.loadingData), Toast.LENGTH_SHORT).show();
            }
        });

        sellButton.setOnClickListener(v -> {
            tournamentFragment.setBuy(false);
            adapter.setBuy(false);

            if (priceView.getText() != null && !priceView.getText().toString().equals("") && !priceView.getText().toString().isEmpty()) {
                adapter.setPrice(priceView.getText().toString());
                tournamentFragment.getTradeViewPager().setCurrentItem(1);
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.loadingData), Toast.LENGTH_SHORT).show();
            }
        });

        // Runs on the looper of the thread calling onViewCreated, half a second later, using the
        // price views kept in fields.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ChartPainter.maxAndMinPricesWorker(maxPriceView, minPriceView);
            }
        }, 500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tourn_outer, container, false);

        Locale.setDefault(Locale.ENGLISH);
        // The parent is looked up each time the view is created, so onViewCreated uses the current
        // instance.
        tournamentFragment = TournamentFragment.instance.get();

        Bundle fragmentArgs = getArguments();

        if (fragmentArgs != null) {
            currencyId = fragmentArgs.getString("curId");
            // Unlike "isBuy" in the inner fragment, a missing "isWeek" here keeps the
            // constructor's value instead of becoming false.
            isWeek = fragmentArgs.getBoolean("isWeek", isWeek);
        }

        return view;
    }
}
