/*
 * Binds the fragment_auction_bets layout to typed view references. Either inflate overload builds
 * the view tree and passes its root to bind, which looks up eight required children by id and
 * either returns an instance holding all of them or throws. Callers can also call bind directly on
 * a tree they already have. Instances hold nothing but these final references and the
 * ConstraintLayout root that getRoot returns.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class FragmentAuctionBetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView auctionBetsRecyclerView;

  @NonNull
  public final Button auctionExitBut;

  @NonNull
  public final TextView betsAvg;

  @NonNull
  public final TextView betsAvgContent;

  @NonNull
  public final ConstraintLayout betsList;

  @NonNull
  public final ConstraintLayout betsMenu;

  @NonNull
  public final TextView membersAvg;

  @NonNull
  public final TextView membersAvgContent;

  private FragmentAuctionBetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView auctionBetsRecyclerView, @NonNull Button auctionExitBut,
      @NonNull TextView betsAvg, @NonNull TextView betsAvgContent,
      @NonNull ConstraintLayout betsList, @NonNull ConstraintLayout betsMenu,
      @NonNull TextView membersAvg, @NonNull TextView membersAvgContent) {
    this.rootView = rootView;
    this.auctionBetsRecyclerView = auctionBetsRecyclerView;
    this.auctionExitBut = auctionExitBut;
    this.betsAvg = betsAvg;
    this.betsAvgContent = betsAvgContent;
    this.betsList = betsList;
    this.betsMenu = betsMenu;
    this.membersAvg = membersAvg;
    this.membersAvgContent = membersAvgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_* attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed because an attaching inflate returns the parent rather than the
    // layout's own root; adding the view by hand keeps root pointing at the inflated tree that
    // bind needs. Passing attachToParent as true with a null parent fails with a
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_auction_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionBetsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found. For example, if bets_avg is absent, the first two lookups succeed, id
    // equals R.id.bets_avg at the break, and the remaining five views are never searched for.
    missingId: {
      id = R.id.auction_bets_recycler_view;
      RecyclerView auctionBetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auctionBetsRecyclerView == null) {
        break missingId;
      }

      id = R.id.auction_exit_but;
      Button auctionExitBut = ViewBindings.findChildViewById(rootView, id);
      if (auctionExitBut == null) {
        break missingId;
      }

      id = R.id.bets_avg;
      TextView betsAvg = ViewBindings.findChildViewById(rootView, id);
      if (betsAvg == null) {
        break missingId;
      }

      id = R.id.bets_avg_content;
      TextView betsAvgContent = ViewBindings.findChildViewById(rootView, id);
      if (betsAvgContent == null) {
        break missingId;
      }

      id = R.id.bets_list;
      ConstraintLayout betsList = ViewBindings.findChildViewById(rootView, id);
      if (betsList == null) {
        break missingId;
      }

      id = R.id.bets_menu;
      ConstraintLayout betsMenu = ViewBindings.findChildViewById(rootView, id);
      if (betsMenu == null) {
        break missingId;
      }

      id = R.id.members_avg;
      TextView membersAvg = ViewBindings.findChildViewById(rootView, id);
      if (membersAvg == null) {
        break missingId;
      }

      id = R.id.members_avg_content;
      TextView membersAvgContent = ViewBindings.findChildViewById(rootView, id);
      if (membersAvgContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // and that happens only after all eight children were found.
      return new FragmentAuctionBetsBinding((ConstraintLayout) rootView, auctionBetsRecyclerView,
          auctionExitBut, betsAvg, betsAvgContent, betsList, betsMenu, membersAvg,
          membersAvgContent);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.rennenia.cryptofunapps:id/bets_menu" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
