/*
 * Binds the popup_auction_win layout: a close image button, a prize image, a prize button, and
 * three text views for the popup title, prize title and another title. Callers get the root from
 * an inflate overload or supply one to bind, which resolves the six children in order and throws
 * on the first one absent. The binding holds these references for as long as the caller keeps it,
 * with no listeners or text set here.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class PopupAuctionWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton auctionWinClosePopup;

  @NonNull
  public final TextView auctionWinPopupTitle;

  /**
   * auctionWinPrize is the ImageView and auctionWinPrizeBut the Button; the names differ only by
   * the suffix, so code must pick the field by type.
   */
  @NonNull
  public final ImageView auctionWinPrize;

  @NonNull
  public final Button auctionWinPrizeBut;

  @NonNull
  public final TextView auctionWinPrizeTitle;

  /**
   * Resolves auction_win_title, the same ID name the rules popup binds; lookups stay within this
   * root, so both layouts can reuse it.
   */
  @NonNull
  public final TextView auctionWinTitle;

  private PopupAuctionWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton auctionWinClosePopup, @NonNull TextView auctionWinPopupTitle,
      @NonNull ImageView auctionWinPrize, @NonNull Button auctionWinPrizeBut,
      @NonNull TextView auctionWinPrizeTitle, @NonNull TextView auctionWinTitle) {
    this.rootView = rootView;
    this.auctionWinClosePopup = auctionWinClosePopup;
    this.auctionWinPopupTitle = auctionWinPopupTitle;
    this.auctionWinPrize = auctionWinPrize;
    this.auctionWinPrizeBut = auctionWinPrizeBut;
    this.auctionWinPrizeTitle = auctionWinPrizeTitle;
    this.auctionWinTitle = auctionWinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuctionWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuctionWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout parameters but added only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_auction_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuctionWinBinding bind(@NonNull View rootView) {
    int id;
    // If auction_win_prize_but is missing, the close, popup title and prize lookups pass and id is
    // set to R.id.auction_win_prize_but. The break then skips the two remaining title checks
    // before throwing.
    missingId: {
      id = R.id.auction_win_close_popup;
      ImageButton auctionWinClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (auctionWinClosePopup == null) {
        break missingId;
      }

      id = R.id.auction_win_popup_title;
      TextView auctionWinPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionWinPopupTitle == null) {
        break missingId;
      }

      id = R.id.auction_win_prize;
      ImageView auctionWinPrize = ViewBindings.findChildViewById(rootView, id);
      if (auctionWinPrize == null) {
        break missingId;
      }

      id = R.id.auction_win_prize_but;
      Button auctionWinPrizeBut = ViewBindings.findChildViewById(rootView, id);
      if (auctionWinPrizeBut == null) {
        break missingId;
      }

      id = R.id.auction_win_prize_title;
      TextView auctionWinPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionWinPrizeTitle == null) {
        break missingId;
      }

      id = R.id.auction_win_title;
      TextView auctionWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionWinTitle == null) {
        break missingId;
      }

      return new PopupAuctionWinBinding((ConstraintLayout) rootView, auctionWinClosePopup,
          auctionWinPopupTitle, auctionWinPrize, auctionWinPrizeBut, auctionWinPrizeTitle,
          auctionWinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
