/*
 * Shows a daily task reward and credits it to the user's total and available balances. The close
 * button pays the reward once. The take button asks MainActivity's ad manager to show a video and
 * pays twice the reward in the first callback or the plain reward in the second. Every path
 * reloads the user info before updating it and dismisses the dialog afterwards. Unlike the daily
 * reward dialog, it records no history entry or tickets.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;

import java.util.Locale;

public class DailyTaskPopup extends DialogFragment {

    /**
     * Read by the click handlers at click time, so a later setReward changes what is paid but not
     * the text already shown; it must be non-null when a button is clicked since the additions
     * unbox it.
     */
    private Integer reward;

    public DailyTaskPopup(Integer reward) {
        this.reward = reward;
    }

    /**
     * Used when the framework recreates the dialog; reward then comes only from the "reward"
     * argument.
     */
    public DailyTaskPopup() {}

    @Nullable
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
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


    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView closeDailyReward = view.findViewById(R.id.daily_task_popup_close);
        Button dailyTaskPopupTakeMoney = view.findViewById(R.id.take_reward);
        TextView rewardText = view.findViewById(R.id.reward_for_task);

        // String concatenation shows a reward of 300 as "+ $300", or "+ $null" if reward is still
        // unset.
        rewardText.setText(String.valueOf("+ $" + reward));

        new UserInfoRepositoryImpl(getContext()).getUserInfo();

        closeDailyReward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A fresh repository and user info are loaded per click, so the reward is added to
                // the latest saved balances.
                UserInfoRepository repository = new UserInfoRepositoryImpl(getContext());
                UserInfo userInfo = repository.getUserInfo();
                long currentTotal = userInfo.getTotalBalance();
                long currentAvailable = userInfo.getAvailableBalance();
                userInfo.setTotalBalance(currentTotal + reward);
                userInfo.setAvailableBalance(currentAvailable + reward);
                repository.updateUserInfo(userInfo);
                DailyTaskPopup.this.dismiss();
            }
        });

        dailyTaskPopupTakeMoney.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // "other" is passed as the placement key; the first callback pays double, the
                // second pays the plain reward.
                MainActivity.instance.get().getAdManager().showVideo("other", () -> {
                    UserInfoRepository repository = new UserInfoRepositoryImpl(getContext());
                    UserInfo userInfo = repository.getUserInfo();
                    long currentTotal = userInfo.getTotalBalance();
                    long currentAvailable = userInfo.getAvailableBalance();
                    // For a reward of 300 this adds 600 to both the total and available balances.
                    userInfo.setTotalBalance(currentTotal + reward * 2);
                    userInfo.setAvailableBalance(currentAvailable + reward * 2);
                    repository.updateUserInfo(userInfo);
                    DailyTaskPopup.this.dismiss();
                }, () -> {
                    UserInfoRepository repository = new UserInfoRepositoryImpl(getContext());
                    UserInfo userInfo = repository.getUserInfo();
                    long currentTotal = userInfo.getTotalBalance();
                    long currentAvailable = userInfo.getAvailableBalance();
                    userInfo.setTotalBalance(currentTotal + reward);
                    userInfo.setAvailableBalance(currentAvailable + reward);
                    repository.updateUserInfo(userInfo);
                    DailyTaskPopup.this.dismiss();
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Locale.setDefault(Locale.ENGLISH);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);

        // A "reward" argument overrides the constructor value; with neither, reward stays null.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("reward")) {
                reward = args.getInt("reward");
            }
        }
        return inflater.inflate(R.layout.popup_daily_task, null);
    }

    public Integer getReward() {
        return reward;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }
}
