/*
 * Wraps the popup_daily_task layout in an object that holds its six required views as typed,
 * non-null fields. inflate creates the tree from the layout and then calls bind, which can also be
 * called alone on a tree inflated elsewhere. bind resolves the views in a set order, throwing on
 * the first one it cannot find. It builds the binding only when all six are present, and getRoot
 * exposes the ConstraintLayout root.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

/**
 * A binding object exists only after all six views have been found, so callers never need null
 * checks on its fields.
 */
public final class PopupDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dailyTaskPopupClose;

  @NonNull
  public final ImageView dailyTaskPopupPenguin;

  @NonNull
  public final TextView dailyTaskPopupTitle;

  @NonNull
  public final TextView dailyTaskPopupUrReward;

  @NonNull
  public final TextView rewardForTask;

  @NonNull
  public final Button takeReward;

  /**
   * Only bind calls this constructor, after confirming each argument is non-null.
   */
  private PopupDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dailyTaskPopupClose, @NonNull ImageView dailyTaskPopupPenguin,
      @NonNull TextView dailyTaskPopupTitle, @NonNull TextView dailyTaskPopupUrReward,
      @NonNull TextView rewardForTask, @NonNull Button takeReward) {
    this.rootView = rootView;
    this.dailyTaskPopupClose = dailyTaskPopupClose;
    this.dailyTaskPopupPenguin = dailyTaskPopupPenguin;
    this.dailyTaskPopupTitle = dailyTaskPopupTitle;
    this.dailyTaskPopupUrReward = dailyTaskPopupUrReward;
    this.rewardForTask = rewardForTask;
    this.takeReward = takeReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false so that the value returned
    // is the popup's root, not the parent.
    View root = inflater.inflate(R.layout.popup_daily_task, parent, false);
    // Calls addView on parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDailyTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control leaves this block with id still set to the ID that failed. For
    // example, if take_reward is the only absent view, five lookups pass, the sixth breaks, and
    // the error names take_reward.
    missingId: {
      id = R.id.daily_task_popup_close;
      ImageButton dailyTaskPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskPopupClose == null) {
        break missingId;
      }

      id = R.id.daily_task_popup_penguin;
      ImageView dailyTaskPopupPenguin = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskPopupPenguin == null) {
        break missingId;
      }

      id = R.id.daily_task_popup_title;
      TextView dailyTaskPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskPopupTitle == null) {
        break missingId;
      }

      id = R.id.daily_task_popup_ur_reward;
      TextView dailyTaskPopupUrReward = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskPopupUrReward == null) {
        break missingId;
      }

      id = R.id.reward_for_task;
      TextView rewardForTask = ViewBindings.findChildViewById(rootView, id);
      if (rewardForTask == null) {
        break missingId;
      }

      id = R.id.take_reward;
      Button takeReward = ViewBindings.findChildViewById(rootView, id);
      if (takeReward == null) {
        break missingId;
      }

      // The three consecutive TextView arguments are matched by position alone, so their order has
      // to follow the constructor signature.
      return new PopupDailyTaskBinding((ConstraintLayout) rootView, dailyTaskPopupClose,
          dailyTaskPopupPenguin, dailyTaskPopupTitle, dailyTaskPopupUrReward, rewardForTask,
          takeReward);
    }
    // Executed only after a break from the block above; it resolves id to its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
