/*
 * Binds the rank history layout: inflate expands it and bind fetches nine children by id, in order
 * from ivBack to xTabLayout, then builds the binding with the ConstraintLayout root. Each field is
 * named after its layout id and holds one distinct lookup, with no aliases. The first missing
 * child ends bind with a NullPointerException naming that id, so a binding is only built when
 * every child exists.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.tab.XTabLayout;
import com.module.cms.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CmsActivityRankHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * A RecyclerView found by id rvBanner; only its type is checked here.
   */
  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final View statusView;

  /**
   * Typed as AppCompatTextView, so the view with id tvRule in this layout must be that type or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view type with id viewLine is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout xTabLayout;

  /**
   * Takes ten views, the root and nine children, each assigned to its own final field.
   */
  private CmsActivityRankHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivBg, @NonNull RecyclerView rvBanner, @NonNull View statusView,
      @NonNull AppCompatTextView tvRule, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull ViewPager viewPager, @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rvBanner = rvBanner;
    this.statusView = statusView;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind.
    View root = inflater.inflate(R.layout.cms_activity_rank_history, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityRankHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      // A view with this id but a different type makes the cast throw a ClassCastException; null
      // passes the cast and is caught below.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        // For example, if ivBack and ivBg are present but rvBanner is missing, id holds rvBanner
        // when the block is left and the message names it.
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = (RecyclerView) rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvRule;
      AppCompatTextView tvRule = (AppCompatTextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = (XTabLayout) rootView.findViewById(id);
      if (xTabLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new CmsActivityRankHistoryBinding((ConstraintLayout) rootView, ivBack, ivBg, rvBanner, statusView,
          tvRule, tvTitle, viewLine, viewPager, xTabLayout);
    }
    // Runs only after a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
