/*
 * Builds a typed holder for the views of the fragment_deals layout, whose root is a ScrollView, so
 * callers reach each child without their own lookups. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which looks up the twenty-three child views by id in a fixed order and fails on the first
 * one it cannot find. Only bind calls the private constructor, so every field of an instance holds
 * a non-null view, and no field changes after construction.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;

/**
 * Each public field is final and is set once from a view found under the root, so reading a field
 * never needs a null check or a fresh lookup.
 */
public final class FragmentDealsBinding implements ViewBinding {
  /**
   * This is the object that bind received, exposed through getRoot as a ScrollView instead of a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ToggleButton dealsAllButton;

  @NonNull
  public final ImageView dealsAssPenguin;

  @NonNull
  public final ImageButton dealsBackBut;

  @NonNull
  public final ToggleButton dealsDefaultButton;

  @NonNull
  public final ConstraintLayout dealsInfo;

  @NonNull
  public final Button dealsInviteButton;

  @NonNull
  public final TextView dealsInviteTitle;

  @NonNull
  public final ConstraintLayout dealsMenu;

  /**
   * Bound from R.id.dealsMenu, which is a different id from the R.id.deals_menu used for
   * dealsMenu, so the two fields hold different views of different types.
   */
  @NonNull
  public final HorizontalScrollView dealsMenu1;

  @NonNull
  public final TextView dealsMenuTitle;

  @NonNull
  public final ToggleButton dealsMonthButton;

  @NonNull
  public final ConstraintLayout dealsNotContent;

  @NonNull
  public final ImageButton dealsNotificationBut;

  @NonNull
  public final RecyclerView dealsRecyclerView;

  @NonNull
  public final ImageButton dealsSettingsBut;

  @NonNull
  public final TabLayout dealsStatusTab;

  @NonNull
  public final ToggleButton dealsWeekButton;

  @NonNull
  public final TextView panelAvailableContent;

  @NonNull
  public final ImageView panelAvailableIcon;

  @NonNull
  public final TextView panelDealsContent;

  @NonNull
  public final ImageView panelDealsIcon;

  @NonNull
  public final ImageView panelTicketIcon;

  @NonNull
  public final TextView tradeTicketContent;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameters follow the order of the fields.
   */
  private FragmentDealsBinding(@NonNull ScrollView rootView, @NonNull ToggleButton dealsAllButton,
      @NonNull ImageView dealsAssPenguin, @NonNull ImageButton dealsBackBut,
      @NonNull ToggleButton dealsDefaultButton, @NonNull ConstraintLayout dealsInfo,
      @NonNull Button dealsInviteButton, @NonNull TextView dealsInviteTitle,
      @NonNull ConstraintLayout dealsMenu, @NonNull HorizontalScrollView dealsMenu1,
      @NonNull TextView dealsMenuTitle, @NonNull ToggleButton dealsMonthButton,
      @NonNull ConstraintLayout dealsNotContent, @NonNull ImageButton dealsNotificationBut,
      @NonNull RecyclerView dealsRecyclerView, @NonNull ImageButton dealsSettingsBut,
      @NonNull TabLayout dealsStatusTab, @NonNull ToggleButton dealsWeekButton,
      @NonNull TextView panelAvailableContent, @NonNull ImageView panelAvailableIcon,
      @NonNull TextView panelDealsContent, @NonNull ImageView panelDealsIcon,
      @NonNull ImageView panelTicketIcon, @NonNull TextView tradeTicketContent) {
    this.rootView = rootView;
    this.dealsAllButton = dealsAllButton;
    this.dealsAssPenguin = dealsAssPenguin;
    this.dealsBackBut = dealsBackBut;
    this.dealsDefaultButton = dealsDefaultButton;
    this.dealsInfo = dealsInfo;
    this.dealsInviteButton = dealsInviteButton;
    this.dealsInviteTitle = dealsInviteTitle;
    this.dealsMenu = dealsMenu;
    this.dealsMenu1 = dealsMenu1;
    this.dealsMenuTitle = dealsMenuTitle;
    this.dealsMonthButton = dealsMonthButton;
    this.dealsNotContent = dealsNotContent;
    this.dealsNotificationBut = dealsNotificationBut;
    this.dealsRecyclerView = dealsRecyclerView;
    this.dealsSettingsBut = dealsSettingsBut;
    this.dealsStatusTab = dealsStatusTab;
    this.dealsWeekButton = dealsWeekButton;
    this.panelAvailableContent = panelAvailableContent;
    this.panelAvailableIcon = panelAvailableIcon;
    this.panelDealsContent = panelDealsContent;
    this.panelDealsIcon = panelDealsIcon;
    this.panelTicketIcon = panelTicketIcon;
    this.tradeTicketContent = tradeTicketContent;
  }

  /**
   * Returns the root given to bind; when inflate was called with attachToParent true, this view is
   * already a child of that parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters for the
    // root element, and the returned view is the layout's own ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.fragment_deals, parent, false);
    // Adding the view by hand, instead of letting the inflater attach it, keeps root pointing at
    // the layout's top view, which is what bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the inflated layout makes bind throw, so this method either returns a
    // complete binding or throws; with attachToParent true the root has already been added to the
    // parent by then.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, since it is cast to that type once every child is found, and
   * any other root type ends in a ClassCastException after all lookups succeed. Each child is
   * looked up under rootView by its id, and the first id not found ends the method with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentDealsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, from deals_all_button to trade_ticket_content; if both
    // deals_menu and trade_ticket_content are absent, the first seven lookups succeed and id is
    // left at deals_menu.
    missingId: {
      id = R.id.deals_all_button;
      // findChildViewById returns its result typed to the variable it is assigned to, so a view of
      // another type under this id throws a ClassCastException at the assignment instead of
      // breaking out as a missing view.
      ToggleButton dealsAllButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsAllButton == null) {
        break missingId;
      }

      id = R.id.deals_ass_penguin;
      ImageView dealsAssPenguin = ViewBindings.findChildViewById(rootView, id);
      if (dealsAssPenguin == null) {
        break missingId;
      }

      id = R.id.deals_back_but;
      ImageButton dealsBackBut = ViewBindings.findChildViewById(rootView, id);
      if (dealsBackBut == null) {
        break missingId;
      }

      id = R.id.deals_default_button;
      ToggleButton dealsDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsDefaultButton == null) {
        break missingId;
      }

      id = R.id.deals_info;
      ConstraintLayout dealsInfo = ViewBindings.findChildViewById(rootView, id);
      if (dealsInfo == null) {
        break missingId;
      }

      id = R.id.deals_invite_button;
      Button dealsInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsInviteButton == null) {
        break missingId;
      }

      id = R.id.deals_invite_title;
      TextView dealsInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealsInviteTitle == null) {
        break missingId;
      }

      id = R.id.deals_menu;
      ConstraintLayout dealsMenu = ViewBindings.findChildViewById(rootView, id);
      if (dealsMenu == null) {
        break missingId;
      }

      id = R.id.dealsMenu;
      HorizontalScrollView dealsMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (dealsMenu1 == null) {
        break missingId;
      }

      id = R.id.deals_menu_title;
      TextView dealsMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealsMenuTitle == null) {
        break missingId;
      }

      id = R.id.deals_month_button;
      ToggleButton dealsMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsMonthButton == null) {
        break missingId;
      }

      id = R.id.deals_not_content;
      ConstraintLayout dealsNotContent = ViewBindings.findChildViewById(rootView, id);
      if (dealsNotContent == null) {
        break missingId;
      }

      id = R.id.deals_notification_but;
      ImageButton dealsNotificationBut = ViewBindings.findChildViewById(rootView, id);
      if (dealsNotificationBut == null) {
        break missingId;
      }

      id = R.id.dealsRecyclerView;
      RecyclerView dealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealsRecyclerView == null) {
        break missingId;
      }

      id = R.id.deals_settings_but;
      ImageButton dealsSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (dealsSettingsBut == null) {
        break missingId;
      }

      id = R.id.deals_status_tab;
      TabLayout dealsStatusTab = ViewBindings.findChildViewById(rootView, id);
      if (dealsStatusTab == null) {
        break missingId;
      }

      id = R.id.deals_week_button;
      ToggleButton dealsWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsWeekButton == null) {
        break missingId;
      }

      id = R.id.panel_available_content;
      TextView panelAvailableContent = ViewBindings.findChildViewById(rootView, id);
      if (panelAvailableContent == null) {
        break missingId;
      }

      id = R.id.panel_available_icon;
      ImageView panelAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (panelAvailableIcon == null) {
        break missingId;
      }

      id = R.id.panel_deals_content;
      TextView panelDealsContent = ViewBindings.findChildViewById(rootView, id);
      if (panelDealsContent == null) {
        break missingId;
      }

      id = R.id.panel_deals_icon;
      ImageView panelDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (panelDealsIcon == null) {
        break missingId;
      }

      id = R.id.panel_ticket_icon;
      ImageView panelTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (panelTicketIcon == null) {
        break missingId;
      }

      id = R.id.trade_ticket_content;
      TextView tradeTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeTicketContent == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view. The arguments must stay in the
      // constructor's parameter order, because some parameters share a type and a swap would still
      // compile.
      return new FragmentDealsBinding((ScrollView) rootView, dealsAllButton, dealsAssPenguin,
          dealsBackBut, dealsDefaultButton, dealsInfo, dealsInviteButton, dealsInviteTitle,
          dealsMenu, dealsMenu1, dealsMenuTitle, dealsMonthButton, dealsNotContent,
          dealsNotificationBut, dealsRecyclerView, dealsSettingsBut, dealsStatusTab,
          dealsWeekButton, panelAvailableContent, panelAvailableIcon, panelDealsContent,
          panelDealsIcon, panelTicketIcon, tradeTicketContent);
    }
    // This is reached only through a break, so id names the first view not found, and later views
    // are never checked. The name has the form package:type/entry, for example
    // com.rennenia.cryptofunapps:id/deals_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
