/*
 * Shows a frameless dialog that cannot be cancelled, with a close icon and a reward button. The
 * reward button reads the stored user record and adds 5000 to both the total balance and the
 * available balance. It then writes the record back, dismisses the dialog and pops the host
 * activity's fragment back stack, so the screen behind is shown again. Closing through the icon
 * only dismisses and leaves the balances untouched.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import java.util.Locale;

public class AdVideoPopup extends DialogFragment {
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Casts the context to AppCompatActivity, so the dialog must be hosted by one.
     * popBackStackImmediate undoes the topmost back-stack transaction at once, and does nothing
     * when the stack is empty.
     */
    public void refreshFragment(){
        FragmentManager fm = ((AppCompatActivity)getContext()).getSupportFragmentManager();

        fm.popBackStackImmediate();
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
        ImageView closeImage = view.findViewById(R.id.video_popup_close);
        closeImage.setOnClickListener(view1 -> {
            dismiss();
        });

        Button takeReward = view.findViewById(R.id.video_take_reward);
        takeReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads a fresh copy at click time, so the bonus goes onto whatever balance is
                // stored now. For example, a total of 12000 and an available balance of 7000
                // become 17000 and 12000.
                UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());
                UserInfo userInfo = userInfoRepository.getUserInfo();
                long totalBalance = userInfo.getTotalBalance();
                long availableBalance = userInfo.getAvailableBalance();
                userInfo.setTotalBalance(totalBalance + 5000);
                userInfo.setAvailableBalance(availableBalance + 5000);
                // The new balances live only in the local object until this write runs.
                userInfoRepository.updateUserInfo(userInfo);
                dismiss();
                refreshFragment();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setCancelable(false) below blocks back press and outside taps, so the close icon and the
        // reward button are the only exits.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Locale.setDefault changes the default locale for the whole process, so every later
        // formatting that uses the default is affected, not only this dialog.
        Locale.setDefault(Locale.ENGLISH);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);
        View view = inflater.inflate(R.layout.popup_video,null);
        return view;
    }
}
