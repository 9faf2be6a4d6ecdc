/*
 * Binds the popup_auction_rules layout, the largest here, with fifteen required children besides
 * the root. These are a close image button, six text views, a step-range ConstraintLayout and
 * seven ConstraintLayouts under range_1 to range_7. Either inflate overload creates the root and
 * hands it to bind, which searches for each child in a fixed order and builds the binding only
 * when all fifteen are found. Any failed lookup ends the search at once and the error path names
 * that ID, so a layout edit that drops or renames a view surfaces on the first bind.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class PopupAuctionRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton auctionRulesClosePopup;

  @NonNull
  public final TextView auctionRulesFirst;

  @NonNull
  public final TextView auctionRulesRange;

  @NonNull
  public final TextView auctionRulesSecond;

  @NonNull
  public final TextView auctionRulesStep;

  @NonNull
  public final ConstraintLayout auctionRulesStepRangeLayout;

  @NonNull
  public final TextView auctionRulesThird;

  /**
   * Looks up auction_win_title, an ID also used in popup_auction_win. Each binding searches only
   * below its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final TextView auctionWinTitle;

  /**
   * The seven range fields are separate ConstraintLayouts with no array or list over them, so code
   * handling all seven must name each field.
   */
  @NonNull
  public final ConstraintLayout range1;

  @NonNull
  public final ConstraintLayout range2;

  @NonNull
  public final ConstraintLayout range3;

  @NonNull
  public final ConstraintLayout range4;

  @NonNull
  public final ConstraintLayout range5;

  @NonNull
  public final ConstraintLayout range6;

  @NonNull
  public final ConstraintLayout range7;

  /**
   * Sixteen parameters: the root, then the fifteen children in the same order as the lookups in
   * bind. Several neighbours share a type, so the compiler cannot catch two swapped arguments.
   */
  private PopupAuctionRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton auctionRulesClosePopup, @NonNull TextView auctionRulesFirst,
      @NonNull TextView auctionRulesRange, @NonNull TextView auctionRulesSecond,
      @NonNull TextView auctionRulesStep, @NonNull ConstraintLayout auctionRulesStepRangeLayout,
      @NonNull TextView auctionRulesThird, @NonNull TextView auctionWinTitle,
      @NonNull ConstraintLayout range1, @NonNull ConstraintLayout range2,
      @NonNull ConstraintLayout range3, @NonNull ConstraintLayout range4,
      @NonNull ConstraintLayout range5, @NonNull ConstraintLayout range6,
      @NonNull ConstraintLayout range7) {
    this.rootView = rootView;
    this.auctionRulesClosePopup = auctionRulesClosePopup;
    this.auctionRulesFirst = auctionRulesFirst;
    this.auctionRulesRange = auctionRulesRange;
    this.auctionRulesSecond = auctionRulesSecond;
    this.auctionRulesStep = auctionRulesStep;
    this.auctionRulesStepRangeLayout = auctionRulesStepRangeLayout;
    this.auctionRulesThird = auctionRulesThird;
    this.auctionWinTitle = auctionWinTitle;
    this.range1 = range1;
    this.range2 = range2;
    this.range3 = range3;
    this.range4 = range4;
    this.range5 = range5;
    this.range6 = range6;
    this.range7 = range7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuctionRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView happens and the null
    // parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuctionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_auction_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuctionRulesBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen checks run in order. For a layout missing range_4 and range_6, the first eleven
    // lookups succeed and id becomes R.id.range_4. The break then skips the remaining three
    // checks, and the exception names range_4 only.
    missingId: {
      id = R.id.auction_rules_close_popup;
      ImageButton auctionRulesClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (auctionRulesClosePopup == null) {
        break missingId;
      }

      id = R.id.auction_rules_first;
      TextView auctionRulesFirst = ViewBindings.findChildViewById(rootView, id);
      if (auctionRulesFirst == null) {
        break missingId;
      }

      id = R.id.auction_rules_range;
      TextView auctionRulesRange = ViewBindings.findChildViewById(rootView, id);
      if (auctionRulesRange == null) {
        break missingId;
      }

      id = R.id.auction_rules_second;
      TextView auctionRulesSecond = ViewBindings.findChildViewById(rootView, id);
      if (auctionRulesSecond == null) {
        break missingId;
      }

      id = R.id.auction_rules_step;
      TextView auctionRulesStep = ViewBindings.findChildViewById(rootView, id);
      if (auctionRulesStep == null) {
        break missingId;
      }

      id = R.id.auction_rules_step_range_layout;
      // The step-range view is fetched as a ConstraintLayout, so changing its tag in the layout to
      // another ViewGroup would fail at this assignment rather than at the missing-ID check.
      ConstraintLayout auctionRulesStepRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionRulesStepRangeLayout == null) {
        break missingId;
      }

      id = R.id.auction_rules_third;
      TextView auctionRulesThird = ViewBindings.findChildViewById(rootView, id);
      if (auctionRulesThird == null) {
        break missingId;
      }

      id = R.id.auction_win_title;
      TextView auctionWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionWinTitle == null) {
        break missingId;
      }

      id = R.id.range_1;
      ConstraintLayout range1 = ViewBindings.findChildViewById(rootView, id);
      if (range1 == null) {
        break missingId;
      }

      id = R.id.range_2;
      ConstraintLayout range2 = ViewBindings.findChildViewById(rootView, id);
      if (range2 == null) {
        break missingId;
      }

      id = R.id.range_3;
      ConstraintLayout range3 = ViewBindings.findChildViewById(rootView, id);
      if (range3 == null) {
        break missingId;
      }

      id = R.id.range_4;
      ConstraintLayout range4 = ViewBindings.findChildViewById(rootView, id);
      if (range4 == null) {
        break missingId;
      }

      id = R.id.range_5;
      ConstraintLayout range5 = ViewBindings.findChildViewById(rootView, id);
      if (range5 == null) {
        break missingId;
      }

      id = R.id.range_6;
      ConstraintLayout range6 = ViewBindings.findChildViewById(rootView, id);
      if (range6 == null) {
        break missingId;
      }

      id = R.id.range_7;
      ConstraintLayout range7 = ViewBindings.findChildViewById(rootView, id);
      if (range7 == null) {
        break missingId;
      }

      return new PopupAuctionRulesBinding((ConstraintLayout) rootView, auctionRulesClosePopup,
          auctionRulesFirst, auctionRulesRange, auctionRulesSecond, auctionRulesStep,
          auctionRulesStepRangeLayout, auctionRulesThird, auctionWinTitle, range1, range2, range3,
          range4, range5, range6, range7);
    }
    // Only a failed lookup reaches here, because a successful bind returns inside the labeled
    // block. So this line never runs with id pointing at a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
