/*
 * Maps the user_activity_bean_assets layout, whose root is a ConstraintLayout, to twelve typed
 * child views. inflate builds the tree, optionally attaches it, and calls bind. bind resolves each
 * required ID in turn and throws NullPointerException naming the first one it cannot find. The
 * private constructor only stores what bind found, so a binding exists only when every child is
 * present. Several fields are renamed from their IDs, which the field comments list.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.module.user.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class UserActivityBeanAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.backView; this and the other plain-named fields keep their ID names.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  /**
   * Bound from R.id.rvContent.
   */
  @NonNull
  public final RecyclerView contentList;

  /**
   * Typed only as View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View statusViewBar;

  /**
   * Bound from R.id.tvBeanNumber.
   */
  @NonNull
  public final AppCompatTextView beanNumber;

  @NonNull
  public final AppCompatTextView tvListTitle;

  /**
   * Bound from R.id.tvMobile.
   */
  @NonNull
  public final AppCompatTextView mobile;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.vpBean; despite the vp prefix the ID is a RoundLinearLayout, not a pager.
   */
  @NonNull
  public final RoundLinearLayout detailsView;

  /**
   * Also a RoundLinearLayout, with the same type as detailsView, so the two are told apart only by
   * argument position in the constructor.
   */
  @NonNull
  public final RoundLinearLayout vpContent;

  /**
   * Bound from R.id.vpRule and typed as LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rulePager;

  /**
   * Parameters carry the ID names while the fields may not, for example rvContent to contentList
   * and vpBean to detailsView; the assignments below are the only link between them.
   */
  private UserActivityBeanAssetsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull RecyclerView rvContent,
      @NonNull View statusViewBar, @NonNull AppCompatTextView tvBeanNumber,
      @NonNull AppCompatTextView tvListTitle, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvSummary, @NonNull TextView tvTitle,
      @NonNull RoundLinearLayout vpBean, @NonNull RoundLinearLayout vpContent,
      @NonNull LinearLayoutCompat vpRule) {
    this.rootView = rootView;
    this.backView = backView;
    this.ivAvatar = ivAvatar;
    this.contentList = rvContent;
    this.statusViewBar = statusViewBar;
    this.beanNumber = tvBeanNumber;
    this.tvListTitle = tvListTitle;
    this.mobile = tvMobile;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.detailsView = vpBean;
    this.vpContent = vpContent;
    this.rulePager = vpRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBeanAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBeanAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_bean_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBeanAssetsBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backView;
      // No explicit cast: the generic findViewById takes its type from the variable, and a view of
      // another class throws ClassCastException at this assignment.
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.statusViewBar;
      View statusViewBar = rootView.findViewById(id);
      if (statusViewBar == null) {
        break missingId;
      }

      id = R.id.tvBeanNumber;
      AppCompatTextView tvBeanNumber = rootView.findViewById(id);
      if (tvBeanNumber == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      AppCompatTextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpBean;
      RoundLinearLayout vpBean = rootView.findViewById(id);
      if (vpBean == null) {
        break missingId;
      }

      id = R.id.vpContent;
      RoundLinearLayout vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.vpRule;
      LinearLayoutCompat vpRule = rootView.findViewById(id);
      if (vpRule == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twelve children are found.
      return new UserActivityBeanAssetsBinding((ConstraintLayout) rootView, backView, ivAvatar, rvContent,
          statusViewBar, tvBeanNumber, tvListTitle, tvMobile, tvSummary, tvTitle, vpBean, vpContent,
          vpRule);
    }
    // Worked case: if vpRule were absent, the eleven lookups before it succeed, id holds
    // R.id.vpRule, and the message ends with a name of the form package:id/vpRule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
