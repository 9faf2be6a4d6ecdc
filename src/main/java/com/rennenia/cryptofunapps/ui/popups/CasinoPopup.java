/*
 * Shows a one-shot casino prize dialog that randomly picks one of three prize kinds while its view
 * is built: a cash amount, a profile item, or a property item from the gem, jewel and automobile
 * categories. It then displays the prize's title and picture. The chosen prize is held in
 * moneyWin, profile or property. The take-prize button writes that prize to its repository before
 * dismissing, while the close button dismisses without writing anything. The dialog cannot be
 * cancelled by back press or outside touch, so one of these two buttons is the way out.
 */
package com.rennenia.cryptofunapps.ui.popups;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.common.collect.Lists;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepository;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import java.util.List;
import java.util.Locale;
import java.util.Random;

public class CasinoPopup extends DialogFragment {

    /**
     * Cash amount won in the current draw; 0 means the prize is not money, which the take-prize
     * handler relies on to choose its branch.
     */
    private int moneyWin;

    /**
     * Property won in the current draw, or null; the take-prize handler checks it only after
     * moneyWin and clears it once saved.
     */
    private PropertyItem property;

    /**
     * Profile item won in the current draw; the take-prize handler reaches it only when moneyWin
     * is 0 and property is null, and uses it without a null check.
     */
    private ProfileItem profile;

    private UserInfoRepository userInfoRepository;

    private ProfileItemRepository profileItemRepository;

    private PropertyRepository propertyRepository;

    @Nullable
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_casino, null);
        // Sets the default locale for the whole process, not only for this dialog.
        Locale.setDefault(Locale.ENGLISH);
        Context context = getContext();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);
        ImageView prize = view.findViewById(R.id.casino_prize);
        ImageButton closeCasinoPopup = view.findViewById(R.id.casino_close_popup);
        Button takePrize = view.findViewById(R.id.take_prize_but);
        TextView prizeTitle = view.findViewById(R.id.prize_title);

        // Repositories are kept in fields so the take-prize listener can write to them after
        // onCreateView returns.
        userInfoRepository = new UserInfoRepositoryImpl(getContext());
        profileItemRepository = new ProfileItemRepositoryImpl(getContext());
        propertyRepository = new PropertyRepositoryImpl(getContext());

        // Read once here; the take-prize listener adds winnings to this object rather than
        // reloading it.
        UserInfo userInfo = userInfoRepository.getUserInfo();

        Random random = new Random();
        // nextInt(3) yields 0 to 2, so prizeType is 1 (money), 2 (profile) or 3 (property, the
        // final else branch), each equally likely.
        int prizeType = random.nextInt(3) + 1;//1 - money 2 - profile
        moneyWin = 0;

        if (prizeType == 1) {
            // items and images are parallel lists of seven entries, so one index picks a matching
            // label and picture.
            List<String> items = Lists.newArrayList("$ 2000", "$ 3000", "$ 4000", "$ 5000", "$ 6000", "$ 10000", "$ 20000");
            List<Integer> images = Lists.newArrayList(R.drawable.casino_two, R.drawable.casino_three, R.drawable.casino_four, R.drawable.casino_five, R.drawable.casino_six, R.drawable.casino_ten, R.drawable.casino_twenty);
            int index = random.nextInt(7);

            prizeTitle.setText(items.get(index));
            prize.setImageResource(images.get(index));
            // Drops the two-character "$ " prefix to get the amount; for example "$
            // 5000".substring(2) gives "5000", so moneyWin becomes 5000.
            moneyWin = Integer.parseInt(items.get(index).substring(2));
        } else if (prizeType == 2) {
            List<ProfileItem> list = profileItemRepository.getAll();
            // nextInt needs a positive bound, so the repository must return at least one profile
            // item or this throws IllegalArgumentException.
            int index = random.nextInt(list.size());

            profile = list.get(index);

            prizeTitle.setText(profile.getName());
            // Resolves the drawable from the name stored in the item; getIdentifier returns 0 when
            // no drawable has that name.
            prize.setImageResource(getResources().getIdentifier(profile.getImg(), "drawable", getContext().getPackageName()));
        } else {
            // Builds one pool by appending the jewel and automobile lists to the gem list, so
            // every item across the three categories has the same chance; the pool must not be
            // empty.
            List<PropertyItem> list = propertyRepository.getAllByCategory(getResources().getString(R.string.gemCategory));
            list.addAll(propertyRepository.getAllByCategory(getResources().getString(R.string.jewelCategory)));
            list.addAll(propertyRepository.getAllByCategory(getResources().getString(R.string.automobileCategory)));
            int index = random.nextInt(list.size());

            property = list.get(index);

            prizeTitle.setText(property.getName());
            prize.setImageResource(getResources().getIdentifier(property.getImg(), "drawable", context.getPackageName()));
        }

        takePrize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches in the order money, property, profile; the draw sets just one of these,
                // and each branch clears its field after saving.
                if (moneyWin != 0) {
                    long currentTotal = userInfo.getTotalBalance();
                    long currentAvailable = userInfo.getAvailableBalance();
                    userInfo.setTotalBalance(currentTotal + moneyWin);
                    userInfo.setAvailableBalance(currentAvailable + moneyWin);
                    userInfoRepository.updateUserInfo(userInfo);
                    moneyWin = 0;
                } else if (property != null) {
                    // Marks the property as owned and persists it.
                    property.setIsBought(1);
                    propertyRepository.updateProperty(property);
                    property = null;
                } else {
                    profile.setIs_bought(1);
                    // Looks up the stored row id by name and category so the update targets that
                    // row; when none is found, the item keeps the id it was loaded with.
                    Integer currentProfileId = profileItemRepository.getProfileItemId(profile.getName(), profile.getCategory());
                    if (currentProfileId != null) {
                        profile.setId(currentProfileId);
                    }
                    profileItemRepository.updateProfileItem(profile);
                    profile = null;
                }
                dismiss();
            }
        });

        // Leaves without saving the prize.
        closeCasinoPopup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Maps each of fifteen fixed property names to a casino drawable and returns 0 for any other
     * name; a null name throws NullPointerException because a switch on a String dereferences it.
     */
    public int getPropertyImgByName(String name) {
        switch (name) {
            case "Феррари":
                return R.drawable.casino_car;
            case "Порш":
                return R.drawable.casino_porsh;
            case "Бентли":
                return R.drawable.casino_bently;
            case "Джип Вранглер":
                return R.drawable.casino_jeep;
            case "Алмаз":
                return R.drawable.casino_almaz;
            case "Бриллиантовая тиара":
                return R.drawable.casino_brilliant;
            case "Рубин":
                return R.drawable.casino_ruby;
            case "Изумруд":
                return R.drawable.casino_diamond;
            case "Сапфир":
                return R.drawable.casino_sapphire;
            case "Гелентваген":
                return R.drawable.casino_gelik;
            case "Слитки":
                return R.drawable.casino_gold;
            case "Золотой пингвин":
                return R.drawable.casino_gold_penguin;
            case "Сапфировый пингвин":
                return R.drawable.casino_sapphire_penguin;
            case "Перстень Черный Господин":
                return R.drawable.casino_black_ring;
            case "Кольцо Месть Королевы":
                return R.drawable.casino_queen_ring;
        }
        return 0;
    }
}
