/*
 * Grants a fixed reward of 5000 to both the total and the available balance, refreshes the home
 * screen's balance views and saves the new balances. onCreateView styles the dialog and takes the
 * two balance TextViews from the static HomeFragment.instance holder. onViewCreated wires the
 * close icon, which only dismisses, and the reward button. That button reads UserInfo through
 * UserInfoRepositoryImpl, adds the reward, updates the text and saves the result.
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
import com.rennenia.cryptofunapps.ui.fragments.HomeFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class VideoPopup extends DialogFragment {

    /**
     * Views on the home screen, captured in onCreateView and updated on reward; they belong to
     * HomeFragment, not to this popup's layout.
     */
    private TextView totalBalanceView;
    private TextView availableBalanceView;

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

        ImageView closePopupButton = view.findViewById(R.id.video_popup_close);

        // Closing through this icon grants nothing.
        closePopupButton.setOnClickListener(x -> dismiss());

        Button takeReward = view.findViewById(R.id.video_take_reward);
        takeReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Balances are read from the repository on each press; the same object is then
                // changed and passed back to updateUserInfo.
                UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(VideoPopup.this.getContext());
                UserInfo userInfo = userInfoRepository.getUserInfo();


                long totalBalance = userInfo.getTotalBalance();
                long availableBalance = userInfo.getAvailableBalance();
                totalBalance += 5000;
                userInfo.setTotalBalance(totalBalance);
                availableBalance += 5000;
                userInfo.setAvailableBalance(availableBalance);

                // onCreateView sets the default locale to English, so "#,###" groups thousands
                // with commas: 12000 plus 5000 shows as "$ 17,000".
                DecimalFormat formatter = new DecimalFormat("#,###");
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());

                formatter.setDecimalFormatSymbols(symbols);

                String availableBalanceNewString = "$ " + formatter.format(availableBalance);
                String totalBalanceNewString = "$ " + formatter.format(totalBalance);

                // The views show the new values before they are saved, and both come from the same
                // long totals.
                totalBalanceView.setText(totalBalanceNewString);
                availableBalanceView.setText(availableBalanceNewString);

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

        // HomeFragment.instance must hold the home screen when the popup is created; the two views
        // are captured once, here.
        HomeFragment homeFragment = HomeFragment.instance.get();
        totalBalanceView = homeFragment.getHomeTotalBalance();
        availableBalanceView = homeFragment.getAvailableMoney();

        return inflater.inflate(R.layout.popup_video, null);
    }
}
