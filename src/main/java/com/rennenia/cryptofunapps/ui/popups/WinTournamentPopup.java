/*
 * Announces a weekly or monthly tournament win and credits the prize to the saved balances when
 * the reward button is pressed. The mode string is compared with the weekMode and monthMode
 * resources. It picks both the title and amount shown and the amount added. onCreateView styles
 * the dialog and restores mode from the fragment arguments. onViewCreated fills the texts and
 * wires the close icon, which closes without a reward, and the reward button, which adds the prize
 * to both balances through UserInfoRepositoryImpl and closes.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import java.util.Locale;

public class WinTournamentPopup extends DialogFragment {

    /**
     * Must be non-null by onViewCreated, which calls equals on it; it comes from the constructor
     * or from the "mode" argument.
     */
    private String mode;

    public WinTournamentPopup(String mode) {
        this.mode = mode;
        // Also kept as the "mode" argument, which the popup rebuilt by the system reads back.
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        setArguments(bundle);
    }

    /**
     * Used when the system rebuilds the popup; mode then comes only from the arguments read in
     * onCreateView.
     */
    public WinTournamentPopup() {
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

        ImageView closePopupButton = view.findViewById(R.id.win_tournament_popup_close);

        closePopupButton.setOnClickListener(x -> dismiss());

        TextView winName = view.findViewById(R.id.win_tournament_popup_title);
        TextView winCount = view.findViewById(R.id.reward_for_win_tournament);

        // A mode matching neither resource leaves the layout's own title and amount text in place.
        if (this.mode.equals(getResources().getString(R.string.weekMode))) {
            winName.setText(getResources().getString(R.string.tournamentWeekWin));
            winCount.setText("+ $ 10 000");
        } else if (this.mode.equals(getResources().getString(R.string.monthMode))){
            winName.setText(getResources().getString(R.string.tournamentMonthWin));
            winCount.setText("+ $ 30 000");
        }

        Button takeReward = view.findViewById(R.id.win_tournament_take_reward);
        takeReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(WinTournamentPopup.this.getContext());
                UserInfo userInfo = userInfoRepository.getUserInfo();


                long totalBalance = userInfo.getTotalBalance();
                long availableBalance = userInfo.getAvailableBalance();

                // Month gives 30000; any other mode, including one matching neither resource, is
                // credited 10000.
                long reward = mode.equals(getResources().getString(R.string.monthMode)) ? 30000 : 10000;
                totalBalance += reward;
                userInfo.setTotalBalance(totalBalance);
                availableBalance += reward;
                userInfo.setAvailableBalance(availableBalance);

                // Only the stored balances change; no balance view is refreshed from here.
                userInfoRepository.updateUserInfo(userInfo);
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Locale.setDefault(Locale.ENGLISH);
        // Transparent frameless window that back presses and outside taps cannot close.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);

        Bundle bundle = getArguments();

        if (bundle != null) {
            if (bundle.containsKey("mode")) {
                // On a first show this sets the same string the constructor stored; after a system
                // rebuild it is the only source of mode.
                this.mode = bundle.getString("mode");
            }
        }

        return inflater.inflate(R.layout.popup_win_tournament, null);
    }
}
