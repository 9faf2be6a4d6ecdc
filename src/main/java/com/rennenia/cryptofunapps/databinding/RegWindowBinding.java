/*
 * Binds the reg_window resource, whose root is a CardView holding three text fields for email,
 * password and password check. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the fields in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class RegWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText checkPassField;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText passField;

  private RegWindowBinding(@NonNull CardView rootView, @NonNull EditText checkPassField,
      @NonNull EditText emailField, @NonNull EditText passField) {
    this.rootView = rootView;
    this.checkPassField = checkPassField;
    this.emailField = emailField;
    this.passField = passField;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false attaches nothing yet, but it lets the layout's root
    // params be resolved against the parent. The addView below does the attaching, which means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reg_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run check_pass_field, then email_field, then pass_field. A break leaves id at the
    // failing one, so only the first missing view is reported, even if later ones are absent too.
    missingId: {
      id = R.id.check_pass_field;
      EditText checkPassField = ViewBindings.findChildViewById(rootView, id);
      if (checkPassField == null) {
        break missingId;
      }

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

      // The CardView cast happens only after all three lookups succeed. A root of another type
      // therefore passes the id checks and then fails here with ClassCastException.
      return new RegWindowBinding((CardView) rootView, checkPassField, emailField, passField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
