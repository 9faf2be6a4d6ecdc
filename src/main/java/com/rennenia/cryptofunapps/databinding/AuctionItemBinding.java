/*
 * Binds the auction_item layout: a circular avatar image, four text views and an inner
 * ConstraintLayout, all under a ConstraintLayout root. Callers inflate the layout or hand a view
 * to bind. bind looks up the six children by id in a fixed order and builds the binding only when
 * all are found. On the first failed lookup it throws NullPointerException naming that resource
 * id.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AuctionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView auctionItemAvatar;

  @NonNull
  public final TextView auctionItemBetContent;

  @NonNull
  public final TextView auctionItemDateFirst;

  @NonNull
  public final TextView auctionItemDateSecond;

  /**
   * Found by its own id lookup, unlike the root, which comes from the caller.
   */
  @NonNull
  public final ConstraintLayout auctionItemLayout;

  @NonNull
  public final TextView auctionItemName;

  private AuctionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView auctionItemAvatar, @NonNull TextView auctionItemBetContent,
      @NonNull TextView auctionItemDateFirst, @NonNull TextView auctionItemDateSecond,
      @NonNull ConstraintLayout auctionItemLayout, @NonNull TextView auctionItemName) {
    this.rootView = rootView;
    this.auctionItemAvatar = auctionItemAvatar;
    this.auctionItemBetContent = auctionItemBetContent;
    this.auctionItemDateFirst = auctionItemDateFirst;
    this.auctionItemDateSecond = auctionItemDateSecond;
    this.auctionItemLayout = auctionItemLayout;
    this.auctionItemName = auctionItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point, and attachment waits for the addView
    // below, when requested.
    View root = inflater.inflate(R.layout.auction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run as avatar, bet content, first date, second date, inner layout, name, and
    // the first miss exits through the break. For example, if auction_item_date_second is missing,
    // avatar, bet content and first date were already found, but the message names
    // auction_item_date_second and the inner layout and name are never looked up.
    missingId: {
      id = R.id.auction_item_avatar;
      CircleImageView auctionItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemAvatar == null) {
        break missingId;
      }

      id = R.id.auction_item_bet_content;
      TextView auctionItemBetContent = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemBetContent == null) {
        break missingId;
      }

      id = R.id.auction_item_date_first;
      TextView auctionItemDateFirst = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemDateFirst == null) {
        break missingId;
      }

      id = R.id.auction_item_date_second;
      TextView auctionItemDateSecond = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemDateSecond == null) {
        break missingId;
      }

      id = R.id.auction_item_layout;
      ConstraintLayout auctionItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemLayout == null) {
        break missingId;
      }

      id = R.id.auction_item_name;
      TextView auctionItemName = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemName == null) {
        break missingId;
      }

      // All six children are non-null here. The root cast still throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AuctionItemBinding((ConstraintLayout) rootView, auctionItemAvatar,
          auctionItemBetContent, auctionItemDateFirst, auctionItemDateSecond, auctionItemLayout,
          auctionItemName);
    }
    // The resource name comes from the id of the failed lookup, which carries over from the
    // labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
