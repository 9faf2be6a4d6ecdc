/*
 * Gives typed access to the ten required child views of the fragment_deal_dialog layout, whose
 * root is a ConstraintLayout. The inflate overloads build the views and pass the root to bind.
 * bind looks up each id in a fixed order and throws a NullPointerException naming the first one
 * absent; otherwise it hands all of them to the private constructor. The fields are final, so a
 * binding always refers to the views it was created with.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

/**
 * Callers can get instances only through inflate or bind, because the constructor is private.
 */
public final class FragmentDealDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView currency;

  @NonNull
  public final Button installButton;

  @NonNull
  public final TextView makeDealTitle;

  /**
   * Besides sl, the layout has stopLossEdit and stopLossSwitch. The take-profit side mirrors this
   * with tp, takeProfitEdit and takeProfitSwitch, and each view is looked up and checked on its
   * own.
   */
  @NonNull
  public final TextView sl;

  @NonNull
  public final EditText stopLossEdit;

  @NonNull
  public final SwitchCompat stopLossSwitch;

  @NonNull
  public final EditText takeProfitEdit;

  @NonNull
  public final SwitchCompat takeProfitSwitch;

  @NonNull
  public final TextView tp;

  private FragmentDealDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView currency, @NonNull Button installButton, @NonNull TextView makeDealTitle,
      @NonNull TextView sl, @NonNull EditText stopLossEdit, @NonNull SwitchCompat stopLossSwitch,
      @NonNull EditText takeProfitEdit, @NonNull SwitchCompat takeProfitSwitch, @NonNull TextView tp) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.currency = currency;
    this.installButton = installButton;
    this.makeDealTitle = makeDealTitle;
    this.sl = sl;
    this.stopLossEdit = stopLossEdit;
    this.stopLossSwitch = stopLossSwitch;
    this.takeProfitEdit = takeProfitEdit;
    this.takeProfitSwitch = takeProfitSwitch;
    this.tp = tp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards. This means attachToParent true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_deal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, breaks out
    // with its id so the error can name it.
    int id;
    missingId: {
      // Suppose only tp is absent. The nine earlier lookups pass, id ends as R.id.tp, and the
      // thrown message names the tp resource.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.installButton;
      Button installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.makeDealTitle;
      TextView makeDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (makeDealTitle == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.stopLossEdit;
      EditText stopLossEdit = ViewBindings.findChildViewById(rootView, id);
      if (stopLossEdit == null) {
        break missingId;
      }

      id = R.id.stopLossSwitch;
      // This expects the AndroidX SwitchCompat. A platform Switch under this id is not a
      // SwitchCompat, so the assignment would throw a ClassCastException rather than the view
      // being reported as missing.
      SwitchCompat stopLossSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stopLossSwitch == null) {
        break missingId;
      }

      id = R.id.takeProfitEdit;
      EditText takeProfitEdit = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitEdit == null) {
        break missingId;
      }

      id = R.id.takeProfitSwitch;
      SwitchCompat takeProfitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitSwitch == null) {
        break missingId;
      }

      id = R.id.tp;
      TextView tp = ViewBindings.findChildViewById(rootView, id);
      if (tp == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentDealDialogBinding((ConstraintLayout) rootView, cancelButton, currency,
          installButton, makeDealTitle, sl, stopLossEdit, stopLossSwitch, takeProfitEdit,
          takeProfitSwitch, tp);
    }
    // Reached only by a break, with id still set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
