/*
 * Wraps the popup_tutorial layout, exposing its button, image and two text views as typed fields.
 * The two inflate methods create the tree and delegate to bind. bind looks the children up in the
 * order button, penguin, skip, title and builds the binding only when all four are found.
 * Otherwise it throws with the name of the first ID that failed, so no instance has a null field.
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

public final class PopupTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button tutorialButton;

  @NonNull
  public final ImageView tutorialPenguin;

  @NonNull
  public final TextView tutorialSkip;

  @NonNull
  public final TextView tutorialTitle;

  private PopupTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button tutorialButton,
      @NonNull ImageView tutorialPenguin, @NonNull TextView tutorialSkip,
      @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialButton = tutorialButton;
    this.tutorialPenguin = tutorialPenguin;
    this.tutorialSkip = tutorialSkip;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; a caller
    // attaching it later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    // Example: if tutorial_button and tutorial_penguin are found but tutorial_skip is not, id
    // still holds R.id.tutorial_skip when the break happens, and the message below names that ID;
    // tutorial_title is then never looked up.
    missingId: {
      id = R.id.tutorial_button;
      Button tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      id = R.id.tutorial_penguin;
      ImageView tutorialPenguin = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPenguin == null) {
        break missingId;
      }

      id = R.id.tutorial_skip;
      TextView tutorialSkip = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkip == null) {
        break missingId;
      }

      id = R.id.tutorial_title;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopupTutorialBinding((ConstraintLayout) rootView, tutorialButton, tutorialPenguin,
          tutorialSkip, tutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
