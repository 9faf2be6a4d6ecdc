/*
 * Gives typed access to the twenty views of the profile layout under its ScrollView root. The
 * views cover balance, rating, nickname, avatar, emoji and medal displays, the notification,
 * settings and shop buttons, and a tab strip with a ViewPager2. The inflate methods create the
 * tree from R.layout.fragment_profile and hand it to bind. bind resolves every id in a fixed order
 * before calling the private constructor. A single missing view makes bind throw with that view's
 * resource name, so no binding is returned with null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView. Its descendants include the separate ConstraintLayout
   * bound to the profile field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up as a child with id profile, so it is a different view from the ScrollView root.
   */
  @NonNull
  public final ConstraintLayout profile;

  @NonNull
  public final TextView profileBalance;

  @NonNull
  public final ConstraintLayout profileBalanceLayout;

  @NonNull
  public final TextView profileBalanceStart;

  @NonNull
  public final ImageView profileEmoji;

  @NonNull
  public final ConstraintLayout profileInfoLayout;

  @NonNull
  public final ImageView profileMedalImage;

  @NonNull
  public final ConstraintLayout profileMenu;

  @NonNull
  public final TextView profileNickname;

  @NonNull
  public final Button profileNotificationBut;

  @NonNull
  public final TextView profileRatingData;

  @NonNull
  public final TextView profileRatingTitle;

  @NonNull
  public final Button profileSettingsBut;

  @NonNull
  public final Button profileShopBut;

  /**
   * Bound only as a field; nothing here links it to profileViewPager.
   */
  @NonNull
  public final TabLayout profileTabLayout;

  @NonNull
  public final ConstraintLayout profileTabs;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ConstraintLayout profileUserRatingLayout;

  /**
   * Typed with the CircleImageView class from the hdodenhof library, so the layout must use that
   * class for profile_users_avatar.
   */
  @NonNull
  public final CircleImageView profileUsersAvatar;

  @NonNull
  public final ViewPager2 profileViewPager;

  /**
   * Twenty-one positional parameters, several of the same type (seven TextViews, six
   * ConstraintLayouts, three Buttons). The call in bind must list them in exactly this order,
   * since a swap between same-typed ones still compiles.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout profile,
      @NonNull TextView profileBalance, @NonNull ConstraintLayout profileBalanceLayout,
      @NonNull TextView profileBalanceStart, @NonNull ImageView profileEmoji,
      @NonNull ConstraintLayout profileInfoLayout, @NonNull ImageView profileMedalImage,
      @NonNull ConstraintLayout profileMenu, @NonNull TextView profileNickname,
      @NonNull Button profileNotificationBut, @NonNull TextView profileRatingData,
      @NonNull TextView profileRatingTitle, @NonNull Button profileSettingsBut,
      @NonNull Button profileShopBut, @NonNull TabLayout profileTabLayout,
      @NonNull ConstraintLayout profileTabs, @NonNull TextView profileTitle,
      @NonNull ConstraintLayout profileUserRatingLayout,
      @NonNull CircleImageView profileUsersAvatar, @NonNull ViewPager2 profileViewPager) {
    this.rootView = rootView;
    this.profile = profile;
    this.profileBalance = profileBalance;
    this.profileBalanceLayout = profileBalanceLayout;
    this.profileBalanceStart = profileBalanceStart;
    this.profileEmoji = profileEmoji;
    this.profileInfoLayout = profileInfoLayout;
    this.profileMedalImage = profileMedalImage;
    this.profileMenu = profileMenu;
    this.profileNickname = profileNickname;
    this.profileNotificationBut = profileNotificationBut;
    this.profileRatingData = profileRatingData;
    this.profileRatingTitle = profileRatingTitle;
    this.profileSettingsBut = profileSettingsBut;
    this.profileShopBut = profileShopBut;
    this.profileTabLayout = profileTabLayout;
    this.profileTabs = profileTabs;
    this.profileTitle = profileTitle;
    this.profileUserRatingLayout = profileUserRatingLayout;
    this.profileUsersAvatar = profileUsersAvatar;
    this.profileViewPager = profileViewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind always gets the layout root, not the parent
    // the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first overwrites id, so after a break the value names the view that failed. For
    // example, if profile_tab_layout is missing, the fifteen earlier lookups have passed and id
    // equals R.id.profile_tab_layout.
    missingId: {
      id = R.id.profile;
      ConstraintLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_balance;
      TextView profileBalance = ViewBindings.findChildViewById(rootView, id);
      if (profileBalance == null) {
        break missingId;
      }

      id = R.id.profile_balance_layout;
      ConstraintLayout profileBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceLayout == null) {
        break missingId;
      }

      id = R.id.profile_balance_start;
      TextView profileBalanceStart = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceStart == null) {
        break missingId;
      }

      id = R.id.profile_emoji;
      ImageView profileEmoji = ViewBindings.findChildViewById(rootView, id);
      if (profileEmoji == null) {
        break missingId;
      }

      id = R.id.profile_info_layout;
      ConstraintLayout profileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoLayout == null) {
        break missingId;
      }

      id = R.id.profile_medal_image;
      ImageView profileMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (profileMedalImage == null) {
        break missingId;
      }

      id = R.id.profile_menu;
      ConstraintLayout profileMenu = ViewBindings.findChildViewById(rootView, id);
      if (profileMenu == null) {
        break missingId;
      }

      id = R.id.profile_nickname;
      TextView profileNickname = ViewBindings.findChildViewById(rootView, id);
      if (profileNickname == null) {
        break missingId;
      }

      id = R.id.profile_notification_but;
      Button profileNotificationBut = ViewBindings.findChildViewById(rootView, id);
      if (profileNotificationBut == null) {
        break missingId;
      }

      id = R.id.profile_rating_data;
      TextView profileRatingData = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingData == null) {
        break missingId;
      }

      id = R.id.profile_rating_title;
      TextView profileRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingTitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_but;
      Button profileSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsBut == null) {
        break missingId;
      }

      id = R.id.profile_shop_but;
      Button profileShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileShopBut == null) {
        break missingId;
      }

      id = R.id.profile_tab_layout;
      TabLayout profileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTabLayout == null) {
        break missingId;
      }

      id = R.id.profile_tabs;
      ConstraintLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.profile_user_rating_layout;
      ConstraintLayout profileUserRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileUserRatingLayout == null) {
        break missingId;
      }

      id = R.id.profile_users_avatar;
      // The lookup is typed as CircleImageView. It returns null only when the id is absent, so a
      // view of another class under this id shows up as a cast error, not a missing-view message.
      CircleImageView profileUsersAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileUsersAvatar == null) {
        break missingId;
      }

      id = R.id.profile_view_pager;
      ViewPager2 profileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewPager == null) {
        break missingId;
      }

      // Casts the root to ScrollView, which throws ClassCastException if the layout's top element
      // changes to another type.
      return new FragmentProfileBinding((ScrollView) rootView, profile, profileBalance,
          profileBalanceLayout, profileBalanceStart, profileEmoji, profileInfoLayout,
          profileMedalImage, profileMenu, profileNickname, profileNotificationBut, profileRatingData,
          profileRatingTitle, profileSettingsBut, profileShopBut, profileTabLayout, profileTabs,
          profileTitle, profileUserRatingLayout, profileUsersAvatar, profileViewPager);
    }
    // Resolves the failing id to its resource name. In the profile_tab_layout case above, the
    // message ends with ":id/profile_tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
