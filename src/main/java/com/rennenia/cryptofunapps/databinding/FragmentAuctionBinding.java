/*
 * Turns the fragment_auction layout, whose root is a ScrollView, into an object with one final
 * field per required view, including a TabLayout and a ViewPager2. inflate creates the tree and
 * passes it to bind. bind resolves seven ids in a fixed order and returns only when every one is
 * found; otherwise it throws, naming the first missing id.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;

public final class FragmentAuctionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button auctionBackBut;

  @NonNull
  public final ConstraintLayout auctionMenu;

  @NonNull
  public final TextView auctionMenuTitle;

  @NonNull
  public final Button auctionNotificationBut;

  @NonNull
  public final Button auctionSettingsBut;

  @NonNull
  public final TabLayout auctionTab;

  @NonNull
  public final ViewPager2 auctionViewPager;

  private FragmentAuctionBinding(@NonNull ScrollView rootView, @NonNull Button auctionBackBut,
      @NonNull ConstraintLayout auctionMenu, @NonNull TextView auctionMenuTitle,
      @NonNull Button auctionNotificationBut, @NonNull Button auctionSettingsBut,
      @NonNull TabLayout auctionTab, @NonNull ViewPager2 auctionViewPager) {
    this.rootView = rootView;
    this.auctionBackBut = auctionBackBut;
    this.auctionMenu = auctionMenu;
    this.auctionMenuTitle = auctionMenuTitle;
    this.auctionNotificationBut = auctionNotificationBut;
    this.auctionSettingsBut = auctionSettingsBut;
    this.auctionTab = auctionTab;
    this.auctionViewPager = auctionViewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is not attached to any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root comes back as-is because attachment is never left to the inflater; the
    // parent, when given, is used only to resolve the root's layout params.
    View root = inflater.inflate(R.layout.fragment_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, not in layout order. If both auction_tab and
    // auction_view_pager were absent, the message would name auction_tab, the first one reached.
    missingId: {
      id = R.id.auction_back_but;
      // ViewBindings.findChildViewById searches beneath rootView through its children; a
      // ScrollView allows one direct child, so every lookup here goes through that single child.
      Button auctionBackBut = ViewBindings.findChildViewById(rootView, id);
      if (auctionBackBut == null) {
        break missingId;
      }

      id = R.id.auction_menu;
      ConstraintLayout auctionMenu = ViewBindings.findChildViewById(rootView, id);
      if (auctionMenu == null) {
        break missingId;
      }

      id = R.id.auction_menu_title;
      TextView auctionMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionMenuTitle == null) {
        break missingId;
      }

      id = R.id.auction_notification_but;
      Button auctionNotificationBut = ViewBindings.findChildViewById(rootView, id);
      if (auctionNotificationBut == null) {
        break missingId;
      }

      id = R.id.auction_settings_but;
      Button auctionSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (auctionSettingsBut == null) {
        break missingId;
      }

      id = R.id.auction_tab;
      TabLayout auctionTab = ViewBindings.findChildViewById(rootView, id);
      if (auctionTab == null) {
        break missingId;
      }

      id = R.id.auction_view_pager;
      ViewPager2 auctionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (auctionViewPager == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ScrollView; calling bind on any other type throws
      // ClassCastException, and only after all seven lookups succeed.
      return new FragmentAuctionBinding((ScrollView) rootView, auctionBackBut, auctionMenu,
          auctionMenuTitle, auctionNotificationBut, auctionSettingsBut, auctionTab,
          auctionViewPager);
    }
    // The exception message carries the full resource name, such as
    // "com.rennenia.cryptofunapps:id/auction_tab", not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
