/*
 * Binds the views of the fragment_rating_default layout, a ConstraintLayout root with buttons, two
 * RecyclerViews, an ImageView and a title TextView, to final fields. The inflate overloads inflate
 * the layout and hand the root to bind. bind resolves each required ID in a fixed order and throws
 * for the first one missing; otherwise it builds the binding through the private constructor.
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
 * Only bind can create an instance, so every field of a returned binding is non-null and refers to
 * a view inside one inflated tree.
 */
public final class FragmentRatingDefaultBinding implements ViewBinding {
    /**
     * The layout's top element, not looked up by ID; bind casts it to ConstraintLayout, so the
     * layout root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ratingDefaultBackBut;

    /**
     * Two separate RecyclerViews; each has its own ID check, and the binding neither attaches
     * adapters nor sets layout managers for them.
     */
    @NonNull
    public final RecyclerView ratingDefaultFirstRecyclerView;

    @NonNull
    public final ImageView ratingDefaultLine;

    @NonNull
    public final ConstraintLayout ratingDefaultMenu;

    @NonNull
    public final Button ratingDefaultNotificationBut;

    @NonNull
    public final RecyclerView ratingDefaultSecondRecyclerView;

    @NonNull
    public final Button ratingDefaultSettingsBut;

    @NonNull
    public final TextView ratingDefaultTitle;

    /**
     * Parameters are positional, and three of them are Buttons, so bind must pass the back,
     * notification and settings buttons in exactly this order to avoid a silent mix-up.
     */
    private FragmentRatingDefaultBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ratingDefaultBackBut,
            @NonNull RecyclerView ratingDefaultFirstRecyclerView, @NonNull ImageView ratingDefaultLine,
            @NonNull ConstraintLayout ratingDefaultMenu, @NonNull Button ratingDefaultNotificationBut,
            @NonNull RecyclerView ratingDefaultSecondRecyclerView,
            @NonNull Button ratingDefaultSettingsBut, @NonNull TextView ratingDefaultTitle) {
        this.rootView = rootView;
        this.ratingDefaultBackBut = ratingDefaultBackBut;
        this.ratingDefaultFirstRecyclerView = ratingDefaultFirstRecyclerView;
        this.ratingDefaultLine = ratingDefaultLine;
        this.ratingDefaultMenu = ratingDefaultMenu;
        this.ratingDefaultNotificationBut = ratingDefaultNotificationBut;
        this.ratingDefaultSecondRecyclerView = ratingDefaultSecondRecyclerView;
        this.ratingDefaultSettingsBut = ratingDefaultSettingsBut;
        this.ratingDefaultTitle = ratingDefaultTitle;
    }

    /**
     * Returns the inflated layout root, not any parent it was attached to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false); with no parent, the root gets no LayoutParams from a
     * container.
     */
    @NonNull
    public static FragmentRatingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRatingDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, because an attaching inflate returns the parent, not the layout
        // root that bind needs.
        View root = inflater.inflate(R.layout.fragment_rating_default, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the eight required children in declaration order and throws for the first missing
     * one; a view of the wrong class under an ID throws ClassCastException at its assignment
     * instead.
     */
    @NonNull
    public static FragmentRatingDefaultBinding bind(@NonNull View rootView) {
        int id;
        // Only a break leaves this block without returning, so the code after it runs solely when
        // a lookup returned null.
        missingId: {
            id = R.id.rating_default_back_but;
            Button ratingDefaultBackBut = ViewBindings.findChildViewById(rootView, id);
            if (ratingDefaultBackBut == null) {
                break missingId;
            }

            id = R.id.rating_default_first_recycler_view;
            RecyclerView ratingDefaultFirstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ratingDefaultFirstRecyclerView == null) {
                break missingId;
            }

            id = R.id.rating_default_line;
            ImageView ratingDefaultLine = ViewBindings.findChildViewById(rootView, id);
            if (ratingDefaultLine == null) {
                break missingId;
            }

            id = R.id.rating_default_menu;
            ConstraintLayout ratingDefaultMenu = ViewBindings.findChildViewById(rootView, id);
            if (ratingDefaultMenu == null) {
                break missingId;
            }

            id = R.id.rating_default_notification_but;
            Button ratingDefaultNotificationBut = ViewBindings.findChildViewById(rootView, id);
            if (ratingDefaultNotificationBut == null) {
                break missingId;
            }

            id = R.id.rating_default_second_recycler_view;
            RecyclerView ratingDefaultSecondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ratingDefaultSecondRecyclerView == null) {
                break missingId;
            }

            id = R.id.rating_default_settings_but;
            Button ratingDefaultSettingsBut = ViewBindings.findChildViewById(rootView, id);
            if (ratingDefaultSettingsBut == null) {
                break missingId;
            }

            id = R.id.rating_default_title;
            TextView ratingDefaultTitle = ViewBindings.findChildViewById(rootView, id);
            if (ratingDefaultTitle == null) {
                break missingId;
            }

            // All eight lookups succeeded; the cast enforces that the root is a ConstraintLayout.
            return new FragmentRatingDefaultBinding((ConstraintLayout) rootView,
                    ratingDefaultBackBut, ratingDefaultFirstRecyclerView, ratingDefaultLine,
                    ratingDefaultMenu, ratingDefaultNotificationBut, ratingDefaultSecondRecyclerView,
                    ratingDefaultSettingsBut, ratingDefaultTitle);
        }
        // id still holds the ID that failed, for example R.id.rating_default_line when only that
        // view is absent, and getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
