/*
 * Collects take-profit and stop-loss limits for a trade that is still being set up and checks them
 * against the trade's sum. The results go as "$" text into two views supplied by the caller;
 * nothing is saved here. onViewCreated shows the currency pair for currencyId and lets each switch
 * lock or unlock its input field. On Install it checks both fields and marks failures red. Only
 * when both pass are the two views written and the popup closed. If the system rebuilds the popup
 * without those views, onCreate closes it at once.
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
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.utils.ChartConstraintProvider;

import java.util.Locale;

public class TradeDealEditPopup extends DialogFragment {

    /**
     * Currency id, shown as a pair name through ChartConstraintProvider's map.
     */
    private String currencyId;
    /**
     * The trade amount that both limits are measured against.
     */
    private Long sum;
    /**
     * Caller-owned view that receives the accepted take-profit text; it is null only when built
     * through the no-argument constructor.
     */
    private final TextView takeProfitView;
    private final TextView stopLossView;

    /**
     * The constructor the callers use, which sets the two target views. sum is unboxed in the
     * comparisons below and must be non-null.
     */
    public TradeDealEditPopup(TextView takeProfitView, TextView stopLossView, String currencyId, Long sum) {
        this.takeProfitView = takeProfitView;
        this.stopLossView = stopLossView;
        this.currencyId = currencyId;
        this.sum = sum;
    }

    /**
     * The system rebuilds a shown popup (on rotation) through this constructor, without the
     * caller's views; it then closes.
     */
    public TradeDealEditPopup() {
        this(null, null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (takeProfitView == null) {
            // The view fields are final and cannot be set later, so a rebuilt popup closes rather
            // than show a form with nowhere to write.
            dismiss();
        }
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

        // Both fields stay locked until their switch is toggled.
        takeProfitValue.setClickable(false);
        takeProfitValue.setFocusable(false);
        stopLossValue.setClickable(false);
        stopLossValue.setFocusable(false);

        stopLoss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The field's state flips on each change, decided by its current focusability
                // rather than by isChecked.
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

        currencyPair.setText(CurrencyInformationApi.currencyNameConverter(new ChartConstraintProvider().getCurrencyPairMap(), currencyId));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchecked switch leaves its flag true, so it never blocks Install.
                boolean isValidTakeProfit = true;
                boolean isValidStopLoss = true;

                // When a switch is off, its result stays "$0". An accepted value becomes "$"
                // followed by the digits, e.g. "$150".
                String takeProfitResult = "$0";
                String stopLossResult = "$0";

                if (takeProfit.isChecked()) {
                    String takeProfitString = takeProfitValue.getText().toString();
                    // Take-profit must be strictly between sum and twice sum; with sum 100, 101 to
                    // 199 pass. Empty text, and text of more than 18 digits that a long may not
                    // hold, are checked first so parseLong never sees them.
                    if (takeProfitString.isEmpty() || takeProfitString.length() > 18 || Long.parseLong(takeProfitString) <= sum
                            || Long.parseLong(takeProfitString) >= sum * 2) {
                        takeProfitValue.setBackground(getResources().getDrawable(R.drawable.tp_sl_wrong_background));
                        isValidTakeProfit = false;
                    } else {
                        takeProfitResult = "$" + takeProfitString;
                        takeProfitValue.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));
                    }
                }

                if (stopLoss.isChecked()) {
                    String stopLossString = stopLossValue.getText().toString();
                    // Stop-loss must be strictly between 0 and the sum; with sum 100, 1 to 99 pass
                    // while 0 and 100 fail.
                    if (stopLossString.isEmpty() || stopLossString.length() > 18 || Long.parseLong(stopLossString) >= sum
                            || Long.parseLong(stopLossString) <= 0) {
                        stopLossValue.setBackground(getResources().getDrawable(R.drawable.tp_sl_wrong_background));
                        isValidStopLoss = false;
                    } else {
                        stopLossResult = "$" + stopLossString;
                        stopLossValue.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));
                    }
                }

                // Both views are written together, so a switch that is off on this press resets
                // its view to "$0", even if an earlier press set a value.
                if (isValidTakeProfit && isValidStopLoss) {
                    takeProfitView.setText(takeProfitResult);
                    stopLossView.setText(stopLossResult);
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

        // Shares its layout with the deal-editing popup, so the view ids looked up above must
        // exist in fragment_deal_dialog.
        return inflater.inflate(R.layout.fragment_deal_dialog, null);

    }
}
