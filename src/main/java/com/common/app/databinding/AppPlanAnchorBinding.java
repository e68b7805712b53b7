/*
 * Gives typed access to the eight named children of R.layout.app_plan_anchor, whose root is a
 * ConstraintLayout. Both inflate overloads create the views and call bind. bind walks the eight
 * IDs from R.id.ivAvatar to R.id.vgOfficial, stops at the first missing one, and otherwise returns
 * a binding whose fields all hold found views. NumberHitN2 and RowRedView2 are held as those
 * concrete types, so their views in the layout must be those classes or subclasses.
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
import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.NumberHitN2;
import com.dalvito.view.RowRedView2;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AppPlanAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * Looked up by R.id.tvCount; nickname and publishTime likewise drop the tv prefix of
   * R.id.tvNickname and R.id.tvPublishTime.
   */
  @NonNull
  public final RoundTextView count;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatTextView publishTime;

  @NonNull
  public final NumberHitN2 tvRecent;

  @NonNull
  public final RowRedView2 tvRowRed;

  @NonNull
  public final LinearLayoutCompat vgOfficial;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AppPlanAnchorBinding(@NonNull ConstraintLayout root, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivMenu, @NonNull RoundTextView count,
      @NonNull AppCompatTextView nickname, @NonNull AppCompatTextView publishTime,
      @NonNull NumberHitN2 tvRecent, @NonNull RowRedView2 tvRowRed,
      @NonNull LinearLayoutCompat vgOfficial) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.count = count;
    this.nickname = nickname;
    this.publishTime = publishTime;
    this.tvRecent = tvRecent;
    this.tvRowRed = tvRowRed;
    this.vgOfficial = vgOfficial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppPlanAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPlanAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.app_plan_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPlanAnchorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // If ivAvatar and ivMenu exist but tvCount does not, the break leaves id at R.id.tvCount and
      // the thrown message names that ID.
      id = R.id.tvCount;
      RoundTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      AppCompatTextView publishTime = rootView.findViewById(id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      NumberHitN2 tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvRowRed;
      RowRedView2 tvRowRed = rootView.findViewById(id);
      if (tvRowRed == null) {
        break missingId;
      }

      id = R.id.vgOfficial;
      LinearLayoutCompat vgOfficial = rootView.findViewById(id);
      if (vgOfficial == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when every child was found.
      return new AppPlanAnchorBinding((ConstraintLayout) rootView, ivAvatar, ivMenu, count, nickname,
          publishTime, tvRecent, tvRowRed, vgOfficial);
    }
    // getResourceName turns the integer ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
