/*
 * Binds the match_war_data_view layout: eight HeroCompareView2 comparison rows, two logo images,
 * left and right name labels, a title and a plain line view, under a ConstraintLayout root. The
 * inflate overloads create the tree and pass the root to bind, which finds each of the fourteen
 * children by id and builds the binding only when all are present. The two rows hcFirstTowerRate
 * and hcFirstDragonRate sit after viewLeftLine in field order, in bind's lookups and in the
 * constructor's arguments alike. Any change to the set of views must keep those three orders in
 * step.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.HeroCompareView2;

/**
 * Each field is final and public, so callers fill the views directly; getRoot returns the
 * ConstraintLayout holding them.
 */
public final class MatchWarDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeroCompareView2 hcFirstBloodRate;

  @NonNull
  public final HeroCompareView2 hcFiveKillRate;

  @NonNull
  public final HeroCompareView2 hcMatchDuration;

  @NonNull
  public final HeroCompareView2 hcTenKillRate;

  @NonNull
  public final HeroCompareView2 hcTotalKill;

  @NonNull
  public final HeroCompareView2 hcWinRate;

  @NonNull
  public final AppCompatImageView ivLeftLogo;

  @NonNull
  public final AppCompatImageView ivRightLogo;

  @NonNull
  public final AppCompatTextView tvLeftName;

  @NonNull
  public final AppCompatTextView tvRightName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLeftLine;

  /**
   * Declared after viewLeftLine rather than with the other comparison rows; bind looks it up in
   * this same late position.
   */
  @NonNull
  public final HeroCompareView2 hcFirstTowerRate;

  @NonNull
  public final HeroCompareView2 hcFirstDragonRate;

  /**
   * Takes fifteen arguments, nine of them HeroCompareView2; bind must pass them in exactly this
   * order, since swapping two rows of the same type would still compile and put data in the wrong
   * row.
   */
  private MatchWarDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeroCompareView2 hcFirstBloodRate, @NonNull HeroCompareView2 hcFiveKillRate,
      @NonNull HeroCompareView2 hcMatchDuration, @NonNull HeroCompareView2 hcTenKillRate,
      @NonNull HeroCompareView2 hcTotalKill, @NonNull HeroCompareView2 hcWinRate,
      @NonNull AppCompatImageView ivLeftLogo, @NonNull AppCompatImageView ivRightLogo,
      @NonNull AppCompatTextView tvLeftName, @NonNull AppCompatTextView tvRightName,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLeftLine, @NonNull HeroCompareView2 hcFirstTowerRate, @NonNull HeroCompareView2 hcFirstDragonRate) {
    this.rootView = rootView;
    this.hcFirstBloodRate = hcFirstBloodRate;
    this.hcFiveKillRate = hcFiveKillRate;
    this.hcMatchDuration = hcMatchDuration;
    this.hcTenKillRate = hcTenKillRate;
    this.hcTotalKill = hcTotalKill;
    this.hcWinRate = hcWinRate;
    this.ivLeftLogo = ivLeftLogo;
    this.ivRightLogo = ivRightLogo;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.tvTitle = tvTitle;
    this.viewLeftLine = viewLeftLine;
    this.hcFirstTowerRate = hcFirstTowerRate;
    this.hcFirstDragonRate = hcFirstDragonRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchWarDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchWarDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets inflate return this layout's root for bind, with the parent only supplying
    // layout params.
    View root = inflater.inflate(R.layout.match_war_data_view, parent, false);
    // With the flag true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchWarDataViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // A break from any of the fourteen lookups goes straight to the throw after this block; only a
    // full pass reaches the constructor.
    missingId: {
      id = R.id.hcFirstBloodRate;
      // A view under this id that is not a HeroCompareView2 throws ClassCastException here, not
      // the missing-view error.
      HeroCompareView2 hcFirstBloodRate = rootView.findViewById(id);
      if (hcFirstBloodRate == null) {
        break missingId;
      }

      id = R.id.hcFiveKillRate;
      HeroCompareView2 hcFiveKillRate = rootView.findViewById(id);
      if (hcFiveKillRate == null) {
        break missingId;
      }

      id = R.id.hcMatchDuration;
      HeroCompareView2 hcMatchDuration = rootView.findViewById(id);
      if (hcMatchDuration == null) {
        break missingId;
      }

      id = R.id.hcTenKillRate;
      HeroCompareView2 hcTenKillRate = rootView.findViewById(id);
      if (hcTenKillRate == null) {
        break missingId;
      }

      id = R.id.hcTotalKill;
      HeroCompareView2 hcTotalKill = rootView.findViewById(id);
      if (hcTotalKill == null) {
        break missingId;
      }

      id = R.id.hcWinRate;
      HeroCompareView2 hcWinRate = rootView.findViewById(id);
      if (hcWinRate == null) {
        break missingId;
      }

      id = R.id.ivLeftLogo;
      AppCompatImageView ivLeftLogo = rootView.findViewById(id);
      if (ivLeftLogo == null) {
        break missingId;
      }

      id = R.id.ivRightLogo;
      AppCompatImageView ivRightLogo = rootView.findViewById(id);
      if (ivRightLogo == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      AppCompatTextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      AppCompatTextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      // Looked up after viewLeftLine, so if both this row and, say, hcWinRate are missing, the
      // message names hcWinRate.
      id = R.id.hcFirstTowerRate;
      HeroCompareView2 hcFirstTowerRate = rootView.findViewById(id);
      if (hcFirstTowerRate == null) {
        break missingId;
      }

      id = R.id.hcFirstDragonRate;
      HeroCompareView2 hcFirstDragonRate = rootView.findViewById(id);
      if (hcFirstDragonRate == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout and passes the views in the constructor's declared
      // order.
      return new MatchWarDataViewBinding((ConstraintLayout) rootView, hcFirstBloodRate, hcFiveKillRate,
          hcMatchDuration, hcTenKillRate, hcTotalKill, hcWinRate, ivLeftLogo, ivRightLogo,
          tvLeftName, tvRightName, tvTitle, viewLeftLine, hcFirstTowerRate, hcFirstDragonRate);
    }
    // The saved id becomes a resource entry name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
