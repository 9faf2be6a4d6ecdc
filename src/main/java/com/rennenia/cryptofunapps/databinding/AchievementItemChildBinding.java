/*
 * Wraps the achievement_item_child layout so callers get its button, lock image and two text views
 * as typed fields instead of repeated id lookups. Callers either inflate the layout through
 * inflate or hand an already inflated view to bind, and both paths end in bind. bind looks up each
 * child by id and passes all four to the private constructor. If any lookup fails, no binding is
 * built and bind throws with the missing id's resource name. getRoot returns the ConstraintLayout
 * that the child views were found under.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class AchievementItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button achievementButton;

  @NonNull
  public final TextView achievementContent;

  @NonNull
  public final ImageView achievementLockImg;

  @NonNull
  public final TextView achievementTitle;

  private AchievementItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button achievementButton, @NonNull TextView achievementContent,
      @NonNull ImageView achievementLockImg, @NonNull TextView achievementTitle) {
    this.rootView = rootView;
    this.achievementButton = achievementButton;
    this.achievementContent = achievementContent;
    this.achievementLockImg = achievementLockImg;
    this.achievementTitle = achievementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so that the parent only
    // supplies layout params here and the attachment happens in the step below, before bind runs.
    View root = inflater.inflate(R.layout.achievement_item_child, parent, false);
    // A true attachToParent needs a non-null parent, because with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementItemChildBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept outside the labelled block so that, after a break, the
    // error path knows which view was missing.
    int id;
    // Any failed lookup breaks out of this block past the return, straight to the throw. The
    // lookups run in a fixed order and the first miss wins. For example, if achievement_content is
    // absent, id still holds that id when the break happens, so the message names
    // achievement_content and the later lookups never run.
    missingId: {
      id = R.id.achievement_button;
      Button achievementButton = ViewBindings.findChildViewById(rootView, id);
      if (achievementButton == null) {
        break missingId;
      }

      id = R.id.achievement_content;
      TextView achievementContent = ViewBindings.findChildViewById(rootView, id);
      if (achievementContent == null) {
        break missingId;
      }

      id = R.id.achievement_lock_img;
      ImageView achievementLockImg = ViewBindings.findChildViewById(rootView, id);
      if (achievementLockImg == null) {
        break missingId;
      }

      id = R.id.achievement_title;
      TextView achievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (achievementTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new AchievementItemChildBinding((ConstraintLayout) rootView, achievementButton,
          achievementContent, achievementLockImg, achievementTitle);
    }
    // The message carries the full resource name, e.g.
    // "com.rennenia.cryptofunapps:id/achievement_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
