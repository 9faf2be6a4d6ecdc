/*
 * Binds the views of the fragment_rating_tournament layout to final fields. It wraps a
 * ConstraintLayout root holding a back Button, an ImageButton, a TabLayout, a RecyclerView and
 * several TextViews. Either inflate overload inflates the layout and passes the root to bind, and
 * callers with an existing view can call bind directly. bind looks up each required ID in order,
 * throws on the first missing one, and otherwise constructs the binding.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;

/**
 * Instances exist only after bind has found every required view, so no field of a returned binding
 * is null.
 */
public final class FragmentRatingTournamentBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast, so the layout's root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ratingTournamentBackBut;

    @NonNull
    public final TextView ratingTournamentMembersContent;

    @NonNull
    public final TextView ratingTournamentMembersTitle;

    @NonNull
    public final ConstraintLayout ratingTournamentMenu;

    /**
     * A Material TabLayout; bind only finds it and attaches no tabs or listeners.
     */
    @NonNull
    public final TabLayout ratingTournamentModeTab;

    @NonNull
    public final RecyclerView ratingTournamentRecyclerView;

    /**
     * Typed as ImageButton, unlike the back control, which is a Button; the view under
     * rating_tournament_settings_but must match this type or bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton ratingTournamentSettingsBut;

    @NonNull
    public final TextView ratingTournamentTitle;

    /**
     * Arguments are positional, and three are TextViews (members content, members title, title),
     * so bind must keep this exact order or those fields point at the wrong views.
     */
    private FragmentRatingTournamentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ratingTournamentBackBut,
            @NonNull TextView ratingTournamentMembersContent,
            @NonNull TextView ratingTournamentMembersTitle,
            @NonNull ConstraintLayout ratingTournamentMenu,
            @NonNull TabLayout ratingTournamentModeTab,
            @NonNull RecyclerView ratingTournamentRecyclerView,
            @NonNull ImageButton ratingTournamentSettingsBut, @NonNull TextView ratingTournamentTitle) {
        this.rootView = rootView;
        this.ratingTournamentBackBut = ratingTournamentBackBut;
        this.ratingTournamentMembersContent = ratingTournamentMembersContent;
        this.ratingTournamentMembersTitle = ratingTournamentMembersTitle;
        this.ratingTournamentMenu = ratingTournamentMenu;
        this.ratingTournamentModeTab = ratingTournamentModeTab;
        this.ratingTournamentRecyclerView = ratingTournamentRecyclerView;
        this.ratingTournamentSettingsBut = ratingTournamentSettingsBut;
        this.ratingTournamentTitle = ratingTournamentTitle;
    }

    /**
     * Returns the layout's root view, never the parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false); the root then gets no parent LayoutParams and
     * must be placed by the caller.
     */
    @NonNull
    public static FragmentRatingTournamentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRatingTournamentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the returned view is the layout root, not the
        // parent; attaching, when requested, happens separately below.
        View root = inflater.inflate(R.layout.fragment_rating_tournament, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the eight children in declaration order, back button first and title last, and
     * reports only the first missing one even if several are absent.
     */
    @NonNull
    public static FragmentRatingTournamentBinding bind(@NonNull View rootView) {
        int id;
        // The block's only exits are the return at its end and a break on a null lookup, so the
        // code after it is reached only on failure.
        missingId: {
            id = R.id.rating_tournament_back_but;
            Button ratingTournamentBackBut = ViewBindings.findChildViewById(rootView, id);
            if (ratingTournamentBackBut == null) {
                break missingId;
            }

            id = R.id.rating_tournament_members_content;
            TextView ratingTournamentMembersContent = ViewBindings.findChildViewById(rootView, id);
            if (ratingTournamentMembersContent == null) {
                break missingId;
            }

            id = R.id.rating_tournament_members_title;
            TextView ratingTournamentMembersTitle = ViewBindings.findChildViewById(rootView, id);
            if (ratingTournamentMembersTitle == null) {
                break missingId;
            }

            id = R.id.rating_tournament_menu;
            ConstraintLayout ratingTournamentMenu = ViewBindings.findChildViewById(rootView, id);
            if (ratingTournamentMenu == null) {
                break missingId;
            }

            id = R.id.rating_tournament_mode_tab;
            TabLayout ratingTournamentModeTab = ViewBindings.findChildViewById(rootView, id);
            if (ratingTournamentModeTab == null) {
                break missingId;
            }

            id = R.id.rating_tournament_recycler_view;
            RecyclerView ratingTournamentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ratingTournamentRecyclerView == null) {
                break missingId;
            }

            id = R.id.rating_tournament_settings_but;
            ImageButton ratingTournamentSettingsBut = ViewBindings.findChildViewById(rootView, id);
            if (ratingTournamentSettingsBut == null) {
                break missingId;
            }

            id = R.id.rating_tournament_title;
            TextView ratingTournamentTitle = ViewBindings.findChildViewById(rootView, id);
            if (ratingTournamentTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the cast then checks the
            // root's type.
            return new FragmentRatingTournamentBinding((ConstraintLayout) rootView,
                    ratingTournamentBackBut, ratingTournamentMembersContent,
                    ratingTournamentMembersTitle, ratingTournamentMenu, ratingTournamentModeTab,
                    ratingTournamentRecyclerView, ratingTournamentSettingsBut, ratingTournamentTitle);
        }
        // For example, if rating_tournament_mode_tab is absent, id holds that ID after the break,
        // and the thrown message names it by resource name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
