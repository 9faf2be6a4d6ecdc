/*
 * Binds the views of the R.layout.fragment_trade_outer layout to typed final fields, so callers
 * reach them without repeated id lookups. Either inflate overload creates the view tree and hands
 * it to bind. bind looks up fourteen children by id in a fixed order and builds the instance
 * through the private constructor only when every lookup succeeds; otherwise it throws. Callers
 * that already hold an inflated tree call bind directly. An instance holds only view references,
 * set once at construction and never changed.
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

public final class FragmentTradeOuterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind obtains it by casting the view it was given,
   * so its type is fixed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button tradeBuyButton;

  @NonNull
  public final ConstraintLayout tradeCurInfo;

  @NonNull
  public final ImageView tradeCurLogo;

  @NonNull
  public final TextView tradeCurPair;

  @NonNull
  public final TextView tradeCurPrice;

  @NonNull
  public final TextView tradeCurTitle;

  @NonNull
  public final ImageView tradeDiffImg;

  @NonNull
  public final TextView tradeMaxPriceContent;

  @NonNull
  public final TextView tradeMaxPriceTitle;

  @NonNull
  public final TextView tradeMinPriceContent;

  @NonNull
  public final TextView tradeMinPriceTitle;

  @NonNull
  public final TextView tradePercentDiff;

  @NonNull
  public final Button tradeSellButton;

  @NonNull
  public final Button tradeVideoAdButton;

  /**
   * Private, so every instance comes from bind after all fourteen lookups found a view. The
   * constructor only stores references and does no checks of its own.
   */
  private FragmentTradeOuterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button tradeBuyButton, @NonNull ConstraintLayout tradeCurInfo,
      @NonNull ImageView tradeCurLogo, @NonNull TextView tradeCurPair,
      @NonNull TextView tradeCurPrice, @NonNull TextView tradeCurTitle,
      @NonNull ImageView tradeDiffImg, @NonNull TextView tradeMaxPriceContent,
      @NonNull TextView tradeMaxPriceTitle, @NonNull TextView tradeMinPriceContent,
      @NonNull TextView tradeMinPriceTitle, @NonNull TextView tradePercentDiff,
      @NonNull Button tradeSellButton, @NonNull Button tradeVideoAdButton) {
    this.rootView = rootView;
    this.tradeBuyButton = tradeBuyButton;
    this.tradeCurInfo = tradeCurInfo;
    this.tradeCurLogo = tradeCurLogo;
    this.tradeCurPair = tradeCurPair;
    this.tradeCurPrice = tradeCurPrice;
    this.tradeCurTitle = tradeCurTitle;
    this.tradeDiffImg = tradeDiffImg;
    this.tradeMaxPriceContent = tradeMaxPriceContent;
    this.tradeMaxPriceTitle = tradeMaxPriceTitle;
    this.tradeMinPriceContent = tradeMinPriceContent;
    this.tradeMinPriceTitle = tradeMinPriceTitle;
    this.tradePercentDiff = tradePercentDiff;
    this.tradeSellButton = tradeSellButton;
    this.tradeVideoAdButton = tradeVideoAdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is given to derive layout params from, and
   * the root is left detached for the caller to add.
   */
  @NonNull
  public static FragmentTradeOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params suited to it.
    // attachToRoot stays false, so the inflater never adds the view itself; attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.fragment_trade_outer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the call throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. rootView must be a ConstraintLayout, or the cast in the
   * final return throws ClassCastException; that cast is reached only after every child lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentTradeOuterBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.trade_buy_button;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails here with ClassCastException rather than returning null.
      Button tradeBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeBuyButton == null) {
        break missingId;
      }

      id = R.id.trade_cur_info;
      ConstraintLayout tradeCurInfo = ViewBindings.findChildViewById(rootView, id);
      if (tradeCurInfo == null) {
        break missingId;
      }

      id = R.id.trade_cur_logo;
      ImageView tradeCurLogo = ViewBindings.findChildViewById(rootView, id);
      if (tradeCurLogo == null) {
        break missingId;
      }

      id = R.id.trade_cur_pair;
      TextView tradeCurPair = ViewBindings.findChildViewById(rootView, id);
      if (tradeCurPair == null) {
        break missingId;
      }

      id = R.id.trade_cur_price;
      TextView tradeCurPrice = ViewBindings.findChildViewById(rootView, id);
      if (tradeCurPrice == null) {
        break missingId;
      }

      id = R.id.trade_cur_title;
      TextView tradeCurTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeCurTitle == null) {
        break missingId;
      }

      id = R.id.trade_diff_img;
      ImageView tradeDiffImg = ViewBindings.findChildViewById(rootView, id);
      if (tradeDiffImg == null) {
        break missingId;
      }

      id = R.id.trade_max_price_content;
      TextView tradeMaxPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeMaxPriceContent == null) {
        break missingId;
      }

      id = R.id.trade_max_price_title;
      TextView tradeMaxPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeMaxPriceTitle == null) {
        break missingId;
      }

      id = R.id.trade_min_price_content;
      TextView tradeMinPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeMinPriceContent == null) {
        break missingId;
      }

      id = R.id.trade_min_price_title;
      TextView tradeMinPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeMinPriceTitle == null) {
        break missingId;
      }

      id = R.id.trade_percent_diff;
      TextView tradePercentDiff = ViewBindings.findChildViewById(rootView, id);
      if (tradePercentDiff == null) {
        break missingId;
      }

      id = R.id.trade_sell_button;
      Button tradeSellButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeSellButton == null) {
        break missingId;
      }

      id = R.id.tradeVideoAdButton;
      Button tradeVideoAdButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeVideoAdButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, so every @NonNull field
      // holds a real view.
      return new FragmentTradeOuterBinding((ConstraintLayout) rootView, tradeBuyButton,
          tradeCurInfo, tradeCurLogo, tradeCurPair, tradeCurPrice, tradeCurTitle, tradeDiffImg,
          tradeMaxPriceContent, tradeMaxPriceTitle, tradeMinPriceContent, tradeMinPriceTitle,
          tradePercentDiff, tradeSellButton, tradeVideoAdButton);
    }
    // getResourceName yields the full form, e.g. "com.rennenia.cryptofunapps:id/trade_cur_info".
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means a caller never receives an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
