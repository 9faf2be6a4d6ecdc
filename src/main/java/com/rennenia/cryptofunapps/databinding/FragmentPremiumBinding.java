/*
 * Gives typed access to the ten views of the premium layout, whose root is a ScrollView: images,
 * texts, the menu container, and the activate and back buttons. The inflate methods create the
 * tree from R.layout.fragment_premium and delegate to bind. bind resolves the ids one by one and
 * builds the object only once every lookup has succeeded. If any view is missing, it throws
 * instead of returning a partly filled binding.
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

import com.rennenia.cryptofunapps.R;

public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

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
   * Arguments are matched by position, and several share a type (three ImageViews, four
   * TextViews). Swapping two of them in the call from bind would still compile but wire the wrong
   * views to these fields.
   */
  private FragmentPremiumBinding(@NonNull ScrollView rootView, @NonNull ImageView policiesImage,
      @NonNull Button premiumActivateBut, @NonNull Button premiumBackBut,
      @NonNull ImageView premiumCrown, @NonNull TextView premiumDescription,
      @NonNull TextView premiumFreeDescription, @NonNull ConstraintLayout premiumMenu,
      @NonNull ImageView premiumPeng, @NonNull TextView premiumPolicies,
      @NonNull TextView shopTitle) {
    this.rootView = rootView;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the result is the layout root that bind expects.
    // The parent, when given, is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, which requires a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and each one overwrites id before searching. When a
    // break leaves the block, id is the first id that was not found.
    missingId: {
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

      // The unchecked cast relies on the layout root being a ScrollView; any other root type
      // raises ClassCastException.
      return new FragmentPremiumBinding((ScrollView) rootView, policiesImage, premiumActivateBut,
          premiumBackBut, premiumCrown, premiumDescription, premiumFreeDescription, premiumMenu,
          premiumPeng, premiumPolicies, shopTitle);
    }
    // getResourceName turns the numeric id into a readable name. A missing premium_crown, for
    // instance, yields a message ending in ":id/premium_crown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
