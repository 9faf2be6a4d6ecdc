/*
 * Holds typed references to the views of the active-deal row layout: a ConstraintLayout root with
 * eleven named children. inflate builds the layout and passes its root to bind. bind looks up
 * every child by id in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find. The constructor is private, so every instance comes
 * through bind, and each public field is non-null once construction succeeds.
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

public final class DealActiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dealItemArrow;

  @NonNull
  public final TextView dealItemBetAndMulti;

  /**
   * dealItemCloseButton, dealItemEditButton, dealItemLine and dealItemTpSlImg have no counterpart
   * in DealClosedItemBinding; the other seven views use the same ids and classes there.
   */
  @NonNull
  public final Button dealItemCloseButton;

  @NonNull
  public final Button dealItemEditButton;

  @NonNull
  public final ImageView dealItemLine;

  @NonNull
  public final ImageView dealItemLogo;

  @NonNull
  public final TextView dealItemOpenTime;

  @NonNull
  public final TextView dealItemPair;

  @NonNull
  public final TextView dealItemTitle;

  @NonNull
  public final ImageView dealItemTpSlImg;

  @NonNull
  public final TextView dealItemWinSum;

  /**
   * Callers reach this only through bind, after each argument has been found. Several parameters
   * share a class, so swapping two TextView arguments would still compile and bind the wrong
   * views.
   */
  private DealActiveItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dealItemArrow,
      @NonNull TextView dealItemBetAndMulti, @NonNull Button dealItemCloseButton,
      @NonNull Button dealItemEditButton, @NonNull ImageView dealItemLine,
      @NonNull ImageView dealItemLogo, @NonNull TextView dealItemOpenTime,
      @NonNull TextView dealItemPair, @NonNull TextView dealItemTitle,
      @NonNull ImageView dealItemTpSlImg, @NonNull TextView dealItemWinSum) {
    this.rootView = rootView;
    this.dealItemArrow = dealItemArrow;
    this.dealItemBetAndMulti = dealItemBetAndMulti;
    this.dealItemCloseButton = dealItemCloseButton;
    this.dealItemEditButton = dealItemEditButton;
    this.dealItemLine = dealItemLine;
    this.dealItemLogo = dealItemLogo;
    this.dealItemOpenTime = dealItemOpenTime;
    this.dealItemPair = dealItemPair;
    this.dealItemTitle = dealItemTitle;
    this.dealItemTpSlImg = dealItemTpSlImg;
    this.dealItemWinSum = dealItemWinSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static DealActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while leaving the
    // attach to the next step. attachToParent set to true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.deal_active_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealActiveItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. If deal_item_arrow is found but
      // deal_item_bet_and_multi is not, id holds the latter when the block is left, and the
      // message names it.
      id = R.id.deal_item_arrow;
      // A view found under this id but of another class fails the assignment cast with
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

      id = R.id.deal_item_close_button;
      Button dealItemCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dealItemCloseButton == null) {
        break missingId;
      }

      id = R.id.deal_item_edit_button;
      Button dealItemEditButton = ViewBindings.findChildViewById(rootView, id);
      if (dealItemEditButton == null) {
        break missingId;
      }

      id = R.id.deal_item_line;
      ImageView dealItemLine = ViewBindings.findChildViewById(rootView, id);
      if (dealItemLine == null) {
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

      id = R.id.deal_item_tp_sl_img;
      ImageView dealItemTpSlImg = ViewBindings.findChildViewById(rootView, id);
      if (dealItemTpSlImg == null) {
        break missingId;
      }

      id = R.id.deal_item_win_sum;
      TextView dealItemWinSum = ViewBindings.findChildViewById(rootView, id);
      if (dealItemWinSum == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DealActiveItemBinding((ConstraintLayout) rootView, dealItemArrow,
          dealItemBetAndMulti, dealItemCloseButton, dealItemEditButton, dealItemLine, dealItemLogo,
          dealItemOpenTime, dealItemPair, dealItemTitle, dealItemTpSlImg, dealItemWinSum);
    }
    // id still holds the last id tried, the one that came back null. getResourceName turns it into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
