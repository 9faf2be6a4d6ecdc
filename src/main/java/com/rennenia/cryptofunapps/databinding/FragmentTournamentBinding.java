/*
 * Holds typed references to the views of the tournament screen layout, whose root is a ScrollView.
 * Callers get an instance from inflate, which inflates R.layout.fragment_tournament and hands the
 * root to bind, or they call bind directly on a view already inflated from that layout. bind looks
 * up twenty-eight child views by ID in a fixed order and passes them all to the private
 * constructor, so an instance exists only when every one of them was found. After construction
 * every field is final, and getRoot keeps returning the same ScrollView for the life of the
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing which layout it came from.
 */
public final class FragmentTournamentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view handed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is final, set once in the constructor, and non-null
   * because bind refuses to build an instance when any lookup comes back empty.
   */
  @NonNull
  public final AdView tournAdBanner;

  @NonNull
  public final TextView tournAvailableContent;

  @NonNull
  public final ImageView tournAvailableIcon;

  @NonNull
  public final ImageButton tournBackBut;

  /**
   * Both a candlestick chart and a line chart are bound, and bind requires each one to exist, so
   * removing either ID from the layout makes bind throw.
   */
  @NonNull
  public final CandleStickChart tournCandleChart;

  @NonNull
  public final LineChart tournChart;

  @NonNull
  public final Spinner tournChartModeSpinner;

  @NonNull
  public final TextView tournDealsContent;

  @NonNull
  public final ImageView tournDealsIcon;

  @NonNull
  public final ImageButton tournFaqButton;

  @NonNull
  public final ConstraintLayout tournInfo;

  @NonNull
  public final Spinner tournIntervalSpinner;

  @NonNull
  public final ConstraintLayout tournMenu;

  @NonNull
  public final TextView tournMenuTitle;

  @NonNull
  public final TabLayout tournModeTab;

  @NonNull
  public final Spinner tournPairSpinner;

  @NonNull
  public final ConstraintLayout tournParameters;

  @NonNull
  public final ImageButton tournRatingBut;

  @NonNull
  public final ImageButton tournSettingsBut;

  @NonNull
  public final TextView tournTicketContent;

  @NonNull
  public final ImageView tournTicketIcon;

  @NonNull
  public final ViewPager2 tournViewPager;

  @NonNull
  public final ImageView tournamentAssPenguin;

  /**
   * This container and tournamentsZeroContentLayout are both always bound; nothing here decides
   * which of them is shown.
   */
  @NonNull
  public final ConstraintLayout tournamentContentLayout;

  @NonNull
  public final Button tournamentInviteButton;

  @NonNull
  public final TextView tournamentInvitePremium;

  @NonNull
  public final TextView tournamentInviteTitle;

  @NonNull
  public final ConstraintLayout tournamentsZeroContentLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; parameters follow the order of the fields and of the lookups in bind.
   */
  private FragmentTournamentBinding(@NonNull ScrollView rootView, @NonNull AdView tournAdBanner,
      @NonNull TextView tournAvailableContent, @NonNull ImageView tournAvailableIcon,
      @NonNull ImageButton tournBackBut, @NonNull CandleStickChart tournCandleChart,
      @NonNull LineChart tournChart, @NonNull Spinner tournChartModeSpinner,
      @NonNull TextView tournDealsContent, @NonNull ImageView tournDealsIcon,
      @NonNull ImageButton tournFaqButton, @NonNull ConstraintLayout tournInfo,
      @NonNull Spinner tournIntervalSpinner, @NonNull ConstraintLayout tournMenu,
      @NonNull TextView tournMenuTitle, @NonNull TabLayout tournModeTab,
      @NonNull Spinner tournPairSpinner, @NonNull ConstraintLayout tournParameters,
      @NonNull ImageButton tournRatingBut, @NonNull ImageButton tournSettingsBut,
      @NonNull TextView tournTicketContent, @NonNull ImageView tournTicketIcon,
      @NonNull ViewPager2 tournViewPager, @NonNull ImageView tournamentAssPenguin,
      @NonNull ConstraintLayout tournamentContentLayout, @NonNull Button tournamentInviteButton,
      @NonNull TextView tournamentInvitePremium, @NonNull TextView tournamentInviteTitle,
      @NonNull ConstraintLayout tournamentsZeroContentLayout) {
    this.rootView = rootView;
    this.tournAdBanner = tournAdBanner;
    this.tournAvailableContent = tournAvailableContent;
    this.tournAvailableIcon = tournAvailableIcon;
    this.tournBackBut = tournBackBut;
    this.tournCandleChart = tournCandleChart;
    this.tournChart = tournChart;
    this.tournChartModeSpinner = tournChartModeSpinner;
    this.tournDealsContent = tournDealsContent;
    this.tournDealsIcon = tournDealsIcon;
    this.tournFaqButton = tournFaqButton;
    this.tournInfo = tournInfo;
    this.tournIntervalSpinner = tournIntervalSpinner;
    this.tournMenu = tournMenu;
    this.tournMenuTitle = tournMenuTitle;
    this.tournModeTab = tournModeTab;
    this.tournPairSpinner = tournPairSpinner;
    this.tournParameters = tournParameters;
    this.tournRatingBut = tournRatingBut;
    this.tournSettingsBut = tournSettingsBut;
    this.tournTicketContent = tournTicketContent;
    this.tournTicketIcon = tournTicketIcon;
    this.tournViewPager = tournViewPager;
    this.tournamentAssPenguin = tournamentAssPenguin;
    this.tournamentContentLayout = tournamentContentLayout;
    this.tournamentInviteButton = tournamentInviteButton;
    this.tournamentInvitePremium = tournamentInvitePremium;
    this.tournamentInviteTitle = tournamentInviteTitle;
    this.tournamentsZeroContentLayout = tournamentsZeroContentLayout;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container; the
   * caller is left to attach the returned view itself.
   */
  @NonNull
  public static FragmentTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout parameters generated
    // by parent, while the inflater returns the layout root; with true here the inflater would
    // return parent instead, and bind would be handed the container rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_tournament, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a view is missing the exception is thrown
    // while root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from R.layout.fragment_tournament, including one inflated
   * elsewhere; it only reads the hierarchy and changes nothing in it.
   */
  @NonNull
  public static FragmentTournamentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The labelled block holds every lookup; a break skips the return and falls through to the
    // throw below, with id still holding the ID that failed. For example, if tourn_chart is
    // absent, the first five lookups succeed, id is set to R.id.tourn_chart, that lookup returns
    // null, and the exception names that resource.
    missingId: {
      // Only the first missing ID is reported, so if two views are absent, the one earlier in this
      // sequence is the one named.
      id = R.id.tourn_ad_banner;
      // The generic result is assigned straight to the declared type; if a view with this ID
      // exists but is of another class, the assignment throws ClassCastException instead of the
      // lookup counting as missing.
      AdView tournAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (tournAdBanner == null) {
        break missingId;
      }

      id = R.id.tourn_available_content;
      TextView tournAvailableContent = ViewBindings.findChildViewById(rootView, id);
      if (tournAvailableContent == null) {
        break missingId;
      }

      id = R.id.tourn_available_icon;
      ImageView tournAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (tournAvailableIcon == null) {
        break missingId;
      }

      id = R.id.tourn_back_but;
      ImageButton tournBackBut = ViewBindings.findChildViewById(rootView, id);
      if (tournBackBut == null) {
        break missingId;
      }

      id = R.id.tourn_candle_chart;
      CandleStickChart tournCandleChart = ViewBindings.findChildViewById(rootView, id);
      if (tournCandleChart == null) {
        break missingId;
      }

      id = R.id.tourn_chart;
      LineChart tournChart = ViewBindings.findChildViewById(rootView, id);
      if (tournChart == null) {
        break missingId;
      }

      id = R.id.tourn_chart_mode_spinner;
      Spinner tournChartModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tournChartModeSpinner == null) {
        break missingId;
      }

      id = R.id.tourn_deals_content;
      TextView tournDealsContent = ViewBindings.findChildViewById(rootView, id);
      if (tournDealsContent == null) {
        break missingId;
      }

      id = R.id.tourn_deals_icon;
      ImageView tournDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tournDealsIcon == null) {
        break missingId;
      }

      id = R.id.tourn_faq_button;
      ImageButton tournFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (tournFaqButton == null) {
        break missingId;
      }

      id = R.id.tourn_info;
      ConstraintLayout tournInfo = ViewBindings.findChildViewById(rootView, id);
      if (tournInfo == null) {
        break missingId;
      }

      id = R.id.tourn_interval_spinner;
      Spinner tournIntervalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tournIntervalSpinner == null) {
        break missingId;
      }

      id = R.id.tourn_menu;
      ConstraintLayout tournMenu = ViewBindings.findChildViewById(rootView, id);
      if (tournMenu == null) {
        break missingId;
      }

      id = R.id.tourn_menu_title;
      TextView tournMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tournMenuTitle == null) {
        break missingId;
      }

      id = R.id.tourn_mode_tab;
      // Each remaining lookup follows the same pattern: set id first, so a failure below it
      // reports this ID, then look up and check for null.
      TabLayout tournModeTab = ViewBindings.findChildViewById(rootView, id);
      if (tournModeTab == null) {
        break missingId;
      }

      id = R.id.tourn_pair_spinner;
      Spinner tournPairSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tournPairSpinner == null) {
        break missingId;
      }

      id = R.id.tourn_parameters;
      ConstraintLayout tournParameters = ViewBindings.findChildViewById(rootView, id);
      if (tournParameters == null) {
        break missingId;
      }

      id = R.id.tourn_rating_but;
      ImageButton tournRatingBut = ViewBindings.findChildViewById(rootView, id);
      if (tournRatingBut == null) {
        break missingId;
      }

      id = R.id.tourn_settings_but;
      ImageButton tournSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (tournSettingsBut == null) {
        break missingId;
      }

      id = R.id.tourn_ticket_content;
      TextView tournTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (tournTicketContent == null) {
        break missingId;
      }

      id = R.id.tourn_ticket_icon;
      ImageView tournTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (tournTicketIcon == null) {
        break missingId;
      }

      id = R.id.tourn_view_pager;
      ViewPager2 tournViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tournViewPager == null) {
        break missingId;
      }

      id = R.id.tournament_ass_penguin;
      ImageView tournamentAssPenguin = ViewBindings.findChildViewById(rootView, id);
      if (tournamentAssPenguin == null) {
        break missingId;
      }

      id = R.id.tournament_content_layout;
      ConstraintLayout tournamentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tournamentContentLayout == null) {
        break missingId;
      }

      id = R.id.tournament_invite_button;
      Button tournamentInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (tournamentInviteButton == null) {
        break missingId;
      }

      id = R.id.tournament_invite_premium;
      TextView tournamentInvitePremium = ViewBindings.findChildViewById(rootView, id);
      if (tournamentInvitePremium == null) {
        break missingId;
      }

      id = R.id.tournament_invite_title;
      TextView tournamentInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tournamentInviteTitle == null) {
        break missingId;
      }

      id = R.id.tournaments_zero_content_layout;
      // Last lookup; passing it means all twenty-eight views were found.
      ConstraintLayout tournamentsZeroContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tournamentsZeroContentLayout == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ScrollView; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentTournamentBinding((ScrollView) rootView, tournAdBanner,
          tournAvailableContent, tournAvailableIcon, tournBackBut, tournCandleChart, tournChart,
          tournChartModeSpinner, tournDealsContent, tournDealsIcon, tournFaqButton, tournInfo,
          tournIntervalSpinner, tournMenu, tournMenuTitle, tournModeTab, tournPairSpinner,
          tournParameters, tournRatingBut, tournSettingsBut, tournTicketContent, tournTicketIcon,
          tournViewPager, tournamentAssPenguin, tournamentContentLayout, tournamentInviteButton,
          tournamentInvitePremium, tournamentInviteTitle, tournamentsZeroContentLayout);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive an
    // instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
