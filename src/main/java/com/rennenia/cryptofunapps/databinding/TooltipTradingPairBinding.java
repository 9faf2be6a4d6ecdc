/*
 * Binds the tooltip_trading_pair layout, whose views carry second_tooltip ids, to typed fields.
 * Both inflate overloads load the layout and delegate to bind. bind casts the root to
 * ConstraintLayout and looks up the close, count, description, next and title views under their
 * second_tooltip ids. Only when all five are found is a binding built, so every public field is
 * non-null on a returned instance.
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

public final class TooltipTradingPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself cast to ConstraintLayout, not a separate child, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout secondTooltip;

  @NonNull
  public final TextView secondTooltipClose;

  @NonNull
  public final TextView secondTooltipCount;

  @NonNull
  public final TextView secondTooltipDescription;

  @NonNull
  public final Button secondTooltipNext;

  @NonNull
  public final TextView secondTooltipTitle;

  private TooltipTradingPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondTooltip, @NonNull TextView secondTooltipClose,
      @NonNull TextView secondTooltipCount, @NonNull TextView secondTooltipDescription,
      @NonNull Button secondTooltipNext, @NonNull TextView secondTooltipTitle) {
    this.rootView = rootView;
    this.secondTooltip = secondTooltip;
    this.secondTooltipClose = secondTooltipClose;
    this.secondTooltipCount = secondTooltipCount;
    this.secondTooltipDescription = secondTooltipDescription;
    this.secondTooltipNext = secondTooltipNext;
    this.secondTooltipTitle = secondTooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipTradingPairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipTradingPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach off; it requires parent to be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tooltip_trading_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipTradingPairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the first missing id; if
    // second_tooltip_close and second_tooltip_count exist but second_tooltip_description does not,
    // that id is reported and later views are not searched.
    missingId: {
      // Throws ClassCastException before any lookup if the root is some other view type.
      ConstraintLayout secondTooltip = (ConstraintLayout) rootView;

      id = R.id.second_tooltip_close;
      TextView secondTooltipClose = ViewBindings.findChildViewById(rootView, id);
      if (secondTooltipClose == null) {
        break missingId;
      }

      id = R.id.second_tooltip_count;
      TextView secondTooltipCount = ViewBindings.findChildViewById(rootView, id);
      if (secondTooltipCount == null) {
        break missingId;
      }

      id = R.id.second_tooltip_description;
      TextView secondTooltipDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondTooltipDescription == null) {
        break missingId;
      }

      id = R.id.second_tooltip_next;
      Button secondTooltipNext = ViewBindings.findChildViewById(rootView, id);
      if (secondTooltipNext == null) {
        break missingId;
      }

      id = R.id.second_tooltip_title;
      TextView secondTooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTooltipTitle == null) {
        break missingId;
      }

      return new TooltipTradingPairBinding((ConstraintLayout) rootView, secondTooltip,
          secondTooltipClose, secondTooltipCount, secondTooltipDescription, secondTooltipNext,
          secondTooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
