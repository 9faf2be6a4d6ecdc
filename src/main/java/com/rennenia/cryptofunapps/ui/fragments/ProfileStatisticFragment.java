/*
 * Computes trading statistics from every stored deal and shows them alongside tournament counts
 * from the user info. onCreateView reads all deals once, summing the deal sums and tracking the
 * largest one. For closed deals it uses DealsControlThread.simpleWinSumCalculating with the close
 * price to count wins and track the best and worst results. The win share of all deals fills a
 * read-only seek bar and a percent label. It also loads a banner ad, and it hides the premium
 * button in onViewCreated and onResume, which rely on the button found in onCreateView.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdView;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.utils.AdManager;
import com.rennenia.cryptofunapps.utils.DealsControlThread;

import java.util.List;
import java.util.Locale;

public class ProfileStatisticFragment extends Fragment {

    /**
     * Created in onCreateView for the banner view, so each view build gets its own instance.
     */
    private AdManager adManager;

    /**
     * Found in onCreateView and null until then, which is why onResume checks it.
     */
    private Button premiumButton;

    @Override //ініціалізуємо фрагмент
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //жіттєвий цикл фрагмента
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated runs after onCreateView returns, so the button is already assigned here.
        if (premiumButton.getVisibility() != View.INVISIBLE) {
            premiumButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the user-info lookup when no view has been built.
        if (premiumButton != null) {
            UserInfoRepositoryImpl userInfoRepository = new UserInfoRepositoryImpl(getContext());
            UserInfo userInfo = userInfoRepository.getUserInfo();
            if (userInfo.isPremium()) {
                premiumButton.setVisibility(View.INVISIBLE);
            } else {
                premiumButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Puts the target in frame_layout and adds the transaction to the back stack, so Back restores
     * this screen.
     */
    private void replacingFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout, targetFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_statistic, container, false);
        // Sets the process-wide default locale to English.
        Locale.setDefault(Locale.ENGLISH);

        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());
        DealsRepository dealsRepository = new DealsRepositoryImpl(getContext());

        SeekBar seekBar = view.findViewById(R.id.profile_stat_seekbar);

        TextView totalCount = view.findViewById(R.id.profile_stat_total_data);
        TextView avg = view.findViewById(R.id.profile_stat_avg_data);
        TextView maxPrice = view.findViewById(R.id.profile_stat_max_price_data);
        TextView maxWon = view.findViewById(R.id.profile_stat_max_won_data);
        TextView maxLose = view.findViewById(R.id.profile_stat_max_lose_data);
        TextView tournamentsCount = view.findViewById(R.id.profile_stat_tourns_count_data);
        TextView week = view.findViewById(R.id.profile_stat_week_data);
        TextView month = view.findViewById(R.id.profile_stat_month_data);
        TextView percent = view.findViewById(R.id.profile_stat_percent);

        premiumButton = view.findViewById(R.id.profile_stat_premium_but);

        // Every stored deal counts toward the total, average, maximum price and win percent; only
        // closed deals feed the win count and the best and worst results.
        List<Deal> deals = dealsRepository.getAll();

        int maxPriceValue = 0;
        int totalSum = 0;
        int maxWonValue = 0;
        int maxLoseValue = 0;
        int winDealsCount = 0;
        for (Deal deal : deals) {
            // Deal sums are parsed as int; a sum that isn't a plain integer string throws
            // NumberFormatException, and then no view is returned.
            int dealSum = Integer.parseInt(deal.getSum());
            totalSum += dealSum;
            // The maximum starts at 0, so when no sum is positive the maximum price shows $0.
            if (dealSum > maxPriceValue) {
                maxPriceValue = dealSum;
            }
            // The closed status is compared against a string resource, so stored statuses must
            // match that text exactly.
            if (deal.getStatus().equals(getResources().getString(R.string.closeDeal))) {
                int dealWinLose = (int) DealsControlThread.simpleWinSumCalculating(deal, deal.getClosePrice());
                // Only a strictly positive result counts as a win; a result of 0 is neither a win
                // nor a loss.
                if (dealWinLose > 0) {winDealsCount++;}
                // 0 means "no loss yet": only a negative result seeds it, and after that it keeps
                // the smallest result. For results +50, -30, -80 it goes 0, -30, -80 and shows
                // $80.
                if (maxLoseValue == 0) {
                    maxLoseValue = Math.min(0, (int) DealsControlThread.simpleWinSumCalculating(deal, deal.getClosePrice()));
                } else if (maxLoseValue > dealWinLose) {
                    maxLoseValue = dealWinLose;
                }
                // Like the loss, the best win starts at 0, so when no closed deal made a profit it
                // shows $0.
                if (dealWinLose > maxWonValue) {
                    maxWonValue = dealWinLose;
                }
            }
        };

        UserInfo userInfo = userInfoRepository.getUserInfo();

        if (userInfo.isPremium()) {
            premiumButton.setVisibility(View.INVISIBLE);
        }

        // The tournament total is week plus month participations; for example, 3 + 2 shows 5.
        int tournamentsCountValue = userInfo.getWeekParticipationCount().intValue()
                + userInfo.getMonthParticipationCount().intValue();

        totalCount.setText(String.valueOf(deals.size()));
        if (deals.size() == 0) {
            avg.setText("$" + 0);
        } else {
            // Integer division: sums of 100, 50 and 100 over 3 deals give $83.
            avg.setText(String.valueOf("$" + totalSum / deals.size()));
        }
        maxPrice.setText(String.valueOf("$" + maxPriceValue));
        maxWon.setText(String.valueOf("$" + maxWonValue));
        // The worst result is negative or 0, so its absolute value is shown: -80 becomes $80.
        maxLose.setText(String.valueOf("$" + Math.abs(maxLoseValue)));
        tournamentsCount.setText(String.valueOf(tournamentsCountValue));
        // Prints the count objects themselves, so their String form is what appears, while the
        // total above uses intValue().
        week.setText(String.valueOf(userInfo.getWeekParticipationCount()));
        month.setText(String.valueOf(userInfo.getMonthParticipationCount()));

        seekBar.setMax(100);
        seekBar.setProgress(0);

        AdView banner = view.findViewById(R.id.profile_ad_banner);
        // The banner is loaded again each time the view is built.
        adManager = new AdManager(getContext(), banner, getActivity());
        adManager.loadBannerAd();

        if (deals.size() == 0) {
            seekBar.setProgress(0);
        } else {
            // Win share of all deals, open ones included: 2 wins out of 3 deals gives 66 after
            // integer division.
            seekBar.setProgress(winDealsCount * 100 / deals.size());
        }

        if (deals.size() == 0) {
            percent.setText("0%");
        } else {
            // Uses the same formula as the bar, so the label and the bar show the same number.
            percent.setText(String.valueOf(winDealsCount * 100 / deals.size()) + "%");
        }

        // Consuming every touch keeps the user from dragging the bar, which only displays the win
        // share.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //вимикаємо дотик на повзунку
                return true;
            }
        });

        seekBar.setClickable(false);

        return view;
    }

}
