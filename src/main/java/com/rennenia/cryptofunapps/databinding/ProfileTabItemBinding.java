/*
 * Wraps the profile_tab_item layout, whose single required child is the profileTabView text view;
 * inflate builds the tree, and bind either returns the binding or throws naming profile_tab_view.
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

public final class ProfileTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileTabView;

  private ProfileTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileTabView) {
    this.rootView = rootView;
    this.profileTabView = profileTabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters for the root; the caller attaching it must provide
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root because attaching is done separately above, never through the
    // inflater.
    return bind(root);
  }

  @NonNull
  public static ProfileTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.profile_tab_view;
      TextView profileTabView = ViewBindings.findChildViewById(rootView, id);
      if (profileTabView == null) {
        break missingId;
      }

      // Reached only when profile_tab_view is found; a root that is not a ConstraintLayout throws
      // ClassCastException on the cast.
      return new ProfileTabItemBinding((ConstraintLayout) rootView, profileTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
