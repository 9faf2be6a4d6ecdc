/*
 * Shows a dialog where the user may set a take-profit and a stop-loss for one deal, then either
 * confirm or discard it. The constructor used sets the mode through which of activity, currency,
 * tpAndSlTitle, countDealsView and lastFragment end up non-null. Together these decide whether
 * confirming subtracts the deal's sum from the available balance and whether cancelling deletes
 * the deal. onCreateView creates both repositories, finds the edit fields and wires every button
 * and switch, so onClick and the cancel handler depend on it having run. Confirming validates and
 * stores values through addTakeProfitAndStopLoss, adjusts the balance and deal count, then
 * dismisses; onDismiss may then hand control back to lastFragment and show an OpenDealPopup.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.ActivityMainBinding;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.popups.OpenDealPopup;

import java.util.List;
import java.util.Locale;

public class DealsDialogFragment extends DialogFragment
        implements View.OnClickListener {
    /**
     * Coin name given by the caller, turned into a ticker in onCreateView; unknown names are kept
     * as given. When it is empty and activity is non-null, confirming leaves the balance alone and
     * cancelling keeps the deal.
     */
    private String currency;
    private DealsRepository dealsRepository;
    private UserInfoRepository userInfoRepository;
    private final Deal currentDeal;
    private TextView countDealsView;
    private EditText takeProfitEdit;
    private EditText stopLossEdit;
    private FragmentActivity activity;
    /**
     * Set true when the install button is pressed and back to false by either cancel path;
     * onDismiss reads it to decide whether to show OpenDealPopup.
     */
    private boolean isNewDeal;
    private ConstraintLayout tpAndSlLayout;
    private SwitchCompat tpAndSlSwitch;
    private TextView tpAndSlTitle;
    private TextView takeProfitView;
    private TextView stopLossView;
    private Fragment lastFragment;
    private ActivityMainBinding binding;

    /**
     * Deal-count mode: activity stays null, so confirming subtracts the deal sum from the
     * available balance and refreshes countDealsView, and cancelling deletes the deal.
     */
    public DealsDialogFragment(Deal currentDeal, TextView countDealsView, Context context) {
        this.currentDeal = currentDeal;
        this.countDealsView = countDealsView;
        dealsRepository = new DealsRepositoryImpl(context);
        currency = "";
        isNewDeal = false;
    }

    /**
     * TP/SL mode for a deal that is already open: a non-null tpAndSlTitle means neither confirm
     * nor cancel touches the balance or deletes the deal, and cancelling unchecks tpAndSlSwitch.
     * dealsRepository is only created later, in onCreateView.
     */
    public DealsDialogFragment(Deal currentDeal, FragmentActivity activity, ConstraintLayout tpAndSlLayout, SwitchCompat tpAndSlSwitch, TextView tpAndSlTitle, TextView takeProfitView, TextView stopLossView) {
        this.currentDeal = currentDeal;
        this.tpAndSlTitle = tpAndSlTitle;
        this.tpAndSlLayout = tpAndSlLayout;
        this.takeProfitView = takeProfitView;
        this.stopLossView = stopLossView;
        this.tpAndSlSwitch = tpAndSlSwitch;
        this.activity = activity;
        this.currency = "";
    }

    /**
     * With activity set and currency empty, confirming only stores TP/SL and cancelling keeps the
     * deal.
     */
    public DealsDialogFragment(Deal currentDeal, FragmentActivity activity) {
        this.currentDeal = currentDeal;
        this.activity = activity;
        this.dealsRepository = new DealsRepositoryImpl(activity.getApplicationContext());
        this.currency = "";
    }

    /**
     * With a non-empty currency, confirming subtracts the deal sum and cancelling deletes the
     * deal; with an empty one it acts like the two-argument activity constructor. Only this
     * constructor sets lastFragment, which onDismiss uses.
     */
    public DealsDialogFragment(Deal currentDeal, FragmentActivity activity, String currency, Fragment lastFragment) {
        this.currentDeal = currentDeal;
        this.activity = activity;
        this.dealsRepository = new DealsRepositoryImpl(activity.getApplicationContext());
        this.currency = currency;
        this.lastFragment = lastFragment;
    }

    /**
     * The system rebuilds a shown dialog (on rotation) through this constructor, without the deal
     * and views it was given; it then closes.
     */
    public DealsDialogFragment() {
        this.currentDeal = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (currentDeal == null) {
            dismiss();
        }
    }

    /**
     * Install button handler with four branches: both fields filled, only take-profit, only
     * stop-loss, and neither. An empty field is passed to the helper as "0" so its check is
     * skipped. A rejected value returns before dismiss, leaving the dialog open with the field
     * marked.
     */
    @Override
    public void onClick(View view) {
        Long newBalance;
        // Set before validation, so it stays true when a value is rejected and the dialog stays
        // open.
        isNewDeal = true;
        if (!takeProfitEdit.getText().toString().isEmpty() && !stopLossEdit.getText().toString().isEmpty()) {
            UserInfo userInfo = userInfoRepository.getUserInfo();
            Long balance = userInfo.getAvailableBalance();
            String errorTPandSL = addTakeProfitAndStopLoss(takeProfitEdit.getText().toString(), stopLossEdit.getText().toString());
            if (errorTPandSL.equals("wrong")) {
                return;
            }
            // On success the helper returns the deal's sum, which is the amount subtracted below.
            newBalance = Long.parseLong(errorTPandSL);
            // Launched from an activity with no currency, or setting TP/SL on an open deal (its sum
            // was taken when it opened), the balance is left as is. Otherwise the deal sum is
            // subtracted, e.g. available 1000, sum 200 gives 800.
            if ((activity != null && currency.isEmpty()) || tpAndSlTitle != null) {

            } else {
                userInfo.setAvailableBalance(balance - newBalance);
                userInfoRepository.updateUserInfo(userInfo);
            }
            // Only the deal-count constructor sets countDealsView; the label shows how many stored
            // deals have the default mode, e.g. three default and two other deals show 3.
            if (countDealsView != null) {
                List<Deal> deals = dealsRepository.getAll();
                int countDefault = 0;
                for (Deal deal : deals) {
                    if (deal.getMode().equals(getResources().getString(R.string.defaultDeals))) {
                        countDefault++;
                    }
                }
                countDealsView.setText(String.valueOf(countDefault));
            }
        } else if (!takeProfitEdit.getText().toString().isEmpty()) {
            UserInfo userInfo = userInfoRepository.getUserInfo();
            Long balance = userInfo.getAvailableBalance();
            // The stop-loss argument is "0", so only the take-profit check runs and only
            // take-profit is stored.
            String errorTP = addTakeProfitAndStopLoss(takeProfitEdit.getText().toString(), "0");
            if (errorTP.equals("wrong")) {
                return;
            }
            newBalance = Long.parseLong(errorTP);
            if ((activity != null && currency.isEmpty()) || tpAndSlTitle != null) {

            } else {
                userInfo.setAvailableBalance(balance - newBalance);
                userInfoRepository.updateUserInfo(userInfo);
            }
            if (countDealsView != null) {
                List<Deal> deals = dealsRepository.getAll();
                int countDefault = 0;
                for (Deal deal : deals) {
                    if (deal.getMode().equals(getResources().getString(R.string.defaultDeals))) {
                        countDefault++;
                    }
                }
                countDealsView.setText(String.valueOf(countDefault));
            }
        } else if (!stopLossEdit.getText().toString().isEmpty()) {
            UserInfo userInfo = userInfoRepository.getUserInfo();
            Long balance = userInfo.getAvailableBalance();
            // The take-profit argument is "0", so only the stop-loss check runs and only stop-loss
            // is stored.
            String errorSL = addTakeProfitAndStopLoss("0", stopLossEdit.getText().toString());
            if (errorSL.equals("wrong")) {
                return;
            }
            newBalance = Long.parseLong(errorSL);
            if ((activity != null && currency.isEmpty()) || tpAndSlTitle != null) {

            } else {
                userInfo.setAvailableBalance(balance - newBalance);
                userInfoRepository.updateUserInfo(userInfo);
            }
            if (countDealsView != null) {
                List<Deal> deals = dealsRepository.getAll();
                int countDefault = 0;
                for (Deal deal : deals) {
                    if (deal.getMode().equals(getResources().getString(R.string.defaultDeals))) {
                        countDefault++;
                    }
                }
                countDealsView.setText(String.valueOf(countDefault));
            }
        } else {
            UserInfo userInfo = userInfoRepository.getUserInfo();
            Long balance = userInfo.getAvailableBalance();
            // With both fields empty nothing is validated or stored, but the sum still comes back,
            // so modes that subtract still reduce the balance. Unlike the other branches, the
            // count label is not refreshed here.
            String errorNothing = addTakeProfitAndStopLoss("0", "0");
            if (errorNothing.equals("wrong")) {
                return;
            }
            newBalance = Long.parseLong(errorNothing);
            if ((activity != null && currency.isEmpty()) || tpAndSlTitle != null) {

            } else {
                userInfo.setAvailableBalance(balance - newBalance);
                userInfoRepository.updateUserInfo(userInfo);
            }
        }
        // Reached only after validation passed; dismiss leads to onDismiss, not onCancel.
        dismiss();
    }

    /**
     * Returns "wrong" if a set value is out of range, otherwise the deal sum as a string. A
     * parameter only decides whether a check runs; the values checked and stored come from the
     * edit fields. Non-numeric text or values beyond int range are marked wrong like any other
     * out-of-range value.
     */
    private String addTakeProfitAndStopLoss(String takeProfit, String stopLoss) {
        // Stays empty unless a check fails. Both checks run before returning, so each field's
        // background shows its own result.
        String error = "";
        // The setters below act on this Deal built from currentDeal, and it is what updateDeal
        // receives; currentDeal is only read for the returned sum.
        Deal deal = new Deal(currentDeal);
        // An argument of "0" counts as unset, so a typed 0 is neither checked nor stored.
        if (!takeProfit.isEmpty() && !takeProfit.equals("0")) {
            boolean takeProfitValid;
            try {
                // Take-profit must lie strictly between the sum and twice the sum: for sum 200,
                // values 201 to 399 pass, while 200 or 400 fail.
                takeProfitValid = Integer.parseInt(takeProfitEdit.getText().toString()) < Integer.parseInt(deal.getSum()) * 2 && Integer.parseInt(takeProfitEdit.getText().toString()) > Integer.parseInt(deal.getSum());
            } catch (NumberFormatException e) {
                takeProfitValid = false;
            }
            if (takeProfitValid) {
                takeProfitEdit.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));
            } else {
                takeProfitEdit.setBackground(getResources().getDrawable(R.drawable.tp_sl_wrong_background));
                error = "wrong";
            }
        }
        if (!stopLoss.isEmpty() && !stopLoss.equals("0")) {
            boolean stopLossValid;
            try {
                // Stop-loss must be below the sum minus 1: for sum 200, 198 passes and 199 fails.
                stopLossValid = Integer.parseInt(stopLossEdit.getText().toString()) < Integer.parseInt(deal.getSum()) - 1;
            } catch (NumberFormatException e) {
                stopLossValid = false;
            }
            if (stopLossValid) {
                stopLossEdit.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));
            } else {
                stopLossEdit.setBackground(getResources().getDrawable(R.drawable.tp_sl_wrong_background));
                error = "wrong";
            }
        }
        if (!error.isEmpty()) {
            return error;
        }
        // Stores only the values whose checks ran; with neither set, no update is made.
        if (!takeProfit.isEmpty() && !takeProfit.equals("0") && !stopLoss.isEmpty() && !stopLoss.equals("0")) {
            deal.setTakeProfit(takeProfitEdit.getText().toString());
            deal.setStopLoss(stopLossEdit.getText().toString());
            dealsRepository.updateDeal(deal);

        } else if (!takeProfit.isEmpty() && !takeProfit.equals("0")) {
            deal.setTakeProfit(takeProfitEdit.getText().toString());
            dealsRepository.updateDeal(deal);
        } else if (!stopLoss.isEmpty() && !stopLoss.equals("0")) {
            deal.setStopLoss(stopLossEdit.getText().toString());
            dealsRepository.updateDeal(deal);
        }

        return currentDeal.getSum();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {

        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Runs when the dialog is cancelled, such as by back press, not when the cancel button calls
     * dismiss, so it repeats that button's cleanup. Outside the activity-without-currency and
     * TP/SL modes, the deal is deleted by its open timestamp.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        isNewDeal = false;
        if (!(activity != null && currency.isEmpty()) && tpAndSlTitle == null) {
            dealsRepository.deleteDeal(currentDeal.getOpenTimeStamp());
        }
        if (tpAndSlSwitch != null) {
            tpAndSlSwitch.setChecked(false);
        }
    }

    /**
     * Runs after every dismissal, cancels included. When lastFragment is set, it is handed with
     * the activity's fragment manager to ProfileFragment.replacingFragment. A confirmed deal then
     * opens OpenDealPopup, and the cast requires the host to be MainActivity.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (lastFragment != null) {
            ProfileFragment.replacingFragment(lastFragment, activity.getSupportFragmentManager());
            if (isNewDeal) {
                OpenDealPopup openDealPopup = new OpenDealPopup(currentDeal, ((MainActivity) getActivity()).getBinding());
                openDealPopup.show(getActivity().getSupportFragmentManager(), "openedDeal");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deal_dialog, null);
        // Changes the default locale for the whole process, not only this dialog.
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        Dialog dialog = getDialog();
        // Drops the title bar and clears the window background so only the inflated layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // Replaces any repository set by a constructor; userInfoRepository exists only after this
        // runs.
        dealsRepository = new DealsRepositoryImpl(getContext());
        userInfoRepository = new UserInfoRepositoryImpl(getContext());
        View installButton;
        View cancelButton;
        TextView currencyView = view.findViewById(R.id.currency);
        takeProfitEdit = view.findViewById(R.id.takeProfitEdit);
        stopLossEdit = view.findViewById(R.id.stopLossEdit);
        SwitchCompat takeProfitSwitch = view.findViewById(R.id.takeProfitSwitch);
        SwitchCompat stopLossSwitch = view.findViewById(R.id.stopLossSwitch);
        // Both edit fields start locked, and their switches unlock them.
        takeProfitEdit.setClickable(false);
        takeProfitEdit.setFocusable(false);
        stopLossEdit.setClickable(false);
        stopLossEdit.setFocusable(false);
        // Maps known coin names to tickers, e.g. "bitcoin" becomes "BTC". Any other value, empty
        // included, is kept, so the empty-currency checks still hold afterwards.
        switch (currency) {
            case "ethereum":
                currency = "ETH";
                break;
            case "cardano":
                currency = "ADA";
                break;
            case "bitcoin":
                currency = "BTC";
                break;
            case "dogecoin":
                currency = "DOGE";
                break;
            case "solana":
                currency = "SOL";
                break;
            case "neo":
                currency = "NEO";
                break;
        }
        currencyView.setText(currency);
        installButton = view.findViewById(R.id.installButton);
        installButton.setOnClickListener(this);
        cancelButton = view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isNewDeal = false;
                // Same rule as onCancel: the deal is deleted unless activity is set with no
                // currency or this is TP/SL mode. The handler ends with dismiss, so onCancel does
                // not run for this button.
                if (activity != null && currency.isEmpty()) {

                } else if (tpAndSlTitle == null) {
                    dealsRepository.deleteDeal(currentDeal.getOpenTimeStamp());
                }
                if (tpAndSlSwitch != null) {
                    tpAndSlSwitch.setChecked(false);
                }
                dismiss();
            }
        });

        takeProfitSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Flips the field between locked and editable based on its current focusability;
                // the checked value b is not read.
                if (takeProfitEdit.isFocusable()) {
                    takeProfitEdit.setClickable(false);
                    takeProfitEdit.setFocusable(false);
                    takeProfitEdit.setFocusableInTouchMode(false);
                } else {
                    takeProfitEdit.setClickable(true);
                    takeProfitEdit.setFocusable(true);
                    takeProfitEdit.setFocusableInTouchMode(true);
                }
            }
        });

        stopLossSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same toggling as above, applied to the stop-loss field.
                if (stopLossEdit.isFocusable()) {
                    stopLossEdit.setClickable(false);
                    stopLossEdit.setFocusable(false);
                    stopLossEdit.setFocusableInTouchMode(false);
                } else {
                    stopLossEdit.setClickable(true);
                    stopLossEdit.setFocusable(true);
                    stopLossEdit.setFocusableInTouchMode(true);
                }
            }
        });

        return view;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
