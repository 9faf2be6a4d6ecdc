/*
 * Binds the sign_in_window resource, a CardView root holding an email field and a password field.
 * The inflate overloads inflate the layout and pass it to bind. bind finds both fields under the
 * root and builds the binding, which also exposes the root a second time as rootToRegWindow, or
 * throws a NullPointerException naming the first missing id.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class SignInWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText passField;

  @NonNull
  public final CardView rootToRegWindow;

  private SignInWindowBinding(@NonNull CardView rootView, @NonNull EditText emailField,
      @NonNull EditText passField, @NonNull CardView rootToRegWindow) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.passField = passField;
    this.rootToRegWindow = rootToRegWindow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only resolves layout params; the view is added to parent below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // email_field is looked up before pass_field, so if both are missing the message names
    // email_field. These ids are resolved only within this root's tree, so other layouts using the
    // same ids do not interfere.
    missingId: {
      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.pass_field;
      EditText passField = ViewBindings.findChildViewById(rootView, id);
      if (passField == null) {
        break missingId;
      }

      // rootToRegWindow and rootView refer to the same CardView. The cast fails with
      // ClassCastException if the root is of another type.
      CardView rootToRegWindow = (CardView) rootView;

      return new SignInWindowBinding((CardView) rootView, emailField, passField, rootToRegWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
