/*
 * Builds a trade form for one currency: buy or sell is picked by tab, a multiplier from a spinner,
 * plus a sum and optional take-profit and stop-loss values. Currency, price and direction come
 * from the constructor or from the arguments bundle, which overrides them when present. A click on
 * the deal button checks the sum against the stored available balance and builds a Deal. Depending
 * on the TP/SL switch and its values, the click either saves the deal and lowers the balance, or
 * stores it in currentDeal and shows MakeDealPopup. A static weak reference and the accessors let
 * other code reach this fragment's views and pending deal.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.popups.MakeDealPopup;
import com.rennenia.cryptofunapps.ui.popups.OpenDealPopup;
import com.rennenia.cryptofunapps.ui.popups.TradeDealEditPopup;
import com.rennenia.cryptofunapps.utils.ChartConstraintProvider;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class TradeInnerFragment extends Fragment {

    private TabLayout tabLayout;
    private ConstraintLayout tpLayout;
    private SwitchCompat tpSwitch;
    private TextView tpContent;
    private TextView slContent;
    private TextView commission;
    private EditText sumInput;
    private EditText multiInput;
    private Spinner multiSpinner;
    private Button makeDealButton;
    private TextView tpTitle;

    private String currencyId;
    private String currencyPrice;
    /**
     * True for buy, which maps to the long position string, and false for sell; the tab listener
     * changes it and each deal click reads it.
     */
    private boolean isBuy;

    /**
     * The deal built by the last click, stored before either MakeDealPopup or OpenDealPopup is
     * shown; getDeal returns it, and it is null before any click.
     */
    private Deal currentDeal;

    private DealsRepository dealsRepository;

    /**
     * Points to the fragment whose view was created most recently; being weak, it doesn't keep a
     * destroyed fragment from being garbage-collected.
     */
    public static WeakReference<TradeInnerFragment> instance;

    public TradeInnerFragment(String currencyId, String currencyPrice, boolean isBuy) {
        this.currencyId = currencyId;
        this.currencyPrice = currencyPrice;
        this.isBuy = isBuy;
    }

    /**
     * The no-argument form is what the framework uses to recreate a fragment; the fields are then
     * filled only from the arguments bundle.
     */
    public TradeInnerFragment() {}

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
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_inner, container, false);

        Bundle bundle = getArguments();
        Locale.setDefault(Locale.ENGLISH);

        // Keys "curId", "price" and "isBuy" overwrite the constructor values; a bundle without
        // "isBuy" yields false, which means sell.
        if (bundle != null) {
            this.currencyId = bundle.getString("curId");
            this.currencyPrice = bundle.getString("price");
            this.isBuy = bundle.getBoolean("isBuy");
        }

        // Reassigned on every view creation, so it always names the newest view's fragment.
        instance = new WeakReference<>(this);

        ChartConstraintProvider constraintProvider = new ChartConstraintProvider();
        dealsRepository = new DealsRepositoryImpl(getContext());
        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());

        tpSwitch = view.findViewById(R.id.trade_tp_switch);
        sumInput = view.findViewById(R.id.trade_input_sum);
        multiInput = view.findViewById(R.id.trade_input_multi);
        multiSpinner = view.findViewById(R.id.trade_multi_spinner);
        commission = view.findViewById(R.id.trade_commission_content);
        makeDealButton = view.findViewById(R.id.trade_make_deal_button);
        tabLayout = view.findViewById(R.id.trade_tab_layout);

        tpLayout = view.findViewById(R.id.trade_tp_layout);
        tpTitle = view.findViewById(R.id.trade_tp_title);
        tpContent = view.findViewById(R.id.trade_tp_content);
        slContent = view.findViewById(R.id.trade_sl_content);

        // The multiplier field can't be typed into; its only source is the spinner listener below.
        multiInput.setClickable(false);
        multiInput.setFocusable(false);
        multiInput.setFocusableInTouchMode(false);

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, constraintProvider.getMultiplierList());
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        multiSpinner.setAdapter(arrayAdapter);

        multiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies the chosen multiplier into multiInput, then blanks the spinner's own row
                // so the value shows only in the input field; the row view can be null, hence the
                // check.
                multiInput.setText(multiSpinner.getSelectedItem().toString());
                if (view != null) {
                    ((TextView) view).setText(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        makeDealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at each click: deals opened since (here or in MakeDealPopup) changed it.
                final UserInfo userInfo = userInfoRepository.getUserInfo();
                // An empty sum or multiplier gets a default written into the field, so the checks
                // below always have text to parse.
                if(sumInput.getText().length() == 0) {
                    sumInput.setText("100");
                }
                if(multiInput.getText().length() == 0) {
                    multiInput.setText("13");
                }
                // The sum must be at most nine characters, which keeps the parse within a long, at
                // least 50, and no more than the available balance. With a balance of 1000, "40"
                // fails, "1000" passes and "1001" fails. A failing sum only gets the wrong-sum
                // background.
                if(sumInput.getText().length() <= 9 && Long.parseLong(sumInput.getText().toString()) >= 50 && Long.parseLong(sumInput.getText().toString()) <= userInfo.getAvailableBalance()) {
                    sumInput.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));

                    String tpContentString;
                    String slContentString;

                    // TP and SL texts carry a one-character prefix: "$0" maps to "0", and any
                    // other text drops its first character, so "$150" becomes "150".
                    if(tpContent.getText().equals("$0")) {
                        tpContentString = "0";
                    } else {
                        tpContentString = String.valueOf(tpContent.getText()).substring(1);
                    }

                    if(slContent.getText().equals("$0")) {
                        slContentString = "0";
                    } else {
                        slContentString = String.valueOf(slContent.getText()).substring(1);
                    }

                    String direct;
                    if(isBuy) {
                        direct = getResources().getString(R.string.longPosition);
                    } else {
                        direct = getResources().getString(R.string.shortPosition);
                    }

                    // The opening time is the current clock in milliseconds as a string, and the
                    // multiplier is read from the spinner rather than from multiInput.
                    final Deal deal = new Deal(currencyId,
                            sumInput.getText().toString(),
                            String.valueOf(System.currentTimeMillis()),
                            tpContentString,
                            slContentString,
                            currencyPrice,
                            multiSpinner.getSelectedItem().toString(),
                            "1.95", getResources().getString(R.string.openDeal),
                            direct,
                            getResources().getString(R.string.defaultDeals));

                    // With TP/SL on, the deal is opened here only when both values pass; otherwise
                    // it is stored in currentDeal and MakeDealPopup is shown.
                    if(tpSwitch.isChecked()) {
                        boolean tpOk = false;
                        boolean slOk = false;

                        try {
                            // TP must lie strictly between the sum and twice the sum: with a sum
                            // of 100, 150 passes while 100 and 200 fail.
                            if (!tpContentString.isEmpty() && (Long.parseLong(tpContentString) > Long.parseLong(sumInput.getText().toString())
                                    && Long.parseLong(tpContentString) < (Long.parseLong(sumInput.getText().toString())*2))
                            ) {
                                tpOk = true;
                                deal.setTakeProfit(tpContentString);
                            } else {
                                currentDeal = deal;
                                MakeDealPopup makeDealPopup = new MakeDealPopup();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isTrade", true);
                                makeDealPopup.setArguments(bundle);
                                makeDealPopup.show(getActivity().getSupportFragmentManager(), "makeDeal");
                            }

                            // SL must be below the sum. The popup here is shown only if TP passed,
                            // so when both fail the user sees one popup, not two.
                            if (!slContentString.isEmpty() && Long.parseLong(slContentString)
                                    < Long.parseLong(sumInput.getText().toString())) {
                                slOk = true;
                                deal.setStopLoss(slContentString);
                            } else if (tpOk) {
                                currentDeal = deal;
                                MakeDealPopup makeDealPopup = new MakeDealPopup();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isTrade", true);
                                makeDealPopup.setArguments(bundle);
                                makeDealPopup.show(getActivity().getSupportFragmentManager(), "makeDeal");
                            }

                            // The available balance drops by the sum: 1000 with a sum of 100
                            // leaves 900. This is stored through updateUserInfo before
                            // OpenDealPopup is shown in "trade" mode.
                            if (tpOk && slOk) {
                                dealsRepository.saveDeal(deal);
                                currentDeal = deal;

                                final long availableBalance = userInfo.getAvailableBalance();
                                userInfo.setAvailableBalance(availableBalance - Long.parseLong(deal.getSum()));
                                userInfoRepository.updateUserInfo(userInfo);

                                OpenDealPopup openDealPopup = new OpenDealPopup();
                                Bundle bundle = new Bundle();
                                bundle.putString("mode", "trade");
                                openDealPopup.setArguments(bundle);
                                openDealPopup.show(getActivity().getSupportFragmentManager(), "openedDeal");
                            }
                        } catch (NumberFormatException e) {
                            // Any text that isn't a whole number ends here with a toast; every
                            // parse comes before saveDeal, so no deal is saved and the balance
                            // isn't changed.
                            Toast.makeText(getContext(), getResources().getString(R.string.numberFormatError), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // With TP/SL off, nothing is saved or charged here; the deal waits in
                        // currentDeal while MakeDealPopup is shown.
                        currentDeal = deal;
                        MakeDealPopup makeDealPopup = new MakeDealPopup();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isTrade", true);
                        makeDealPopup.setArguments(bundle);
                        makeDealPopup.show(getActivity().getSupportFragmentManager(), "makeDeal");
                    }

                } else {
                    sumInput.setBackground(getResources().getDrawable(R.drawable.trade_wrong_sum_background));
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is buy and tab 1 is sell; each sets its own indicator drawable, the
                // direction flag and the button label.
                if (tabLayout.getTabAt(0) == tab) {
                    tabLayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.trade_tub_up));
                    isBuy = true;
                    makeDealButton.setText(getResources().getString(R.string.buy));
                } else {
                    tabLayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.trade_tub_down));
                    isBuy = false;
                    makeDealButton.setText(getResources().getString(R.string.sell));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The starting tab follows isBuy as set by the constructor or the bundle.
        TabLayout.Tab tab;
        if (isBuy) {
            tab = tabLayout.getTabAt(0);
        } else {
            tab = tabLayout.getTabAt(1);
        }
        tabLayout.selectTab(tab);

        tpSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on shows the TP/SL block. It opens TradeDealEditPopup with
                // the current sum and the TP and SL TextViews that the deal click later parses. An
                // empty or unparsable sum only marks the field red and opens no popup.
                if (tpSwitch.isChecked()) {
                    tpTitle.setVisibility(View.INVISIBLE);
                    tpLayout.setVisibility(View.VISIBLE);

                    if (sumInput.getText().toString().isEmpty()) {
                        sumInput.setBackground(getResources().getDrawable(R.drawable.trade_wrong_sum_background));
                    } else {
                        sumInput.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));
                        try {
                            TradeDealEditPopup tradeDealEditPopup = new TradeDealEditPopup(tpContent, slContent,
                                    currencyId, Long.parseLong(sumInput.getText().toString()));
                            tradeDealEditPopup.show(getActivity().getSupportFragmentManager(), "editDeal");
                        } catch (NumberFormatException e) {
                            sumInput.setBackground(getResources().getDrawable(R.drawable.trade_wrong_sum_background));
                        }
                    }
                } else {
                    // Turning it off hides the block and shows the title again, but the TP and SL
                    // texts keep their values.
                    tpLayout.setVisibility(View.INVISIBLE);
                    tpTitle.setVisibility(View.VISIBLE);
                }
            }
        });

        return view;
    }

    public Deal getDeal() {
        return currentDeal;
    }

    /**
     * These view accessors return null before onCreateView has run.
     */
    public Button getMakeDealButton() {
        return makeDealButton;
    }

    public EditText getSumInput() {
        return sumInput;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public ConstraintLayout getTpLayout() {
        return tpLayout;
    }

    public SwitchCompat getTpSwitch() {
        return tpSwitch;
    }

    public TextView getTpTitle() {
        return tpTitle;
    }

    public void setDeal(Deal currentDeal) {
        this.currentDeal = currentDeal;
    }

    /**
     * The listeners read these fields each time they run, so a view set here is the one they use
     * from then on.
     */
    public void setMakeDealButton(Button makeDealButton) {
        this.makeDealButton = makeDealButton;
    }

    public void setSumInput(EditText sumInput) {
        this.sumInput = sumInput;
    }

    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void setTpLayout(ConstraintLayout tpLayout) {
        this.tpLayout = tpLayout;
    }

    public void setTpTitle(TextView tpTitle) {
        this.tpTitle = tpTitle;
    }
}
