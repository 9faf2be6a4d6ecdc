/*
 * Wraps the rating_item layout, giving typed access to ten child views. These are a
 * CircleImageView avatar, five text views for name, balance, place, deals and percent, three image
 * views for the two icons and the medal, and an inner ConstraintLayout. inflate builds the tree
 * from R.layout.rating_item and hands it to bind, which resolves the ten IDs in the order the
 * fields are declared. Any missing or mistyped child stops binding, so a returned object has every
 * field set, and getRoot returns the ConstraintLayout the lookups were made from.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RatingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CircleImageView, so the view under rating_default_avatar must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CircleImageView ratingDefaultAvatar;

  @NonNull
  public final TextView ratingDefaultBalance;

  @NonNull
  public final TextView ratingDefaultDealsContent;

  @NonNull
  public final ImageView ratingDefaultDealsIcon;

  @NonNull
  public final TextView ratingDefaultName;

  @NonNull
  public final TextView ratingDefaultPercentContent;

  @NonNull
  public final ImageView ratingDefaultPercentIcon;

  /**
   * A ConstraintLayout found by ID under the root and held separately from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ratingItemLayout;

  @NonNull
  public final TextView ratingItemPlace;

  @NonNull
  public final ImageView ratingMedal;

  private RatingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ratingDefaultAvatar, @NonNull TextView ratingDefaultBalance,
      @NonNull TextView ratingDefaultDealsContent, @NonNull ImageView ratingDefaultDealsIcon,
      @NonNull TextView ratingDefaultName, @NonNull TextView ratingDefaultPercentContent,
      @NonNull ImageView ratingDefaultPercentIcon, @NonNull ConstraintLayout ratingItemLayout,
      @NonNull TextView ratingItemPlace, @NonNull ImageView ratingMedal) {
    this.rootView = rootView;
    this.ratingDefaultAvatar = ratingDefaultAvatar;
    this.ratingDefaultBalance = ratingDefaultBalance;
    this.ratingDefaultDealsContent = ratingDefaultDealsContent;
    this.ratingDefaultDealsIcon = ratingDefaultDealsIcon;
    this.ratingDefaultName = ratingDefaultName;
    this.ratingDefaultPercentContent = ratingDefaultPercentContent;
    this.ratingDefaultPercentIcon = ratingDefaultPercentIcon;
    this.ratingItemLayout = ratingItemLayout;
    this.ratingItemPlace = ratingItemPlace;
    this.ratingMedal = ratingMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without container-derived layout parameters; the overload taking a parent is
    // the one to use when the row's own layout_width and layout_height must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the row root; with a parent, it only builds
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.rating_item, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    // With ten lookups, the checked order decides the error. If rating_default_name and
    // rating_medal are both missing, the message names rating_default_name, the fifth ID, and the
    // last five lookups never run.
    missingId: {
      id = R.id.rating_default_avatar;
      CircleImageView ratingDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ratingDefaultAvatar == null) {
        break missingId;
      }

      id = R.id.rating_default_balance;
      TextView ratingDefaultBalance = ViewBindings.findChildViewById(rootView, id);
      if (ratingDefaultBalance == null) {
        break missingId;
      }

      id = R.id.rating_default_deals_content;
      TextView ratingDefaultDealsContent = ViewBindings.findChildViewById(rootView, id);
      if (ratingDefaultDealsContent == null) {
        break missingId;
      }

      id = R.id.rating_default_deals_icon;
      ImageView ratingDefaultDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingDefaultDealsIcon == null) {
        break missingId;
      }

      id = R.id.rating_default_name;
      TextView ratingDefaultName = ViewBindings.findChildViewById(rootView, id);
      if (ratingDefaultName == null) {
        break missingId;
      }

      id = R.id.rating_default_percent_content;
      TextView ratingDefaultPercentContent = ViewBindings.findChildViewById(rootView, id);
      if (ratingDefaultPercentContent == null) {
        break missingId;
      }

      id = R.id.rating_default_percent_icon;
      ImageView ratingDefaultPercentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingDefaultPercentIcon == null) {
        break missingId;
      }

      id = R.id.rating_item_layout;
      ConstraintLayout ratingItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingItemLayout == null) {
        break missingId;
      }

      id = R.id.rating_item_place;
      TextView ratingItemPlace = ViewBindings.findChildViewById(rootView, id);
      if (ratingItemPlace == null) {
        break missingId;
      }

      id = R.id.rating_medal;
      ImageView ratingMedal = ViewBindings.findChildViewById(rootView, id);
      if (ratingMedal == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share the
      // TextView or ImageView type, so a swap would still compile and assign views to the wrong
      // fields.
      return new RatingItemBinding((ConstraintLayout) rootView, ratingDefaultAvatar,
          ratingDefaultBalance, ratingDefaultDealsContent, ratingDefaultDealsIcon,
          ratingDefaultName, ratingDefaultPercentContent, ratingDefaultPercentIcon,
          ratingItemLayout, ratingItemPlace, ratingMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name, with package, type id and entry, for
    // example rating_item_place when only that lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
