/*
 * Gives typed access to the views of the match_hero_rate_view layout. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each of the twelve children by id once,
 * in a fixed order, and the first one it can't find ends the search with a NullPointerException
 * naming that id. The final fields are set once in the private constructor, so each binding keeps
 * the views it was built from, and getRoot returns the ConstraintLayout that holds them.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.HeroRateDetailView;

/**
 * Binding for match_hero_rate_view: the chart container and chart, a radio group with five option
 * buttons, and four corner labels.
 */
public final class MatchHeroRateViewBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the layout id flChart, so the field name does not match its id.
   */
  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final RadioGroup menuGroup;

  /**
   * Like the other four buttons, this field is found under an rb-prefixed id, here rbFirstKill,
   * rather than under its field name.
   */
  @NonNull
  public final AppCompatRadioButton firstKillButton;

  @NonNull
  public final AppCompatRadioButton firstTowerButton;

  @NonNull
  public final AppCompatRadioButton fiveKillButton;

  @NonNull
  public final AppCompatRadioButton tenKillButton;

  @NonNull
  public final AppCompatRadioButton winButton;

  @NonNull
  public final AppCompatTextView bottomLeftText;

  @NonNull
  public final AppCompatTextView bottomRightText;

  @NonNull
  public final AppCompatTextView topLeftText;

  @NonNull
  public final AppCompatTextView topRightText;

  /**
   * Found last, under viewChart. A view with that id but a type other than HeroRateDetailView
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final HeroRateDetailView chartView;

  private MatchHeroRateViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout chartFrame,
      @NonNull RadioGroup menuGroup, @NonNull AppCompatRadioButton firstKillButton,
      @NonNull AppCompatRadioButton firstTowerButton, @NonNull AppCompatRadioButton fiveKillButton,
      @NonNull AppCompatRadioButton tenKillButton, @NonNull AppCompatRadioButton winButton,
      @NonNull AppCompatTextView bottomLeftText, @NonNull AppCompatTextView bottomRightText,
      @NonNull AppCompatTextView topLeftText, @NonNull AppCompatTextView topRightText,
      @NonNull HeroRateDetailView chartView) {
    // The constructor checks nothing and only stores its arguments; bind's null checks are what
    // keep every field non-null.
    this.rootView = rootView;
    this.chartFrame = chartFrame;
    this.menuGroup = menuGroup;
    this.firstKillButton = firstKillButton;
    this.firstTowerButton = firstTowerButton;
    this.fiveKillButton = fiveKillButton;
    this.tenKillButton = tenKillButton;
    this.winButton = winButton;
    this.bottomLeftText = bottomLeftText;
    this.bottomRightText = bottomRightText;
    this.topLeftText = topLeftText;
    this.topRightText = topRightText;
    this.chartView = chartView;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchHeroRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHeroRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only shapes the layout params, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.match_hero_rate_view, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a child is missing the exception is thrown with the root
      // already inside parent.
      parent.addView(root);
    }
    // The returned binding wraps the same root view that was just inflated or attached, not a
    // copy.
    return bind(root);
  }

  @NonNull
  public static MatchHeroRateViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed, e.g.
    // R.id.rbWin when only winButton is absent.
    int id;
    // Each break jumps past the return to the error code below; falling off the block's end can't
    // happen because it ends in a return.
    missingId: {
      id = R.id.flChart;
      FrameLayout chartFrame = rootView.findViewById(id);
      if (chartFrame == null) {
        break missingId;
      }

      id = R.id.menuGroup;
      RadioGroup menuGroup = rootView.findViewById(id);
      if (menuGroup == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root, not from menuGroup, so they need only to
      // exist somewhere in the layout to pass.
      id = R.id.rbFirstKill;
      AppCompatRadioButton firstKillButton = rootView.findViewById(id);
      if (firstKillButton == null) {
        break missingId;
      }

      id = R.id.rbFirstTower;
      AppCompatRadioButton firstTowerButton = rootView.findViewById(id);
      if (firstTowerButton == null) {
        break missingId;
      }

      id = R.id.rbFiveKill;
      AppCompatRadioButton fiveKillButton = rootView.findViewById(id);
      if (fiveKillButton == null) {
        break missingId;
      }

      id = R.id.rbTenKill;
      AppCompatRadioButton tenKillButton = rootView.findViewById(id);
      if (tenKillButton == null) {
        break missingId;
      }

      id = R.id.rbWin;
      AppCompatRadioButton winButton = rootView.findViewById(id);
      if (winButton == null) {
        break missingId;
      }

      id = R.id.tvBottomLeft;
      AppCompatTextView bottomLeftText = rootView.findViewById(id);
      if (bottomLeftText == null) {
        break missingId;
      }

      id = R.id.tvBottomRight;
      AppCompatTextView bottomRightText = rootView.findViewById(id);
      if (bottomRightText == null) {
        break missingId;
      }

      id = R.id.tvTopLeft;
      AppCompatTextView topLeftText = rootView.findViewById(id);
      if (topLeftText == null) {
        break missingId;
      }

      id = R.id.tvTopRight;
      AppCompatTextView topRightText = rootView.findViewById(id);
      if (topRightText == null) {
        break missingId;
      }

      id = R.id.viewChart;
      HeroRateDetailView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is raised instead of the missing-id error.
      return new MatchHeroRateViewBinding((ConstraintLayout) rootView, chartFrame, menuGroup,
          firstKillButton, firstTowerButton, fiveKillButton, tenKillButton, winButton,
          bottomLeftText, bottomRightText, topLeftText, topRightText, chartView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the name found above; the exception type is
    // NullPointerException even though no null is dereferenced here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
