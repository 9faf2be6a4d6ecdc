/*
 * Gives typed access to the views of the notifications layout: the back and settings buttons, the
 * menu container, its title and the list. Both inflate methods build the view tree and pass its
 * root to bind. bind finds each required view by id, in a fixed order, and only then calls the
 * private constructor. If a view is missing, it throws an exception naming that id, so an instance
 * always holds non-null references into one inflated tree.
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

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button notificationsBackBut;

  @NonNull
  public final ConstraintLayout notificationsMenu;

  @NonNull
  public final TextView notificationsMenuTitle;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final Button notificationsSettingsBut;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button notificationsBackBut, @NonNull ConstraintLayout notificationsMenu,
      @NonNull TextView notificationsMenuTitle, @NonNull RecyclerView notificationsRecyclerView,
      @NonNull Button notificationsSettingsBut) {
    this.rootView = rootView;
    this.notificationsBackBut = notificationsBackBut;
    this.notificationsMenu = notificationsMenu;
    this.notificationsMenuTitle = notificationsMenuTitle;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.notificationsSettingsBut = notificationsSettingsBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the parent only supplies layout parameters and bind receives the
    // layout's own root; passing true here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails right here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // so the error below names the first missing view.
    missingId: {
      id = R.id.notifications_back_but;
      Button notificationsBackBut = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBackBut == null) {
        break missingId;
      }

      id = R.id.notifications_menu;
      ConstraintLayout notificationsMenu = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMenu == null) {
        break missingId;
      }

      id = R.id.notifications_menu_title;
      TextView notificationsMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMenuTitle == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_settings_but;
      Button notificationsSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsBut == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, notificationsBackBut,
          notificationsMenu, notificationsMenuTitle, notificationsRecyclerView,
          notificationsSettingsBut);
    }
    // For example, a tree without notifications_menu leaves id set to R.id.notifications_menu, and
    // the message ends with the package name followed by ":id/notifications_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
