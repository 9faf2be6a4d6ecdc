/*
 * Wraps the registration screen's inflated layout and hands out typed references to its button,
 * text fields, titles and inner container. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing view to bind, and both paths end in bind. bind looks up
 * every required view by id, then either builds the immutable holder or throws, naming the first
 * id it could not find. Once built, the fields never change, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final EditText registrationEmailInput;

  @NonNull
  public final TextView registrationEmailTitle;

  /**
   * Inner container for the input rows; its children are bound as separate fields, each looked up
   * from the root rather than through this layout.
   */
  @NonNull
  public final ConstraintLayout registrationInputLayout;

  @NonNull
  public final EditText registrationNameInput;

  @NonNull
  public final TextView registrationNameTitle;

  @NonNull
  public final EditText registrationPasswordInput;

  /**
   * Held separately from registrationPasswordInput; this class reads no text from either field.
   */
  @NonNull
  public final EditText registrationPasswordRepeatInput;

  @NonNull
  public final TextView registrationPasswordRepeatTitle;

  @NonNull
  public final TextView registrationPasswordTitle;

  @NonNull
  public final TextView registrationTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registrationButton, @NonNull EditText registrationEmailInput,
      @NonNull TextView registrationEmailTitle, @NonNull ConstraintLayout registrationInputLayout,
      @NonNull EditText registrationNameInput, @NonNull TextView registrationNameTitle,
      @NonNull EditText registrationPasswordInput,
      @NonNull EditText registrationPasswordRepeatInput,
      @NonNull TextView registrationPasswordRepeatTitle,
      @NonNull TextView registrationPasswordTitle, @NonNull TextView registrationTitle) {
    this.rootView = rootView;
    this.registrationButton = registrationButton;
    this.registrationEmailInput = registrationEmailInput;
    this.registrationEmailTitle = registrationEmailTitle;
    this.registrationInputLayout = registrationInputLayout;
    this.registrationNameInput = registrationNameInput;
    this.registrationNameTitle = registrationNameTitle;
    this.registrationPasswordInput = registrationPasswordInput;
    this.registrationPasswordRepeatInput = registrationPasswordRepeatInput;
    this.registrationPasswordRepeatTitle = registrationPasswordRepeatTitle;
    this.registrationPasswordTitle = registrationPasswordTitle;
    this.registrationTitle = registrationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the error path below
    // and skips construction, while success returns from inside.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.registration_button;
      Button registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.registration_email_input;
      EditText registrationEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailInput == null) {
        break missingId;
      }

      id = R.id.registration_email_title;
      TextView registrationEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailTitle == null) {
        break missingId;
      }

      id = R.id.registration_input_layout;
      ConstraintLayout registrationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationInputLayout == null) {
        break missingId;
      }

      id = R.id.registration_name_input;
      EditText registrationNameInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationNameInput == null) {
        break missingId;
      }

      id = R.id.registration_name_title;
      TextView registrationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationNameTitle == null) {
        break missingId;
      }

      id = R.id.registration_password_input;
      EditText registrationPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationPasswordInput == null) {
        break missingId;
      }

      id = R.id.registration_password_repeat_input;
      EditText registrationPasswordRepeatInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationPasswordRepeatInput == null) {
        break missingId;
      }

      id = R.id.registration_password_repeat_title;
      TextView registrationPasswordRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPasswordRepeatTitle == null) {
        break missingId;
      }

      id = R.id.registration_password_title;
      TextView registrationPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPasswordTitle == null) {
        break missingId;
      }

      id = R.id.registration_title;
      TextView registrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast happens here, so a root that is not a
      // ConstraintLayout throws ClassCastException only after all ids were found.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, registrationButton,
          registrationEmailInput, registrationEmailTitle, registrationInputLayout,
          registrationNameInput, registrationNameTitle, registrationPasswordInput,
          registrationPasswordRepeatInput, registrationPasswordRepeatTitle,
          registrationPasswordTitle, registrationTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so with only the
    // title absent the message ends in registration_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
