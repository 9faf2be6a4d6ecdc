/*
 * Shows the user's deals in a list split into an open tab and a closed tab. Four toggle filters
 * (all, default, week, month) carry per-mode counts in their labels, and a header shows the ticket
 * count and two dollar balances. onCreateView reads every deal once into dealsList and builds the
 * screen. After that, the tab listener and the filter listeners only rebuild currentList from that
 * snapshot and point the RecyclerView at the open-deal or closed-deal adapter. isActive, set by
 * the tab listener, tells every filter which status to keep; a DealsControlThread runs while the
 * screen is resumed.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.ActivityMainBinding;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.adapters.ClosedDealViewAdapter;
import com.rennenia.cryptofunapps.ui.adapters.DealViewAdapter;
import com.rennenia.cryptofunapps.utils.DealsControlThread;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The screen is built entirely in onCreateView, and all of its listeners share state through the
 * fields below, so filter and tab handlers must run on the main thread in the order the UI
 * delivers them.
 */
public class DealsFragment extends Fragment {

    /**
     * Tab 0 holds the open deals and tab 1 the closed deals; the code reads tabs by these
     * positions only.
     */
    private TabLayout tabLayout;
    /**
     * The four toggles act like one radio group: a listener does its work only when its own button
     * becomes checked, and it then unchecks the other three.
     */
    private ToggleButton allButton;
    private ToggleButton defaultButton;
    private ToggleButton weekButton;
    private ToggleButton monthButton;
    private RecyclerView recyclerView;
    /**
     * Snapshot of every deal read from the repository in onCreateView; the tab and filter
     * listeners filter it but never reload it, so deals added elsewhere appear only when the view
     * is rebuilt.
     */
    private List<Deal> dealsList = new ArrayList<>();
    /**
     * The list the RecyclerView is showing. Tab switches replace it with a new object, while
     * filter buttons clear and refill the existing object in place.
     */
    private ArrayList<Deal> currentList;
    /**
     * True while the open tab is selected, false while the closed tab is. Every filter listener
     * reads it to choose which status to keep and which adapter to use.
     */
    private boolean isActive;
    /**
     * True from onCreateView until the first switch to the closed tab finishes; that switch fills
     * the closed adapter from a separate list instead of currentList.
     */
    private boolean isFirstSwap;
    /**
     * Static handle to the fragment whose view was built most recently, set in onCreateView; being
     * weak, it does not keep a destroyed fragment in memory.
     */
    public static WeakReference<DealsFragment> instance;
    /**
     * Background worker created with the open-deal list and adapter; it is null between onPause
     * and the next onResume.
     */
    private DealsControlThread dealsControlThread;
    private DealViewAdapter activeDealsAdapter;
    /**
     * Binding of the host MainActivity, used only to switch the bottom navigation to the trading
     * item.
     */
    private ActivityMainBinding binding;

    /**
     * Only delegates to Fragment; the lifecycle returned is unchanged.
     */
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    /**
     * Both parameters are ignored and no arguments bundle is set, so this is the same as calling
     * the constructor.
     */
    public static DealsFragment newInstance(String param1, String param2) {
        DealsFragment fragment = new DealsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view must be focusable in touch mode and hold focus, or key events would not
        // reach the listener set below.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        // Only the release of the back key is reported as handled, so that event is not passed on;
        // the press (ACTION_DOWN) and every other key return false and go on as usual.
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Builds the whole screen: header balances, tab views, initial open-deal list with counts, all
     * listeners, and the background thread. The host activity must be a MainActivity, because the
     * cast on the binding line fails otherwise.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Changes the default locale for the whole process, not just this screen, so the number
        // formatting below and any later default-locale formatting use English symbols.
        Locale.setDefault(Locale.ENGLISH);
        // New repository objects are made on every view creation; they are local, so only the
        // values read here are kept.
        DealsRepository dealsRepository = new DealsRepositoryImpl(getContext());
        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());
        View view = inflater.inflate(R.layout.fragment_deals, container, false);
        instance = new WeakReference<>(this);
        // The listener on the invite button uses this binding, so it must be read before that
        // listener runs.
        binding = (((MainActivity)getActivity()).getBinding());
        allButton = view.findViewById(R.id.deals_all_button);
        defaultButton = view.findViewById(R.id.deals_default_button);
        weekButton = view.findViewById(R.id.deals_week_button);
        monthButton = view.findViewById(R.id.deals_month_button);
        tabLayout = view.findViewById(R.id.deals_status_tab);
        TextView tickets = view.findViewById(R.id.trade_ticket_content);
        ConstraintLayout linearLayout = view.findViewById(R.id.deals_not_content);
        Button navigateTrade = view.findViewById(R.id.deals_invite_button);
        TextView emptyClosedDealsInfo = view.findViewById(R.id.deals_invite_title);
        TextView panelDealsBalance = view.findViewById(R.id.panel_deals_content);
        TextView panelAvailable = view.findViewById(R.id.panel_available_content);
        UserInfo userInfo = userInfoRepository.getUserInfo();
        tickets.setText(String.valueOf(userInfo.getTickets()));
        // The pattern groups thousands with commas under the English symbols and shows no fraction
        // digits, so 1234567 becomes "1,234,567".
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
        String availableBalance =  "$ " + decimalFormat.format(userInfo.getAvailableBalance());
        // The deals balance is derived, not stored: total minus available. With total 5000 and
        // available 3200 the panel shows "$ 1,800".
        String dealsBalance =  "$ " + decimalFormat.format(userInfo.getTotalBalance()
                - userInfo.getAvailableBalance());
        panelDealsBalance.setText(dealsBalance);
        panelAvailable.setText(availableBalance);

        // На соответствующие вкладки TabLayout устанавливаем нужный макет, который включает иконку и заголовок
        View activeTab = inflater.inflate(R.layout.active_tab, container, false);
        View closedTab = inflater.inflate(R.layout.closed_deal_tab, container, false);
        // Assumes the tab layout declares at least two tabs; getTabAt returns null for a missing
        // position. The open tab starts black and the closed tab grey because tab 0 is selected
        // first.
        tabLayout.getTabAt(0).setCustomView(activeTab);
        TextView activeTabTextView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.active_tab_title);
        activeTabTextView.setTextColor(getResources().getColor(R.color.black));
        tabLayout.getTabAt(1).setCustomView(closedTab);
        TextView closedTabTextView = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.closed_tab_title);
        closedTabTextView.setTextColor(getResources().getColor(R.color.grey));

        // The screen opens on the open tab, so isActive starts true and currentList holds only
        // deals whose status matches the open-deal string.
        currentList = new ArrayList<>();
        isActive = true;
        int defaultCountDeals = 0;
        int weekCountDeals = 0;
        int monthCountDeals = 0;
        int allDealsCount = 0;
        dealsList = dealsRepository.getAll();
        // One pass both fills currentList and counts per mode. Any mode that is neither default
        // nor week is counted as month, so five open deals with modes default, default, week,
        // month, month give All (5), default (2), week (1), month (2).
        for (Deal deal : dealsList) {
            if (deal.getStatus().equals(getResources().getString(R.string.openDeal))) {
                currentList.add(deal);
                if (deal.getMode().equals(getResources().getString(R.string.defaultDeals))) {
                    defaultCountDeals++;
                }
                else if (deal.getMode().equals(getResources().getString(R.string.weekDeals))) {
                    weekCountDeals++;
                }
                else {
                    monthCountDeals++;
                }
                allDealsCount++;
            }
        }
        String allDealsLabel = getResources().getString(R.string.allDeals);
        String defaultDealsLabel = getResources().getString(R.string.defaultDeals);
        String weekDealsLabel = getResources().getString(R.string.weekDeals);
        String monthDealsLabel = getResources().getString(R.string.monthDeals);

        // A ToggleButton replaces its text with textOn or textOff whenever its checked state
        // changes, so all three are set to the same label to keep the count visible in both
        // states.
        allButton.setText(allDealsLabel + " (" + allDealsCount + ")");
        allButton.setTextOn(allDealsLabel + " (" + allDealsCount + ")");
        allButton.setTextOff(allDealsLabel + " (" + allDealsCount + ")");

        defaultButton.setText(defaultDealsLabel + " (" + defaultCountDeals + ")");
        defaultButton.setTextOn(defaultDealsLabel + " (" + defaultCountDeals + ")");
        defaultButton.setTextOff(defaultDealsLabel + " (" + defaultCountDeals + ")");

        weekButton.setText(weekDealsLabel + " (" + weekCountDeals + ")");
        weekButton.setTextOn(weekDealsLabel + " (" + weekCountDeals + ")");
        weekButton.setTextOff(weekDealsLabel + " (" + weekCountDeals + ")");

        monthButton.setText(monthDealsLabel + " (" + monthCountDeals + ")");
        monthButton.setTextOn(monthDealsLabel + " (" + monthCountDeals + ")");
        monthButton.setTextOff(monthDealsLabel + " (" + monthCountDeals + ")");
        // Created here with the open-deal list, but the closed tab always gives it its own items
        // before showing it.
        ClosedDealViewAdapter closedDealViewAdapter = new ClosedDealViewAdapter(getActivity(), currentList);
        recyclerView=view.findViewById(R.id.dealsRecyclerView);
        // The thread created at the end of this method receives this adapter, so the tab listener
        // reuses the same object rather than making a new one.
        activeDealsAdapter = new DealViewAdapter(getActivity(), currentList);
        recyclerView.setAdapter(activeDealsAdapter);
        // setHasFixedSize tells the RecyclerView its size does not depend on the adapter's
        // contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty-state layout and the list swap visibility. INVISIBLE keeps both in the layout,
        // so switching them does not move other views.
        if (currentList.size() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
        }
        else {
            linearLayout.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Cleared at the end of the first switch to the closed tab.
        isFirstSwap = true;

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by object identity against position 0; any other tab is treated
                // as the closed tab.
                if (tabLayout.getTabAt(0) == tab) {
                    TextView activeTabTextView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.active_tab_title);
                    activeTabTextView.setTextColor(getResources().getColor(R.color.black));
                    emptyClosedDealsInfo.setText(getResources().getString(R.string.emptyOpenedDealsList));
                    // A new list object is built instead of clearing the old one, so the closed
                    // tab's list and any list the thread holds are not emptied.
                    currentList = new ArrayList<>();
                    int defaultCountDeals = 0;
                    int weekCountDeals = 0;
                    int monthCountDeals = 0;
                    int allDealsCount = 0;
                    for (Deal deal : dealsList) {
                        // Objects.equals compares the status without calling a method on it, so a
                        // deal with a null status is simply not matched.
                        if (Objects.equals(deal.getStatus(), getResources().getString(R.string.openDeal))) {
                            currentList.add(deal);
                            if (deal.getMode().equals(getResources().getString(R.string.defaultDeals))) {
                                defaultCountDeals++;
                            }
                            else if (deal.getMode().equals(getResources().getString(R.string.weekDeals))) {
                                weekCountDeals++;
                            }
                            else {
                                monthCountDeals++;
                            }
                            allDealsCount++;
                        }
                    }
                    String allDealsLabel = getResources().getString(R.string.allDeals);
                    String defaultDealsLabel = getResources().getString(R.string.defaultDeals);
                    String weekDealsLabel = getResources().getString(R.string.weekDeals);
                    String monthDealsLabel = getResources().getString(R.string.monthDeals);

                    allButton.setText(allDealsLabel + " (" + allDealsCount + ")");
                    allButton.setTextOn(allDealsLabel + " (" + allDealsCount + ")");
                    allButton.setTextOff(allDealsLabel + " (" + allDealsCount + ")");
                    // setChecked(true) runs the All listener at once, but only if the button was
                    // unchecked. That listener filters by isActive, so it is set first.
                    isActive = true;
                    allButton.setChecked(true);
                    defaultButton.setText(defaultDealsLabel + " (" + defaultCountDeals + ")");
                    defaultButton.setTextOn(defaultDealsLabel + " (" + defaultCountDeals + ")");
                    defaultButton.setTextOff(defaultDealsLabel + " (" + defaultCountDeals + ")");

                    weekButton.setText(weekDealsLabel + " (" + weekCountDeals + ")");
                    weekButton.setTextOn(weekDealsLabel + " (" + weekCountDeals + ")");
                    weekButton.setTextOff(weekDealsLabel + " (" + weekCountDeals + ")");

                    monthButton.setText(monthDealsLabel + " (" + monthCountDeals + ")");
                    monthButton.setTextOn(monthDealsLabel + " (" + monthCountDeals + ")");
                    monthButton.setTextOff(monthDealsLabel + " (" + monthCountDeals + ")");
                    // Runs whether or not the All listener fired: if All was already checked,
                    // setChecked(true) does nothing and these lines are the only update of the
                    // adapter.
                    activeDealsAdapter.setDealItems(currentList);
                    recyclerView.setAdapter(activeDealsAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    activeDealsAdapter.notifyDataSetChanged();
                    // The thread switches to the new list object. Later filter changes then refill
                    // that same object in place.
                    dealsControlThread.setDeals(currentList);
                    // Same empty-state rule as in onCreateView, using the list just built.
                    if (currentList.size() == 0) {
                        recyclerView.setVisibility(View.INVISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        linearLayout.setVisibility(View.INVISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // Only the closed title turns black here; the open title is greyed by
                    // onTabUnselected.
                    TextView closedTabTextView = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.closed_tab_title);
                    closedTabTextView.setTextColor(getResources().getColor(R.color.black));
                    emptyClosedDealsInfo.setText(getResources().getString(R.string.emptyClosedDealsList));
                    // The thread is not given this closed list, so it keeps the open list it last
                    // received.
                    currentList = new ArrayList<>();
                    // Filled only on the first switch, as a second list with the same closed deals
                    // as currentList.
                    ArrayList<Deal> closedDealsList = new ArrayList<>();
                    int defaultCountDeals = 0;
                    int weekCountDeals = 0;
                    int monthCountDeals = 0;
                    int allDealsCount = 0;
                    // Counts use the same fallback as the open tab: any mode other than default or
                    // week goes to the month count.
                    for (Deal deal : dealsList) {
                        if (Objects.equals(deal.getStatus(), getResources().getString(R.string.closeDeal))) {
                            currentList.add(deal);
                            if (isFirstSwap) {
                                closedDealsList.add(deal);
                            }
                            if (deal.getMode().equals(getResources().getString(R.string.defaultDeals))) {
                                defaultCountDeals++;
                            }
                            else if (deal.getMode().equals(getResources().getString(R.string.weekDeals))) {
                                weekCountDeals++;
                            }
                            else {
                                monthCountDeals++;
                            }
                            allDealsCount++;
                        }
                    }
                    String allDealsLabel = getResources().getString(R.string.allDeals);
                    String defaultDealsLabel = getResources().getString(R.string.defaultDeals);
                    String weekDealsLabel = getResources().getString(R.string.weekDeals);
                    String monthDealsLabel = getResources().getString(R.string.monthDeals);

                    allButton.setText(allDealsLabel + " (" + allDealsCount + ")");
                    allButton.setTextOn(allDealsLabel + " (" + allDealsCount + ")");
                    allButton.setTextOff(allDealsLabel + " (" + allDealsCount + ")");
                    // The ordering is the same as on the open tab: isActive is set before the All
                    // listener can fire.
                    isActive = false;
                    allButton.setChecked(true);
                    defaultButton.setText(defaultDealsLabel + " (" + defaultCountDeals + ")");
                    defaultButton.setTextOn(defaultDealsLabel + " (" + defaultCountDeals + ")");
                    defaultButton.setTextOff(defaultDealsLabel + " (" + defaultCountDeals + ")");

                    weekButton.setText(weekDealsLabel + " (" + weekCountDeals + ")");
                    weekButton.setTextOn(weekDealsLabel + " (" + weekCountDeals + ")");
                    weekButton.setTextOff(weekDealsLabel + " (" + weekCountDeals + ")");

                    monthButton.setText(monthDealsLabel + " (" + monthCountDeals + ")");
                    monthButton.setTextOn(monthDealsLabel + " (" + monthCountDeals + ")");
                    monthButton.setTextOff(monthDealsLabel + " (" + monthCountDeals + ")");
                    // On the first switch the closed adapter gets the separate closedDealsList; on
                    // later switches it gets currentList itself. Either way its contents are the
                    // closed deals just counted.
                    if (isFirstSwap) {
                        closedDealViewAdapter.setDealItems(closedDealsList);
                        recyclerView.setAdapter(closedDealViewAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        closedDealViewAdapter.notifyDataSetChanged();
                    }
                    else {
                        closedDealViewAdapter.setDealItems(currentList);
                        recyclerView.setAdapter(closedDealViewAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        closedDealViewAdapter.notifyDataSetChanged();
                    }
                    // Visibility follows whichever list the adapter was given above, so the
                    // empty-state view shows exactly when that list has no deals.
                    if (isFirstSwap) {
                        if (closedDealsList.size() == 0) {
                            recyclerView.setVisibility(View.INVISIBLE);
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            linearLayout.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        if (currentList.size() == 0) {
                            recyclerView.setVisibility(View.INVISIBLE);
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            linearLayout.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Reset only after the adapter and visibility steps, because both of them read
                    // the flag.
                    isFirstSwap = false;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Greys the title of the tab being left, so the tab just selected is the only one
                // drawn in black.
                if (tab == tabLayout.getTabAt(0)) {
                    TextView activeTabTextView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.active_tab_title);
                    activeTabTextView.setTextColor(getResources().getColor(R.color.grey));
                }
                else {
                    TextView closedTabTextView = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.closed_tab_title);
                    closedTabTextView.setTextColor(getResources().getColor(R.color.grey));
                }
            }

            // Reselecting the current tab leaves the list and filters as they are.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Switches the host's bottom navigation to the trading item instead of starting a fragment
        // transaction here.
        navigateTrade.setOnClickListener(v->binding.bottomNavigationView.setSelectedItemId(R.id.bottom_trading));
        // Opens the shop and marks this screen as the origin through the "lastFragment" argument
        // set to "deals".
        view.findViewById(R.id.deals_back_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopFragment shopFragment = new ShopFragment();
                Bundle args = new Bundle();
                args.putString("lastFragment", "deals");
                shopFragment.setArguments(args);
                // The fragment swap is passed to showInter as a callback, so the replacement
                // happens when the ad manager runs it rather than at once.
                MainActivity.instance.get().getAdManager().showInter(()-> ProfileFragment.replacingFragment(shopFragment,
                        DealsFragment.this.getActivity().getSupportFragmentManager()));
            }
        });

        // The history and settings buttons follow the same pattern: the replacement runs as the
        // callback of showInter.
        view.findViewById(R.id.deals_notification_but).setOnClickListener((v)-> MainActivity.instance.get().getAdManager().
                showInter(()->ProfileFragment.replacingFragment(new HistoryFragment(),
                getActivity().getSupportFragmentManager())));
        view.findViewById(R.id.deals_settings_but).setOnClickListener(v-> MainActivity.instance.get().getAdManager().
                showInter(()-> ProfileFragment.replacingFragment(new SettingsFragment(),
                getActivity().getSupportFragmentManager())));
        // Rebuilds currentList with every deal of the current tab's status. The early return on an
        // unchecked button matters because the other listeners call setChecked(false) on this one,
        // which fires it again.
        allButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (allButton.isChecked()) {
                    // Cleared in place so the list object the thread may hold is refilled too, not
                    // replaced.
                    currentList.clear();
                    for (Deal deal : dealsList) {
                        if (isActive) {
                            if (Objects.equals(deal.getStatus(), getResources().getString(R.string.openDeal))) {
                                currentList.add(deal);
                            }
                        }
                        else {
                            if (Objects.equals(deal.getStatus(), getResources().getString(R.string.closeDeal))) {
                                currentList.add(deal);
                            }
                        }
                    }
                    // isActive picks the adapter as well as the status, so the closed tab never
                    // shows items through the open-deal adapter.
                    if (isActive) {
                        activeDealsAdapter.setDealItems(currentList);
                        activeDealsAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(activeDealsAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    else {
                        closedDealViewAdapter.setDealItems(currentList);
                        closedDealViewAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(closedDealViewAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    // Each of these calls fires the other buttons' listeners, which return at once
                    // because their button is now unchecked. Tapping a checked button unchecks it,
                    // leaves no filter checked and keeps the list as it was.
                    weekButton.setChecked(false);
                    defaultButton.setChecked(false);
                    monthButton.setChecked(false);
                    // Empty-state rule again: with no matching deals the list is hidden and the
                    // empty-state layout shown.
                    if (currentList.size() == 0) {
                        recyclerView.setVisibility(View.INVISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        linearLayout.setVisibility(View.INVISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same steps as the All listener, but keeps only deals whose mode equals the default-deals
        // string.
        defaultButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (defaultButton.isChecked()) {
                    currentList.clear();
                    for (Deal deal : dealsList) {
                        if (isActive) {
                            if (Objects.equals(deal.getStatus(), getResources().getString(R.string.openDeal))) {
                                // The filter needs an exact mode match, while the count on each
                                // button puts every non-default, non-week mode under month; the
                                // month filter therefore lists only deals whose mode equals the
                                // month string.
                                if (Objects.equals(deal.getMode(), getResources().getString(R.string.defaultDeals))) {
                                    currentList.add(deal);
                                }
                            }
                        }
                        else {
                            if (Objects.equals(deal.getStatus(), getResources().getString(R.string.closeDeal))) {
                                if (Objects.equals(deal.getMode(), getResources().getString(R.string.defaultDeals))) {
                                    currentList.add(deal);
                                }
                            }
                        }
                    }
                    if (isActive) {
                        activeDealsAdapter.setDealItems(currentList);
                        activeDealsAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(activeDealsAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    else {
                        closedDealViewAdapter.setDealItems(currentList);
                        closedDealViewAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(closedDealViewAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    // Unchecks the other three so only one filter stays checked.
                    weekButton.setChecked(false);
                    allButton.setChecked(false);
                    monthButton.setChecked(false);
                    if (currentList.size() == 0) {
                        recyclerView.setVisibility(View.INVISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        linearLayout.setVisibility(View.INVISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same steps as the default filter, matching the week-deals string instead.
        weekButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (weekButton.isChecked()) {
                    currentList.clear();
                    for (Deal deal : dealsList) {
                        if (isActive) {
                            if (Objects.equals(deal.getStatus(), getResources().getString(R.string.openDeal))) {
                                if (Objects.equals(deal.getMode(), getResources().getString(R.string.weekDeals))) {
                                    currentList.add(deal);
                                }
                            }
                        }
                        else {
                            if (Objects.equals(deal.getStatus(), getResources().getString(R.string.closeDeal))) {
                                if (Objects.equals(deal.getMode(), getResources().getString(R.string.weekDeals))) {
                                    currentList.add(deal);
                                }
                            }
                        }
                    }
                    if (isActive) {
                        activeDealsAdapter.setDealItems(currentList);
                        activeDealsAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(activeDealsAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    else {
                        closedDealViewAdapter.setDealItems(currentList);
                        closedDealViewAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(closedDealViewAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    allButton.setChecked(false);
                    defaultButton.setChecked(false);
                    monthButton.setChecked(false);
                    if (currentList.size() == 0) {
                        recyclerView.setVisibility(View.INVISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        linearLayout.setVisibility(View.INVISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same steps as the default filter, matching the month-deals string exactly.
        monthButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (monthButton.isChecked()) {
                    currentList.clear();
                    for (Deal deal : dealsList) {
                        if (isActive) {
                            if (Objects.equals(deal.getStatus(), getResources().getString(R.string.openDeal))) {
                                // A deal counted under month only through the fallback, with a
                                // mode other than the month string, is not listed here.
                                if (Objects.equals(deal.getMode(), getResources().getString(R.string.monthDeals))) {
                                    currentList.add(deal);
                                }
                            }
                        }
                        else {
                            if (Objects.equals(deal.getStatus(), getResources().getString(R.string.closeDeal))) {
                                if (Objects.equals(deal.getMode(), getResources().getString(R.string.monthDeals))) {
                                    currentList.add(deal);
                                }
                            }
                        }
                    }
                    if (isActive) {
                        activeDealsAdapter.setDealItems(currentList);
                        activeDealsAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(activeDealsAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    else {
                        closedDealViewAdapter.setDealItems(currentList);
                        closedDealViewAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(closedDealViewAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    weekButton.setChecked(false);
                    defaultButton.setChecked(false);
                    allButton.setChecked(false);
                    if (currentList.size() == 0) {
                        recyclerView.setVisibility(View.INVISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        linearLayout.setVisibility(View.INVISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The thread gets the list object that currentList holds now, plus the open-deals adapter.
        // Filter buttons clear and refill currentList in place, so they change that same object. A
        // switch to the open tab assigns a new list to currentList and hands it to the thread.
        dealsControlThread = new DealsControlThread(10000, currentList, activeDealsAdapter, getActivity());
        dealsControlThread.start();
        return view;
    }

    /**
     * Only delegates to Fragment; the thread is started in onCreateView and onResume, not here.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after onCreateView finds the thread already running and does nothing.
        // After a pause it starts a new thread, and only once a view has made the adapter.
        if (dealsControlThread == null && activeDealsAdapter != null) {
            // Receives whatever list currentList holds at this moment, which is the closed-deal
            // list if the closed tab is showing.
            dealsControlThread = new DealsControlThread(10000, currentList, activeDealsAdapter, getActivity());
            dealsControlThread.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The thread is created and started in onCreateView, and a new one in onResume after a
        // pause, so it is null only if the view was never built or the screen is paused.
        if (dealsControlThread != null) {
            // Nulling the field after stopping is what lets onResume detect that a new thread is
            // needed.
            dealsControlThread.stop();
            dealsControlThread = null;
        }
    }

    /**
     * Only delegates to Fragment; the thread is already stopped in onPause.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
