/*
 * Fills a RecyclerView leaderboard, one row per ranked user, showing a medal or place number,
 * name, avatar with a colored border, deal count, win percent and a grouped balance. The second
 * constructor takes the user list and the current user's place, and creates the repositories that
 * binding needs. The first constructor leaves the list empty and the place at 0, so it shows no
 * rows. When the place is nonzero, binding matches each row against it to pick a highlight
 * background and swap in the stored nickname. Images and colors are stored in RatingUser as
 * resource names and resolved at bind time, while the static applyNewSettings applies active
 * profile items to a given avatar and name view.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.RatingItem;
import com.rennenia.cryptofunapps.models.RatingUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class RatingViewAdapter extends RecyclerView.Adapter<RatingViewAdapter.RatingViewHolder>{

    /**
     * Rows in display order; getItemCount and every bind read it, so adapter position n shows
     * element n.
     */
    private List<RatingUser> ratingUsers;
    private Context context;
    /**
     * Only set by the first constructor; binding never reads it.
     */
    private Map<Integer, RatingItem> ratingItems;
    private Random random;
    private UserInfoRepository userInfoRepository;
    private ProfileItemRepository profileItemRepository;
    /**
     * Loaded once, at construction, from profileItemRepository.
     */
    private List<ProfileItem> profileSettings;
    /**
     * Rank of the current user; 0 means no row is treated as the user's, which keeps binding away
     * from userInfoRepository when the first constructor left it unset.
     */
    private int usersPlace;

    /**
     * Starts with an empty list, so getItemCount reports 0; random, the repositories and
     * usersPlace stay at their defaults.
     */
    public RatingViewAdapter(Context context, Map<Integer, RatingItem> ratingItems) {
        this.context = context;
        this.ratingItems = ratingItems;
        this.ratingUsers = new ArrayList<>();
    }

    /**
     * userPlace is compared with each RatingUser's place during binding to pick the highlighted
     * row.
     */
    public RatingViewAdapter(Context context, List<RatingUser> ratingUsers, int userPlace) {
        this.context = context;
        this.ratingUsers = ratingUsers;
        random = new Random();
        userInfoRepository = new UserInfoRepositoryImpl(context);
        profileItemRepository = new ProfileItemRepositoryImpl(context);
        profileSettings = profileItemRepository.getAll();
        usersPlace = userPlace;
    }

    //Создание конкретной viewHolder - очень ресурсозатратный метод, поэтому переиспользуем холдеры
    @NonNull
    @Override
    public RatingViewAdapter.RatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent keeps the layout params from rating_item, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.rating_item, parent, false);
        return new RatingViewHolder(view);
    }

    //Если RecyclerView хочет выбрать для отображения конкретный Item, то вызывается этот метод
    //Выбранный Item задаём данными.
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RatingViewAdapter.RatingViewHolder holder, int position) {
        // Places 1 to 3 show a medal instead of the number; every branch sets both visibilities
        // because a reused holder may still show the other view, e.g. a holder bound to place 2
        // and rebound to place 7 would otherwise keep its medal.
        if (ratingUsers.get(holder.getAdapterPosition()).getPlace() == 1) {
            holder.medal.setVisibility(View.VISIBLE);
            holder.placeView.setVisibility(View.INVISIBLE);
            holder.medal.setImageResource(R.drawable.rating_first_place);
        } else if (ratingUsers.get(holder.getAdapterPosition()).getPlace() == 2) {
            holder.medal.setVisibility(View.VISIBLE);
            holder.placeView.setVisibility(View.INVISIBLE);
            holder.medal.setImageResource(R.drawable.rating_second_place);
        } else if (ratingUsers.get(holder.getAdapterPosition()).getPlace() == 3) {
            holder.medal.setVisibility(View.VISIBLE);
            holder.placeView.setVisibility(View.INVISIBLE);
            holder.medal.setImageResource(R.drawable.rating_third_place);
        } else {
            holder.medal.setVisibility(View.INVISIBLE);
            holder.placeView.setVisibility(View.VISIBLE);
        }

        // Default name, replaced below on the current user's row.
        holder.nameView.setText(ratingUsers.get(position).getName());

        // Backgrounds are only assigned when a place was given; with 0 each row keeps the
        // background from its layout.
        if (usersPlace != 0) {
            // The row is matched by place value, not by position, so usersPlace 15 highlights
            // whichever row carries place 15, and rows sharing that place all get the nickname.
            if (ratingUsers.get(position).getPlace() == usersPlace) {
                holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.rating_user_background));
                UserInfo userInfo = userInfoRepository.getUserInfo();
                holder.nameView.setText(userInfo.getNickname());
            } else {
                holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.rating_random_background));
            }
        }

        // Set on every row; on medal rows the view is invisible, so the number stays hidden.
        holder.placeView.setText(String.valueOf(ratingUsers.get(position).getPlace()));
        // getUser_img holds a drawable name; getIdentifier returns 0 for an unknown name, and
        // setImageResource(0) leaves the avatar without an image.
        holder.avatar.setImageResource(context.getResources().getIdentifier(ratingUsers.get(position).getUser_img(),
                "drawable", context.getPackageName()));
        // Border and name colors are resolved the same way, but an unknown color name gives id 0,
        // and getColor(0) throws Resources.NotFoundException.
        holder.avatar.setBorderColor(context.getResources().getColor(context.getResources().
                getIdentifier(ratingUsers.get(position).getAvatar_border(), "color", context.getPackageName())));
        holder.nameView.setTextColor(context.getResources().getColor(context.getResources().
                getIdentifier(ratingUsers.get(position).getNameColor(), "color", context.getPackageName())));

        holder.userDeals.setText(String.valueOf(ratingUsers.get(position).getDealsCount()));
        // The value is shown unchanged with a suffix, e.g. 62 becomes "62%".
        String percent = ratingUsers.get(position).getWinPercent() + "%";
        holder.userWinPercent.setText(percent);
        // "#,###" groups thousands and shows no fraction digits; with the default locale's symbols
        // a balance of 1234567 becomes "$ 1,234,567" under a US locale.
        DecimalFormat formatter = new DecimalFormat("#,###");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        formatter.setDecimalFormatSymbols(symbols);
        String money = "$ " + formatter.format(ratingUsers.get(position).getBalance());
        holder.userBalance.setText(money);
    }


    //Колличесвто элементов списка для отображения RecyclerView
    @Override
    public int getItemCount() {
        // Driven only by the list; the rating map does not affect the count.
        return ratingUsers.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so later binds reuse them without
     * searching again.
     */
    public static class RatingViewHolder extends RecyclerView.ViewHolder {

        //Кастомный элемент списка
        CircleImageView avatar;
        TextView nameView;
        TextView placeView;
        TextView userBalance;
        TextView userDeals;
        TextView userWinPercent;
        ImageView medal;
        ConstraintLayout itemLayout;

        public RatingViewHolder(@NonNull View itemView) {
            super(itemView);

            //инициализируем view и связываем их с item
            avatar = itemView.findViewById(R.id.rating_default_avatar);
            nameView = itemView.findViewById(R.id.rating_default_name);
            placeView = itemView.findViewById(R.id.rating_item_place);
            userBalance = itemView.findViewById(R.id.rating_default_balance);
            userDeals = itemView.findViewById(R.id.rating_default_deals_content);
            userWinPercent = itemView.findViewById(R.id.rating_default_percent_content);
            medal = itemView.findViewById(R.id.rating_medal);
            itemLayout = itemView.findViewById(R.id.rating_item_layout);
        }
    }

    /**
     * Items are applied in list order, so when two active items share a category the later one
     * wins; items outside the three handled categories change nothing.
     */
    public static void applyNewSettings(CircleImageView avatar, TextView nameView,
                                        Context context, List<ProfileItem> profileSettings) {
        for (ProfileItem item : profileSettings) {
            // Only an isActive value of exactly 1 counts; any other value skips the item.
            if (item.getIsActive() == 1) {
                // Categories are compared with localized string resources, so a stored category
                // only matches text for the current locale; Objects.equals lets a null category
                // fall through without matching.
                if (Objects.equals(item.getCategory(), context.getResources().getString(R.string.avatar))) {
                    // The item's image name is resolved to a drawable the same way as in
                    // onBindViewHolder.
                    avatar.setImageResource(context.getResources().getIdentifier(item.getImg(),
                            "drawable", context.getPackageName()));
                } else if (Objects.equals(item.getCategory(), context.getResources().getString(R.string.nameColor))) {
                    // Name colors are chosen by the same item names as border colors; a name
                    // matching none of the nine leaves the text color unchanged.
                    if (item.getName().equals(context.getResources().getString(R.string.redBorder))) {
                        nameView.setTextColor(context.getResources().getColor(R.color.red));
                    } else if (item.getName().equals(context.getResources().getString(R.string.phuxiyaBorder))) {
                        nameView.setTextColor(context.getResources().getColor(R.color.fuchsia));
                    } else if (item.getName().equals(context.getResources().getString(R.string.greenBorder))) {
                        nameView.setTextColor(context.getResources().getColor(R.color.green));
                    } else if (item.getName().equals(context.getResources().getString(R.string.pinkBorder))) {
                        nameView.setTextColor(context.getResources().getColor(R.color.pink));
                    } else if (item.getName().equals(context.getResources().getString(R.string.blueBorder))) {
                        nameView.setTextColor(context.getResources().getColor(R.color.blue));
                    } else if (item.getName().equals(context.getResources().getString(R.string.lightBlueBorder))) {
                        nameView.setTextColor(context.getResources().getColor(R.color.light_blue));
                    } else if (item.getName().equals(context.getResources().getString(R.string.purpleBorder))) {
                        nameView.setTextColor(context.getResources().getColor(R.color.purple));
                    } else if (item.getName().equals(context.getResources().getString(R.string.yellowBorder))) {
                        nameView.setTextColor(context.getResources().getColor(R.color.yellow));
                    } else if (item.getName().equals(context.getResources().getString(R.string.orangeBorder))) {
                        nameView.setTextColor(context.getResources().getColor(R.color.orange));
                    }
                } else if (Objects.equals(item.getCategory(), context.getResources().getString(R.string.borderColor))) {
                    // Same name-to-color table, applied to the avatar border instead of the name
                    // text.
                    if (item.getName().equals(context.getResources().getString(R.string.redBorder))) {
                        avatar.setBorderColor(context.getResources().getColor(R.color.red));
                    } else if (item.getName().equals(context.getResources().getString(R.string.phuxiyaBorder))) {
                        avatar.setBorderColor(context.getResources().getColor(R.color.fuchsia));
                    } else if (item.getName().equals(context.getResources().getString(R.string.greenBorder))) {
                        avatar.setBorderColor(context.getResources().getColor(R.color.green));
                    } else if (item.getName().equals(context.getResources().getString(R.string.pinkBorder))) {
                        avatar.setBorderColor(context.getResources().getColor(R.color.pink));
                    } else if (item.getName().equals(context.getResources().getString(R.string.blueBorder))) {
                        avatar.setBorderColor(context.getResources().getColor(R.color.blue));
                    } else if (item.getName().equals(context.getResources().getString(R.string.lightBlueBorder))) {
                        avatar.setBorderColor(context.getResources().getColor(R.color.light_blue));
                    } else if (item.getName().equals(context.getResources().getString(R.string.purpleBorder))) {
                        avatar.setBorderColor(context.getResources().getColor(R.color.purple));
                    } else if (item.getName().equals(context.getResources().getString(R.string.yellowBorder))) {
                        avatar.setBorderColor(context.getResources().getColor(R.color.yellow));
                    } else if (item.getName().equals(context.getResources().getString(R.string.orangeBorder))) {
                        avatar.setBorderColor(context.getResources().getColor(R.color.orange));
                    }
                }
            }
        }
    }
}
