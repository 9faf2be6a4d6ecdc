/*
 * Binds the tooltip_chart_params_2 resource, a ConstraintLayout tooltip with close, count,
 * description, next and title views. The inflate overloads inflate that layout and pass the root
 * to bind. bind stores the root as tooltip5, then finds the five children by id in order. It
 * either returns the binding or throws a NullPointerException naming the first missing id.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class TooltipChartParams2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout tooltip5;

  @NonNull
  public final TextView tooltipClose;

  @NonNull
  public final TextView tooltipCount;

  @NonNull
  public final TextView tooltipDescription;

  @NonNull
  public final Button tooltipNext;

  @NonNull
  public final TextView tooltipTitle;

  private TooltipChartParams2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tooltip5, @NonNull TextView tooltipClose,
      @NonNull TextView tooltipCount, @NonNull TextView tooltipDescription,
      @NonNull Button tooltipNext, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tooltip5 = tooltip5;
    this.tooltipClose = tooltipClose;
    this.tooltipCount = tooltipCount;
    this.tooltipDescription = tooltipDescription;
    this.tooltipNext = tooltipNext;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipChartParams2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipChartParams2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets layout params come from it. The addView below does any
    // attaching, and only for a true flag, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.tooltip_chart_params_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipChartParams2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit to the error path. Any null lookup breaks out with id
    // holding that lookup's id, so only the first missing child is reported.
    missingId: {
      ConstraintLayout tooltip5 = (ConstraintLayout) rootView;

      // These ids are also used by other tooltip layouts. The search is confined to this root's
      // descendants, so only views from this layout can match.
      id = R.id.tooltip_close;
      TextView tooltipClose = ViewBindings.findChildViewById(rootView, id);
      if (tooltipClose == null) {
        break missingId;
      }

      id = R.id.tooltip_count;
      TextView tooltipCount = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCount == null) {
        break missingId;
      }

      id = R.id.tooltip_description;
      TextView tooltipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDescription == null) {
        break missingId;
      }

      id = R.id.tooltip_next;
      // tooltip_next is the only child taken as a Button; a view of another class under this id
      // raises ClassCastException rather than the missing-id error.
      Button tooltipNext = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNext == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found and the root cast succeeded.
      return new TooltipChartParams2Binding((ConstraintLayout) rootView, tooltip5, tooltipClose,
          tooltipCount, tooltipDescription, tooltipNext, tooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
