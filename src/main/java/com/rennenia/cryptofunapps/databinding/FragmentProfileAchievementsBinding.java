/*
 * Gives typed access to the single list view of the profile achievements layout, under a
 * ConstraintLayout root. inflate builds the tree and bind looks up achievement_recycler_view,
 * throwing with that id's name if it is absent.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class FragmentProfileAchievementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView achievementRecyclerView;

  private FragmentProfileAchievementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView achievementRecyclerView) {
    this.rootView = rootView;
    this.achievementRecyclerView = achievementRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the parent only lends layout parameters. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAchievementsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means achievement_recycler_view was not found.
    missingId: {
      id = R.id.achievement_recycler_view;
      RecyclerView achievementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (achievementRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProfileAchievementsBinding((ConstraintLayout) rootView,
          achievementRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
