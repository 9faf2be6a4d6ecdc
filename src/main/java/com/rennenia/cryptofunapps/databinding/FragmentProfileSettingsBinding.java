/*
 * Binds the profile settings layout to typed fields, so callers reach its views without their own
 * lookups. Either inflate method builds the view tree and passes its root to bind, and a caller
 * that already has an inflated tree can call bind directly. bind looks up each required child id
 * in a fixed order and stops at the first one it cannot find. It throws with that id's resource
 * name, or else builds one instance holding every view. After that the fields never change, and
 * the object holds no other state.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

/**
 * An instance exists only when every view below was found, so holders of one can use any field
 * without a null check.
 */
public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is the view a fragment or activity should show for
   * this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the private constructor, so it always points at the
   * same view in this tree. The avatar, border colour, emoji and name colour groups each get an
   * empty-state layout, a RecyclerView, a button and a title text.
   */
  @NonNull
  public final ConstraintLayout profileSettingsAvatarEmptyLayout;

  @NonNull
  public final RecyclerView profileSettingsAvatarRecyclerView;

  @NonNull
  public final Button profileSettingsAvatarShopBut;

  @NonNull
  public final TextView profileSettingsAvatarTitle;

  @NonNull
  public final ConstraintLayout profileSettingsBorderColorEmptyLayout;

  @NonNull
  public final TextView profileSettingsBorderColorEmptyTitle;

  @NonNull
  public final RecyclerView profileSettingsBorderColorRecyclerView;

  @NonNull
  public final Button profileSettingsBorderColorShopBut;

  @NonNull
  public final TextView profileSettingsBorderColorTitle;

  @NonNull
  public final ConstraintLayout profileSettingsEmojiEmptyLayout;

  @NonNull
  public final RecyclerView profileSettingsEmojiRecyclerView;

  @NonNull
  public final Button profileSettingsEmojiShopBut;

  @NonNull
  public final TextView profileSettingsEmojiTitle;

  /**
   * These three message texts sit outside the per-group blocks above, but bind still requires each
   * one, so leaving any of them out of the layout makes bind throw.
   */
  @NonNull
  public final TextView profileSettingsEmptyAutoMessage;

  @NonNull
  public final TextView profileSettingsEmptyAvatarMessage;

  @NonNull
  public final TextView profileSettingsEmptyEmojiMessage;

  @NonNull
  public final ConstraintLayout profileSettingsNameColorEmptyLayout;

  @NonNull
  public final RecyclerView profileSettingsNameColorRecyclerView;

  @NonNull
  public final Button profileSettingsNameColorShopBut;

  @NonNull
  public final TextView profileSettingsNameColorTitle;

  /**
   * The scroll view is looked up like the others, but it is typed as ScrollView, so the layout
   * must declare a ScrollView or a subclass of it for this id.
   */
  @NonNull
  public final ScrollView profileSettingsScroll;

  /**
   * This button is separate from the four per-group buttons and is the last view bind looks up.
   */
  @NonNull
  public final Button profileSettingsShopBut;

  /**
   * Private so that bind is the only way in, which keeps the rule that no field is ever null; the
   * parameter order must match the argument order in bind exactly.
   */
  private FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileSettingsAvatarEmptyLayout,
      @NonNull RecyclerView profileSettingsAvatarRecyclerView,
      @NonNull Button profileSettingsAvatarShopBut, @NonNull TextView profileSettingsAvatarTitle,
      @NonNull ConstraintLayout profileSettingsBorderColorEmptyLayout,
      @NonNull TextView profileSettingsBorderColorEmptyTitle,
      @NonNull RecyclerView profileSettingsBorderColorRecyclerView,
      @NonNull Button profileSettingsBorderColorShopBut,
      @NonNull TextView profileSettingsBorderColorTitle,
      @NonNull ConstraintLayout profileSettingsEmojiEmptyLayout,
      @NonNull RecyclerView profileSettingsEmojiRecyclerView,
      @NonNull Button profileSettingsEmojiShopBut, @NonNull TextView profileSettingsEmojiTitle,
      @NonNull TextView profileSettingsEmptyAutoMessage,
      @NonNull TextView profileSettingsEmptyAvatarMessage,
      @NonNull TextView profileSettingsEmptyEmojiMessage,
      @NonNull ConstraintLayout profileSettingsNameColorEmptyLayout,
      @NonNull RecyclerView profileSettingsNameColorRecyclerView,
      @NonNull Button profileSettingsNameColorShopBut,
      @NonNull TextView profileSettingsNameColorTitle, @NonNull ScrollView profileSettingsScroll,
      @NonNull Button profileSettingsShopBut) {
    this.rootView = rootView;
    this.profileSettingsAvatarEmptyLayout = profileSettingsAvatarEmptyLayout;
    this.profileSettingsAvatarRecyclerView = profileSettingsAvatarRecyclerView;
    this.profileSettingsAvatarShopBut = profileSettingsAvatarShopBut;
    this.profileSettingsAvatarTitle = profileSettingsAvatarTitle;
    this.profileSettingsBorderColorEmptyLayout = profileSettingsBorderColorEmptyLayout;
    this.profileSettingsBorderColorEmptyTitle = profileSettingsBorderColorEmptyTitle;
    this.profileSettingsBorderColorRecyclerView = profileSettingsBorderColorRecyclerView;
    this.profileSettingsBorderColorShopBut = profileSettingsBorderColorShopBut;
    this.profileSettingsBorderColorTitle = profileSettingsBorderColorTitle;
    this.profileSettingsEmojiEmptyLayout = profileSettingsEmojiEmptyLayout;
    this.profileSettingsEmojiRecyclerView = profileSettingsEmojiRecyclerView;
    this.profileSettingsEmojiShopBut = profileSettingsEmojiShopBut;
    this.profileSettingsEmojiTitle = profileSettingsEmojiTitle;
    this.profileSettingsEmptyAutoMessage = profileSettingsEmptyAutoMessage;
    this.profileSettingsEmptyAvatarMessage = profileSettingsEmptyAvatarMessage;
    this.profileSettingsEmptyEmojiMessage = profileSettingsEmptyEmojiMessage;
    this.profileSettingsNameColorEmptyLayout = profileSettingsNameColorEmptyLayout;
    this.profileSettingsNameColorRecyclerView = profileSettingsNameColorRecyclerView;
    this.profileSettingsNameColorShopBut = profileSettingsNameColorShopBut;
    this.profileSettingsNameColorTitle = profileSettingsNameColorTitle;
    this.profileSettingsScroll = profileSettingsScroll;
    this.profileSettingsShopBut = profileSettingsShopBut;
  }

  /**
   * Returns the same root that bind received, cast to ConstraintLayout, so the layout's top
   * element must be a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is then added to it
   * directly.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout root itself rather than parent; a
    // non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    // Attaching happens by hand after inflation, which gives the same result as inflating with
    // attachToRoot true while keeping root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, bind throws and the caller gets no binding.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the ids below, whether it
   * was inflated here or elsewhere.
   */
  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // Always holds the id currently being checked, so after a break it names the missing view for
    // the error message below.
    int id;
    // Any break jumps past the return to the throw below the block, so only a complete set of
    // lookups reaches the constructor.
    missingId: {
      id = R.id.profile_settings_avatar_empty_layout;
      // The pattern repeats for every view: store the id, look it up under rootView, and break on
      // null. The generic lookup returns whatever view has that id, so a view of the wrong class
      // fails at assignment with a ClassCastException instead of the missing-id message.
      ConstraintLayout profileSettingsAvatarEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsAvatarEmptyLayout == null) {
        break missingId;
      }

      // Lookups run in declaration order and the first missing view ends the search. For example,
      // if the avatar empty layout exists but the avatar recycler view does not, id stays at the
      // recycler view id and later views are never checked.
      id = R.id.profile_settings_avatar_recycler_view;
      RecyclerView profileSettingsAvatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsAvatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_settings_avatar_shop_but;
      Button profileSettingsAvatarShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsAvatarShopBut == null) {
        break missingId;
      }

      id = R.id.profile_settings_avatar_title;
      TextView profileSettingsAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsAvatarTitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_borderColor_empty_layout;
      ConstraintLayout profileSettingsBorderColorEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsBorderColorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.profile_settings_borderColor_empty_title;
      TextView profileSettingsBorderColorEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsBorderColorEmptyTitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_borderColor_recycler_view;
      RecyclerView profileSettingsBorderColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsBorderColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_settings_borderColor_shop_but;
      Button profileSettingsBorderColorShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsBorderColorShopBut == null) {
        break missingId;
      }

      id = R.id.profile_settings_borderColor_title;
      TextView profileSettingsBorderColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsBorderColorTitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_emoji_empty_layout;
      ConstraintLayout profileSettingsEmojiEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmojiEmptyLayout == null) {
        break missingId;
      }

      id = R.id.profile_settings_emoji_recycler_view;
      RecyclerView profileSettingsEmojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_settings_emoji_shop_but;
      Button profileSettingsEmojiShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmojiShopBut == null) {
        break missingId;
      }

      id = R.id.profile_settings_emoji_title;
      TextView profileSettingsEmojiTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmojiTitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_empty_auto_message;
      TextView profileSettingsEmptyAutoMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmptyAutoMessage == null) {
        break missingId;
      }

      id = R.id.profile_settings_empty_avatar_message;
      TextView profileSettingsEmptyAvatarMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmptyAvatarMessage == null) {
        break missingId;
      }

      id = R.id.profile_settings_empty_emoji_message;
      TextView profileSettingsEmptyEmojiMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmptyEmojiMessage == null) {
        break missingId;
      }

      id = R.id.profile_settings_nameColor_empty_layout;
      ConstraintLayout profileSettingsNameColorEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNameColorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.profile_settings_nameColor_recycler_view;
      RecyclerView profileSettingsNameColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNameColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_settings_nameColor_shop_but;
      Button profileSettingsNameColorShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNameColorShopBut == null) {
        break missingId;
      }

      id = R.id.profile_settings_nameColor_title;
      TextView profileSettingsNameColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNameColorTitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_scroll;
      ScrollView profileSettingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsScroll == null) {
        break missingId;
      }

      // The final lookup; a layout lacking only this button still throws, and the error message
      // names this id.
      id = R.id.profile_settings_shop_but;
      Button profileSettingsShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsShopBut == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentProfileSettingsBinding((ConstraintLayout) rootView,
          profileSettingsAvatarEmptyLayout, profileSettingsAvatarRecyclerView,
          profileSettingsAvatarShopBut, profileSettingsAvatarTitle,
          profileSettingsBorderColorEmptyLayout, profileSettingsBorderColorEmptyTitle,
          profileSettingsBorderColorRecyclerView, profileSettingsBorderColorShopBut,
          profileSettingsBorderColorTitle, profileSettingsEmojiEmptyLayout,
          profileSettingsEmojiRecyclerView, profileSettingsEmojiShopBut, profileSettingsEmojiTitle,
          profileSettingsEmptyAutoMessage, profileSettingsEmptyAvatarMessage,
          profileSettingsEmptyEmojiMessage, profileSettingsNameColorEmptyLayout,
          profileSettingsNameColorRecyclerView, profileSettingsNameColorShopBut,
          profileSettingsNameColorTitle, profileSettingsScroll, profileSettingsShopBut);
    }
    // Reached only through a break. getResourceName gives the qualified form, for example
    // "com.rennenia.cryptofunapps:id/profile_settings_scroll" when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so that a missing required view fails at bind time, before any
    // caller can touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
