/*
 * Binds the achievement_item_parent layout, whose only looked-up child is the category TextView.
 * Both inflate overloads funnel into bind, which finds that view by id and builds the binding. If
 * the view is missing, bind throws NullPointerException naming the resource id.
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

public final class AchievementItemParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementCategory;

  private AchievementItemParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementCategory) {
    this.rootView = rootView;
    this.achievementCategory = achievementCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching, and the attachment
    // follows below only when attachToParent is true.
    View root = inflater.inflate(R.layout.achievement_item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementItemParentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means achievement_category was not found under
    // rootView.
    missingId: {
      id = R.id.achievement_category;
      TextView achievementCategory = ViewBindings.findChildViewById(rootView, id);
      if (achievementCategory == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AchievementItemParentBinding((ConstraintLayout) rootView, achievementCategory);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
