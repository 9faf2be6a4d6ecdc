/*
 * Builds the home dashboard. On view creation it reads the user record and several repositories
 * once, fills in the balance, ticket, deals, rating and day-count views, and wires each tile to
 * one of two actions: a fragment swap in the activity's frame layout, mostly behind an
 * interstitial from MainActivity's ad manager, or a switch of the bottom navigation tab. Two
 * countdowns, one to the auction end and one to local midnight, are rebuilt on each view creation
 * and paused in onDestroy. A static weak reference to the live fragment lets rewarded-video
 * callbacks reach the current ticket views through the public getters. The rewarded ticket button
 * appears only when the user has no tickets and none was taken within the last 24 hours.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.ActivityMainBinding;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.DailyTask;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepository;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.NotificationRepository;
import com.rennenia.cryptofunapps.repositories.NotificationRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.popups.PremiumLayoutPopup;
import com.rennenia.cryptofunapps.ui.popups.VideoPopup;
import com.rennenia.cryptofunapps.utils.AdManager;
import com.rennenia.cryptofunapps.utils.Timer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set on each onCreateView, before onViewCreated registers the reward callbacks that
     * dereference it, so those callbacks update whichever HomeFragment currently owns the views.
     */
    public static WeakReference<HomeFragment> instance;

    /**
     * Created per view in onViewCreated together with the banner; it serves the banner, the ticket
     * videos and the video tile.
     */
    private AdManager adManager;
    /**
     * Both timers are kept as fields so that a later onViewCreated can pause the old one before
     * replacing it, and so that onDestroy can stop them.
     */
    private Timer auctionTimer;
    private Timer dailyRewardTimer;
    private DailyTaskRepository dailyTaskRepository;
    /**
     * Borrowed from the host MainActivity in onCreateView and left null under any other host; the
     * handlers that touch bottomNavigationView read it directly.
     */
    private ActivityMainBinding binding;


    private TextView ticketsCount;
    /**
     * Assigned only when the rewarded-ticket path is taken, so the visibility check after the
     * ticket branches relies on it possibly being null.
     */
    private Button getTicketButton;
    private AdView homeBanner;
    private TextView homeTotalBalance;
    private TextView availableMoney;
    private ConstraintLayout premiumLayout;




    public HomeFragment() { }


    /**
     * Stores the two strings in the argument bundle under the param keys, so they are restored
     * along with the fragment when Android recreates it.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, param1);
        bundle.putString(ARG_PARAM2, param2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        instance = new WeakReference<>(this);
        if (getActivity() instanceof MainActivity) {
            binding = ((MainActivity) getActivity()).getBinding();

        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (premiumLayout != null) {
            UserInfoRepository repository = new UserInfoRepositoryImpl(getContext());
            UserInfo userInfo = repository.getUserInfo();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes English the process-wide default, so the DecimalFormat and symbols built further
        // down use comma grouping; the setting also stays in effect for later screens.
        Locale.setDefault(Locale.ENGLISH);

        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());
        DealsRepository dealsRepository = new DealsRepositoryImpl(getContext());
        ProfileItemRepository profileItemRepository = new ProfileItemRepositoryImpl(getContext());

        ConstraintLayout chestLayout = view.findViewById(R.id.home_navigation_chest);
        Button bonusRating = view.findViewById(R.id.home_rating_button);
        Button toShopFragment = view.findViewById(R.id.home_shop_but);
        TextView dealsCount = view.findViewById(R.id.home_deals_content);
        Button openNotif = view.findViewById(R.id.home_notification_but);
        Button settings = view.findViewById(R.id.home_settings_but);
        CircleImageView usersAvatar = view.findViewById(R.id.home_users_avatar);
        ImageView usersEmoji = view.findViewById(R.id.home_profile_emoji);
        ImageView usersSafe = view.findViewById(R.id.home_safe);
        TextView nickname = view.findViewById(R.id.home_nickname);
        Button dealsBut = view.findViewById(R.id.home_deals_button);
        TextView daysInGameNumberText = view.findViewById(R.id.home_days_in_game);
        TextView ratingData = view.findViewById(R.id.home_rating_data);
        TextView ratingContent = view.findViewById(R.id.home_rating_content);

        homeTotalBalance = view.findViewById(R.id.home_balance_data);
        TextView investedMoney = view.findViewById(R.id.home_invested_content);
        availableMoney = view.findViewById(R.id.home_available_content);
        ticketsCount = view.findViewById(R.id.home_tickets_content);

        ConstraintLayout auctionLayout = view.findViewById(R.id.home_navigation_auction);
        ConstraintLayout navProfileCustomisation = view.findViewById(R.id.home_navigation_profile_customisation);
        ConstraintLayout navVideo = view.findViewById(R.id.home_navigation_video);
        ConstraintLayout navDailyTask = view.findViewById(R.id.home_navigation_tasks);
        premiumLayout = view.findViewById(R.id.home_navigation_premium);
        ConstraintLayout navDailyReward = view.findViewById(R.id.home_navigation_daily_reward);
        ConstraintLayout navPortfolio = view.findViewById(R.id.home_navigation_property);

        List<ProfileItem> allUsersProfItems = profileItemRepository.getAll();
        TextView daysInGameText = view.findViewById(R.id.home_balance_start);

        // Avatar, nickname and emoji are drawn by ProfileFragment's shared helper from the stored
        // profile items.
        ProfileFragment.applyNewSettings(usersAvatar, nickname, usersEmoji, getContext(), allUsersProfItems);

        UserInfo usersInfo = userInfoRepository.getUserInfo();
        TextView timerAuction = view.findViewById(R.id.home_auction_timer);
        homeBanner = view.findViewById(R.id.home_ad_banner);

        // The manager needs both the banner view and the activity; the banner and the rewarded
        // videos are requested as soon as the view exists.
        adManager = new AdManager(getContext(), homeBanner, getActivity());
        adManager.loadBannerAd();
        adManager.loadVideos();

        // Registered users see the days since they started. The absolute difference keeps a start
        // timestamp that lies in the future from giving a negative count, and toDays truncates, so
        // 36 hours shows as 1 day.
        if (usersInfo.isRegistered()) {
            long registrationLastDays = Math.abs(System.currentTimeMillis() - usersInfo.getStartGameTimestamp());
            long days = TimeUnit.MILLISECONDS.toDays(registrationLastDays);
            daysInGameNumberText.setText(String.valueOf(days + " " + getContext().getResources().getString(R.string.days)));
            daysInGameText.setText(getResources().getString(R.string.daysInGameHome));
        } else {
            ConstraintLayout homeBalanceArea = view.findViewById(R.id.home_balance_layout);
            daysInGameText.setText(getResources().getString(R.string.registrationHome));
            daysInGameNumberText.setText("+$7000");
            homeBalanceArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().getSharedPreferences("AppDataBase", Context.MODE_PRIVATE);
                    binding.bottomNavigationView.setVisibility(View.INVISIBLE);
                    replacingFragment(new RegistrationFragment());
                }
            });
        }

        nickname.setText(usersInfo.getNickname());

        // The ticket area shows either the count or a rewarded-video button. The button appears
        // only with zero tickets and either no saved take time or more than 24 hours since that
        // time. For example, a ticket taken 25 hours ago brings the button back, while one taken
        // 23 hours ago does not.
        if (usersInfo.getTickets() == 0) {
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("AppDataBase", Context.MODE_PRIVATE);
            if (!sharedPreferences.contains("last_ticket_take_time")) {
                getTicketButton = view.findViewById(R.id.ticketsVideoAdButton);
                ticketsCount.setVisibility(View.INVISIBLE);
                getTicketButton.setVisibility(View.VISIBLE);
                getTicketButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On reward, the ticket is saved first. The views are then reached through
                        // the static instance, so the update lands on the live fragment. The take
                        // time is written last, and it is what gates the button next time. The
                        // second callback is empty.
                        adManager.showVideo("ticket", () -> {
                            UserInfoRepository uiRepository = new UserInfoRepositoryImpl(getContext());
                            UserInfo usersInfo = uiRepository.getUserInfo();
                            int newValue = usersInfo.getTickets() + 1;
                            usersInfo.setTickets(newValue);
                            uiRepository.updateUserInfo(usersInfo);
                            HomeFragment fragment = HomeFragment.instance.get();
                            TextView ticketsView = fragment.getTicketsCount();
                            Button ticketButton = fragment.getGetTicketButton();
                            ticketsView.setText(String.valueOf(newValue));
                            ticketButton.setVisibility(View.INVISIBLE);
                            ticketsView.setVisibility(View.VISIBLE);

                            SharedPreferences.Editor editor = requireContext().getSharedPreferences("AppDataBase", Context.MODE_PRIVATE).edit();
                            editor.putLong("last_ticket_take_time", System.currentTimeMillis());
                            editor.apply();

                        }, () -> {
                        });
                    }
                });
            } else {
                long lastTicketTakeTime = sharedPreferences.getLong("last_ticket_take_time", 0);
                // The 24-hour window is measured from the saved take time, not from midnight.
                if (System.currentTimeMillis() - lastTicketTakeTime > TimeUnit.DAYS.toMillis(1)) {
                    getTicketButton = view.findViewById(R.id.ticketsVideoAdButton);
                    ticketsCount.setVisibility(View.INVISIBLE);
                    getTicketButton.setVisibility(View.VISIBLE);
                    getTicketButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same reward flow as the branch where no take time was ever saved.
                            adManager.showVideo("ticket", () -> {
                                UserInfoRepository uiRepository = new UserInfoRepositoryImpl(getContext());
                                UserInfo usersInfo = uiRepository.getUserInfo();
                                int newValue = usersInfo.getTickets() + 1;
                                usersInfo.setTickets(newValue);
                                uiRepository.updateUserInfo(usersInfo);
                                HomeFragment fragment = HomeFragment.instance.get();
                                TextView ticketsView = fragment.getTicketsCount();
                                Button ticketButton = fragment.getGetTicketButton();
                                ticketsView.setText(String.valueOf(newValue));
                                ticketButton.setVisibility(View.INVISIBLE);
                                ticketsView.setVisibility(View.VISIBLE);

                                SharedPreferences.Editor editor = requireContext().getSharedPreferences("AppDataBase", Context.MODE_PRIVATE).edit();
                                editor.putLong("last_ticket_take_time", System.currentTimeMillis());
                                editor.apply();

                            }, () -> {
                            });
                        }
                    });
                } else {
                    ticketsCount.setText(String.valueOf(usersInfo.getTickets()));
                    ticketsCount.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ticketsCount.setText(String.valueOf(usersInfo.getTickets()));
            ticketsCount.setVisibility(View.VISIBLE);
        }
        // Makes the count visible whenever no ad button is showing, including the case where the
        // button field was never assigned.
        if (getTicketButton == null || getTicketButton.getVisibility() != View.VISIBLE) {
            ticketsCount.setText(String.valueOf(usersInfo.getTickets()));
            ticketsCount.setVisibility(View.VISIBLE);
        }

        // With the English default set earlier, the output has comma grouping and no decimals; for
        // example, a total of 1234567 is shown as "$ 1,234,567".
        DecimalFormat formatter = new DecimalFormat("#,###");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        formatter.setDecimalFormatSymbols(symbols);
        String total = "$ " + formatter.format(usersInfo.getTotalBalance());
        homeTotalBalance.setText(total);
        String available = "$ " + formatter.format(usersInfo.getAvailableBalance());
        // The invested amount is not stored but taken as total minus available; for example, 10000
        // total and 7000 available shows "$ 3,000".
        long invCount = usersInfo.getTotalBalance() - usersInfo.getAvailableBalance();
        investedMoney.setText("$ " + formatter.format(invCount));
        availableMoney.setText(available);
        // Counts the deals whose status equals the localized open-deal string, so stored deal
        // statuses have to match that resource text exactly.
        dealsCount.setText(String.valueOf(dealsRepository.getByStatus(getResources().getString(R.string.openDeal)).size()));
        // Percentage of the 3000 rated players that rank below the user
        ratingData.setText(String.valueOf(">" + ((3000 - usersInfo.getDefaultPlace()) * 100) / 3000 + "%"));
        // The integer arithmetic truncates: place 301 gives (2699*100)/3000 = 89, shown as ">89%".
        ratingContent.setText(String.valueOf(">" + ((3000 - usersInfo.getDefaultPlace()) * 100) / 3000 + "%"));

        toShopFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopFragment shopFragment = new ShopFragment();
                Bundle args = new Bundle();
                args.putString("lastFragment", "home");
                shopFragment.setArguments(args);
                // Passes "home" under the lastFragment key and swaps through ProfileFragment's
                // static helper using the activity's manager.
                ProfileFragment.replacingFragment(shopFragment, getActivity().getSupportFragmentManager());
            }
        });

        // Each interstitial-gated tile asks MainActivity's ad manager to show an ad and performs
        // the fragment swap inside its callback, so navigation happens only when that callback
        // runs.
        settings.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> { replacingFragment(new SettingsFragment()); }));

        NotificationRepository notificationRepository = new NotificationRepositoryImpl(getContext());
        // The icon reflects whether unread notifications existed when the view was built; it
        // changes only when the view is created again.
        if (notificationRepository.getUnread().isEmpty()) { openNotif.setBackground(getResources().getDrawable(R.drawable.notification_icon)); }
        else { openNotif.setBackground(getResources().getDrawable(R.drawable.active_notification_icon)); }

        auctionLayout.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> { replacingFragment(new AuctionFragment()); }));

        openNotif.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> { replacingFragment(new NotificationsFragment()); }));

        navVideo.setOnClickListener(v -> {
            // The daily task named by dailyTasksNinthTaskTitle is counted when the tile is tapped,
            // before the video plays, and stops rising at 3: a stored count of 2 becomes 3, and a
            // count of 3 is left as it is. Each counted tap also records the user's current day
            // number on the task.
            dailyTaskRepository = new DailyTaskRepositoryImpl(getContext());
            DailyTask task = dailyTaskRepository.getDailyTask(getResources().getString(R.string.dailyTasksNinthTaskTitle));
            int count = task.getCountOfExecutions();
            if (count < 3) {
                count++;
                task.setCountOfExecutions(count);
                task.setCurrentDay(usersInfo.getDayNumber());
                dailyTaskRepository.updateDailyTask(task);
            }
            // A completed video opens VideoPopup through the activity's fragment manager; the
            // other callback is empty.
            adManager.showVideo("home", () -> {
                VideoPopup videoPopup = new VideoPopup();
                videoPopup.show(((MainActivity) getActivity()).getSupportFragmentManager(), "videoReward");
            }, () -> {
            });
        });

        premiumLayout.setOnClickListener(v -> new PremiumLayoutPopup().show(getActivity().getSupportFragmentManager(), "premiumLayout"));

        navDailyTask.setOnClickListener(v ->  MainActivity.instance.get().getAdManager().showInter(() -> { replacingFragment(new DailyTasksFragment()); }));

        navDailyReward.setOnClickListener(v ->  MainActivity.instance.get().getAdManager().showInter(() -> { replacingFragment(new DailyRewardFragment()); }));

        // The portfolio and profile-customisation tiles both select the profile tab through the
        // bottom navigation instead of pushing a fragment.
        navPortfolio.setOnClickListener(v -> {
            binding.bottomNavigationView.setSelectedItemId(R.id.bottom_profile);
        });

        navProfileCustomisation.setOnClickListener(v -> {
            binding.bottomNavigationView.setSelectedItemId(R.id.bottom_profile);
        });

        usersSafe.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> { replacingFragment(new HistoryFragment()); }));

        bonusRating.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> { replacingFragment(new DefaultRatingFragment()); }));

        chestLayout.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> { replacingFragment(new CasinoFragment()); }));

        dealsBut.setOnClickListener(v -> {
            binding.bottomNavigationView.setSelectedItemId(R.id.bottom_deals);
        });

        AuctionInfo auctionInfo = new AuctionInfoRepositoryImpl(getContext()).getAuctionInfo();
        long time = System.currentTimeMillis();
        // A timer left from an earlier view is paused first, so two timers never write to the
        // countdown at once; the new one runs for the milliseconds remaining until the stored
        // auction end.
        if (auctionTimer != null) { auctionTimer.pauseTimer(); }
        auctionTimer = new Timer(auctionInfo.getEndTimestamp() - time, timerAuction);
        auctionTimer.startTimer();

        // Truncates the current time to local midnight today, then adds one day to get the time
        // left until the next day; at 22:30 the countdown starts at 1 hour 30 minutes.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long midnight = calendar.getTimeInMillis();
        long timeUntilNextDay = (midnight + TimeUnit.DAYS.toMillis(1) - System.currentTimeMillis());
        TextView daily = view.findViewById(R.id.home_daily_timer);
        if (dailyRewardTimer != null) { dailyRewardTimer.pauseTimer(); }
        dailyRewardTimer = new Timer(timeUntilNextDay, daily);
        dailyRewardTimer.startTimer();

        // The root view has to be focusable and focused to receive key events. Consuming the
        // release of the back key keeps the activity from handling back while this view holds
        // focus.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onDestroy() {
        // Stops both countdowns so they no longer update this fragment's views once it is
        // destroyed.
        if (auctionTimer != null) { auctionTimer.pauseTimer(); }
        if (dailyRewardTimer != null) { dailyRewardTimer.pauseTimer(); }

        super.onDestroy();
    }


    private void replacingFragment(Fragment nextFragment) {
        // Replaces the contents of the activity's frame layout and adds the transaction to the
        // back stack, so pressing back on the new screen returns here.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, nextFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * These accessors return views assigned in onViewCreated and are null before then; the ticket
     * getters are the ones the reward callbacks use through the static instance.
     */
    public TextView getAvailableMoney() { return availableMoney; }

    public Button getGetTicketButton() { return getTicketButton; }

    public AdView getHomeBanner() { return homeBanner; }

    public TextView getHomeTotalBalance() { return homeTotalBalance; }

    public TextView getTicketsCount() { return ticketsCount; }

    public void setAvailableMoney(TextView availableMoney) { this.availableMoney = availableMoney; }

    public void setHomeBanner(AdView homeBanner) { this.homeBanner = homeBanner; }

    public void setHomeTotalBalance(TextView homeTotalBalance) { this.homeTotalBalance = homeTotalBalance; }

}
