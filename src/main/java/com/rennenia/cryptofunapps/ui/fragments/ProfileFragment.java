/*
 * Builds the player's profile screen: user info, owned cosmetic items and unread notifications are
 * read from repositories and shown in the header, and a four-tab TabLayout is paired with a
 * ViewPager2 whose pages come from ProfileFragmentAdapter. Tab selection and page changes drive
 * each other. Selecting a tab moves the pager and restyles the strip, and a page change selects
 * the matching tab. The static applyNewSettings paints the active cosmetic items onto whatever
 * views it is given. The static replacingFragment overload is also used by
 * ProfilePropertiesFragment. All navigation replaces the activity's frame_layout container and
 * pushes the change onto the back stack.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.NotificationRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.adapters.ProfileFragmentAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ProfileFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    /**
     * Set in onCreateView to the fragment whose view was built last. It is held weakly so the
     * static field does not keep a destroyed fragment alive, which means get() can return null.
     */
    public static WeakReference<ProfileFragment> instance;
    /**
     * Indexed by tab position 0 to 3, in the same order as the tab labels set in onCreateView:
     * statistics, property, achievements, profile.
     */
    private final int[] tabBackgrounds = {R.drawable.tab_background_statistic, R.drawable.tab_background_property,
            R.drawable.tab_background_achieves, R.drawable.tab_background_profile};

    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ProfileFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so viewPager2 is already assigned. Every resume, including a
        // return from Settings, Notifications or Shop via the back stack, lands on the first page.
        // The page callback then selects tab 0, which restores its background.
        viewPager2.setCurrentItem(0);
    }

    /**
     * Creates the fragment with both strings stored in its arguments Bundle, so they survive the
     * fragment being recreated.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view must be focusable in touch mode and hold focus, or it would receive no key
        // events for the listener below.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the Back key is consumed while this view has focus. The
                // press (ACTION_DOWN) and all other keys return false and pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Changes the process-wide default locale, which affects every later locale-dependent
        // formatting call in the app, not just this screen.
        Locale.setDefault(Locale.ENGLISH);
        ProfileFragment.instance = new WeakReference<>(this);

        ProfileItemRepository profileItemRepository = new ProfileItemRepositoryImpl(getContext());
        CircleImageView avatarView = view.findViewById(R.id.profile_users_avatar);
        ImageView emoji = view.findViewById(R.id.profile_emoji);
        TextView nickName = view.findViewById(R.id.profile_nickname);
        Button shopButton = view.findViewById(R.id.profile_shop_but);
        TextView balanceData = view.findViewById(R.id.profile_balance);
        TextView ratingData = view.findViewById(R.id.profile_rating_data);
        Button notificationButton = view.findViewById(R.id.profile_notification_but);
        new HistoryRepositoryImpl(getContext());
        tabLayout = view.findViewById(R.id.profile_tab_layout);
        viewPager2 = view.findViewById(R.id.profile_view_pager);
        FragmentManager fragmentManager = getChildFragmentManager();

        View settingsBut = view.findViewById(R.id.profile_settings_but);
        settingsBut.setOnClickListener(it -> {
            // Navigation is handed to the activity's ad manager as a callback, so Settings opens
            // only when showInter runs that callback, not directly on click.
            MainActivity.instance.get().getAdManager().showInter(() ->replacingFragment(new SettingsFragment()));
        });

        UserInfoRepositoryImpl userInfoRepository = new UserInfoRepositoryImpl(getContext());
        UserInfo userInfo = userInfoRepository.getUserInfo();

        // Integer arithmetic over a scale of 3000 places. For example, place 600 gives (3000 -
        // 600) * 100 / 3000 = 80, shown as ">80%". Place 0 gives 100, place 3000 gives 0, and a
        // place above 3000 gives a negative number.
        int ratingPercent = (3000 - userInfo.getDefaultPlace().intValue()) * 100 / 3000;
        ratingData.setText(String.valueOf(">"+ ratingPercent + "%"));

        // Math.abs keeps the count non-negative even if the start timestamp lies in the future.
        // toDays truncates, so 36 hours shows as 1 day.
        long millis = Math.abs(System.currentTimeMillis() - userInfo.getStartGameTimestamp());
        long day = TimeUnit.MILLISECONDS.toDays(millis);
        // balanceData displays the number of whole days since the start timestamp, followed by the
        // localized "days" string.
        balanceData.setText(String.valueOf(day + " " + getResources().getString(R.string.days) ));

        nickName.setText(userInfo.getNickname());

        // The adapter receives the tab strip and the header views, not just the pager, so its
        // pages can act on them.
        ProfileFragmentAdapter profileFragmentAdapter = new ProfileFragmentAdapter(fragmentManager, getLifecycle(),
                tabLayout, getContext(), avatarView, nickName, emoji);
        viewPager2.setAdapter(profileFragmentAdapter);
        // Set by hand for tab 0 because the tab listener that normally sets backgrounds is
        // registered only later.
        tabLayout.setBackground(getResources().getDrawable(tabBackgrounds[0]));
        // Swiping is off, so pages change only through tab selection or setCurrentItem calls.
        viewPager2.setUserInputEnabled(false);

        List<ProfileItem> profileItems = profileItemRepository.getAll();
        // Applies the active cosmetic items to the header once. Later changes require another call
        // to applyNewSettings.
        ProfileFragment.applyNewSettings(avatarView, nickName,
                emoji, getContext(), profileItems);
        // With a limit of 3 and only four pages, every page stays alive beside the current one
        // instead of being rebuilt on each tab switch.
        viewPager2.setOffscreenPageLimit(3);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager2.setCurrentItem(tab.getPosition());
                // Tabs are matched by identity against positions 0 to 3. A tab at any other
                // position leaves the previous background in place.
                if (tabLayout.getTabAt(0) == tab) {
                    tabLayout.setBackground(getResources().getDrawable(tabBackgrounds[0]));
                } else if (tabLayout.getTabAt(1) == tab) {
                    tabLayout.setBackground(getResources().getDrawable(tabBackgrounds[1]));
                } else if (tabLayout.getTabAt(2) == tab) {
                    tabLayout.setBackground(getResources().getDrawable(tabBackgrounds[2]));
                } else if (tabLayout.getTabAt(3) == tab) {
                    tabLayout.setBackground(getResources().getDrawable(tabBackgrounds[3]));
                }
                // The custom views installed below are TextViews, so this cast holds for the four
                // tabs set up in this method.
                TextView tabTextView = (TextView) tab.getCustomView();
                tabTextView.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView();
                tabTextView.setTextColor(getResources().getColor(R.color.grey));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Keeps the tab strip in step with page changes made in code, such as setCurrentItem(0) in
        // onResume. If the tab is already selected, selectTab goes to the empty onTabReselected,
        // so the two listeners do not call each other without end.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });

        // The same tab layout is inflated four times, so each tab owns a separate TextView label.
        View tabViewStat = inflater.inflate(R.layout.profile_tab_item, container, false);
        TextView stat = tabViewStat.findViewById(R.id.profile_tab_view);
        View tabViewProperty = inflater.inflate(R.layout.profile_tab_item, container, false);
        TextView property = tabViewProperty.findViewById(R.id.profile_tab_view);
        View tabViewAchievements = inflater.inflate(R.layout.profile_tab_item, container, false);
        TextView achievements = tabViewAchievements.findViewById(R.id.profile_tab_view);
        View tabViewProfile = inflater.inflate(R.layout.profile_tab_item, container, false);
        TextView profile = tabViewProfile.findViewById(R.id.profile_tab_view);

        stat.setText(getResources().getString(R.string.profile_stat_title));
        // getTabAt(0) through getTabAt(3) need four tabs to exist in tabLayout at this point, or
        // they return null. Tab 0's label keeps its layout colour as the starting page.
        tabLayout.getTabAt(0).setCustomView(stat);

        property.setText(getResources().getString(R.string.property));
        tabLayout.getTabAt(1).setCustomView(property);
        TextView tabTextView = (TextView) tabLayout.getTabAt(1).getCustomView();
        // The labels of tabs not yet selected are greyed to match what onTabUnselected sets, and
        // they turn black once their tab is selected.
        tabTextView.setTextColor(getResources().getColor(R.color.grey));

        achievements.setText(getResources().getString(R.string.profile_achievements_title));
        tabLayout.getTabAt(2).setCustomView(achievements);
        tabTextView = (TextView) tabLayout.getTabAt(2).getCustomView();
        tabTextView.setTextColor(getResources().getColor(R.color.grey));

        profile.setText(getResources().getString(R.string.profile));
        tabLayout.getTabAt(3).setCustomView(profile);
        tabTextView = (TextView) tabLayout.getTabAt(3).getCustomView();
        tabTextView.setTextColor(getResources().getColor(R.color.grey));

        NotificationRepositoryImpl notificationRepository = new NotificationRepositoryImpl(getContext());
        // The icon reflects unread notifications only when the view is built. It is not refreshed
        // while the screen stays open.
        if (notificationRepository.getUnread().isEmpty()) {
            notificationButton.setBackground(getResources().getDrawable(R.drawable.notification_icon));
        } else {
            notificationButton.setBackground(getResources().getDrawable(R.drawable.active_notification_icon));
        }

        notificationButton.setOnClickListener(it->{
            MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new NotificationsFragment()));
        });

        // Unlike the settings and notification buttons, the shop opens immediately, without going
        // through the ad manager.
        shopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopFragment shopFragment = new ShopFragment();
                Bundle args = new Bundle();
                // Tells ShopFragment it was opened from the profile.
                // ProfilePropertiesFragment.goToShop passes the same value.
                args.putString("lastFragment", "profile");
                shopFragment.setArguments(args);
                ProfileFragment.replacingFragment(shopFragment, getActivity().getSupportFragmentManager());

            }
        });

        return view;
    }

    /**
     * Walks the items in list order and applies only those whose isActive flag equals 1. If
     * several active items share a category, the last one in the list wins. Categories are matched
     * against localized string resources, so a stored category must equal that resource text
     * exactly. A null category simply matches nothing.
     */
    public static void applyNewSettings(CircleImageView avatar, TextView nickName,
                                        ImageView emoji, Context context, List<ProfileItem> items){
        for (ProfileItem item: items
        ) {
            if(item.getIsActive() == 1){
                if(Objects.equals(item.getCategory(), context.getResources().getString(R.string.emoji))){
                    // The drawable is looked up by the item's image name at runtime through
                    // getIdentifier, so the stored name must match a drawable resource in this
                    // package.
                    emoji.setImageResource(context.getResources()
                            .getIdentifier(item.getImg(), "drawable", context.getPackageName()));
                } else if(Objects.equals(item.getCategory(), context.getResources().getString(R.string.avatar))){
                    avatar.setImageResource(context.getResources()
                            .getIdentifier(item.getImg(), "drawable", context.getPackageName()));
                } else if(Objects.equals(item.getCategory(), context.getResources().getString(R.string.nameColor))){
                    // Name colours reuse the same "...Border" string resources as border colours.
                    // A name that matches none of the nine leaves the nickname colour unchanged.
                    if(item.getName().equals(context.getResources().getString(R.string.redBorder))){
                        nickName.setTextColor(context.getResources().getColor(R.color.red));
                    } else if(item.getName().equals(context.getResources().getString(R.string.phuxiyaBorder))){
                        nickName.setTextColor(context.getResources().getColor(R.color.fuchsia));
                    } else if(item.getName().equals(context.getResources().getString(R.string.greenBorder))){
                        nickName.setTextColor(context.getResources().getColor(R.color.green));
                    } else if(item.getName().equals(context.getResources().getString(R.string.pinkBorder))){
                        nickName.setTextColor(context.getResources().getColor(R.color.pink));
                    } else if(item.getName().equals(context.getResources().getString(R.string.blueBorder))){
                        nickName.setTextColor(context.getResources().getColor(R.color.blue));
                    } else if(item.getName().equals(context.getResources().getString(R.string.lightBlueBorder))){
                        nickName.setTextColor(context.getResources().getColor(R.color.light_blue));
                    } else if(item.getName().equals(context.getResources().getString(R.string.purpleBorder))){
                        nickName.setTextColor(context.getResources().getColor(R.color.purple));
                    } else if(item.getName().equals(context.getResources().getString(R.string.yellowBorder))){
                        nickName.setTextColor(context.getResources().getColor(R.color.yellow));
                    } else if(item.getName().equals(context.getResources().getString(R.string.orangeBorder))){
                        nickName.setTextColor(context.getResources().getColor(R.color.orange));
                    }
                } else if(Objects.equals(item.getCategory(), context.getResources().getString(R.string.borderColor))){
                    // Same nine names as the nickname branch, but here the colour goes to the
                    // avatar's circular border instead.
                    if(item.getName().equals(context.getResources().getString(R.string.redBorder))){
                        avatar.setBorderColor(context.getResources().getColor(R.color.red));
                    } else if(item.getName().equals(context.getResources().getString(R.string.phuxiyaBorder))){
                        avatar.setBorderColor(context.getResources().getColor(R.color.fuchsia));
                    } else if(item.getName().equals(context.getResources().getString(R.string.greenBorder))){
                        avatar.setBorderColor(context.getResources().getColor(R.color.green));
                    } else if(item.getName().equals(context.getResources().getString(R.string.pinkBorder))){
                        avatar.setBorderColor(context.getResources().getColor(R.color.pink));
                    } else if(item.getName().equals(context.getResources().getString(R.string.blueBorder))){
                        avatar.setBorderColor(context.getResources().getColor(R.color.blue));
                    } else if(item.getName().equals(context.getResources().getString(R.string.lightBlueBorder))){
                        avatar.setBorderColor(context.getResources().getColor(R.color.light_blue));
                    } else if(item.getName().equals(context.getResources().getString(R.string.purpleBorder))){
                        avatar.setBorderColor(context.getResources().getColor(R.color.purple));
                    } else if(item.getName().equals(context.getResources().getString(R.string.yellowBorder))){
                        avatar.setBorderColor(context.getResources().getColor(R.color.yellow));
                    } else if(item.getName().equals(context.getResources().getString(R.string.orangeBorder))){
                        avatar.setBorderColor(context.getResources().getColor(R.color.orange));
                    }
                }
            }
        }
    }
    /**
     * Needs the fragment to still be attached, since getActivity() supplies the manager. The
     * settings and notification callbacks may run some time after the click. addToBackStack(null)
     * lets Back return to the profile.
     */
    private void replacingFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    /**
     * Callable without an instance, so a caller supplies the manager. Like any commit(), it must
     * run before the activity has saved its state.
     */
    public static void replacingFragment(Fragment fragment, FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
