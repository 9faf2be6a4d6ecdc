/*
 * Exposes the five views of the popup_lose_deal layout as typed, non-null fields: a close image
 * button, an image and three text views. inflate builds the tree from the layout and passes its
 * root to bind, while bind on its own works on any tree with the same IDs. bind checks the views
 * in turn and throws on the first missing one. Success gives an unchanging binding whose getRoot
 * returns the ConstraintLayout root.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Unlike some other popups, this layout has no Button; closing relies on the image button only.
 */
public final class PopupLoseDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is filled from a lookup in bind that must not return null.
   */
  @NonNull
  public final ImageButton loseDealPopupClose;

  @NonNull
  public final TextView loseDealPopupDescription;

  @NonNull
  public final ImageView loseDealPopupPenguin;

  @NonNull
  public final TextView loseDealPopupSum;

  @NonNull
  public final TextView loseDealPopupTitle;

  /**
   * Private; instances come only from bind, once all five lookups are complete.
   */
  private PopupLoseDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton loseDealPopupClose, @NonNull TextView loseDealPopupDescription,
      @NonNull ImageView loseDealPopupPenguin, @NonNull TextView loseDealPopupSum,
      @NonNull TextView loseDealPopupTitle) {
    this.rootView = rootView;
    this.loseDealPopupClose = loseDealPopupClose;
    this.loseDealPopupDescription = loseDealPopupDescription;
    this.loseDealPopupPenguin = loseDealPopupPenguin;
    this.loseDealPopupSum = loseDealPopupSum;
    this.loseDealPopupTitle = loseDealPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoseDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so attaching and layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoseDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the returned view is this layout's root
    // whatever parent is passed.
    View root = inflater.inflate(R.layout.popup_lose_deal, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoseDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id follows each lookup, so a break leaves the failing ID in it. Lookups go close,
    // description, image, sum, title; if both the sum and the title are missing, only
    // lose_deal_popup_sum is reported.
    missingId: {
      id = R.id.lose_deal_popup_close;
      ImageButton loseDealPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (loseDealPopupClose == null) {
        break missingId;
      }

      id = R.id.lose_deal_popup_description;
      TextView loseDealPopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (loseDealPopupDescription == null) {
        break missingId;
      }

      id = R.id.lose_deal_popup_penguin;
      ImageView loseDealPopupPenguin = ViewBindings.findChildViewById(rootView, id);
      if (loseDealPopupPenguin == null) {
        break missingId;
      }

      id = R.id.lose_deal_popup_sum;
      TextView loseDealPopupSum = ViewBindings.findChildViewById(rootView, id);
      if (loseDealPopupSum == null) {
        break missingId;
      }

      id = R.id.lose_deal_popup_title;
      TextView loseDealPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (loseDealPopupTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException.
      return new PopupLoseDealBinding((ConstraintLayout) rootView, loseDealPopupClose,
          loseDealPopupDescription, loseDealPopupPenguin, loseDealPopupSum, loseDealPopupTitle);
    }
    // Only reached through a break; the resource name makes the missing view identifiable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
