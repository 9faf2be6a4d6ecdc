package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.Achievement;

import java.util.List;

/**
 * Achievements are addressed by their _id when unlocked or accepted.
 */
public interface AchievementRepository {
    void saveAchievement(Achievement achievement);

    List<Achievement> getAll();

    void unlockAchievement(Integer id);

    void acceptAchievement(Integer id);

    void clearAchievements();

    /**
     * The four lists are matched by index, so the text lists need at least as many entries as
     * achievements.
     */
    void updateTexts(List<Achievement> achievements, List<String> titles, List<String> contents, List<String> categories);
}
