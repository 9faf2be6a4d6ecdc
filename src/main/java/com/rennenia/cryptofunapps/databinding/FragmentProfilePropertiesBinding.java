/*
 * Gives typed access to the views of the fragment_profile_properties layout, so callers don't have
 * to look each one up by id. A caller gets an instance in one of two ways: from either inflate
 * overload, which inflates the layout and passes the root to bind, or from bind called on a root
 * that is already inflated. bind looks up every required child by id in a fixed order and builds
 * the instance only if all lookups succeed. Otherwise it throws, naming the first id it could not
 * find. Every field is final and set once by the private constructor, so an instance always refers
 * to the tree it was bound from.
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
 * Holds one reference per required view under a single root. Instances come only from bind,
 * because the constructor is private.
 */
public final class FragmentProfilePropertiesBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the View it is given to ConstraintLayout,
   * so the layout's top element must be a ConstraintLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six ConstraintLayout fields ending in EmptyLayout each pair with one category of
   * RecyclerView, title and shop button below. Each is found by its snake_case id, for example
   * air_and_sea_empty_layout.
   */
  @NonNull
  public final ConstraintLayout airAndSeaEmptyLayout;

  @NonNull
  public final ConstraintLayout autoEmptyLayout;

  /**
   * Message views exist for five categories only. The gem group has gemEmptyTitle instead, so code
   * that treats the categories uniformly has to special-case gem.
   */
  @NonNull
  public final TextView emptyAirAndSeaMessage;

  @NonNull
  public final TextView emptyAutoMessage;

  @NonNull
  public final TextView emptyEstateMessage;

  @NonNull
  public final TextView emptyJewelMessage;

  @NonNull
  public final TextView emptyLuxMessage;

  @NonNull
  public final ConstraintLayout estateEmptyLayout;

  @NonNull
  public final ConstraintLayout gemEmptyLayout;

  /**
   * Bound from id gem_empty_title. It is the only TextView here whose name marks it as a title
   * inside an empty layout.
   */
  @NonNull
  public final TextView gemEmptyTitle;

  @NonNull
  public final ConstraintLayout jewelEmptyLayout;

  @NonNull
  public final ConstraintLayout luxEmptyLayout;

  /**
   * Six category buttons plus profilePropertiesShopBut make seven Button fields. Each is bound by
   * exact id, so renaming an id in the layout changes the field name on regeneration.
   */
  @NonNull
  public final Button profileAirAndSeaShopBut;

  @NonNull
  public final Button profileAutoShopBut;

  @NonNull
  public final Button profileEstateShopBut;

  @NonNull
  public final Button profileGemShopBut;

  @NonNull
  public final Button profileJewelShopBut;

  @NonNull
  public final Button profileLuxShopBut;

  /**
   * One RecyclerView per category, six in all. This class only holds them, so adapters and layout
   * managers must be set by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView profilePropertiesAirAndSeaRecyclerView;

  @NonNull
  public final TextView profilePropertiesAirAndSeaTitle;

  @NonNull
  public final TextView profilePropertiesAutoTitle;

  @NonNull
  public final RecyclerView profilePropertiesAutomobileRecyclerView;

  @NonNull
  public final RecyclerView profilePropertiesEstateRecyclerView;

  @NonNull
  public final TextView profilePropertiesEstateTitle;

  @NonNull
  public final RecyclerView profilePropertiesGemRecyclerView;

  @NonNull
  public final TextView profilePropertiesGemTitle;

  @NonNull
  public final RecyclerView profilePropertiesJewelRecyclerView;

  @NonNull
  public final TextView profilePropertiesJewelTitle;

  @NonNull
  public final TextView profilePropertiesLuxTitle;

  @NonNull
  public final RecyclerView profilePropertiesLuxuryRecyclerView;

  /**
   * The ScrollView is looked up like any other child. Its position in the tree is fixed by the
   * layout, not by this class.
   */
  @NonNull
  public final ScrollView profilePropertiesScroll;

  /**
   * A general shop button, separate from the six per-category ones and bound from
   * profile_properties_shop_but.
   */
  @NonNull
  public final Button profilePropertiesShopBut;

  private FragmentProfilePropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout airAndSeaEmptyLayout, @NonNull ConstraintLayout autoEmptyLayout,
      @NonNull TextView emptyAirAndSeaMessage, @NonNull TextView emptyAutoMessage,
      @NonNull TextView emptyEstateMessage, @NonNull TextView emptyJewelMessage,
      @NonNull TextView emptyLuxMessage, @NonNull ConstraintLayout estateEmptyLayout,
      @NonNull ConstraintLayout gemEmptyLayout, @NonNull TextView gemEmptyTitle,
      @NonNull ConstraintLayout jewelEmptyLayout, @NonNull ConstraintLayout luxEmptyLayout,
      @NonNull Button profileAirAndSeaShopBut, @NonNull Button profileAutoShopBut,
      @NonNull Button profileEstateShopBut, @NonNull Button profileGemShopBut,
      @NonNull Button profileJewelShopBut, @NonNull Button profileLuxShopBut,
      @NonNull RecyclerView profilePropertiesAirAndSeaRecyclerView,
      @NonNull TextView profilePropertiesAirAndSeaTitle,
      @NonNull TextView profilePropertiesAutoTitle,
      @NonNull RecyclerView profilePropertiesAutomobileRecyclerView,
      @NonNull RecyclerView profilePropertiesEstateRecyclerView,
      @NonNull TextView profilePropertiesEstateTitle,
      @NonNull RecyclerView profilePropertiesGemRecyclerView,
      @NonNull TextView profilePropertiesGemTitle,
      @NonNull RecyclerView profilePropertiesJewelRecyclerView,
      @NonNull TextView profilePropertiesJewelTitle, @NonNull TextView profilePropertiesLuxTitle,
      @NonNull RecyclerView profilePropertiesLuxuryRecyclerView,
      @NonNull ScrollView profilePropertiesScroll, @NonNull Button profilePropertiesShopBut) {
    this.rootView = rootView;
    this.airAndSeaEmptyLayout = airAndSeaEmptyLayout;
    this.autoEmptyLayout = autoEmptyLayout;
    this.emptyAirAndSeaMessage = emptyAirAndSeaMessage;
    this.emptyAutoMessage = emptyAutoMessage;
    this.emptyEstateMessage = emptyEstateMessage;
    this.emptyJewelMessage = emptyJewelMessage;
    this.emptyLuxMessage = emptyLuxMessage;
    this.estateEmptyLayout = estateEmptyLayout;
    this.gemEmptyLayout = gemEmptyLayout;
    this.gemEmptyTitle = gemEmptyTitle;
    this.jewelEmptyLayout = jewelEmptyLayout;
    this.luxEmptyLayout = luxEmptyLayout;
    this.profileAirAndSeaShopBut = profileAirAndSeaShopBut;
    this.profileAutoShopBut = profileAutoShopBut;
    this.profileEstateShopBut = profileEstateShopBut;
    this.profileGemShopBut = profileGemShopBut;
    this.profileJewelShopBut = profileJewelShopBut;
    this.profileLuxShopBut = profileLuxShopBut;
    this.profilePropertiesAirAndSeaRecyclerView = profilePropertiesAirAndSeaRecyclerView;
    this.profilePropertiesAirAndSeaTitle = profilePropertiesAirAndSeaTitle;
    this.profilePropertiesAutoTitle = profilePropertiesAutoTitle;
    this.profilePropertiesAutomobileRecyclerView = profilePropertiesAutomobileRecyclerView;
    this.profilePropertiesEstateRecyclerView = profilePropertiesEstateRecyclerView;
    this.profilePropertiesEstateTitle = profilePropertiesEstateTitle;
    this.profilePropertiesGemRecyclerView = profilePropertiesGemRecyclerView;
    this.profilePropertiesGemTitle = profilePropertiesGemTitle;
    this.profilePropertiesJewelRecyclerView = profilePropertiesJewelRecyclerView;
    this.profilePropertiesJewelTitle = profilePropertiesJewelTitle;
    this.profilePropertiesLuxTitle = profilePropertiesLuxTitle;
    this.profilePropertiesLuxuryRecyclerView = profilePropertiesLuxuryRecyclerView;
    this.profilePropertiesScroll = profilePropertiesScroll;
    this.profilePropertiesShopBut = profilePropertiesShopBut;
  }

  /**
   * Satisfies ViewBinding. It returns the same root that bind received, already typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The inflater then has no parent to build layout
   * params from, so the root keeps no params from its XML until it is added to a container.
   */
  @NonNull
  public static FragmentProfilePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches by hand below. With true, LayoutInflater
    // would return the parent rather than the layout's own root, and bind would then search and
    // cast the wrong view. The parent is still passed so the root's layout params can be
    // generated.
    View root = inflater.inflate(R.layout.fragment_profile_properties, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment. If a lookup fails, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePropertiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: every failed lookup breaks out past the return to the throw below, with id
    // still holding the id that failed. Example: if air_and_sea_empty_layout is found but
    // auto_empty_layout is not, id equals R.id.auto_empty_layout at the break, and the message
    // names that id.
    missingId: {
      id = R.id.air_and_sea_empty_layout;
      // findChildViewById searches the descendants of rootView and returns the view typed by the
      // assignment target. A view carrying this id but of another class fails the cast here, not
      // at the null check.
      ConstraintLayout airAndSeaEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (airAndSeaEmptyLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id. When several views are missing, only the first in
      // this order is reported.
      id = R.id.auto_empty_layout;
      ConstraintLayout autoEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoEmptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_air_and_sea_message;
      TextView emptyAirAndSeaMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyAirAndSeaMessage == null) {
        break missingId;
      }

      id = R.id.empty_auto_message;
      TextView emptyAutoMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyAutoMessage == null) {
        break missingId;
      }

      id = R.id.empty_estate_message;
      TextView emptyEstateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyEstateMessage == null) {
        break missingId;
      }

      id = R.id.empty_jewel_message;
      TextView emptyJewelMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyJewelMessage == null) {
        break missingId;
      }

      id = R.id.empty_lux_message;
      TextView emptyLuxMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyLuxMessage == null) {
        break missingId;
      }

      id = R.id.estate_empty_layout;
      ConstraintLayout estateEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (estateEmptyLayout == null) {
        break missingId;
      }

      id = R.id.gem_empty_layout;
      ConstraintLayout gemEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (gemEmptyLayout == null) {
        break missingId;
      }

      id = R.id.gem_empty_title;
      TextView gemEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (gemEmptyTitle == null) {
        break missingId;
      }

      id = R.id.jewel_empty_layout;
      ConstraintLayout jewelEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jewelEmptyLayout == null) {
        break missingId;
      }

      id = R.id.lux_empty_layout;
      ConstraintLayout luxEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (luxEmptyLayout == null) {
        break missingId;
      }

      // The button lookups start here. Each runs only after all twelve layout and message lookups
      // above have succeeded.
      id = R.id.profile_air_and_sea_shop_but;
      Button profileAirAndSeaShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileAirAndSeaShopBut == null) {
        break missingId;
      }

      id = R.id.profile_auto_shop_but;
      Button profileAutoShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileAutoShopBut == null) {
        break missingId;
      }

      id = R.id.profile_estate_shop_but;
      Button profileEstateShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileEstateShopBut == null) {
        break missingId;
      }

      id = R.id.profile_gem_shop_but;
      Button profileGemShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileGemShopBut == null) {
        break missingId;
      }

      id = R.id.profile_jewel_shop_but;
      Button profileJewelShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileJewelShopBut == null) {
        break missingId;
      }

      id = R.id.profile_lux_shop_but;
      Button profileLuxShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profileLuxShopBut == null) {
        break missingId;
      }

      // RecyclerView lookups are interleaved with their titles because of the alphabetical order,
      // for example air_and_sea_recycler_view before air_and_sea_title.
      id = R.id.profile_properties_air_and_sea_recycler_view;
      RecyclerView profilePropertiesAirAndSeaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesAirAndSeaRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_properties_air_and_sea_title;
      TextView profilePropertiesAirAndSeaTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesAirAndSeaTitle == null) {
        break missingId;
      }

      id = R.id.profile_properties_auto_title;
      TextView profilePropertiesAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesAutoTitle == null) {
        break missingId;
      }

      id = R.id.profile_properties_automobile_recycler_view;
      RecyclerView profilePropertiesAutomobileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesAutomobileRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_properties_estate_recycler_view;
      RecyclerView profilePropertiesEstateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesEstateRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_properties_estate_title;
      TextView profilePropertiesEstateTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesEstateTitle == null) {
        break missingId;
      }

      id = R.id.profile_properties_gem_recycler_view;
      RecyclerView profilePropertiesGemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesGemRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_properties_gem_title;
      TextView profilePropertiesGemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesGemTitle == null) {
        break missingId;
      }

      id = R.id.profile_properties_jewel_recycler_view;
      RecyclerView profilePropertiesJewelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesJewelRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_properties_jewel_title;
      TextView profilePropertiesJewelTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesJewelTitle == null) {
        break missingId;
      }

      id = R.id.profile_properties_lux_title;
      TextView profilePropertiesLuxTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesLuxTitle == null) {
        break missingId;
      }

      id = R.id.profile_properties_luxury_recycler_view;
      RecyclerView profilePropertiesLuxuryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesLuxuryRecyclerView == null) {
        break missingId;
      }

      // The ScrollView is looked up near the end only because of its id's alphabetical position.
      // Its place in the view tree plays no part.
      id = R.id.profile_properties_scroll;
      ScrollView profilePropertiesScroll = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesScroll == null) {
        break missingId;
      }

      // The last required lookup. Once it passes, every local is non-null and the constructor call
      // below can run.
      id = R.id.profile_properties_shop_but;
      Button profilePropertiesShopBut = ViewBindings.findChildViewById(rootView, id);
      if (profilePropertiesShopBut == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found. A root of the wrong type
      // therefore surfaces as a ClassCastException rather than the missing-id exception.
      return new FragmentProfilePropertiesBinding((ConstraintLayout) rootView,
          airAndSeaEmptyLayout, autoEmptyLayout, emptyAirAndSeaMessage, emptyAutoMessage,
          emptyEstateMessage, emptyJewelMessage, emptyLuxMessage, estateEmptyLayout,
          gemEmptyLayout, gemEmptyTitle, jewelEmptyLayout, luxEmptyLayout, profileAirAndSeaShopBut,
          profileAutoShopBut, profileEstateShopBut, profileGemShopBut, profileJewelShopBut,
          profileLuxShopBut, profilePropertiesAirAndSeaRecyclerView,
          profilePropertiesAirAndSeaTitle, profilePropertiesAutoTitle,
          profilePropertiesAutomobileRecyclerView, profilePropertiesEstateRecyclerView,
          profilePropertiesEstateTitle, profilePropertiesGemRecyclerView, profilePropertiesGemTitle,
          profilePropertiesJewelRecyclerView, profilePropertiesJewelTitle, profilePropertiesLuxTitle,
          profilePropertiesLuxuryRecyclerView, profilePropertiesScroll, profilePropertiesShopBut);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows something ending in id/auto_empty_layout
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand out a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
