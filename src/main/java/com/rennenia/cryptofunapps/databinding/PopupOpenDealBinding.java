/*
 * Provides typed, non-null references to the six views of the popup_open_deal layout: a
 * back-to-trade button, a close image button, an image and three text views. inflate builds the
 * tree from the layout and passes the root to bind. bind can also be called alone on a tree
 * created elsewhere. bind resolves each ID in a set order, throwing on the first one missing, and
 * builds the binding only when all six are present. getRoot then returns the ConstraintLayout
 * root.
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

/**
 * Holds both a Button and an ImageButton, so the popup can be left through either control.
 */
public final class PopupOpenDealBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, under which every bound view was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button openDealBackToTrade;

  @NonNull
  public final TextView openDealCheck;

  @NonNull
  public final ImageButton openDealPopupClose;

  @NonNull
  public final TextView openDealPopupDescription;

  @NonNull
  public final ImageView openDealPopupPenguin;

  @NonNull
  public final TextView openDealPopupTitle;

  /**
   * Private, so construction goes only through bind's validated path.
   */
  private PopupOpenDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button openDealBackToTrade, @NonNull TextView openDealCheck,
      @NonNull ImageButton openDealPopupClose, @NonNull TextView openDealPopupDescription,
      @NonNull ImageView openDealPopupPenguin, @NonNull TextView openDealPopupTitle) {
    this.rootView = rootView;
    this.openDealBackToTrade = openDealBackToTrade;
    this.openDealCheck = openDealCheck;
    this.openDealPopupClose = openDealPopupClose;
    this.openDealPopupDescription = openDealPopupDescription;
    this.openDealPopupPenguin = openDealPopupPenguin;
    this.openDealPopupTitle = openDealPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attachToRoot is false so the returned
    // view is the popup's own root.
    View root = inflater.inflate(R.layout.popup_open_deal, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves the failing ID in place. If
    // open_deal_check alone is missing, the back-to-trade lookup passes, the second lookup returns
    // null, and the exception names open_deal_check.
    missingId: {
      id = R.id.open_deal_backToTrade;
      Button openDealBackToTrade = ViewBindings.findChildViewById(rootView, id);
      if (openDealBackToTrade == null) {
        break missingId;
      }

      id = R.id.open_deal_check;
      TextView openDealCheck = ViewBindings.findChildViewById(rootView, id);
      if (openDealCheck == null) {
        break missingId;
      }

      id = R.id.open_deal_popup_close;
      ImageButton openDealPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (openDealPopupClose == null) {
        break missingId;
      }

      id = R.id.open_deal_popup_description;
      TextView openDealPopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (openDealPopupDescription == null) {
        break missingId;
      }

      id = R.id.open_deal_popup_penguin;
      ImageView openDealPopupPenguin = ViewBindings.findChildViewById(rootView, id);
      if (openDealPopupPenguin == null) {
        break missingId;
      }

      id = R.id.open_deal_popup_title;
      TextView openDealPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (openDealPopupTitle == null) {
        break missingId;
      }

      // The three TextView parameters are filled by position, so this argument order must stay
      // aligned with the constructor.
      return new PopupOpenDealBinding((ConstraintLayout) rootView, openDealBackToTrade,
          openDealCheck, openDealPopupClose, openDealPopupDescription, openDealPopupPenguin,
          openDealPopupTitle);
    }
    // Only reached via a break; it turns id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
