/*
 * Wraps the settings screen's inflated layout and exposes typed references to a back button, a
 * menu title, an image, and rows for ads, notifications, rating, restore, sharing and support.
 * inflate builds the view tree from the settings layout and passes it to bind. bind resolves every
 * required id below the root in a fixed order, then either constructs the immutable holder or
 * throws with the resource name of the first view it could not find. getRoot returns the
 * ConstraintLayout that bind was given, so callers attach that view rather than a new one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First lookup in bind, so a settings layout missing this id fails on it before any other view
   * is checked.
   */
  @NonNull
  public final ImageView dailyTasksPenguin;

  /**
   * Its name lacks the settings prefix the other fields share, but it is resolved from this
   * layout's root in the same way.
   */
  @NonNull
  public final TextView homeMenuTitle;

  @NonNull
  public final ImageView settingsAdIcon;

  /**
   * The ad, notifications, rate and share rows each bind a container, an icon and a title as three
   * separate fields, and all three are resolved from the root, not from the container.
   */
  @NonNull
  public final ConstraintLayout settingsAdLayout;

  @NonNull
  public final TextView settingsAdTitle;

  @NonNull
  public final Button settingsBackBut;

  /**
   * Container bound by id; views inside it that have their own fields are looked up from the root,
   * not through this reference.
   */
  @NonNull
  public final ConstraintLayout settingsList;

  @NonNull
  public final ConstraintLayout settingsMenu;

  @NonNull
  public final ImageView settingsNotificationsIcon;

  @NonNull
  public final ConstraintLayout settingsNotificationsLayout;

  @NonNull
  public final TextView settingsNotificationsTitle;

  @NonNull
  public final ImageView settingsRateIcon;

  @NonNull
  public final ConstraintLayout settingsRateLayout;

  @NonNull
  public final TextView settingsRateTitle;

  /**
   * Unlike the ad, notifications, rate and share rows, only the container is bound here, so no
   * icon or title field exists for it; settingsSupportLayout is the same.
   */
  @NonNull
  public final ConstraintLayout settingsRestoreLayout;

  @NonNull
  public final ImageView settingsShareIcon;

  @NonNull
  public final ConstraintLayout settingsShareLayout;

  @NonNull
  public final TextView settingsShareTitle;

  @NonNull
  public final ConstraintLayout settingsSupportLayout;

  /**
   * Private, so the only way to get an instance is bind, after all nineteen views were found
   * non-null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dailyTasksPenguin, @NonNull TextView homeMenuTitle,
      @NonNull ImageView settingsAdIcon, @NonNull ConstraintLayout settingsAdLayout,
      @NonNull TextView settingsAdTitle, @NonNull Button settingsBackBut,
      @NonNull ConstraintLayout settingsList, @NonNull ConstraintLayout settingsMenu,
      @NonNull ImageView settingsNotificationsIcon,
      @NonNull ConstraintLayout settingsNotificationsLayout,
      @NonNull TextView settingsNotificationsTitle, @NonNull ImageView settingsRateIcon,
      @NonNull ConstraintLayout settingsRateLayout, @NonNull TextView settingsRateTitle,
      @NonNull ConstraintLayout settingsRestoreLayout, @NonNull ImageView settingsShareIcon,
      @NonNull ConstraintLayout settingsShareLayout, @NonNull TextView settingsShareTitle,
      @NonNull ConstraintLayout settingsSupportLayout) {
    this.rootView = rootView;
    this.dailyTasksPenguin = dailyTasksPenguin;
    this.homeMenuTitle = homeMenuTitle;
    this.settingsAdIcon = settingsAdIcon;
    this.settingsAdLayout = settingsAdLayout;
    this.settingsAdTitle = settingsAdTitle;
    this.settingsBackBut = settingsBackBut;
    this.settingsList = settingsList;
    this.settingsMenu = settingsMenu;
    this.settingsNotificationsIcon = settingsNotificationsIcon;
    this.settingsNotificationsLayout = settingsNotificationsLayout;
    this.settingsNotificationsTitle = settingsNotificationsTitle;
    this.settingsRateIcon = settingsRateIcon;
    this.settingsRateLayout = settingsRateLayout;
    this.settingsRateTitle = settingsRateTitle;
    this.settingsRestoreLayout = settingsRestoreLayout;
    this.settingsShareIcon = settingsShareIcon;
    this.settingsShareLayout = settingsShareLayout;
    this.settingsShareTitle = settingsShareTitle;
    this.settingsSupportLayout = settingsSupportLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: a failed lookup breaks to the error path below, and
    // success returns from inside, so the throw is reached only on failure.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.daily_tasks_penguin;
      ImageView dailyTasksPenguin = ViewBindings.findChildViewById(rootView, id);
      if (dailyTasksPenguin == null) {
        break missingId;
      }

      id = R.id.home_menu_title;
      TextView homeMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuTitle == null) {
        break missingId;
      }

      id = R.id.settings_ad_icon;
      ImageView settingsAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdIcon == null) {
        break missingId;
      }

      id = R.id.settings_ad_layout;
      ConstraintLayout settingsAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdLayout == null) {
        break missingId;
      }

      id = R.id.settings_ad_title;
      TextView settingsAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdTitle == null) {
        break missingId;
      }

      id = R.id.settings_back_but;
      Button settingsBackBut = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackBut == null) {
        break missingId;
      }

      id = R.id.settings_list;
      ConstraintLayout settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.settings_menu;
      ConstraintLayout settingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenu == null) {
        break missingId;
      }

      id = R.id.settings_notifications_icon;
      ImageView settingsNotificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsIcon == null) {
        break missingId;
      }

      id = R.id.settings_notifications_layout;
      ConstraintLayout settingsNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.settings_notifications_title;
      TextView settingsNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.settings_rate_icon;
      ImageView settingsRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsRateIcon == null) {
        break missingId;
      }

      id = R.id.settings_rate_layout;
      ConstraintLayout settingsRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsRateLayout == null) {
        break missingId;
      }

      id = R.id.settings_rate_title;
      TextView settingsRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsRateTitle == null) {
        break missingId;
      }

      id = R.id.settings_restore_layout;
      ConstraintLayout settingsRestoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsRestoreLayout == null) {
        break missingId;
      }

      id = R.id.settings_share_icon;
      ImageView settingsShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsShareIcon == null) {
        break missingId;
      }

      id = R.id.settings_share_layout;
      ConstraintLayout settingsShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsShareLayout == null) {
        break missingId;
      }

      id = R.id.settings_share_title;
      TextView settingsShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsShareTitle == null) {
        break missingId;
      }

      id = R.id.settings_support_layout;
      ConstraintLayout settingsSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSupportLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast of rootView runs here, so a
      // root of the wrong type throws ClassCastException only after every id was found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, dailyTasksPenguin,
          homeMenuTitle, settingsAdIcon, settingsAdLayout, settingsAdTitle, settingsBackBut,
          settingsList, settingsMenu, settingsNotificationsIcon, settingsNotificationsLayout,
          settingsNotificationsTitle, settingsRateIcon, settingsRateLayout, settingsRateTitle,
          settingsRestoreLayout, settingsShareIcon, settingsShareLayout, settingsShareTitle,
          settingsSupportLayout);
    }
    // Converts the numeric id into its readable resource name through the root's resources.
    // Throwing here, instead of returning a holder with a null field, keeps every public field
    // non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
