/*
 * Shows the profile items the user has bought in four horizontal lists (emoji, avatar, border
 * colour, name colour) and sends every shop button to the shop screen. When the view is built, it
 * takes the avatar, nickname and emoji views from the adapter instance held by
 * ProfileFragmentAdapter. It then asks ProfileItemRepository for the bought items of each
 * category. A category with items gets a ProfileSettingsViewAdapter holding those same three
 * header views, and an empty one hides its list and shows its placeholder layout. The static weak
 * reference exposes the fragment whose view was built last without keeping it alive.
 */
package com.rennenia.cryptofunapps.ui.fragments;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.ui.adapters.ProfileFragmentAdapter;
import com.rennenia.cryptofunapps.ui.adapters.ProfileSettingsViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class ProfileSettingsFragment extends Fragment {

    /**
     * Header views of the profile screen; whatever the constructor stores here is replaced in
     * onCreateView by the adapter's views.
     */
    private CircleImageView avatar;
    private TextView nickName;
    private ImageView emoji;

    private Button emojiShopButton;
    private Button avatarShopButton;
    private Button borderColorShopButton;
    private Button nameColorShopButton;
    private ScrollView scrollView;

    /**
     * Set in onCreateView to the fragment that built its view last; because it is weak, the
     * fragment can still be collected, so get() may return null.
     */
    public static WeakReference<ProfileSettingsFragment> instance;

    /**
     * Stores header views, but onCreateView overwrites all three, so the views passed here only
     * last until the view is built.
     */
    public ProfileSettingsFragment(CircleImageView avatar, TextView nickName, ImageView emoji) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.emoji = emoji;
    }

    /**
     * No-argument form used when the fragment is recreated; the header views then come only from
     * the adapter in onCreateView.
     */
    public ProfileSettingsFragment() {
        //звичайний конструктор
    }

    @Override //ініціалізуємо фрагмент
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //жіттєвий цикл фрагмента
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_settings, container, false);

        // Replaces any earlier reference, so after several settings screens have been opened it
        // points to the newest one.
        instance = new WeakReference<>(this);
        // Changes the process-wide default locale, so formatting anywhere in the app after this
        // uses English rules.
        Locale.setDefault(Locale.ENGLISH);

        // The three views must be read here, before the list adapters are created below, because
        // each adapter receives them.
        ProfileFragmentAdapter adapter = ProfileFragmentAdapter.instance.get();
        avatar = adapter.getAvatar();
        nickName = adapter.getNickName();
        emoji = adapter.getEmoji();

        // One repository serves all four category queries.
        ProfileItemRepository profileItemRepository = new ProfileItemRepositoryImpl(getContext());

        RecyclerView emojiRecyclerView = view.findViewById(R.id.profile_settings_emoji_recycler_view);
        RecyclerView avatarRecyclerView = view.findViewById(R.id.profile_settings_avatar_recycler_view);
        RecyclerView nameColorRecyclerView = view.findViewById(R.id.profile_settings_nameColor_recycler_view);
        RecyclerView borderColorRecyclerView = view.findViewById(R.id.profile_settings_borderColor_recycler_view);

        ConstraintLayout emojiEmptyLayout = view.findViewById(R.id.profile_settings_emoji_empty_layout);
        ConstraintLayout avatarEmptyLayout = view.findViewById(R.id.profile_settings_avatar_empty_layout);
        ConstraintLayout nameColorEmptyLayout = view.findViewById(R.id.profile_settings_nameColor_empty_layout);
        ConstraintLayout borderColorEmptyLayout = view.findViewById(R.id.profile_settings_borderColor_empty_layout);

        Button shop = view.findViewById(R.id.profile_settings_shop_but);
        // The general shop button and the four per-category buttons all run goToShop, so each
        // opens the same shop screen.
        shop.setOnClickListener(v -> goToShop());

        emojiShopButton = view.findViewById(R.id.profile_settings_emoji_shop_but);
        avatarShopButton = view.findViewById(R.id.profile_settings_avatar_shop_but);
        nameColorShopButton = view.findViewById(R.id.profile_settings_nameColor_shop_but);
        borderColorShopButton = view.findViewById(R.id.profile_settings_borderColor_shop_but);

        scrollView = view.findViewById(R.id.profile_settings_scroll);

        emojiShopButton.setOnClickListener(v -> goToShop());
        avatarShopButton.setOnClickListener(v -> goToShop());
        nameColorShopButton.setOnClickListener(v -> goToShop());
        borderColorShopButton.setOnClickListener(v -> goToShop());

        /*
            *створюємо адаптер для елементів категорії emoji та закріплюємо*
            *їх у recycler view*
         */
        List<ProfileItem> emojiList = profileItemRepository.getBoughtItemsByCategory(getResources().getString(R.string.emoji));
        // For an empty category the list becomes INVISIBLE, which keeps its space in the layout,
        // and the placeholder is shown instead; no layout manager or adapter is attached. The same
        // pattern repeats for the other three categories.
        if (emojiList.size() == 0) {
            emojiRecyclerView.setVisibility(View.INVISIBLE);
            emojiEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            // setHasFixedSize tells RecyclerView that item changes don't resize the list itself;
            // the layout manager makes the list scroll sideways.
            emojiRecyclerView.setHasFixedSize(true);
            emojiRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            // Each adapter gets its category's items plus the same three header views that all
            // four lists share.
            emojiRecyclerView.setAdapter(new ProfileSettingsViewAdapter(emojiList, getContext(), avatar, nickName, emoji));
        }

        // Category names come from string resources, so the keys passed to the repository follow
        // the app's resource values.
        List<ProfileItem> avatarList = profileItemRepository.getBoughtItemsByCategory(getResources().getString(R.string.avatar));
        if (avatarList.size() == 0) {
            avatarRecyclerView.setVisibility(View.INVISIBLE);
            avatarEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            avatarRecyclerView.setHasFixedSize(true);
            avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            avatarRecyclerView.setAdapter(new ProfileSettingsViewAdapter(avatarList, getContext(), avatar, nickName, emoji));
        }

        List<ProfileItem> borderColorList = profileItemRepository.getBoughtItemsByCategory(getResources().getString(R.string.borderColor));
        if (borderColorList.size() == 0) {
            borderColorRecyclerView.setVisibility(View.INVISIBLE);
            borderColorEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            borderColorRecyclerView.setHasFixedSize(true);
            borderColorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            borderColorRecyclerView.setAdapter(new ProfileSettingsViewAdapter(borderColorList, getContext(), avatar, nickName, emoji));
        }

        List<ProfileItem> nameColorList = profileItemRepository.getBoughtItemsByCategory(getResources().getString(R.string.nameColor));
        if (nameColorList.size() == 0) {
            nameColorRecyclerView.setVisibility(View.INVISIBLE);
            nameColorEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            nameColorRecyclerView.setHasFixedSize(true);
            nameColorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            nameColorRecyclerView.setAdapter(new ProfileSettingsViewAdapter(nameColorList, getContext(), avatar, nickName, emoji));
        }

        return view;
    }

    /**
     * Builds a new ShopFragment with lastFragment = profile in its arguments and swaps it in
     * through ProfileFragment.replacingFragment. It must run while the fragment is attached, since
     * getActivity() is needed for the fragment manager.
     */
    public void goToShop() {

        ShopFragment shopFragment = new ShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lastFragment", "profile");
        shopFragment.setArguments(bundle);

        ProfileFragment.replacingFragment(shopFragment, getActivity().getSupportFragmentManager());
    }

}
