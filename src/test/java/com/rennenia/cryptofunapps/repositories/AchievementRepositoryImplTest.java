/*
 * Exercises AchievementRepositoryImpl on the Robolectric application's storage. A seeded list of
 * three achievements is unlocked, accepted, retitled and cleared, and each test checks which rows
 * changed and that getAll keeps the order in which they were saved.
 */
package com.rennenia.cryptofunapps.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.rennenia.cryptofunapps.models.Achievement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AchievementRepositoryImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Saves three rows in a known order. The first four arguments are title, content, category and
     * reward, as the assertions below read them back.
     */
    private AchievementRepository seeded() {
        AchievementRepository repository = new AchievementRepositoryImpl(context);
        repository.saveAchievement(new Achievement("one", "first", "trade", 1000, 0, 0));
        repository.saveAchievement(new Achievement("two", "second", "trade", 2000, 0, 0));
        repository.saveAchievement(new Achievement("three", "third", "rating", 3000, 0, 0));
        return repository;
    }

    @Test
    public void achievementIsUnlockedThenAcceptedByItsId() {
        AchievementRepository repository = seeded();
        // The id is read back from storage rather than assumed; index 1 is the row titled "two".
        Integer id = repository.getAll().get(1).getId();

        repository.unlockAchievement(id);
        List<Achievement> achievements = repository.getAll();
        assertTrue(achievements.get(1).getUnlocked());
        // Unlocking sets only the unlocked flag; done stays false until acceptAchievement.
        assertFalse(achievements.get(1).getDone());
        assertFalse(achievements.get(0).getUnlocked());
        assertFalse(achievements.get(2).getUnlocked());

        repository.acceptAchievement(id);
        achievements = repository.getAll();
        assertTrue(achievements.get(1).getDone());
        assertFalse(achievements.get(0).getDone());
        assertFalse(achievements.get(2).getDone());
    }

    @Test
    public void updateTextsRewritesEachRowByIndexAndKeepsItsProgress() {
        AchievementRepository repository = seeded();
        repository.unlockAchievement(repository.getAll().get(0).getId());

        // The three lists are matched to the rows by position: row 0 gets "uno", "a" and "x", and
        // row 2 gets "tres", "c" and "z".
        repository.updateTexts(repository.getAll(), Arrays.asList("uno", "dos", "tres"),
                Arrays.asList("a", "b", "c"), Arrays.asList("x", "y", "z"));

        List<Achievement> achievements = repository.getAll();
        assertEquals("uno", achievements.get(0).getTitle());
        assertEquals("b", achievements.get(1).getContent());
        assertEquals("z", achievements.get(2).getCategory());
        // Reward and the unlocked flag survive the rewrite; only the texts change.
        assertEquals(Integer.valueOf(3000), achievements.get(2).getReward());
        assertTrue(achievements.get(0).getUnlocked());

        repository.clearAchievements();
        // After clearAchievements, getAll returns an empty list rather than null.
        assertTrue(repository.getAll().isEmpty());
    }
}
