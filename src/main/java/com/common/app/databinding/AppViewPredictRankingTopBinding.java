/*
 * Binds app_view_predict_ranking_top, a LinearLayoutCompat holding three parallel slots numbered 1
 * to 3. Each slot has nine views: a container, an avatar, a reward image, a reward-number image,
 * bottom, nickname, rate and reward-number texts, and a LinearLayoutCompat named for the reward
 * number, giving 27 child fields. inflate hands the root to bind, which looks the 27 ids up in a
 * fixed order and either builds a binding whose fields never change or throws naming the first id
 * it did not find. Code that fills slot n uses the fields ending in n.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.ShadowLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AppViewPredictRankingTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * clUser1 is a ShadowLayout while clUser2 and clUser3 are ConstraintLayouts, so code that
   * handles the three containers alike can do so only through a type they share, such as View.
   */
  @NonNull
  public final ShadowLayout clUser1;

  @NonNull
  public final ConstraintLayout clUser2;

  @NonNull
  public final ConstraintLayout clUser3;

  @NonNull
  public final QMUIRadiusImageView ivAvatar1;

  @NonNull
  public final QMUIRadiusImageView ivAvatar2;

  @NonNull
  public final QMUIRadiusImageView ivAvatar3;

  /**
   * Each slot has both an ivRewardNumber image and a tvRewardNumber text next to its
   * vpRewardNumber container; these are three separate views, and all are required.
   */
  @NonNull
  public final AppCompatImageView ivReward1;

  @NonNull
  public final AppCompatImageView ivReward1Number;

  @NonNull
  public final AppCompatImageView ivReward2;

  @NonNull
  public final AppCompatImageView ivReward2Number;

  @NonNull
  public final AppCompatImageView ivReward3;

  @NonNull
  public final AppCompatImageView ivReward3Number;

  @NonNull
  public final AppCompatTextView tvBottom1;

  @NonNull
  public final AppCompatTextView tvBottom2;

  @NonNull
  public final AppCompatTextView tvBottom3;

  @NonNull
  public final AppCompatTextView tvNickname1;

  @NonNull
  public final AppCompatTextView tvNickname2;

  @NonNull
  public final AppCompatTextView tvNickname3;

  @NonNull
  public final AppCompatTextView tvRate1;

  @NonNull
  public final AppCompatTextView tvRate2;

  @NonNull
  public final AppCompatTextView tvRate3;

  @NonNull
  public final AppCompatTextView tvReward1Number;

  @NonNull
  public final AppCompatTextView tvReward2Number;

  @NonNull
  public final AppCompatTextView tvReward3Number;

  /**
   * vpReward1Number to vpReward3Number are LinearLayoutCompat containers, the same type as the
   * root.
   */
  @NonNull
  public final LinearLayoutCompat vpReward1Number;

  @NonNull
  public final LinearLayoutCompat vpReward2Number;

  @NonNull
  public final LinearLayoutCompat vpReward3Number;

  private AppViewPredictRankingTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowLayout clUser1, @NonNull ConstraintLayout clUser2,
      @NonNull ConstraintLayout clUser3, @NonNull QMUIRadiusImageView ivAvatar1,
      @NonNull QMUIRadiusImageView ivAvatar2, @NonNull QMUIRadiusImageView ivAvatar3,
      @NonNull AppCompatImageView ivReward1, @NonNull AppCompatImageView ivReward1Number,
      @NonNull AppCompatImageView ivReward2, @NonNull AppCompatImageView ivReward2Number,
      @NonNull AppCompatImageView ivReward3, @NonNull AppCompatImageView ivReward3Number,
      @NonNull AppCompatTextView tvBottom1, @NonNull AppCompatTextView tvBottom2,
      @NonNull AppCompatTextView tvBottom3, @NonNull AppCompatTextView tvNickname1,
      @NonNull AppCompatTextView tvNickname2, @NonNull AppCompatTextView tvNickname3,
      @NonNull AppCompatTextView tvRate1, @NonNull AppCompatTextView tvRate2,
      @NonNull AppCompatTextView tvRate3, @NonNull AppCompatTextView tvReward1Number,
      @NonNull AppCompatTextView tvReward2Number, @NonNull AppCompatTextView tvReward3Number,
      @NonNull LinearLayoutCompat vpReward1Number, @NonNull LinearLayoutCompat vpReward2Number,
      @NonNull LinearLayoutCompat vpReward3Number) {
    this.rootView = rootView;
    this.clUser1 = clUser1;
    this.clUser2 = clUser2;
    this.clUser3 = clUser3;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivReward1 = ivReward1;
    this.ivReward1Number = ivReward1Number;
    this.ivReward2 = ivReward2;
    this.ivReward2Number = ivReward2Number;
    this.ivReward3 = ivReward3;
    this.ivReward3Number = ivReward3Number;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvNickname3 = tvNickname3;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvReward1Number = tvReward1Number;
    this.tvReward2Number = tvReward2Number;
    this.tvReward3Number = tvReward3Number;
    this.vpReward1Number = vpReward1Number;
    this.vpReward2Number = vpReward2Number;
    this.vpReward3Number = vpReward3Number;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewPredictRankingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewPredictRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.app_view_predict_ranking_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewPredictRankingTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order runs by kind across the slots, not slot by slot: the three containers, then
    // the three avatars, and so on. So if ivAvatar2 and tvRate1 are both missing, the error names
    // ivAvatar2, because avatars are checked before rates and the block stops at the first null.
    missingId: {
      id = R.id.clUser1;
      ShadowLayout clUser1 = (ShadowLayout) rootView.findViewById(id);
      if (clUser1 == null) {
        break missingId;
      }

      id = R.id.clUser2;
      ConstraintLayout clUser2 = (ConstraintLayout) rootView.findViewById(id);
      if (clUser2 == null) {
        break missingId;
      }

      id = R.id.clUser3;
      ConstraintLayout clUser3 = (ConstraintLayout) rootView.findViewById(id);
      if (clUser3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      QMUIRadiusImageView ivAvatar1 = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      QMUIRadiusImageView ivAvatar2 = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      QMUIRadiusImageView ivAvatar3 = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      // Here reward images and reward-number images alternate within each slot (ivReward1,
      // ivReward1Number, ivReward2, and so on), unlike the groups before and after.
      id = R.id.ivReward1;
      AppCompatImageView ivReward1 = (AppCompatImageView) rootView.findViewById(id);
      if (ivReward1 == null) {
        break missingId;
      }

      id = R.id.ivReward1Number;
      AppCompatImageView ivReward1Number = (AppCompatImageView) rootView.findViewById(id);
      if (ivReward1Number == null) {
        break missingId;
      }

      id = R.id.ivReward2;
      AppCompatImageView ivReward2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivReward2 == null) {
        break missingId;
      }

      id = R.id.ivReward2Number;
      AppCompatImageView ivReward2Number = (AppCompatImageView) rootView.findViewById(id);
      if (ivReward2Number == null) {
        break missingId;
      }

      id = R.id.ivReward3;
      AppCompatImageView ivReward3 = (AppCompatImageView) rootView.findViewById(id);
      if (ivReward3 == null) {
        break missingId;
      }

      id = R.id.ivReward3Number;
      AppCompatImageView ivReward3Number = (AppCompatImageView) rootView.findViewById(id);
      if (ivReward3Number == null) {
        break missingId;
      }

      // From here each kind is again checked in the order 1, 2, 3: bottom texts, nicknames, rates,
      // reward-number texts, then the vp containers.
      id = R.id.tvBottom1;
      AppCompatTextView tvBottom1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tvBottom2;
      AppCompatTextView tvBottom2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tvBottom3;
      AppCompatTextView tvBottom3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.tvNickname1;
      AppCompatTextView tvNickname1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvNickname1 == null) {
        break missingId;
      }

      id = R.id.tvNickname2;
      AppCompatTextView tvNickname2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvNickname2 == null) {
        break missingId;
      }

      id = R.id.tvNickname3;
      AppCompatTextView tvNickname3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvNickname3 == null) {
        break missingId;
      }

      id = R.id.tvRate1;
      AppCompatTextView tvRate1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tvRate2;
      AppCompatTextView tvRate2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tvRate3;
      AppCompatTextView tvRate3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tvReward1Number;
      AppCompatTextView tvReward1Number = (AppCompatTextView) rootView.findViewById(id);
      if (tvReward1Number == null) {
        break missingId;
      }

      id = R.id.tvReward2Number;
      AppCompatTextView tvReward2Number = (AppCompatTextView) rootView.findViewById(id);
      if (tvReward2Number == null) {
        break missingId;
      }

      id = R.id.tvReward3Number;
      AppCompatTextView tvReward3Number = (AppCompatTextView) rootView.findViewById(id);
      if (tvReward3Number == null) {
        break missingId;
      }

      id = R.id.vpReward1Number;
      LinearLayoutCompat vpReward1Number = (LinearLayoutCompat) rootView.findViewById(id);
      if (vpReward1Number == null) {
        break missingId;
      }

      id = R.id.vpReward2Number;
      LinearLayoutCompat vpReward2Number = (LinearLayoutCompat) rootView.findViewById(id);
      if (vpReward2Number == null) {
        break missingId;
      }

      id = R.id.vpReward3Number;
      LinearLayoutCompat vpReward3Number = (LinearLayoutCompat) rootView.findViewById(id);
      if (vpReward3Number == null) {
        break missingId;
      }

      // The 27 children are passed by position in the parameter order; many share the
      // AppCompatTextView type, so two swapped arguments of that type would still compile but
      // would put a view in the wrong field.
      return new AppViewPredictRankingTopBinding((LinearLayoutCompat) rootView, clUser1, clUser2, clUser3,
          ivAvatar1, ivAvatar2, ivAvatar3, ivReward1, ivReward1Number, ivReward2, ivReward2Number,
          ivReward3, ivReward3Number, tvBottom1, tvBottom2, tvBottom3, tvNickname1, tvNickname2,
          tvNickname3, tvRate1, tvRate2, tvRate3, tvReward1Number, tvReward2Number, tvReward3Number,
          vpReward1Number, vpReward2Number, vpReward3Number);
    }
    // id still holds the failed lookup; for example, if only vpReward3Number is missing, it is
    // R.id.vpReward3Number after 26 successful finds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
