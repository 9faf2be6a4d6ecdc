/*
 * Gives typed, non-null access to the six views of the popup_daily_reward layout: a close image
 * button, an image, three text views and a take-reward button. Callers reach a binding either
 * through inflate, which builds the tree from the layout and forwards the root to bind, or by
 * calling bind on an existing tree. bind fetches the views one after another and stops at the
 * first gap with an exception naming that ID. After construction nothing changes, and getRoot
 * hands back the ConstraintLayout root.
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
 * Each public field matches one ID looked up in bind, and none can be null.
 */
public final class PopupDailyRewardBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dailyRewardPopupClose;

  @NonNull
  public final ImageView dailyRewardPopupPenguin;

  @NonNull
  public final TextView dailyRewardPopupTitle;

  @NonNull
  public final TextView dailyRewardPopupUrReward;

  @NonNull
  public final TextView rewardRewardForTask;

  @NonNull
  public final Button rewardTakeReward;

  /**
   * Private; the only caller is bind, which passes views it has already checked.
   */
  private PopupDailyRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dailyRewardPopupClose, @NonNull ImageView dailyRewardPopupPenguin,
      @NonNull TextView dailyRewardPopupTitle, @NonNull TextView dailyRewardPopupUrReward,
      @NonNull TextView rewardRewardForTask, @NonNull Button rewardTakeReward) {
    this.rootView = rootView;
    this.dailyRewardPopupClose = dailyRewardPopupClose;
    this.dailyRewardPopupPenguin = dailyRewardPopupPenguin;
    this.dailyRewardPopupTitle = dailyRewardPopupTitle;
    this.dailyRewardPopupUrReward = dailyRewardPopupUrReward;
    this.rewardRewardForTask = rewardRewardForTask;
    this.rewardTakeReward = rewardTakeReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no container and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs in order to search that root's children.
    View root = inflater.inflate(R.layout.popup_daily_reward, parent, false);
    // parent is dereferenced here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDailyRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns six nested null checks into a single exit point. id keeps the last
    // ID assigned, so if, say, reward_reward_for_task is missing, the first four lookups succeed,
    // the fifth returns null, and the thrown message names reward_reward_for_task.
    missingId: {
      id = R.id.daily_reward_popup_close;
      ImageButton dailyRewardPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardPopupClose == null) {
        break missingId;
      }

      id = R.id.daily_reward_popup_penguin;
      ImageView dailyRewardPopupPenguin = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardPopupPenguin == null) {
        break missingId;
      }

      id = R.id.daily_reward_popup_title;
      TextView dailyRewardPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardPopupTitle == null) {
        break missingId;
      }

      id = R.id.daily_reward_popup_ur_reward;
      TextView dailyRewardPopupUrReward = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardPopupUrReward == null) {
        break missingId;
      }

      id = R.id.reward_reward_for_task;
      TextView rewardRewardForTask = ViewBindings.findChildViewById(rootView, id);
      if (rewardRewardForTask == null) {
        break missingId;
      }

      id = R.id.reward_take_reward;
      Button rewardTakeReward = ViewBindings.findChildViewById(rootView, id);
      if (rewardTakeReward == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since all the TextView
      // arguments share a type and a swap would still compile.
      return new PopupDailyRewardBinding((ConstraintLayout) rootView, dailyRewardPopupClose,
          dailyRewardPopupPenguin, dailyRewardPopupTitle, dailyRewardPopupUrReward,
          rewardRewardForTask, rewardTakeReward);
    }
    // Reached only on a break; it builds the message from the readable resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
