/*
 * Builds the order form for a tournament deal on one currency, starting from the currency id,
 * price, buy/sell side and week/month flag taken from the arguments or the constructor. The
 * multiplier spinner, the buy/sell tabs and the take-profit/stop-loss switch set up state that the
 * make-deal button reads on each click. The click checks the sum against the user's available
 * balance and builds a Deal. If the switch is on and both limits pass, it saves the deal, debits
 * the balance and shows OpenDealPopup; otherwise it keeps the deal in currentDeal and shows
 * MakeDealPopup. Turning the switch on opens TradeDealEditPopup with the two limit labels, whose
 * "$"-prefixed text the click later parses.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.content.res.Resources;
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

public class TournamentInnerFragment extends Fragment {
    private Spinner multiSpinner;
    private EditText multiInput, sumInput;
    private Button makeDealButton;
    private TextView commission, tpContent, slContent, tpTitle;
    private SwitchCompat tpSwitch;
    private TabLayout tabLayout;
    private ConstraintLayout tpLayout;
    private DealsRepository dealsRepository;
    /**
     * Last deal the button built, whether it was saved or handed to MakeDealPopup; it stays null
     * until the first click that passes the sum check, and other code can read or replace it
     * through getDeal and setDeal.
     */
    private Deal currentDeal;

    /**
     * These start from the four-argument constructor and are overwritten in onCreateView when
     * arguments exist; the tab listener also rewrites isBuy.
     */
    private String currencyId, currencyPrice;
    private boolean isBuy, isWeek;

    public TournamentInnerFragment() {
        // Required empty public constructor
    }

    /**
     * Points at the fragment whose view was created most recently, so other classes can reach it
     * without holding a strong reference that would keep it alive.
     */
    public static WeakReference<TournamentInnerFragment> instance;

    /**
     * Values set here live only in this object, so a fragment rebuilt through the empty
     * constructor gets them only from the "curId", "price", "isBuy" and "isWeek" arguments.
     */
    public TournamentInnerFragment(String curId, String curPrice, boolean isBuy, boolean isWeek) {
        this.currencyId = curId;
        this.currencyPrice = curPrice;
        this.isBuy = isBuy;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tourn_inner, container, false);
        Bundle fragmentArgs = getArguments();
        // Changes the default locale for the whole process, so every later locale-dependent
        // formatting uses English.
        Locale.setDefault(Locale.ENGLISH);

        // Arguments win over constructor values; getBoolean gives false for a missing key, so a
        // missing "isBuy" means sell and a missing "isWeek" means month.
        if (fragmentArgs != null) {
            currencyId = fragmentArgs.getString("curId");
            currencyPrice = fragmentArgs.getString("price");
            isBuy = fragmentArgs.getBoolean("isBuy");
            isWeek = fragmentArgs.getBoolean("isWeek");
        }

        instance = new WeakReference<>(this);

        ChartConstraintProvider chartConstraintProvider = new ChartConstraintProvider();
        dealsRepository = new DealsRepositoryImpl(getContext());
        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());

        tpSwitch = view.findViewById(R.id.tourn_tp_switch);
        sumInput = view.findViewById(R.id.tourn_input_sum);
        multiInput = view.findViewById(R.id.tourn_input_multi);
        multiSpinner = view.findViewById(R.id.tourn_multi_spinner);
        commission = view.findViewById(R.id.tourn_commission_content);
        makeDealButton = view.findViewById(R.id.tourn_make_deal_button);
        tabLayout = view.findViewById(R.id.tourn_tab_layout);
        tpLayout = view.findViewById(R.id.tourn_tp_layout);
        tpTitle = view.findViewById(R.id.tourn_tp_title);
        tpContent = view.findViewById(R.id.tourn_tp_content);
        slContent = view.findViewById(R.id.tourn_sl_content);

        // The multiplier field can't be focused or typed into, so its text comes only from the
        // spinner or from the "13" default set on click.
        multiInput.setClickable(false);
        multiInput.setFocusable(false);
        multiInput.setFocusableInTouchMode(false);

        ArrayAdapter<String> multiAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item,
                chartConstraintProvider.getMultiplierList());

        multiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        multiSpinner.setAdapter(multiAdapter);
        multiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the chosen multiplier into the input and clears the spinner's own shown
                // item, so the value appears only once; view can be null, hence the check.
                multiInput.setText(multiSpinner.getSelectedItem().toString());
                if (view != null) {
                    ((TextView) view).setText(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        makeDealButton.setOnClickListener(v -> {
            // Read at each click: deals opened since (here or in MakeDealPopup) changed it.
            UserInfo currentUserInfo = userInfoRepository.getUserInfo();
            // Empty fields get the defaults 100 and 13 written back into the inputs before the
            // checks run.
            if (sumInput.getText().length() == 0)
                sumInput.setText("100");

            if (multiInput.getText().length() == 0)
                multiInput.setText("13");

            // The length check runs first, and && stops before parsing a longer string; the sum
            // must then be between 50 and the available balance. For example, with balance 500,
            // "600" fails and the field gets the wrong-sum background.
            if (sumInput.getText().length() <= 9 && Long.parseLong(sumInput.getText().toString()) >= 50 &&
                    Long.parseLong(sumInput.getText().toString()) <= currentUserInfo.getAvailableBalance()) {
                sumInput.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));

                // Limit labels read like "$120", so dropping the first character gives "120";
                // exactly "$0" becomes "0".
                String takeText = tpContent.getText().equals("$0") ? "0" : String.valueOf(tpContent.getText()).substring(1);
                String stopText = slContent.getText().equals("$0") ? "0" : String.valueOf(slContent.getText()).substring(1);
                String positionState = isBuy ? getResources().getString(R.string.longPosition) : getResources().getString(R.string.shortPosition);
                String dealType = isWeek ? getResources().getString(R.string.weekDeals) : getResources().getString(R.string.monthDeals);

                // The timestamp comes from the current time, and the price is the one captured
                // when the fragment was made. The multiplier comes from the spinner, not from
                // multiInput.
                Deal tempDeal = new Deal(currencyId,
                        sumInput.getText().toString(),
                        String.valueOf(System.currentTimeMillis()),
                        takeText, stopText,
                        currencyPrice,
                        multiSpinner.getSelectedItem().toString(),
                        "1.95",
                        getResources().getString(R.string.openDeal),
                        positionState,
                        dealType);

                // With the switch on, the deal is saved only if both checks pass. For sum 100,
                // take profit must be 101–199 and stop loss 0–99. Any failure opens
                // MakeDealPopup once.
                if (tpSwitch.isChecked()) {
                    try {
                        boolean checkTP = false, checkSL = false;

                        // Take profit must be strictly between the sum and twice the sum; with sum
                        // 100, 150 passes and 100 or 200 fail.
                        if (!takeText.isEmpty() && Long.parseLong(takeText) > Long.parseLong(sumInput.getText().toString())
                                && Long.parseLong(takeText) < Long.parseLong(sumInput.getText().toString()) * 2) {
                            tempDeal.setTakeProfit(takeText);
                            checkTP = true;
                        } else {
                            currentDeal = tempDeal;
                            MakeDealPopup makeDealPopup = new MakeDealPopup();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isTrade", false);
                            makeDealPopup.setArguments(bundle);
                            makeDealPopup.show(getActivity().getSupportFragmentManager(), "makeDeal");
                        }

                        // Stop loss must be strictly below the sum; with sum 100, 99 passes and
                        // 100 fails.
                        if (!stopText.isEmpty() && Long.parseLong(stopText) < Long.parseLong(sumInput.getText().toString())) {
                            tempDeal.setStopLoss(stopText);
                            checkSL = true;
                        } else if (checkTP) {
                            currentDeal = tempDeal;
                            MakeDealPopup makeDealPopup = new MakeDealPopup();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isTrade", false);
                            makeDealPopup.setArguments(bundle);
                            makeDealPopup.show(getActivity().getSupportFragmentManager(), "makeDeal");
                        }

                        // Saves the deal, then debits the balance by the sum: a balance of 500
                        // with sum 100 is stored as 400.
                        if (checkTP && checkSL) {
                            dealsRepository.saveDeal(tempDeal);

                            currentDeal = tempDeal;

                            long cash = currentUserInfo.getAvailableBalance();
                            cash -= Long.parseLong(currentDeal.getSum());

                            currentUserInfo.setAvailableBalance(cash);
                            userInfoRepository.updateUserInfo(currentUserInfo);

                            OpenDealPopup openDealPopup = new OpenDealPopup();
                            Bundle bundle = new Bundle();
                            bundle.putString("mode", "tournament");
                            openDealPopup.setArguments(bundle);
                            openDealPopup.show(getActivity().getSupportFragmentManager(), "openedDeal");
                        }
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), getResources().getString(R.string.numberFormatError), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // With the switch off, the limits are not checked here; the deal waits in
                    // currentDeal for MakeDealPopup.
                    currentDeal = tempDeal;
                    MakeDealPopup makeDealPopup = new MakeDealPopup();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isTrade", false);
                    makeDealPopup.setArguments(bundle);
                    makeDealPopup.show(getActivity().getSupportFragmentManager(), "makeDeal");
                }
            } else {
                // Marks the sum as invalid; no deal is built and currentDeal is left as it was.
                sumInput.setBackground(getResources().getDrawable(R.drawable.trade_wrong_sum_background));
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is buy and any other tab is sell; the indicator, button label and isBuy
                // change together, so the next deal takes the side shown.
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

        // The listener is added first, so a tab change here goes through onTabSelected and brings
        // the indicator and label in line with isBuy.
        TabLayout.Tab tub = isBuy ? tabLayout.getTabAt(0) : tabLayout.getTabAt(1);
        tabLayout.selectTab(tub);

        tpSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Opening the edit popup needs a numeric sum, which it receives along with the two
                // limit labels it fills; if the sum is missing or not numeric, only the sum is
                // marked invalid and the switch stays on.
                if (tpSwitch.isChecked()) {
                    tpTitle.setVisibility(View.INVISIBLE);
                    tpLayout.setVisibility(View.VISIBLE);

                    if (sumInput.getText().toString().isEmpty()) {
                        sumInput.setBackground(getResources().getDrawable(R.drawable.trade_wrong_sum_background));
                    } else {
                        sumInput.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));

                        try {
                            TradeDealEditPopup dealEditPopup = new TradeDealEditPopup(tpContent,
                                    slContent,
                                    currencyId,
                                    Long.parseLong(sumInput.getText().toString()));
                            dealEditPopup.show(getActivity().getSupportFragmentManager(), "editDeal");
                        } catch (NumberFormatException e) {
                            sumInput.setBackground(getResources().getDrawable(R.drawable.trade_wrong_sum_background));
                        }
                    }
                } else {
                    // The limit labels keep their text, but the click ignores them while the
                    // switch is off.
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

    public void setDeal(Deal deal) {
        currentDeal = deal;
    }
}
