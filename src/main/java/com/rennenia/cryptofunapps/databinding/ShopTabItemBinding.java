/*
 * Binds the shop_tab_item resource: a ConstraintLayout root with a single text view,
 * profile_tab_view. Both inflate overloads inflate the layout and call bind. bind returns the
 * binding or throws a NullPointerException naming profile_tab_view when that child is absent.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class ShopTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileTabView;

  private ShopTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileTabView) {
    this.rootView = rootView;
    this.profileTabView = profileTabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred. Attaching happens only
    // through the addView below, and only when the flag is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.shop_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any break here means profile_tab_view was not found under the root. id
    // then holds that id for the message built below.
    missingId: {
      id = R.id.profile_tab_view;
      TextView profileTabView = ViewBindings.findChildViewById(rootView, id);
      if (profileTabView == null) {
        break missingId;
      }

      return new ShopTabItemBinding((ConstraintLayout) rootView, profileTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
