/*
 * Connects the cms_fragment_home layout to typed references for ten children. These include an
 * AppBarLayout, a Banner, a SmartRefreshLayout, a custom CmsRedListView, a menu group with its
 * value text, a ViewPager and an XTabLayout. inflate creates the view tree from the layout,
 * optionally attaches it to a parent and hands the root to bind. bind looks up each child by id in
 * declaration order. It returns a binding only if every child exists; otherwise it throws with the
 * resource name of the first one missing.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.tab.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.module.cms.R;
import com.module.cms.ui.view.CmsRedListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class CmsFragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a root of another type fails with a
   * ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the module's own CmsRedListView, so the view under id topUserView must be that class
   * or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final CmsRedListView topUserView;

  @NonNull
  public final AppCompatTextView tvMenuValue;

  @NonNull
  public final LinearLayoutCompat vgMenu;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as the shared XTabLayout widget; the cast in bind requires the layout to declare that
   * class under id xTabLayout.
   */
  @NonNull
  public final XTabLayout xTabLayout;

  private CmsFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull AppCompatImageView ivPublish,
      @NonNull AppCompatImageView ivRefresh, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CmsRedListView topUserView, @NonNull AppCompatTextView tvMenuValue,
      @NonNull LinearLayoutCompat vgMenu, @NonNull ViewPager viewPager,
      @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivPublish = ivPublish;
    this.ivRefresh = ivRefresh;
    this.refreshLayout = refreshLayout;
    this.topUserView = topUserView;
    this.tvMenuValue = tvMenuValue;
    this.vgMenu = vgMenu;
    this.viewPager = viewPager;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind expects. A given
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.cms_fragment_home, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so
    // callers pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsFragmentHomeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The ten lookups run in the same order as the fields. If both banner and viewPager are
    // missing, only banner is reported, because its lookup runs first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      AppCompatImageView ivPublish = (AppCompatImageView) rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = (AppCompatImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topUserView;
      // The explicit cast throws ClassCastException if the view with this id is not a
      // CmsRedListView. That failure is distinct from the missing-view NullPointerException below.
      CmsRedListView topUserView = (CmsRedListView) rootView.findViewById(id);
      if (topUserView == null) {
        break missingId;
      }

      id = R.id.tvMenuValue;
      AppCompatTextView tvMenuValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvMenuValue == null) {
        break missingId;
      }

      id = R.id.vgMenu;
      LinearLayoutCompat vgMenu = (LinearLayoutCompat) rootView.findViewById(id);
      if (vgMenu == null) {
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

      // All ten references are non-null here, which upholds the @NonNull contract on every field.
      return new CmsFragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, banner, ivPublish, ivRefresh,
          refreshLayout, topUserView, tvMenuValue, vgMenu, viewPager, xTabLayout);
    }
    // Turns the id of the failed lookup into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
