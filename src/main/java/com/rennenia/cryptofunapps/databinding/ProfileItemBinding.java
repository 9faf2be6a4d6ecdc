/*
 * Wraps the profile_item layout, whose profileItemPhoto and profileSelectIndicator children are
 * both exposed as ImageView fields. inflate creates the tree and delegates to bind, which requires
 * both children by ID and throws naming the first one missing.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileItemPhoto;

  @NonNull
  public final ImageView profileSelectIndicator;

  private ProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileItemPhoto, @NonNull ImageView profileSelectIndicator) {
    this.rootView = rootView;
    this.profileItemPhoto = profileItemPhoto;
    this.profileSelectIndicator = profileSelectIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; returning the item root rather than the
    // parent is what lets bind search inside the item.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    // Checked in the order photo, then indicator: if profile_item_photo is missing,
    // profile_select_indicator is never looked up and the message names the photo.
    missingId: {
      id = R.id.profile_item_photo;
      ImageView profileItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (profileItemPhoto == null) {
        break missingId;
      }

      id = R.id.profile_select_indicator;
      ImageView profileSelectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectIndicator == null) {
        break missingId;
      }

      // Both fields share the ImageView type, so swapping the two IDs in the layout would not fail
      // here but would bind each field to the other view.
      return new ProfileItemBinding((ConstraintLayout) rootView, profileItemPhoto,
          profileSelectIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
