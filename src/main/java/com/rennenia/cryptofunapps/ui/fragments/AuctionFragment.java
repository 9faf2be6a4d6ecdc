/*
 * Hosts the auction screen: an info page and a bets page in a ViewPager2 driven only by two tabs,
 * plus settings, notifications and back buttons. Each time its view is created it publishes itself
 * through the static instance reference, which AuctionBetsFragment uses to reach the back button.
 * It then runs AppDataUpdateUtil.updateAuction with the current time before the pages are
 * attached. The tabs and pages stay in sync both ways: the selected tab's title is black and the
 * other is grey. onResume always goes back to the info page.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.NotificationRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepository;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.RatingRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.adapters.AuctionFragmentAdapter;
import com.rennenia.cryptofunapps.ui.popups.AuctionLosePopup;
import com.rennenia.cryptofunapps.ui.popups.AuctionWinPopup;
import com.rennenia.cryptofunapps.utils.AppDataUpdateUtil;
import com.rennenia.cryptofunapps.utils.RandomAuctionGenerator;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class AuctionFragment extends Fragment {

    /**
     * A weak reference, so it does not keep the fragment alive; get() can return null once the
     * fragment is collected. It is reassigned on each view creation.
     */
    public static WeakReference<AuctionFragment> instance;
    /**
     * Whatever the constructor stores here is overwritten in onCreateView by HomeFragment's
     * current instance.
     */
    private Fragment lastFragment;
    private long updateTime;
    private PropertyItem prize;
    private Button backButton;
    private ViewPager2 viewPager2;

    public AuctionFragment(Fragment lastFragment) {
        // 15 * 60 * 1000 = 900,000 ms, which is fifteen minutes.
        updateTime = 15 * 60 * 1000;
        this.lastFragment = lastFragment;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; this one
     * leaves lastFragment unset until onCreateView.
     */
    public AuctionFragment() {
        updateTime = 15 * 60 * 1000;
    }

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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_auction, container, false);
        instance = new WeakReference<>(this);

        Locale.setDefault(Locale.ENGLISH);

        // Read once and passed to the data update, so the whole update uses a single point in
        // time.
        long timestamp = System.currentTimeMillis();

        lastFragment = HomeFragment.instance.get();

        AuctionInfoRepositoryImpl auctionInfoRepository = new AuctionInfoRepositoryImpl(getContext());
        PropertyRepositoryImpl propertyRepository = new PropertyRepositoryImpl(getContext());

        backButton = view.findViewById(R.id.auction_back_but);

        Button notificationsBut = view.findViewById(R.id.auction_notification_but);
        Button settingsBut = view.findViewById(R.id.auction_settings_but);

        TabLayout tabLayout = view.findViewById(R.id.auction_tab);
        viewPager2 = view.findViewById(R.id.auction_view_pager);

        // The child manager ties the page fragments to this fragment's lifecycle.
        FragmentManager fm = getChildFragmentManager();
        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());
        UserInfo userInfo = userInfoRepository.getUserInfo();
        // Runs the auction data update before the adapter is created, so the pages are built after
        // it has run.
        new AppDataUpdateUtil(timestamp, auctionInfoRepository, new RatingRepositoryImpl(getContext()),
                userInfo, getActivity().getSupportFragmentManager(),
                propertyRepository, getContext(), new NotificationRepositoryImpl(getContext()),
                userInfoRepository).
                updateAuction();
        AuctionFragmentAdapter auctionFragmentAdapter = new AuctionFragmentAdapter(fm, getLifecycle(), this);

        //Setting up nav and his text color

        viewPager2.setAdapter(auctionFragmentAdapter);
        // With swiping off, pages change only through the tab listener below.
        viewPager2.setUserInputEnabled(false);

        // Each tab gets a fresh copy of the same layout, and only its title TextView becomes the
        // tab's custom view.
        View infoCV = inflater.inflate(R.layout.active_tab, container, false);
        TextView infoTab = infoCV.findViewById(R.id.active_tab_title);
        View betsCV =  inflater.inflate(R.layout.active_tab, container, false);
        TextView betsTab = betsCV.findViewById(R.id.active_tab_title);

        infoTab.setText(getResources().getString(R.string.auctionInfo));
        // Relies on the TabLayout in the layout already holding two tabs; getTabAt returns null
        // for a missing index.
        tabLayout.getTabAt(0).setCustomView(infoTab);

        betsTab.setText(getResources().getString(R.string.auctionBets));
        tabLayout.getTabAt(1).setCustomView(betsTab);
        ((TextView) tabLayout.getTabAt(1).getCustomView()).setTextColor(getResources().getColor(R.color.grey));

        //Keep the selected tab in sync with the current page
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected goes to the empty onTabReselected, so
                // this callback and the tab listener do not call each other again.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Turns the chosen tab's title black and shows the matching page; any tab that is
                // not the first is treated as the bets tab.
                if (tab == tabLayout.getTabAt(0)) {
                    ((TextView) tabLayout.getTabAt(0).getCustomView()).setTextColor(getResources().getColor(R.color.black));
                    ((TextView) tabLayout.getTabAt(0).getCustomView()).setTextColor(getResources().getColor(R.color.black));
                    viewPager2.setCurrentItem(0);

                } else {
                    ((TextView) tabLayout.getTabAt(1).getCustomView()).setTextColor(getResources().getColor(R.color.black));
                    ((TextView) tabLayout.getTabAt(1).getCustomView()).setTextColor(getResources().getColor(R.color.black));
                    viewPager2.setCurrentItem(1);
                }
            }

            // Turns the title of the tab being left grey, so at most one title is black.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == tabLayout.getTabAt(0)) {
                    ((TextView) tabLayout.getTabAt(0).getCustomView()).setTextColor(getResources().getColor(R.color.grey));
                    ((TextView) tabLayout.getTabAt(0).getCustomView()).setTextColor(getResources().getColor(R.color.grey));

                } else {
                    ((TextView) tabLayout.getTabAt(1).getCustomView()).setTextColor(getResources().getColor(R.color.grey));
                    ((TextView) tabLayout.getTabAt(1).getCustomView()).setTextColor(getResources().getColor(R.color.grey));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //When click on navigators icon open next fragment
        settingsBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is replaced from the callback passed to showInter, so navigation
                // waits for the ad manager to invoke it.
                MainActivity.instance.get().getAdManager().showInter(() -> {
                    replacingFragment(new SettingsFragment());
                });
            }
        });

        notificationsBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.instance.get().getAdManager().showInter(() -> {
                    replacingFragment(new NotificationsFragment());
                });
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button pops the back stack that replacingFragment adds to; with an
                // empty stack the click does nothing.
                FragmentManager fm = getFragmentManager();
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to the info page whenever the fragment comes back to the foreground.
        viewPager2.setCurrentItem(0);
    }

    /**
     * Acts only when the stored auction has ended before the given time. It generates a new
     * auction and looks up the prize from the auctionInfo read before generation. It then shows a
     * win or lose popup 3500 ms (3.5 s) later, chosen by that same earlier auctionInfo.
     */
    private void updateAuction(long timestamp, AuctionInfoRepository auctionInfoRepository,
                               PropertyRepository propertyRepository) {
        AuctionInfo auctionInfo = auctionInfoRepository.getAuctionInfo();
        if (auctionInfo.getEndTimestamp() < timestamp) {
            RandomAuctionGenerator generator = new RandomAuctionGenerator(getContext(),
                    auctionInfoRepository, propertyRepository);
            generator.generateNewAuction(1);
            prize = propertyRepository.getPropertyById(auctionInfo.getPrizeId());

            if (auctionInfo.isWin()) {
                AuctionWinPopup auctionWinPopup = new AuctionWinPopup();
                Bundle bundle = new Bundle();
                // Tells AuctionWinPopup that the win came from an auction.
                bundle.putBoolean("isAuction", true);
                auctionWinPopup.setArguments(bundle);
                // A Handler made with no argument posts to the current thread's looper, so the
                // popup is shown on that thread once the delay has passed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        auctionWinPopup.show(getActivity().getSupportFragmentManager(), "auctionWin");
                    }
                }, 3500);
            }
            else {
                AuctionLosePopup auctionLosePopup = new AuctionLosePopup();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        auctionLosePopup.show(getActivity().getSupportFragmentManager(), "auctionLose");
                    }
                }, 3500);
            }
        }
    }

    /**
     * Replaces the activity's frame_layout content and adds the change to the back stack, so
     * pressing back returns to the auction.
     */
    private void replacingFragment(Fragment targetFragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, targetFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Read by AuctionBetsFragment, which clicks this button after the user leaves the auction.
     */
    public Button getBackButton() {
        return backButton;
    }

    /**
     * Set by updateAuction when an auction ends, and by setPrize.
     */
    public PropertyItem getPrize() {
        return prize;
    }

    public void setPrize(PropertyItem prize) {
        this.prize = prize;
    }
}
