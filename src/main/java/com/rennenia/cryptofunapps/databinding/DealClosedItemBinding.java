/*
 * Holds typed references to the views of the closed-deal row layout: a ConstraintLayout root and
 * seven named children. As with the active row, inflate builds the layout and defers to bind. bind
 * resolves each child by id and returns only when all are present, otherwise it throws naming the
 * first missing id. The seven ids and view classes are the same ones the active-deal and
 * selected-deal bindings look up; this layout has no Button fields.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class DealClosedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dealItemArrow;

  @NonNull
  public final TextView dealItemBetAndMulti;

  @NonNull
  public final ImageView dealItemLogo;

  @NonNull
  public final TextView dealItemOpenTime;

  @NonNull
  public final TextView dealItemPair;

  @NonNull
  public final TextView dealItemTitle;

  @NonNull
  public final TextView dealItemWinSum;

  /**
   * Private, so instances exist only after bind has found all seven views. The five TextView
   * parameters can be swapped without a compile error, so argument order must match the fields.
   */
  private DealClosedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dealItemArrow, @NonNull TextView dealItemBetAndMulti,
      @NonNull ImageView dealItemLogo, @NonNull TextView dealItemOpenTime,
      @NonNull TextView dealItemPair, @NonNull TextView dealItemTitle,
      @NonNull TextView dealItemWinSum) {
    this.rootView = rootView;
    this.dealItemArrow = dealItemArrow;
    this.dealItemBetAndMulti = dealItemBetAndMulti;
    this.dealItemLogo = dealItemLogo;
    this.dealItemOpenTime = dealItemOpenTime;
    this.dealItemPair = dealItemPair;
    this.dealItemTitle = dealItemTitle;
    this.dealItemWinSum = dealItemWinSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static DealClosedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealClosedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false; a true value needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.deal_closed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealClosedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception below.
    int id;
    missingId: {
      // Ids are checked alphabetically. If deal_item_logo were missing, arrow and bet_and_multi
      // would be found first, id would hold deal_item_logo at the break, and the later four
      // lookups would never run.
      id = R.id.deal_item_arrow;
      // A view under this id that is not an ImageView fails the assignment cast with
      // ClassCastException, not the missing-view exception.
      ImageView dealItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (dealItemArrow == null) {
        break missingId;
      }

      id = R.id.deal_item_bet_and_multi;
      TextView dealItemBetAndMulti = ViewBindings.findChildViewById(rootView, id);
      if (dealItemBetAndMulti == null) {
        break missingId;
      }

      id = R.id.deal_item_logo;
      ImageView dealItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (dealItemLogo == null) {
        break missingId;
      }

      id = R.id.deal_item_open_time;
      TextView dealItemOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (dealItemOpenTime == null) {
        break missingId;
      }

      id = R.id.deal_item_pair;
      TextView dealItemPair = ViewBindings.findChildViewById(rootView, id);
      if (dealItemPair == null) {
        break missingId;
      }

      id = R.id.deal_item_title;
      TextView dealItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealItemTitle == null) {
        break missingId;
      }

      id = R.id.deal_item_win_sum;
      TextView dealItemWinSum = ViewBindings.findChildViewById(rootView, id);
      if (dealItemWinSum == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DealClosedItemBinding((ConstraintLayout) rootView, dealItemArrow,
          dealItemBetAndMulti, dealItemLogo, dealItemOpenTime, dealItemPair, dealItemTitle,
          dealItemWinSum);
    }
    // id is the one whose lookup returned null; getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
