/*
 * Binds the popup_auction_make_bet layout: an action button, a close image button, an editable
 * field, an image, and two text views for step and title. The inflate overloads produce the root
 * and pass it to bind, which looks up all six children in order. It breaks to the error path on
 * the first absent one, and otherwise builds the binding through the private constructor. Only
 * view references are held; reading the edit field's text and reacting to the buttons happen in
 * caller code.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class PopupAuctionMakeBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button auctionMakeBetButton;

  @NonNull
  public final ImageButton auctionMakeBetClosePopup;

  /**
   * An EditText, so it is the one child here whose content the user can change; the binding does
   * no parsing or checking of what is typed.
   */
  @NonNull
  public final EditText auctionMakeBetEdit;

  @NonNull
  public final ImageView auctionMakeBetImage;

  @NonNull
  public final TextView auctionMakeBetStep;

  @NonNull
  public final TextView auctionMakeBetTitle;

  private PopupAuctionMakeBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button auctionMakeBetButton, @NonNull ImageButton auctionMakeBetClosePopup,
      @NonNull EditText auctionMakeBetEdit, @NonNull ImageView auctionMakeBetImage,
      @NonNull TextView auctionMakeBetStep, @NonNull TextView auctionMakeBetTitle) {
    this.rootView = rootView;
    this.auctionMakeBetButton = auctionMakeBetButton;
    this.auctionMakeBetClosePopup = auctionMakeBetClosePopup;
    this.auctionMakeBetEdit = auctionMakeBetEdit;
    this.auctionMakeBetImage = auctionMakeBetImage;
    this.auctionMakeBetStep = auctionMakeBetStep;
    this.auctionMakeBetTitle = auctionMakeBetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuctionMakeBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so nothing is
    // added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuctionMakeBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_auction_make_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuctionMakeBetBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any of the six checks jump past the return to a single error path. For
    // example, a layout lacking auction_make_bet_image passes the first three lookups, sets id to
    // R.id.auction_make_bet_image and throws naming it, never searching for step or title.
    missingId: {
      id = R.id.auction_make_bet_button;
      Button auctionMakeBetButton = ViewBindings.findChildViewById(rootView, id);
      if (auctionMakeBetButton == null) {
        break missingId;
      }

      id = R.id.auction_make_bet_close_popup;
      ImageButton auctionMakeBetClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (auctionMakeBetClosePopup == null) {
        break missingId;
      }

      id = R.id.auction_make_bet_edit;
      EditText auctionMakeBetEdit = ViewBindings.findChildViewById(rootView, id);
      if (auctionMakeBetEdit == null) {
        break missingId;
      }

      id = R.id.auction_make_bet_image;
      ImageView auctionMakeBetImage = ViewBindings.findChildViewById(rootView, id);
      if (auctionMakeBetImage == null) {
        break missingId;
      }

      id = R.id.auction_make_bet_step;
      TextView auctionMakeBetStep = ViewBindings.findChildViewById(rootView, id);
      if (auctionMakeBetStep == null) {
        break missingId;
      }

      id = R.id.auction_make_bet_title;
      TextView auctionMakeBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionMakeBetTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Two TextView parameters sit
      // side by side, so swapping step and title would still compile.
      return new PopupAuctionMakeBetBinding((ConstraintLayout) rootView, auctionMakeBetButton,
          auctionMakeBetClosePopup, auctionMakeBetEdit, auctionMakeBetImage, auctionMakeBetStep,
          auctionMakeBetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
