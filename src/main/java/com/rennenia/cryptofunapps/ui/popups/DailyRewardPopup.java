/*
 * Offers the daily reward with two ways to collect it. The close button credits the reward field
 * to the total and available balances and logs a history entry. The take button shows a video
 * through MainActivity's ad manager and credits the reward in one of two callbacks: the first
 * doubles DailyRewardFragment's current reward and the second pays it once. Every path saves
 * before dismissing. reward comes from the constructor or from the "reward" argument read in
 * onCreateView, which runs before onViewCreated.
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
import com.rennenia.cryptofunapps.models.DailyReward;
import com.rennenia.cryptofunapps.models.HistoryItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.HistoryRepository;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.fragments.DailyRewardFragment;

import java.util.Locale;

public class DailyRewardPopup extends DialogFragment {
    
    /**
     * Amount shown in the text and credited by the close button; it must be non-null before that
     * button is clicked because the addition unboxes it.
     */
    private Integer reward;

    /**
     * Created in onViewCreated and used only by the close listener; the ad callbacks build their
     * own repositories.
     */
    private HistoryRepository historyRepository;

    public DailyRewardPopup(Integer reward) {
        this.reward = reward;
    }

    /**
     * Needed by the framework to recreate the dialog; reward is then set only if the arguments
     * carry a "reward" key.
     */
    public DailyRewardPopup() {}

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

        ImageView closeDailyRewardPopup = view.findViewById(R.id.daily_reward_popup_close);
        Button dailyRewardPopupTakeMoney = view.findViewById(R.id.reward_take_reward);
        TextView rewardText = view.findViewById(R.id.reward_reward_for_task);

        rewardText.setText(String.valueOf("+ $" + reward));

        historyRepository = new HistoryRepositoryImpl(getContext());

        closeDailyRewardPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // User info is loaded at click time, so the reward is added to the latest saved
                // balances.
                UserInfoRepository repository = new UserInfoRepositoryImpl(getContext());
                UserInfo userInfo= repository.getUserInfo();
                long currentTotal = userInfo.getTotalBalance();
                long currentAvailable = userInfo.getAvailableBalance();
                userInfo.setTotalBalance(currentTotal + reward);
                userInfo.setAvailableBalance(currentAvailable + reward);
                repository.updateUserInfo(userInfo);
                long currentTime = System.currentTimeMillis();
                // The history entry records the daily title, the current time in milliseconds, the
                // amount credited and 0 as its last field.
                historyRepository.saveHistoryItem(new HistoryItem(getResources().getString(R.string.dailyTitle), currentTime, Long.valueOf(reward), 0));
                DailyRewardPopup.this.dismiss();
            }
        });

        dailyRewardPopupTakeMoney.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Captured at click time for the second callback; the first callback fetches the
                // reward again when it runs.
                DailyReward currentReward = DailyRewardFragment.instance.get().getCurrentReward();
                // showVideo receives a placement key and two callbacks; which one runs is decided
                // inside the ad manager.
                MainActivity.instance.get().getAdManager().showVideo("other", () -> {
                    HistoryRepository historyRepository = new HistoryRepositoryImpl(getContext());
                    UserInfoRepository repository = new UserInfoRepositoryImpl(getContext());
                    DailyReward currentReward1 = DailyRewardFragment.instance.get().getCurrentReward();
                    UserInfo userInfo = repository.getUserInfo();
                    long currentTotal = userInfo.getTotalBalance();
                    long currentAvailable = userInfo.getAvailableBalance();
                    // Credits twice the reward; for example, a reward of 500 adds 1000 to both
                    // balances and to the history entry.
                    userInfo.setTotalBalance(currentTotal + currentReward1.getReward() * 2);
                    userInfo.setAvailableBalance(currentAvailable + currentReward1.getReward() * 2);
                    // Reward number 7 also grants tickets: 2 in this doubled path, 1 in the single
                    // path.
                    if(currentReward1.getNumber() == 7){
                        userInfo.setTickets(userInfo.getTickets() + 2);
                    }
                    repository.updateUserInfo(userInfo);
                    long currentTime = System.currentTimeMillis();
                    historyRepository.saveHistoryItem(new HistoryItem(getResources().getString(R.string.dailyTitle), currentTime, Long.valueOf(currentReward1.getReward()) * 2, 0));
                    DailyRewardPopup.this.dismiss();
                }, () -> {
                    HistoryRepository historyRepository = new HistoryRepositoryImpl(getContext());
                    UserInfoRepository repository = new UserInfoRepositoryImpl(getContext());
                    UserInfo userInfo = repository.getUserInfo();
                    long currentTotal = userInfo.getTotalBalance();
                    long currentAvailable = userInfo.getAvailableBalance();
                    // Single payout using the reward captured when the button was clicked.
                    userInfo.setTotalBalance(currentTotal + currentReward.getReward());
                    userInfo.setAvailableBalance(currentAvailable + currentReward.getReward());
                    if(currentReward.getNumber() == 7){
                        userInfo.setTickets(userInfo.getTickets() + 1);
                    }
                    repository.updateUserInfo(userInfo);
                    long currentTime = System.currentTimeMillis();
                    historyRepository.saveHistoryItem(new HistoryItem(getResources().getString(R.string.dailyTitle), currentTime, Long.valueOf(currentReward.getReward()), 0));
                    DailyRewardPopup.this.dismiss();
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

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("reward")) {
                // Arguments override a constructor value whenever they contain "reward".
                reward = args.getInt("reward");
            }
        }
        return inflater.inflate(R.layout.popup_daily_reward, null);
    }
}
