/*
 * Runs a chest game in which each press of the push button costs 5000 from the user's balances,
 * records a daily task and starts the CasinoThread. That thread is built once over the four chest
 * images, the push button and this fragment. Balances are reread from the repository on each press
 * and written back before the thread starts. If the available balance is too low, a popup explains
 * why and nothing changes. Back pops the fragment back stack, and the settings and notification
 * buttons show an interstitial ad whose callback swaps in the target fragment through
 * replacingFragment.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.DailyTask;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepository;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.popups.MoneyIsNotEnoughPopup;
import com.rennenia.cryptofunapps.utils.CasinoThread;

import java.util.Locale;

public class CasinoFragment extends Fragment {

    /**
     * Cost of one round, taken from both the total and the available balance.
     */
    private final int chestPrice = 5000;

    private UserInfoRepository userInfoRepository;
    private DailyTaskRepository dailyTaskRepository;

    private ImageView firstChest, secondChest, thirdChest, fourthChest;

    /**
     * Created once per view and started by every paid press.
     */
    private CasinoThread casinoThread;
    private Button notificationButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_casino, container, false);

        Locale.setDefault(Locale.ENGLISH);

        firstChest = view.findViewById(R.id.first_chest);
        secondChest = view.findViewById(R.id.second_chest);
        thirdChest = view.findViewById(R.id.third_chest);
        fourthChest = view.findViewById(R.id.fourth_chest);

        Button pushButton = view.findViewById(R.id.push_button);

        Button onBackButton = view.findViewById(R.id.casino_back_but);

        userInfoRepository = new UserInfoRepositoryImpl(getContext());
        dailyTaskRepository = new DailyTaskRepositoryImpl(getContext());

        onBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the back stack is empty the press does nothing.
                FragmentManager fm = getFragmentManager();
                if (fm.getBackStackEntryCount() > 0){
                    fm.popBackStack();
                }
            }
        });

        View settingsButton = view.findViewById(R.id.casino_settings_but);

        settingsButton.setOnClickListener(v -> {

            // Navigation happens inside the ad callback, so the settings screen opens only when
            // showInter runs it.
            MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new SettingsFragment()));

        });

        view.findViewById(R.id.casino_notification_but).setOnClickListener(v -> {

            // As with settings, the notifications screen opens only through the ad callback.
            MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new NotificationsFragment()));

        });

        casinoThread = new CasinoThread(400, firstChest, secondChest, thirdChest, fourthChest, pushButton, this);

        pushButton.setOnClickListener((v) -> {

            // Fetched fresh on each press, so the check uses the stored balance rather than a copy
            // from when the view was built.
            UserInfo userInfo = userInfoRepository.getUserInfo();

            long totalBalance = userInfo.getTotalBalance();
            long availableBalance = userInfo.getAvailableBalance();

            // Only the available balance is checked. For example, available 7000 and total 12000
            // become 2000 and 7000, while available 4999 leaves both untouched and shows the
            // popup.
            if (availableBalance >= chestPrice) {

                // The daily task is looked up by the text of a string resource.
                DailyTask dailyTask = dailyTaskRepository.getDailyTask(getResources().getString(R.string.dailyTasksFifthTaskTitle));

                int countOfExecutions = dailyTask.getCountOfExecutions();

                // Counts at most one execution: the first paid press sets the count to 1 and
                // stamps the user's current day, and later presses leave the task unchanged.
                if (countOfExecutions < 1) {
                    countOfExecutions++;
                    dailyTask.setCountOfExecutions(countOfExecutions);
                    dailyTask.setCurrentDay(userInfo.getDayNumber());
                    dailyTaskRepository.updateDailyTask(dailyTask);
                }

                userInfo.setTotalBalance(totalBalance - chestPrice);

                userInfo.setAvailableBalance(availableBalance - chestPrice);

                // Balances are saved before the round starts.
                userInfoRepository.updateUserInfo(userInfo);

                // All chests are reset to the unselected image before the round begins.
                firstChest.setImageResource(R.drawable.unselected_chest);
                secondChest.setImageResource(R.drawable.unselected_chest);
                thirdChest.setImageResource(R.drawable.unselected_chest);
                fourthChest.setImageResource(R.drawable.unselected_chest);

                // Blocks further presses while a round runs; nothing in this handler makes the
                // button clickable again.
                pushButton.setClickable(false);

                casinoThread.start();
            } else {
                MoneyIsNotEnoughPopup popup = new MoneyIsNotEnoughPopup();
                Bundle args = new Bundle();
                // The popup reads its message from the description argument.
                args.putString("description", getResources().getString(R.string.moneyIsNotEnoughChestDescription));
                popup.setArguments(args);
                popup.show(getActivity().getSupportFragmentManager(), "notMoney");
            }
        });


        return view;
    }

    /**
     * These lifecycle overrides only call through to Fragment and add no behavior.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Replaces the content of frame_layout and records the step on the back stack, so popping it
     * returns to this casino screen.
     */
    private void replacingFragment(Fragment fragment){
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
