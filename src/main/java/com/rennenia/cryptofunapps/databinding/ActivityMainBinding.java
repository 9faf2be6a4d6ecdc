/*
 * Binds the activity_main layout: a bottom navigation bar, a frame layout, a loading image and the
 * root ConstraintLayout. inflate builds the views and optionally attaches them to a parent, then
 * calls bind. bind finds the three children in a fixed order and stops at the first one missing,
 * throwing with that id's resource name. The full-screen field is not looked up, so it cannot
 * cause a failure.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennenia.cryptofunapps.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView loadingImage;

  /**
   * Refers to the same view object as rootView, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout mainActivityFullScreen;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView loadingImage, @NonNull ConstraintLayout mainActivityFullScreen) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayout = frameLayout;
    this.loadingImage = loadingImage;
    this.mainActivityFullScreen = mainActivityFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottomNavigationView, frame_layout, loading_image. If both
    // frame_layout and loading_image are missing, the break happens at frame_layout, so only that
    // id is reported.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // The root layout itself is the full-screen container.
      ConstraintLayout mainActivityFullScreen = (ConstraintLayout) rootView;

      // rootView is cast twice, once for the root and once for the full-screen field, so a
      // non-ConstraintLayout root throws ClassCastException before any binding exists.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, frameLayout,
          loadingImage, mainActivityFullScreen);
    }
    // id holds whichever of the three lookups failed, because each one assigns it just before its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
