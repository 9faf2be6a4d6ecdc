/*
 * Binds the views of the fragment_profile_statistic layout to typed, final fields. A caller either
 * inflates the layout through one of the inflate overloads, which both end in bind, or hands an
 * already inflated root to bind directly. bind looks up each required child by ID in a fixed
 * order. It stops at the first ID that is absent and throws with that ID's resource name;
 * otherwise it passes the found views to the private constructor. The resulting object holds no
 * state beyond those view references and the root returned by getRoot.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.rennenia.cryptofunapps.R;

/**
 * Instances come only from bind, because the constructor is private, so every object of this class
 * has passed the full set of ID checks and all its fields are non-null. The fields are final, so a
 * binding stays tied to one inflated view tree; a new inflation needs a new binding.
 */
public final class FragmentProfileStatisticBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to ConstraintLayout, so the layout's
     * root element must be a ConstraintLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The first ID checked in bind, so a layout without this AdView fails on profile_ad_banner
     * before any other view is looked up.
     */
    @NonNull
    public final AdView profileAdBanner;

    /**
     * Each Data and Title field is a separate TextView with its own ID and its own null check in
     * bind; none of them is derived from another.
     */
    @NonNull
    public final TextView profileStatAvgData;

    /**
     * The ConstraintLayout fields are child containers found by ID like any other view; they are
     * distinct from rootView, which is the layout's top element and is not looked up.
     */
    @NonNull
    public final ConstraintLayout profileStatAvgSumWon;

    @NonNull
    public final TextView profileStatAvgTitle;

    @NonNull
    public final ConstraintLayout profileStatCountTournsLayout;

    @NonNull
    public final ConstraintLayout profileStatList;

    @NonNull
    public final TextView profileStatMaxLoseData;

    @NonNull
    public final ConstraintLayout profileStatMaxLoseLayout;

    @NonNull
    public final TextView profileStatMaxLoseTitle;

    @NonNull
    public final ConstraintLayout profileStatMaxPrice;

    @NonNull
    public final TextView profileStatMaxPriceData;

    @NonNull
    public final TextView profileStatMaxPriceTitle;

    @NonNull
    public final TextView profileStatMaxWonData;

    @NonNull
    public final ConstraintLayout profileStatMaxWonLayout;

    @NonNull
    public final TextView profileStatMaxWonTitle;

    /**
     * Declared as ImageView, so the view under profile_stat_medals must be an ImageView or a
     * subclass; the generic lookup in bind casts on assignment and throws ClassCastException
     * otherwise.
     */
    @NonNull
    public final ImageView profileStatMedals;

    @NonNull
    public final TextView profileStatMonthData;

    @NonNull
    public final ConstraintLayout profileStatMonthLayout;

    @NonNull
    public final TextView profileStatMonthTitle;

    @NonNull
    public final ConstraintLayout profileStatOrders;

    @NonNull
    public final TextView profileStatPercent;

    /**
     * A Button, not an ImageButton, so the view under profile_stat_premium_but must extend Button
     * for bind to succeed.
     */
    @NonNull
    public final Button profileStatPremiumBut;

    /**
     * The only SeekBar in this binding; callers reach it directly here.
     */
    @NonNull
    public final SeekBar profileStatSeekbar;

    @NonNull
    public final TextView profileStatTotalData;

    @NonNull
    public final TextView profileStatTournsCountData;

    @NonNull
    public final TextView profileStatTournsCountTitle;

    @NonNull
    public final TextView profileStatWeekData;

    @NonNull
    public final ConstraintLayout profileStatWeekLayout;

    @NonNull
    public final TextView profileStatWeekTitle;

    @NonNull
    public final TextView profileTotalOrderCount;

    @NonNull
    public final ConstraintLayout profileTotalOrders;

    /**
     * Takes the root plus 31 child views by position. Many parameters share a type (TextView or
     * ConstraintLayout), so swapping two arguments in bind still compiles but wires fields to the
     * wrong views; the argument order there must follow this parameter list exactly.
     */
    private FragmentProfileStatisticBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdView profileAdBanner, @NonNull TextView profileStatAvgData,
            @NonNull ConstraintLayout profileStatAvgSumWon, @NonNull TextView profileStatAvgTitle,
            @NonNull ConstraintLayout profileStatCountTournsLayout,
            @NonNull ConstraintLayout profileStatList, @NonNull TextView profileStatMaxLoseData,
            @NonNull ConstraintLayout profileStatMaxLoseLayout,
            @NonNull TextView profileStatMaxLoseTitle, @NonNull ConstraintLayout profileStatMaxPrice,
            @NonNull TextView profileStatMaxPriceData, @NonNull TextView profileStatMaxPriceTitle,
            @NonNull TextView profileStatMaxWonData, @NonNull ConstraintLayout profileStatMaxWonLayout,
            @NonNull TextView profileStatMaxWonTitle, @NonNull ImageView profileStatMedals,
            @NonNull TextView profileStatMonthData, @NonNull ConstraintLayout profileStatMonthLayout,
            @NonNull TextView profileStatMonthTitle, @NonNull ConstraintLayout profileStatOrders,
            @NonNull TextView profileStatPercent, @NonNull Button profileStatPremiumBut,
            @NonNull SeekBar profileStatSeekbar, @NonNull TextView profileStatTotalData,
            @NonNull TextView profileStatTournsCountData,
            @NonNull TextView profileStatTournsCountTitle, @NonNull TextView profileStatWeekData,
            @NonNull ConstraintLayout profileStatWeekLayout, @NonNull TextView profileStatWeekTitle,
            @NonNull TextView profileTotalOrderCount,
            @NonNull ConstraintLayout profileTotalOrders) {
        // Plain assignments with no null checks; the non-null guarantee comes entirely from bind
        // having checked each view before calling here.
        this.rootView = rootView;
        this.profileAdBanner = profileAdBanner;
        this.profileStatAvgData = profileStatAvgData;
        this.profileStatAvgSumWon = profileStatAvgSumWon;
        this.profileStatAvgTitle = profileStatAvgTitle;
        this.profileStatCountTournsLayout = profileStatCountTournsLayout;
        this.profileStatList = profileStatList;
        this.profileStatMaxLoseData = profileStatMaxLoseData;
        this.profileStatMaxLoseLayout = profileStatMaxLoseLayout;
        this.profileStatMaxLoseTitle = profileStatMaxLoseTitle;
        this.profileStatMaxPrice = profileStatMaxPrice;
        this.profileStatMaxPriceData = profileStatMaxPriceData;
        this.profileStatMaxPriceTitle = profileStatMaxPriceTitle;
        this.profileStatMaxWonData = profileStatMaxWonData;
        this.profileStatMaxWonLayout = profileStatMaxWonLayout;
        this.profileStatMaxWonTitle = profileStatMaxWonTitle;
        this.profileStatMedals = profileStatMedals;
        this.profileStatMonthData = profileStatMonthData;
        this.profileStatMonthLayout = profileStatMonthLayout;
        this.profileStatMonthTitle = profileStatMonthTitle;
        this.profileStatOrders = profileStatOrders;
        this.profileStatPercent = profileStatPercent;
        this.profileStatPremiumBut = profileStatPremiumBut;
        this.profileStatSeekbar = profileStatSeekbar;
        this.profileStatTotalData = profileStatTotalData;
        this.profileStatTournsCountData = profileStatTournsCountData;
        this.profileStatTournsCountTitle = profileStatTournsCountTitle;
        this.profileStatWeekData = profileStatWeekData;
        this.profileStatWeekLayout = profileStatWeekLayout;
        this.profileStatWeekTitle = profileStatWeekTitle;
        this.profileTotalOrderCount = profileTotalOrderCount;
        this.profileTotalOrders = profileTotalOrders;
    }

    /**
     * Returns the layout's own root, not the parent passed to inflate, even when attachToParent
     * was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater builds no LayoutParams
     * for the root, so the caller must add it to a container and supply params itself.
     */
    @NonNull
    public static FragmentProfileStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_profile_statistic and binds it. A non-null parent is used for LayoutParams
     * even when attachToParent is false. Precondition: parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static FragmentProfileStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater returns the parent instead of
        // the inflated root when it attaches; inflating unattached keeps root as the layout's own
        // top view for bind, and the attach is done by hand just below.
        View root = inflater.inflate(R.layout.fragment_profile_statistic, parent, false);
        // With attachToParent true and parent null, this call throws a NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child of rootView in declaration order. The first one whose lookup
     * returns null ends the search and leads to the exception below; if all are found, the root is
     * cast to ConstraintLayout and a binding is built.
     */
    @NonNull
    public static FragmentProfileStatisticBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error message then names.
        int id;
        // The block is left either by the return at its end, when every view is found, or by a
        // break, when one is missing; code after the block therefore runs only on failure.
        missingId: {
            // Each step first stores the ID in id and then looks it up, so a failed lookup leaves
            // exactly that ID in id for the error message.
            id = R.id.profile_ad_banner;
            // The result type comes from the variable's declared type; a view of another class
            // under this ID throws ClassCastException here instead of reaching the null check.
            AdView profileAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (profileAdBanner == null) {
                break missingId;
            }

            id = R.id.profile_stat_avg_data;
            TextView profileStatAvgData = ViewBindings.findChildViewById(rootView, id);
            if (profileStatAvgData == null) {
                break missingId;
            }

            id = R.id.profile_stat_avg_sum_won;
            ConstraintLayout profileStatAvgSumWon = ViewBindings.findChildViewById(rootView, id);
            if (profileStatAvgSumWon == null) {
                break missingId;
            }

            id = R.id.profile_stat_avg_title;
            TextView profileStatAvgTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileStatAvgTitle == null) {
                break missingId;
            }

            id = R.id.profile_stat_count_tourns_layout;
            ConstraintLayout profileStatCountTournsLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileStatCountTournsLayout == null) {
                break missingId;
            }

            id = R.id.profile_stat_list;
            ConstraintLayout profileStatList = ViewBindings.findChildViewById(rootView, id);
            if (profileStatList == null) {
                break missingId;
            }

            id = R.id.profile_stat_max_lose_data;
            TextView profileStatMaxLoseData = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMaxLoseData == null) {
                break missingId;
            }

            id = R.id.profile_stat_max_lose_layout;
            ConstraintLayout profileStatMaxLoseLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMaxLoseLayout == null) {
                break missingId;
            }

            id = R.id.profile_stat_max_lose_title;
            TextView profileStatMaxLoseTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMaxLoseTitle == null) {
                break missingId;
            }

            id = R.id.profile_stat_max_price;
            ConstraintLayout profileStatMaxPrice = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMaxPrice == null) {
                break missingId;
            }

            id = R.id.profile_stat_max_price_data;
            TextView profileStatMaxPriceData = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMaxPriceData == null) {
                break missingId;
            }

            id = R.id.profile_stat_max_price_title;
            TextView profileStatMaxPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMaxPriceTitle == null) {
                break missingId;
            }

            id = R.id.profile_stat_max_won_data;
            TextView profileStatMaxWonData = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMaxWonData == null) {
                break missingId;
            }

            id = R.id.profile_stat_max_won_layout;
            ConstraintLayout profileStatMaxWonLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMaxWonLayout == null) {
                break missingId;
            }

            id = R.id.profile_stat_max_won_title;
            TextView profileStatMaxWonTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMaxWonTitle == null) {
                break missingId;
            }

            // The first non-TextView, non-container lookup after the AdView; a mismatch in type
            // here surfaces as a ClassCastException, not as the missing-ID error.
            id = R.id.profile_stat_medals;
            ImageView profileStatMedals = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMedals == null) {
                break missingId;
            }

            id = R.id.profile_stat_month_data;
            TextView profileStatMonthData = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMonthData == null) {
                break missingId;
            }

            id = R.id.profile_stat_month_layout;
            ConstraintLayout profileStatMonthLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMonthLayout == null) {
                break missingId;
            }

            id = R.id.profile_stat_month_title;
            TextView profileStatMonthTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileStatMonthTitle == null) {
                break missingId;
            }

            id = R.id.profile_stat_orders;
            ConstraintLayout profileStatOrders = ViewBindings.findChildViewById(rootView, id);
            if (profileStatOrders == null) {
                break missingId;
            }

            id = R.id.profile_stat_percent;
            TextView profileStatPercent = ViewBindings.findChildViewById(rootView, id);
            if (profileStatPercent == null) {
                break missingId;
            }

            id = R.id.profile_stat_premium_but;
            Button profileStatPremiumBut = ViewBindings.findChildViewById(rootView, id);
            if (profileStatPremiumBut == null) {
                break missingId;
            }

            id = R.id.profile_stat_seekbar;
            SeekBar profileStatSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (profileStatSeekbar == null) {
                break missingId;
            }

            id = R.id.profile_stat_total_data;
            TextView profileStatTotalData = ViewBindings.findChildViewById(rootView, id);
            if (profileStatTotalData == null) {
                break missingId;
            }

            id = R.id.profile_stat_tourns_count_data;
            TextView profileStatTournsCountData = ViewBindings.findChildViewById(rootView, id);
            if (profileStatTournsCountData == null) {
                break missingId;
            }

            id = R.id.profile_stat_tourns_count_title;
            TextView profileStatTournsCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileStatTournsCountTitle == null) {
                break missingId;
            }

            id = R.id.profile_stat_week_data;
            TextView profileStatWeekData = ViewBindings.findChildViewById(rootView, id);
            if (profileStatWeekData == null) {
                break missingId;
            }

            id = R.id.profile_stat_week_layout;
            ConstraintLayout profileStatWeekLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileStatWeekLayout == null) {
                break missingId;
            }

            id = R.id.profile_stat_week_title;
            TextView profileStatWeekTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileStatWeekTitle == null) {
                break missingId;
            }

            id = R.id.profile_total_order_count;
            TextView profileTotalOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (profileTotalOrderCount == null) {
                break missingId;
            }

            // The last check; reaching the return below means all 31 child lookups returned
            // non-null.
            id = R.id.profile_total_orders;
            ConstraintLayout profileTotalOrders = ViewBindings.findChildViewById(rootView, id);
            if (profileTotalOrders == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; this is the only place
            // the root's type is checked.
            return new FragmentProfileStatisticBinding((ConstraintLayout) rootView, profileAdBanner,
                    profileStatAvgData, profileStatAvgSumWon, profileStatAvgTitle,
                    profileStatCountTournsLayout, profileStatList, profileStatMaxLoseData,
                    profileStatMaxLoseLayout, profileStatMaxLoseTitle, profileStatMaxPrice,
                    profileStatMaxPriceData, profileStatMaxPriceTitle, profileStatMaxWonData,
                    profileStatMaxWonLayout, profileStatMaxWonTitle, profileStatMedals,
                    profileStatMonthData, profileStatMonthLayout, profileStatMonthTitle,
                    profileStatOrders, profileStatPercent, profileStatPremiumBut,
                    profileStatSeekbar, profileStatTotalData, profileStatTournsCountData,
                    profileStatTournsCountTitle, profileStatWeekData, profileStatWeekLayout,
                    profileStatWeekTitle, profileTotalOrderCount, profileTotalOrders);
        }
        // Turns the failed numeric ID into its resource name, in the package:type/entry form that
        // getResourceName returns, so the message names the view, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if profile_stat_percent is absent, every earlier lookup succeeds, id is
        // left at R.id.profile_stat_percent, and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
