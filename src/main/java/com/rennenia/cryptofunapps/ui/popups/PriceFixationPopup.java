/*
 * Lets the user set take-profit and stop-loss limits on an existing deal and saves them.
 * onCreateView styles the dialog and takes the deal to edit from DealViewAdapter's shared
 * instance. onViewCreated shows the deal's currency pair, lets each switch lock or unlock its
 * input field, and checks the entered values against the deal's sum when Install is pressed. A
 * value that fails turns its field red and keeps the popup open. Once both values pass, they are
 * written into the deal object and saved through DealsRepositoryImpl.
 */
package com.rennenia.cryptofunapps.ui.popups;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.ui.adapters.DealViewAdapter;
import com.rennenia.cryptofunapps.utils.ChartConstraintProvider;

import java.util.Locale;

public class PriceFixationPopup extends DialogFragment {

    /**
     * The deal being edited; onCreateView replaces it with the adapter's current deal, and a
     * successful install changes this object in place before saving it.
     */
    private Deal currentDeal;

    public PriceFixationPopup(Deal currentDeal) {
        this.currentDeal = currentDeal;
    }

    public PriceFixationPopup() {
    }

    @Override
    public @NonNull CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SwitchCompat takeProfit = view.findViewById(R.id.takeProfitSwitch);
        SwitchCompat stopLoss = view.findViewById(R.id.stopLossSwitch);
        EditText takeProfitValue = view.findViewById(R.id.takeProfitEdit);
        EditText stopLossValue = view.findViewById(R.id.stopLossEdit);
        Button installButton = view.findViewById(R.id.installButton);
        Button cancelButton = view.findViewById(R.id.cancelButton);

        TextView currencyPair = view.findViewById(R.id.currency);

        // Both fields start locked, and their switch's listener unlocks them.
        takeProfitValue.setClickable(false);
        takeProfitValue.setFocusable(false);
        stopLossValue.setClickable(false);
        stopLossValue.setFocusable(false);

        stopLoss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Flips the field on every change by reading its current focusability rather than
                // isChecked, so field and switch stay in step only while every toggle passes
                // through this listener.
                if (stopLossValue.isFocusable()){
                    stopLossValue.setClickable(false);
                    stopLossValue.setFocusable(false);
                    stopLossValue.setFocusableInTouchMode(false);
                } else {
                    stopLossValue.setClickable(true);
                    stopLossValue.setFocusable(true);
                    stopLossValue.setFocusableInTouchMode(true);
                }
            }
        });

        takeProfit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (takeProfitValue.isFocusable()){
                    takeProfitValue.setClickable(false);
                    takeProfitValue.setFocusable(false);
                    takeProfitValue.setFocusableInTouchMode(false);
                } else {
                    takeProfitValue.setClickable(true);
                    takeProfitValue.setFocusable(true);
                    takeProfitValue.setFocusableInTouchMode(true);
                }
            }
        });

        // Maps the deal's currency id to its display name through the chart's currency pair map.
        currencyPair.setText(CurrencyInformationApi.currencyNameConverter(new ChartConstraintProvider().getCurrencyPairMap(), currentDeal.getCurrency()));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each flag starts true, so a switch left off counts as valid; with both off,
                // Install saves the deal unchanged and closes.
                boolean isValidTakeProfit = true;
                boolean isValidStopLoss = true;

                // Take-profit must be strictly above the deal's sum and strictly below twice the
                // sum, both read as whole numbers; with sum "100", 101 to 199 pass while 100 and
                // 200 fail.
                if (takeProfit.isChecked()) {
                    String takeProfitString = takeProfitValue.getText().toString();
                    if (takeProfitString.isEmpty() || Long.parseLong(takeProfitString) <= Long.parseLong(currentDeal.getSum())
                            || Long.parseLong(takeProfitString) >= Long.parseLong(currentDeal.getSum()) * 2) {
                        // Both checks run on every press, so each enabled field gets its red or
                        // normal background each time.
                        takeProfitValue.setBackground(getResources().getDrawable(R.drawable.tp_sl_wrong_background));
                        isValidTakeProfit = false;
                    } else {
                        takeProfitValue.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));
                    }
                }

                if (stopLoss.isChecked()) {
                    String stopLossString = stopLossValue.getText().toString();
                    // Stop-loss has only an upper bound here: with sum "100", 99 and 0 pass and
                    // 100 fails.
                    if (stopLossString.isEmpty() || Long.parseLong(stopLossString) >= Long.parseLong(currentDeal.getSum())) {
                        stopLossValue.setBackground(getResources().getDrawable(R.drawable.tp_sl_wrong_background));
                        isValidStopLoss = false;
                    } else {
                        stopLossValue.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));
                    }
                }

                // The deal is changed in memory, persisted and the dialog closed only when both
                // checks pass.
                if (isValidTakeProfit && isValidStopLoss) {
                    // The raw digits are stored without a currency sign; a field whose switch is
                    // off leaves the deal's existing value as it was.
                    if (takeProfit.isChecked()) currentDeal.setTakeProfit(takeProfitValue.getText().toString());
                    if (stopLoss.isChecked()) currentDeal.setStopLoss(stopLossValue.getText().toString());
                    // A new repository is built from the fragment's context on each successful
                    // press.
                    DealsRepositoryImpl dealsRepository = new DealsRepositoryImpl(getContext());
                    dealsRepository.updateDeal(currentDeal);
                    dismiss();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Same dialog setup as the other popups: English default locale, transparent frameless
        // window, not cancellable.
        Locale.setDefault(Locale.ENGLISH);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);

        // Runs before onViewCreated reads currentDeal, so DealViewAdapter.instance must hold the
        // adapter with the selected deal by then.
        currentDeal = DealViewAdapter.instance.get().getCurrentDeal();

        return inflater.inflate(R.layout.fragment_deal_dialog, null);

    }
}
