/*
 * Builds the achievements screen. onCreateView loads every stored achievement and deal, passes
 * each achievement through checkAchievement, groups the achievements by category and adds one
 * AchievementSection per category to a sectioned RecyclerView adapter. checkAchievement unlocks an
 * achievement once its deal or balance condition holds. It sets the flag on the in-memory object
 * so the list shows it at once, and it calls unlockAchievement so the unlock is stored. The two
 * repository fields are assigned in onCreateView before the loop that calls checkAchievement, so
 * that method depends on that order.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Achievement;
import com.rennenia.cryptofunapps.models.AchievementSection;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.repositories.AchievementRepository;
import com.rennenia.cryptofunapps.repositories.AchievementRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.utils.DealsControlThread;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AchievementFragment extends Fragment {

    /**
     * Used by checkAchievement to store unlocks; assigned in onCreateView.
     */
    private AchievementRepository achievementRepository;
    /**
     * Read only by the balance-based checks in checkAchievement.
     */
    private UserInfoRepository userInfoRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_achievements, container, false);

        // Changes the default locale for the whole process, not only for this fragment.
        Locale.setDefault(Locale.ENGLISH);

        RecyclerView recyclerView = view.findViewById(R.id.achievement_recycler_view);
        DealsRepository dealsRepository = new DealsRepositoryImpl(getContext());
        userInfoRepository = new UserInfoRepositoryImpl(getContext());
        achievementRepository = new AchievementRepositoryImpl(getContext());

        // Both lists are read once per view creation, so a check sees the deals as they were when
        // the screen opened.
        List<Achievement> achievementList = achievementRepository.getAll();
        List<Deal> dealList = dealsRepository.getAll();

        SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();

        Map<String, List<Achievement>> map = new HashMap<>();
        for (Achievement achievement : achievementList) {
            // Runs before grouping, so an achievement unlocked here already shows as unlocked in
            // its section.
            checkAchievement(achievement, dealList);

            // Category name to list of its achievements; the first achievement of a category
            // creates the list and later ones are appended to it.
            if (map.containsKey(achievement.getCategory())) {
                List<Achievement> list = map.get(achievement.getCategory());
                if (list != null) {
                    list.add(achievement);
                    // The same list object is already in the map, so this put leaves the map as it
                    // was.
                    map.put(achievement.getCategory(), list);
                }
            } else {
                // Lists.newArrayList returns a growable list, which the append above needs for
                // later achievements of the same category.
                List<Achievement> list = Lists.newArrayList(achievement);
                map.put(achievement.getCategory(), list);
            }
        }

        // HashMap gives no defined key order, so the order of the sections does not follow
        // insertion or the alphabet.
        for (String key: map.keySet()) {
            List<Achievement> achievements = map.get(key);
            sectionAdapter.addSection(new AchievementSection(key, achievements, getActivity()));
        }

        recyclerView.setAdapter(sectionAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    //Метод для обновления ачивок и проверки условий их получения
    private void checkAchievement(Achievement achievement, List<Deal> dealList) {
        // Each block matches the achievement by its localized title string and runs only while it
        // is still locked. This one collects the distinct currencies of closed deals and unlocks
        // only when there are exactly 30.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_cryptofun_title)) && !achievement.getUnlocked()) {
            Set<String> stringSet = new HashSet<String>();

            for (Deal deal : dealList)
                if (deal.getStatus().equals(getResources().getString(R.string.closeDeal)))
                    stringSet.add(deal.getCurrency());

            if (stringSet.size() == 30){
                achievement.setUnlocked(true);
                achievementRepository.unlockAchievement(achievement.getId());
            }
        }

        // Counts every deal whatever its status; the test is strict, so 50 deals do not unlock and
        // 51 do.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_beginner_title)) && !achievement.getUnlocked()) {
            if (dealList.size() > 50){
                achievement.setUnlocked(true);
                achievementRepository.unlockAchievement(achievement.getId());
            }
        }

        // Same rule as the block above with a threshold of 100, so at least 101 deals are needed.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_stubborn_title)) && !achievement.getUnlocked()) {
            if (dealList.size() > 100){
                achievement.setUnlocked(true);
                achievementRepository.unlockAchievement(achievement.getId());
            }
        }

        // Same rule with a threshold of 500, so at least 501 deals are needed.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_best_title)) && !achievement.getUnlocked()) {
            if (dealList.size() > 500){
                achievement.setUnlocked(true);
                achievementRepository.unlockAchievement(achievement.getId());
            }
        }

        // Profit is the current total balance minus the start balance parsed from a string
        // resource, which throws if that resource is not a whole number. If the start were 1000, a
        // total of 1700 gives 700, which is not above 700.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_smell_money_title)) && !achievement.getUnlocked()) {
            long balance = userInfoRepository.getUserInfo().getTotalBalance() -
                    Long.parseLong(getResources().getString(R.string.defaultStartBalance));
            if (balance > 700) {
                achievement.setUnlocked(true);
                achievementRepository.unlockAchievement(achievement.getId());
            }
        }

        // Same profit formula as above, with the threshold raised to 10,000.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_bigwig_title)) && !achievement.getUnlocked()) {
            long balance = userInfoRepository.getUserInfo().getTotalBalance() -
                    Long.parseLong(getResources().getString(R.string.defaultStartBalance));
            if (balance > 10_000) {
                achievement.setUnlocked(true);
                achievementRepository.unlockAchievement(achievement.getId());
            }
        }

        // Same profit formula as above, with the threshold raised to 20,000.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_rich_title)) && !achievement.getUnlocked()) {
            long balance = userInfoRepository.getUserInfo().getTotalBalance() -
                    Long.parseLong(getResources().getString(R.string.defaultStartBalance));
            if (balance > 20_000) {
                achievement.setUnlocked(true);
                achievementRepository.unlockAchievement(achievement.getId());
            }
        }

        // Unlocks on the first closed deal whose result from simpleWinSumCalculating at its close
        // price is below -300; the break stops the loop so the unlock is stored once.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_first_blood_title)) && !achievement.getUnlocked()) {
            for (Deal deal : dealList)
                if ((deal.getStatus().equals(getResources().getString(R.string.closeDeal))) &&
                        (DealsControlThread.simpleWinSumCalculating(deal, deal.getClosePrice()) < -300)){
                    achievement.setUnlocked(true);
                    achievementRepository.unlockAchievement(achievement.getId());
                    break;
                }
        }

        // Same as the loss check above with a threshold of -500.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_be_stronger_title)) && !achievement.getUnlocked()) {
            for (Deal deal : dealList)
                if ((deal.getStatus().equals(getResources().getString(R.string.closeDeal))) &&
                        (DealsControlThread.simpleWinSumCalculating(deal, deal.getClosePrice()) < -500)){
                    achievement.setUnlocked(true);
                    achievementRepository.unlockAchievement(achievement.getId());
                    break;
                }
        }

        // Same as the loss check above with a threshold of -1000.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_bad_day_title)) && !achievement.getUnlocked()) {
            for (Deal deal : dealList)
                if ((deal.getStatus().equals(getResources().getString(R.string.closeDeal))) &&
                        (DealsControlThread.simpleWinSumCalculating(deal, deal.getClosePrice()) < -1000)){
                    achievement.setUnlocked(true);
                    achievementRepository.unlockAchievement(achievement.getId());
                    break;
                }
        }

        // Checks the stake of any deal, open or closed, parsed from its string sum; a deal with a
        // non-numeric sum throws NumberFormatException here.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_risk_title)) && !achievement.getUnlocked()) {
            for (Deal deal : dealList)
                if (Long.parseLong(deal.getSum()) > 3000){
                    achievement.setUnlocked(true);
                    achievementRepository.unlockAchievement(achievement.getId());
                    break;
                }
        }

        // Same as the stake check above with a threshold of 7000.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_big_game_title)) && !achievement.getUnlocked()) {
            for (Deal deal : dealList)
                if (Long.parseLong(deal.getSum()) > 7000){
                    achievement.setUnlocked(true);
                    achievementRepository.unlockAchievement(achievement.getId());
                    break;
                }
        }

        // Same as the stake check above with a threshold of 15000.
        if (achievement.getTitle().equals(getResources().getString(R.string.achieve_shark_title)) && !achievement.getUnlocked()) {
            for (Deal deal : dealList)
                if (Long.parseLong(deal.getSum()) > 15000){
                    achievement.setUnlocked(true);
                    achievementRepository.unlockAchievement(achievement.getId());
                    break;
                }
        }
    }
}
