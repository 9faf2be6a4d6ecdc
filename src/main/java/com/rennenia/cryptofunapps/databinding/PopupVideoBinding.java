/*
 * Wraps the popup_video layout, giving typed access to its reward texts, close image button,
 * penguin image, title and take-reward button. inflate creates the tree from R.layout.popup_video
 * and forwards the root to bind, which resolves six children by ID one after another. The object
 * exists only if all six lookups succeed; the first failure ends binding with an exception naming
 * that ID.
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

public final class PopupVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rewardForVideo;

  /**
   * Typed as ImageButton, unlike the plain Button used for videoTakeReward, so the view under
   * video_popup_close must be of a matching type.
   */
  @NonNull
  public final ImageButton videoPopupClose;

  @NonNull
  public final ImageView videoPopupPenguin;

  @NonNull
  public final TextView videoPopupTitle;

  @NonNull
  public final TextView videoPopupUrReward;

  @NonNull
  public final Button videoTakeReward;

  private PopupVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rewardForVideo,
      @NonNull ImageButton videoPopupClose, @NonNull ImageView videoPopupPenguin,
      @NonNull TextView videoPopupTitle, @NonNull TextView videoPopupUrReward,
      @NonNull Button videoTakeReward) {
    this.rootView = rootView;
    this.rewardForVideo = rewardForVideo;
    this.videoPopupClose = videoPopupClose;
    this.videoPopupPenguin = videoPopupPenguin;
    this.videoPopupTitle = videoPopupTitle;
    this.videoPopupUrReward = videoPopupUrReward;
    this.videoTakeReward = videoTakeReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent while still returning the new root, which bind needs; attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.popup_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.reward_for_video;
      // findChildViewById infers its return type from the variable, so a view of a different class
      // under this ID fails with ClassCastException here instead of reaching the null check.
      TextView rewardForVideo = ViewBindings.findChildViewById(rootView, id);
      if (rewardForVideo == null) {
        break missingId;
      }

      id = R.id.video_popup_close;
      ImageButton videoPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (videoPopupClose == null) {
        break missingId;
      }

      id = R.id.video_popup_penguin;
      ImageView videoPopupPenguin = ViewBindings.findChildViewById(rootView, id);
      if (videoPopupPenguin == null) {
        break missingId;
      }

      id = R.id.video_popup_title;
      TextView videoPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoPopupTitle == null) {
        break missingId;
      }

      id = R.id.video_popup_ur_reward;
      TextView videoPopupUrReward = ViewBindings.findChildViewById(rootView, id);
      if (videoPopupUrReward == null) {
        break missingId;
      }

      id = R.id.video_take_reward;
      Button videoTakeReward = ViewBindings.findChildViewById(rootView, id);
      if (videoTakeReward == null) {
        break missingId;
      }

      return new PopupVideoBinding((ConstraintLayout) rootView, rewardForVideo, videoPopupClose,
          videoPopupPenguin, videoPopupTitle, videoPopupUrReward, videoTakeReward);
    }
    // Runs only after a break, so id is the one lookup that returned null. getResourceName turns
    // it into a package:type/entry string for the message, for example the video_take_reward entry
    // when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
