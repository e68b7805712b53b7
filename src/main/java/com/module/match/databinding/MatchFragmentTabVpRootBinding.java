/*
 * Binds the match_fragment_tab_vp_root layout to typed fields: a FrameLayout root holding a
 * ViewPager, a PlaceholderView and a DslTabLayout. Both inflate overloads end in bind, which finds
 * each child by id once and throws if any is absent. getRoot then returns the FrameLayout for the
 * caller to show, and the final fields keep the binding tied to that one view tree.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.common.base.widget.PlaceholderView;
import com.module.match.R;

/**
 * fragment tab + viewPager 根布局
 */
public final class MatchFragmentTabVpRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private MatchFragmentTabVpRootBinding(@NonNull FrameLayout rootView, @NonNull ViewPager mViewPager,
      @NonNull PlaceholderView placeholder, @NonNull DslTabLayout tabLayout) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.placeholder = placeholder;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentTabVpRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentTabVpRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout params for the
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.match_fragment_tab_vp_root, parent, false);
    // A true flag with a null parent throws at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentTabVpRootBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the view that
    // was not found. Lookups run in this order, so when several views are absent only the first,
    // mViewPager before placeholder before tabLayout, is named.
    missingId: {
      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException here, after all three children were found.
      return new MatchFragmentTabVpRootBinding((FrameLayout) rootView, mViewPager, placeholder, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
