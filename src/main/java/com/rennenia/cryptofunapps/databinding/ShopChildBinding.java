/*
 * Binds the shop_child resource, whose ConstraintLayout root carries a photo, a title and a buy
 * button. The two inflate overloads inflate that layout and hand its root to bind. bind finds each
 * child by id under the root, stores the three views and the root in final fields, or throws a
 * NullPointerException naming the first id that had no view.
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

public final class ShopChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView propertyPhoto;

  @NonNull
  public final TextView propertyTitle;

  @NonNull
  public final Button shopBuyButton;

  private ShopChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView propertyPhoto, @NonNull TextView propertyTitle,
      @NonNull Button shopBuyButton) {
    this.rootView = rootView;
    this.propertyPhoto = propertyPhoto;
    this.propertyTitle = propertyTitle;
    this.shopBuyButton = shopBuyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the item take the parent's layout
    // params. The caller chooses whether to add it now: attachToParent true calls addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is property_photo, property_title, then shop_buy_button. id is reassigned before
    // each lookup so that, after a break, the code below can turn the failing id into its resource
    // name for the message.
    missingId: {
      id = R.id.property_photo;
      ImageView propertyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (propertyPhoto == null) {
        break missingId;
      }

      id = R.id.property_title;
      TextView propertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyTitle == null) {
        break missingId;
      }

      id = R.id.shop_buy_button;
      // The lookup returns the view typed as Button by the assignment. If the view with this id is
      // of another class, a ClassCastException occurs instead of the missing-id path.
      Button shopBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (shopBuyButton == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root cast to ConstraintLayout
      // is the last check done.
      return new ShopChildBinding((ConstraintLayout) rootView, propertyPhoto, propertyTitle,
          shopBuyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
