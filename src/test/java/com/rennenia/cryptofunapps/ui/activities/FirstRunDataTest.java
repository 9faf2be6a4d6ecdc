package com.rennenia.cryptofunapps.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Achievement;
import com.rennenia.cryptofunapps.models.DailyTask;
import com.rennenia.cryptofunapps.repositories.AchievementRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class FirstRunDataTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServers servers;
    private ActivityController<MainActivity> controller;

    @After
    public void finish() {
        // onDestroy cancels the app's work, the deal watcher included.
        controller.destroy();
        servers.stop();
    }

    @Test
    public void firstRunSeedsEachAchievementWithItsTitleAndContent() throws IOException {
        launch();

        Achievement best = new AchievementRepositoryImpl(context).getAll().get(3);
        assertEquals(context.getString(R.string.achieve_best_title), best.getTitle());
        assertEquals(context.getString(R.string.achieve_best_content), best.getContent());
    }

    @Test
    public void languageChangeRelabelsAllTenDailyTasks() throws IOException {
        launch();
        // Texts stored under the previous language.
        DailyTaskRepositoryImpl tasks = new DailyTaskRepositoryImpl(context);
        List<String> old = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            old.add("old " + i);
        }
        tasks.updateTexts(tasks.getAll(), old, old);
        context.getSharedPreferences("AppDataBase", Context.MODE_PRIVATE).edit()
                .putString("app_language", "xx").commit();

        // The next resume sees the other language and rebuilds the texts (MainActivity.onResume).
        controller.pause().resume();

        List<DailyTask> relabelled = tasks.getAll();
        assertEquals(10, relabelled.size());
        assertEquals(context.getString(R.string.dailyTasksFirstTaskTitle), relabelled.get(0).getTitle());
        assertEquals(context.getString(R.string.dailyTasksTenthTaskTitle), relabelled.get(9).getTitle());
        assertEquals(context.getString(R.string.dailyTasksTenthTaskDescription), relabelled.get(9).getDescription());
    }

    private void launch() throws IOException {
        servers = StandInServers.start();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }
}
