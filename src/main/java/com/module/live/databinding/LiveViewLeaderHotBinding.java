/*
 * Binds the live_view_leader_hot layout, whose LinearLayoutCompat root holds three parallel sets
 * of views distinguished by the suffixes 1, 2 and 3. Each set has a ConstraintLayout, a
 * QMUIRadiusImageView, a LevelView, a LinearLayoutCompat, three AppCompatTextViews and a plain
 * View, twenty-four children in all. The inflate overloads produce the root and delegate to bind,
 * which looks up every child by ID and throws as soon as one is missing. Only when all twenty-four
 * are found does the private constructor run. Callers then read the public final fields directly,
 * and nothing is ever reassigned.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.LevelView;
import com.module.live.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class LiveViewLeaderHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clUser1;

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

  @NonNull
  public final LevelView ivLevel1;

  @NonNull
  public final LevelView ivLevel2;

  @NonNull
  public final LevelView ivLevel3;

  @NonNull
  public final LinearLayoutCompat llPop1;

  @NonNull
  public final LinearLayoutCompat llPop2;

  @NonNull
  public final LinearLayoutCompat llPop3;

  @NonNull
  public final AppCompatTextView tvAttention1;

  @NonNull
  public final AppCompatTextView tvAttention2;

  @NonNull
  public final AppCompatTextView tvAttention3;

  @NonNull
  public final AppCompatTextView tvNickname1;

  @NonNull
  public final AppCompatTextView tvNickname2;

  @NonNull
  public final AppCompatTextView tvNickname3;

  @NonNull
  public final AppCompatTextView tvPop1;

  @NonNull
  public final AppCompatTextView tvPop2;

  @NonNull
  public final AppCompatTextView tvPop3;

  /**
   * Declared as plain View, so this binding places no type demand on these three children, and
   * callers need a cast for anything beyond View's methods.
   */
  @NonNull
  public final View viewAvatarBg1;

  @NonNull
  public final View viewAvatarBg2;

  @NonNull
  public final View viewAvatarBg3;

  private LiveViewLeaderHotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clUser1, @NonNull ConstraintLayout clUser2,
      @NonNull ConstraintLayout clUser3, @NonNull QMUIRadiusImageView ivAvatar1,
      @NonNull QMUIRadiusImageView ivAvatar2, @NonNull QMUIRadiusImageView ivAvatar3,
      @NonNull LevelView ivLevel1, @NonNull LevelView ivLevel2,
      @NonNull LevelView ivLevel3, @NonNull LinearLayoutCompat llPop1,
      @NonNull LinearLayoutCompat llPop2, @NonNull LinearLayoutCompat llPop3,
      @NonNull AppCompatTextView tvAttention1, @NonNull AppCompatTextView tvAttention2,
      @NonNull AppCompatTextView tvAttention3, @NonNull AppCompatTextView tvNickname1,
      @NonNull AppCompatTextView tvNickname2, @NonNull AppCompatTextView tvNickname3,
      @NonNull AppCompatTextView tvPop1, @NonNull AppCompatTextView tvPop2,
      @NonNull AppCompatTextView tvPop3, @NonNull View viewAvatarBg1,
      @NonNull View viewAvatarBg2, @NonNull View viewAvatarBg3) {
    this.rootView = rootView;
    this.clUser1 = clUser1;
    this.clUser2 = clUser2;
    this.clUser3 = clUser3;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.llPop1 = llPop1;
    this.llPop2 = llPop2;
    this.llPop3 = llPop3;
    this.tvAttention1 = tvAttention1;
    this.tvAttention2 = tvAttention2;
    this.tvAttention3 = tvAttention3;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvNickname3 = tvNickname3;
    this.tvPop1 = tvPop1;
    this.tvPop2 = tvPop2;
    this.tvPop3 = tvPop3;
    this.viewAvatarBg1 = viewAvatarBg1;
    this.viewAvatarBg2 = viewAvatarBg2;
    this.viewAvatarBg3 = viewAvatarBg3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewLeaderHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewLeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, inflate would return the parent instead of the
    // layout root and bind would search the wrong view. attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_view_leader_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child is missing the exception is thrown
    // while the root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static LiveViewLeaderHotBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the declared order: all three containers, then avatars, levels, pop
      // layouts, attention, nickname and pop texts, and finally the three background views; the
      // first null among them decides the reported ID.
      id = R.id.clUser1;
      ConstraintLayout clUser1 = rootView.findViewById(id);
      if (clUser1 == null) {
        break missingId;
      }

      id = R.id.clUser2;
      ConstraintLayout clUser2 = rootView.findViewById(id);
      if (clUser2 == null) {
        break missingId;
      }

      id = R.id.clUser3;
      ConstraintLayout clUser3 = rootView.findViewById(id);
      if (clUser3 == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment target sets the type; a view with this ID but
      // of a different class throws ClassCastException here instead of giving null.
      id = R.id.ivAvatar1;
      QMUIRadiusImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      QMUIRadiusImageView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      QMUIRadiusImageView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivLevel1;
      LevelView ivLevel1 = rootView.findViewById(id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.ivLevel2;
      LevelView ivLevel2 = rootView.findViewById(id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.ivLevel3;
      LevelView ivLevel3 = rootView.findViewById(id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.llPop1;
      LinearLayoutCompat llPop1 = rootView.findViewById(id);
      if (llPop1 == null) {
        break missingId;
      }

      id = R.id.llPop2;
      LinearLayoutCompat llPop2 = rootView.findViewById(id);
      if (llPop2 == null) {
        break missingId;
      }

      id = R.id.llPop3;
      LinearLayoutCompat llPop3 = rootView.findViewById(id);
      if (llPop3 == null) {
        break missingId;
      }

      id = R.id.tvAttention1;
      AppCompatTextView tvAttention1 = rootView.findViewById(id);
      if (tvAttention1 == null) {
        break missingId;
      }

      id = R.id.tvAttention2;
      AppCompatTextView tvAttention2 = rootView.findViewById(id);
      if (tvAttention2 == null) {
        break missingId;
      }

      id = R.id.tvAttention3;
      AppCompatTextView tvAttention3 = rootView.findViewById(id);
      if (tvAttention3 == null) {
        break missingId;
      }

      id = R.id.tvNickname1;
      AppCompatTextView tvNickname1 = rootView.findViewById(id);
      if (tvNickname1 == null) {
        break missingId;
      }

      id = R.id.tvNickname2;
      AppCompatTextView tvNickname2 = rootView.findViewById(id);
      if (tvNickname2 == null) {
        break missingId;
      }

      id = R.id.tvNickname3;
      AppCompatTextView tvNickname3 = rootView.findViewById(id);
      if (tvNickname3 == null) {
        break missingId;
      }

      id = R.id.tvPop1;
      AppCompatTextView tvPop1 = rootView.findViewById(id);
      if (tvPop1 == null) {
        break missingId;
      }

      id = R.id.tvPop2;
      AppCompatTextView tvPop2 = rootView.findViewById(id);
      if (tvPop2 == null) {
        break missingId;
      }

      id = R.id.tvPop3;
      AppCompatTextView tvPop3 = rootView.findViewById(id);
      if (tvPop3 == null) {
        break missingId;
      }

      // A plain View target accepts any view with this ID, so only absence can fail these last
      // three lookups.
      id = R.id.viewAvatarBg1;
      View viewAvatarBg1 = rootView.findViewById(id);
      if (viewAvatarBg1 == null) {
        break missingId;
      }

      id = R.id.viewAvatarBg2;
      View viewAvatarBg2 = rootView.findViewById(id);
      if (viewAvatarBg2 == null) {
        break missingId;
      }

      id = R.id.viewAvatarBg3;
      View viewAvatarBg3 = rootView.findViewById(id);
      if (viewAvatarBg3 == null) {
        break missingId;
      }

      // All twenty-four locals are non-null at this point; the root cast requires a
      // LinearLayoutCompat.
      return new LiveViewLeaderHotBinding((LinearLayoutCompat) rootView, clUser1, clUser2, clUser3,
          ivAvatar1, ivAvatar2, ivAvatar3, ivLevel1, ivLevel2, ivLevel3, llPop1, llPop2, llPop3,
          tvAttention1, tvAttention2, tvAttention3, tvNickname1, tvNickname2, tvNickname3, tvPop1,
          tvPop2, tvPop3, viewAvatarBg1, viewAvatarBg2, viewAvatarBg3);
    }
    // Reached only by a break, with id left at the failed lookup: if clUser1 and clUser2 exist but
    // clUser3 does not, the message names R.id.clUser3 and none of the twenty-one later IDs are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
