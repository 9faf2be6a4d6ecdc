/*
 * Holds typed references to the deal_selected_item layout: a ScrollView root holding thirty named
 * views. Among them are a LineChart from the MPAndroidChart library, two Spinners, a SwitchCompat
 * and four nested ConstraintLayouts. inflate builds the layout and hands its root to bind. bind
 * resolves all thirty ids, checking them in alphabetical order from rootView, and returns a
 * populated instance. If any id is missing, it throws naming the first one. Seven deal_item_*
 * views repeat the ids and classes of the two row bindings.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.rennenia.cryptofunapps.R;

public final class DealSelectedItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the first lookup in bind because about_commission sorts before every deal_item_* and
   * selected_deal_* id.
   */
  @NonNull
  public final ImageView aboutCommission;

  /**
   * The seven deal_item_* fields match DealActiveItemBinding and DealClosedItemBinding in name and
   * class. The three classes share no type beyond ViewBinding, so code that fills these views for
   * all of them must receive the views themselves.
   */
  @NonNull
  public final ImageView dealItemArrow;

  @NonNull
  public final TextView dealItemBetAndMulti;

  @NonNull
  public final ImageView dealItemLogo;

  @NonNull
  public final TextView dealItemOpenTime;

  @NonNull
  public final TextView dealItemPair;

  @NonNull
  public final TextView dealItemTitle;

  @NonNull
  public final TextView dealItemWinSum;

  /**
   * selectedDealBackBut and selectedDealCloseButton are Buttons, while selectedDealRatingBut and
   * selectedDealSettingsBut are ImageButtons. ImageButton extends ImageView, not Button, so
   * swapping widget kinds in the layout breaks the casts in bind.
   */
  @NonNull
  public final Button selectedDealBackBut;

  /**
   * The chart is found like any other view, so the layout must declare a LineChart under
   * selected_deal_chart.
   */
  @NonNull
  public final LineChart selectedDealChart;

  /**
   * Two Spinners are held here; their adapters and items are set outside this class.
   */
  @NonNull
  public final Spinner selectedDealChartModeSpinner;

  @NonNull
  public final Button selectedDealCloseButton;

  @NonNull
  public final TextView selectedDealCommissionContent;

  @NonNull
  public final TextView selectedDealCommissionTitle;

  @NonNull
  public final Spinner selectedDealIntervalSpinner;

  /**
   * Four ConstraintLayout containers are stored as plain references. Their own id'd children are
   * looked up from rootView, not through these containers, so moving a view between containers
   * does not change bind.
   */
  @NonNull
  public final ConstraintLayout selectedDealLayout;

  @NonNull
  public final ConstraintLayout selectedDealMenu;

  @NonNull
  public final TextView selectedDealMenuTitle;

  @NonNull
  public final TextView selectedDealOpenContent;

  @NonNull
  public final TextView selectedDealOpenTitle;

  @NonNull
  public final ConstraintLayout selectedDealParameters;

  @NonNull
  public final ImageButton selectedDealRatingBut;

  @NonNull
  public final ImageButton selectedDealSettingsBut;

  @NonNull
  public final TextView selectedDealSlContent;

  @NonNull
  public final ImageView selectedDealSlImg;

  /**
   * A SwitchCompat from AppCompat; a platform Switch under the same id would fail the cast in
   * bind.
   */
  @NonNull
  public final SwitchCompat selectedDealSwitch;

  @NonNull
  public final TextView selectedDealTpContent;

  @NonNull
  public final ImageView selectedDealTpImg;

  @NonNull
  public final ConstraintLayout selectedDealTpLayout;

  @NonNull
  public final TextView selectedDealTpTitle;

  /**
   * Private, so only bind calls it, after all thirty views are found. Many parameters share a
   * class, for example about a dozen TextViews, so swapping two same-typed arguments compiles but
   * binds the wrong views.
   */
  private DealSelectedItemBinding(@NonNull ScrollView rootView, @NonNull ImageView aboutCommission,
      @NonNull ImageView dealItemArrow, @NonNull TextView dealItemBetAndMulti,
      @NonNull ImageView dealItemLogo, @NonNull TextView dealItemOpenTime,
      @NonNull TextView dealItemPair, @NonNull TextView dealItemTitle,
      @NonNull TextView dealItemWinSum, @NonNull Button selectedDealBackBut,
      @NonNull LineChart selectedDealChart, @NonNull Spinner selectedDealChartModeSpinner,
      @NonNull Button selectedDealCloseButton, @NonNull TextView selectedDealCommissionContent,
      @NonNull TextView selectedDealCommissionTitle, @NonNull Spinner selectedDealIntervalSpinner,
      @NonNull ConstraintLayout selectedDealLayout, @NonNull ConstraintLayout selectedDealMenu,
      @NonNull TextView selectedDealMenuTitle, @NonNull TextView selectedDealOpenContent,
      @NonNull TextView selectedDealOpenTitle, @NonNull ConstraintLayout selectedDealParameters,
      @NonNull ImageButton selectedDealRatingBut, @NonNull ImageButton selectedDealSettingsBut,
      @NonNull TextView selectedDealSlContent, @NonNull ImageView selectedDealSlImg,
      @NonNull SwitchCompat selectedDealSwitch, @NonNull TextView selectedDealTpContent,
      @NonNull ImageView selectedDealTpImg, @NonNull ConstraintLayout selectedDealTpLayout,
      @NonNull TextView selectedDealTpTitle) {
    this.rootView = rootView;
    this.aboutCommission = aboutCommission;
    this.dealItemArrow = dealItemArrow;
    this.dealItemBetAndMulti = dealItemBetAndMulti;
    this.dealItemLogo = dealItemLogo;
    this.dealItemOpenTime = dealItemOpenTime;
    this.dealItemPair = dealItemPair;
    this.dealItemTitle = dealItemTitle;
    this.dealItemWinSum = dealItemWinSum;
    this.selectedDealBackBut = selectedDealBackBut;
    this.selectedDealChart = selectedDealChart;
    this.selectedDealChartModeSpinner = selectedDealChartModeSpinner;
    this.selectedDealCloseButton = selectedDealCloseButton;
    this.selectedDealCommissionContent = selectedDealCommissionContent;
    this.selectedDealCommissionTitle = selectedDealCommissionTitle;
    this.selectedDealIntervalSpinner = selectedDealIntervalSpinner;
    this.selectedDealLayout = selectedDealLayout;
    this.selectedDealMenu = selectedDealMenu;
    this.selectedDealMenuTitle = selectedDealMenuTitle;
    this.selectedDealOpenContent = selectedDealOpenContent;
    this.selectedDealOpenTitle = selectedDealOpenTitle;
    this.selectedDealParameters = selectedDealParameters;
    this.selectedDealRatingBut = selectedDealRatingBut;
    this.selectedDealSettingsBut = selectedDealSettingsBut;
    this.selectedDealSlContent = selectedDealSlContent;
    this.selectedDealSlImg = selectedDealSlImg;
    this.selectedDealSwitch = selectedDealSwitch;
    this.selectedDealTpContent = selectedDealTpContent;
    this.selectedDealTpImg = selectedDealTpImg;
    this.selectedDealTpLayout = selectedDealTpLayout;
    this.selectedDealTpTitle = selectedDealTpTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Unlike the ConstraintLayout roots of the row bindings, this root is a ScrollView, and bind's
    // final cast enforces that.
    return rootView;
  }

  @NonNull
  public static DealSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ScrollView's layout params are not resolved against a container
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false; a true value needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.deal_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealSelectedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception below.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name. If both selected_deal_chart and
      // selected_deal_switch were missing, the break would happen at the chart, and only its name
      // would be reported.
      id = R.id.about_commission;
      // A view under this id that is not an ImageView fails the assignment cast with
      // ClassCastException instead of reaching the missing-view message.
      ImageView aboutCommission = ViewBindings.findChildViewById(rootView, id);
      if (aboutCommission == null) {
        break missingId;
      }

      id = R.id.deal_item_arrow;
      ImageView dealItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (dealItemArrow == null) {
        break missingId;
      }

      id = R.id.deal_item_bet_and_multi;
      TextView dealItemBetAndMulti = ViewBindings.findChildViewById(rootView, id);
      if (dealItemBetAndMulti == null) {
        break missingId;
      }

      id = R.id.deal_item_logo;
      ImageView dealItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (dealItemLogo == null) {
        break missingId;
      }

      id = R.id.deal_item_open_time;
      TextView dealItemOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (dealItemOpenTime == null) {
        break missingId;
      }

      id = R.id.deal_item_pair;
      TextView dealItemPair = ViewBindings.findChildViewById(rootView, id);
      if (dealItemPair == null) {
        break missingId;
      }

      id = R.id.deal_item_title;
      TextView dealItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealItemTitle == null) {
        break missingId;
      }

      id = R.id.deal_item_win_sum;
      TextView dealItemWinSum = ViewBindings.findChildViewById(rootView, id);
      if (dealItemWinSum == null) {
        break missingId;
      }

      id = R.id.selected_deal_back_but;
      Button selectedDealBackBut = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealBackBut == null) {
        break missingId;
      }

      id = R.id.selected_deal_chart;
      // The generic lookup casts to LineChart at this assignment, so any other chart or view class
      // under this id throws here.
      LineChart selectedDealChart = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealChart == null) {
        break missingId;
      }

      id = R.id.selected_deal_chart_mode_spinner;
      Spinner selectedDealChartModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealChartModeSpinner == null) {
        break missingId;
      }

      id = R.id.selected_deal_close_button;
      Button selectedDealCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealCloseButton == null) {
        break missingId;
      }

      id = R.id.selected_deal_commission_content;
      TextView selectedDealCommissionContent = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealCommissionContent == null) {
        break missingId;
      }

      id = R.id.selected_deal_commission_title;
      TextView selectedDealCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealCommissionTitle == null) {
        break missingId;
      }

      id = R.id.selected_deal_interval_spinner;
      Spinner selectedDealIntervalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealIntervalSpinner == null) {
        break missingId;
      }

      // Each ConstraintLayout lookup, like every other one, searches the whole tree under
      // rootView, so nesting depth in the layout does not matter.
      id = R.id.selected_deal_layout;
      ConstraintLayout selectedDealLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealLayout == null) {
        break missingId;
      }

      id = R.id.selected_deal_menu;
      ConstraintLayout selectedDealMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealMenu == null) {
        break missingId;
      }

      id = R.id.selected_deal_menu_title;
      TextView selectedDealMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealMenuTitle == null) {
        break missingId;
      }

      id = R.id.selected_deal_open_content;
      TextView selectedDealOpenContent = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealOpenContent == null) {
        break missingId;
      }

      id = R.id.selected_deal_open_title;
      TextView selectedDealOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealOpenTitle == null) {
        break missingId;
      }

      id = R.id.selected_deal_parameters;
      ConstraintLayout selectedDealParameters = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealParameters == null) {
        break missingId;
      }

      id = R.id.selected_deal_rating_but;
      ImageButton selectedDealRatingBut = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealRatingBut == null) {
        break missingId;
      }

      id = R.id.selected_deal_settings_but;
      ImageButton selectedDealSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealSettingsBut == null) {
        break missingId;
      }

      id = R.id.selected_deal_sl_content;
      TextView selectedDealSlContent = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealSlContent == null) {
        break missingId;
      }

      id = R.id.selected_deal_sl_img;
      ImageView selectedDealSlImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealSlImg == null) {
        break missingId;
      }

      id = R.id.selected_deal_switch;
      // This requires the layout to use the AppCompat switch class under selected_deal_switch.
      SwitchCompat selectedDealSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealSwitch == null) {
        break missingId;
      }

      id = R.id.selected_deal_tp_content;
      TextView selectedDealTpContent = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealTpContent == null) {
        break missingId;
      }

      id = R.id.selected_deal_tp_img;
      ImageView selectedDealTpImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealTpImg == null) {
        break missingId;
      }

      id = R.id.selected_deal_tp_layout;
      ConstraintLayout selectedDealTpLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealTpLayout == null) {
        break missingId;
      }

      id = R.id.selected_deal_tp_title;
      TextView selectedDealTpTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedDealTpTitle == null) {
        break missingId;
      }

      // Runs only when all thirty lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new DealSelectedItemBinding((ScrollView) rootView, aboutCommission, dealItemArrow,
          dealItemBetAndMulti, dealItemLogo, dealItemOpenTime, dealItemPair, dealItemTitle,
          dealItemWinSum, selectedDealBackBut, selectedDealChart, selectedDealChartModeSpinner,
          selectedDealCloseButton, selectedDealCommissionContent, selectedDealCommissionTitle,
          selectedDealIntervalSpinner, selectedDealLayout, selectedDealMenu, selectedDealMenuTitle,
          selectedDealOpenContent, selectedDealOpenTitle, selectedDealParameters,
          selectedDealRatingBut, selectedDealSettingsBut, selectedDealSlContent, selectedDealSlImg,
          selectedDealSwitch, selectedDealTpContent, selectedDealTpImg, selectedDealTpLayout,
          selectedDealTpTitle);
    }
    // id holds the id whose lookup returned null; getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
