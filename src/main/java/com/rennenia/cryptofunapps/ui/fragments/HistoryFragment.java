/*
 * Shows an account summary above the history list. onCreateView reads UserInfo for the total,
 * available and invested sums and the ticket count. It then prunes history through
 * deleteUnnecessary, reads what remains, reverses it, adds up the positive win sums and marks each
 * item checked in the repository. The reversed list goes to HistoryViewAdapter. Settings
 * navigation waits for the ad manager's interstitial callback, the info icon opens TicketPopup,
 * and back pops the back stack.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.HistoryItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.HistoryRepository;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.adapters.HistoryViewAdapter;
import com.rennenia.cryptofunapps.ui.popups.TicketPopup;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HistoryFragment extends Fragment {

    public HistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @NonNull Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        // Sets the default locale process-wide; the number symbols below are built from it.
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        TextView balanceText = view.findViewById(R.id.history_balance_data);
        TextView freeSumText = view.findViewById(R.id.history_free_sum);
        Button backButton = view.findViewById(R.id.history_back_but);
        TextView investedSumText = view.findViewById(R.id.history_invested_sum);
        TextView ticketsSumText = view.findViewById(R.id.history_tickets_sum);
        TextView profitSumText = view.findViewById(R.id.history_profit_sum);
        Button settingsButton = view.findViewById(R.id.history_settings_but);
        ImageView ticketsAbout = view.findViewById(R.id.history_tickets_about);


        ticketsAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TicketPopup ticketPopup = new TicketPopup();
                // Shown through the activity's fragment manager under the tag "aboutTickets".
                ticketPopup.show(getActivity().getSupportFragmentManager(), "aboutTickets");
            }
        });


        settingsButton.setOnClickListener((v) -> {
            // The replacement happens inside the callback passed to showInter, so navigation waits
            // for that callback to run.
            MainActivity.instance.get().getAdManager().showInter(() -> {
                replacingFragment(new SettingsFragment());
            });


        });

        RecyclerView recyclerView = view.findViewById(R.id.history_recycler_view);


        HistoryRepository historyRepository = new HistoryRepositoryImpl(getContext());
        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());


        UserInfo userInfo = userInfoRepository.getUserInfo();


        // "#,###" groups thousands using the default locale's symbols, set to English above:
        // 1234567 prints as "1,234,567".
        DecimalFormat formatter = new DecimalFormat("#,###");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        formatter.setDecimalFormatSymbols(symbols);
        balanceText.setText("$ " + formatter.format(userInfo.getTotalBalance()));
        freeSumText.setText("$ " + formatter.format(userInfo.getAvailableBalance()));

        // Invested is total minus available, e.g. 1500 - 1000 = 500.
        Long investedSum = userInfo.getTotalBalance() - userInfo.getAvailableBalance();
        investedSumText.setText("$ " + formatter.format(investedSum));
        ticketsSumText.setText(String.valueOf(userInfo.getTickets()));

        Long profitSum = 0L;
        // Pruning runs before getAll, so removed items are neither summed nor shown.
        historyRepository.deleteUnnecessary();
        List<HistoryItem> historyItems = historyRepository.getAll();
        // Reversed in place; this same list is summed, marked and handed to the adapter.
        Collections.reverse(historyItems);
        for (HistoryItem historyItem : historyItems) {
            // Only wins count toward the sum: win sums of 300, -100 and 50 give 350.
            if (historyItem.getWinSum() > 0) {
                profitSum += historyItem.getWinSum();
            }
            // Every listed item is marked checked and saved each time this view is built.
            historyItem.setChecked(true);
            historyRepository.updateHistoryItem(historyItem);
        }
        // Printed without the formatter, so 1500 shows as "$ 1500" with no separator.
        profitSumText.setText(String.valueOf("$ " + profitSum));


        HistoryViewAdapter adapter = new HistoryViewAdapter(historyItems, getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops only when an entry exists; with an empty back stack the press does nothing.
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }
            }
        });


        return view;
    }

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
     * Swaps the content of frame_layout and records the swap on the back stack, so the back button
     * returns to this screen.
     */
    private void replacingFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
