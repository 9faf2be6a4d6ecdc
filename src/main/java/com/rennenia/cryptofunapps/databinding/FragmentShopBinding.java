/*
 * Binds the views of the fragment_shop layout to typed fields so callers can reach them without
 * their own id lookups. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * view by id and hands them all to the private constructor. The resulting object only holds view
 * references, and its fields never change after construction. If any required id is absent under
 * the root, no binding is created and bind throws instead.
 */
package com.rennenia.cryptofunapps.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field corresponds to one view id in fragment_shop: a field named shopTitle comes from
 * R.id.shop_title, as the lookups in bind show. Instances come only from bind, since the
 * constructor is private.
 */
public final class FragmentShopBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields below are final and assigned once in the constructor. Because bind returns
   * only after every lookup succeeded, none of them is null on a returned binding. They are the
   * views found in the tree under rootView, not new views.
   */
  @NonNull
  public final ScrollView profileScroll;

  @NonNull
  public final ScrollView propertyScroll;

  @NonNull
  public final RecyclerView shopAirAndSeaRecyclerView;

  @NonNull
  public final TextView shopAirAndSeaTitle;

  @NonNull
  public final TextView shopAutoTitle;

  @NonNull
  public final RecyclerView shopAutomobileRecyclerView;

  @NonNull
  public final RecyclerView shopAvatarRecyclerView;

  @NonNull
  public final TextView shopAvatarTitle;

  @NonNull
  public final Button shopBackBut;

  @NonNull
  public final TextView shopBalance;

  @NonNull
  public final ConstraintLayout shopBalanceLayout;

  @NonNull
  public final TextView shopBalanceStart;

  @NonNull
  public final RecyclerView shopColorBorderRecyclerView;

  @NonNull
  public final TextView shopColorBorderTitle;

  @NonNull
  public final RecyclerView shopColorNameRecyclerView;

  @NonNull
  public final TextView shopColorNameTitle;

  @NonNull
  public final ImageView shopEmoji;

  @NonNull
  public final RecyclerView shopEmojiRecyclerView;

  @NonNull
  public final TextView shopEmojiTitle;

  @NonNull
  public final RecyclerView shopEstateRecyclerView;

  @NonNull
  public final TextView shopEstateTitle;

  @NonNull
  public final RecyclerView shopGemRecyclerView;

  @NonNull
  public final TextView shopGemTitle;

  @NonNull
  public final RecyclerView shopJewelRecyclerView;

  @NonNull
  public final TextView shopJewelTitle;

  @NonNull
  public final TextView shopLuxTitle;

  @NonNull
  public final RecyclerView shopLuxuryRecyclerView;

  @NonNull
  public final ImageView shopMedalImage;

  @NonNull
  public final ConstraintLayout shopMenu;

  /**
   * The type is TabLayout from the Material components library, and it is looked up like the other
   * views. A layout that gives shop_mode_tab to a different view class fails the cast in bind.
   */
  @NonNull
  public final TabLayout shopModeTab;

  @NonNull
  public final TextView shopNickname;

  @NonNull
  public final ConstraintLayout shopProfile;

  @NonNull
  public final ConstraintLayout shopProfileInfoLayout;

  @NonNull
  public final TextView shopRatingData;

  @NonNull
  public final TextView shopRatingTitle;

  @NonNull
  public final Button shopSettingsBut;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final ConstraintLayout shopUserRatingLayout;

  /**
   * The type is CircleImageView from the imported de.hdodenhof library. The layout must declare
   * shop_users_avatar with that class, or the lookup in bind fails on the cast.
   */
  @NonNull
  public final CircleImageView shopUsersAvatar;

  /**
   * Takes the views in the same order as the fields are declared. Many parameters share a type,
   * such as the TextView titles, so swapping two arguments still compiles and silently binds a
   * field to the wrong view. Keep the call in bind in step with this list when adding or removing
   * a view.
   */
  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView profileScroll,
      @NonNull ScrollView propertyScroll,
      @NonNull RecyclerView shopAirAndSeaRecyclerView, @NonNull TextView shopAirAndSeaTitle,
      @NonNull TextView shopAutoTitle, @NonNull RecyclerView shopAutomobileRecyclerView,
      @NonNull RecyclerView shopAvatarRecyclerView, @NonNull TextView shopAvatarTitle,
      @NonNull Button shopBackBut, @NonNull TextView shopBalance,
      @NonNull ConstraintLayout shopBalanceLayout, @NonNull TextView shopBalanceStart,
      @NonNull RecyclerView shopColorBorderRecyclerView, @NonNull TextView shopColorBorderTitle,
      @NonNull RecyclerView shopColorNameRecyclerView, @NonNull TextView shopColorNameTitle,
      @NonNull ImageView shopEmoji, @NonNull RecyclerView shopEmojiRecyclerView,
      @NonNull TextView shopEmojiTitle, @NonNull RecyclerView shopEstateRecyclerView,
      @NonNull TextView shopEstateTitle, @NonNull RecyclerView shopGemRecyclerView,
      @NonNull TextView shopGemTitle, @NonNull RecyclerView shopJewelRecyclerView,
      @NonNull TextView shopJewelTitle, @NonNull TextView shopLuxTitle,
      @NonNull RecyclerView shopLuxuryRecyclerView, @NonNull ImageView shopMedalImage,
      @NonNull ConstraintLayout shopMenu, @NonNull TabLayout shopModeTab,
      @NonNull TextView shopNickname, @NonNull ConstraintLayout shopProfile,
      @NonNull ConstraintLayout shopProfileInfoLayout, @NonNull TextView shopRatingData,
      @NonNull TextView shopRatingTitle, @NonNull Button shopSettingsBut,
      @NonNull TextView shopTitle, @NonNull ConstraintLayout shopUserRatingLayout,
      @NonNull CircleImageView shopUsersAvatar) {
    // These are plain assignments with no null checks. The non-null guarantee comes from bind,
    // which is the only caller.
    this.rootView = rootView;
    this.profileScroll = profileScroll;
    this.propertyScroll = propertyScroll;
    this.shopAirAndSeaRecyclerView = shopAirAndSeaRecyclerView;
    this.shopAirAndSeaTitle = shopAirAndSeaTitle;
    this.shopAutoTitle = shopAutoTitle;
    this.shopAutomobileRecyclerView = shopAutomobileRecyclerView;
    this.shopAvatarRecyclerView = shopAvatarRecyclerView;
    this.shopAvatarTitle = shopAvatarTitle;
    this.shopBackBut = shopBackBut;
    this.shopBalance = shopBalance;
    this.shopBalanceLayout = shopBalanceLayout;
    this.shopBalanceStart = shopBalanceStart;
    this.shopColorBorderRecyclerView = shopColorBorderRecyclerView;
    this.shopColorBorderTitle = shopColorBorderTitle;
    this.shopColorNameRecyclerView = shopColorNameRecyclerView;
    this.shopColorNameTitle = shopColorNameTitle;
    this.shopEmoji = shopEmoji;
    this.shopEmojiRecyclerView = shopEmojiRecyclerView;
    this.shopEmojiTitle = shopEmojiTitle;
    this.shopEstateRecyclerView = shopEstateRecyclerView;
    this.shopEstateTitle = shopEstateTitle;
    this.shopGemRecyclerView = shopGemRecyclerView;
    this.shopGemTitle = shopGemTitle;
    this.shopJewelRecyclerView = shopJewelRecyclerView;
    this.shopJewelTitle = shopJewelTitle;
    this.shopLuxTitle = shopLuxTitle;
    this.shopLuxuryRecyclerView = shopLuxuryRecyclerView;
    this.shopMedalImage = shopMedalImage;
    this.shopMenu = shopMenu;
    this.shopModeTab = shopModeTab;
    this.shopNickname = shopNickname;
    this.shopProfile = shopProfile;
    this.shopProfileInfoLayout = shopProfileInfoLayout;
    this.shopRatingData = shopRatingData;
    this.shopRatingTitle = shopRatingTitle;
    this.shopSettingsBut = shopSettingsBut;
    this.shopTitle = shopTitle;
    this.shopUserRatingLayout = shopUserRatingLayout;
    this.shopUsersAvatar = shopUsersAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false because LayoutInflater.inflate with attach set to true
    // returns the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a view fails the same way whether or not it
    // was attached. In the attached case, the view has already been added to parent before the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. It is declared outside the labeled block so the code
    // after the block can still read it and report which id failed.
    int id;
    // Any null lookup breaks out of this block, skipping the return, so control reaches the
    // exception below. Lookups stop at the first miss: if shop_menu and shop_title are both
    // absent, only shop_menu is reported, because it is looked up first.
    missingId: {
      id = R.id.profile_scroll;
      // findChildViewById is generic, so the declared variable type decides the cast. A view with
      // the right id but the wrong class, such as a TextView carrying profile_scroll, throws
      // ClassCastException here instead of yielding null.
      ScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileScroll == null) {
        break missingId;
      }

      id = R.id.property_scroll;
      ScrollView propertyScroll = ViewBindings.findChildViewById(rootView, id);
      if (propertyScroll == null) {
        break missingId;
      }

      id = R.id.shop_air_and_sea_recycler_view;
      RecyclerView shopAirAndSeaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopAirAndSeaRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_air_and_sea_title;
      TextView shopAirAndSeaTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopAirAndSeaTitle == null) {
        break missingId;
      }

      id = R.id.shop_auto_title;
      TextView shopAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopAutoTitle == null) {
        break missingId;
      }

      id = R.id.shop_automobile_recycler_view;
      RecyclerView shopAutomobileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopAutomobileRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_avatar_recycler_view;
      RecyclerView shopAvatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopAvatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_avatar_title;
      TextView shopAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopAvatarTitle == null) {
        break missingId;
      }

      id = R.id.shop_back_but;
      Button shopBackBut = ViewBindings.findChildViewById(rootView, id);
      if (shopBackBut == null) {
        break missingId;
      }

      id = R.id.shop_balance;
      TextView shopBalance = ViewBindings.findChildViewById(rootView, id);
      if (shopBalance == null) {
        break missingId;
      }

      id = R.id.shop_balance_layout;
      ConstraintLayout shopBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopBalanceLayout == null) {
        break missingId;
      }

      id = R.id.shop_balance_start;
      TextView shopBalanceStart = ViewBindings.findChildViewById(rootView, id);
      if (shopBalanceStart == null) {
        break missingId;
      }

      id = R.id.shop_color_border_recycler_view;
      RecyclerView shopColorBorderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopColorBorderRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_color_border_title;
      TextView shopColorBorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopColorBorderTitle == null) {
        break missingId;
      }

      id = R.id.shop_color_name_recycler_view;
      RecyclerView shopColorNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopColorNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_color_name_title;
      TextView shopColorNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopColorNameTitle == null) {
        break missingId;
      }

      id = R.id.shop_emoji;
      ImageView shopEmoji = ViewBindings.findChildViewById(rootView, id);
      if (shopEmoji == null) {
        break missingId;
      }

      id = R.id.shop_emoji_recycler_view;
      RecyclerView shopEmojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopEmojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_emoji_title;
      TextView shopEmojiTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopEmojiTitle == null) {
        break missingId;
      }

      id = R.id.shop_estate_recycler_view;
      RecyclerView shopEstateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopEstateRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_estate_title;
      TextView shopEstateTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopEstateTitle == null) {
        break missingId;
      }

      id = R.id.shop_gem_recycler_view;
      RecyclerView shopGemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopGemRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_gem_title;
      TextView shopGemTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopGemTitle == null) {
        break missingId;
      }

      id = R.id.shop_jewel_recycler_view;
      RecyclerView shopJewelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopJewelRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_jewel_title;
      TextView shopJewelTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopJewelTitle == null) {
        break missingId;
      }

      id = R.id.shop_lux_title;
      TextView shopLuxTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopLuxTitle == null) {
        break missingId;
      }

      id = R.id.shop_luxury_recycler_view;
      RecyclerView shopLuxuryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopLuxuryRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_medal_image;
      ImageView shopMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (shopMedalImage == null) {
        break missingId;
      }

      // Nested containers such as shop_menu are required too. The views inside them are still
      // searched from rootView, so moving a view into another container in the XML does not change
      // its lookup here.
      id = R.id.shop_menu;
      ConstraintLayout shopMenu = ViewBindings.findChildViewById(rootView, id);
      if (shopMenu == null) {
        break missingId;
      }

      id = R.id.shop_mode_tab;
      TabLayout shopModeTab = ViewBindings.findChildViewById(rootView, id);
      if (shopModeTab == null) {
        break missingId;
      }

      id = R.id.shop_nickname;
      TextView shopNickname = ViewBindings.findChildViewById(rootView, id);
      if (shopNickname == null) {
        break missingId;
      }

      id = R.id.shop_profile;
      ConstraintLayout shopProfile = ViewBindings.findChildViewById(rootView, id);
      if (shopProfile == null) {
        break missingId;
      }

      id = R.id.shop_profile_info_layout;
      ConstraintLayout shopProfileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopProfileInfoLayout == null) {
        break missingId;
      }

      id = R.id.shop_rating_data;
      TextView shopRatingData = ViewBindings.findChildViewById(rootView, id);
      if (shopRatingData == null) {
        break missingId;
      }

      id = R.id.shop_rating_title;
      TextView shopRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopRatingTitle == null) {
        break missingId;
      }

      id = R.id.shop_settings_but;
      Button shopSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (shopSettingsBut == null) {
        break missingId;
      }

      id = R.id.shop_title;
      TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.shop_user_rating_layout;
      ConstraintLayout shopUserRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopUserRatingLayout == null) {
        break missingId;
      }

      // This is the last lookup. Only after it succeeds does control reach the return, so a
      // binding never exists with some views unresolved.
      id = R.id.shop_users_avatar;
      CircleImageView shopUsersAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shopUsersAvatar == null) {
        break missingId;
      }

      // The cast of rootView comes after all lookups. A root of another type that has every id
      // present still fails, here with ClassCastException rather than the missing-id message.
      return new FragmentShopBinding((ConstraintLayout) rootView, profileScroll, propertyScroll,
          shopAirAndSeaRecyclerView, shopAirAndSeaTitle, shopAutoTitle,
          shopAutomobileRecyclerView, shopAvatarRecyclerView, shopAvatarTitle, shopBackBut,
          shopBalance, shopBalanceLayout, shopBalanceStart, shopColorBorderRecyclerView,
          shopColorBorderTitle, shopColorNameRecyclerView, shopColorNameTitle, shopEmoji,
          shopEmojiRecyclerView, shopEmojiTitle, shopEstateRecyclerView, shopEstateTitle,
          shopGemRecyclerView, shopGemTitle, shopJewelRecyclerView, shopJewelTitle, shopLuxTitle,
          shopLuxuryRecyclerView, shopMedalImage, shopMenu, shopModeTab, shopNickname, shopProfile,
          shopProfileInfoLayout, shopRatingData, shopRatingTitle, shopSettingsBut, shopTitle,
          shopUserRatingLayout, shopUsersAvatar);
    }
    // getResourceName returns "package:type/entry". For example, a layout without the title view
    // gives "com.rennenia.cryptofunapps:id/shop_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id found by the block above. The id variable still holds that
    // id because each break happens right after its assignment and lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
