/*
 * Gives typed access to the views of the tooltip_chart_params layout. Either inflate overload
 * loads that layout and hands its root to bind. bind casts the root to ConstraintLayout, finds the
 * close, count, description, next and title views by id, and keeps them in final fields. A missing
 * view makes bind throw rather than return a partial binding, so every public field is non-null
 * once an instance exists.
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

public final class TooltipChartParamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout tooltip;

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

  private TooltipChartParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tooltip, @NonNull TextView tooltipClose,
      @NonNull TextView tooltipCount, @NonNull TextView tooltipDescription,
      @NonNull Button tooltipNext, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tooltip = tooltip;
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
  public static TooltipChartParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipChartParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so here parent only supplies layout params; with
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tooltip_chart_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipChartParamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view not
    // found; if tooltip_close is found but tooltip_count is not, the checks stop there and the
    // message names tooltip_count.
    missingId: {
      // Throws ClassCastException when the root is not a ConstraintLayout, before any child
      // lookup.
      ConstraintLayout tooltip = (ConstraintLayout) rootView;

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
      Button tooltipNext = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNext == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      return new TooltipChartParamsBinding((ConstraintLayout) rootView, tooltip, tooltipClose,
          tooltipCount, tooltipDescription, tooltipNext, tooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
