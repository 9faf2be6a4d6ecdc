/*
 * Binds the fragment_daily_tasks layout to typed, final view references: a ScrollView root, a set
 * of page-level views (title, description, close button, image and a ConstraintLayout), ten task
 * blocks each built from a ConstraintLayout, a SeekBar, a Button and counter, description, image
 * and title views, and five guidelines. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind, and both inflate routes end in bind.
 * bind looks up every child by its R.id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. A binding therefore exists only when
 * every reference is non-null. The instance holds no other state, and getRoot hands back the root
 * view for the caller to place in its hierarchy.
 */
package com.rennenia.cryptofunapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennenia.cryptofunapps.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a plain binding is expected; the
 * constructor is private and is only called from bind, so every instance has passed bind's lookup
 * of each required view.
 */
public final class FragmentDailyTasksBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; its type is ScrollView because bind casts the view
   * it receives to ScrollView before construction.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The per-task containers are declared in alphabetical order of their names, so the ten ordinal
   * prefixes are not in counting order and the tenth and third containers appear further down,
   * after the page-level views.
   */
  @NonNull
  public final ConstraintLayout dailyEighthTaskLayout;

  @NonNull
  public final ConstraintLayout dailyFifthTaskLayout;

  @NonNull
  public final ConstraintLayout dailyFirstTaskLayout;

  @NonNull
  public final ConstraintLayout dailyFourthTaskLayout;

  @NonNull
  public final ConstraintLayout dailyNinthTaskLayout;

  @NonNull
  public final ConstraintLayout dailySecondTaskLayout;

  @NonNull
  public final ConstraintLayout dailySeventhTaskLayout;

  @NonNull
  public final ConstraintLayout dailySixthTaskLayout;

  /**
   * One SeekBar per task, ten in all; nothing in this class reads or sets their progress, so any
   * range or value comes from the layout or from the caller.
   */
  @NonNull
  public final SeekBar dailyTaskEighthSeekbar;

  @NonNull
  public final SeekBar dailyTaskFifthSeekbar;

  @NonNull
  public final SeekBar dailyTaskFirstSeekbar;

  @NonNull
  public final SeekBar dailyTaskFourthSeekbar;

  @NonNull
  public final SeekBar dailyTaskNinthSeekbar;

  @NonNull
  public final SeekBar dailyTaskSecondSeekbar;

  @NonNull
  public final SeekBar dailyTaskSeventhSeekbar;

  @NonNull
  public final SeekBar dailyTaskSixthSeekbar;

  @NonNull
  public final SeekBar dailyTaskTenthSeekbar;

  @NonNull
  public final SeekBar dailyTaskThirdSeekbar;

  /**
   * Only a reference is held; no click listener is attached here, so whatever the button does is
   * wired up by the code that owns the binding.
   */
  @NonNull
  public final Button dailyTasksClose;

  @NonNull
  public final TextView dailyTasksDescription;

  /**
   * A ConstraintLayout looked up by daily_tasks_layout, distinct from the ten per-task
   * ConstraintLayouts above and below it.
   */
  @NonNull
  public final ConstraintLayout dailyTasksLayout;

  @NonNull
  public final ImageView dailyTasksPenguin;

  @NonNull
  public final TextView dailyTasksTitle;

  @NonNull
  public final ConstraintLayout dailyTenthTaskLayout;

  @NonNull
  public final ConstraintLayout dailyThirdTaskLayout;

  /**
   * Each task uses the same five views, a Button, counter, description, image and title, and the
   * same shape repeats for all ten ordinal prefixes; counter and description are TextViews, so the
   * caller sets their text.
   */
  @NonNull
  public final Button eighthTaskButton;

  @NonNull
  public final TextView eighthTaskCounter;

  @NonNull
  public final TextView eighthTaskDescription;

  @NonNull
  public final ImageView eighthTaskImage;

  @NonNull
  public final TextView eighthTaskTitle;

  @NonNull
  public final Button fifthTaskButton;

  @NonNull
  public final TextView fifthTaskCounter;

  @NonNull
  public final TextView fifthTaskDescription;

  @NonNull
  public final ImageView fifthTaskImage;

  @NonNull
  public final TextView fifthTaskTitle;

  @NonNull
  public final Button firstTaskButton;

  @NonNull
  public final TextView firstTaskCounter;

  @NonNull
  public final TextView firstTaskDescription;

  @NonNull
  public final ImageView firstTaskImage;

  @NonNull
  public final TextView firstTaskTitle;

  @NonNull
  public final Button fourthTaskButton;

  @NonNull
  public final TextView fourthTaskCounter;

  @NonNull
  public final TextView fourthTaskDescription;

  @NonNull
  public final ImageView fourthTaskImage;

  @NonNull
  public final TextView fourthTaskTitle;

  /**
   * Guideline helpers are required like every other child, so removing or renaming one in the
   * layout makes bind throw even though no view refers to them here.
   */
  @NonNull
  public final Guideline guidelineHorizontal100;

  @NonNull
  public final Guideline guidelineHorizontal25;

  @NonNull
  public final Guideline guidelineHorizontal50;

  @NonNull
  public final Guideline guidelineHorizontal75;

  @NonNull
  public final Guideline guidelineVertical50;

  @NonNull
  public final Button ninthTaskButton;

  @NonNull
  public final TextView ninthTaskCounter;

  @NonNull
  public final TextView ninthTaskDescription;

  @NonNull
  public final ImageView ninthTaskImage;

  @NonNull
  public final TextView ninthTaskTitle;

  @NonNull
  public final Button secondTaskButton;

  @NonNull
  public final TextView secondTaskCounter;

  @NonNull
  public final TextView secondTaskDescription;

  @NonNull
  public final ImageView secondTaskImage;

  @NonNull
  public final TextView secondTaskTitle;

  @NonNull
  public final Button seventhTaskButton;

  @NonNull
  public final TextView seventhTaskCounter;

  @NonNull
  public final TextView seventhTaskDescription;

  @NonNull
  public final ImageView seventhTaskImage;

  @NonNull
  public final TextView seventhTaskTitle;

  @NonNull
  public final Button sixthTaskButton;

  @NonNull
  public final TextView sixthTaskCounter;

  @NonNull
  public final TextView sixthTaskDescription;

  @NonNull
  public final ImageView sixthTaskImage;

  @NonNull
  public final TextView sixthTaskTitle;

  @NonNull
  public final Button tenthTaskButton;

  @NonNull
  public final TextView tenthTaskCounter;

  @NonNull
  public final TextView tenthTaskDescription;

  @NonNull
  public final ImageView tenthTaskImage;

  @NonNull
  public final TextView tenthTaskTitle;

  @NonNull
  public final Button thirdTaskButton;

  @NonNull
  public final TextView thirdTaskCounter;

  @NonNull
  public final TextView thirdTaskDescription;

  @NonNull
  public final ImageView thirdTaskImage;

  @NonNull
  public final TextView thirdTaskTitle;

  /**
   * Parameters are positional and follow the field order, alphabetical by name; bind's final call
   * must pass its locals in exactly this order.
   */
  private FragmentDailyTasksBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout dailyEighthTaskLayout,
      @NonNull ConstraintLayout dailyFifthTaskLayout,
      @NonNull ConstraintLayout dailyFirstTaskLayout,
      @NonNull ConstraintLayout dailyFourthTaskLayout,
      @NonNull ConstraintLayout dailyNinthTaskLayout,
      @NonNull ConstraintLayout dailySecondTaskLayout,
      @NonNull ConstraintLayout dailySeventhTaskLayout,
      @NonNull ConstraintLayout dailySixthTaskLayout, @NonNull SeekBar dailyTaskEighthSeekbar,
      @NonNull SeekBar dailyTaskFifthSeekbar, @NonNull SeekBar dailyTaskFirstSeekbar,
      @NonNull SeekBar dailyTaskFourthSeekbar, @NonNull SeekBar dailyTaskNinthSeekbar,
      @NonNull SeekBar dailyTaskSecondSeekbar, @NonNull SeekBar dailyTaskSeventhSeekbar,
      @NonNull SeekBar dailyTaskSixthSeekbar, @NonNull SeekBar dailyTaskTenthSeekbar,
      @NonNull SeekBar dailyTaskThirdSeekbar, @NonNull Button dailyTasksClose,
      @NonNull TextView dailyTasksDescription, @NonNull ConstraintLayout dailyTasksLayout,
      @NonNull ImageView dailyTasksPenguin, @NonNull TextView dailyTasksTitle,
      @NonNull ConstraintLayout dailyTenthTaskLayout,
      @NonNull ConstraintLayout dailyThirdTaskLayout, @NonNull Button eighthTaskButton,
      @NonNull TextView eighthTaskCounter, @NonNull TextView eighthTaskDescription,
      @NonNull ImageView eighthTaskImage, @NonNull TextView eighthTaskTitle,
      @NonNull Button fifthTaskButton, @NonNull TextView fifthTaskCounter,
      @NonNull TextView fifthTaskDescription, @NonNull ImageView fifthTaskImage,
      @NonNull TextView fifthTaskTitle, @NonNull Button firstTaskButton,
      @NonNull TextView firstTaskCounter, @NonNull TextView firstTaskDescription,
      @NonNull ImageView firstTaskImage, @NonNull TextView firstTaskTitle,
      @NonNull Button fourthTaskButton, @NonNull TextView fourthTaskCounter,
      @NonNull TextView fourthTaskDescription, @NonNull ImageView fourthTaskImage,
      @NonNull TextView fourthTaskTitle, @NonNull Guideline guidelineHorizontal100,
      @NonNull Guideline guidelineHorizontal25, @NonNull Guideline guidelineHorizontal50,
      @NonNull Guideline guidelineHorizontal75, @NonNull Guideline guidelineVertical50,
      @NonNull Button ninthTaskButton, @NonNull TextView ninthTaskCounter,
      @NonNull TextView ninthTaskDescription, @NonNull ImageView ninthTaskImage,
      @NonNull TextView ninthTaskTitle, @NonNull Button secondTaskButton,
      @NonNull TextView secondTaskCounter, @NonNull TextView secondTaskDescription,
      @NonNull ImageView secondTaskImage, @NonNull TextView secondTaskTitle,
      @NonNull Button seventhTaskButton, @NonNull TextView seventhTaskCounter,
      @NonNull TextView seventhTaskDescription, @NonNull ImageView seventhTaskImage,
      @NonNull TextView seventhTaskTitle, @NonNull Button sixthTaskButton,
      @NonNull TextView sixthTaskCounter, @NonNull TextView sixthTaskDescription,
      @NonNull ImageView sixthTaskImage, @NonNull TextView sixthTaskTitle,
      @NonNull Button tenthTaskButton, @NonNull TextView tenthTaskCounter,
      @NonNull TextView tenthTaskDescription, @NonNull ImageView tenthTaskImage,
      @NonNull TextView tenthTaskTitle, @NonNull Button thirdTaskButton,
      @NonNull TextView thirdTaskCounter, @NonNull TextView thirdTaskDescription,
      @NonNull ImageView thirdTaskImage, @NonNull TextView thirdTaskTitle) {
    // Plain stores with no checks of their own; the non-null promise on each field rests on bind
    // having tested every argument before making this call.
    this.rootView = rootView;
    this.dailyEighthTaskLayout = dailyEighthTaskLayout;
    this.dailyFifthTaskLayout = dailyFifthTaskLayout;
    this.dailyFirstTaskLayout = dailyFirstTaskLayout;
    this.dailyFourthTaskLayout = dailyFourthTaskLayout;
    this.dailyNinthTaskLayout = dailyNinthTaskLayout;
    this.dailySecondTaskLayout = dailySecondTaskLayout;
    this.dailySeventhTaskLayout = dailySeventhTaskLayout;
    this.dailySixthTaskLayout = dailySixthTaskLayout;
    this.dailyTaskEighthSeekbar = dailyTaskEighthSeekbar;
    this.dailyTaskFifthSeekbar = dailyTaskFifthSeekbar;
    this.dailyTaskFirstSeekbar = dailyTaskFirstSeekbar;
    this.dailyTaskFourthSeekbar = dailyTaskFourthSeekbar;
    this.dailyTaskNinthSeekbar = dailyTaskNinthSeekbar;
    this.dailyTaskSecondSeekbar = dailyTaskSecondSeekbar;
    this.dailyTaskSeventhSeekbar = dailyTaskSeventhSeekbar;
    this.dailyTaskSixthSeekbar = dailyTaskSixthSeekbar;
    this.dailyTaskTenthSeekbar = dailyTaskTenthSeekbar;
    this.dailyTaskThirdSeekbar = dailyTaskThirdSeekbar;
    this.dailyTasksClose = dailyTasksClose;
    this.dailyTasksDescription = dailyTasksDescription;
    this.dailyTasksLayout = dailyTasksLayout;
    this.dailyTasksPenguin = dailyTasksPenguin;
    this.dailyTasksTitle = dailyTasksTitle;
    this.dailyTenthTaskLayout = dailyTenthTaskLayout;
    this.dailyThirdTaskLayout = dailyThirdTaskLayout;
    this.eighthTaskButton = eighthTaskButton;
    this.eighthTaskCounter = eighthTaskCounter;
    this.eighthTaskDescription = eighthTaskDescription;
    this.eighthTaskImage = eighthTaskImage;
    this.eighthTaskTitle = eighthTaskTitle;
    this.fifthTaskButton = fifthTaskButton;
    this.fifthTaskCounter = fifthTaskCounter;
    this.fifthTaskDescription = fifthTaskDescription;
    this.fifthTaskImage = fifthTaskImage;
    this.fifthTaskTitle = fifthTaskTitle;
    this.firstTaskButton = firstTaskButton;
    this.firstTaskCounter = firstTaskCounter;
    this.firstTaskDescription = firstTaskDescription;
    this.firstTaskImage = firstTaskImage;
    this.firstTaskTitle = firstTaskTitle;
    this.fourthTaskButton = fourthTaskButton;
    this.fourthTaskCounter = fourthTaskCounter;
    this.fourthTaskDescription = fourthTaskDescription;
    this.fourthTaskImage = fourthTaskImage;
    this.fourthTaskTitle = fourthTaskTitle;
    this.guidelineHorizontal100 = guidelineHorizontal100;
    this.guidelineHorizontal25 = guidelineHorizontal25;
    this.guidelineHorizontal50 = guidelineHorizontal50;
    this.guidelineHorizontal75 = guidelineHorizontal75;
    this.guidelineVertical50 = guidelineVertical50;
    this.ninthTaskButton = ninthTaskButton;
    this.ninthTaskCounter = ninthTaskCounter;
    this.ninthTaskDescription = ninthTaskDescription;
    this.ninthTaskImage = ninthTaskImage;
    this.ninthTaskTitle = ninthTaskTitle;
    this.secondTaskButton = secondTaskButton;
    this.secondTaskCounter = secondTaskCounter;
    this.secondTaskDescription = secondTaskDescription;
    this.secondTaskImage = secondTaskImage;
    this.secondTaskTitle = secondTaskTitle;
    this.seventhTaskButton = seventhTaskButton;
    this.seventhTaskCounter = seventhTaskCounter;
    this.seventhTaskDescription = seventhTaskDescription;
    this.seventhTaskImage = seventhTaskImage;
    this.seventhTaskTitle = seventhTaskTitle;
    this.sixthTaskButton = sixthTaskButton;
    this.sixthTaskCounter = sixthTaskCounter;
    this.sixthTaskDescription = sixthTaskDescription;
    this.sixthTaskImage = sixthTaskImage;
    this.sixthTaskTitle = sixthTaskTitle;
    this.tenthTaskButton = tenthTaskButton;
    this.tenthTaskCounter = tenthTaskCounter;
    this.tenthTaskDescription = tenthTaskDescription;
    this.tenthTaskImage = tenthTaskImage;
    this.tenthTaskTitle = tenthTaskTitle;
    this.thirdTaskButton = thirdTaskButton;
    this.thirdTaskCounter = thirdTaskCounter;
    this.thirdTaskDescription = thirdTaskDescription;
    this.thirdTaskImage = thirdTaskImage;
    this.thirdTaskTitle = thirdTaskTitle;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ScrollView, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the new hierarchy is not attached to anything
   * and, with no parent, the root's own layout_ attributes have no parent to build LayoutParams
   * from.
   */
  @NonNull
  public static FragmentDailyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly; with false, parent may be null and only shapes the root's LayoutParams.
   */
  @NonNull
  public static FragmentDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the view is never added inside the inflater;
    // attaching happens below only when asked, and bind always receives the root of the inflated
    // layout.
    View root = inflater.inflate(R.layout.fragment_daily_tasks, parent, false);
    // Adding the view by hand after inflation gives the same result as letting the inflater attach
    // it, while keeping root pointed at the inflated layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate steps; any missing view surfaces here as the
    // NullPointerException thrown by bind, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on its own with a view inflated elsewhere, as long as that view is a
   * ScrollView whose descendants carry every id checked below.
   */
  @NonNull
  public static FragmentDailyTasksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block rather than a loop: each failed check does break missingId, which skips the
    // constructor call and lands on the error code after the block, while id still holds the value
    // that failed.
    missingId: {
      // Lookups run in alphabetical order of the id names, not in task order, so
      // daily_eighth_task_layout is checked before daily_first_task_layout.
      id = R.id.daily_eighth_task_layout;
      // findChildViewById is generic and the target type comes from the local's declared type, so
      // a child that has this id but a different view class fails with a ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout dailyEighthTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyEighthTaskLayout == null) {
        break missingId;
      }

      id = R.id.daily_fifth_task_layout;
      ConstraintLayout dailyFifthTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyFifthTaskLayout == null) {
        break missingId;
      }

      id = R.id.daily_first_task_layout;
      ConstraintLayout dailyFirstTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyFirstTaskLayout == null) {
        break missingId;
      }

      id = R.id.daily_fourth_task_layout;
      ConstraintLayout dailyFourthTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyFourthTaskLayout == null) {
        break missingId;
      }

      id = R.id.daily_ninth_task_layout;
      ConstraintLayout dailyNinthTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyNinthTaskLayout == null) {
        break missingId;
      }

      id = R.id.daily_second_task_layout;
      ConstraintLayout dailySecondTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailySecondTaskLayout == null) {
        break missingId;
      }

      id = R.id.daily_seventh_task_layout;
      ConstraintLayout dailySeventhTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailySeventhTaskLayout == null) {
        break missingId;
      }

      id = R.id.daily_sixth_task_layout;
      ConstraintLayout dailySixthTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailySixthTaskLayout == null) {
        break missingId;
      }

      // From here the ten SeekBars are checked, again alphabetically, eighth first and third last.
      id = R.id.daily_task_eighth_seekbar;
      SeekBar dailyTaskEighthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskEighthSeekbar == null) {
        break missingId;
      }

      id = R.id.daily_task_fifth_seekbar;
      SeekBar dailyTaskFifthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskFifthSeekbar == null) {
        break missingId;
      }

      id = R.id.daily_task_first_seekbar;
      SeekBar dailyTaskFirstSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskFirstSeekbar == null) {
        break missingId;
      }

      id = R.id.daily_task_fourth_seekbar;
      SeekBar dailyTaskFourthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskFourthSeekbar == null) {
        break missingId;
      }

      id = R.id.daily_task_ninth_seekbar;
      SeekBar dailyTaskNinthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskNinthSeekbar == null) {
        break missingId;
      }

      id = R.id.daily_task_second_seekbar;
      SeekBar dailyTaskSecondSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskSecondSeekbar == null) {
        break missingId;
      }

      id = R.id.daily_task_seventh_seekbar;
      SeekBar dailyTaskSeventhSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskSeventhSeekbar == null) {
        break missingId;
      }

      id = R.id.daily_task_sixth_seekbar;
      SeekBar dailyTaskSixthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskSixthSeekbar == null) {
        break missingId;
      }

      id = R.id.daily_task_tenth_seekbar;
      SeekBar dailyTaskTenthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskTenthSeekbar == null) {
        break missingId;
      }

      id = R.id.daily_task_third_seekbar;
      SeekBar dailyTaskThirdSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskThirdSeekbar == null) {
        break missingId;
      }

      // If both daily_tasks_close and third_task_title were absent, the break here reports only
      // daily_tasks_close; once it is restored, the next bind reports third_task_title.
      id = R.id.daily_tasks_close;
      Button dailyTasksClose = ViewBindings.findChildViewById(rootView, id);
      if (dailyTasksClose == null) {
        break missingId;
      }

      id = R.id.daily_tasks_description;
      TextView dailyTasksDescription = ViewBindings.findChildViewById(rootView, id);
      if (dailyTasksDescription == null) {
        break missingId;
      }

      // The page-level ConstraintLayout is required like the per-task ones; a null result breaks
      // out before any later id is tried.
      id = R.id.daily_tasks_layout;
      ConstraintLayout dailyTasksLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyTasksLayout == null) {
        break missingId;
      }

      id = R.id.daily_tasks_penguin;
      ImageView dailyTasksPenguin = ViewBindings.findChildViewById(rootView, id);
      if (dailyTasksPenguin == null) {
        break missingId;
      }

      id = R.id.daily_tasks_title;
      TextView dailyTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyTasksTitle == null) {
        break missingId;
      }

      id = R.id.daily_tenth_task_layout;
      ConstraintLayout dailyTenthTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyTenthTaskLayout == null) {
        break missingId;
      }

      id = R.id.daily_third_task_layout;
      ConstraintLayout dailyThirdTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyThirdTaskLayout == null) {
        break missingId;
      }

      id = R.id.eighth_task_button;
      Button eighthTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (eighthTaskButton == null) {
        break missingId;
      }

      id = R.id.eighth_task_counter;
      TextView eighthTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (eighthTaskCounter == null) {
        break missingId;
      }

      id = R.id.eighth_task_description;
      TextView eighthTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (eighthTaskDescription == null) {
        break missingId;
      }

      id = R.id.eighth_task_image;
      ImageView eighthTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthTaskImage == null) {
        break missingId;
      }

      id = R.id.eighth_task_title;
      TextView eighthTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (eighthTaskTitle == null) {
        break missingId;
      }

      id = R.id.fifth_task_button;
      Button fifthTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthTaskButton == null) {
        break missingId;
      }

      id = R.id.fifth_task_counter;
      TextView fifthTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (fifthTaskCounter == null) {
        break missingId;
      }

      id = R.id.fifth_task_description;
      TextView fifthTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (fifthTaskDescription == null) {
        break missingId;
      }

      id = R.id.fifth_task_image;
      ImageView fifthTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthTaskImage == null) {
        break missingId;
      }

      id = R.id.fifth_task_title;
      TextView fifthTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthTaskTitle == null) {
        break missingId;
      }

      id = R.id.first_task_button;
      Button firstTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (firstTaskButton == null) {
        break missingId;
      }

      id = R.id.first_task_counter;
      TextView firstTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (firstTaskCounter == null) {
        break missingId;
      }

      id = R.id.first_task_description;
      TextView firstTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstTaskDescription == null) {
        break missingId;
      }

      id = R.id.first_task_image;
      ImageView firstTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (firstTaskImage == null) {
        break missingId;
      }

      id = R.id.first_task_title;
      TextView firstTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTaskTitle == null) {
        break missingId;
      }

      id = R.id.fourth_task_button;
      Button fourthTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthTaskButton == null) {
        break missingId;
      }

      id = R.id.fourth_task_counter;
      TextView fourthTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (fourthTaskCounter == null) {
        break missingId;
      }

      id = R.id.fourth_task_description;
      TextView fourthTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (fourthTaskDescription == null) {
        break missingId;
      }

      id = R.id.fourth_task_image;
      ImageView fourthTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthTaskImage == null) {
        break missingId;
      }

      id = R.id.fourth_task_title;
      TextView fourthTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTaskTitle == null) {
        break missingId;
      }

      // All five guidelines are checked one after another in the order of their id names: 100, 25,
      // 50, 75, then the vertical one.
      id = R.id.guideline_horizontal_100;
      Guideline guidelineHorizontal100 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal100 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_25;
      Guideline guidelineHorizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal25 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_50;
      Guideline guidelineHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal50 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_75;
      Guideline guidelineHorizontal75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal75 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_50;
      Guideline guidelineVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical50 == null) {
        break missingId;
      }

      id = R.id.ninth_task_button;
      Button ninthTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (ninthTaskButton == null) {
        break missingId;
      }

      id = R.id.ninth_task_counter;
      TextView ninthTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (ninthTaskCounter == null) {
        break missingId;
      }

      id = R.id.ninth_task_description;
      TextView ninthTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (ninthTaskDescription == null) {
        break missingId;
      }

      id = R.id.ninth_task_image;
      ImageView ninthTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (ninthTaskImage == null) {
        break missingId;
      }

      id = R.id.ninth_task_title;
      TextView ninthTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (ninthTaskTitle == null) {
        break missingId;
      }

      id = R.id.second_task_button;
      Button secondTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (secondTaskButton == null) {
        break missingId;
      }

      id = R.id.second_task_counter;
      TextView secondTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (secondTaskCounter == null) {
        break missingId;
      }

      id = R.id.second_task_description;
      TextView secondTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondTaskDescription == null) {
        break missingId;
      }

      id = R.id.second_task_image;
      ImageView secondTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (secondTaskImage == null) {
        break missingId;
      }

      id = R.id.second_task_title;
      TextView secondTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTaskTitle == null) {
        break missingId;
      }

      id = R.id.seventh_task_button;
      Button seventhTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhTaskButton == null) {
        break missingId;
      }

      id = R.id.seventh_task_counter;
      TextView seventhTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (seventhTaskCounter == null) {
        break missingId;
      }

      id = R.id.seventh_task_description;
      TextView seventhTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (seventhTaskDescription == null) {
        break missingId;
      }

      id = R.id.seventh_task_image;
      ImageView seventhTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhTaskImage == null) {
        break missingId;
      }

      id = R.id.seventh_task_title;
      TextView seventhTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (seventhTaskTitle == null) {
        break missingId;
      }

      id = R.id.sixth_task_button;
      Button sixthTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthTaskButton == null) {
        break missingId;
      }

      id = R.id.sixth_task_counter;
      TextView sixthTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (sixthTaskCounter == null) {
        break missingId;
      }

      id = R.id.sixth_task_description;
      TextView sixthTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (sixthTaskDescription == null) {
        break missingId;
      }

      id = R.id.sixth_task_image;
      ImageView sixthTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthTaskImage == null) {
        break missingId;
      }

      id = R.id.sixth_task_title;
      TextView sixthTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixthTaskTitle == null) {
        break missingId;
      }

      // The tenth task block comes before the third because tenth sorts before third
      // alphabetically.
      id = R.id.tenth_task_button;
      Button tenthTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (tenthTaskButton == null) {
        break missingId;
      }

      id = R.id.tenth_task_counter;
      TextView tenthTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (tenthTaskCounter == null) {
        break missingId;
      }

      id = R.id.tenth_task_description;
      TextView tenthTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (tenthTaskDescription == null) {
        break missingId;
      }

      id = R.id.tenth_task_image;
      ImageView tenthTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (tenthTaskImage == null) {
        break missingId;
      }

      id = R.id.tenth_task_title;
      TextView tenthTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tenthTaskTitle == null) {
        break missingId;
      }

      id = R.id.third_task_button;
      Button thirdTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdTaskButton == null) {
        break missingId;
      }

      id = R.id.third_task_counter;
      TextView thirdTaskCounter = ViewBindings.findChildViewById(rootView, id);
      if (thirdTaskCounter == null) {
        break missingId;
      }

      id = R.id.third_task_description;
      TextView thirdTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (thirdTaskDescription == null) {
        break missingId;
      }

      id = R.id.third_task_image;
      ImageView thirdTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdTaskImage == null) {
        break missingId;
      }

      // The last required id; reaching the line after this check means every lookup returned a
      // non-null view.
      id = R.id.third_task_title;
      TextView thirdTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTaskTitle == null) {
        break missingId;
      }

      // Casts rootView to ScrollView, which throws ClassCastException if the layout root is any
      // other type. Arguments are matched by position, so swapping two of the same type, such as
      // two TextViews, still compiles but binds the wrong view to a field.
      return new FragmentDailyTasksBinding((ScrollView) rootView, dailyEighthTaskLayout,
          dailyFifthTaskLayout, dailyFirstTaskLayout, dailyFourthTaskLayout, dailyNinthTaskLayout,
          dailySecondTaskLayout, dailySeventhTaskLayout, dailySixthTaskLayout,
          dailyTaskEighthSeekbar, dailyTaskFifthSeekbar, dailyTaskFirstSeekbar,
          dailyTaskFourthSeekbar, dailyTaskNinthSeekbar, dailyTaskSecondSeekbar,
          dailyTaskSeventhSeekbar, dailyTaskSixthSeekbar, dailyTaskTenthSeekbar,
          dailyTaskThirdSeekbar, dailyTasksClose, dailyTasksDescription, dailyTasksLayout,
          dailyTasksPenguin, dailyTasksTitle, dailyTenthTaskLayout, dailyThirdTaskLayout,
          eighthTaskButton, eighthTaskCounter, eighthTaskDescription, eighthTaskImage,
          eighthTaskTitle, fifthTaskButton, fifthTaskCounter, fifthTaskDescription, fifthTaskImage,
          fifthTaskTitle, firstTaskButton, firstTaskCounter, firstTaskDescription, firstTaskImage,
          firstTaskTitle, fourthTaskButton, fourthTaskCounter, fourthTaskDescription,
          fourthTaskImage, fourthTaskTitle, guidelineHorizontal100, guidelineHorizontal25,
          guidelineHorizontal50, guidelineHorizontal75, guidelineVertical50, ninthTaskButton,
          ninthTaskCounter, ninthTaskDescription, ninthTaskImage, ninthTaskTitle, secondTaskButton,
          secondTaskCounter, secondTaskDescription, secondTaskImage, secondTaskTitle,
          seventhTaskButton, seventhTaskCounter, seventhTaskDescription, seventhTaskImage,
          seventhTaskTitle, sixthTaskButton, sixthTaskCounter, sixthTaskDescription, sixthTaskImage,
          sixthTaskTitle, tenthTaskButton, tenthTaskCounter, tenthTaskDescription, tenthTaskImage,
          tenthTaskTitle, thirdTaskButton, thirdTaskCounter, thirdTaskDescription, thirdTaskImage,
          thirdTaskTitle);
    }
    // Reached only through a break, so id names a view that was not found. getResourceName gives
    // the full package:type/entry form, for example
    // com.rennenia.cryptofunapps:id/daily_tasks_close. That names the layout entry that is absent
    // or renamed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // half-built binding and must not expect to check for one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
