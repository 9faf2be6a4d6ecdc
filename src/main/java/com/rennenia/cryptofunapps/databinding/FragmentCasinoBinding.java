/*
 * Gives typed access to the 21 required views of the fragment_casino layout, whose root is a
 * ScrollView: four Buttons, three ConstraintLayouts, six TextViews and eight ImageViews, four of
 * which are the numbered chests. Either inflate overload creates the tree and forwards it to bind.
 * bind looks each view up by id in a fixed order and throws at the first one missing; otherwise it
 * passes all of them to the private constructor. The resulting object holds only these final
 * references and the root, so it reflects the single tree it was bound to.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

public final class FragmentCasinoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView; it is the very view bind received, since the
   * constructor only stores the reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button casinoBackBut;

  @NonNull
  public final ConstraintLayout casinoChests;

  @NonNull
  public final ConstraintLayout casinoDescription;

  @NonNull
  public final TextView casinoDescriptionTitle;

  @NonNull
  public final ConstraintLayout casinoMenu;

  @NonNull
  public final TextView casinoMenuTitle;

  @NonNull
  public final ImageView casinoMoney;

  @NonNull
  public final TextView casinoMoneyTitle;

  @NonNull
  public final Button casinoNotificationBut;

  @NonNull
  public final ImageView casinoPenguin;

  @NonNull
  public final TextView casinoPenguinTitle;

  @NonNull
  public final ImageView casinoProfile;

  @NonNull
  public final TextView casinoProfileIconTitle;

  @NonNull
  public final ImageView casinoProperty;

  @NonNull
  public final TextView casinoPropertyTitle;

  @NonNull
  public final Button casinoSettingsBut;

  /**
   * The four chest views are separate fields rather than a collection, so code that treats them as
   * a group has to list firstChest through fourthChest itself.
   */
  @NonNull
  public final ImageView firstChest;

  @NonNull
  public final ImageView fourthChest;

  @NonNull
  public final Button pushButton;

  @NonNull
  public final ImageView secondChest;

  @NonNull
  public final ImageView thirdChest;

  /**
   * Assigns without any checks; every field being non-null depends on bind having found each view
   * before calling this private constructor.
   */
  private FragmentCasinoBinding(@NonNull ScrollView rootView, @NonNull Button casinoBackBut,
      @NonNull ConstraintLayout casinoChests, @NonNull ConstraintLayout casinoDescription,
      @NonNull TextView casinoDescriptionTitle, @NonNull ConstraintLayout casinoMenu,
      @NonNull TextView casinoMenuTitle, @NonNull ImageView casinoMoney,
      @NonNull TextView casinoMoneyTitle, @NonNull Button casinoNotificationBut,
      @NonNull ImageView casinoPenguin, @NonNull TextView casinoPenguinTitle,
      @NonNull ImageView casinoProfile, @NonNull TextView casinoProfileIconTitle,
      @NonNull ImageView casinoProperty, @NonNull TextView casinoPropertyTitle,
      @NonNull Button casinoSettingsBut, @NonNull ImageView firstChest,
      @NonNull ImageView fourthChest, @NonNull Button pushButton, @NonNull ImageView secondChest,
      @NonNull ImageView thirdChest) {
    this.rootView = rootView;
    this.casinoBackBut = casinoBackBut;
    this.casinoChests = casinoChests;
    this.casinoDescription = casinoDescription;
    this.casinoDescriptionTitle = casinoDescriptionTitle;
    this.casinoMenu = casinoMenu;
    this.casinoMenuTitle = casinoMenuTitle;
    this.casinoMoney = casinoMoney;
    this.casinoMoneyTitle = casinoMoneyTitle;
    this.casinoNotificationBut = casinoNotificationBut;
    this.casinoPenguin = casinoPenguin;
    this.casinoPenguinTitle = casinoPenguinTitle;
    this.casinoProfile = casinoProfile;
    this.casinoProfileIconTitle = casinoProfileIconTitle;
    this.casinoProperty = casinoProperty;
    this.casinoPropertyTitle = casinoPropertyTitle;
    this.casinoSettingsBut = casinoSettingsBut;
    this.firstChest = firstChest;
    this.fourthChest = fourthChest;
    this.pushButton = pushButton;
    this.secondChest = secondChest;
    this.thirdChest = thirdChest;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers without a parent: the root is returned unattached, and its layout
    // params are not resolved against any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps root equal to the inflated
    // ScrollView. Letting the inflater attach would return parent instead, and bind would then
    // cast parent to ScrollView.
    View root = inflater.inflate(R.layout.fragment_casino, parent, false);
    if (attachToParent) {
      // addView uses the layout params built from parent during inflation; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if only push_button is absent, the eighteen lookups before it succeed, id is
    // R.id.push_button at the break, and second_chest and third_chest are never looked up.
    missingId: {
      id = R.id.casino_back_but;
      Button casinoBackBut = ViewBindings.findChildViewById(rootView, id);
      if (casinoBackBut == null) {
        break missingId;
      }

      id = R.id.casino_chests;
      ConstraintLayout casinoChests = ViewBindings.findChildViewById(rootView, id);
      if (casinoChests == null) {
        break missingId;
      }

      id = R.id.casino_description;
      ConstraintLayout casinoDescription = ViewBindings.findChildViewById(rootView, id);
      if (casinoDescription == null) {
        break missingId;
      }

      id = R.id.casino_description_title;
      TextView casinoDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.casino_menu;
      ConstraintLayout casinoMenu = ViewBindings.findChildViewById(rootView, id);
      if (casinoMenu == null) {
        break missingId;
      }

      id = R.id.casino_menu_title;
      TextView casinoMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoMenuTitle == null) {
        break missingId;
      }

      id = R.id.casino_money;
      // findChildViewById returns a generic type, so the check against ImageView happens at this
      // assignment. If the layout declared another view type under casino_money, this would throw
      // ClassCastException rather than the missing-view exception.
      ImageView casinoMoney = ViewBindings.findChildViewById(rootView, id);
      if (casinoMoney == null) {
        break missingId;
      }

      id = R.id.casino_money_title;
      TextView casinoMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoMoneyTitle == null) {
        break missingId;
      }

      id = R.id.casino_notification_but;
      Button casinoNotificationBut = ViewBindings.findChildViewById(rootView, id);
      if (casinoNotificationBut == null) {
        break missingId;
      }

      id = R.id.casino_penguin;
      ImageView casinoPenguin = ViewBindings.findChildViewById(rootView, id);
      if (casinoPenguin == null) {
        break missingId;
      }

      id = R.id.casino_penguin_title;
      TextView casinoPenguinTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoPenguinTitle == null) {
        break missingId;
      }

      id = R.id.casino_profile;
      ImageView casinoProfile = ViewBindings.findChildViewById(rootView, id);
      if (casinoProfile == null) {
        break missingId;
      }

      id = R.id.casino_profile_icon_title;
      TextView casinoProfileIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoProfileIconTitle == null) {
        break missingId;
      }

      id = R.id.casino_property;
      ImageView casinoProperty = ViewBindings.findChildViewById(rootView, id);
      if (casinoProperty == null) {
        break missingId;
      }

      id = R.id.casino_property_title;
      TextView casinoPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoPropertyTitle == null) {
        break missingId;
      }

      id = R.id.casino_settings_but;
      Button casinoSettingsBut = ViewBindings.findChildViewById(rootView, id);
      if (casinoSettingsBut == null) {
        break missingId;
      }

      // Chest ids are checked alphabetically, so fourth_chest is looked up before second_chest and
      // third_chest. When several chests are missing, the reported one is the alphabetically
      // first, not the first in numbering.
      id = R.id.first_chest;
      ImageView firstChest = ViewBindings.findChildViewById(rootView, id);
      if (firstChest == null) {
        break missingId;
      }

      id = R.id.fourth_chest;
      ImageView fourthChest = ViewBindings.findChildViewById(rootView, id);
      if (fourthChest == null) {
        break missingId;
      }

      id = R.id.push_button;
      Button pushButton = ViewBindings.findChildViewById(rootView, id);
      if (pushButton == null) {
        break missingId;
      }

      id = R.id.second_chest;
      ImageView secondChest = ViewBindings.findChildViewById(rootView, id);
      if (secondChest == null) {
        break missingId;
      }

      id = R.id.third_chest;
      ImageView thirdChest = ViewBindings.findChildViewById(rootView, id);
      if (thirdChest == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. Binding a tree whose root is not a
      // ScrollView therefore fails with ClassCastException only when all 21 ids resolve; otherwise
      // the missing-view exception comes first.
      return new FragmentCasinoBinding((ScrollView) rootView, casinoBackBut, casinoChests,
          casinoDescription, casinoDescriptionTitle, casinoMenu, casinoMenuTitle, casinoMoney,
          casinoMoneyTitle, casinoNotificationBut, casinoPenguin, casinoPenguinTitle, casinoProfile,
          casinoProfileIconTitle, casinoProperty, casinoPropertyTitle, casinoSettingsBut,
          firstChest, fourthChest, pushButton, secondChest, thirdChest);
    }
    // The message names the resource, for example "Missing required view with ID:
    // com.rennenia.cryptofunapps:id/third_chest".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
