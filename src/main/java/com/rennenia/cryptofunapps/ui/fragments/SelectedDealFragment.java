/*
 * Shows one deal with its chart, stake, open price, open time and live result, and lets the user
 * set take profit and stop loss or close the deal. onCreateView takes the deal from the
 * constructor or, when the arguments carry an isPopup flag, from the open-deal popup or the deal
 * list adapter. It then fills the views and starts a DealsControlThread, which onPause stops and
 * onResume recreates. Closing reads the shown result back from the win-sum view, updates the
 * balances through UserInfoRepository, marks the deal closed in DealsRepository, records a
 * HistoryItem and goes back. The static weak instance lets other classes reach the live fragment
 * and its getters.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.github.mikephil.charting.charts.LineChart;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.HistoryItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.HistoryRepository;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.adapters.DealViewAdapter;
import com.rennenia.cryptofunapps.ui.popups.CloseDealPopup;
import com.rennenia.cryptofunapps.ui.popups.CommissionPopup;
import com.rennenia.cryptofunapps.ui.popups.OpenDealPopup;
import com.rennenia.cryptofunapps.utils.ChartConstraintProvider;
import com.rennenia.cryptofunapps.utils.ChartPainter;
import com.rennenia.cryptofunapps.utils.DealsControlThread;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SelectedDealFragment extends Fragment {

    private LineChart chart;
    private ImageView arrow;
    private ImageView cryptoLogo;
    /**
     * Refreshes the win-sum view for this deal. Only one is kept: it is created in onCreateView or
     * onResume, and onPause stops it and clears the field.
     */
    private DealsControlThread dealsControlThread;
    private TextView dealWinSum;
    private Spinner intervalSpinner;
    private UserInfoRepository userInfoRepository;
    private HistoryRepository historyRepository;
    private Button backButton;
    /**
     * Result amount with its first two characters removed, parsed when the deal is closed; it
     * stays null until then.
     */
    private String winSum;
    /**
     * True when the closed result began with a minus sign; only the close button sets it.
     */
    private boolean isLose;
    private DealsRepository dealsRepository;
    private SwitchCompat switchCompat;
    private TextView slValue;
    private TextView tpValue;
    private TextView tpAndSlTitle;
    /**
     * Holds the dialog opened from the switch; the dialog receives the switch and the TP/SL views
     * and updates them itself.
     */
    private DealsDialogFragment dealsDialogFragment;
    private ConstraintLayout tpAndSlLayout;
    private final ChartConstraintProvider provider = new ChartConstraintProvider();
    /**
     * True when the deal came from the deal list adapter, false when it came from the open-deal
     * popup; otherwise it keeps the constructor value.
     */
    private boolean isDeals;

    private Deal deal;

    /**
     * The framework needs this to recreate the fragment; such an instance gets its deal only
     * through the isPopup argument.
     */
    public SelectedDealFragment() {
    }

    public SelectedDealFragment(Deal deal, boolean isDeals){
        this.deal = deal;
        this.isDeals = isDeals;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Set on each onCreateView. The weak reference keeps the static field from holding a destroyed
     * fragment and its views, so callers must expect get() to return null.
     */
    public static WeakReference<SelectedDealFragment> instance;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // Changes the JVM-wide default locale, so number and date formatting elsewhere in the app
        // also follows English rules from here on.
        Locale.setDefault(Locale.ENGLISH);
        historyRepository = new HistoryRepositoryImpl(getContext());
        userInfoRepository = new UserInfoRepositoryImpl(getContext());
        dealsRepository = new DealsRepositoryImpl(getContext());

        rootView = inflater.inflate(R.layout.deal_selected_item, container, false);
        instance = new WeakReference<>(SelectedDealFragment.this);
        backButton = rootView.findViewById(R.id.selected_deal_back_but);

        // Without an isPopup argument, the deal passed to the constructor is used as is.
        Bundle args = getArguments();
        if (args != null && args.containsKey("isPopup")) {
            if (args.getBoolean("isPopup")) {
                isDeals = false;
                // A missing popup or a cleared weak reference throws here; the catch keeps any
                // deal the constructor already set.
                try {
                    deal = OpenDealPopup.instance.get().getDeal();
                } catch (NullPointerException e) {
                    // The back button has no listener yet, so a screen without its deal goes back
                    // the way that button does.
                    if (deal == null) {
                        goBack();
                        return rootView;
                    }
                }
            } else {
                isDeals = true;
                try {
                    deal = DealViewAdapter.instance.get().getCurrentDeal();
                } catch (NullPointerException e) {
                    if (deal == null) {
                        goBack();
                        return rootView;
                    }
                }
            }
        }

        arrow = rootView.findViewById(R.id.deal_item_arrow);
        cryptoLogo = rootView.findViewById(R.id.deal_item_logo);
        TextView openContent = rootView.findViewById(R.id.selected_deal_open_content);

        TextView dealTitle = rootView.findViewById(R.id.deal_item_title);
        TextView dealPair = rootView.findViewById(R.id.deal_item_pair);
        TextView openTime = rootView.findViewById(R.id.deal_item_open_time);
        ImageView aboutCommission = rootView.findViewById(R.id.about_commission);
        aboutCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommissionPopup commissionPopup = new CommissionPopup();
                commissionPopup.show(getActivity().getSupportFragmentManager(), "aboutCommission");
            }
        });
        chart = rootView.findViewById(R.id.selected_deal_chart);
        TextView dealMultiplierTxt = rootView.findViewById(R.id.deal_item_bet_and_multi);
        intervalSpinner = rootView.findViewById(R.id.selected_deal_interval_spinner);
        Button closeButton = rootView.findViewById(R.id.selected_deal_close_button);
        dealWinSum = rootView.findViewById(R.id.deal_item_win_sum);
        switchCompat = rootView.findViewById(R.id.selected_deal_switch);
        tpAndSlLayout = rootView.findViewById(R.id.selected_deal_tp_layout);
        tpValue = rootView.findViewById(R.id.selected_deal_tp_content);
        slValue = rootView.findViewById(R.id.selected_deal_sl_content);
        tpAndSlTitle = rootView.findViewById(R.id.selected_deal_tp_title);
        cryptoLogo.setImageResource(CurrencyInformationApi.getCurrencyImageById(deal.getCurrency()));

        openContent.setText(deal.getOpenPrice());
        if (deal.getMarketPosition().equals(getResources().getString(R.string.longPosition))){
            arrow.setImageResource(R.drawable.trade_cur_up);
        } else {
            arrow.setImageResource(R.drawable.trade_cur_down);
        }
        tpValue.setText("$" + deal.getTakeProfit());
        slValue.setText("$" + deal.getStopLoss());

        // When both limits are set, the switch is turned on before its listener is attached below,
        // so this does not open the dialog. The visibility swap shows the TP/SL block when the
        // layout starts invisible.
        if (!deal.getTakeProfit().equals("0") && !deal.getStopLoss().equals("0")) {
            switchCompat.setChecked(true);
            if (tpAndSlLayout.getVisibility() == View.INVISIBLE) {
                tpAndSlLayout.setVisibility(View.VISIBLE);
                tpAndSlTitle.setVisibility(View.INVISIBLE);
            } else {
                tpAndSlLayout.setVisibility(View.INVISIBLE);
                tpAndSlTitle.setVisibility(View.VISIBLE);
            }
        }
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reloads the deal by its open timestamp, which serves as its key, so limits the
                // dialog saved since the screen opened are seen.
                deal = dealsRepository.getDeal(deal.getOpenTimeStamp());
                if (switchCompat.isChecked()) {
                    // With no limits yet, the non-cancelable dialog must be completed to set them,
                    // and it updates the passed views after saving.
                    if (deal.getTakeProfit().equals("0") && deal.getStopLoss().equals("0")) {
                        dealsDialogFragment = new DealsDialogFragment(deal, getActivity(),
                                tpAndSlLayout, switchCompat, tpAndSlTitle, tpValue, slValue);
                        dealsDialogFragment.setCurrency(deal.getCurrency());
                        dealsDialogFragment.setCancelable(false);
                        dealsDialogFragment.show(getActivity().getSupportFragmentManager(), "dealDialog");
                    } else {
                        tpAndSlLayout.setVisibility(View.VISIBLE);
                        tpAndSlTitle.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tpAndSlLayout.setVisibility(View.INVISIBLE);
                    tpAndSlTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        // Fills the result view asynchronously; the close button later reads this text back as the
        // deal's result.
        winSumCalculate(deal, dealWinSum);
        dealTitle.setText(deal.getCurrency());

        dealPair.setText(CurrencyInformationApi.currencyNameConverter(provider.getCurrencyPairMap(), deal.getCurrency()));

        // The timestamp string is parsed as epoch milliseconds and shown in a fixed UTC+3 zone
        // whatever the device zone is; "0" shows as 01.01.1970 03:00.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        Date date = new Date(Long.parseLong(deal.getOpenTimeStamp()));
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
        String timeToShow = sdf.format(date);
        openTime.setText(timeToShow);

        // Shows stake and multiplier together, so sum 100 and multiplier 5 give "100x5".
        String betInfo = deal.getSum() + "x" + deal.getMultiplier();
        dealMultiplierTxt.setText(betInfo);

        // The first draw uses the fixed "bitcoin" symbol and "5m" interval; later draws come from
        // the spinner listener with the deal's currency.
        ChartPainter.infoChartDraw(chart, "bitcoin", "5m", getActivity());

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, provider.getIntervalsList());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Starts the spinner on the same interval as the first draw; getPosition gives its index
        // in the provider's interval list.
        int spinnerPosition = adapter.getPosition("5m");
        intervalSpinner.setAdapter(adapter);
        intervalSpinner.setSelection(spinnerPosition);

        intervalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String currency = deal.getCurrency();
                String interval = intervalSpinner.getSelectedItem().toString();
                ChartPainter.infoChartDraw(chart, currency, interval, getActivity());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        View ratingBut = rootView.findViewById(R.id.selected_deal_rating_but);
        ratingBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial ad is shown first, and the fragment swap runs in its callback,
                // so navigation waits until the ad manager calls back.
                MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new HistoryFragment()));
            }
        });
        View settingBut = rootView.findViewById(R.id.selected_deal_settings_but);
        settingBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new SettingsFragment()));
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void onClick(View view) {
                // A text of two characters or fewer counts as no result shown yet, and the click
                // then does nothing.
                if (dealWinSum.getText() != null && dealWinSum.getText().toString().length() > 2) {
                    // Commas become dots so Double.parseDouble accepts the value, and the first
                    // two characters are dropped, so "-$12,50" becomes "12.50".
                    winSum = dealWinSum.getText().toString().replace(",", ".").substring(2);
                    // Limits typed in the dialog are held only in the views, so they are copied
                    // into the deal without the leading "$" before it is saved. "$0" means not set
                    // and leaves the deal field unchanged.
                    if (!tpValue.getText().equals("$0")) {
                        deal.setTakeProfit(tpValue.getText().toString().substring(1));
                    }
                    if (!slValue.getText().equals("$0")) {
                        deal.setStopLoss(slValue.getText().toString().substring(1));
                    }
                    UserInfo userInfo = userInfoRepository.getUserInfo();
                    long userOldTotal = userInfo.getTotalBalance();
                    long userOldAvailable = userInfo.getAvailableBalance();
                    long updatedTotal;
                    long updatedAvailable;
                    HistoryItem historyItem;

                    // A leading minus marks a loss. Total balance moves by the result, while
                    // available balance also gets the stake back. With total 1000, available 800,
                    // stake 100 and a loss of 30, total becomes 970 and available 870; a gain of
                    // 30 gives 1030 and 930.
                    if (dealWinSum.getText().toString().charAt(0) == '-') {
                        isLose = true;
                        // The long cast truncates the double result toward zero, so 1000 - 12.5
                        // becomes 987.
                        updatedTotal = (long) (userOldTotal - Double.parseDouble(winSum));
                        updatedAvailable = (long) (userOldAvailable - Double.parseDouble(winSum) + Long.parseLong(deal.getSum()));
                        // The cast binds before the multiplication, so a loss of 12.5 is recorded
                        // as -12.
                        historyItem = new HistoryItem(getResources().getString(R.string.failed_deal),
                                System.currentTimeMillis(), (long) Double.parseDouble(winSum) * -1L, 0);
                    } else {
                        isLose = false;
                        updatedTotal = (long) (userOldTotal + Double.parseDouble(winSum));
                        updatedAvailable = (long) (userOldAvailable + Double.parseDouble(winSum) + Long.parseLong(deal.getSum()));
                        historyItem = new HistoryItem(getResources().getString(R.string.success_deal),
                                System.currentTimeMillis(), (long) Double.parseDouble(winSum), 0);
                    }
                    // Both balances are floored at zero, so a loss larger than the balance leaves
                    // 0 instead of a negative amount.
                    if (updatedTotal < 0) {
                        userInfo.setTotalBalance(0L);
                    } else {
                        userInfo.setTotalBalance(updatedTotal);
                    }
                    if (updatedAvailable < 0) {
                        userInfo.setAvailableBalance(0L);
                    } else {
                        userInfo.setAvailableBalance(updatedAvailable);
                    }

                    userInfoRepository.updateUserInfo(userInfo);
                    // The deal is marked closed after its limits are copied in, so a single
                    // updateDeal stores both.
                    deal.setStatus(getResources().getString(R.string.closeDeal));
                    dealsRepository.updateDeal(deal);
                    historyRepository.saveHistoryItem(historyItem);
                    // Goes back through the back button's listener, then shows the closing popup
                    // on the activity's fragment manager.
                    backButton.performClick();
                    CloseDealPopup popup = new CloseDealPopup();
                    popup.show(getActivity().getSupportFragmentManager(), "closedDeal");
                }
            }
        });

        // This first refresher makes onResume skip creating another, because the field is already
        // set.
        dealsControlThread = new DealsControlThread(10000, deal, getActivity(), dealWinSum);
        dealsControlThread.start();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Creates a thread only after onPause has cleared the field; it is also skipped when
        // onCreateView returned early without a deal.
        if (dealsControlThread == null && deal != null) {
            dealsControlThread = new DealsControlThread(10000, deal, getActivity(), dealWinSum);
            dealsControlThread.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here means the win-sum view is not refreshed while the screen is paused.
        if (dealsControlThread != null) {
            dealsControlThread.stop();
            dealsControlThread = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs the price lookup off the main thread on the shared executor of CurrencyInformationApi.
     */
    public void winSumCalculate(Deal deal, TextView winSumText) {
        CurrencyInformationApi.getService().execute(() -> {
            String closePrice;
            // A deal without a close price gets the current market price, stored on this Deal
            // object so later calls reuse it; a deal that has one keeps it.
            if (deal.getClosePrice() == null) {
                closePrice = CurrencyInformationApi.getPrice(deal.getCurrency());
                deal.setClosePrice(closePrice);
            } else {
                closePrice = deal.getClosePrice();
            }
            // The fragment may have been detached while the lookup ran; getActivity then returns
            // null and the result is dropped.
            FragmentActivity activity = getActivity();

            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view must be changed on the main thread, so the shared calculation
                        // runs inside runOnUiThread.
                        DealsControlThread.winSumCalculating(deal, activity, closePrice, winSumText);
                    }
                });
            }
        });
    }

    /**
     * Pops only when there is a back stack entry, so going back with an empty stack does nothing.
     */
    private void goBack() {
        // Uses the manager that holds this fragment, so popping returns to the screen that added
        // it.
        FragmentManager fm = getFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /**
     * Replaces the main frame's content and adds the transaction to the back stack, so pressing
     * back undoes the replacement.
     */
    private void replacingFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Other classes read these through instance; winSum and isLose hold meaningful values only
     * after the deal has been closed here.
     */
    public Deal getDeal() {
        return deal;
    }

    public String getWinSum() {
        return winSum;
    }

    public boolean isLose() {
        return isLose;
    }
}
