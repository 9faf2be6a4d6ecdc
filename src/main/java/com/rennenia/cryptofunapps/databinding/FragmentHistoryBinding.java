/*
 * Gives typed access to the twenty-seven child views of the fragment_history layout, whose root is
 * a ConstraintLayout. Inflation through either inflate method ends in bind, and bind can also wrap
 * a root inflated elsewhere. It finds the children by id one after another and stops at the first
 * that is absent. The private constructor is called only once all lookups succeed, so each public
 * field holds a non-null view for the life of the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

/**
 * Fields are public and final and are set only in the constructor, so binding another root creates
 * a new instance rather than updating this one.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * This is the object given to bind; getRoot returns it typed as ConstraintLayout, and the cast
   * in bind is what guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * historyBackBut and historySettingsBut are typed as Button, so a layout that puts either id on
   * an ImageButton fails at that lookup in bind.
   */
  @NonNull
  public final Button historyBackBut;

  @NonNull
  public final TextView historyBalanceData;

  @NonNull
  public final TextView historyBalanceTitle;

  @NonNull
  public final ConstraintLayout historyBanner;

  @NonNull
  public final TextView historyCountView;

  @NonNull
  public final ImageView historyDealsIcon;

  @NonNull
  public final ConstraintLayout historyFree;

  @NonNull
  public final TextView historyFreeSum;

  @NonNull
  public final TextView historyFreeTitle;

  @NonNull
  public final ConstraintLayout historyInvested;

  @NonNull
  public final TextView historyInvestedSum;

  @NonNull
  public final TextView historyInvestedTitle;

  @NonNull
  public final ConstraintLayout historyMenu;

  @NonNull
  public final TextView historyMenuTitle;

  @NonNull
  public final ImageView historyMoneyIcon;

  @NonNull
  public final ConstraintLayout historyProfit;

  @NonNull
  public final ImageView historyProfitIcon;

  @NonNull
  public final TextView historyProfitSum;

  @NonNull
  public final TextView historyProfitTitle;

  /**
   * The binding holds only the view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final Button historySettingsBut;

  @NonNull
  public final ConstraintLayout historyStat;

  @NonNull
  public final ConstraintLayout historyTickets;

  @NonNull
  public final ImageView historyTicketsAbout;

  @NonNull
  public final ImageView historyTicketsIcon;

  @NonNull
  public final TextView historyTicketsSum;

  @NonNull
  public final TextView historyTicketsTitle;

  /**
   * Private, with parameters in field order; bind is the only caller, and it passes only views it
   * has already checked for null.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button historyBackBut,
      @NonNull TextView historyBalanceData, @NonNull TextView historyBalanceTitle,
      @NonNull ConstraintLayout historyBanner, @NonNull TextView historyCountView,
      @NonNull ImageView historyDealsIcon, @NonNull ConstraintLayout historyFree,
      @NonNull TextView historyFreeSum, @NonNull TextView historyFreeTitle,
      @NonNull ConstraintLayout historyInvested, @NonNull TextView historyInvestedSum,
      @NonNull TextView historyInvestedTitle, @NonNull ConstraintLayout historyMenu,
      @NonNull TextView historyMenuTitle, @NonNull ImageView historyMoneyIcon,
      @NonNull ConstraintLayout historyProfit, @NonNull ImageView historyProfitIcon,
      @NonNull TextView historyProfitSum, @NonNull TextView historyProfitTitle,
      @NonNull RecyclerView historyRecyclerView, @NonNull Button historySettingsBut,
      @NonNull ConstraintLayout historyStat, @NonNull ConstraintLayout historyTickets,
      @NonNull ImageView historyTicketsAbout, @NonNull ImageView historyTicketsIcon,
      @NonNull TextView historyTicketsSum, @NonNull TextView historyTicketsTitle) {
    this.rootView = rootView;
    this.historyBackBut = historyBackBut;
    this.historyBalanceData = historyBalanceData;
    this.historyBalanceTitle = historyBalanceTitle;
    this.historyBanner = historyBanner;
    this.historyCountView = historyCountView;
    this.historyDealsIcon = historyDealsIcon;
    this.historyFree = historyFree;
    this.historyFreeSum = historyFreeSum;
    this.historyFreeTitle = historyFreeTitle;
    this.historyInvested = historyInvested;
    this.historyInvestedSum = historyInvestedSum;
    this.historyInvestedTitle = historyInvestedTitle;
    this.historyMenu = historyMenu;
    this.historyMenuTitle = historyMenuTitle;
    this.historyMoneyIcon = historyMoneyIcon;
    this.historyProfit = historyProfit;
    this.historyProfitIcon = historyProfitIcon;
    this.historyProfitSum = historyProfitSum;
    this.historyProfitTitle = historyProfitTitle;
    this.historyRecyclerView = historyRecyclerView;
    this.historySettingsBut = historySettingsBut;
    this.historyStat = historyStat;
    this.historyTickets = historyTickets;
    this.historyTicketsAbout = historyTicketsAbout;
    this.historyTicketsIcon = historyTicketsIcon;
    this.historyTicketsSum = historyTicketsSum;
    this.historyTicketsTitle = historyTicketsTitle;
  }

  /**
   * Returns the root passed to bind, the same view that inflate produced; its parent is the given
   * ViewGroup only when inflate was asked to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout attributes get no layout parameters
   * from a parent; add getRoot to a container afterwards.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind to cast; a
    // parent, when given, serves only for layout parameters here.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it. The view is
    // added before bind runs, so a missing child still throws after the view has joined the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast to that type after the last lookup; a
   * root of another type passes every lookup and then throws a ClassCastException.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow field order, from history_back_but to history_tickets_title; with
    // history_banner and history_tickets_sum both absent, the first three lookups succeed and id
    // is left at history_banner.
    missingId: {
      id = R.id.history_back_but;
      // findChildViewById returns its result typed to this variable, so a view of another type
      // under this id throws a ClassCastException at the assignment rather than breaking out as a
      // missing view.
      Button historyBackBut = ViewBindings.findChildViewById(rootView, id);
      if (historyBackBut == null) {
        break missingId;
      }

      id = R.id.history_balance_data;
      TextView historyBalanceData = ViewBindings.findChildViewById(rootView, id);
      if (historyBalanceData == null) {
        break missingId;
      }

      id = R.id.history_balance_title;
      TextView historyBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyBalanceTitle == null) {
        break missingId;
      }

      id = R.id.history_banner;
      ConstraintLayout historyBanner = ViewBindings.findChildViewById(rootView, id);
      if (historyBanner == null) {
        break missingId;
      }

      id = R.id.history_count_view;
      TextView historyCountView = ViewBindings.findChildViewById(rootView, id);
      if (historyCountView == null) {
        break missingId;
      }

      id = R.id.history_deals_icon;
      ImageView historyDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyDealsIcon == null) {
        break missingId;
      }

      // history_free, history_invested, history_profit and history_tickets are each looked up as a
      // ConstraintLayout. Their sum and title text views are separate lookups, so those fields
      // give direct access to the text without going through the containers.
      id = R.id.history_free;
      ConstraintLayout historyFree = ViewBindings.findChildViewById(rootView, id);
      if (historyFree == null) {
        break missingId;
      }

      id = R.id.history_free_sum;
      TextView historyFreeSum = ViewBindings.findChildViewById(rootView, id);
      if (historyFreeSum == null) {
        break missingId;
      }

      id = R.id.history_free_title;
      TextView historyFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyFreeTitle == null) {
        break missingId;
      }

      id = R.id.history_invested;
      ConstraintLayout historyInvested = ViewBindings.findChildViewById(rootView, id);
      if (historyInvested == null) {
        break missingId;
      }

      id = R.id.history_invested_sum;
      TextView historyInvestedSum = ViewBindings.findChildViewById(rootView, id);
      if (historyInvestedSum == null) {
        break missingId;
      }

      id = R.id.history_invested_title;
      TextView historyInvestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyInvestedTitle == null) {
        break missingId;
      }

      id = R.id.history_menu;
      ConstraintLayout historyMenu = ViewBindings.findChildViewById(rootView, id);
      if (historyMenu == null) {
        break missingId;
      }

      id = R.id.history_menu_title;
      TextView historyMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyMenuTitle == null) {
        break missingId;
      }

      id = R.id.history_money_icon;
      ImageView historyMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyMoneyIcon == null) {
        break missingId;
      }

      id = R.id.history_profit;
      ConstraintLayout historyProfit = ViewBindings.findChildViewById(rootView, id);
      if (historyProfit == null) {
        break missingId;
      }

      id = R.id.history_profit_icon;
      ImageView historyProfitIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyProfitIcon == null) {
        break missingId;
      }

      id = R.id.history_profit_sum;
      TextView historyProfitSum = ViewBindings.findChildViewById(rootView, id);
      if (historyProfitSum == null) {
        break missingId;
      }

      id = R.id.history_profit_title;
      TextView historyProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyProfitTitle == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.history_settings_but;
      Button historySettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (historySettingsBut == null) {
        break missingId;
      }

      id = R.id.history_stat;
      ConstraintLayout historyStat = ViewBindings.findChildViewById(rootView, id);
      if (historyStat == null) {
        break missingId;
      }

      id = R.id.history_tickets;
      ConstraintLayout historyTickets = ViewBindings.findChildViewById(rootView, id);
      if (historyTickets == null) {
        break missingId;
      }

      id = R.id.history_tickets_about;
      ImageView historyTicketsAbout = ViewBindings.findChildViewById(rootView, id);
      if (historyTicketsAbout == null) {
        break missingId;
      }

      id = R.id.history_tickets_icon;
      ImageView historyTicketsIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyTicketsIcon == null) {
        break missingId;
      }

      id = R.id.history_tickets_sum;
      TextView historyTicketsSum = ViewBindings.findChildViewById(rootView, id);
      if (historyTicketsSum == null) {
        break missingId;
      }

      id = R.id.history_tickets_title;
      TextView historyTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTicketsTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view. The arguments must stay in the
      // constructor's parameter order, since several neighbouring parameters share a type, such as
      // historyFreeSum and historyFreeTitle, and a swap would still compile.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, historyBackBut,
          historyBalanceData, historyBalanceTitle, historyBanner, historyCountView, historyDealsIcon,
          historyFree, historyFreeSum, historyFreeTitle, historyInvested, historyInvestedSum,
          historyInvestedTitle, historyMenu, historyMenuTitle, historyMoneyIcon, historyProfit,
          historyProfitIcon, historyProfitSum, historyProfitTitle, historyRecyclerView,
          historySettingsBut, historyStat, historyTickets, historyTicketsAbout, historyTicketsIcon,
          historyTicketsSum, historyTicketsTitle);
    }
    // This is reached only through a break, so id holds the first view not found. The message
    // carries the full resource name, for example com.rennenia.cryptofunapps:id/history_free, so it
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
