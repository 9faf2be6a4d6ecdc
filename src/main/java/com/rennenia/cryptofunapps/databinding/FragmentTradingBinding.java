/*
 * Binds the R.layout.fragment_trading tree, whose root is a ScrollView, to twenty-two typed
 * fields. These cover a Google Mobile Ads AdView, two MPAndroidChart charts, three spinners, a
 * ViewPager2, and plain text, image and layout views. Control runs from either inflate overload
 * into bind, which resolves each child by id in a fixed sequence. It constructs the binding only
 * once all of them resolve, and otherwise throws naming the first absent id. The fields are final
 * and set once by the private constructor, so a binding always refers to one view tree.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;
import com.rennenia.cryptofunapps.R;

public final class FragmentTradingBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot hands callers ScrollView methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Library views such as this AdView are only found by id, like the platform widgets; bind does
   * no configuration or loading on them.
   */
  @NonNull
  public final AdView tradeAdBanner;

  @NonNull
  public final TextView tradeAvailableContent;

  @NonNull
  public final ImageView tradeAvailableIcon;

  @NonNull
  public final ImageButton tradeBackBut;

  @NonNull
  public final CandleStickChart tradeCandleChart;

  @NonNull
  public final LineChart tradeChart;

  @NonNull
  public final Spinner tradeChartModeSpinner;

  @NonNull
  public final TextView tradeDealsContent;

  @NonNull
  public final ImageView tradeDealsIcon;

  @NonNull
  public final ImageButton tradeFaqButton;

  @NonNull
  public final ConstraintLayout tradeInfo;

  @NonNull
  public final Spinner tradeIntervalSpinner;

  @NonNull
  public final ConstraintLayout tradeMenu;

  @NonNull
  public final TextView tradeMenuTitle;

  @NonNull
  public final ImageButton tradeNotificationBut;

  @NonNull
  public final ConstraintLayout tradePairLayout;

  @NonNull
  public final Spinner tradePairSpinner;

  @NonNull
  public final ConstraintLayout tradeParameters;

  @NonNull
  public final ImageButton tradeSettingsBut;

  @NonNull
  public final TextView tradeTicketContent;

  @NonNull
  public final ImageView tradeTicketIcon;

  /**
   * Held as a plain reference: the binding sets no adapter, so the caller must attach one before
   * any page can show.
   */
  @NonNull
  public final ViewPager2 tradeViewPager;

  /**
   * Private, with twenty-three parameters in field order; it is only called from bind's final
   * return, once every lookup has succeeded.
   */
  private FragmentTradingBinding(@NonNull ScrollView rootView, @NonNull AdView tradeAdBanner,
      @NonNull TextView tradeAvailableContent, @NonNull ImageView tradeAvailableIcon,
      @NonNull ImageButton tradeBackBut, @NonNull CandleStickChart tradeCandleChart,
      @NonNull LineChart tradeChart, @NonNull Spinner tradeChartModeSpinner,
      @NonNull TextView tradeDealsContent, @NonNull ImageView tradeDealsIcon,
      @NonNull ImageButton tradeFaqButton, @NonNull ConstraintLayout tradeInfo,
      @NonNull Spinner tradeIntervalSpinner, @NonNull ConstraintLayout tradeMenu,
      @NonNull TextView tradeMenuTitle, @NonNull ImageButton tradeNotificationBut,
      @NonNull ConstraintLayout tradePairLayout, @NonNull Spinner tradePairSpinner,
      @NonNull ConstraintLayout tradeParameters, @NonNull ImageButton tradeSettingsBut,
      @NonNull TextView tradeTicketContent, @NonNull ImageView tradeTicketIcon,
      @NonNull ViewPager2 tradeViewPager) {
    this.rootView = rootView;
    this.tradeAdBanner = tradeAdBanner;
    this.tradeAvailableContent = tradeAvailableContent;
    this.tradeAvailableIcon = tradeAvailableIcon;
    this.tradeBackBut = tradeBackBut;
    this.tradeCandleChart = tradeCandleChart;
    this.tradeChart = tradeChart;
    this.tradeChartModeSpinner = tradeChartModeSpinner;
    this.tradeDealsContent = tradeDealsContent;
    this.tradeDealsIcon = tradeDealsIcon;
    this.tradeFaqButton = tradeFaqButton;
    this.tradeInfo = tradeInfo;
    this.tradeIntervalSpinner = tradeIntervalSpinner;
    this.tradeMenu = tradeMenu;
    this.tradeMenuTitle = tradeMenuTitle;
    this.tradeNotificationBut = tradeNotificationBut;
    this.tradePairLayout = tradePairLayout;
    this.tradePairSpinner = tradePairSpinner;
    this.tradeParameters = tradeParameters;
    this.tradeSettingsBut = tradeSettingsBut;
    this.tradeTicketContent = tradeTicketContent;
    this.tradeTicketIcon = tradeTicketIcon;
    this.tradeViewPager = tradeViewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root stays detached, and no parent is
   * available to derive its layout params.
   */
  @NonNull
  public static FragmentTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot is false, so the inflater does not
    // add the view; the explicit addView below does that when asked.
    View root = inflater.inflate(R.layout.fragment_trading, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the ScrollView is already
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView for the final cast to succeed. That cast runs only after all
   * twenty-two children are found, so a wrong root type surfaces after the id checks pass.
   */
  @NonNull
  public static FragmentTradingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, and this order decides which id
      // is reported. For example, if both trade_chart and trade_view_pager are absent, the
      // exception names trade_chart because it is checked earlier.
      id = R.id.trade_ad_banner;
      AdView tradeAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (tradeAdBanner == null) {
        break missingId;
      }

      id = R.id.trade_available_content;
      TextView tradeAvailableContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeAvailableContent == null) {
        break missingId;
      }

      id = R.id.trade_available_icon;
      ImageView tradeAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeAvailableIcon == null) {
        break missingId;
      }

      id = R.id.trade_back_but;
      ImageButton tradeBackBut = ViewBindings.findChildViewById(rootView, id);
      if (tradeBackBut == null) {
        break missingId;
      }

      id = R.id.trade_candle_chart;
      // The generic return is cast to the variable's type, so a different view class under this id
      // throws ClassCastException here.
      CandleStickChart tradeCandleChart = ViewBindings.findChildViewById(rootView, id);
      if (tradeCandleChart == null) {
        break missingId;
      }

      id = R.id.trade_chart;
      LineChart tradeChart = ViewBindings.findChildViewById(rootView, id);
      if (tradeChart == null) {
        break missingId;
      }

      id = R.id.trade_chart_mode_spinner;
      Spinner tradeChartModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tradeChartModeSpinner == null) {
        break missingId;
      }

      id = R.id.trade_deals_content;
      TextView tradeDealsContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeDealsContent == null) {
        break missingId;
      }

      id = R.id.trade_deals_icon;
      ImageView tradeDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeDealsIcon == null) {
        break missingId;
      }

      id = R.id.trade_faq_button;
      ImageButton tradeFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeFaqButton == null) {
        break missingId;
      }

      id = R.id.trade_info;
      ConstraintLayout tradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tradeInfo == null) {
        break missingId;
      }

      id = R.id.trade_interval_spinner;
      Spinner tradeIntervalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tradeIntervalSpinner == null) {
        break missingId;
      }

      id = R.id.trade_menu;
      ConstraintLayout tradeMenu = ViewBindings.findChildViewById(rootView, id);
      if (tradeMenu == null) {
        break missingId;
      }

      id = R.id.trade_menu_title;
      TextView tradeMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeMenuTitle == null) {
        break missingId;
      }

      id = R.id.trade_notification_but;
      ImageButton tradeNotificationBut = ViewBindings.findChildViewById(rootView, id);
      if (tradeNotificationBut == null) {
        break missingId;
      }

      id = R.id.trade_pair_layout;
      ConstraintLayout tradePairLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradePairLayout == null) {
        break missingId;
      }

      id = R.id.trade_pair_spinner;
      Spinner tradePairSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tradePairSpinner == null) {
        break missingId;
      }

      id = R.id.trade_parameters;
      ConstraintLayout tradeParameters = ViewBindings.findChildViewById(rootView, id);
      if (tradeParameters == null) {
        break missingId;
      }

      id = R.id.trade_settings_but;
      ImageButton tradeSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (tradeSettingsBut == null) {
        break missingId;
      }

      id = R.id.trade_ticket_content;
      TextView tradeTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeTicketContent == null) {
        break missingId;
      }

      id = R.id.trade_ticket_icon;
      ImageView tradeTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeTicketIcon == null) {
        break missingId;
      }

      id = R.id.trade_view_pager;
      ViewPager2 tradeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tradeViewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so no @NonNull field of the binding can
      // be null.
      return new FragmentTradingBinding((ScrollView) rootView, tradeAdBanner, tradeAvailableContent,
          tradeAvailableIcon, tradeBackBut, tradeCandleChart, tradeChart, tradeChartModeSpinner,
          tradeDealsContent, tradeDealsIcon, tradeFaqButton, tradeInfo, tradeIntervalSpinner,
          tradeMenu, tradeMenuTitle, tradeNotificationBut, tradePairLayout, tradePairSpinner,
          tradeParameters, tradeSettingsBut, tradeTicketContent, tradeTicketIcon, tradeViewPager);
    }
    // Reports only the first absent view, by full resource name such as
    // "com.rennenia.cryptofunapps:id/trade_chart".
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned; any missing child aborts the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
