/*
 * Binds custom_spinner_dropdown_item, a layout whose root is itself the TextView. bind does no
 * child lookup: it checks for null and casts the root, so both fields hold the same view. The
 * inflate overloads follow the same inflate-then-bind path as the other bindings.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennenia.cryptofunapps.R;

public final class CustomSpinnerDropdownItemBinding implements ViewBinding {
  /**
   * The root is the TextView itself, with no container view around it.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerItemDropdown;

  private CustomSpinnerDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerItemDropdown) {
    this.rootView = rootView;
    this.spinnerItemDropdown = spinnerItemDropdown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Without a child lookup, nothing else would reject a null rootView before the casts, so it is
    // checked explicitly and the exception carries the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // spinnerItemDropdown and rootView end up as the same object, so changing one's text changes
    // the other.
    TextView spinnerItemDropdown = (TextView) rootView;

    // If the layout root is not a TextView, the cast throws ClassCastException.
    return new CustomSpinnerDropdownItemBinding((TextView) rootView, spinnerItemDropdown);
  }
}
