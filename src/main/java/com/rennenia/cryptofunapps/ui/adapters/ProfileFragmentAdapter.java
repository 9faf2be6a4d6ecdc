/*
 * Supplies the four pages of a ViewPager2 profile screen and carries the profile header views
 * (avatar, nickname, emoji) so that code reaching the adapter can update them. The constructor
 * publishes the newest instance through a static weak reference. This lets other code find the
 * current adapter without keeping it, or its header views, alive, and the reference clears once
 * the adapter is collected. createFragment builds a fresh fragment for each position, and
 * getItemCount must stay in step with its cases.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.ui.fragments.AchievementFragment;
import com.rennenia.cryptofunapps.ui.fragments.ProfilePropertiesFragment;
import com.rennenia.cryptofunapps.ui.fragments.ProfileSettingsFragment;
import com.rennenia.cryptofunapps.ui.fragments.ProfileStatisticFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;

public class ProfileFragmentAdapter extends FragmentStateAdapter {
    /**
     * Holds the most recently constructed adapter, so callers must check get() for null before
     * use.
     */
    public static WeakReference<ProfileFragmentAdapter> instance;
    private final CircleImageView avatar;
    private final TextView nickName;
    private final ImageView emoji;
    private TabLayout tabLayout;
    private Context context;
    public ProfileFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                  TabLayout tabLayout, Context context, CircleImageView avatar, TextView nickName,
                                  ImageView emoji) {
        super(fragmentManager, lifecycle);
        this.tabLayout = tabLayout;
        this.context = context;
        this.avatar = avatar;
        this.nickName = nickName;
        this.emoji = emoji;
        instance = new WeakReference<>(this);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 3 map to statistics, properties, achievements and settings; any other
        // position falls back to statistics.
        switch (position) {
            case 0: return new ProfileStatisticFragment();
            case 1: return new ProfilePropertiesFragment();
            case 2: {
                return new AchievementFragment();
            }
            case 3: return new ProfileSettingsFragment();
            default: return new ProfileStatisticFragment();
        }
    }

    public CircleImageView getAvatar() {
        return avatar;
    }

    public ImageView getEmoji() {
        return emoji;
    }

    @Override
    public int getItemCount() {
        // Four pages, matching cases 0 to 3 in createFragment.
        return 4;
    }

    public TextView getNickName() {
        return nickName;
    }
}
