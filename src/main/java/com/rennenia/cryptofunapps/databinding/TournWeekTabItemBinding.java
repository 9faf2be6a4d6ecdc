/*
 * Holds typed references to the two text views of the tourn_week_tab_item layout, the tab title
 * and week_finish_time. inflate loads the layout and calls bind, which looks both up by id and
 * throws rather than return a binding with a missing view.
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

public final class TournWeekTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tournWeekTabTitle;

  @NonNull
  public final TextView weekFinishTime;

  private TournWeekTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tournWeekTabTitle, @NonNull TextView weekFinishTime) {
    this.rootView = rootView;
    this.tournWeekTabTitle = tournWeekTabTitle;
    this.weekFinishTime = weekFinishTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournWeekTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournWeekTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the check below, not by the inflater; a null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.tourn_week_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournWeekTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The title is searched first, so if both views are missing the message names
    // tourn_week_tab_title; the root is cast to ConstraintLayout only on return, after both
    // lookups pass.
    missingId: {
      id = R.id.tourn_week_tab_title;
      TextView tournWeekTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tournWeekTabTitle == null) {
        break missingId;
      }

      id = R.id.week_finish_time;
      TextView weekFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (weekFinishTime == null) {
        break missingId;
      }

      return new TournWeekTabItemBinding((ConstraintLayout) rootView, tournWeekTabTitle,
          weekFinishTime);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
