/*
 * Lets the user add optional take-profit and stop-loss limits to a pending deal and then opens it.
 * The deal comes from the constructor or, when the "isTrade" argument is present, from
 * TradeInnerFragment or TournamentInnerFragment in onCreateView. onViewCreated then shows the
 * deal's currency name and wires the switches and buttons. Pressing install checks the limits
 * against the deal sum, saves the deal and takes the sum off the available balance. It then
 * dismisses this popup and shows OpenDealPopup in "make_deal" mode, which reads the deal back
 * through the static instance reference.
 */
package com.rennenia.cryptofunapps.ui.popups;

import android.content.DialogInterface;
import android.graphics.Color;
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
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.fragments.TournamentInnerFragment;
import com.rennenia.cryptofunapps.ui.fragments.TradeInnerFragment;
import com.rennenia.cryptofunapps.utils.ChartConstraintProvider;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Objects;

public class MakeDealPopup extends DialogFragment
{
    /**
     * Set in onCreateView so OpenDealPopup can reach getCurrentDeal; the weak reference does not
     * keep a dismissed popup alive, so get() may return null.
     */
    public static WeakReference<MakeDealPopup> instance;

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Deal being configured; the limit setters change it in place before it is saved.
     */
    private Deal currentDeal;

    public MakeDealPopup(Deal deal){
        this.currentDeal = deal;
    }

    public MakeDealPopup() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final SwitchCompat takeProfitSwitch = view.findViewById(R.id.takeProfitSwitch);
        final SwitchCompat stopLossSwitch = view.findViewById(R.id.stopLossSwitch);

        final EditText takeProfitEdit = view.findViewById(R.id.takeProfitEdit);
        final EditText stopLossEdit = view.findViewById(R.id.stopLossEdit);

        final Button installButton = view.findViewById(R.id.installButton);
        final Button cancelButton = view.findViewById(R.id.cancelButton);

        final TextView currency = view.findViewById(R.id.currency);

        // Both limit fields start read-only; each switch listener unlocks its own field.
        takeProfitEdit.setClickable(false);
        takeProfitEdit.setFocusable(false);

        stopLossEdit.setClickable(false);
        stopLossEdit.setFocusable(false);

        stopLossSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener ignores the checked flag and flips the field's current focusable
                // state on each change, so field and switch match only if they start matched,
                // read-only with the switch off.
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

        takeProfitSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(takeProfitEdit.isFocusable()){
                    takeProfitEdit.setClickable(false);
                    takeProfitEdit.setFocusable(false);
                    takeProfitEdit.setFocusableInTouchMode(false);
                }
                else{
                    takeProfitEdit.setClickable(true);
                    takeProfitEdit.setFocusable(true);
                    takeProfitEdit.setFocusableInTouchMode(true);
                }
            }

        });

        ChartConstraintProvider chartConstraintProvider = new ChartConstraintProvider();

        String currencyName = "";

        // Without a deal the popup dismisses itself, and the currency label is left empty.
        if (this.currentDeal == null){
            dismiss();

        } else{
            // Turns the deal's currency value into the name shown, using the currency pair map
            // from ChartConstraintProvider.
            currencyName = CurrencyInformationApi.currencyNameConverter(
                    chartConstraintProvider.getCurrencyPairMap(),
                    this.currentDeal.getCurrency()
            );
        }

        currency.setText(currencyName);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MakeDealPopup.this.dismiss();
            }
        });

        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each flag ends true when its switch is off or its value passes the check; a
                // failing field gets the wrong-value background, and a passing one gets the normal
                // background back.
                boolean takeProfitIsCorrect = false;
                boolean stopLossIsCorrect = false;

                // With a deal sum of "100", take profit must be 101 to 199: "150" passes, while
                // "200" and an empty field fail.
                if(takeProfitSwitch.isChecked()){
                    String tp = takeProfitEdit.getText().toString();
                    // Take profit must lie strictly between the deal sum and twice the sum
                    if(
                            !tp.isEmpty()
                                    && Long.parseLong(tp) > Long.parseLong(currentDeal.getSum())
                                    && Long.parseLong(tp) < Long.parseLong(currentDeal.getSum()) * 2
                    ){
                        // The values are stored on the deal only once both checks pass.
                        takeProfitEdit.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));
                        takeProfitIsCorrect = true;
                    } else{
                        takeProfitEdit.setBackground(getResources().getDrawable(R.drawable.tp_sl_wrong_background));
                        takeProfitIsCorrect = false;
                    }
                } else{
                    takeProfitIsCorrect = true;
                }

                if(stopLossSwitch.isChecked()){
                    String sl = stopLossEdit.getText().toString();
                    // Stop loss must be below the sum: with a sum of "100", "99" passes and "100"
                    // fails, and there is no lower bound.
                    if(
                            !sl.isEmpty()
                                    && Long.parseLong(sl) < Long.parseLong(currentDeal.getSum())
                    ){
                        stopLossEdit.setBackground(getResources().getDrawable(R.drawable.trade_sum_background));
                        stopLossIsCorrect = true;
                    } else{
                        stopLossEdit.setBackground(getResources().getDrawable(R.drawable.tp_sl_wrong_background));
                        stopLossIsCorrect = false;
                    }
                } else{
                    stopLossIsCorrect = true;
                }

                // Nothing is saved while either check fails, so the user can correct the marked
                // field and press install again.
                if(takeProfitIsCorrect && stopLossIsCorrect){
                    // Limits are copied only for switched-on fields, so a switched-off field
                    // leaves the deal's existing value alone.
                    if(takeProfitSwitch.isChecked()){
                        currentDeal.setTakeProfit(takeProfitEdit.getText().toString());
                    }
                    if(stopLossSwitch.isChecked()){
                        currentDeal.setStopLoss(stopLossEdit.getText().toString());
                    }
                    DealsRepositoryImpl dealsRepository = new DealsRepositoryImpl(getContext());
                    dealsRepository.saveDeal(currentDeal);

                    UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());

                    UserInfo currentInfo = userInfoRepository.getUserInfo();

                    // The deal sum is reserved from the available balance; for example, 1000 minus
                    // a sum of 100 leaves 900.
                    currentInfo.setAvailableBalance(
                            currentInfo.getAvailableBalance() -
                                    Long.parseLong(currentDeal.getSum())
                    );

                    userInfoRepository.updateUserInfo(currentInfo);
                    // This popup is dismissed before OpenDealPopup is shown; OpenDealPopup picks
                    // the deal up through instance in its own onCreateView.
                    MakeDealPopup.this.dismiss();

                    OpenDealPopup openDealPopup = new OpenDealPopup();

                    Bundle bundle = new Bundle();
                    // Tells OpenDealPopup to read its deal from MakeDealPopup.instance.
                    bundle.putString("mode", "make_deal");
                    openDealPopup.setArguments(bundle);
                    openDealPopup.show(
                            MakeDealPopup.this.getActivity().getSupportFragmentManager(), "openedDeal"
                    );
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Changes the process-wide default locale, which affects formatting across the app, not
        // only in this popup.
        Locale.setDefault(Locale.ENGLISH);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);

        // Published before the deal lookup so other popups can find this one while it exists.
        instance = new WeakReference<>(this);

        Bundle bundle = getArguments();

        if(bundle != null){
            // A true "isTrade" takes the deal from TradeInnerFragment and false takes it from
            // TournamentInnerFragment; without the key the constructor's deal stays.
            if (bundle.containsKey("isTrade")){
                if (bundle.getBoolean("isTrade")) {
                    currentDeal = TradeInnerFragment.instance.get().getDeal();
                } else{
                    currentDeal = TournamentInnerFragment.instance.get().getDeal();
                }
            }
        }

        return inflater.inflate(R.layout.fragment_deal_dialog, null);
    }

    /**
     * Read by OpenDealPopup in "make_deal" mode.
     */
    public Deal getCurrentDeal() {
        return currentDeal;
    }
}
