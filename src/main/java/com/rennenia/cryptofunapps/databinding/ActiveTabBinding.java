/*
 * Binds the active_tab layout, exposing its title TextView alongside the ConstraintLayout root.
 * inflate creates the view hierarchy and optionally attaches it, then delegates to bind. bind
 * checks for the single required child and throws when it is absent.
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

public final class ActiveTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeTabTitle;

  private ActiveTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activeTabTitle) {
    this.rootView = rootView;
    this.activeTabTitle = activeTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attachment happens only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.active_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveTabBinding bind(@NonNull View rootView) {
    int id;
    // If active_tab_title is not found, control breaks to the throw and no binding object exists.
    missingId: {
      id = R.id.active_tab_title;
      TextView activeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTabTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new ActiveTabBinding((ConstraintLayout) rootView, activeTabTitle);
    }
    // Only reached after a break, so id still holds active_tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
