/*
 * Wraps the popup_welcome layout with typed fields for its welcomePenguins image,
 * welcomeRegistrationButton button and welcomeWithoutRegistration text view. Both inflate
 * overloads end in bind, which checks the three children in declaration order and throws on the
 * first one absent. A binding is returned only with all three present, and getRoot gives back the
 * same ConstraintLayout the lookups ran against.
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

public final class PopupWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView welcomePenguins;

  @NonNull
  public final Button welcomeRegistrationButton;

  @NonNull
  public final TextView welcomeWithoutRegistration;

  private PopupWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView welcomePenguins, @NonNull Button welcomeRegistrationButton,
      @NonNull TextView welcomeWithoutRegistration) {
    this.rootView = rootView;
    this.welcomePenguins = welcomePenguins;
    this.welcomeRegistrationButton = welcomeRegistrationButton;
    this.welcomeWithoutRegistration = welcomeWithoutRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated root; when parent is given, it still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_welcome, parent, false);
    if (attachToParent) {
      // Attaching after inflation, not inside it, is what keeps root pointing at the popup; with
      // attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path with id
    // left on the view that failed, for example welcome_registration_button when only the penguin
    // image was found.
    missingId: {
      id = R.id.welcome_penguins;
      ImageView welcomePenguins = ViewBindings.findChildViewById(rootView, id);
      if (welcomePenguins == null) {
        break missingId;
      }

      id = R.id.welcome_registration_button;
      Button welcomeRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeRegistrationButton == null) {
        break missingId;
      }

      id = R.id.welcome_without_registration;
      TextView welcomeWithoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (welcomeWithoutRegistration == null) {
        break missingId;
      }

      return new PopupWelcomeBinding((ConstraintLayout) rootView, welcomePenguins,
          welcomeRegistrationButton, welcomeWithoutRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
