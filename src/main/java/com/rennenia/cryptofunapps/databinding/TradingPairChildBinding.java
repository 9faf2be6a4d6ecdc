/*
 * Binds the views of the trading_pair_child layout, a circular image and three text views for
 * name, price and price difference, to typed public fields. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated root to bind. Both paths end in
 * bind, which looks up each child by id and throws if any is absent. The root view must be a
 * ConstraintLayout, because bind casts it to one.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class TradingPairChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView currencyTradingPairImage;

  @NonNull
  public final TextView currencyTradingPairName;

  @NonNull
  public final TextView currencyTradingPairPrice;

  @NonNull
  public final TextView currencyTradingPairPriceDiff;

  private TradingPairChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView currencyTradingPairImage,
      @NonNull TextView currencyTradingPairName, @NonNull TextView currencyTradingPairPrice,
      @NonNull TextView currencyTradingPairPriceDiff) {
    this.rootView = rootView;
    this.currencyTradingPairImage = currencyTradingPairImage;
    this.currencyTradingPairName = currencyTradingPairName;
    this.currencyTradingPairPrice = currencyTradingPairPrice;
    this.currencyTradingPairPriceDiff = currencyTradingPairPriceDiff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingPairChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingPairChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. This keeps the returned
    // root the inflated view, not the parent. Passing attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.trading_pair_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingPairChildBinding bind(@NonNull View rootView) {
    // The id is kept outside the labeled block so the throw below can name the view whose lookup
    // failed.
    int id;
    // Lookups run in the order image, name, price, price diff. The first null one breaks out, so
    // only that one is reported.
    missingId: {
      id = R.id.currency_trading_pair_image;
      CircleImageView currencyTradingPairImage = ViewBindings.findChildViewById(rootView, id);
      if (currencyTradingPairImage == null) {
        break missingId;
      }

      id = R.id.currency_trading_pair_name;
      TextView currencyTradingPairName = ViewBindings.findChildViewById(rootView, id);
      if (currencyTradingPairName == null) {
        break missingId;
      }

      id = R.id.currency_trading_pair_price;
      TextView currencyTradingPairPrice = ViewBindings.findChildViewById(rootView, id);
      if (currencyTradingPairPrice == null) {
        break missingId;
      }

      id = R.id.currency_trading_pair_price_diff;
      TextView currencyTradingPairPriceDiff = ViewBindings.findChildViewById(rootView, id);
      if (currencyTradingPairPriceDiff == null) {
        break missingId;
      }

      // This throws a ClassCastException if the root is not a ConstraintLayout.
      return new TradingPairChildBinding((ConstraintLayout) rootView, currencyTradingPairImage,
          currencyTradingPairName, currencyTradingPairPrice, currencyTradingPairPriceDiff);
    }
    // Turns the int id into its full resource name for the message, such as the package, type id
    // and currency_trading_pair_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
