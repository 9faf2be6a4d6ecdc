/*
 * Binds the trading_pair_parent layout, a ConstraintLayout holding one text view, to a typed
 * field. It follows the same pattern as the child binding: the inflate overloads inflate the
 * layout and then call bind, and bind fails fast if the child is missing.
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

public final class TradingPairParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tradingPairLetter;

  private TradingPairParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tradingPairLetter) {
    this.rootView = rootView;
    this.tradingPairLetter = tradingPairLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingPairParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingPairParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually, so the binding root stays the inflated
    // view. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.trading_pair_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingPairParentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block skips the constructor and reaches the throw, with id still holding
    // the one lookup that failed.
    missingId: {
      id = R.id.trading_pair_letter;
      TextView tradingPairLetter = ViewBindings.findChildViewById(rootView, id);
      if (tradingPairLetter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new TradingPairParentBinding((ConstraintLayout) rootView, tradingPairLetter);
    }
    // The message carries the resource name of the missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
