/*
 * Binds one row layout, R.layout.history_item, to four typed fields: one image view and three text
 * views. inflate creates the row and bind resolves the four children by id, constructing the
 * binding only when all of them exist.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView operationSuccessIndicator;

  @NonNull
  public final TextView operationTime;

  @NonNull
  public final TextView operationTitle;

  @NonNull
  public final TextView operationWinSum;

  private HistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView operationSuccessIndicator, @NonNull TextView operationTime,
      @NonNull TextView operationTitle, @NonNull TextView operationWinSum) {
    this.rootView = rootView;
    this.operationSuccessIndicator = operationSuccessIndicator;
    this.operationTime = operationTime;
    this.operationTitle = operationTitle;
    this.operationWinSum = operationWinSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false gives the row layout params from that parent
    // without adding it; adding happens below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast in the return to succeed; that cast runs only
   * after all four children are found.
   */
  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in field-name order. If operation_time and operation_win_sum are both
      // missing, the exception reports operation_time.
      id = R.id.operation_success_indicator;
      ImageView operationSuccessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (operationSuccessIndicator == null) {
        break missingId;
      }

      id = R.id.operation_time;
      TextView operationTime = ViewBindings.findChildViewById(rootView, id);
      if (operationTime == null) {
        break missingId;
      }

      id = R.id.operation_title;
      TextView operationTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationTitle == null) {
        break missingId;
      }

      id = R.id.operation_win_sum;
      TextView operationWinSum = ViewBindings.findChildViewById(rootView, id);
      if (operationWinSum == null) {
        break missingId;
      }

      return new HistoryItemBinding((ConstraintLayout) rootView, operationSuccessIndicator,
          operationTime, operationTitle, operationWinSum);
    }
    // Only the first missing id is named, by full resource name such as
    // "com.rennenia.cryptofunapps:id/operation_time"; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
