/*
 * Wraps the popup_win_tournament layout, exposing two reward text views, a close image button, a
 * penguin image, a title and a take-reward button as typed fields. inflate builds the tree from
 * that layout and passes it to bind. bind walks the six IDs in the order the fields are declared,
 * stops at the first that cannot be found and throws with its resource name. A successful bind
 * therefore yields an object whose fields are all set and final for its lifetime.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class PopupWinTournamentBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rewardForWinTournament;

  @NonNull
  public final ImageButton winTournamentPopupClose;

  @NonNull
  public final ImageView winTournamentPopupPenguin;

  @NonNull
  public final TextView winTournamentPopupTitle;

  @NonNull
  public final Button winTournamentTakeReward;

  @NonNull
  public final TextView winTournamentUrReward;

  private PopupWinTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rewardForWinTournament,
      @NonNull ImageButton winTournamentPopupClose,
      @NonNull ImageView winTournamentPopupPenguin, @NonNull TextView winTournamentPopupTitle,
      @NonNull Button winTournamentTakeReward, @NonNull TextView winTournamentUrReward) {
    this.rootView = rootView;
    this.rewardForWinTournament = rewardForWinTournament;
    this.winTournamentPopupClose = winTournamentPopupClose;
    this.winTournamentPopupPenguin = winTournamentPopupPenguin;
    this.winTournamentPopupTitle = winTournamentPopupTitle;
    this.winTournamentTakeReward = winTournamentTakeReward;
    this.winTournamentUrReward = winTournamentUrReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWinTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no container to build layout parameters from, so its layout_ attributes are
    // not applied until it is added with parameters of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWinTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_win_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWinTournamentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    // Ordering matters only for the error: with the close button and the title both missing, the
    // message names win_tournament_popup_close because it is checked first.
    missingId: {
      id = R.id.reward_for_win_tournament;
      TextView rewardForWinTournament = ViewBindings.findChildViewById(rootView, id);
      if (rewardForWinTournament == null) {
        break missingId;
      }

      id = R.id.win_tournament_popup_close;
      ImageButton winTournamentPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (winTournamentPopupClose == null) {
        break missingId;
      }

      id = R.id.win_tournament_popup_penguin;
      ImageView winTournamentPopupPenguin = ViewBindings.findChildViewById(rootView, id);
      if (winTournamentPopupPenguin == null) {
        break missingId;
      }

      id = R.id.win_tournament_popup_title;
      TextView winTournamentPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (winTournamentPopupTitle == null) {
        break missingId;
      }

      id = R.id.win_tournament_take_reward;
      Button winTournamentTakeReward = ViewBindings.findChildViewById(rootView, id);
      if (winTournamentTakeReward == null) {
        break missingId;
      }

      id = R.id.win_tournament_ur_reward;
      TextView winTournamentUrReward = ViewBindings.findChildViewById(rootView, id);
      if (winTournamentUrReward == null) {
        break missingId;
      }

      // All six locals are non-null at this point, since each null check above breaks out before
      // reaching here.
      return new PopupWinTournamentBinding((ConstraintLayout) rootView, rewardForWinTournament,
          winTournamentPopupClose, winTournamentPopupPenguin, winTournamentPopupTitle,
          winTournamentTakeReward, winTournamentUrReward);
    }
    // If the ID itself has no resource entry, getResourceName throws Resources.NotFoundException
    // instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
