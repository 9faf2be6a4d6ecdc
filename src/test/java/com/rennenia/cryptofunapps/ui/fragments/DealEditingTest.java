package com.rennenia.cryptofunapps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.popups.TradeDealEditPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class DealEditingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServers servers;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        servers = StandInServers.start();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void finish() {
        // onDestroy cancels the app's work, the deal watcher included.
        controller.destroy();
        servers.stop();
    }

    @Test
    public void unsetSideIsWrittenAsTheLabelTheTradeScreensReadAsUnset() {
        TextView takeProfit = new TextView(activity);
        TextView stopLoss = new TextView(activity);
        TradeDealEditPopup popup = new TradeDealEditPopup(takeProfit, stopLoss, "bitcoin", 100L);
        popup.show(activity.getSupportFragmentManager(), "edit");
        shadowOf(Looper.getMainLooper()).idle();

        View view = popup.getView();
        ((SwitchCompat) view.findViewById(R.id.takeProfitSwitch)).setChecked(true);
        ((EditText) view.findViewById(R.id.takeProfitEdit)).setText("150");
        view.findViewById(R.id.installButton).performClick();

        assertEquals("$150", takeProfit.getText().toString());
        // TradeInnerFragment and TournamentInnerFragment read "$0" as "not set".
        assertEquals("$0", stopLoss.getText().toString());
    }

    @Test
    public void settingTakeProfitOnAnOpenDealLeavesTheAvailableBalance() {
        // Opening this deal already took its 100 off the available balance.
        DealsRepository deals = new DealsRepositoryImpl(context);
        Deal deal = new Deal("bitcoin", "100", "1", "0", "0", "43000", "1", "1.95",
                context.getString(R.string.openDeal), "Long", context.getString(R.string.defaultDeals));
        deals.saveDeal(deal);
        UserInfoRepository users = new UserInfoRepositoryImpl(context);
        long available = users.getUserInfo().getAvailableBalance();

        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, new SelectedDealFragment(deal, true)).commitNow();
        ((SwitchCompat) activity.findViewById(R.id.selected_deal_switch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        DealsDialogFragment dialog = (DealsDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dealDialog");
        View view = dialog.getView();
        ((SwitchCompat) view.findViewById(R.id.takeProfitSwitch)).setChecked(true);
        ((EditText) view.findViewById(R.id.takeProfitEdit)).setText("150");
        view.findViewById(R.id.installButton).performClick();

        assertEquals("150", deals.getDeal("1").getTakeProfit());
        assertEquals(available, (long) users.getUserInfo().getAvailableBalance());
    }
}
