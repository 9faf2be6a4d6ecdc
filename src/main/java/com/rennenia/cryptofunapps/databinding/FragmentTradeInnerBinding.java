/*
 * Holds typed references to the views of the trade panel layout, whose root is a ConstraintLayout.
 * inflate inflates R.layout.fragment_trade_inner and passes the root to bind. bind finds
 * twenty-one child views by ID in a fixed order and builds the instance through the private
 * constructor only when all of them are present. Afterward every field is final and non-null, and
 * getRoot returns the view that was passed to bind.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;

public final class FragmentTradeInnerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final and assigned once in the constructor; bind
   * guarantees it is non-null.
   */
  @NonNull
  public final TextView tradeCommissionContent;

  @NonNull
  public final ImageView tradeCommissionInfo;

  @NonNull
  public final TextView tradeCommissionTitle;

  @NonNull
  public final ConstraintLayout tradeInput;

  /**
   * Both amount inputs are EditText; this class only holds them, and reading or checking their
   * text is left to the code using the binding.
   */
  @NonNull
  public final EditText tradeInputMulti;

  @NonNull
  public final TextView tradeInputMultiTitle;

  @NonNull
  public final EditText tradeInputSum;

  @NonNull
  public final TextView tradeInputSumTitle;

  @NonNull
  public final TabItem tradeLongTab;

  @NonNull
  public final Button tradeMakeDealButton;

  @NonNull
  public final TextView tradeMarketPosTitle;

  @NonNull
  public final Spinner tradeMultiSpinner;

  @NonNull
  public final TabItem tradeShortTab;

  @NonNull
  public final TextView tradeSlContent;

  @NonNull
  public final ImageView tradeSlImg;

  @NonNull
  public final TabLayout tradeTabLayout;

  @NonNull
  public final TextView tradeTpContent;

  @NonNull
  public final ImageView tradeTpImg;

  @NonNull
  public final ConstraintLayout tradeTpLayout;

  /**
   * The switch and the tradeTpLayout container are bound independently; nothing here links the
   * switch state to that container's visibility.
   */
  @NonNull
  public final SwitchCompat tradeTpSwitch;

  @NonNull
  public final TextView tradeTpTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument; parameter order
   * matches the fields and the lookup order in bind.
   */
  private FragmentTradeInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tradeCommissionContent, @NonNull ImageView tradeCommissionInfo,
      @NonNull TextView tradeCommissionTitle, @NonNull ConstraintLayout tradeInput,
      @NonNull EditText tradeInputMulti, @NonNull TextView tradeInputMultiTitle,
      @NonNull EditText tradeInputSum, @NonNull TextView tradeInputSumTitle,
      @NonNull TabItem tradeLongTab, @NonNull Button tradeMakeDealButton,
      @NonNull TextView tradeMarketPosTitle, @NonNull Spinner tradeMultiSpinner,
      @NonNull TabItem tradeShortTab, @NonNull TextView tradeSlContent,
      @NonNull ImageView tradeSlImg, @NonNull TabLayout tradeTabLayout,
      @NonNull TextView tradeTpContent, @NonNull ImageView tradeTpImg,
      @NonNull ConstraintLayout tradeTpLayout, @NonNull SwitchCompat tradeTpSwitch,
      @NonNull TextView tradeTpTitle) {
    this.rootView = rootView;
    this.tradeCommissionContent = tradeCommissionContent;
    this.tradeCommissionInfo = tradeCommissionInfo;
    this.tradeCommissionTitle = tradeCommissionTitle;
    this.tradeInput = tradeInput;
    this.tradeInputMulti = tradeInputMulti;
    this.tradeInputMultiTitle = tradeInputMultiTitle;
    this.tradeInputSum = tradeInputSum;
    this.tradeInputSumTitle = tradeInputSumTitle;
    this.tradeLongTab = tradeLongTab;
    this.tradeMakeDealButton = tradeMakeDealButton;
    this.tradeMarketPosTitle = tradeMarketPosTitle;
    this.tradeMultiSpinner = tradeMultiSpinner;
    this.tradeShortTab = tradeShortTab;
    this.tradeSlContent = tradeSlContent;
    this.tradeSlImg = tradeSlImg;
    this.tradeTabLayout = tradeTabLayout;
    this.tradeTpContent = tradeTpContent;
    this.tradeTpImg = tradeTpImg;
    this.tradeTpLayout = tradeTpLayout;
    this.tradeTpSwitch = tradeTpSwitch;
    this.tradeTpTitle = tradeTpTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static FragmentTradeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent's layout parameters while the
    // inflater returns the layout root itself, which is what bind expects; attaching here would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_trade_inner, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing child throws after root has been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from R.layout.fragment_trade_inner; it reads the hierarchy without
   * changing it.
   */
  @NonNull
  public static FragmentTradeInnerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Any null lookup breaks out of the labelled block to the throw below, with id left at the
    // failing ID. For example, if trade_input_sum is missing, six lookups succeed, id becomes
    // R.id.trade_input_sum, and the exception names that resource; later IDs are never checked.
    missingId: {
      id = R.id.trade_commission_content;
      // The generic lookup result is assigned to the declared type, so a view with this ID but of
      // a different class throws ClassCastException rather than counting as missing.
      TextView tradeCommissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeCommissionContent == null) {
        break missingId;
      }

      id = R.id.trade_commission_info;
      ImageView tradeCommissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tradeCommissionInfo == null) {
        break missingId;
      }

      id = R.id.trade_commission_title;
      TextView tradeCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeCommissionTitle == null) {
        break missingId;
      }

      id = R.id.trade_input;
      ConstraintLayout tradeInput = ViewBindings.findChildViewById(rootView, id);
      if (tradeInput == null) {
        break missingId;
      }

      id = R.id.trade_input_multi;
      EditText tradeInputMulti = ViewBindings.findChildViewById(rootView, id);
      if (tradeInputMulti == null) {
        break missingId;
      }

      id = R.id.trade_input_multi_title;
      TextView tradeInputMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeInputMultiTitle == null) {
        break missingId;
      }

      id = R.id.trade_input_sum;
      EditText tradeInputSum = ViewBindings.findChildViewById(rootView, id);
      if (tradeInputSum == null) {
        break missingId;
      }

      id = R.id.trade_input_sum_title;
      TextView tradeInputSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeInputSumTitle == null) {
        break missingId;
      }

      id = R.id.trade_long_tab;
      TabItem tradeLongTab = ViewBindings.findChildViewById(rootView, id);
      if (tradeLongTab == null) {
        break missingId;
      }

      id = R.id.trade_make_deal_button;
      Button tradeMakeDealButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeMakeDealButton == null) {
        break missingId;
      }

      id = R.id.trade_market_pos_title;
      TextView tradeMarketPosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeMarketPosTitle == null) {
        break missingId;
      }

      id = R.id.trade_multi_spinner;
      Spinner tradeMultiSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tradeMultiSpinner == null) {
        break missingId;
      }

      id = R.id.trade_short_tab;
      TabItem tradeShortTab = ViewBindings.findChildViewById(rootView, id);
      if (tradeShortTab == null) {
        break missingId;
      }

      id = R.id.trade_sl_content;
      TextView tradeSlContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeSlContent == null) {
        break missingId;
      }

      id = R.id.trade_sl_img;
      ImageView tradeSlImg = ViewBindings.findChildViewById(rootView, id);
      if (tradeSlImg == null) {
        break missingId;
      }

      id = R.id.trade_tab_layout;
      TabLayout tradeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabLayout == null) {
        break missingId;
      }

      id = R.id.trade_tp_content;
      TextView tradeTpContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeTpContent == null) {
        break missingId;
      }

      id = R.id.trade_tp_img;
      ImageView tradeTpImg = ViewBindings.findChildViewById(rootView, id);
      if (tradeTpImg == null) {
        break missingId;
      }

      id = R.id.trade_tp_layout;
      ConstraintLayout tradeTpLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTpLayout == null) {
        break missingId;
      }

      id = R.id.trade_tp_switch;
      SwitchCompat tradeTpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tradeTpSwitch == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-one views were found.
      id = R.id.trade_tp_title;
      TextView tradeTpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTpTitle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentTradeInnerBinding((ConstraintLayout) rootView, tradeCommissionContent,
          tradeCommissionInfo, tradeCommissionTitle, tradeInput, tradeInputMulti,
          tradeInputMultiTitle, tradeInputSum, tradeInputSumTitle, tradeLongTab, tradeMakeDealButton,
          tradeMarketPosTitle, tradeMultiSpinner, tradeShortTab, tradeSlContent, tradeSlImg,
          tradeTabLayout, tradeTpContent, tradeTpImg, tradeTpLayout, tradeTpSwitch, tradeTpTitle);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no instance ever exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
