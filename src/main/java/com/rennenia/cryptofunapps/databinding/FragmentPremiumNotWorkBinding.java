/*
 * Gives typed access to the views of a premium-screen layout that adds a blur_view on top of the
 * same set of ids the premium binding uses, all under a FrameLayout root. The inflate methods
 * create the tree from R.layout.fragment_premium_not_work and pass it to bind. bind checks eleven
 * ids in order and builds the object only when all are found. It throws on the first missing one,
 * so a returned binding never has a null field.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class FragmentPremiumNotWorkBinding implements ViewBinding {
  /**
   * Narrowed to FrameLayout through getRoot, unlike the ScrollView root of the other premium
   * binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class can carry blur_view in the layout without this binding
   * having to change.
   */
  @NonNull
  public final View blurView;

  @NonNull
  public final ImageView policiesImage;

  @NonNull
  public final Button premiumActivateBut;

  @NonNull
  public final Button premiumBackBut;

  @NonNull
  public final ImageView premiumCrown;

  @NonNull
  public final TextView premiumDescription;

  @NonNull
  public final TextView premiumFreeDescription;

  @NonNull
  public final ConstraintLayout premiumMenu;

  @NonNull
  public final ImageView premiumPeng;

  @NonNull
  public final TextView premiumPolicies;

  @NonNull
  public final TextView shopTitle;

  /**
   * The same id constants as in the premium binding resolve here against a different layout. Each
   * instance only holds views found inside its own inflated tree.
   */
  private FragmentPremiumNotWorkBinding(@NonNull FrameLayout rootView, @NonNull View blurView,
      @NonNull ImageView policiesImage, @NonNull Button premiumActivateBut,
      @NonNull Button premiumBackBut, @NonNull ImageView premiumCrown,
      @NonNull TextView premiumDescription, @NonNull TextView premiumFreeDescription,
      @NonNull ConstraintLayout premiumMenu, @NonNull ImageView premiumPeng,
      @NonNull TextView premiumPolicies, @NonNull TextView shopTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.policiesImage = policiesImage;
    this.premiumActivateBut = premiumActivateBut;
    this.premiumBackBut = premiumBackBut;
    this.premiumCrown = premiumCrown;
    this.premiumDescription = premiumDescription;
    this.premiumFreeDescription = premiumFreeDescription;
    this.premiumMenu = premiumMenu;
    this.premiumPeng = premiumPeng;
    this.premiumPolicies = premiumPolicies;
    this.shopTitle = shopTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumNotWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumNotWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is the layout's own root, which
    // bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_premium_not_work, parent, false);
    if (attachToParent) {
      // Dereferences parent directly, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumNotWorkBinding bind(@NonNull View rootView) {
    int id;
    // blur_view is checked first. If several views are absent, the reported one is blur_view, or
    // otherwise the earliest missing id in this sequence.
    missingId: {
      id = R.id.blur_view;
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.policies_image;
      ImageView policiesImage = ViewBindings.findChildViewById(rootView, id);
      if (policiesImage == null) {
        break missingId;
      }

      id = R.id.premium_activate_but;
      Button premiumActivateBut = ViewBindings.findChildViewById(rootView, id);
      if (premiumActivateBut == null) {
        break missingId;
      }

      id = R.id.premium_back_but;
      Button premiumBackBut = ViewBindings.findChildViewById(rootView, id);
      if (premiumBackBut == null) {
        break missingId;
      }

      id = R.id.premium_crown;
      ImageView premiumCrown = ViewBindings.findChildViewById(rootView, id);
      if (premiumCrown == null) {
        break missingId;
      }

      id = R.id.premium_description;
      TextView premiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (premiumDescription == null) {
        break missingId;
      }

      id = R.id.premium_free_description;
      TextView premiumFreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (premiumFreeDescription == null) {
        break missingId;
      }

      id = R.id.premium_menu;
      ConstraintLayout premiumMenu = ViewBindings.findChildViewById(rootView, id);
      if (premiumMenu == null) {
        break missingId;
      }

      id = R.id.premium_peng;
      ImageView premiumPeng = ViewBindings.findChildViewById(rootView, id);
      if (premiumPeng == null) {
        break missingId;
      }

      id = R.id.premium_policies;
      TextView premiumPolicies = ViewBindings.findChildViewById(rootView, id);
      if (premiumPolicies == null) {
        break missingId;
      }

      id = R.id.shop_title;
      TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      // Positional arguments: reordering same-typed parameters, such as the four TextViews, would
      // compile yet bind the wrong views.
      return new FragmentPremiumNotWorkBinding((FrameLayout) rootView, blurView, policiesImage,
          premiumActivateBut, premiumBackBut, premiumCrown, premiumDescription,
          premiumFreeDescription, premiumMenu, premiumPeng, premiumPolicies, shopTitle);
    }
    // The name comes from the id left by the failed step. A tree lacking shop_title, for example,
    // reaches here only after all ten earlier lookups succeeded, and the message ends with
    // ":id/shop_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
