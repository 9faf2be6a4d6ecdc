/*
 * Builds the trading screen: ticket count and available and invested balances from
 * UserInfoRepository, a chart of the selected pair, and a ViewPager2 of trade pages from
 * TradingFragmentAdapter. The chart is either a line chart via ChartPainter or candles via
 * CandleChartDrawWorker. Three spinners (pair, mode, interval) each redraw the chart when a
 * selection is made. Only a pair change builds a new pager adapter for the new currency id.
 * onCreateView reads the "isFirst" and "shortName" arguments before onViewCreated uses them.
 * onViewCreated publishes the instance through a static weak reference, which TradeOuterFragment
 * reads before it sets isBuy and moves the pager.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;
import com.google.common.collect.Lists;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.ActivityMainBinding;
import com.rennenia.cryptofunapps.models.CurrencyItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.adapters.TradingFragmentAdapter;
import com.rennenia.cryptofunapps.ui.popups.TutorialDialog;
import com.rennenia.cryptofunapps.utils.AdManager;
import com.rennenia.cryptofunapps.utils.CandleChartDrawWorker;
import com.rennenia.cryptofunapps.utils.ChartConstraintProvider;
import com.rennenia.cryptofunapps.utils.ChartPainter;
import com.rennenia.cryptofunapps.utils.PreferencesStorage;
import com.rennenia.cryptofunapps.utils.TooltipsUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class TradingFragment extends Fragment implements GestureDetector.OnGestureListener {

    private ActivityMainBinding binding;

    /**
     * Its pages come from viewAdapter; user swiping is turned off, so only setCurrentItem calls
     * change the page.
     */
    private ViewPager2 tradeViewPager;
    /**
     * Buy (true) or sell (false), set by the buy and sell buttons of TradeOuterFragment.
     */
    private boolean isBuy;
    private TradingFragmentAdapter viewAdapter;
    private ChartConstraintProvider provider;
    private LineChart chart;
    private Spinner pairSpinner;
    private Spinner intervalSpinner;
    private Spinner modeSpinner;
    private TextView investedView;
    private TextView availableView;
    /**
     * When true, the tutorial dialog opens during view creation, and the flag is cleared right
     * after.
     */
    private boolean isFirst = false;
    private ImageButton FAQButton;
    /**
     * Pair label such as "BTC/USD" used to preselect the pair spinner; it only takes effect if it
     * matches one of the provider's pair map keys.
     */
    private String selectedShortName;
    private AdManager adManager;



    /**
     * Set to the latest instance in onViewCreated; being weak, it does not keep a destroyed
     * fragment alive, so get() may return null.
     */
    public static WeakReference<TradingFragment> instance;



    public TradingFragment() {
    }
    /**
     * Values from these constructors are lost when the system recreates the fragment through the
     * no-argument constructor; the "isFirst" and "shortName" arguments read in onCreateView carry
     * the same values across recreation.
     */
    public TradingFragment(boolean showFAQ) {
        isFirst=showFAQ;
    }

    public TradingFragment(String shortCurPair) {
        this.selectedShortName=shortCurPair;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public static TradingFragment newInstance(String param1, String param2) {
        TradingFragment fragment = new TradingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows page 0 again, so coming back from another screen leaves any open trade
        // page.
        tradeViewPager.setCurrentItem(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be MainActivity, or this cast throws.
        binding = ((MainActivity) getActivity()).getBinding();
        instance = new WeakReference<>(this);
        FragmentManager fm = getChildFragmentManager();
        // The first pages use "bitcoin"; a pair selection later replaces this adapter with one
        // built for the chosen currency id.
        viewAdapter = new TradingFragmentAdapter(fm,getLifecycle(), this, "bitcoin");
        FAQButton = view.findViewById(R.id.trade_faq_button);
        CandleStickChart candleChart = view.findViewById(R.id.trade_candle_chart);
        CandleChartDrawWorker chartWorker = new CandleChartDrawWorker(getContext(), candleChart, getActivity(), getActivity().getSupportFragmentManager());
        candleChart.setNoDataText(getResources().getString(R.string.loadingData));
        candleChart.setNoDataTextColor(R.color.blue);
        // Stays hidden until the candle branch of a spinner listener shows it; the line chart is
        // the one visible first.
        candleChart.setVisibility(View.INVISIBLE);


        // Targets for the FAQ tooltip sequence, in this order: invested amount, pair spinner, line
        // chart, interval spinner.
        List<View> views = Lists.newArrayList(view.findViewById(R.id.trade_deals_content),
                view.findViewById(R.id.trade_pair_spinner),
                view.findViewById(R.id.trade_chart),
                view.findViewById(R.id.trade_interval_spinner));

        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());

        new DealsRepositoryImpl(getContext());

        provider = new ChartConstraintProvider();
        PreferencesStorage.init(requireActivity().getApplicationContext());

        ImageButton back = view.findViewById(R.id.trade_back_but);
        ImageButton notificationButt = view.findViewById(R.id.trade_notification_but);
        ImageButton settingsButton = view.findViewById(R.id.trade_settings_but);

        investedView = view.findViewById(R.id.trade_deals_content);
        availableView = view.findViewById(R.id.trade_available_content);
        TextView ticket = view.findViewById(R.id.trade_ticket_content);
        pairSpinner = view.findViewById(R.id.trade_pair_spinner);
        ConstraintLayout pairLayout = view.findViewById(R.id.trade_pair_layout);
        intervalSpinner = view.findViewById(R.id.trade_interval_spinner);
        modeSpinner = view.findViewById(R.id.trade_chart_mode_spinner);
        tradeViewPager = view.findViewById(R.id.trade_view_pager);

        // Runs before any adapter is attached; onResume and the pair listener set page 0 again
        // later.
        tradeViewPager.setCurrentItem(0);
        chart = view.findViewById(R.id.trade_chart);

        UserInfo info = userInfoRepository.getUserInfo();

        ticket.setText(String.valueOf(info.getTickets()));
        String availableAmount;
        String investedAmount;

        // No fraction digits, grouped by thousands; onCreateView already set the default locale to
        // English, so an available balance of 12345 shows as "$ 12,345".
        DecimalFormat formatter = new DecimalFormat("#,###");
        formatter.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));

        availableAmount = "$ " + formatter.format(info.getAvailableBalance());
        // Invested is total minus available, each cut to a long first; total 15000 with available
        // 12345 gives "$ 2,655".
        investedAmount = "$ " + formatter.format(info.getTotalBalance().longValue() - info.getAvailableBalance().longValue());

        investedView.setText(investedAmount);
        availableView.setText(availableAmount);
        chart.setNoDataText(getResources().getString(R.string.loadingData));
        chart.setNoDataTextColor(R.color.blue);
        chart.setVisibility(View.VISIBLE);

        // The first drawing uses BTC/USD at 5m without the pager; the map lookup throws
        // NullPointerException if that key is absent.
        ChartPainter.infoChartDraw(chart, provider.getCurrencyPairMap().get("BTC/USD").getCurrencyId(), "5m",
                getActivity());

        // Spinner items are the map's keys in its iteration order, so their positions depend on
        // the map type ChartConstraintProvider returns.
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(getActivity(),R.layout.custom_spinner_item, provider.getCurrencyPairMap().keySet().toArray());
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        pairSpinner.setAdapter(adapter);

        pairLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                TradingPairFragment tradingPairFragment = new TradingPairFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTrade", true);
                tradingPairFragment.setArguments(bundle);
                replacingFragment(tradingPairFragment);

            }


            });


        // Touches on the pair spinner go to this fragment's gesture callbacks; onSingleTapUp
        // returns true and opens the pair picker, so a tap on the spinner acts like a tap on
        // pairLayout.
        GestureDetector gd = new GestureDetector(getActivity(),this);
        pairSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(@NonNull View v,@NonNull MotionEvent event) {

                return gd.onTouchEvent(event);
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                // The navigation runs as the callback given to showInter on MainActivity's
                // AdManager, not on this fragment's adManager.
                MainActivity.instance.get().getAdManager().showInter(()->replacingFragment(new SettingsFragment()));


            }
        });

        // getPosition gives -1 when the name is not one of the spinner's items.
        if(selectedShortName!=null) {
            int position = adapter.getPosition(selectedShortName);
            pairSpinner.setSelection(position);
        }

        TradingFragment tradeFragment = this;

        // Spinner reports its selection after layout, so this listener also runs for the preset
        // selection and redraws over the first BTC/USD chart.
        pairSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, @NonNull View view, int i, long l) {

                // Looks up the currency id by label; the candle branch uses the coin part of the
                // label instead, so "BTC/USD" gives "BTC".
                String curId = provider.getCurrencyPairMap().get(pairSpinner.getSelectedItem().toString()).getCurrencyId();
                if(modeSpinner.getSelectedItem().toString().equals("Linear")) {
                    String interval = intervalSpinner.getSelectedItem().toString();
                    ChartPainter.infoChartDraw(chart, curId, interval,
                            getActivity(), tradeViewPager);
                    candleChart.setVisibility(View.INVISIBLE);
                    chart.setVisibility(View.VISIBLE);
                }else{
                    String interval = intervalSpinner.getSelectedItem().toString();
                    String coin = pairSpinner.getSelectedItem().toString().split("/")[0];
                    long curTime = System.currentTimeMillis();
                    // candles cover roughly the last three months
                    chartWorker.drawChart(coin,interval,curTime - 7889400000L,curTime,tradeViewPager);
                    chart.setVisibility(View.INVISIBLE);
                    candleChart.setVisibility(View.VISIBLE);

                }

               // Only a pair change builds a new adapter, so the trade pages are recreated for the
               // new currency id and the pager returns to page 0.
               FragmentManager fragmentManager = getChildFragmentManager();
                viewAdapter = new TradingFragmentAdapter(fragmentManager,getLifecycle(), tradeFragment,curId);
                tradeViewPager.setAdapter(viewAdapter);
                tradeViewPager.setCurrentItem(0);

            }




            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }


        });

        // Candles is the default mode; any label other than "Linear" takes the candle branch in
        // all three listeners.
        ArrayAdapter<String> adapterMode = new ArrayAdapter<>(getActivity(),R.layout.custom_spinner_item, provider.getModeList());
        adapterMode.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        int position = adapterMode.getPosition("Candles");
        modeSpinner.setAdapter(adapterMode);
        modeSpinner.setSelection(position);


        // Redraws only the chart, for the current pair and interval; the pager adapter stays as it
        // is.
        modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@NonNull AdapterView<?> adapterView,@NonNull View view, int i, long l) {
                if(modeSpinner.getSelectedItem().toString().equals("Linear")) {
                    String curId = provider.getCurrencyPairMap().get(pairSpinner.getSelectedItem().toString()).getCurrencyId();
                    String interval = intervalSpinner.getSelectedItem().toString();
                    ChartPainter.infoChartDraw(chart, curId, interval,
                            getActivity(), tradeViewPager);
                    candleChart.setVisibility(View.INVISIBLE);
                    chart.setVisibility(View.VISIBLE);

                    }else{

                    String interval = intervalSpinner.getSelectedItem().toString();
                    String coin = pairSpinner.getSelectedItem().toString().split("/")[0];
                    long curTime = System.currentTimeMillis();
                    chartWorker.drawChart(coin,interval,curTime - 7889400000L,curTime,tradeViewPager);
                    chart.setVisibility(View.INVISIBLE);
                    candleChart.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> adapterInter = new ArrayAdapter<>(getActivity(),R.layout.custom_spinner_item, provider.getIntervalsList());
        adapterInter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        // 5m is the default interval, the same one the first line-chart drawing uses.
        int positionInter  = adapterInter.getPosition("5m");
        intervalSpinner.setAdapter(adapterInter);
        intervalSpinner.setSelection(positionInter);

        // Same redraw as the mode listener, run when the interval changes.
        intervalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@NonNull AdapterView<?> adapterView,@NonNull View view, int i, long l) {

                if(modeSpinner.getSelectedItem().toString().equals("Linear")) {
                    String curId = provider.getCurrencyPairMap().get(pairSpinner.getSelectedItem().toString()).getCurrencyId();
                    String interval = intervalSpinner.getSelectedItem().toString();
                    ChartPainter.infoChartDraw(chart, curId, interval,
                            getActivity(), tradeViewPager);
                    candleChart.setVisibility(View.INVISIBLE);
                    chart.setVisibility(View.VISIBLE);

                }else{
                    String interval = intervalSpinner.getSelectedItem().toString();
                    String coin = pairSpinner.getSelectedItem().toString().split("/")[0];
                    long curTime = System.currentTimeMillis();
                    chartWorker.drawChart(coin,interval,curTime - 7889400000L,curTime,tradeViewPager);
                    chart.setVisibility(View.INVISIBLE);
                    candleChart.setVisibility(View.VISIBLE);

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });

        AdView adView = view.findViewById(R.id.trade_ad_banner);
        adManager = new AdManager(getContext(),adView,getActivity());
        // The banner uses this fragment's own AdManager, while the settings and history buttons go
        // through MainActivity's.
        adManager.loadBannerAd();




        // Attaches the "bitcoin" adapter; pair selections replace it later.
        tradeViewPager.setAdapter(viewAdapter);
        // With swiping off, pages move only through setCurrentItem, for example to page 1 from
        // TradeOuterFragment's buy and sell buttons.
        tradeViewPager.setUserInputEnabled(false);

        // Opens ShopFragment with "lastFragment" set to "trade", using ProfileFragment's replace
        // helper.
        back.setOnClickListener(v->{
            ShopFragment shopFragment = new ShopFragment();
            Bundle bundle = new Bundle();
            bundle.putString("lastFragment","trade");
            shopFragment.setArguments(bundle);
            ProfileFragment.replacingFragment(shopFragment,getActivity().getSupportFragmentManager());
        });

        notificationButt.setOnClickListener(v->{
            MainActivity.instance.get().getAdManager().showInter(()->replacingFragment(new HistoryFragment()));

        });

        // Built with the pager and the adapter that exist at this point.
        TooltipsUtil util = new TooltipsUtil(getContext(),getChildFragmentManager(),FAQButton,tradeViewPager, viewAdapter,getActivity());
        FAQButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                util.showFirstTooltip(views);
            }
        });

        // The flag and its argument are cleared, so the tutorial is shown once, also when the view
        // is rebuilt on the way back from another screen.
        if (isFirst){
             isFirst = false;
            if (getArguments() != null) {
                getArguments().remove("isFirst");
            }
            TutorialDialog tutorialDialog = new TutorialDialog();
            tutorialDialog.show(getActivity().getSupportFragmentManager(),"tag");
        }
        // The root must be focusable and focused to receive key events through the listener set
        // below.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if( keyCode == KeyEvent.KEYCODE_BACK ){

                    if(event.getAction() == KeyEvent.ACTION_UP) return true;
                    else return false; // consumes KEYCODE_BACK on key up only
                }
                return false; // don't consume other keycodes
            }
        });

        return;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trading, container, false);
        Bundle bundle = getArguments();
        Locale.setDefault(Locale.ENGLISH);
        if(bundle!=null) {
            if (bundle.containsKey("isFirst")){
                isFirst = bundle.getBoolean("isFirst");
            }
            if(bundle.containsKey("shortName")){
                selectedShortName = bundle.getString("shortName");
            }
        }

            return view;
        }
    /**
     * Swaps the content of the activity's frame_layout and adds the swap to the back stack, so
     * Back returns to this screen.
     */
    private void replacingFragment(Fragment fragment){
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout,fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public boolean onDown(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(@NonNull MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent motionEvent) {
        // The only gesture callback that acts: it opens the pair picker with "isTrade" true and
        // returns true to mark the tap as handled.
        TradingPairFragment tradingPairFragment = new TradingPairFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTrade", true);
        tradingPairFragment.setArguments(bundle);
        replacingFragment(tradingPairFragment);
        return true;
    }

    @Override
    public boolean onScroll(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(@NonNull MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    public TextView getAvailableView() {
        return availableView;
    }

    public ImageButton getFAQButton() {
        return FAQButton;
    }

    public TextView getInvestedView() {
        return investedView;
    }

    public ViewPager2 getTradeViewPager() {
        return tradeViewPager;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setFAQButton(ImageButton FAQButton) {
        this.FAQButton = FAQButton;
    }

    public void setTradeViewPager(ViewPager2 tradeViewPager) {
        this.tradeViewPager = tradeViewPager;
    }


}
