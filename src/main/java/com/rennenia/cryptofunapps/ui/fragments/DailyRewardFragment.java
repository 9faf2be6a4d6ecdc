/*
 * Shows a seven-day reward chain and lets the user claim whichever day is open. onCreateView loads
 * the seven stored DailyReward records, re-seeding them when there are not exactly seven.
 * processRewards then compares the current time with each previous day's claim timestamp and
 * styles every day as claimed, claimable or reset. A claim click saves the taken flag and
 * timestamp through the repository, records the reward in currentReward and opens DailyRewardPopup
 * with the amount. Day layouts, buttons and titles sit in lists whose positions 0 to 6 must match
 * the order of the reward list.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.common.collect.Lists;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.DailyReward;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DailyRewardRepository;
import com.rennenia.cryptofunapps.repositories.DailyRewardRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.HistoryRepository;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.popups.DailyRewardPopup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

/**
 * Fragment holding one layout, button and title per day, plus the reward most recently claimed
 * while it is alive.
 */
public class DailyRewardFragment extends Fragment {
    /**
     * Set in onCreate so other code can reach the live fragment, for example to call
     * getCurrentReward, without the static field keeping a destroyed fragment in memory.
     */
    public static WeakReference<DailyRewardFragment> instance;
    private DailyRewardRepository repository;
    private HistoryRepository historyRepository;
    private UserInfoRepository userInfoRepository;
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000). Elapsed times are compared against one and
     * two multiples of this.
     */
    private static final long dayTimeRange = 86400000;

    /**
     * View references are assigned in onCreateView and stay null until then. processRewards and
     * the claim helpers must only run after those lookups.
     */
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;
    private Button fourthButton;
    private Button fifthButton;
    private Button sixthButton;
    private Button seventhButton;
    private Button premiumButton;

    private TextView firstTitle;
    private TextView secondTitle;
    private TextView thirdTitle;
    private TextView fourthTitle;
    private TextView fifthTitle;
    private TextView sixthTitle;
    private TextView seventhTitle;

    private ConstraintLayout firstDay;
    private ConstraintLayout secondDay;
    private ConstraintLayout thirdDay;
    private ConstraintLayout fourthDay;
    private ConstraintLayout fifthDay;
    private ConstraintLayout sixthDay;
    private ConstraintLayout seventhDay;

    /**
     * Null until a claim button is clicked during this fragment's life. It is not restored from
     * storage.
     */
    private DailyReward currentReward;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaced on every creation, so after a fragment is recreated the reference points at the
        // newest instance.
        instance = new WeakReference<>(this);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        // Calls MainActivity's updateDailyReward each time the view is created. The cast fails if
        // the fragment is hosted by another activity.
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity)getActivity()).getAppDataUpdateUtil().updateDailyReward();
    }

    @Override
    public void onResume(){
        super.onResume();

        // premiumButton is assigned only in onCreateView. The null check keeps onResume from
        // touching it before any view exists.
        if (premiumButton != null){
            UserInfoRepositoryImpl repository = new UserInfoRepositoryImpl(this.getContext());
            UserInfo userInfo = repository.getUserInfo();
            if (userInfo.isPremium()) {
                premiumButton.setVisibility(View.INVISIBLE);
            } else {
                premiumButton.setVisibility(View.INVISIBLE);
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_daily_reward, container, false);

        repository = new DailyRewardRepositoryImpl(this.getContext());
        // Sets the default locale for the whole process, not just this screen, so formatting
        // elsewhere in the app is affected too.
        Locale.setDefault(Locale.ENGLISH);
        historyRepository = new HistoryRepositoryImpl(this.getContext());
        userInfoRepository = new UserInfoRepositoryImpl(this.getContext());

        Button backButton =  view.findViewById(R.id.daily_reward_close);

        firstDay = view.findViewById(R.id.daily_1_layout);
        secondDay = view.findViewById(R.id.daily_2_layout);
        thirdDay = view.findViewById(R.id.daily_3_layout);
        fourthDay = view.findViewById(R.id.daily_4_layout);
        fifthDay = view.findViewById(R.id.daily_5_layout);
        sixthDay = view.findViewById(R.id.daily_6_layout);
        seventhDay = view.findViewById(R.id.daily_7_layout);

        firstButton = view.findViewById(R.id.daily_1_button);
        secondButton = view.findViewById(R.id.daily_2_button);
        thirdButton = view.findViewById(R.id.daily_3_button);
        fourthButton = view.findViewById(R.id.daily_4_button);
        fifthButton = view.findViewById(R.id.daily_5_button);
        sixthButton = view.findViewById(R.id.daily_6_button);
        seventhButton = view.findViewById(R.id.daily_7_button);
        premiumButton = view.findViewById(R.id.daily_premium_button);

        firstTitle = view.findViewById(R.id.day_1_title);
        secondTitle = view.findViewById(R.id.day_2_title);
        thirdTitle = view.findViewById(R.id.day_3_title);
        fourthTitle = view.findViewById(R.id.day_4_title);
        fifthTitle = view.findViewById(R.id.day_5_title);
        sixthTitle = view.findViewById(R.id.day_6_title);
        seventhTitle = view.findViewById(R.id.day_7_title);

        UserInfo userInfo = userInfoRepository.getUserInfo();
        if (userInfo.isPremium()) {
            premiumButton.setVisibility(View.INVISIBLE);
        } else {
            premiumButton.setVisibility(View.INVISIBLE);
        }

        // A single timestamp is taken before processing, so every day is judged against the same
        // instant.
        Long now = System.currentTimeMillis();
        List<DailyReward> dailyRewards = repository.getAll();
        // These three lists are indexed in parallel with dailyRewards. Index i of each list
        // belongs to the reward at position i, and processRewards relies on that pairing.
        List<ConstraintLayout> daysList =  Lists.newArrayList(firstDay, secondDay, thirdDay, fourthDay, fifthDay, sixthDay, seventhDay);
        List<TextView> titlesList = Lists.newArrayList(firstTitle, secondTitle, thirdTitle, fourthTitle, fifthTitle, sixthTitle, seventhTitle);
        List<Button> buttonsList = Lists.newArrayList(firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton);

        // processRewards reads fixed positions 0, 1 and 6, so it is only called when exactly seven
        // records are present.
        if (dailyRewards.size() == 7) {
            processRewards(dailyRewards, buttonsList, titlesList, daysList, now, userInfo);
        } else {
            // Stored rewards are incomplete: recreate the default seven days
            repository.clearRewards();
            // The store is emptied before re-seeding, so a partial set cannot end up mixed with
            // the seven fresh records.
            updateRewardsList(repository);

            List<DailyReward> rs = repository.getAll();
            if (rs.size() == 7) {
                processRewards(rs, buttonsList, titlesList, daysList, now, userInfo);
            } else {
                // Shows a short error toast and leaves every day in its layout-default styling
                // when re-seeding still does not produce seven records.
                Toast.makeText(getContext(), "Пожалуйста, переустановите приложение, файлы повреждены", Toast.LENGTH_SHORT).show();
            }
        }

        backButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getFragmentManager();
                // Closes the screen by popping the back stack. With no back-stack entry the click
                // does nothing.
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                }
            }
        });

        return view;
    }

    /**
     * Swaps the content of frame_layout for the given fragment and adds the transaction to the
     * back stack, so Back returns here.
     */
    private void replacingFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Makes a day (days 1 to 6, or day 1 again after day 7) claimable. Styling is applied at once,
     * but nothing is saved until the button is clicked.
     */
    private void takeReward(ConstraintLayout day, Button button, DailyReward dailyReward, UserInfo userInfo) {
        day.setBackground(getResources().getDrawable(R.drawable.daily_element_accessible));
        button.setTextColor(getResources().getColor(R.color.white));
        button.setBackground(getResources().getDrawable(R.drawable.daily_gotten_button));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Long now = System.currentTimeMillis();

                // The timestamp saved here is what processRewards later measures against to decide
                // whether the next day opens. The window is more than one and less than two days
                // after this click.
                dailyReward.setTaken(true);
                dailyReward.setTimestamp(now);
                repository.updateDailyReward(dailyReward);

                button.setText(getResources().getString(R.string.dailyTakenTitle));
                // Kept so getCurrentReward can report the reward that was just claimed.
                currentReward = dailyReward;

                DailyRewardPopup dailyRewardPopup = new DailyRewardPopup();
                Bundle bundle = new Bundle();
                bundle.putInt("reward", dailyReward.getReward());
                dailyRewardPopup.setArguments(bundle);
                dailyRewardPopup.show(getActivity().getSupportFragmentManager(), "dailyReward");

                // Stops repeat claims for as long as this view lives. After recreation,
                // processRewards shows the day as taken instead.
                button.setClickable(false);
            }
        });

    }

    /**
     * Only restyles the views as claimed and disables the button. Nothing is written to the
     * repository.
     */
    private void fixTakenReward(ConstraintLayout day, Button button, TextView title, DailyReward dailyReward) {
        day.setBackground(getResources().getDrawable(R.drawable.daily_gotten));
        title.setTextColor(getResources().getColor(R.color.black));
        button.setText(getResources().getString(R.string.dailyTakenTitle));
        button.setTextColor(getResources().getColor(R.color.white));
        button.setBackground(getResources().getDrawable(R.drawable.daily_gotten_button));
        button.setClickable(false);
    }

    /**
     * Resets a day to not taken and saves that, then styles it as locked with its amount shown as
     * "+$" plus the reward value (for example "+$1500"). The stored timestamp is left as it was.
     */
    private void makeIntact(ConstraintLayout day, Button button, TextView title, DailyReward dailyReward) {
        dailyReward.setTaken(false);
        repository.updateDailyReward(dailyReward);
        day.setBackground(getResources().getDrawable(R.drawable.daily_element_inaccessible));
        title.setTextColor(getResources().getColor(R.color.purple_4));
        button.setText("+$" + dailyReward.getReward());
        button.setTextColor(getResources().getColor(R.color.purple_4));
        button.setBackground(getResources().getDrawable(R.drawable.daily_inaccessible_button));
        button.setClickable(false);
    }

    /**
     * Same reset as makeIntact, but applied to the reward at position 6 with the seventh day's own
     * drawables and button text.
     */
    private void makeIntactSeventh(List<DailyReward> dailyRewards) {
        DailyReward seventh = dailyRewards.get(6);
        seventh.setTaken(false);
        repository.updateDailyReward(seventh);
        seventhDay.setBackground(getResources().getDrawable(R.drawable.daily_seven_inaccessible));
        seventhTitle.setTextColor(getResources().getColor(R.color.purple_4));
        seventhButton.setText(getResources().getString(R.string.dailySeventhButtonTitle));
        seventhButton.setTextColor(getResources().getColor(R.color.purple_4));
        seventhButton.setBackground(getResources().getDrawable(R.drawable.daily_seven_inaccessible_button));
        seventhButton.setClickable(false);
    }

    /**
     * Used once day 7 is taken. Days 1 to 6 get the claimed styling and the seventh day gets its
     * accessible styling with the taken text, so the whole week reads as complete.
     */
    private void fixTakenSeventh(List<DailyReward> dailyRewards) {
        fixTakenReward(firstDay, firstButton, firstTitle, dailyRewards.get(0));
        fixTakenReward(secondDay, secondButton, secondTitle, dailyRewards.get(1));
        fixTakenReward(thirdDay, thirdButton, thirdTitle, dailyRewards.get(2));
        fixTakenReward(fourthDay, fourthButton, fourthTitle, dailyRewards.get(3));
        fixTakenReward(fifthDay, fifthButton, fifthTitle, dailyRewards.get(4));
        fixTakenReward(sixthDay, sixthButton, sixthTitle, dailyRewards.get(5));
        seventhDay.setBackground(getResources().getDrawable(R.drawable.daily_seven_accessible));
        seventhTitle.setTextColor(getResources().getColor(R.color.black));
        seventhButton.setTextColor(getResources().getColor(R.color.white));
        seventhButton.setBackground(getResources().getDrawable(R.drawable.daily_7_accessible_button));
        seventhButton.setText(getResources().getString(R.string.dailyTakenTitle));
    }

    /**
     * Claiming day 7 also marks day 1 as not taken and saves that, which lets the chain restart
     * from day 1 on a later visit.
     */
    private void takeSeventhReward(List<DailyReward> dailyRewards, UserInfo userInfo) {
        DailyReward dailyReward = dailyRewards.get(6);
        seventhDay.setBackground(getResources().getDrawable(R.drawable.daily_seven_accessible));
        seventhButton.setTextColor(getResources().getColor(R.color.white));
        seventhButton.setBackground(getResources().getDrawable(R.drawable.daily_7_accessible_button));
        seventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Long now = System.currentTimeMillis();

                dailyReward.setTaken(true);
                dailyReward.setTimestamp(now);
                repository.updateDailyReward(dailyReward);

                seventhButton.setText(getResources().getString(R.string.dailyTakenTitle));
                seventhButton.setClickable(false);

                // Day 1 is reset here, but days 2 to 6 keep their taken flags. They are cleared
                // later by the processRewards branch that handles position 0.
                DailyReward day = dailyRewards.get(0);
                day.setTaken(false);
                repository.updateDailyReward(day);

                // The reward stored here is the day-7 record, so getCurrentReward returns its
                // amount for the popup's caller.
                currentReward = dailyReward;

                DailyRewardPopup dailyRewardPopup = new DailyRewardPopup();
                Bundle bundle = new Bundle();
                bundle.putInt("reward", dailyReward.getReward());
                dailyRewardPopup.setArguments(bundle);
                dailyRewardPopup.show(getActivity().getSupportFragmentManager(), "dailyReward");

            }
        });
    }

    // Walks the days from last to first; a day opens when the previous one was taken between one and two days ago
    private void processRewards(List<DailyReward> dailyRewards, List<Button> buttons, List<TextView> titles, List<ConstraintLayout> days, Long now, UserInfo userInfo) {
        // The walk runs downward because makeIntact on day i-1 changes that record in memory
        // before the loop reaches it, so day i-1 is then handled as not taken. Example: day 3 is
        // unclaimed and day 2 was claimed three days ago. Day 2 is reset, and at i = 1 the code
        // checks day 1's timestamp instead.
        for (int i = dailyRewards.size() - 1; i > -1; i--) {
            // Position 0 has no previous day, so it is handled separately against day 7's
            // timestamp. Position 6 uses the seventh-day helpers.
            if (i != 0) {
                if (i != 6) {
                    if (dailyRewards.get(i).isTaken()) {
                        fixTakenReward(days.get(i), buttons.get(i), titles.get(i), dailyRewards.get(i));
                    } else {
                        // Exactly one or exactly two days after the previous claim matches neither
                        // branch, and less than one day also changes nothing. In those cases the
                        // day keeps its layout-default look.
                        if (now - dailyRewards.get((i - 1)).getTimestamp() < dayTimeRange * 2
                                && now - dailyRewards.get((i - 1)).getTimestamp() > dayTimeRange) {
                            takeReward(days.get(i), buttons.get(i), dailyRewards.get(i), userInfo);
                        } else if (now - dailyRewards.get((i - 1)).getTimestamp() > dayTimeRange * 2) {
                            // After more than two days the chain is broken at the previous day,
                            // not at this one: day i-1 is marked not taken and shown as locked.
                            makeIntact(days.get((i-1)), buttons.get((i-1)), titles.get((i-1)), dailyRewards.get((i-1)));
                        }
                    }
                } else {
                    // A taken seventh day restyles all seven days in one call rather than just
                    // position 6.
                    if (dailyRewards.get(i).isTaken()) {
                        fixTakenSeventh(dailyRewards);
                    } else {
                        if (now - dailyRewards.get((i - 1)).getTimestamp() < dayTimeRange * 2
                                && now - dailyRewards.get((i - 1)).getTimestamp() > dayTimeRange) {
                            takeSeventhReward(dailyRewards, userInfo);
                        } else if (now - dailyRewards.get((i - 1)).getTimestamp() > dayTimeRange * 2) {
                            makeIntact(days.get((i-1)), buttons.get((i-1)), titles.get((i-1)), dailyRewards.get((i-1)));
                        }
                    }
                }
            } else {
                // Day 1 opens whenever day 7's timestamp is more than one day old. With freshly
                // seeded records (timestamp 0), the elapsed time is the whole epoch offset, so day
                // 1 becomes claimable on first run.
                if (dailyRewards.get(i).isTaken()) {
                    fixTakenReward(days.get(i), buttons.get(i), titles.get(i), dailyRewards.get(i));
                } else {
                    // Unlike the other days, there is no upper two-day limit here, so day 1 stays
                    // open however long ago day 7 was claimed.
                    if (now - dailyRewards.get(6).getTimestamp() > dayTimeRange) {
                        takeReward(days.get(i), buttons.get(i), dailyRewards.get(i), userInfo);

                        // Rewards are matched here by getNumber(), not by list position. Number 7
                        // goes through makeIntactSeventh, number 1 is left alone, and every other
                        // number is cleared with makeIntact.
                        if (dailyRewards.get(1).isTaken()) {
                            takeReward(days.get(i), buttons.get(i), dailyRewards.get(i), userInfo);
                            for (int j = 0; j < dailyRewards.size(); j++) {
                                if (dailyRewards.get(j).getNumber() == 1 || dailyRewards.get(j).getNumber() == 7) {
                                    if (dailyRewards.get(j).getNumber() == 7) {
                                        makeIntactSeventh(dailyRewards);
                                    }
                                } else {
                                    makeIntact(days.get(j), buttons.get(j), titles.get(j), dailyRewards.get(j));
                                }
                            }
                        }
                        // Leaves the loop once day 1 has been made claimable. Since i is already
                        // 0, this only skips the remaining loop check.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Seeds the seven default rewards, numbered 1 to 7 in the order processRewards expects, with
     * amounts 1000, 1000, 1500, 2000, 2500, 3000 and 3000.
     */
    private void updateRewardsList(DailyRewardRepository repository) {
        repository.saveDailyReward(new DailyReward(1, false, 0L, 1000));
        repository.saveDailyReward(new DailyReward(2, false, 0L, 1000));
        repository.saveDailyReward(new DailyReward(3, false, 0L, 1500));
        repository.saveDailyReward(new DailyReward(4, false, 0L, 2000));
        repository.saveDailyReward(new DailyReward(5, false, 0L, 2500));
        repository.saveDailyReward(new DailyReward(6, false, 0L, 3000));
        repository.saveDailyReward(new DailyReward(7, false, 0L, 3000));
    }

    /**
     * Returns null if nothing has been claimed since this fragment instance was created.
     */
    public DailyReward getCurrentReward() {
        return currentReward;
    }
}
