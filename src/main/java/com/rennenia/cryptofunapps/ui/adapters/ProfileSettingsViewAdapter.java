/*
 * Lets the user pick one profile item as active from a grid of images, with an indicator marking
 * the active one. A click clears every indicator collected so far and sets isActive to 0 on all
 * active items and 1 on the clicked one, saving each change through the profile item repository.
 * It then has ProfileFragment.applyNewSettings refresh the avatar, nickname and emoji views from
 * the list. The same click counts one execution of a daily task, found by its title string, while
 * that task's count is below 1. Binding sets each indicator from the stored flag.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.DailyTask;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepository;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.fragments.ProfileFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProfileSettingsViewAdapter extends RecyclerView.Adapter<ProfileSettingsViewAdapter.ProfileSettingsViewHolder>{
    private List<ProfileItem> items;
    private Context context;
    private ProfileItemRepository repository;
    private ImageView indicator;
    /**
     * Indicator views of every bound holder. Each bind appends one, so a recycled holder's view
     * can appear more than once; a click only hides them all, so repeats do no harm.
     */
    private List<ImageView> indicators;
    private CircleImageView avatar;
    private TextView nickName;
    private ImageView emoji;
    private DailyTaskRepository dailyTaskRepository;
    public ProfileSettingsViewAdapter(List<ProfileItem> items, Context context, CircleImageView avatar,
                                      TextView nickName, ImageView emoji) {
        this.items = items;
        this.context = context;
        repository = new ProfileItemRepositoryImpl(context);
        this.avatar = avatar;
        this.nickName = nickName;
        this.emoji = emoji;
        indicators = new ArrayList<>();
        dailyTaskRepository = new DailyTaskRepositoryImpl(context);
    }

    @NonNull
    @Override
    public ProfileSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.profile_item, parent, false);
        return new ProfileSettingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileSettingsViewHolder holder, int position) {
        ProfileItem item = items.get(position);
        // The image is resolved by drawable name; getIdentifier yields 0 when no drawable matches.
        holder.profileImage.setImageResource(
                context.getResources().getIdentifier(item.getImg(), "drawable", context.getPackageName()));
        indicators.add(holder.indicator);
        holder.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides all collected indicators first, so only the clicked row's indicator ends
                // up visible.
                for (int i = 0;i < indicators.size();i++) {
                    indicators.get(i).setVisibility(View.INVISIBLE);
                }
                // Every active item is cleared and saved before the new one is set, which leaves
                // at most one item with isActive 1 in the list.
                for (int i = 0; i < items.size();i++) {
                    if (items.get(i).getIsActive() == 1) {
                        items.get(i).setIsActive(0);
                        repository.updateProfileItem(items.get(i));
                    }
                }
                // getAdapterPosition is read at click time, because the row may have moved since
                // it was bound.
                items.get(holder.getAdapterPosition()).setIsActive(1);
                holder.indicator.setVisibility(View.VISIBLE);
                repository.updateProfileItem(items.get(holder.getAdapterPosition()));

                // Called after the list and the repository are updated, so it sees the new active
                // item.
                ProfileFragment.applyNewSettings(avatar, nickName, emoji, context, items);

                DailyTask dailyTask = dailyTaskRepository.getDailyTask(context.getResources().
                        getString(R.string.dailyTasksFourthTaskTitle));
                int countOfExecutions = dailyTask.getCountOfExecutions();
                UserInfo userInfo = new UserInfoRepositoryImpl(context).getUserInfo();

                // Counts the task at most once from here: a count of 0 becomes 1 and records the
                // user's current day number. Later clicks leave it unchanged while the count is 1
                // or more.
                if (countOfExecutions < 1) {
                    dailyTask.setCountOfExecutions(countOfExecutions + 1);
                    dailyTask.setCurrentDay(userInfo.getDayNumber());
                    dailyTaskRepository.updateDailyTask(dailyTask);
                }
            }
        });
        // Set in both branches because recycled holders keep the previous item's visibility.
        if (item.getIsActive() == 1) {
            holder.indicator.setVisibility(View.VISIBLE);
        }
        else {
            holder.indicator.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ProfileSettingsViewHolder extends RecyclerView.ViewHolder {
        ImageView profileImage;
        ImageView indicator;
        public ProfileSettingsViewHolder(@NonNull View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.profile_item_photo);
            indicator = itemView.findViewById(R.id.profile_select_indicator);
        }
    }
}
