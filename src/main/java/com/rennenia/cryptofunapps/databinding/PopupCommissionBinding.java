/*
 * Binds the popup_commission layout to four typed, non-null view references: two text views and
 * two buttons. inflate creates the tree from the layout and then calls bind. bind can also be
 * called on a tree built elsewhere. Each lookup in bind must succeed before the next one runs. The
 * first missing ID ends the process with an exception, and full success yields an immutable
 * binding whose root is a ConstraintLayout.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

/**
 * Instances are created only by bind, so every public field is guaranteed non-null.
 */
public final class PopupCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commissionDescription;

  @NonNull
  public final Button commissionPopupClose;

  @NonNull
  public final TextView commissionPopupTitle;

  @NonNull
  public final Button noMoneyVideoAdButton;

  /**
   * Private constructor that only stores references; all validation happens in bind.
   */
  private PopupCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commissionDescription, @NonNull Button commissionPopupClose,
      @NonNull TextView commissionPopupTitle, @NonNull Button noMoneyVideoAdButton) {
    this.rootView = rootView;
    this.commissionDescription = commissionDescription;
    this.commissionPopupClose = commissionPopupClose;
    this.commissionPopupTitle = commissionPopupTitle;
    this.noMoneyVideoAdButton = noMoneyVideoAdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the optional attach happens as a separate step.
    View root = inflater.inflate(R.layout.popup_commission, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view's ID. Lookups run
    // in the order description, close, title and video-ad button, so if several are absent, only
    // the earliest in that order is reported.
    missingId: {
      id = R.id.commission_description;
      TextView commissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (commissionDescription == null) {
        break missingId;
      }

      id = R.id.commission_popup_close;
      Button commissionPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (commissionPopupClose == null) {
        break missingId;
      }

      id = R.id.commission_popup_title;
      TextView commissionPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (commissionPopupTitle == null) {
        break missingId;
      }

      id = R.id.noMoneyVideoAdButton;
      Button noMoneyVideoAdButton = ViewBindings.findChildViewById(rootView, id);
      if (noMoneyVideoAdButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws before any binding is returned.
      return new PopupCommissionBinding((ConstraintLayout) rootView, commissionDescription,
          commissionPopupClose, commissionPopupTitle, noMoneyVideoAdButton);
    }
    // Reached only through a break; the resource name of the recorded ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
