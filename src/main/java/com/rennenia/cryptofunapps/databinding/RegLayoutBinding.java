/*
 * Binds the views of the reg_layout resource: it inflates or takes a root view, finds the register
 * and sign-in buttons under it, and keeps them in final fields beside the root. The root is also
 * exposed a second time as rootToRegWindow. Both inflate overloads end in bind, which either
 * returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class RegLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final RelativeLayout rootToRegWindow;

  private RegLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull Button btnSignIn, @NonNull RelativeLayout rootToRegWindow) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.rootToRegWindow = rootToRegWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. The flag stays
    // false here because attaching is done separately below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // For example, if both buttons are missing, the message names btnRegister, because it is
    // checked first.
    missingId: {
      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rootToRegWindow = (RelativeLayout) rootView;

      return new RegLayoutBinding((RelativeLayout) rootView, btnRegister, btnSignIn,
          rootToRegWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
