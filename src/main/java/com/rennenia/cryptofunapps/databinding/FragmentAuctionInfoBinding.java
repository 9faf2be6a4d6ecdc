/*
 * Maps the fragment_auction_info layout, rooted in a ConstraintLayout, to an object whose ten
 * public final fields are its required child views: two ImageViews, five TextViews, two nested
 * ConstraintLayouts and one Button. Control runs from either inflate overload into bind. bind
 * finds each view by id and builds the instance, or throws if any view is absent. Code that
 * already holds the inflated tree can call bind directly.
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

public final class FragmentAuctionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView auctionImage;

  @NonNull
  public final TextView auctionInfoBetContent;

  @NonNull
  public final ConstraintLayout auctionInfoBetLayout;

  @NonNull
  public final TextView auctionInfoBetTitle;

  @NonNull
  public final TextView auctionInfoDescription;

  @NonNull
  public final ImageView auctionInfoRules;

  @NonNull
  public final TextView auctionInfoTitle;

  @NonNull
  public final Button auctionMakeBetBut;

  @NonNull
  public final ConstraintLayout betInfoLayout;

  @NonNull
  public final TextView rulesTitle;

  /**
   * Takes the views already found by bind and does no checking of its own, so the non-null
   * guarantee of every field rests on bind's checks.
   */
  private FragmentAuctionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auctionImage, @NonNull TextView auctionInfoBetContent,
      @NonNull ConstraintLayout auctionInfoBetLayout, @NonNull TextView auctionInfoBetTitle,
      @NonNull TextView auctionInfoDescription, @NonNull ImageView auctionInfoRules,
      @NonNull TextView auctionInfoTitle, @NonNull Button auctionMakeBetBut,
      @NonNull ConstraintLayout betInfoLayout, @NonNull TextView rulesTitle) {
    this.rootView = rootView;
    this.auctionImage = auctionImage;
    this.auctionInfoBetContent = auctionInfoBetContent;
    this.auctionInfoBetLayout = auctionInfoBetLayout;
    this.auctionInfoBetTitle = auctionInfoBetTitle;
    this.auctionInfoDescription = auctionInfoDescription;
    this.auctionInfoRules = auctionInfoRules;
    this.auctionInfoTitle = auctionInfoTitle;
    this.auctionMakeBetBut = auctionMakeBetBut;
    this.betInfoLayout = betInfoLayout;
    this.rulesTitle = rulesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, so two bindings made from one tree
    // share one root.
    return rootView;
  }

  @NonNull
  public static FragmentAuctionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is not attached, and its root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, after inflating detached, so the returned binding's root
    // is the layout root even when attachToParent is true; bind is called on root, never on
    // parent.
    View root = inflater.inflate(R.layout.fragment_auction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this labeled block to the throw below. The block itself ends
    // in a return, so reaching the code after it always means one lookup failed.
    missingId: {
      id = R.id.auction_image;
      ImageView auctionImage = ViewBindings.findChildViewById(rootView, id);
      if (auctionImage == null) {
        break missingId;
      }

      id = R.id.auction_info_bet_content;
      TextView auctionInfoBetContent = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoBetContent == null) {
        break missingId;
      }

      id = R.id.auction_info_bet_layout;
      ConstraintLayout auctionInfoBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoBetLayout == null) {
        break missingId;
      }

      id = R.id.auction_info_bet_title;
      TextView auctionInfoBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoBetTitle == null) {
        break missingId;
      }

      id = R.id.auction_info_description;
      TextView auctionInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoDescription == null) {
        break missingId;
      }

      id = R.id.auction_info_rules;
      ImageView auctionInfoRules = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoRules == null) {
        break missingId;
      }

      id = R.id.auction_info_title;
      TextView auctionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoTitle == null) {
        break missingId;
      }

      id = R.id.auction_make_bet_but;
      Button auctionMakeBetBut = ViewBindings.findChildViewById(rootView, id);
      if (auctionMakeBetBut == null) {
        break missingId;
      }

      id = R.id.bet_info_layout;
      ConstraintLayout betInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (betInfoLayout == null) {
        break missingId;
      }

      id = R.id.rules_title;
      TextView rulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type, such as two TextViews, would still compile but would
      // put the wrong views into the fields.
      return new FragmentAuctionInfoBinding((ConstraintLayout) rootView, auctionImage,
          auctionInfoBetContent, auctionInfoBetLayout, auctionInfoBetTitle, auctionInfoDescription,
          auctionInfoRules, auctionInfoTitle, auctionMakeBetBut, betInfoLayout, rulesTitle);
    }
    // For example, if rules_title is absent, this yields
    // "com.rennenia.cryptofunapps:id/rules_title", and that string ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
