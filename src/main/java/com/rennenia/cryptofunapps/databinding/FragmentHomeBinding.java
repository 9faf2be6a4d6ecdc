/*
 * Maps the fragment_home layout onto typed fields, so callers reach each view of the home screen
 * without doing their own lookups. A caller uses one of the two inflate methods, which inflate the
 * layout and hand its root to bind, or calls bind directly on a view tree that is already
 * inflated. bind looks up every required child by its resource id in a fixed order and stops at
 * the first one that is absent, then throws a NullPointerException naming that id. Only when all
 * lookups succeed does it pass the views to the private constructor. The resulting object never
 * changes: each field is assigned once, and getRoot returns the CoordinatorLayout the lookups
 * started from.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.rennenia.cryptofunapps.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per looked-up view plus the root. The constructor is private, so instances
 * come only from bind, directly or through inflate, and every field is therefore non-null by
 * construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The tree's root, kept private and exposed only through getRoot to meet the ViewBinding
   * interface. bind casts it to CoordinatorLayout, so a layout whose root is any other type fails
   * at that cast with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * AdView from the Google Mobile Ads library. The binding only stores it; loading an ad or
   * driving its lifecycle is left to callers.
   */
  @NonNull
  public final AdView homeAdBanner;

  /**
   * The public fields below are final and set once in the constructor, so callers can read them
   * freely but cannot repoint them to other views. Each name mirrors the snake_case id looked up
   * for it in bind, for example homeAuctionIcon for home_auction_icon.
   */
  @NonNull
  public final ImageView homeAuctionIcon;

  @NonNull
  public final TextView homeAuctionTimer;

  @NonNull
  public final TextView homeAvailableContent;

  @NonNull
  public final ImageView homeAvailableIcon;

  @NonNull
  public final ConstraintLayout homeAvailableLayout;

  @NonNull
  public final TextView homeAvailableTitle;

  @NonNull
  public final TextView homeBalanceData;

  @NonNull
  public final ConstraintLayout homeBalanceLayout;

  @NonNull
  public final TextView homeBalanceStart;

  @NonNull
  public final TextView homeBalanceTitle;

  @NonNull
  public final ConstraintLayout homeBanner;

  @NonNull
  public final ImageView homeChestIcon;

  @NonNull
  public final ImageView homeDailyIcon;

  @NonNull
  public final TextView homeDailyTimer;

  @NonNull
  public final TextView homeDaysInGame;

  @NonNull
  public final Button homeDealsButton;

  @NonNull
  public final TextView homeDealsContent;

  @NonNull
  public final ConstraintLayout homeDealsCountLayout;

  @NonNull
  public final ImageView homeDealsIcon;

  @NonNull
  public final TextView homeDealsStatTitle;

  @NonNull
  public final TextView homeDealsTitle;

  @NonNull
  public final ConstraintLayout homeInfoLayout;

  @NonNull
  public final TextView homeInvestedContent;

  @NonNull
  public final ConstraintLayout homeInvestedLayout;

  @NonNull
  public final ImageView homeMedalImage;

  @NonNull
  public final ConstraintLayout homeMenu;

  @NonNull
  public final TextView homeMenuTitle;

  @NonNull
  public final ConstraintLayout homeNavigationAuction;

  @NonNull
  public final ConstraintLayout homeNavigationChest;

  @NonNull
  public final ConstraintLayout homeNavigationDailyReward;

  @NonNull
  public final ConstraintLayout homeNavigationLayout;

  @NonNull
  public final ConstraintLayout homeNavigationPremium;

  @NonNull
  public final ConstraintLayout homeNavigationProfileCustomisation;

  @NonNull
  public final ConstraintLayout homeNavigationProperty;

  @NonNull
  public final ConstraintLayout homeNavigationTasks;

  @NonNull
  public final ConstraintLayout homeNavigationVideo;

  @NonNull
  public final TextView homeNickname;

  @NonNull
  public final Button homeNotificationBut;

  @NonNull
  public final ImageView homePremiumIcon;

  @NonNull
  public final ConstraintLayout homeProfile;

  @NonNull
  public final ImageView homeProfileCustomisationIcon;

  @NonNull
  public final ImageView homeProfileEmoji;

  @NonNull
  public final TextView homeProfileRatingTitle;

  @NonNull
  public final ImageView homePropertyIcon;

  @NonNull
  public final Button homeRatingButton;

  @NonNull
  public final TextView homeRatingContent;

  @NonNull
  public final TextView homeRatingData;

  @NonNull
  public final ConstraintLayout homeRatingLayout;

  @NonNull
  public final TextView homeRatingTitle;

  @NonNull
  public final ImageView homeSafe;

  @NonNull
  public final Button homeSettingsBut;

  @NonNull
  public final Button homeShopBut;

  @NonNull
  public final ConstraintLayout homeStatistic;

  @NonNull
  public final ImageView homeTasksIcon;

  @NonNull
  public final TextView homeTicketsContent;

  @NonNull
  public final ImageView homeTicketsIcon;

  @NonNull
  public final ConstraintLayout homeTicketsLayout;

  @NonNull
  public final TextView homeTicketsTitle;

  @NonNull
  public final ConstraintLayout homeUserRatingLayout;

  /**
   * CircleImageView comes from the de.hdodenhof library. bind assigns the view found under
   * home_users_avatar to a local of this type, so that view must be a CircleImageView or a
   * subclass of it.
   */
  @NonNull
  public final CircleImageView homeUsersAvatar;

  @NonNull
  public final ImageView homeVideoIcon;

  /**
   * Unlike the others, this field and its id share the same camelCase spelling, so bind reads
   * R.id.ticketsVideoAdButton rather than an id with a home_ prefix.
   */
  @NonNull
  public final Button ticketsVideoAdButton;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView homeAdBanner,
      @NonNull ImageView homeAuctionIcon, @NonNull TextView homeAuctionTimer,
      @NonNull TextView homeAvailableContent, @NonNull ImageView homeAvailableIcon,
      @NonNull ConstraintLayout homeAvailableLayout, @NonNull TextView homeAvailableTitle,
      @NonNull TextView homeBalanceData, @NonNull ConstraintLayout homeBalanceLayout,
      @NonNull TextView homeBalanceStart, @NonNull TextView homeBalanceTitle,
      @NonNull ConstraintLayout homeBanner, @NonNull ImageView homeChestIcon,
      @NonNull ImageView homeDailyIcon, @NonNull TextView homeDailyTimer,
      @NonNull TextView homeDaysInGame, @NonNull Button homeDealsButton,
      @NonNull TextView homeDealsContent, @NonNull ConstraintLayout homeDealsCountLayout,
      @NonNull ImageView homeDealsIcon, @NonNull TextView homeDealsStatTitle,
      @NonNull TextView homeDealsTitle, @NonNull ConstraintLayout homeInfoLayout,
      @NonNull TextView homeInvestedContent, @NonNull ConstraintLayout homeInvestedLayout,
      @NonNull ImageView homeMedalImage, @NonNull ConstraintLayout homeMenu,
      @NonNull TextView homeMenuTitle, @NonNull ConstraintLayout homeNavigationAuction,
      @NonNull ConstraintLayout homeNavigationChest,
      @NonNull ConstraintLayout homeNavigationDailyReward,
      @NonNull ConstraintLayout homeNavigationLayout,
      @NonNull ConstraintLayout homeNavigationPremium,
      @NonNull ConstraintLayout homeNavigationProfileCustomisation,
      @NonNull ConstraintLayout homeNavigationProperty,
      @NonNull ConstraintLayout homeNavigationTasks, @NonNull ConstraintLayout homeNavigationVideo,
      @NonNull TextView homeNickname, @NonNull Button homeNotificationBut,
      @NonNull ImageView homePremiumIcon, @NonNull ConstraintLayout homeProfile,
      @NonNull ImageView homeProfileCustomisationIcon, @NonNull ImageView homeProfileEmoji,
      @NonNull TextView homeProfileRatingTitle, @NonNull ImageView homePropertyIcon,
      @NonNull Button homeRatingButton, @NonNull TextView homeRatingContent,
      @NonNull TextView homeRatingData, @NonNull ConstraintLayout homeRatingLayout,
      @NonNull TextView homeRatingTitle, @NonNull ImageView homeSafe,
      @NonNull Button homeSettingsBut, @NonNull Button homeShopBut,
      @NonNull ConstraintLayout homeStatistic, @NonNull ImageView homeTasksIcon,
      @NonNull TextView homeTicketsContent, @NonNull ImageView homeTicketsIcon,
      @NonNull ConstraintLayout homeTicketsLayout, @NonNull TextView homeTicketsTitle,
      @NonNull ConstraintLayout homeUserRatingLayout, @NonNull CircleImageView homeUsersAvatar,
      @NonNull ImageView homeVideoIcon, @NonNull Button ticketsVideoAdButton) {
    // Plain assignments with no checks or copies. The binding keeps the same view objects that sit
    // in the tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.homeAdBanner = homeAdBanner;
    this.homeAuctionIcon = homeAuctionIcon;
    this.homeAuctionTimer = homeAuctionTimer;
    this.homeAvailableContent = homeAvailableContent;
    this.homeAvailableIcon = homeAvailableIcon;
    this.homeAvailableLayout = homeAvailableLayout;
    this.homeAvailableTitle = homeAvailableTitle;
    this.homeBalanceData = homeBalanceData;
    this.homeBalanceLayout = homeBalanceLayout;
    this.homeBalanceStart = homeBalanceStart;
    this.homeBalanceTitle = homeBalanceTitle;
    this.homeBanner = homeBanner;
    this.homeChestIcon = homeChestIcon;
    this.homeDailyIcon = homeDailyIcon;
    this.homeDailyTimer = homeDailyTimer;
    this.homeDaysInGame = homeDaysInGame;
    this.homeDealsButton = homeDealsButton;
    this.homeDealsContent = homeDealsContent;
    this.homeDealsCountLayout = homeDealsCountLayout;
    this.homeDealsIcon = homeDealsIcon;
    this.homeDealsStatTitle = homeDealsStatTitle;
    this.homeDealsTitle = homeDealsTitle;
    this.homeInfoLayout = homeInfoLayout;
    this.homeInvestedContent = homeInvestedContent;
    this.homeInvestedLayout = homeInvestedLayout;
    this.homeMedalImage = homeMedalImage;
    this.homeMenu = homeMenu;
    this.homeMenuTitle = homeMenuTitle;
    this.homeNavigationAuction = homeNavigationAuction;
    this.homeNavigationChest = homeNavigationChest;
    this.homeNavigationDailyReward = homeNavigationDailyReward;
    this.homeNavigationLayout = homeNavigationLayout;
    this.homeNavigationPremium = homeNavigationPremium;
    this.homeNavigationProfileCustomisation = homeNavigationProfileCustomisation;
    this.homeNavigationProperty = homeNavigationProperty;
    this.homeNavigationTasks = homeNavigationTasks;
    this.homeNavigationVideo = homeNavigationVideo;
    this.homeNickname = homeNickname;
    this.homeNotificationBut = homeNotificationBut;
    this.homePremiumIcon = homePremiumIcon;
    this.homeProfile = homeProfile;
    this.homeProfileCustomisationIcon = homeProfileCustomisationIcon;
    this.homeProfileEmoji = homeProfileEmoji;
    this.homeProfileRatingTitle = homeProfileRatingTitle;
    this.homePropertyIcon = homePropertyIcon;
    this.homeRatingButton = homeRatingButton;
    this.homeRatingContent = homeRatingContent;
    this.homeRatingData = homeRatingData;
    this.homeRatingLayout = homeRatingLayout;
    this.homeRatingTitle = homeRatingTitle;
    this.homeSafe = homeSafe;
    this.homeSettingsBut = homeSettingsBut;
    this.homeShopBut = homeShopBut;
    this.homeStatistic = homeStatistic;
    this.homeTasksIcon = homeTasksIcon;
    this.homeTicketsContent = homeTicketsContent;
    this.homeTicketsIcon = homeTicketsIcon;
    this.homeTicketsLayout = homeTicketsLayout;
    this.homeTicketsTitle = homeTicketsTitle;
    this.homeUserRatingLayout = homeUserRatingLayout;
    this.homeUsersAvatar = homeUsersAvatar;
    this.homeVideoIcon = homeVideoIcon;
    this.ticketsVideoAdButton = ticketsVideoAdButton;
  }

  /**
   * Returns the exact root that was passed to bind, so a fragment can hand it back as its content
   * view. Repeated calls return the same instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it forwards null and false. The inflated root therefore
   * gets no layout parameters from a parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating keeps a single inflation path, so both overloads share the same attach and bind
    // behaviour.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls addView on parent directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout parameters from it. With false, the returned view is the
    // layout root itself rather than the parent, and that root is what bind needs to start its
    // lookups from.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand after inflation gives the same end state as inflating with attachToRoot
    // true, while root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a layout edit that drops or
    // renames one shows up here, at inflation time.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed sequence and builds the binding. rootView
   * must be the layout root itself, not an ancestor of it: the lookups search below it, and the
   * final cast expects it to be a CoordinatorLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the latest lookup, so after a break it names exactly the
    // view that was not found. It is declared outside the labeled block so the code after the
    // block can read it.
    int id;
    // The labeled block serves as the single failure exit. Each null check breaks out of it and
    // skips the return, while the success path returns from inside the block. Reaching the
    // statements after the block therefore always means a lookup failed.
    missingId: {
      // id is assigned before each lookup rather than after, so a failing lookup leaves its own id
      // in place for the error message.
      id = R.id.home_ad_banner;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to the declared local type, so a view with the right id but an unrelated
      // class fails here with a ClassCastException rather than yielding null.
      AdView homeAdBanner = ViewBindings.findChildViewById(rootView, id);
      // A null means no view under rootView has this id. The break skips every later lookup, so
      // only the first missing view is ever reported, even if several are absent.
      if (homeAdBanner == null) {
        break missingId;
      }

      id = R.id.home_auction_icon;
      ImageView homeAuctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeAuctionIcon == null) {
        break missingId;
      }

      id = R.id.home_auction_timer;
      TextView homeAuctionTimer = ViewBindings.findChildViewById(rootView, id);
      if (homeAuctionTimer == null) {
        break missingId;
      }

      id = R.id.home_available_content;
      TextView homeAvailableContent = ViewBindings.findChildViewById(rootView, id);
      if (homeAvailableContent == null) {
        break missingId;
      }

      id = R.id.home_available_icon;
      ImageView homeAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeAvailableIcon == null) {
        break missingId;
      }

      id = R.id.home_available_layout;
      ConstraintLayout homeAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAvailableLayout == null) {
        break missingId;
      }

      id = R.id.home_available_title;
      TextView homeAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAvailableTitle == null) {
        break missingId;
      }

      id = R.id.home_balance_data;
      TextView homeBalanceData = ViewBindings.findChildViewById(rootView, id);
      if (homeBalanceData == null) {
        break missingId;
      }

      id = R.id.home_balance_layout;
      ConstraintLayout homeBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBalanceLayout == null) {
        break missingId;
      }

      id = R.id.home_balance_start;
      TextView homeBalanceStart = ViewBindings.findChildViewById(rootView, id);
      if (homeBalanceStart == null) {
        break missingId;
      }

      id = R.id.home_balance_title;
      TextView homeBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBalanceTitle == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of id name, from home_ad_banner through
      // home_video_icon and then ticketsVideoAdButton. That order decides which view is named when
      // more than one is missing.
      id = R.id.home_banner;
      ConstraintLayout homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_chest_icon;
      ImageView homeChestIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeChestIcon == null) {
        break missingId;
      }

      id = R.id.home_daily_icon;
      ImageView homeDailyIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeDailyIcon == null) {
        break missingId;
      }

      // Worked case: if both home_daily_timer and home_safe are missing, every lookup up to
      // home_daily_icon succeeds and this one returns null. id still holds R.id.home_daily_timer,
      // so the exception names home_daily_timer, and home_safe is never looked up.
      id = R.id.home_daily_timer;
      TextView homeDailyTimer = ViewBindings.findChildViewById(rootView, id);
      if (homeDailyTimer == null) {
        break missingId;
      }

      id = R.id.home_days_in_game;
      TextView homeDaysInGame = ViewBindings.findChildViewById(rootView, id);
      if (homeDaysInGame == null) {
        break missingId;
      }

      id = R.id.home_deals_button;
      Button homeDealsButton = ViewBindings.findChildViewById(rootView, id);
      if (homeDealsButton == null) {
        break missingId;
      }

      id = R.id.home_deals_content;
      TextView homeDealsContent = ViewBindings.findChildViewById(rootView, id);
      if (homeDealsContent == null) {
        break missingId;
      }

      id = R.id.home_deals_count_layout;
      ConstraintLayout homeDealsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDealsCountLayout == null) {
        break missingId;
      }

      id = R.id.home_deals_icon;
      ImageView homeDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeDealsIcon == null) {
        break missingId;
      }

      id = R.id.home_deals_stat_title;
      TextView homeDealsStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeDealsStatTitle == null) {
        break missingId;
      }

      id = R.id.home_deals_title;
      TextView homeDealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeDealsTitle == null) {
        break missingId;
      }

      id = R.id.home_info_layout;
      ConstraintLayout homeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeInfoLayout == null) {
        break missingId;
      }

      id = R.id.home_invested_content;
      TextView homeInvestedContent = ViewBindings.findChildViewById(rootView, id);
      if (homeInvestedContent == null) {
        break missingId;
      }

      id = R.id.home_invested_layout;
      ConstraintLayout homeInvestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeInvestedLayout == null) {
        break missingId;
      }

      id = R.id.home_medal_image;
      ImageView homeMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMedalImage == null) {
        break missingId;
      }

      id = R.id.home_menu;
      ConstraintLayout homeMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }

      id = R.id.home_menu_title;
      TextView homeMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuTitle == null) {
        break missingId;
      }

      // The nine home_navigation_ lookups run back to back, one for each ConstraintLayout field
      // with that prefix. Each view must exist in the layout even if no caller uses it, since bind
      // treats no view as optional.
      id = R.id.home_navigation_auction;
      ConstraintLayout homeNavigationAuction = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationAuction == null) {
        break missingId;
      }

      id = R.id.home_navigation_chest;
      ConstraintLayout homeNavigationChest = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationChest == null) {
        break missingId;
      }

      id = R.id.home_navigation_daily_reward;
      ConstraintLayout homeNavigationDailyReward = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationDailyReward == null) {
        break missingId;
      }

      id = R.id.home_navigation_layout;
      ConstraintLayout homeNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationLayout == null) {
        break missingId;
      }

      id = R.id.home_navigation_premium;
      ConstraintLayout homeNavigationPremium = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationPremium == null) {
        break missingId;
      }

      id = R.id.home_navigation_profile_customisation;
      ConstraintLayout homeNavigationProfileCustomisation = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationProfileCustomisation == null) {
        break missingId;
      }

      id = R.id.home_navigation_property;
      ConstraintLayout homeNavigationProperty = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationProperty == null) {
        break missingId;
      }

      id = R.id.home_navigation_tasks;
      ConstraintLayout homeNavigationTasks = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationTasks == null) {
        break missingId;
      }

      id = R.id.home_navigation_video;
      ConstraintLayout homeNavigationVideo = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationVideo == null) {
        break missingId;
      }

      id = R.id.home_nickname;
      TextView homeNickname = ViewBindings.findChildViewById(rootView, id);
      if (homeNickname == null) {
        break missingId;
      }

      id = R.id.home_notification_but;
      Button homeNotificationBut = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationBut == null) {
        break missingId;
      }

      id = R.id.home_premium_icon;
      ImageView homePremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (homePremiumIcon == null) {
        break missingId;
      }

      id = R.id.home_profile;
      ConstraintLayout homeProfile = ViewBindings.findChildViewById(rootView, id);
      if (homeProfile == null) {
        break missingId;
      }

      id = R.id.home_profile_customisation_icon;
      ImageView homeProfileCustomisationIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileCustomisationIcon == null) {
        break missingId;
      }

      id = R.id.home_profile_emoji;
      ImageView homeProfileEmoji = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileEmoji == null) {
        break missingId;
      }

      id = R.id.home_profile_rating_title;
      TextView homeProfileRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileRatingTitle == null) {
        break missingId;
      }

      id = R.id.home_property_icon;
      ImageView homePropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (homePropertyIcon == null) {
        break missingId;
      }

      id = R.id.home_rating_button;
      Button homeRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (homeRatingButton == null) {
        break missingId;
      }

      id = R.id.home_rating_content;
      TextView homeRatingContent = ViewBindings.findChildViewById(rootView, id);
      if (homeRatingContent == null) {
        break missingId;
      }

      id = R.id.home_rating_data;
      TextView homeRatingData = ViewBindings.findChildViewById(rootView, id);
      if (homeRatingData == null) {
        break missingId;
      }

      id = R.id.home_rating_layout;
      ConstraintLayout homeRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRatingLayout == null) {
        break missingId;
      }

      id = R.id.home_rating_title;
      TextView homeRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeRatingTitle == null) {
        break missingId;
      }

      id = R.id.home_safe;
      ImageView homeSafe = ViewBindings.findChildViewById(rootView, id);
      if (homeSafe == null) {
        break missingId;
      }

      id = R.id.home_settings_but;
      Button homeSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (homeSettingsBut == null) {
        break missingId;
      }

      id = R.id.home_shop_but;
      Button homeShopBut = ViewBindings.findChildViewById(rootView, id);
      if (homeShopBut == null) {
        break missingId;
      }

      id = R.id.home_statistic;
      ConstraintLayout homeStatistic = ViewBindings.findChildViewById(rootView, id);
      if (homeStatistic == null) {
        break missingId;
      }

      id = R.id.home_tasks_icon;
      ImageView homeTasksIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTasksIcon == null) {
        break missingId;
      }

      id = R.id.home_tickets_content;
      TextView homeTicketsContent = ViewBindings.findChildViewById(rootView, id);
      if (homeTicketsContent == null) {
        break missingId;
      }

      id = R.id.home_tickets_icon;
      ImageView homeTicketsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTicketsIcon == null) {
        break missingId;
      }

      id = R.id.home_tickets_layout;
      ConstraintLayout homeTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTicketsLayout == null) {
        break missingId;
      }

      id = R.id.home_tickets_title;
      TextView homeTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTicketsTitle == null) {
        break missingId;
      }

      id = R.id.home_user_rating_layout;
      ConstraintLayout homeUserRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeUserRatingLayout == null) {
        break missingId;
      }

      id = R.id.home_users_avatar;
      CircleImageView homeUsersAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersAvatar == null) {
        break missingId;
      }

      id = R.id.home_video_icon;
      ImageView homeVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoIcon == null) {
        break missingId;
      }

      // This is the only id outside the home_ naming pattern, and it is the last lookup. Its
      // absence is therefore reported only when every earlier view was found.
      id = R.id.ticketsVideoAdButton;
      Button ticketsVideoAdButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsVideoAdButton == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast to CoordinatorLayout throws a
      // ClassCastException if the layout's root element is of another type. The arguments must
      // line up one for one with the constructor's parameters.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, homeAdBanner, homeAuctionIcon,
          homeAuctionTimer, homeAvailableContent, homeAvailableIcon, homeAvailableLayout,
          homeAvailableTitle, homeBalanceData, homeBalanceLayout, homeBalanceStart,
          homeBalanceTitle, homeBanner, homeChestIcon, homeDailyIcon, homeDailyTimer,
          homeDaysInGame, homeDealsButton, homeDealsContent, homeDealsCountLayout, homeDealsIcon,
          homeDealsStatTitle, homeDealsTitle, homeInfoLayout, homeInvestedContent,
          homeInvestedLayout, homeMedalImage, homeMenu, homeMenuTitle, homeNavigationAuction,
          homeNavigationChest, homeNavigationDailyReward, homeNavigationLayout,
          homeNavigationPremium, homeNavigationProfileCustomisation, homeNavigationProperty,
          homeNavigationTasks, homeNavigationVideo, homeNickname, homeNotificationBut,
          homePremiumIcon, homeProfile, homeProfileCustomisationIcon, homeProfileEmoji,
          homeProfileRatingTitle, homePropertyIcon, homeRatingButton, homeRatingContent,
          homeRatingData, homeRatingLayout, homeRatingTitle, homeSafe, homeSettingsBut, homeShopBut,
          homeStatistic, homeTasksIcon, homeTicketsContent, homeTicketsIcon, homeTicketsLayout,
          homeTicketsTitle, homeUserRatingLayout, homeUsersAvatar, homeVideoIcon, ticketsVideoAdButton);
    }
    // Runs only after a break. getResourceName turns the stored integer id into its full resource
    // name of the form package:id/entry, so in the worked case the name ends in
    // id/home_daily_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null being returned, so callers of bind and of both
    // inflate methods get either a complete binding or an exception, never a partial one. The
    // message carries the resource name, so the missing view can be located in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
