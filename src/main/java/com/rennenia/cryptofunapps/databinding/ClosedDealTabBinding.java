/*
 * Binds the closed_deal_tab layout, exposing the title TextView of a ConstraintLayout-rooted tab.
 * Both inflate overloads end in bind. bind requires the closed_tab_title child and throws
 * NullPointerException with its resource name if that child is absent.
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

public final class ClosedDealTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closedTabTitle;

  private ClosedDealTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closedTabTitle) {
    this.rootView = rootView;
    this.closedTabTitle = closedTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosedDealTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosedDealTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and attachment to parent follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.closed_deal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosedDealTabBinding bind(@NonNull View rootView) {
    int id;
    // This is a single-lookup block, so the only way to reach the throw is a missing
    // closed_tab_title.
    missingId: {
      id = R.id.closed_tab_title;
      TextView closedTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (closedTabTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ClosedDealTabBinding((ConstraintLayout) rootView, closedTabTitle);
    }
    // Reached only through the break, so the name reported is always closed_tab_title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
