/*
 * Gives callers typed, non-null handles to the six named views of the popup_casino layout, so they
 * need no repeated lookups. The inflate overloads build the view tree from the layout and pass its
 * root to bind. Callers that already hold an inflated tree can call bind directly. bind looks up
 * each required view in a fixed order and either builds the binding or throws, naming the first ID
 * it could not find. Fields are final and set once, and getRoot returns the ConstraintLayout under
 * which all the views were found.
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
 * Holds one reference per required view of the popup, and each reference is checked for null
 * before an instance exists.
 */
public final class PopupCasinoBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot so the caller can use it as dialog or window
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton casinoClosePopup;

  @NonNull
  public final TextView casinoPopupTitle;

  @NonNull
  public final ImageView casinoPrize;

  @NonNull
  public final TextView prizeTitle;

  @NonNull
  public final Button takePrizeBut;

  @NonNull
  public final TextView wonTitle;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private PopupCasinoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton casinoClosePopup, @NonNull TextView casinoPopupTitle,
      @NonNull ImageView casinoPrize, @NonNull TextView prizeTitle, @NonNull Button takePrizeBut,
      @NonNull TextView wonTitle) {
    this.rootView = rootView;
    this.casinoClosePopup = casinoClosePopup;
    this.casinoPopupTitle = casinoPopupTitle;
    this.casinoPrize = casinoPrize;
    this.prizeTitle = prizeTitle;
    this.takePrizeBut = takePrizeBut;
    this.wonTitle = wonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, while the parent is still passed so its
    // layout params apply; attaching is done by hand below.
    View root = inflater.inflate(R.layout.popup_casino, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCasinoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, with id still holding
    // the ID just tried. For example, if casino_prize is absent, the first two lookups succeed, id
    // becomes R.id.casino_prize, the null check breaks, and the exception names that ID.
    missingId: {
      id = R.id.casino_close_popup;
      ImageButton casinoClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (casinoClosePopup == null) {
        break missingId;
      }

      id = R.id.casino_popup_title;
      TextView casinoPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoPopupTitle == null) {
        break missingId;
      }

      id = R.id.casino_prize;
      ImageView casinoPrize = ViewBindings.findChildViewById(rootView, id);
      if (casinoPrize == null) {
        break missingId;
      }

      id = R.id.prize_title;
      TextView prizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      id = R.id.take_prize_but;
      Button takePrizeBut = ViewBindings.findChildViewById(rootView, id);
      if (takePrizeBut == null) {
        break missingId;
      }

      id = R.id.won_title;
      TextView wonTitle = ViewBindings.findChildViewById(rootView, id);
      if (wonTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new PopupCasinoBinding((ConstraintLayout) rootView, casinoClosePopup, casinoPopupTitle,
          casinoPrize, prizeTitle, takePrizeBut, wonTitle);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
