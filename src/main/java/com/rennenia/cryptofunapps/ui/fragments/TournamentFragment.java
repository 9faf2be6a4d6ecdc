/*
 * Runs the tournament screen: a price chart driven by three spinners, a pager of trade pages, and
 * week and month tabs with a join button. onCreateView runs first: it creates userInfoRepository,
 * fills in the tab end times, sets the joined or empty layout, and wires the join button and the
 * tabs. onViewCreated then closes any expired tournament through updateInfo, fills the balance
 * labels, and wires the spinners. Each spinner listener redraws either the line chart or the
 * candle chart. isWeek is shared by the tab listener, the join button and
 * TournamentFragmentAdapter, so the pages follow the selected tab.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.NotificationRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.RatingRepository;
import com.rennenia.cryptofunapps.repositories.RatingRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.adapters.TournamentFragmentAdapter;
import com.rennenia.cryptofunapps.ui.popups.LoseTournamentPopup;
import com.rennenia.cryptofunapps.ui.popups.PremiumPopup;
import com.rennenia.cryptofunapps.ui.popups.WinTournamentPopup;
import com.rennenia.cryptofunapps.utils.AdManager;
import com.rennenia.cryptofunapps.utils.AppDataUpdateUtil;
import com.rennenia.cryptofunapps.utils.CandleChartDrawWorker;
import com.rennenia.cryptofunapps.utils.ChartConstraintProvider;
import com.rennenia.cryptofunapps.utils.ChartPainter;
import com.rennenia.cryptofunapps.utils.PreferencesStorage;
import com.rennenia.cryptofunapps.utils.RandomRatingGenerator;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TournamentFragment extends Fragment {
    /**
     * Created in onCreateView and then read by onViewCreated, updateInfo, onResume and the join
     * button, so onCreateView must run first.
     */
    private UserInfoRepository userInfoRepository;
    private TextView activatePremiumView;
    /**
     * Name of the pair to preselect. It comes from the constructor, from the "shortName" argument
     * in onCreateView, or from the setter, and onViewCreated uses it to pick the pair spinner
     * position.
     */
    private String selectedShortName;

    /**
     * Only stored and returned through setBuy and isBuy; nothing else in this class reads it.
     */
    private boolean isBuy;
    /**
     * True while the week tab is selected. It starts true in onViewCreated, is flipped by
     * onTabSelected, is read by the join button, and is passed to each new pager adapter.
     */
    private boolean isWeek;

    private TabLayout tabLayout;
    private ViewPager2 tradeViewPager;
    private Spinner pairSpinner;
    private Spinner intervalSpinner;
    private Spinner modeSpinner;
    /**
     * Replaced each time a pair is selected, so setWeek in the tab listener always reaches the
     * adapter the pager currently shows.
     */
    private TournamentFragmentAdapter viewAdapter;
    private LineChart chart;
    private ChartConstraintProvider provider;
    /**
     * Points to the last fragment whose view was created, so other classes can reach it without
     * keeping it alive once it is gone.
     */
    public static WeakReference<TournamentFragment> instance;

    private AdManager adManager;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so only
     * values kept in the arguments survive that.
     */
    public TournamentFragment() {
    }

    /**
     * The name passed here lives only in this object; a fragment rebuilt by the system gets its
     * name only from the "shortName" argument.
     */
    public TournamentFragment(String selectedShortName) {
        this.selectedShortName = selectedShortName;
    }

    /**
     * Returns a fresh fragment with an empty Bundle as its arguments, so onCreateView finds no
     * "shortName" key.
     */
    public static TournamentFragment newInstance(String param1, String param2) {
        TournamentFragment fragment = new TournamentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set only once the view exists, so holders of this reference can reach the views built
        // below.
        instance = new WeakReference<>(this);
        provider = new ChartConstraintProvider();

        // Given the application context, which outlives this fragment and its activity.
        PreferencesStorage.init(requireActivity().getApplicationContext());

        ImageButton backBut = view.findViewById(R.id.tourn_back_but);
        // updateInfo may reset the tournament start times and joined flags on this same object and
        // save it, so the labels filled below read the rolled-over state.
        UserInfo userInfo = userInfoRepository.getUserInfo();
        updateInfo(userInfo,System.currentTimeMillis());

        ImageButton settingsBut = view.findViewById(R.id.tourn_settings_but);
        ImageButton faqButton = view.findViewById(R.id.tourn_faq_button);
        TextView dealsContent = view.findViewById(R.id.tourn_deals_content);
        TextView availableContent = view.findViewById(R.id.tourn_available_content);
        TextView ticketContent = view.findViewById(R.id.tourn_ticket_content);

        pairSpinner = view.findViewById(R.id.tourn_pair_spinner);
        intervalSpinner = view.findViewById(R.id.tourn_interval_spinner);
        modeSpinner = view.findViewById(R.id.tourn_chart_mode_spinner);
        tradeViewPager = view.findViewById(R.id.tourn_view_pager);
        chart = view.findViewById(R.id.tourn_chart);
        // Matches the week tab, which onCreateView styles as the selected one.
        isWeek = true;
        CandleStickChart candleChart = view.findViewById(R.id.tourn_candle_chart);
        // One worker serves the candle drawing of all three spinner listeners.
        CandleChartDrawWorker chartWorker = new CandleChartDrawWorker(getContext(), candleChart, getActivity(), getActivity()
                .getSupportFragmentManager());
        candleChart.setNoDataText(getResources().getString(R.string.loadingData));
        candleChart.setNoDataTextColor(R.color.blue);
        // Hidden until a spinner listener chooses candle mode and shows it.
        candleChart.setVisibility(View.INVISIBLE);

        settingsBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings screen opens only from the interstitial's callback;
                // MainActivity.instance must still hold the activity here.
                MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new SettingsFragment()));
            }
        });

        // "#,###" groups thousands and prints no fraction. The default locale is English, set in
        // onCreateView, so an available balance of 1234567 shows as "$ 1,234,567".
        DecimalFormat myFormatter = new DecimalFormat("#,###");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        myFormatter.setDecimalFormatSymbols(symbols);
        availableContent.setText("$ " + myFormatter.format(userInfo.getAvailableBalance()));
        // The amount in open deals is total minus available: with a total of 10000 and 7500
        // available, the label reads "$ 2,500".
        dealsContent.setText("$ " + myFormatter.format(userInfo.getTotalBalance() - userInfo.getAvailableBalance()));
        ticketContent.setText(String.valueOf(userInfo.getTickets()));

        chart.setNoDataText(getResources().getString(R.string.loadingData));
        chart.setNoDataTextColor(R.color.blue);

        // Draws a first 5m line chart for BTC/USD before any listener exists. The provider's map
        // must hold that key, or get returns null and the call throws.
        ChartPainter.infoChartDraw(chart, provider.getCurrencyPairMap()
                .get("BTC/USD").getCurrencyId(), "5m", getActivity());

        // Spinner items are the map's keys in its iteration order, and getPosition below searches
        // these same objects.
        ArrayAdapter<Object> stringArrayAdapter = new ArrayAdapter<>(getActivity()
                , R.layout.custom_spinner_item
                , provider.getCurrencyPairMap().keySet().toArray()
        );
        stringArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        pairSpinner.setAdapter(stringArrayAdapter);

        // A tap on the pair spinner opens the pair picker once, as the finger lifts, with isTrade
        // false. Every touch is consumed, so the dropdown never opens.
        pairSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    TradingPairFragment tradingPairFragment = new TradingPairFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isTrade", false);
                    tradingPairFragment.setArguments(bundle);
                    replacingFragment(tradingPairFragment);
                }
                return true;
            }
        });

        Bundle bundle = getArguments();

        // The argument key is itself a string resource. getPosition returns -1 when the name is
        // not among the pair keys.
        if (bundle != null) {
            if (bundle.getString(getResources().getString(R.string.shortNameInSwitchActivity))
                    != null) {
                int spinnerPosition = stringArrayAdapter.getPosition(bundle.
                        getString(getResources().getString(R.string.shortNameInSwitchActivity)
                        ));
                pairSpinner.setSelection(spinnerPosition);
            }
        }

        TournamentFragment tournamentFragment = this;
        pairSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The label shown in the spinner is mapped back to a currency id. The id drives
                // the line chart and the new pager adapter.
                String id = provider.getCurrencyPairMap().get(pairSpinner.getSelectedItem().toString()
                ).getCurrencyId();
                // Mode is compared with the literal "Linear"; any other mode, such as "Candles",
                // takes the candle branch.
                if (modeSpinner.getSelectedItem().toString().equals("Linear")) {
                    String interval = intervalSpinner.getSelectedItem().toString();
                    ChartPainter.infoChartDraw(chart, id, interval, getActivity(), tradeViewPager);
                    candleChart.setVisibility(View.INVISIBLE);
                    chart.setVisibility(View.VISIBLE);
                } else {
                    String selectedPair = pairSpinner.getSelectedItem().toString();
                    // Candles use only the part before "/", so "BTC/USD" draws "BTC". The range
                    // runs from 7889400000 ms (91.3125 days) before now up to now.
                    String[] ids = selectedPair.split("/");
                    String candleId = ids[0];
                    String candleInterval = intervalSpinner.getSelectedItem().toString();
                    long currentTime = System.currentTimeMillis();
                    chartWorker.drawChart(candleId, candleInterval, currentTime - 7889400000L
                            , currentTime, tradeViewPager);
                    chart.setVisibility(View.INVISIBLE);
                    candleChart.setVisibility(View.VISIBLE);
                }
                // Only a pair change rebuilds the pager. The new adapter gets the pair's id and
                // the current isWeek, and the pager returns to its first page.
                FragmentManager fragmentManager = getChildFragmentManager();
                viewAdapter = new TournamentFragmentAdapter(fragmentManager, getLifecycle()
                        , tournamentFragment
                        , id, isWeek);
                tradeViewPager.setAdapter(viewAdapter);
                tradeViewPager.setCurrentItem(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Applied after the listener is attached, so this preselection goes through the same
        // redraw and adapter rebuild as a user's choice.
        if (selectedShortName != null) {
            int spinnerPosition = stringArrayAdapter.getPosition(selectedShortName);
            pairSpinner.setSelection(spinnerPosition);
        }

        AdView adView = view.findViewById(R.id.tourn_ad_banner);
        adManager = new AdManager(getContext(), adView, getActivity());
        adManager.loadBannerAd();

        ArrayAdapter<String> timeStringAdapter = new ArrayAdapter<>(getActivity()
                , R.layout.custom_spinner_item
                , provider.getIntervalsList()
        );
        timeStringAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        // The interval spinner starts on "5m"; getPosition gives -1 if the provider's list lacks
        // it.
        int timePosition = timeStringAdapter.getPosition("5m");
        intervalSpinner.setAdapter(timeStringAdapter);
        intervalSpinner.setSelection(timePosition);

        intervalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // An interval change redraws the chart in the current mode but keeps the pager
                // adapter.
                if (modeSpinner.getSelectedItem().toString().equals("Linear")) {
                    String id = provider.getCurrencyPairMap().get(pairSpinner.getSelectedItem().toString()
                    ).getCurrencyId();
                    String interval = intervalSpinner.getSelectedItem().toString();
                    ChartPainter.infoChartDraw(chart, id, interval, getActivity(), tradeViewPager);
                    candleChart.setVisibility(View.INVISIBLE);
                    chart.setVisibility(View.VISIBLE);
                } else {
                    String selectedPair = pairSpinner.getSelectedItem().toString();
                    String[] ids = selectedPair.split("/");
                    String candleId = ids[0];
                    String candleInterval = intervalSpinner.getSelectedItem().toString();
                    long currentTime = System.currentTimeMillis();
                    chartWorker.drawChart(candleId, candleInterval, currentTime - 7889400000L
                            , currentTime, tradeViewPager);
                    chart.setVisibility(View.INVISIBLE);
                    candleChart.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> modeStringAdapter = new ArrayAdapter<>(getActivity()
                , R.layout.custom_spinner_item
                , provider.getModeList()
        );
        modeStringAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        // The mode spinner starts on "Candles", so candle mode is the default even though a line
        // chart was drawn above.
        int modePosition = modeStringAdapter.getPosition("Candles");
        modeSpinner.setAdapter(modeStringAdapter);
        modeSpinner.setSelection(modePosition);

        modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same redraw as the interval listener, driven by a mode change; the pager is left
                // as it is.
                if (modeSpinner.getSelectedItem().toString().equals("Linear")) {
                    String id = provider.getCurrencyPairMap().get(pairSpinner.getSelectedItem().toString()
                    ).getCurrencyId();
                    String interval = intervalSpinner.getSelectedItem().toString();
                    ChartPainter.infoChartDraw(chart, id, interval, getActivity(), tradeViewPager);
                    candleChart.setVisibility(View.INVISIBLE);
                    chart.setVisibility(View.VISIBLE);
                } else {
                    String selectedPair = pairSpinner.getSelectedItem().toString();
                    String[] ids = selectedPair.split("/");
                    String candleId = ids[0];
                    String candleInterval = intervalSpinner.getSelectedItem().toString();
                    long currentTime = System.currentTimeMillis();
                    chartWorker.drawChart(candleId, candleInterval, currentTime - 7889400000L
                            , currentTime, tradeViewPager);
                    chart.setVisibility(View.INVISIBLE);
                    candleChart.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A first adapter for "bitcoin" so the pager has pages at once; the pair listener replaces
        // it with one built for the selected pair.
        FragmentManager fragmentManager = getChildFragmentManager();
        viewAdapter = new TournamentFragmentAdapter(fragmentManager, getLifecycle()
                , this
                , "bitcoin", isWeek);
        tradeViewPager.setAdapter(viewAdapter);
        // Swiping is turned off, so pages change only by setCurrentItem, as in onResume or through
        // getTradeViewPager.
        tradeViewPager.setUserInputEnabled(false);

        // Back goes to the shop with lastFragment set to "tournament", through ProfileFragment's
        // replace helper on the activity's fragment manager.
        backBut.setOnClickListener(v -> {
            ShopFragment fragment = new ShopFragment();
            Bundle args = new Bundle();
            args.putString("lastFragment", "tournament");
            fragment.setArguments(args);
            ProfileFragment.replacingFragment(fragment, getActivity()
                    .getSupportFragmentManager());
        });

        // The root view must be focusable and hold focus to receive key events.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the back key is consumed. Its press and every other key
                // return false and go on to other handlers.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume returns the pager to its first page.
        tradeViewPager.setCurrentItem(0);
        if (activatePremiumView != null) {
            if (userInfoRepository.getUserInfo().isPremium()) {
                activatePremiumView.setVisibility(View.INVISIBLE);
            } else {
                activatePremiumView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament, container, false);
        Bundle bundle = getArguments();
        // Sets the default locale for the whole process, which fixes the symbols of the balance
        // formatter and of the date format below.
        Locale.setDefault(Locale.ENGLISH);
        if (bundle != null) {
            if (bundle.containsKey("shortName")) {
                this.selectedShortName = bundle.getString("shortName");
            }
        }
        // Created here, before onViewCreated, which needs it at once for updateInfo.
        userInfoRepository = new UserInfoRepositoryImpl(getContext());
        tabLayout = view.findViewById(R.id.tourn_mode_tab);
        ImageButton ratingButton = view.findViewById(R.id.tourn_rating_but);
        TextView ticketCount = view.findViewById(R.id.tourn_ticket_content);
        activatePremiumView = view.findViewById(R.id.tournament_invite_premium);

        ConstraintLayout contentLayout = view.findViewById(R.id.tournament_content_layout);
        ConstraintLayout zeroContentLayout = view.findViewById(R.id.tournaments_zero_content_layout);

        Button inviteButton = view.findViewById(R.id.tournament_invite_button);

        UserInfo userInfo = userInfoRepository.getUserInfo();

        if (userInfo.isPremium()) {
            activatePremiumView.setVisibility(View.INVISIBLE);
        }

        // Both tournament updates run before the start times are read below for the end labels.
        AppDataUpdateUtil appDataUpdateUtil = new AppDataUpdateUtil(System.currentTimeMillis()
                , new AuctionInfoRepositoryImpl(getContext()), new RatingRepositoryImpl(getContext()),
                userInfo, getActivity().getSupportFragmentManager(),
                new PropertyRepositoryImpl(getContext()), getContext(),
                new NotificationRepositoryImpl(getContext()), userInfoRepository);
        appDataUpdateUtil.updateWeekTournament();
        appDataUpdateUtil.updateMonthTournament();

        // Times are printed as month.day, then hour:minute, in the fixed GMT+03:00 offset whatever
        // the device zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd - HH:mm");
        // Week end is start plus 604800000 ms (7 days); a start at 12:00 UTC shows as 15:00 seven
        // days later.
        Date weekDate = new Date((userInfo.getWeekTournamentStartTime() + 604800000L));
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
        // Month end is start plus 2678400000 ms, which is 31 days.
        Date monthDate = new Date((userInfo.getMonthTournamentStartTime() + 2678400000L));

        String weekFinishTitle = getContext().getResources().getString(R.string.finishTitle)
                + " " + simpleDateFormat.format(weekDate);
        String monthFinishTitle = getContext().getResources().getString(R.string.finishTitle)
                + " " + simpleDateFormat.format(monthDate);

        View weekTabView = inflater.inflate(R.layout.tourn_week_tab_item, container, false);
        View monthTabView = inflater.inflate(R.layout.tourn_month_tab_item, container, false);

        TextView weekTitleTV = weekTabView.findViewById(R.id.week_finish_time);
        TextView monthTitle = monthTabView.findViewById(R.id.month_finish_time);

        weekTitleTV.setText(weekFinishTitle);
        monthTitle.setText(monthFinishTitle);

        // Tab 0 is the week and tab 1 the month, so the tab layout must define at least two tabs.
        // Black marks the selected tab and grey the other.
        tabLayout.getTabAt(0).setCustomView(weekTabView);

        TextView weekTabTitle = tabLayout.getTabAt(0).getCustomView()
                .findViewById(R.id.tourn_week_tab_title);
        weekTabTitle.setTextColor(getResources().getColor(R.color.black));
        TextView weekTime = tabLayout.getTabAt(0).getCustomView()
                .findViewById(R.id.week_finish_time);
        weekTime.setTextColor(getResources().getColor(R.color.black));

        tabLayout.getTabAt(1).setCustomView(monthTabView);

        TextView monthTabTitle = tabLayout.getTabAt(1).getCustomView()
                .findViewById(R.id.tourn_month_tab_title);
        monthTabTitle.setTextColor(getResources().getColor(R.color.grey));
        TextView monthTime = tabLayout.getTabAt(1).getCustomView()
                .findViewById(R.id.month_finish_time);
        monthTime.setTextColor(getResources().getColor(R.color.grey));


        // The week tab starts selected, so the week joined flag picks between the content and the
        // empty layout.
        if (userInfo.isWeekJoined()) {
            zeroContentLayout.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            ratingButton.setVisibility(View.VISIBLE);
        } else {
            zeroContentLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            ratingButton.setVisibility(View.INVISIBLE);
        }

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user record is read again on each tap, so tickets and premium reflect any
                // change made since the view was built.
                UserInfo userInfo1 = userInfoRepository.getUserInfo();

                // Traced case by case: a month join always needs premium, or the premium popup
                // opens. A premium user joins the week at no cost. A user without premium can join
                // the week only with at least one ticket, and one is spent. With no tickets, the
                // week tab does nothing for a user without premium.
                int tickets = userInfo1.getTickets();
                if (tickets == 0) {
                    if (!isWeek) {
                        if (userInfo1.isPremium()) {
                            userInfo1.setMonthJoined(true);
                            zeroContentLayout.setVisibility(View.INVISIBLE);
                            contentLayout.setVisibility(View.VISIBLE);
                            ratingButton.setVisibility(View.VISIBLE);
                            userInfoRepository.updateUserInfo(userInfo1);
                        } else {
                            PremiumPopup premiumPopup = new PremiumPopup();
                            premiumPopup.show(getActivity().getSupportFragmentManager(),
                                    "notPremium");
                        }
                    } else {
                        if (userInfo1.isPremium()) {
                            userInfo1.setWeekJoined(true);
                            zeroContentLayout.setVisibility(View.INVISIBLE);
                            contentLayout.setVisibility(View.VISIBLE);
                            ratingButton.setVisibility(View.VISIBLE);
                            userInfoRepository.updateUserInfo(userInfo1);
                        }
                    }
                } else {
                    if (isWeek) {
                        if (userInfo1.isPremium()) {
                            userInfo1.setWeekJoined(true);
                            zeroContentLayout.setVisibility(View.INVISIBLE);
                            contentLayout.setVisibility(View.VISIBLE);
                            ratingButton.setVisibility(View.VISIBLE);
                            userInfoRepository.updateUserInfo(userInfo1);
                        } else {
                            userInfo1.setWeekJoined(true);
                            zeroContentLayout.setVisibility(View.INVISIBLE);
                            contentLayout.setVisibility(View.VISIBLE);
                            ratingButton.setVisibility(View.VISIBLE);
                            // The label is counted down from its own text, so "3" becomes "2", and
                            // the stored count drops by one to match.
                            int ticketCounter = Integer.parseInt(ticketCount.getText().toString());
                            ticketCount.setText(String.valueOf(ticketCounter - 1));
                            userInfo1.setTickets(userInfo1.getTickets() - 1);
                            userInfoRepository.updateUserInfo(userInfo1);
                        }
                    } else {
                        if (userInfo1.isPremium()) {
                            userInfo1.setMonthJoined(true);
                            zeroContentLayout.setVisibility(View.INVISIBLE);
                            contentLayout.setVisibility(View.VISIBLE);
                            ratingButton.setVisibility(View.VISIBLE);
                            userInfoRepository.updateUserInfo(userInfo1);
                        } else {
                            PremiumPopup premiumPopup = new PremiumPopup();
                            premiumPopup.show(getActivity().getSupportFragmentManager(),
                                    "notPremium");
                        }
                    }
                }
            }
        });

        if (userInfo.isPremium()) {
            activatePremiumView.setVisibility(View.INVISIBLE);
        } else {
            activatePremiumView.setVisibility(View.INVISIBLE);
        }

        // Tab changes are compared against tabLayout.getTabAt(0) to find which tab was hit.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isWeek = tabLayout.getTabAt(0) == tab;
                // isWeek is pushed to the adapter before the layouts switch, so the pages follow
                // the tab.
                viewAdapter.setWeek(isWeek);
                if (tab == tabLayout.getTabAt(0)) {
                    // Joined flags come from the userInfo loaded when the view was created.
                    if (userInfo.isWeekJoined()) {
                        zeroContentLayout.setVisibility(View.INVISIBLE);
                        contentLayout.setVisibility(View.VISIBLE);
                        ratingButton.setVisibility(View.VISIBLE);
                    } else {
                        zeroContentLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.INVISIBLE);
                        ratingButton.setVisibility(View.INVISIBLE);
                    }
                    TextView weekTabTitle = tabLayout.getTabAt(0).getCustomView()
                            .findViewById(R.id.tourn_week_tab_title);
                    weekTabTitle.setTextColor(getResources().getColor(R.color.black));
                    TextView weekTime = tabLayout.getTabAt(0).getCustomView()
                            .findViewById(R.id.week_finish_time);
                    weekTime.setTextColor(getResources().getColor(R.color.black));
                } else {
                    if (userInfo.isMonthJoined()) {
                        zeroContentLayout.setVisibility(View.INVISIBLE);
                        contentLayout.setVisibility(View.VISIBLE);
                        ratingButton.setVisibility(View.VISIBLE);
                    } else {
                        zeroContentLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.INVISIBLE);
                        ratingButton.setVisibility(View.INVISIBLE);
                    }
                    TextView monthTabTitle = tabLayout.getTabAt(1).getCustomView()
                            .findViewById(R.id.tourn_month_tab_title);
                    monthTabTitle.setTextColor(getResources().getColor(R.color.black));
                    TextView monthTime = tabLayout.getTabAt(1).getCustomView()
                            .findViewById(R.id.month_finish_time);
                    monthTime.setTextColor(getResources().getColor(R.color.black));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Any tab that is not tab 0 is styled as the month tab.
                if (tab == tabLayout.getTabAt(0)) {
                    TextView weekTabTitle = tabLayout.getTabAt(0).getCustomView()
                            .findViewById(R.id.tourn_week_tab_title);
                    weekTabTitle.setTextColor(getResources().getColor(R.color.grey));
                    TextView weekTime = tabLayout.getTabAt(0).getCustomView()
                            .findViewById(R.id.week_finish_time);
                    weekTime.setTextColor(getResources().getColor(R.color.grey));
                } else {
                    TextView monthTabTitle = tabLayout.getTabAt(1).getCustomView()
                            .findViewById(R.id.tourn_month_tab_title);
                    monthTabTitle.setTextColor(getResources().getColor(R.color.grey));
                    TextView monthTime = tabLayout.getTabAt(1).getCustomView()
                            .findViewById(R.id.month_finish_time);
                    monthTime.setTextColor(getResources().getColor(R.color.grey));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        ratingButton.setOnClickListener(view1 -> {
            // The rating screen opens only after the interstitial's callback.
            MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new TournamentRatingFragment()));
        });

        return view;
    }

    /**
     * Swaps the activity's frame_layout and adds the change to the back stack, so pressing back
     * returns here. The fragment must still be attached, since getActivity is used.
     */
    private void replacingFragment(Fragment myFragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout, myFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Checks week and month separately, so one call can close both and queue two popups.
     */
    public void updateInfo(UserInfo userInfo, long currentTime) {
        RatingRepository ratingRepository = new RatingRepositoryImpl(getContext());
        RandomRatingGenerator randomRatingGenerator = new RandomRatingGenerator(getContext());
        // The popups go to the activity's fragment manager, taken now: this fragment is detached
        // if the screen is rebuilt, as on rotation, before they fire.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Closes the week once more than 604800000 ms (7 days) have passed: a start 7 days plus 1
        // ms ago triggers it, while exactly 7 days does not.
        if (currentTime - userInfo.getWeekTournamentStartTime() > 604800000L) {

            // Fresh random ratings for week mode are saved, then the start moves to now and the
            // joined flag is cleared before the record is stored.
            ratingRepository.updateRating(getResources().getString(R.string.weekMode),
                    randomRatingGenerator.generateRating(getResources().getString(R.string.weekMode)));
            userInfo.setWeekTournamentStartTime(currentTime);
            userInfo.setWeekJoined(false);
            userInfoRepository.updateUserInfo(userInfo);

            // Place 1 gets the win popup; any other place gets the lose popup, told its mode
            // through the "mode" argument. The place is read after saving but is not changed in
            // this method.
            if (userInfo.getWeekPlace() != 1) {
                LoseTournamentPopup loseTournamentPopup = new LoseTournamentPopup();
                Bundle bundle = new Bundle();
                bundle.putString("mode", getResources().getString(R.string.weekMode));
                loseTournamentPopup.setArguments(bundle);
                // The popup waits 3500 ms and is dropped if the activity has gone or saved its
                // state by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                            loseTournamentPopup.show(fragmentManager, "loseTournament");
                        }
                    }
                }, 3500);
            } else {
                // The win popup takes its mode through the constructor rather than through
                // arguments.
                WinTournamentPopup winTournamentPopup = new WinTournamentPopup(getResources().getString(R.string.weekMode));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                            winTournamentPopup.show(fragmentManager, "loseTournament");
                        }
                    }
                }, 3500);
            }
        }

        // The month closes once more than 2592000000 ms (30 days) have passed since its start,
        // with the same steps as the week.
        if (currentTime - userInfo.getMonthTournamentStartTime() > 2592000000L) {

            ratingRepository.updateRating(getResources().getString(R.string.monthMode),
                    randomRatingGenerator.generateRating(getResources().getString(R.string.monthMode)));

            userInfo.setMonthJoined(false);
            userInfo.setMonthTournamentStartTime(currentTime);
            userInfoRepository.updateUserInfo(userInfo);
            if (userInfo.getMonthPlace() != 1) {
                LoseTournamentPopup loseTournamentPopup = new LoseTournamentPopup();
                Bundle bundle = new Bundle();
                bundle.putString("mode", getResources().getString(R.string.monthMode));
                loseTournamentPopup.setArguments(bundle);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                            loseTournamentPopup.show(fragmentManager, "winTournament");
                        }
                    }
                }, 3500);
            } else {
                // Same 3500 ms delay and the same state check before the month win popup is shown.
                WinTournamentPopup winTournamentPopup = new WinTournamentPopup(getResources().getString(R.string.monthMode));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                            winTournamentPopup.show(fragmentManager, "winTournament");
                        }
                    }
                }, 3500);
            }
        }
    }

    /**
     * Read by other classes that hold this fragment, such as the pager's pages built with a
     * reference to it.
     */
    public String getSelectedShortName() {
        return selectedShortName;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Exposed so other classes can move the pager in code, since swiping is turned off.
     */
    public ViewPager2 getTradeViewPager() {
        return tradeViewPager;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setSelectedShortName(String selectedShortName) {
        this.selectedShortName = selectedShortName;
    }

    /**
     * Replaces only the field; the listener added in onCreateView stays on the original tab
     * layout.
     */
    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void setTradeViewPager(ViewPager2 tradeViewPager) {
        this.tradeViewPager = tradeViewPager;
    }
}
