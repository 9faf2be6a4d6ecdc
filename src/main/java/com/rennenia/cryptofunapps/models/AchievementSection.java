/*
 * Supplies one titled group of achievements to a sectioned RecyclerView adapter, using one header
 * layout and one child layout per achievement. Each row is drawn in one of three states: locked,
 * unlocked but not yet claimed, or done. Claiming an achievement adds its reward to the user's
 * total and available balances. It then saves the user info and marks the achievement accepted in
 * the achievement repository. The section shares the list it is given, so onClick changes are made
 * on those same Achievement objects.
 */
package com.rennenia.cryptofunapps.models;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.repositories.AchievementRepository;
import com.rennenia.cryptofunapps.repositories.AchievementRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class AchievementSection extends Section {

    private String title;
    private List<Achievement> achievements;
    private Activity activity;
    private UserInfoRepository userInfoRepository;
    private AchievementRepository achievementRepository;

    /**
     * The repositories are built from the application context rather than the activity. The
     * activity itself is kept only for resources.
     */
    public AchievementSection(String title, List<Achievement> list, Activity activity_) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.achievement_item_child)
                .headerResourceId(R.layout.achievement_item_parent)
                .build());

        achievements = list;
        this.title = title;
        activity = activity_;
        achievementRepository = new AchievementRepositoryImpl(activity_.getApplicationContext());
        userInfoRepository = new UserInfoRepositoryImpl(activity_.getApplicationContext());
    }

    @Override
    public int getContentItemsTotal() {
        // Returns the item count, so an empty list yields a header with no rows.
        return achievements.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new AchievementChildViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new AchievementParentViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindHeaderViewHolder(holder);
        AchievementParentViewHolder headerHolder = (AchievementParentViewHolder) holder;
        headerHolder.achieveCategory.setText(title);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AchievementChildViewHolder itemHolder = (AchievementChildViewHolder) holder;

        Achievement achievement = achievements.get(position);
        itemHolder.title.setText(achievement.getTitle());
        itemHolder.content.setText(achievement.getContent());
        // View holders are recycled, so a row first gets back the colors and background it had
        // when created. Without this, grey text or the grey button left from a locked achievement
        // would carry over to an unlocked one.
        itemHolder.title.setTextColor(itemHolder.defaultTitleColors);
        itemHolder.content.setTextColor(itemHolder.defaultContentColors);
        itemHolder.achieveButton.setBackground(itemHolder.defaultButtonBackground);
        // Unlocked?
        if (!achievement.getUnlocked()) {
            itemHolder.achieveButton.setClickable(false);
            // For a reward of 50 the label reads "+ $50".
            itemHolder.achieveButton.setText(String.valueOf("+ $" + achievement.getReward()));

            itemHolder.achieveImage.setImageResource(R.drawable.achievement_locked);
            itemHolder.title.setTextColor(activity.getResources().getColor(R.color.grey));
            itemHolder.content.setTextColor(activity.getResources().getColor(R.color.grey));
            itemHolder.achieveButton.setBackground(activity.getResources().getDrawable(R.drawable.achievement_grey_button));
        } else if (!achievement.getDone()) {
            itemHolder.achieveButton.setClickable(true);
            itemHolder.achieveButton.setText(String.valueOf("+ $" + achievement.getReward()));
            itemHolder.achieveImage.setImageResource(R.drawable.achievement_unlocked);
            // A listener is only attached for unlocked, unclaimed achievements. The other branches
            // turn clickability off.
            itemHolder.achieveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads fresh user info on each click, so the reward is added to the stored
                    // balances rather than to a cached copy.
                    UserInfo userInfo = userInfoRepository.getUserInfo();

                    long totalBalance = userInfo.getTotalBalance();
                    long availableBalance = userInfo.getAvailableBalance();
                    // The compound assignment adds the unboxed reward before the setter runs. A
                    // total of 1000 with a reward of 50 stores 1050, and the available balance is
                    // raised the same way.
                    userInfo.setTotalBalance(totalBalance+=achievement.getReward());
                    userInfo.setAvailableBalance(availableBalance+=achievement.getReward());

                    userInfoRepository.updateUserInfo(userInfo);
                    // Setting done on the shared object makes a rebind of this row take the done
                    // branch. The repository call keeps the state across reloads.
                    achievement.setDone(true);
                    achievementRepository.acceptAchievement(achievement.getId());
                    // Clicking is turned off right away so the same reward cannot be claimed twice
                    // from this row.
                    itemHolder.achieveButton.setClickable(false);
                    itemHolder.achieveButton.setText(activity.getResources().getString(R.string.achieve_done));
                    itemHolder.achieveImage.setImageResource(R.drawable.achievement_completed);
                }
            });
        } else {
            itemHolder.achieveButton.setClickable(false);
            itemHolder.achieveButton.setText(activity.getResources().getString(R.string.achieve_done));
            itemHolder.achieveImage.setImageResource(R.drawable.achievement_completed);
        }
    }

    /**
     * Holds the row's views and, taken once at creation, their default colors and button
     * background. onBindItemViewHolder restores these on each bind.
     */
    public static class AchievementChildViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView content;
        ImageView achieveImage;
        Button achieveButton;
        ColorStateList defaultTitleColors;
        ColorStateList defaultContentColors;
        Drawable defaultButtonBackground;

        public AchievementChildViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.achievement_title);
            content = view.findViewById(R.id.achievement_content);
            achieveImage = view.findViewById(R.id.achievement_lock_img);
            achieveButton = view.findViewById(R.id.achievement_button);
            defaultTitleColors = title.getTextColors();
            defaultContentColors = content.getTextColors();
            defaultButtonBackground = achieveButton.getBackground();
        }
    }
    /**
     * Header holder with the single text view that shows the section title.
     */
    public static class AchievementParentViewHolder extends RecyclerView.ViewHolder {
        TextView achieveCategory;

        public AchievementParentViewHolder(View view) {
            super(view);
            achieveCategory = view.findViewById(R.id.achievement_category);
        }
    }
}
