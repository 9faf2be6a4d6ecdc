/*
 * Binds the three views of the popup_lose_tournament layout, a close image button, an image and a
 * title text view, to typed, non-null fields. inflate creates the tree from the layout and passes
 * it to bind. bind looks the views up one by one and throws, naming the first ID it cannot
 * resolve. When all three are found, it returns a binding with a ConstraintLayout root.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

/**
 * The smallest of these popups: three required views and no Button.
 */
public final class PopupLoseTournamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton loseTournamentPopupClose;

  @NonNull
  public final ImageView loseTournamentPopupPenguin;

  @NonNull
  public final TextView loseTournamentPopupTitle;

  /**
   * Private; only bind creates instances, and only after all three lookups succeed.
   */
  private PopupLoseTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton loseTournamentPopupClose,
      @NonNull ImageView loseTournamentPopupPenguin,
      @NonNull TextView loseTournamentPopupTitle) {
    this.rootView = rootView;
    this.loseTournamentPopupClose = loseTournamentPopupClose;
    this.loseTournamentPopupPenguin = loseTournamentPopupPenguin;
    this.loseTournamentPopupTitle = loseTournamentPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoseTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoseTournamentBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root of this layout is returned and bind searches beneath it.
    View root = inflater.inflate(R.layout.popup_lose_tournament, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoseTournamentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still holding its ID; for example, a missing penguin image
    // stops the process at the second lookup, and the message names lose_tournament_popup_penguin.
    missingId: {
      id = R.id.lose_tournament_popup_close;
      // The local names differ from the field names, but the constructor takes arguments by
      // position: close button, image, title.
      ImageButton loseDealPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (loseDealPopupClose == null) {
        break missingId;
      }

      id = R.id.lose_tournament_popup_penguin;
      ImageView loseDealPopupPenguin = ViewBindings.findChildViewById(rootView, id);
      if (loseDealPopupPenguin == null) {
        break missingId;
      }

      id = R.id.lose_tournament_popup_title;
      TextView loseDealPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (loseDealPopupTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead of returning if the root is not a ConstraintLayout.
      return new PopupLoseTournamentBinding((ConstraintLayout) rootView, loseDealPopupClose,
          loseDealPopupPenguin, loseDealPopupTitle);
    }
    // Runs only after a break; it converts id to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
