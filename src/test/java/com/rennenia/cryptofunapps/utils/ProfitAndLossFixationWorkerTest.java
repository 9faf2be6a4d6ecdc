/*
 * Runs ProfitAndLossFixationWorker against local servers whose prices the test sets, with a user
 * and two open long deals saved in the app's repositories. doWork runs on its own thread while the
 * test thread polls until deal 1 closes or 20 s pass. The test then stops the worker and waits for
 * the thread to end. It checks that only the losing deal closed, and that the balances were moved
 * by the stake and the loss.
 */
package com.rennenia.cryptofunapps.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class ProfitAndLossFixationWorkerTest {

    @Test
    public void stopLossClosesOnlyTheLosingDealReturnsItsStakeAndStoppedWorkEnds() throws Exception {
        StandInServers servers = StandInServers.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            UserInfoRepository users = new UserInfoRepositoryImpl(context);
            long now = System.currentTimeMillis();
            // Total 10000; the two open deals of 1000 took 2000 off available when they opened.
            users.saveUser(new UserInfo("me", 10000L, 8000L, now, now, 0, 0, now, now, now,
                    100, 50, 50, 1, 0, true, false, false, now, 0L, false));
            DealsRepository deals = new DealsRepositoryImpl(context);
            String mode = context.getString(R.string.defaultDeals);
            // Both long at 100 with a stop-loss of 100; bitcoin falls to 80 (-200), ethereum rises to 150 (+500).
            deals.saveDeal(new Deal("bitcoin", "1000", "1", "0", "100", "100", "1", "0", "open", "Long", mode));
            deals.saveDeal(new Deal("ethereum", "1000", "2", "0", "100", "100", "1", "0", "open", "Long", mode));
            servers.setPrice("bitcoin", 80);
            servers.setPrice("ethereum", 150);

            // Building WorkerParameters by hand lets the worker run outside WorkManager;
            // Runnable::run makes its executor run each task on the calling thread.
            ProfitAndLossFixationWorker worker = new ProfitAndLossFixationWorker(context,
                    new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                            new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
            // doWork keeps checking prices until stopped, so it runs on a separate thread while
            // this thread watches the deals.
            Thread work = new Thread(worker::doWork);
            work.start();
            long deadline = System.currentTimeMillis() + 20_000;
            // Polls every 100 ms; if the deadline passes with deal 1 still open, the status
            // assertion below fails.
            while (deals.getDeal("1").getStatus().equals("open") && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
            }
            // WorkManager stops the work this way on cancelAllWork (MainActivity.onDestroy).
            worker.stop();
            // Waits up to 10 s, so the next assertion fails if doWork does not return after stop.
            work.join(10_000);

            assertFalse(work.isAlive());
            assertEquals("close", deals.getDeal("1").getStatus());
            assertEquals("open", deals.getDeal("2").getStatus());
            UserInfo after = users.getUserInfo();
            // Total: 10000 minus the bitcoin loss of 200 gives 9800. Available: 8000 plus the 1000
            // stake minus 200 gives 8800. Ethereum's +500 is not counted because that deal stays
            // open.
            assertEquals(9800L, (long) after.getTotalBalance());
            assertEquals(8800L, (long) after.getAvailableBalance());
        } finally {
            servers.stop();
        }
    }
}
