/*
 * Gives typed access to the contribute-list fragment layout: a placeholder view, a ViewPager, a
 * DslTabLayout tab strip and a top RelativeLayout, all under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind builds the instance only when all
 * four children are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.common.base.widget.PlaceholderView;
import com.module.live.R;

public final class LiveFragmentContributeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from ID mPlaceholderView.
   */
  @NonNull
  public final PlaceholderView mPlaceholderView;

  /**
   * Bound from ID mViewPager, typed as the androidx ViewPager, so a ViewPager2 under that ID would
   * fail the assignment.
   */
  @NonNull
  public final ViewPager mViewPager;

  /**
   * Bound from ID tabLayout and typed as DslTabLayout.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Bound from ID topLayout, which must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private; bind passes the views in the same order it looks them up.
   */
  private LiveFragmentContributeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderView mPlaceholderView, @NonNull ViewPager mViewPager,
      @NonNull DslTabLayout tabLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.mPlaceholderView = mPlaceholderView;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that the cast in bind required.
    return rootView;
  }

  @NonNull
  public static LiveFragmentContributeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentContributeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so the root joins parent only through the addView below. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.live_fragment_contribute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentContributeListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed one can report which view is missing.
    int id;
    // Order matters only for error reporting. With mViewPager and topLayout both missing, the
    // message names mViewPager.
    missingId: {
      id = R.id.mPlaceholderView;
      PlaceholderView mPlaceholderView = rootView.findViewById(id);
      if (mPlaceholderView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown instead
      // of the missing-view error.
      return new LiveFragmentContributeListBinding((ConstraintLayout) rootView, mPlaceholderView,
          mViewPager, tabLayout, topLayout);
    }
    // Reached only by a break, so id names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
