/*
 * Connects the cms_activity_reward_detail layout to typed references for its two icons, four text
 * views and two containers. inflate creates the tree from the layout and optionally attaches it to
 * a parent. It then hands the root to bind, which resolves each child by id in a fixed order. bind
 * returns a binding only when all eight children are found; otherwise it throws with the name of
 * the first one that is missing. The binding holds final references, so one instance stays tied to
 * a single inflated tree.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.module.cms.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CmsActivityRewardDetailBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to LinearLayoutCompat, so a layout whose root has
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatTextView tvBalanceSummary;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  @NonNull
  public final AppCompatTextView tvPeriodSummary;

  @NonNull
  public final AppCompatTextView tvPeriodValue;

  /**
   * A FrameLayout in this layout, whereas the rank-reward screen's vgContainer is a
   * LinearLayoutCompat. Code shared between screens cannot assume one container type.
   */
  @NonNull
  public final FrameLayout vgContainer;

  @NonNull
  public final LinearLayoutCompat vgItem;

  private CmsActivityRewardDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatTextView tvBalanceSummary, @NonNull AppCompatTextView tvBalanceValue,
      @NonNull AppCompatTextView tvPeriodSummary, @NonNull AppCompatTextView tvPeriodValue,
      @NonNull FrameLayout vgContainer, @NonNull LinearLayoutCompat vgItem) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.tvBalanceSummary = tvBalanceSummary;
    this.tvBalanceValue = tvBalanceValue;
    this.tvPeriodSummary = tvPeriodSummary;
    this.tvPeriodValue = tvPeriodValue;
    this.vgContainer = vgContainer;
    this.vgItem = vgItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: without a parent, the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout root and bind can cast it.
    View root = inflater.inflate(R.layout.cms_activity_reward_detail, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityRewardDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // The lookups run in the order of the field declarations. When several children are missing,
    // only the first in that order (ivIcon1 before ivIcon2, and so on) appears in the exception.
    missingId: {
      id = R.id.ivIcon1;
      AppCompatImageView ivIcon1 = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      AppCompatImageView ivIcon2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tvBalanceSummary;
      AppCompatTextView tvBalanceSummary = (AppCompatTextView) rootView.findViewById(id);
      if (tvBalanceSummary == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      AppCompatTextView tvBalanceValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvPeriodSummary;
      AppCompatTextView tvPeriodSummary = (AppCompatTextView) rootView.findViewById(id);
      if (tvPeriodSummary == null) {
        break missingId;
      }

      id = R.id.tvPeriodValue;
      AppCompatTextView tvPeriodValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvPeriodValue == null) {
        break missingId;
      }

      id = R.id.vgContainer;
      FrameLayout vgContainer = (FrameLayout) rootView.findViewById(id);
      if (vgContainer == null) {
        break missingId;
      }

      id = R.id.vgItem;
      LinearLayoutCompat vgItem = (LinearLayoutCompat) rootView.findViewById(id);
      if (vgItem == null) {
        break missingId;
      }

      // All eight lookups succeeded, so the constructor receives no nulls and the @NonNull fields
      // hold.
      return new CmsActivityRewardDetailBinding((LinearLayoutCompat) rootView, ivIcon1, ivIcon2,
          tvBalanceSummary, tvBalanceValue, tvPeriodSummary, tvPeriodValue, vgContainer, vgItem);
    }
    // id names the lookup that failed. For example, a missing tvPeriodValue produces a message
    // ending in its package:id/tvPeriodValue resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
