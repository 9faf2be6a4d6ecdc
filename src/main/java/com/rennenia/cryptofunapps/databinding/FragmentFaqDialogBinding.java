/*
 * Holds the two child views of the fragment_faq_dialog layout, an image and a text view under a
 * ConstraintLayout root. The inflate methods create the layout and pass its root to bind, which
 * finds each child by id. Only after both are found does bind call the private constructor, so
 * neither field is ever null.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class FragmentFaqDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faqFirstImage;

  @NonNull
  public final TextView faqFirstTitle;

  private FragmentFaqDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView faqFirstImage, @NonNull TextView faqFirstTitle) {
    this.rootView = rootView;
    this.faqFirstImage = faqFirstImage;
    this.faqFirstTitle = faqFirstTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attachment is done by hand below, so root is the
    // ConstraintLayout itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.faq_first_image;
      ImageView faqFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (faqFirstImage == null) {
        break missingId;
      }

      id = R.id.faq_first_title;
      TextView faqFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqFirstTitle == null) {
        break missingId;
      }

      return new FragmentFaqDialogBinding((ConstraintLayout) rootView, faqFirstImage, faqFirstTitle);
    }
    // Reached only after a break, with id naming the first view not found; for example, if
    // faq_first_image is missing, faq_first_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
