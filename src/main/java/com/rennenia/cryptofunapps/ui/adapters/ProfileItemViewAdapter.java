/*
 * Runs a shop list in which each row shows an item's image and name, plus either its price or a
 * bought state. Binding resolves the image by resource name and wires the buy button. A click
 * reloads the user's balances; if they cover the price, it marks the item bought, stores it
 * through the profile item repository, debits both balances, refreshes the shared balance label
 * and stores the user info. Otherwise it shows a not-enough-money popup through the given fragment
 * manager. The holder keeps the button's original look so that recycled rows can be reset.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.popups.MoneyIsNotEnoughPopup;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ProfileItemViewAdapter extends RecyclerView.Adapter<ProfileItemViewAdapter.ProfileItemViewHolder> {
    private Activity activity;
    private List<ProfileItem> profileItems;
    private FragmentManager fragmentManager;
    private ProfileItemRepository profileItemRepository;
    private UserInfoRepository userInfoRepository;
    /**
     * Label outside the list that shows the total balance; it is set directly after each purchase.
     */
    private TextView balance;
    public ProfileItemViewAdapter(List<ProfileItem> profileItems,
                                  FragmentManager fragmentManager, Activity activity, TextView balance) {
        this.profileItems = profileItems;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        profileItemRepository = new ProfileItemRepositoryImpl(activity.getApplicationContext());
        this.balance = balance;
    }

    @NonNull
    @Override
    public ProfileItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.shop_child, parent, false);
        return new ProfileItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileItemViewHolder holder, int position) {
        // The repository is recreated on every bind and stored in the field that the click
        // listeners read, so each listener uses whichever instance was made last.
        userInfoRepository = new UserInfoRepositoryImpl(activity.getApplicationContext());
        // getIdentifier looks up a drawable by the item's image name in this package and returns 0
        // when no such drawable exists.
        holder.propertyImage.setImageResource(activity.getResources().getIdentifier(profileItems.get(position).getImg(), "drawable",
                activity.getPackageName()));
        holder.propertyTitle.setText(profileItems.get(position).getName());
        // setOnClickListener also makes the button clickable again, which undoes the
        // setClickable(false) that a recycled bought row may carry. The bought branch below
        // disables it again, so this call must come first.
        holder.buyButton.setOnClickListener(view -> {
            // Balances are read at click time rather than bind time, so purchases made earlier on
            // other rows are already deducted.
            UserInfo userInfo = userInfoRepository.getUserInfo();
            long totalBalance = userInfo.getTotalBalance();
            long availableBalance = userInfo.getAvailableBalance();
            // The position is taken at click time because the row may have moved since it was
            // bound.
            ProfileItem item = profileItems.get(holder.getAdapterPosition());
            // The balance must be strictly greater than the price: with 500 available, an item
            // costing 500 goes to the popup.
            if (availableBalance > item.getPrice()) {
                item.setIs_bought(1);
                // Looks up the stored row id by name and category and copies it onto the item, so
                // the update targets that row. When no id is found, the item keeps its own id.
                Integer id = profileItemRepository.getProfileItemId(item.getName(), item.getCategory());
                if (id != null) {
                    item.setId(id);
                }
                profileItemRepository.updateProfileItem(item);
                // Both balances drop by the price. For example, a total of 1000 and an available
                // balance of 800 become 700 and 500 after a purchase costing 300.
                userInfo.setTotalBalance(totalBalance - item.getPrice());
                userInfo.setAvailableBalance(availableBalance - item.getPrice());
                // Форматирование цифр
                DecimalFormat format = new DecimalFormat("#,###");
                // Grouping uses the device locale's separator, so a total of 1234567 shows as "$
                // 1,234,567" under an English locale.
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                format.setDecimalFormatSymbols(symbols);
                String balanceText = "$ " + format.format(userInfo.getTotalBalance());
                balance.setText(balanceText);
                userInfoRepository.updateUserInfo(userInfo);
                // Applies the same bought styling as the bind step, so the row looks right without
                // a rebind.
                holder.buyButton.setBackground(activity.getResources().getDrawable(R.drawable.shop_bought_but_background));
                holder.buyButton.setText(
                        activity.getApplicationContext().getResources().getString(R.string.shopBought)
                );
                holder.buyButton.setAllCaps(false);
                holder.buyButton.setLetterSpacing(0f);
                holder.buyButton.setClickable(false);
            }
            else {
                // Shown under the tag "notMoney", with the text passed as the "description"
                // argument.
                MoneyIsNotEnoughPopup popup = new MoneyIsNotEnoughPopup();
                Bundle bundle = new Bundle();
                bundle.putString("description",
                        activity.getApplicationContext().getResources().getString(R.string.moneyIsNotEnoughShopDescription));
                popup.setArguments(bundle);
                popup.show(fragmentManager, "notMoney");
            }

        });
        // Only an is_bought value of 1 counts as bought. Such rows get the bought background and
        // text and become non-clickable.
        if (profileItems.get(position).getIs_bought() == 1) {
            holder.buyButton.setBackground(activity.getResources().getDrawable(R.drawable.shop_bought_but_background));
            holder.buyButton.setText(
                    activity.getApplicationContext().getResources().getString(R.string.shopBought)
            );
            holder.buyButton.setAllCaps(false);
            holder.buyButton.setLetterSpacing(0f);
            holder.buyButton.setClickable(false);
        }
        else {
            // Unbought rows restore the background, transformation and letter spacing captured in
            // the holder, since a recycled holder may still carry a bought row's styling.
            // Restoring the transformation also replaces the one that setAllCaps(false) installed.
            String price = "$" + profileItems.get(position).getPrice();
            holder.buyButton.setBackground(holder.defaultBackground);
            holder.buyButton.setTransformationMethod(holder.defaultTransformation);
            holder.buyButton.setLetterSpacing(holder.defaultLetterSpacing);
            holder.buyButton.setText(price);
        }
    }

    @Override
    public int getItemCount() {
        return profileItems.size();
    }

    public static class ProfileItemViewHolder extends RecyclerView.ViewHolder {
        TextView propertyTitle;
        Button buyButton;
        ImageView propertyImage;
        Drawable defaultBackground;
        TransformationMethod defaultTransformation;
        float defaultLetterSpacing;

        /**
         * Captures the button's look as inflated, before any bind changes it; these are the values
         * the unbought branch restores.
         */
        public ProfileItemViewHolder(@NonNull View itemView) {
            super(itemView);
            propertyTitle = itemView.findViewById(R.id.property_title);
            buyButton = itemView.findViewById(R.id.shop_buy_button);
            propertyImage = itemView.findViewById(R.id.property_photo);
            defaultBackground = buyButton.getBackground();
            defaultTransformation = buyButton.getTransformationMethod();
            defaultLetterSpacing = buyButton.getLetterSpacing();
        }
    }
}
