/*
 * Reads the isTrade argument while inflating the view; onViewCreated, which runs after
 * onCreateView, uses it to pick the screen a tapped pair opens and hands that screen with the list
 * view to TradingPairUtilImpl. The header buttons pop the back stack, or show an interstitial
 * through the activity's ad manager and then swap settings or notifications into the main frame.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.FragmentTradingPairChoiceBinding;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.utils.TradingPairUtilImpl;

import java.util.Locale;

/**
 * Trading pair choice. The list groups the pairs by first letter; a tap opens the trading screen
 * (argument "isTrade" true) or the tournament screen (false) with that pair.
 */
public class TradingPairFragment extends Fragment {

    private FragmentTradingPairChoiceBinding binding;
    /**
     * Stays false when the argument is absent, so a row then opens the tournament screen.
     */
    private boolean isTrade;

    public TradingPairFragment() { }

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
        // Changes the JVM-wide default locale, so later default-locale formatting anywhere in the
        // app uses English forms, such as 1.5 rather than 1,5.
        Locale.setDefault(Locale.ENGLISH);
        Bundle bundle = getArguments();
        // Without the key, isTrade keeps its current value.
        if (bundle != null && bundle.containsKey("isTrade")) {
            isTrade = bundle.getBoolean("isTrade");
        }
        binding = FragmentTradingPairChoiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // CurrencySection picks the screen a row opens by the type of this fragment.
        Fragment lastFragment = isTrade ? new TradingFragment() : new TournamentFragment();
        // Loading starts in the constructor; the list is filled on the UI thread when it ends.
        new TradingPairUtilImpl(binding.tradingPairRecyclerView, lastFragment, getActivity());

        binding.tradingPairBackBut.setOnClickListener(v -> {
            FragmentManager fragmentManager = getFragmentManager();
            // With an empty back stack the tap does nothing.
            if (fragmentManager.getBackStackEntryCount() > 0) { fragmentManager.popBackStack(); }
        });

        // The replacement runs only as the callback that showInter receives.
        binding.tradingPairSettingsBut.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new SettingsFragment())));

        binding.tradingPairNotificationBut.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new NotificationsFragment())));
    }

    private void replacingFragment(Fragment nextFragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, nextFragment);
        // The entry lets back, or the back button above, bring this list back.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
