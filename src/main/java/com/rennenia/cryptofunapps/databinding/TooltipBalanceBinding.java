/*
 * Binds the tooltip_balance resource, whose ConstraintLayout root is a tooltip with close, count,
 * description, next and title views. The inflate overloads inflate the layout and call bind. bind
 * first takes the root as firstTooltip, then looks up the five children in a fixed order. It
 * returns the binding only if all five exist, and otherwise throws a NullPointerException naming
 * the first missing id.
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

public final class TooltipBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout firstTooltip;

  @NonNull
  public final TextView firstTooltipClose;

  @NonNull
  public final TextView firstTooltipCount;

  @NonNull
  public final TextView firstTooltipDescription;

  /**
   * The only Button among the looked-up children; the other four are TextViews, including the
   * close view.
   */
  @NonNull
  public final Button firstTooltipNext;

  @NonNull
  public final TextView firstTooltipTitle;

  private TooltipBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstTooltip, @NonNull TextView firstTooltipClose,
      @NonNull TextView firstTooltipCount, @NonNull TextView firstTooltipDescription,
      @NonNull Button firstTooltipNext, @NonNull TextView firstTooltipTitle) {
    this.rootView = rootView;
    this.firstTooltip = firstTooltip;
    this.firstTooltipClose = firstTooltipClose;
    this.firstTooltipCount = firstTooltipCount;
    this.firstTooltipDescription = firstTooltipDescription;
    this.firstTooltipNext = firstTooltipNext;
    this.firstTooltipTitle = firstTooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the view stays detached. Attaching is left to the
    // addView below, which runs only for a true flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early through break on the first null lookup, leaving id set to that
    // lookup's id. For example, if first_tooltip_count and first_tooltip_title are both missing,
    // close is found, count fails, and only count is named.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any id is checked.
      ConstraintLayout firstTooltip = (ConstraintLayout) rootView;

      id = R.id.first_tooltip_close;
      TextView firstTooltipClose = ViewBindings.findChildViewById(rootView, id);
      if (firstTooltipClose == null) {
        break missingId;
      }

      id = R.id.first_tooltip_count;
      TextView firstTooltipCount = ViewBindings.findChildViewById(rootView, id);
      if (firstTooltipCount == null) {
        break missingId;
      }

      id = R.id.first_tooltip_description;
      TextView firstTooltipDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstTooltipDescription == null) {
        break missingId;
      }

      id = R.id.first_tooltip_next;
      Button firstTooltipNext = ViewBindings.findChildViewById(rootView, id);
      if (firstTooltipNext == null) {
        break missingId;
      }

      id = R.id.first_tooltip_title;
      TextView firstTooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTooltipTitle == null) {
        break missingId;
      }

      return new TooltipBalanceBinding((ConstraintLayout) rootView, firstTooltip, firstTooltipClose,
          firstTooltipCount, firstTooltipDescription, firstTooltipNext, firstTooltipTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name. This gives the
    // exception message a readable id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
