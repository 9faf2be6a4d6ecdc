/*
 * Holds typed references to the views of the fragment_daily_reward layout, so callers can use them
 * without doing their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds every required child by id and throws a NullPointerException naming the
 * first one that is absent; otherwise it passes all of them to the private constructor. The result
 * never changes: each field is final and set once, and getRoot returns the ScrollView at the top
 * of the tree.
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

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Because the
 * constructor is private, instances come only from the static inflate and bind methods.
 */
public final class FragmentDailyRewardBinding implements ViewBinding {
  /**
   * The layout's top view, typed as ScrollView because bind casts the root it is given. It is the
   * same object passed to bind or produced by inflate.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Day one has a button, an image and a ConstraintLayout, with day1Title further down as its
   * TextView. Days two to seven repeat the same four fields with their own number in the name.
   */
  @NonNull
  public final Button daily1Button;

  @NonNull
  public final ImageView daily1Img;

  @NonNull
  public final ConstraintLayout daily1Layout;

  @NonNull
  public final Button daily2Button;

  @NonNull
  public final ImageView daily2Img;

  @NonNull
  public final ConstraintLayout daily2Layout;

  @NonNull
  public final Button daily3Button;

  @NonNull
  public final ImageView daily3Img;

  @NonNull
  public final ConstraintLayout daily3Layout;

  @NonNull
  public final Button daily4Button;

  @NonNull
  public final ImageView daily4Img;

  @NonNull
  public final ConstraintLayout daily4Layout;

  @NonNull
  public final Button daily5Button;

  @NonNull
  public final ImageView daily5Img;

  @NonNull
  public final ConstraintLayout daily5Layout;

  @NonNull
  public final Button daily6Button;

  @NonNull
  public final ImageView daily6Img;

  @NonNull
  public final ConstraintLayout daily6Layout;

  @NonNull
  public final Button daily7Button;

  @NonNull
  public final ImageView daily7Img;

  @NonNull
  public final ConstraintLayout daily7Layout;

  /**
   * The views from here to dailyTitle are single rather than per day. Like every other field they
   * are required, so none of them can be null in a built binding.
   */
  @NonNull
  public final TextView dailyDescription;

  @NonNull
  public final Button dailyPremiumButton;

  @NonNull
  public final Button dailyRewardClose;

  @NonNull
  public final ImageView dailyRewardPenguin;

  @NonNull
  public final ConstraintLayout dailySixDaysLayout;

  @NonNull
  public final TextView dailyTitle;

  /**
   * There is one title TextView per day, numbered one to seven to match the dailyNButton,
   * dailyNImg and dailyNLayout fields above.
   */
  @NonNull
  public final TextView day1Title;

  @NonNull
  public final TextView day2Title;

  @NonNull
  public final TextView day3Title;

  @NonNull
  public final TextView day4Title;

  @NonNull
  public final TextView day5Title;

  @NonNull
  public final TextView day6Title;

  @NonNull
  public final TextView day7Title;

  /**
   * Only bind calls this, and only after checking that each argument is non-null. The parameters
   * follow the same order as the lookups in bind, so adding a view means keeping the field, the
   * parameter, the assignment and the lookup in step.
   */
  private FragmentDailyRewardBinding(@NonNull ScrollView rootView, @NonNull Button daily1Button,
      @NonNull ImageView daily1Img, @NonNull ConstraintLayout daily1Layout,
      @NonNull Button daily2Button, @NonNull ImageView daily2Img,
      @NonNull ConstraintLayout daily2Layout, @NonNull Button daily3Button,
      @NonNull ImageView daily3Img, @NonNull ConstraintLayout daily3Layout,
      @NonNull Button daily4Button, @NonNull ImageView daily4Img,
      @NonNull ConstraintLayout daily4Layout, @NonNull Button daily5Button,
      @NonNull ImageView daily5Img, @NonNull ConstraintLayout daily5Layout,
      @NonNull Button daily6Button, @NonNull ImageView daily6Img,
      @NonNull ConstraintLayout daily6Layout, @NonNull Button daily7Button,
      @NonNull ImageView daily7Img, @NonNull ConstraintLayout daily7Layout,
      @NonNull TextView dailyDescription, @NonNull Button dailyPremiumButton,
      @NonNull Button dailyRewardClose, @NonNull ImageView dailyRewardPenguin,
      @NonNull ConstraintLayout dailySixDaysLayout, @NonNull TextView dailyTitle,
      @NonNull TextView day1Title, @NonNull TextView day2Title, @NonNull TextView day3Title,
      @NonNull TextView day4Title, @NonNull TextView day5Title, @NonNull TextView day6Title,
      @NonNull TextView day7Title) {
    this.rootView = rootView;
    this.daily1Button = daily1Button;
    this.daily1Img = daily1Img;
    this.daily1Layout = daily1Layout;
    this.daily2Button = daily2Button;
    this.daily2Img = daily2Img;
    this.daily2Layout = daily2Layout;
    this.daily3Button = daily3Button;
    this.daily3Img = daily3Img;
    this.daily3Layout = daily3Layout;
    this.daily4Button = daily4Button;
    this.daily4Img = daily4Img;
    this.daily4Layout = daily4Layout;
    this.daily5Button = daily5Button;
    this.daily5Img = daily5Img;
    this.daily5Layout = daily5Layout;
    this.daily6Button = daily6Button;
    this.daily6Img = daily6Img;
    this.daily6Layout = daily6Layout;
    this.daily7Button = daily7Button;
    this.daily7Img = daily7Img;
    this.daily7Layout = daily7Layout;
    this.dailyDescription = dailyDescription;
    this.dailyPremiumButton = dailyPremiumButton;
    this.dailyRewardClose = dailyRewardClose;
    this.dailyRewardPenguin = dailyRewardPenguin;
    this.dailySixDaysLayout = dailySixDaysLayout;
    this.dailyTitle = dailyTitle;
    this.day1Title = day1Title;
    this.day2Title = day2Title;
    this.day3Title = day3Title;
    this.day4Title = day4Title;
    this.day5Title = day5Title;
    this.day6Title = day6Title;
    this.day7Title = day7Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call. It is non-null because bind cast a non-null root
    // into it.
    return rootView;
  }

  @NonNull
  public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root therefore gets no layout parameters from a
    // container and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // the root's layout parameters, and the addView below does the attaching. For this reason,
    // attachToParent true needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_daily_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on a detached root and a just-attached one, because its lookups only
    // search the views beneath root.
    return bind(root);
  }

  @NonNull
  public static FragmentDailyRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, breaks out
    // with its id so the error can name it.
    int id;
    // Suppose daily_3_img is absent. The seven lookups before it succeed, id is left holding
    // R.id.daily_3_img, and the break skips the return. The message then ends with that resource's
    // name, in the form package:id/daily_3_img.
    missingId: {
      id = R.id.daily_1_button;
      // The lookup searches the views under rootView. If a view has this id but a different class,
      // the assignment throws a ClassCastException instead of the view being treated as missing.
      Button daily1Button = ViewBindings.findChildViewById(rootView, id);
      if (daily1Button == null) {
        break missingId;
      }

      id = R.id.daily_1_img;
      ImageView daily1Img = ViewBindings.findChildViewById(rootView, id);
      if (daily1Img == null) {
        break missingId;
      }

      id = R.id.daily_1_layout;
      ConstraintLayout daily1Layout = ViewBindings.findChildViewById(rootView, id);
      if (daily1Layout == null) {
        break missingId;
      }

      id = R.id.daily_2_button;
      Button daily2Button = ViewBindings.findChildViewById(rootView, id);
      if (daily2Button == null) {
        break missingId;
      }

      id = R.id.daily_2_img;
      ImageView daily2Img = ViewBindings.findChildViewById(rootView, id);
      if (daily2Img == null) {
        break missingId;
      }

      id = R.id.daily_2_layout;
      ConstraintLayout daily2Layout = ViewBindings.findChildViewById(rootView, id);
      if (daily2Layout == null) {
        break missingId;
      }

      id = R.id.daily_3_button;
      Button daily3Button = ViewBindings.findChildViewById(rootView, id);
      if (daily3Button == null) {
        break missingId;
      }

      id = R.id.daily_3_img;
      ImageView daily3Img = ViewBindings.findChildViewById(rootView, id);
      if (daily3Img == null) {
        break missingId;
      }

      id = R.id.daily_3_layout;
      ConstraintLayout daily3Layout = ViewBindings.findChildViewById(rootView, id);
      if (daily3Layout == null) {
        break missingId;
      }

      id = R.id.daily_4_button;
      Button daily4Button = ViewBindings.findChildViewById(rootView, id);
      if (daily4Button == null) {
        break missingId;
      }

      id = R.id.daily_4_img;
      ImageView daily4Img = ViewBindings.findChildViewById(rootView, id);
      if (daily4Img == null) {
        break missingId;
      }

      id = R.id.daily_4_layout;
      ConstraintLayout daily4Layout = ViewBindings.findChildViewById(rootView, id);
      if (daily4Layout == null) {
        break missingId;
      }

      id = R.id.daily_5_button;
      Button daily5Button = ViewBindings.findChildViewById(rootView, id);
      if (daily5Button == null) {
        break missingId;
      }

      id = R.id.daily_5_img;
      ImageView daily5Img = ViewBindings.findChildViewById(rootView, id);
      if (daily5Img == null) {
        break missingId;
      }

      id = R.id.daily_5_layout;
      ConstraintLayout daily5Layout = ViewBindings.findChildViewById(rootView, id);
      if (daily5Layout == null) {
        break missingId;
      }

      id = R.id.daily_6_button;
      Button daily6Button = ViewBindings.findChildViewById(rootView, id);
      if (daily6Button == null) {
        break missingId;
      }

      id = R.id.daily_6_img;
      ImageView daily6Img = ViewBindings.findChildViewById(rootView, id);
      if (daily6Img == null) {
        break missingId;
      }

      id = R.id.daily_6_layout;
      ConstraintLayout daily6Layout = ViewBindings.findChildViewById(rootView, id);
      if (daily6Layout == null) {
        break missingId;
      }

      id = R.id.daily_7_button;
      Button daily7Button = ViewBindings.findChildViewById(rootView, id);
      if (daily7Button == null) {
        break missingId;
      }

      id = R.id.daily_7_img;
      ImageView daily7Img = ViewBindings.findChildViewById(rootView, id);
      if (daily7Img == null) {
        break missingId;
      }

      id = R.id.daily_7_layout;
      ConstraintLayout daily7Layout = ViewBindings.findChildViewById(rootView, id);
      if (daily7Layout == null) {
        break missingId;
      }

      // After the 21 per-day lookups come the single views, then the seven day titles. This order
      // only decides which id is reported when several views are missing.
      id = R.id.daily_description;
      TextView dailyDescription = ViewBindings.findChildViewById(rootView, id);
      if (dailyDescription == null) {
        break missingId;
      }

      id = R.id.daily_premium_button;
      Button dailyPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyPremiumButton == null) {
        break missingId;
      }

      id = R.id.daily_reward_close;
      Button dailyRewardClose = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardClose == null) {
        break missingId;
      }

      id = R.id.daily_reward_penguin;
      ImageView dailyRewardPenguin = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardPenguin == null) {
        break missingId;
      }

      id = R.id.daily_six_days_layout;
      ConstraintLayout dailySixDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailySixDaysLayout == null) {
        break missingId;
      }

      id = R.id.daily_title;
      TextView dailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyTitle == null) {
        break missingId;
      }

      id = R.id.day_1_title;
      TextView day1Title = ViewBindings.findChildViewById(rootView, id);
      if (day1Title == null) {
        break missingId;
      }

      id = R.id.day_2_title;
      TextView day2Title = ViewBindings.findChildViewById(rootView, id);
      if (day2Title == null) {
        break missingId;
      }

      id = R.id.day_3_title;
      TextView day3Title = ViewBindings.findChildViewById(rootView, id);
      if (day3Title == null) {
        break missingId;
      }

      id = R.id.day_4_title;
      TextView day4Title = ViewBindings.findChildViewById(rootView, id);
      if (day4Title == null) {
        break missingId;
      }

      id = R.id.day_5_title;
      TextView day5Title = ViewBindings.findChildViewById(rootView, id);
      if (day5Title == null) {
        break missingId;
      }

      id = R.id.day_6_title;
      TextView day6Title = ViewBindings.findChildViewById(rootView, id);
      if (day6Title == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 34 child views were found.
      id = R.id.day_7_title;
      TextView day7Title = ViewBindings.findChildViewById(rootView, id);
      if (day7Title == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ScrollView. Any other root type throws a
      // ClassCastException here, even when every child was found.
      return new FragmentDailyRewardBinding((ScrollView) rootView, daily1Button, daily1Img,
          daily1Layout, daily2Button, daily2Img, daily2Layout, daily3Button, daily3Img, daily3Layout,
          daily4Button, daily4Img, daily4Layout, daily5Button, daily5Img, daily5Layout, daily6Button,
          daily6Img, daily6Layout, daily7Button, daily7Img, daily7Layout, dailyDescription,
          dailyPremiumButton, dailyRewardClose, dailyRewardPenguin, dailySixDaysLayout, dailyTitle,
          day1Title, day2Title, day3Title, day4Title, day5Title, day6Title, day7Title);
    }
    // Reached only through a break, so id is the first view the lookups failed to find.
    // getResourceName turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means callers never hold a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
