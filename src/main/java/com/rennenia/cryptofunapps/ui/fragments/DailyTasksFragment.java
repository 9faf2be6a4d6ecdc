/*
 * Builds the daily-tasks screen and refreshes task progress each time the view is created. It
 * loads the stored tasks and resets any whose stored day differs from the user's day number. It
 * then recomputes progress for several tasks from won history items and from deals opened in the
 * last 24 hours, and saves them. Each stored title is matched to a TaskParams holding a required
 * count, a task number and view ids. handleTask then draws the card as in progress, ready to claim
 * or taken, and reports whether it counts as done. Claiming opens DailyTaskPopup with the reward
 * and keeps it in currentReward, which other code can read through the static instance and the
 * getters.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.DailyTask;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.HistoryItem;
import com.rennenia.cryptofunapps.models.TaskParams;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepository;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.HistoryRepository;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.popups.DailyTaskPopup;
import com.rennenia.cryptofunapps.utils.DealsControlThread;
import com.rennenia.cryptofunapps.utils.RandomTaskGenerator;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DailyTasksFragment extends Fragment {
    /**
     * Set in onCreateView so code elsewhere can reach the live fragment without keeping it alive.
     * The field stays null until the first view is created, and get() returns null once the
     * fragment has been collected.
     */
    public static WeakReference<DailyTasksFragment> instance;
    private DailyTaskRepository dailyTaskRepository;
    /**
     * Reward of the most recently claimed task, written by the claim click handler or by
     * setCurrentReward. It is null until one of those runs.
     */
    private Integer currentReward;
    /**
     * Loaded in onCreateView and changed in place. Positions 0, 1, 2, 5 and 6 are written by
     * index, so the code depends on getAll returning the tasks in a fixed order.
     */
    private List<DailyTask> dailyTasks;
    private UserInfoRepository userInfoRepository;

    /**
     * Currency key read from preferences, defaulting to "bitcoin". Only deals in this currency add
     * to the income total, and it also picks the first card's logo and its description suffix.
     */
    private String currentCurrency;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    /**
     * Does all loading, progress counting, saving and rendering in one pass. Progress shown on
     * screen is therefore recomputed from deals and history every time the view is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_tasks, container, false);

        instance = new WeakReference<>(this);
        // Changes the default locale for the whole process, not only this screen, so later
        // formatting anywhere in the app uses English.
        Locale.setDefault(Locale.ENGLISH);
        // Captured once so every 24-hour window below is measured from the same moment.
        long currentTimestamp = System.currentTimeMillis();

        DealsRepository dealsRepository = new DealsRepositoryImpl(getContext());
        HistoryRepository historyRepository = new HistoryRepositoryImpl(getContext());
        dailyTaskRepository = new DailyTaskRepositoryImpl(getContext());
        userInfoRepository = new UserInfoRepositoryImpl(getContext());

        dailyTasks = dailyTaskRepository.getAll();
        UserInfo userInfo = userInfoRepository.getUserInfo();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AppDataBase", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            currentCurrency = sharedPreferences.getString("currentCurrencyForTask", "bitcoin");
        }

        // Day rollover: a task stored for another day number gets its count zeroed, its day
        // updated and its taken flag cleared, and is saved. For example, a task stored on day 3
        // while the user is on day 4 becomes count 0, day 4, not taken. Claims therefore reset
        // when the day number changes, not after 24 hours.
        for (DailyTask dailyTask : dailyTasks) {
            if (dailyTask.getCurrentDay() != userInfo.getDayNumber()) {
                dailyTask.setCountOfExecutions(0);
                dailyTask.setCurrentDay(userInfo.getDayNumber());
                dailyTask.setTaken(false);

                dailyTaskRepository.updateDailyTask(dailyTask);
            }
        }

        // Counts won history items carrying the success title whose timestamp is less than
        // 86,400,000 ms (24 hours) before now. This rolling window is separate from the day number
        // used for the reset above.
        int profitableDealsToday = 0;
        for (HistoryItem historyItem : historyRepository.getWonItems()) {
            if (historyItem.getTitle().equals(getResources().getString(R.string.success_deal))) {
                if (currentTimestamp - historyItem.getTimestamp() < 86400000L) {
                    profitableDealsToday++;
                }
            }
        }
        // The count is capped at 5, which equals the required count in the second task's
        // TaskParams. For example, 7 recent wins are stored as 5, so the card shows 5/5.
        dailyTasks.get(1).setCountOfExecutions(Math.min(profitableDealsToday, 5));
        dailyTaskRepository.updateDailyTask(dailyTasks.get(1));

        double simpleIncome = 0.0;
        int profitableWeekDeals = 0;
        int dealsOpenedToday = 0;
        int profitableMonthDeals = 0;
        // Every deal opened in the last 24 hours counts toward dealsOpenedToday. Only closed ones
        // have their income computed, from their close price, and the open timestamp string is
        // parsed as milliseconds.
        for (Deal deal : dealsRepository.getAll()) {
            if (currentTimestamp - Long.parseLong(deal.getOpenTimeStamp()) < 86400000L) {
                dealsOpenedToday++;
                if (deal.getStatus().equals(getResources().getString(R.string.closeDeal))) {
                    double income = DealsControlThread.simpleWinSumCalculating(deal, deal.getClosePrice());
                    // The currency filter applies only to the income total; the week and month
                    // profit checks below accept deals in any currency.
                    if (deal.getCurrency().equals(currentCurrency)) {
                        simpleIncome += income;
                    }
                    // The == 0 guards stop each counter at 1. Once a profitable week deal has been
                    // counted, a later week deal fails the first test and then also fails the
                    // month-mode test, so nothing changes.
                    if (deal.getMode().equals(getResources().getString(R.string.weekDeals)) && profitableWeekDeals == 0) {
                        if (income > 0) {
                            profitableWeekDeals += 1;
                        }
                    } else if (deal.getMode().equals(getResources().getString(R.string.monthDeals)) && profitableMonthDeals == 0) {
                        if (income > 0) {
                            profitableMonthDeals += 1;
                        }
                    }
                }
            }
        }

        // Income must exceed 500.0 to set the count to 1, and it is never set back to 0 here. A
        // stored 1 therefore stays until the day-rollover reset clears it.
        if (simpleIncome > 500.0) {
            dailyTasks.get(0).setCountOfExecutions(1);
            dailyTaskRepository.updateDailyTask(dailyTasks.get(0));
        }

        // Capped at 10; for example, 12 deals opened in the window are stored as 10.
        dailyTasks.get(2).setCountOfExecutions(Math.min(dealsOpenedToday, 10));
        dailyTaskRepository.updateDailyTask(dailyTasks.get(2));

        dailyTasks.get(5).setCountOfExecutions(Math.min(profitableWeekDeals, 1));
        dailyTaskRepository.updateDailyTask(dailyTasks.get(5));

        dailyTasks.get(6).setCountOfExecutions(Math.min(profitableMonthDeals, 1));
        dailyTaskRepository.updateDailyTask(dailyTasks.get(6));

        // Running total of tasks that handleTask reports as ready or already taken, used to drive
        // the tenth task.
        int requiredTasks = 0;
        // Tasks are matched by their stored title against these localized strings. A stored title
        // that matches none of them, and is not the tenth title, gets no rendering and keeps its
        // card as inflated.
        Map<String, TaskParams> taskParamsMap = new HashMap<>();
        taskParamsMap.put(getResources().getString(R.string.dailyTasksFirstTaskTitle), new TaskParams(1, 1, R.id.daily_first_task_layout, R.id.first_task_button, R.id.daily_task_first_seekbar, R.id.first_task_counter, R.id.first_task_title, R.id.first_task_description));
        taskParamsMap.put(getResources().getString(R.string.dailyTasksSecondTaskTitle), new TaskParams(5, 2, R.id.daily_second_task_layout, R.id.second_task_button, R.id.daily_task_second_seekbar, R.id.second_task_counter, R.id.second_task_title, R.id.second_task_description));
        taskParamsMap.put(getResources().getString(R.string.dailyTasksThirdTaskTitle), new TaskParams(10, 3, R.id.daily_third_task_layout, R.id.third_task_button, R.id.daily_task_third_seekbar, R.id.third_task_counter, R.id.third_task_title, R.id.third_task_description));
        taskParamsMap.put(getResources().getString(R.string.dailyTasksFourthTaskTitle), new TaskParams(1, 4, R.id.daily_fourth_task_layout, R.id.fourth_task_button, R.id.daily_task_fourth_seekbar, R.id.fourth_task_counter, R.id.fourth_task_title, R.id.fourth_task_description));
        taskParamsMap.put(getResources().getString(R.string.dailyTasksFifthTaskTitle), new TaskParams(1, 5, R.id.daily_fifth_task_layout, R.id.fifth_task_button, R.id.daily_task_fifth_seekbar, R.id.fifth_task_counter, R.id.fifth_task_title, R.id.fifth_task_description));
        taskParamsMap.put(getResources().getString(R.string.dailyTasksSixthTaskTitle), new TaskParams(1, 6, R.id.daily_sixth_task_layout, R.id.sixth_task_button, R.id.daily_task_sixth_seekbar, R.id.sixth_task_counter, R.id.sixth_task_title, R.id.sixth_task_description));
        taskParamsMap.put(getResources().getString(R.string.dailyTasksSeventhTaskTitle), new TaskParams(1, 7, R.id.daily_seventh_task_layout, R.id.seventh_task_button, R.id.daily_task_seventh_seekbar, R.id.seventh_task_counter, R.id.seventh_task_title, R.id.seventh_task_description));
        taskParamsMap.put(getResources().getString(R.string.dailyTasksEighthTaskTitle), new TaskParams(1, 8, R.id.daily_eighth_task_layout, R.id.eighth_task_button, R.id.daily_task_eighth_seekbar, R.id.eighth_task_counter, R.id.eighth_task_title, R.id.eighth_task_description));
        taskParamsMap.put(getResources().getString(R.string.dailyTasksNinthTaskTitle), new TaskParams(3, 9, R.id.daily_ninth_task_layout, R.id.ninth_task_button, R.id.daily_task_ninth_seekbar, R.id.ninth_task_counter, R.id.ninth_task_title, R.id.ninth_task_description));
        // List order matters: the tenth task only counts tasks that come before it in the list.
        for (DailyTask dailyTask : dailyTasks) {
            String taskTitle = dailyTask.getTitle();
            if (taskParamsMap.containsKey(taskTitle)) {
                TaskParams taskParams = taskParamsMap.get(taskTitle);
                requiredTasks += handleTask(view, dailyTask, taskParams);
            } else if (taskTitle.equals(getResources().getString(R.string.dailyTasksTenthTaskTitle))) {
                // Only nine tasks feed the total, but the tenth requires 10, so nine done is
                // bumped to 10 to make it claimable. With eight done the card shows 8/10; with
                // nine it shows 10/10.
                if (requiredTasks == 9) requiredTasks++;
                // Set in memory only; it reaches the repository if the user claims the task,
                // because the click handler saves the whole object.
                dailyTask.setCountOfExecutions(requiredTasks);
                TaskParams taskParams = new TaskParams(10, 10, R.id.daily_tenth_task_layout, R.id.tenth_task_button, R.id.daily_task_tenth_seekbar, R.id.tenth_task_counter, R.id.tenth_task_title, R.id.tenth_task_description);
                // The result is ignored so the tenth task never counts toward itself.
                handleTask(view, dailyTask, taskParams);
            }

        }
        TextView firstTaskTextDescription = view.findViewById(R.id.first_task_description);
        ImageView imageView = view.findViewById(R.id.first_task_image);

        String logoName = RandomTaskGenerator.getNameOfLogo(currentCurrency);
        // getIdentifier returns 0 when no drawable has that name, and in that case the layout's
        // own image is kept.
        int imageResId = getResources().getIdentifier(logoName, "drawable", getContext().getPackageName());
        if (imageResId != 0) {
            imageView.setImageResource(imageResId);
        }

        // Appends the raw currency key, as stored in preferences, after the localized description.
        firstTaskTextDescription.setText(getString(R.string.dailyTasksFirstTaskDescription) + " " + currentCurrency);

        view.findViewById(R.id.daily_tasks_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing opens a fresh HomeFragment through a back-stack transaction rather than
                // popping this fragment.
                replacingFragment(new HomeFragment());
            }
        });

        return view;
    }

    /**
     * Returns 1 when the task is already taken or its count equals the required count exactly,
     * otherwise 0. A count above the required one falls into the in-progress branch.
     */
    private int handleTask(View view, DailyTask dailyTask, TaskParams taskParams) {
        if (dailyTask.isTaken()) {
            fixedTask(view.findViewById(taskParams.taskLayoutId), view.findViewById(taskParams.taskButtonId), view.findViewById(taskParams.taskSeekBarId), view.findViewById(taskParams.taskCounterId), view.findViewById(taskParams.taskTitleId), view.findViewById(taskParams.taskDescriptionId), dailyTask, taskParams.requiredExecutions, taskParams.taskNumber);
        } else if (dailyTask.getCountOfExecutions() == taskParams.requiredExecutions) {
            unfixedTask(view.findViewById(taskParams.taskLayoutId), view.findViewById(taskParams.taskButtonId), view.findViewById(taskParams.taskSeekBarId), view.findViewById(taskParams.taskCounterId), view.findViewById(taskParams.taskTitleId), view.findViewById(taskParams.taskDescriptionId), dailyTask, taskParams.requiredExecutions, taskParams.taskNumber);
        } else {
            prepareTaskLayout(view.findViewById(taskParams.taskLayoutId), view.findViewById(taskParams.taskButtonId), view.findViewById(taskParams.taskSeekBarId), view.findViewById(taskParams.taskCounterId), view.findViewById(taskParams.taskTitleId), view.findViewById(taskParams.taskDescriptionId), dailyTask, String.valueOf(taskParams.requiredExecutions), taskParams.taskNumber);
            return 0;
        }
        return 1;
    }

    /**
     * Draws an in-progress card whose button shows the reward but has no listener. The required
     * count arrives as a string and is parsed back for the percentage.
     */
    private void prepareTaskLayout(ConstraintLayout layout, Button button, SeekBar seekBar, TextView counter, TextView title, TextView description, DailyTask dailyTask, String requiredCount, int taskNumber) {
        if (taskNumber == 1) {
            layout.setBackground(getResources().getDrawable(R.drawable.daily_task_first_inactive));
            button.setBackground(getResources().getDrawable(R.drawable.daily_started_task_button));
        } else {
            layout.setBackground(getResources().getDrawable(R.drawable.daily_task_inaccessible));
            button.setBackground(getResources().getDrawable(R.drawable.daily_started_task_button));
        }
        title.setText(dailyTask.getTitle());
        description.setText(dailyTask.getDescription());
        seekBar.setMax(100);
        seekBar.setProgress(0);
        // Integer percentage that truncates; for example, 2 of 3 gives 66 and 3 of 10 gives 30.
        seekBar.setProgress(100 * dailyTask.getCountOfExecutions() / Integer.parseInt(requiredCount));
        counter.setText(dailyTask.getCountOfExecutions() + "/" + requiredCount);
        button.setText("+ $" + dailyTask.getReward());
        button.setClickable(false);
    }

    /**
     * Draws a ready-to-claim card with active backgrounds and a click listener bound to this task
     * and these exact views.
     */
    private void unfixedTask(ConstraintLayout constraintLayout, Button button, SeekBar seekBar, TextView counter, TextView title, TextView description, DailyTask dailyTask, int requiredExecution, int taskNumber) {
        if (taskNumber == 1) {
            constraintLayout.setBackground(getResources().getDrawable(R.drawable.daily_task_first_active_back));
            button.setBackground(getResources().getDrawable(R.drawable.daily_finished_task_button));
        } else {
            constraintLayout.setBackground(getResources().getDrawable(R.drawable.daily_task_accessible));
            button.setBackground(getResources().getDrawable(R.drawable.daily_finished_task_button));
        }
        title.setText(dailyTask.getTitle());
        description.setText(dailyTask.getDescription());
        button.setTextColor(getResources().getColor(R.color.white));
        seekBar.setMax(100);
        seekBar.setProgress(0);
        seekBar.setProgress(100 * dailyTask.getCountOfExecutions() / requiredExecution);
        counter.setText(dailyTask.getCountOfExecutions() + "/" + requiredExecution);
        button.setText("+ $" + dailyTask.getReward());
        // Claim order: the reward goes to the popup under "reward" and into currentReward, the
        // popup is shown, and the task is marked taken and saved. The same views are then redrawn
        // as taken, which makes the button unclickable so the reward cannot be claimed twice from
        // this screen.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DailyTaskPopup dailyTaskPopup = new DailyTaskPopup();
                Bundle bundle = new Bundle();
                bundle.putInt("reward", dailyTask.getReward());
                currentReward = dailyTask.getReward();
                dailyTaskPopup.setArguments(bundle);
                dailyTaskPopup.show(getActivity().getSupportFragmentManager(), "dailyTaskReward");
                dailyTask.setTaken(true);
                dailyTaskRepository.updateDailyTask(dailyTask);
                fixedTask(constraintLayout, button, seekBar, counter, title, description, dailyTask, requiredExecution, taskNumber);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Draws a claimed card: inactive backgrounds, a full-count progress bar and the taken label in
     * place of the reward.
     */
    private void fixedTask(ConstraintLayout constraintLayout, Button button, SeekBar seekBar, TextView counter, TextView title, TextView description, DailyTask dailyTask, int requiredExecution, int taskNumber) {
        if (taskNumber == 1) {
            constraintLayout.setBackground(getResources().getDrawable(R.drawable.daily_task_first_inactive));
            button.setBackground(getResources().getDrawable(R.drawable.daily_finished_task_button));
        } else {
            constraintLayout.setBackground(getResources().getDrawable(R.drawable.daily_task_inaccessible));
            button.setBackground(getResources().getDrawable(R.drawable.daily_finished_task_button));
        }
        title.setText(dailyTask.getTitle());
        description.setText(dailyTask.getDescription());
        button.setTextColor(getResources().getColor(R.color.white));
        seekBar.setMax(100);
        seekBar.setProgress(0);
        counter.setText(dailyTask.getCountOfExecutions() + "/" + requiredExecution);
        // Same truncating percentage as the other renderings; a taken task normally shows 100.
        seekBar.setProgress(100 * dailyTask.getCountOfExecutions() / requiredExecution);
        button.setText(getContext().getResources().getString(R.string.dailyTakenTitle));
        button.setClickable(false);
    }

    /**
     * Swaps the content of frame_layout, and the back-stack entry lets Back return to this screen.
     */
    private void replacingFragment(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Read through instance by code that needs the last claimed reward; it is null if nothing has
     * been claimed while this fragment existed.
     */
    public Integer getCurrentReward() {
        return currentReward;
    }

    /**
     * Returns the fragment's own list, not a copy, so callers share and can change the same task
     * objects. It is null before onCreateView runs.
     */
    public List<DailyTask> getDailyTasks() {
        return dailyTasks;
    }

    /**
     * Lets other code overwrite or clear the stored reward after it has been used.
     */
    public void setCurrentReward(Integer currentReward) {
        this.currentReward = currentReward;
    }


}
