/*
 * Binds the tourn_month_tab_item layout: inflate loads it and bind finds the month_finish_time and
 * tourn_month_tab_title text views by id, keeping them with the root in final fields. bind throws
 * if either is missing, so both fields are non-null on any returned binding.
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

public final class TournMonthTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthFinishTime;

  @NonNull
  public final TextView tournMonthTabTitle;

  private TournMonthTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthFinishTime, @NonNull TextView tournMonthTabTitle) {
    this.rootView = rootView;
    this.monthFinishTime = monthFinishTime;
    this.tournMonthTabTitle = tournMonthTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournMonthTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournMonthTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tourn_month_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournMonthTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is cast to ConstraintLayout only at the return below, so a missing child is
    // reported first and a root of another type fails with ClassCastException only after both
    // lookups succeed.
    missingId: {
      id = R.id.month_finish_time;
      TextView monthFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (monthFinishTime == null) {
        break missingId;
      }

      id = R.id.tourn_month_tab_title;
      TextView tournMonthTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tournMonthTabTitle == null) {
        break missingId;
      }

      return new TournMonthTabItemBinding((ConstraintLayout) rootView, monthFinishTime,
          tournMonthTabTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.tourn_month_tab_title when only the title
    // is missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
