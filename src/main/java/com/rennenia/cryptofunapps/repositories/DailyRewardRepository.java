/*
 * Declares daily reward storage addressed by the reward's Integer number: save, fetch one or all,
 * update, delete one, and clear all.
 */
package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.DailyReward;

import java.util.List;

public interface DailyRewardRepository {
    void saveDailyReward(DailyReward dailyReward);

    DailyReward getDailyReward(Integer number);

    List<DailyReward> getAll();

    void deleteDailyReward(Integer number);

    void updateDailyReward(DailyReward dailyReward);

    void clearRewards();
}
