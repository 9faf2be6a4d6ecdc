/*
 * Wraps the popup_policy layout so callers reach its close button, title text and WebView through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind, which finds each child by ID in a fixed order and constructs the instance.
 * bind can also be called on a view tree that already exists. It throws as soon as one of the
 * three children is not found, so a returned binding has every field set.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class PopupPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button policyPopupClose;

  @NonNull
  public final TextView policyPopupTitle;

  @NonNull
  public final WebView policyView;

  private PopupPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull Button policyPopupClose,
      @NonNull TextView policyPopupTitle, @NonNull WebView policyView) {
    this.rootView = rootView;
    this.policyPopupClose = policyPopupClose;
    this.policyPopupTitle = policyPopupTitle;
    this.policyView = policyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through. With false, the inflater returns the new root
    // instead of the parent, and a non-null parent only lends its layout parameters, so bind
    // always receives the popup's own root.
    View root = inflater.inflate(R.layout.popup_policy, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.policyPopupClose;
      Button policyPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (policyPopupClose == null) {
        break missingId;
      }

      id = R.id.policyPopupTitle;
      TextView policyPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyPopupTitle == null) {
        break missingId;
      }

      id = R.id.policyView;
      WebView policyView = ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      return new PopupPolicyBinding((ConstraintLayout) rootView, policyPopupClose, policyPopupTitle,
          policyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
