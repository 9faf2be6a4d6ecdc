/*
 * Binds the popup_about_tickets layout: a close image button, title and description texts, a
 * premium_activate button and an image, each held in a public final field. Callers inflate through
 * one of the two inflate methods, or call bind on a view they already have. bind checks the five
 * children in a fixed order, and only a complete set reaches the private constructor. The binding
 * keeps references and attaches no listeners, so click handling on aboutTicketsClose and
 * premiumActivate belongs to the caller.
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

public final class PopupAboutTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton aboutTicketsClose;

  @NonNull
  public final TextView aboutTicketsDescription;

  @NonNull
  public final TextView aboutTicketsTitle;

  /**
   * The field is typed Button, so the view under premium_activate must be a Button or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final Button premiumActivate;

  @NonNull
  public final ImageView ticketsImage;

  private PopupAboutTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton aboutTicketsClose, @NonNull TextView aboutTicketsDescription,
      @NonNull TextView aboutTicketsTitle, @NonNull Button premiumActivate,
      @NonNull ImageView ticketsImage) {
    this.rootView = rootView;
    this.aboutTicketsClose = aboutTicketsClose;
    this.aboutTicketsDescription = aboutTicketsDescription;
    this.aboutTicketsTitle = aboutTicketsTitle;
    this.premiumActivate = premiumActivate;
    this.ticketsImage = ticketsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAboutTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAboutTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_about_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAboutTicketsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, so only the first missing child is reported. When both
    // about_tickets_title and tickets_image are absent, the exception names about_tickets_title
    // because it is checked first.
    missingId: {
      id = R.id.about_tickets_close;
      ImageButton aboutTicketsClose = ViewBindings.findChildViewById(rootView, id);
      if (aboutTicketsClose == null) {
        break missingId;
      }

      id = R.id.about_tickets_description;
      TextView aboutTicketsDescription = ViewBindings.findChildViewById(rootView, id);
      if (aboutTicketsDescription == null) {
        break missingId;
      }

      id = R.id.about_tickets_title;
      TextView aboutTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTicketsTitle == null) {
        break missingId;
      }

      id = R.id.premium_activate;
      Button premiumActivate = ViewBindings.findChildViewById(rootView, id);
      if (premiumActivate == null) {
        break missingId;
      }

      id = R.id.tickets_image;
      ImageView ticketsImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsImage == null) {
        break missingId;
      }

      return new PopupAboutTicketsBinding((ConstraintLayout) rootView, aboutTicketsClose,
          aboutTicketsDescription, aboutTicketsTitle, premiumActivate, ticketsImage);
    }
    // Reached only after a break, with id still holding the ID of the missing view;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
