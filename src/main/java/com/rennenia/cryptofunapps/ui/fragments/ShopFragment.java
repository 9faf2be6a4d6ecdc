/*
 * Builds a shop screen with a property tab and a profile-cosmetics tab, filling it from local
 * repositories. onCreateView runs first: it inflates the layout, picks the back-navigation target
 * from the "lastFragment" argument, and installs text views as the custom views of the two tabs.
 * onViewCreated then reads the user, rating, profile-item and property data. It fills the header
 * and ten horizontal lists, and wires tab selection to switch between the two scroll views. The
 * tabLayout field crosses these two calls, so it is null until onCreateView has run. Every
 * navigation, including the back button, goes through replacingFragment, which swaps the fragment
 * in frame_layout and pushes onto the back stack.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.models.RatingUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepository;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.RatingRepository;
import com.rennenia.cryptofunapps.repositories.RatingRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.adapters.ProfileItemViewAdapter;
import com.rennenia.cryptofunapps.ui.adapters.PropertyShopViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ShopFragment extends Fragment {
    /**
     * Fragment the back button returns to. It is set either by the constructor or by the
     * "lastFragment" argument in onCreateView, which wins when it names a known screen.
     */
    private Fragment lastFragment;
    /**
     * Assigned in onCreateView and read in onViewCreated, which relies on the framework calling
     * onCreateView first.
     */
    private TabLayout tabLayout;
    private ScrollView profileScroll;
    private ScrollView propertyScroll;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment. In that case
     * lastFragment can only come from the "lastFragment" argument.
     */
    public ShopFragment() {}

    /**
     * Passes the back target directly. A plain field is not kept when the framework recreates the
     * fragment, so this only holds for the instance built here.
     */
    public ShopFragment(Fragment lastFragment) {
        this.lastFragment = lastFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Locks the activity to portrait while the shop is shown. Nothing here resets it when the
        // user leaves.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Each repository is built on the current context every time the view is created. None are
        // kept in fields.
        RatingRepository ratingRepository = new RatingRepositoryImpl(getContext());
        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());
        PropertyRepository propertyRepository = new PropertyRepositoryImpl(getContext());
        ProfileItemRepository profileItemRepository = new ProfileItemRepositoryImpl(getContext());

        Button backBut = view.findViewById(R.id.shop_back_but);
        backBut.setOnClickListener(v -> replacingFragment(lastFragment));

        Button settingsButton = view.findViewById(R.id.shop_settings_but);
        // Navigation to settings runs inside the callback given to showInter. The screen changes
        // only when the ad manager invokes that callback.
        settingsButton.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new SettingsFragment())));

        TextView nickname = view.findViewById(R.id.shop_nickname);
        TextView balance = view.findViewById(R.id.shop_balance);
        TextView ratingData = view.findViewById(R.id.shop_rating_data);
        profileScroll = view.findViewById(R.id.profile_scroll);
        propertyScroll = view.findViewById(R.id.property_scroll);
        CircleImageView profileAvatar = view.findViewById(R.id.shop_users_avatar);
        ImageView emoji = view.findViewById(R.id.shop_emoji);

        RecyclerView luxuryRecyclerView = view.findViewById(R.id.shop_luxury_recycler_view);
        RecyclerView estateRecyclerView = view.findViewById(R.id.shop_estate_recycler_view);
        RecyclerView automobileRecyclerView = view.findViewById(R.id.shop_automobile_recycler_view);
        RecyclerView gemRecyclerView = view.findViewById(R.id.shop_gem_recycler_view);
        RecyclerView jewelRecyclerView = view.findViewById(R.id.shop_jewel_recycler_view);
        RecyclerView airAndSeaRecyclerView = view.findViewById(R.id.shop_air_and_sea_recycler_view);
        RecyclerView emojiRecyclerView = view.findViewById(R.id.shop_emoji_recycler_view);
        RecyclerView avatarRecyclerView = view.findViewById(R.id.shop_avatar_recycler_view);
        RecyclerView colorNameRecyclerView = view.findViewById(R.id.shop_color_name_recycler_view);
        RecyclerView colorBorderRecyclerView = view.findViewById(R.id.shop_color_border_recycler_view);

        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags are
        // cleared and only the light status bar flag stays.
        getActivity().getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        UserInfo userInfo = userInfoRepository.getUserInfo();

        nickname.setText(userInfo.getNickname());
        // The "#,###" pattern groups thousands with no decimals. onCreateView has already set the
        // default locale to English, so the separator is a comma: a balance of 1234567 shows as "$
        // 1,234,567".
        DecimalFormat formatter = new DecimalFormat("#,###");
        formatter.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
        balance.setText("$ " + formatter.format(userInfo.getTotalBalance()));
        // Only the size of this list is passed on. The user's place comes from UserInfo, not from
        // the list.
        List<RatingUser> users = ratingRepository.getAllByMode(getResources().getString(R.string.defaultMode));
        ratingData.setText(getPercent(userInfo.getDefaultPlace(), users.size()));

        emojiRecyclerView.setHasFixedSize(true);
        emojiRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<ProfileItem> emojis = profileItemRepository.getAllByCategory(getResources().getString(R.string.emoji));
        // Sets the header emoji from each item flagged active (isActive == 1). If several are
        // active, the last one in list order wins; if none is, the image from the layout stays.
        for (ProfileItem emojiItem : emojis) {
            if (emojiItem.getIsActive() == 1) {
                // The item's img string is looked up as a drawable name in this app's package at
                // run time, so it must match a drawable resource name exactly.
                int resId = getResources().getIdentifier(emojiItem.getImg(), "drawable", getActivity().getPackageName());
                emoji.setImageResource(resId);
            }
        }
        // All ten adapters receive the same balance TextView from the header, along with the
        // activity's fragment manager.
        ProfileItemViewAdapter emojisAdapter = new ProfileItemViewAdapter(emojis, getActivity().getSupportFragmentManager(), getActivity(), balance);
        emojiRecyclerView.setAdapter(emojisAdapter);

        avatarRecyclerView.setHasFixedSize(true);
        avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<ProfileItem> avatars = profileItemRepository.getAllByCategory(getResources().getString(R.string.avatar));
        // Same active-item pass as for emojis, applied to the header avatar image.
        for (ProfileItem avatarItem : avatars) {
            if (avatarItem.getIsActive() == 1) {
                int resId = getResources().getIdentifier(avatarItem.getImg(), "drawable", getActivity().getPackageName());
                profileAvatar.setImageResource(resId);
            }
        }
        ProfileItemViewAdapter avatarsAdapter = new ProfileItemViewAdapter(avatars, getActivity().getSupportFragmentManager(), getActivity(), balance);
        avatarRecyclerView.setAdapter(avatarsAdapter);

        colorNameRecyclerView.setHasFixedSize(true);
        colorNameRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<ProfileItem> colorNames = profileItemRepository.getAllByCategory(getResources().getString(R.string.nameColor));
        // applyNewSettings receives the whole colorNames list, not the matching item. It runs once
        // per active item, so it runs more than once if several items are active.
        for (ProfileItem colorNameItem : colorNames) {
            if (colorNameItem.getIsActive() == 1) {
                ProfileFragment.applyNewSettings(profileAvatar, nickname, emoji, getContext(), colorNames);
            }
        }
        ProfileItemViewAdapter colorNamesAdapter = new ProfileItemViewAdapter(colorNames, getActivity().getSupportFragmentManager(), getActivity(), balance);
        colorNameRecyclerView.setAdapter(colorNamesAdapter);

        colorBorderRecyclerView.setHasFixedSize(true);
        colorBorderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<ProfileItem> borderColors = profileItemRepository.getAllByCategory(getResources().getString(R.string.borderColor));
        // The border is chosen by the active item's name rather than its image. As with the other
        // categories, the last active item applied decides the result.
        for (ProfileItem borderItem : borderColors) {
            if (borderItem.getIsActive() == 1) {
                PropertyShopViewAdapter.setAvatarBorder(borderItem.getName(), profileAvatar, getContext());
            }
        }
        ProfileItemViewAdapter borderColorsAdapter = new ProfileItemViewAdapter(borderColors, getActivity().getSupportFragmentManager(), getActivity(), balance);
        colorBorderRecyclerView.setAdapter(borderColorsAdapter);

        // The six property categories share one setup: a fixed-size horizontal list and a
        // PropertyShopViewAdapter over that category's items. Unlike the profile items, the header
        // is not touched for these.
        luxuryRecyclerView.setHasFixedSize(true);
        luxuryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<PropertyItem> luxuryProperties = propertyRepository.getAllByCategory(getResources().getString(R.string.luxuryCategory));
        PropertyShopViewAdapter luxuryAdapter = new PropertyShopViewAdapter(luxuryProperties, getActivity().getSupportFragmentManager(), getActivity(), balance);
        luxuryRecyclerView.setAdapter(luxuryAdapter);

        estateRecyclerView.setHasFixedSize(true);
        estateRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<PropertyItem> estateProperties = propertyRepository.getAllByCategory(getResources().getString(R.string.estateCategory));
        PropertyShopViewAdapter estateAdapter = new PropertyShopViewAdapter(estateProperties, getActivity().getSupportFragmentManager(), getActivity(), balance);
        estateRecyclerView.setAdapter(estateAdapter);

        automobileRecyclerView.setHasFixedSize(true);
        automobileRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<PropertyItem> automobileProperties = propertyRepository.getAllByCategory(getResources().getString(R.string.automobileCategory));
        PropertyShopViewAdapter automobileAdapter = new PropertyShopViewAdapter(automobileProperties, getActivity().getSupportFragmentManager(), getActivity(), balance);
        automobileRecyclerView.setAdapter(automobileAdapter);

        gemRecyclerView.setHasFixedSize(true);
        gemRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<PropertyItem> gemProperties = propertyRepository.getAllByCategory(getResources().getString(R.string.gemCategory));
        PropertyShopViewAdapter gemAdapter = new PropertyShopViewAdapter(gemProperties, getActivity().getSupportFragmentManager(), getActivity(), balance);
        gemRecyclerView.setAdapter(gemAdapter);

        jewelRecyclerView.setHasFixedSize(true);
        jewelRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<PropertyItem> jewelProperties = propertyRepository.getAllByCategory(getResources().getString(R.string.jewelCategory));
        PropertyShopViewAdapter jewelAdapter = new PropertyShopViewAdapter(jewelProperties, getActivity().getSupportFragmentManager(), getActivity(), balance);
        jewelRecyclerView.setAdapter(jewelAdapter);

        airAndSeaRecyclerView.setHasFixedSize(true);
        airAndSeaRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<PropertyItem> airAndSeaProperties = propertyRepository.getAllByCategory(getResources().getString(R.string.airAndSeaCategory));
        PropertyShopViewAdapter airAndSeaAdapter = new PropertyShopViewAdapter(airAndSeaProperties, getActivity().getSupportFragmentManager(), getActivity(), balance);
        airAndSeaRecyclerView.setAdapter(airAndSeaAdapter);

        // Tab 0 shows the property scroll; any other tab shows the profile scroll. Selection also
        // recolours the tab label.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are compared by identity with the tab at index 0, not by position or text.
                if (tabLayout.getTabAt(0) == tab){
                    propertyScroll.setVisibility(View.VISIBLE);
                    profileScroll.setVisibility(View.GONE);
                }
                else {
                    propertyScroll.setVisibility(View.GONE);
                    profileScroll.setVisibility(View.VISIBLE);
                }
                View tabView = tab.getCustomView();
                // The cast works because onCreateView set a TextView itself as each tab's custom
                // view.
                TextView tabTextView = (TextView) tabView;
                // Black for selected and grey for unselected match the initial colours from
                // onCreateView, where tab 0 starts black and tab 1 grey.
                tabTextView.setTextColor(getResources().getColor(R.color.black));
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TextView tabTextView = (TextView) tabView;
                tabTextView.setTextColor(getResources().getColor(R.color.grey));
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    /**
     * Scales the place against a fixed 3000 with integer division; size does not enter the result.
     * For example, place 150 gives (3000 − 150) × 100 / 3000 = 95, so ">95%". Place 0 gives
     * ">100%", and place 3300 gives ">-10%".
     */
    public static String getPercent(int place, int size) {
        int placeOnListWhenUserWillWin = 3000;
        int userPercent = (placeOnListWhenUserWillWin - place) * 100 / placeOnListWhenUserWillWin;
        return ">" + userPercent + "%";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        Bundle bundle = getArguments();

        // Sets the default locale for the whole process, not just this screen. onViewCreated reads
        // it for the balance format.
        Locale.setDefault(Locale.ENGLISH);
        // Maps the argument string to the object in that fragment class's static instance field.
        // An unknown name leaves lastFragment as the constructor set it.
        if (bundle != null && bundle.containsKey("lastFragment")) {
            String lastFragmentName = bundle.getString("lastFragment");
            switch (lastFragmentName) {
                case "profile":
                    lastFragment = ProfileFragment.instance.get();
                    break;
                case "home":
                    lastFragment = HomeFragment.instance.get();
                    break;
                case "tournament":
                    lastFragment = TournamentFragment.instance.get();
                    break;
                case "deals":
                    lastFragment = DealsFragment.instance.get();
                    break;
                case "trade":
                    lastFragment = TradingFragment.instance.get();
                    break;
                case "profile_settings":
                    lastFragment = ProfileSettingsFragment.instance.get();
                    break;
                case "profile_properties":
                    lastFragment = ProfilePropertiesFragment.instance.get();
                    break;
            }
        }

        tabLayout = view.findViewById(R.id.shop_mode_tab);

        // The tab item layout is inflated once per tab, so each tab gets its own TextView. One
        // shared view could not be the custom view of two tabs.
        View v1 = inflater.inflate(R.layout.shop_tab_item, container, false);
        TextView tabTextView1 = v1.findViewById(R.id.profile_tab_view);

        View v2 = inflater.inflate(R.layout.shop_tab_item, container, false);
        TextView tabTextView2 = v2.findViewById(R.id.profile_tab_view);

        tabTextView1.setText(getResources().getString(R.string.property));
        tabTextView1.setTextColor(getResources().getColor(R.color.black));
        // The layout must already declare two tabs, because getTabAt returns null for a missing
        // index.
        tabLayout.getTabAt(0).setCustomView(tabTextView1);

        tabTextView2.setText(getResources().getString(R.string.profile));
        tabTextView2.setTextColor(getResources().getColor(R.color.grey));
        tabLayout.getTabAt(1).setCustomView(tabTextView2);

        return view;
    }

    /**
     * Replaces whatever is in frame_layout. addToBackStack(null) lets system back return to this
     * shop. commit schedules the transaction rather than running it at once.
     */
    private void replacingFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment );
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
