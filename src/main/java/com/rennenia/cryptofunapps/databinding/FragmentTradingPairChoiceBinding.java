/*
 * Binds R.layout.fragment_trading_pair_choice, a ConstraintLayout root holding a RecyclerView plus
 * menu buttons and a title, to six typed fields. Both inflate overloads end in bind, which
 * resolves the six children by id and builds the binding only if none is missing, throwing
 * otherwise. The references are set once and never change.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class FragmentTradingPairChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button tradingPairBackBut;

  @NonNull
  public final ConstraintLayout tradingPairMenu;

  @NonNull
  public final TextView tradingPairMenuTitle;

  @NonNull
  public final ImageButton tradingPairNotificationBut;

  /**
   * Only the reference is kept; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView tradingPairRecyclerView;

  @NonNull
  public final Button tradingPairSettingsBut;

  /**
   * Private; called only from bind once all six lookups returned views.
   */
  private FragmentTradingPairChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button tradingPairBackBut, @NonNull ConstraintLayout tradingPairMenu,
      @NonNull TextView tradingPairMenuTitle, @NonNull ImageButton tradingPairNotificationBut,
      @NonNull RecyclerView tradingPairRecyclerView, @NonNull Button tradingPairSettingsBut) {
    this.rootView = rootView;
    this.tradingPairBackBut = tradingPairBackBut;
    this.tradingPairMenu = tradingPairMenu;
    this.tradingPairMenuTitle = tradingPairMenuTitle;
    this.tradingPairNotificationBut = tradingPairNotificationBut;
    this.tradingPairRecyclerView = tradingPairRecyclerView;
    this.tradingPairSettingsBut = tradingPairSettingsBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradingPairChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradingPairChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false, so attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_trading_pair_choice, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * the id checks pass.
   */
  @NonNull
  public static FragmentTradingPairChoiceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.trading_pair_back_but;
      Button tradingPairBackBut = ViewBindings.findChildViewById(rootView, id);
      if (tradingPairBackBut == null) {
        break missingId;
      }

      id = R.id.trading_pair_menu;
      ConstraintLayout tradingPairMenu = ViewBindings.findChildViewById(rootView, id);
      if (tradingPairMenu == null) {
        break missingId;
      }

      id = R.id.trading_pair_menu_title;
      TextView tradingPairMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradingPairMenuTitle == null) {
        break missingId;
      }

      id = R.id.trading_pair_notification_but;
      ImageButton tradingPairNotificationBut = ViewBindings.findChildViewById(rootView, id);
      if (tradingPairNotificationBut == null) {
        break missingId;
      }

      // Lookups run in field-name order, so if this view and trading_pair_settings_but are both
      // absent, the exception names this one.
      id = R.id.tradingPairRecyclerView;
      RecyclerView tradingPairRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tradingPairRecyclerView == null) {
        break missingId;
      }

      id = R.id.trading_pair_settings_but;
      Button tradingPairSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (tradingPairSettingsBut == null) {
        break missingId;
      }

      // All six lookups succeeded here, so every @NonNull field holds a view.
      return new FragmentTradingPairChoiceBinding((ConstraintLayout) rootView, tradingPairBackBut,
          tradingPairMenu, tradingPairMenuTitle, tradingPairNotificationBut,
          tradingPairRecyclerView, tradingPairSettingsBut);
    }
    // Names only the first missing child, e.g. "com.rennenia.cryptofunapps:id/trading_pair_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
