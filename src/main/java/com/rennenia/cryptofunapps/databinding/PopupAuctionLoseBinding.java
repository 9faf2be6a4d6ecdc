/*
 * Binds the popup_auction_lose layout, which needs just two children: a close image button and a
 * title text. The inflate methods hand the new root to bind, which finds both children or throws.
 * The resulting object gives typed access to them, plus the root through getRoot.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class PopupAuctionLoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageButton, so the view found under auction_lose_close_popup must be an ImageButton for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ImageButton auctionLoseClosePopup;

  @NonNull
  public final TextView auctionLoseTitle;

  private PopupAuctionLoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton auctionLoseClosePopup, @NonNull TextView auctionLoseTitle) {
    this.rootView = rootView;
    this.auctionLoseClosePopup = auctionLoseClosePopup;
    this.auctionLoseTitle = auctionLoseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuctionLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuctionLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_auction_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuctionLoseBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, the thrown ID is auction_lose_close_popup whenever that one is
    // missing, whatever the state of the title. auction_lose_title is reported only when the close
    // button is present.
    missingId: {
      id = R.id.auction_lose_close_popup;
      ImageButton auctionLoseClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (auctionLoseClosePopup == null) {
        break missingId;
      }

      id = R.id.auction_lose_title;
      TextView auctionLoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionLoseTitle == null) {
        break missingId;
      }

      return new PopupAuctionLoseBinding((ConstraintLayout) rootView, auctionLoseClosePopup,
          auctionLoseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
