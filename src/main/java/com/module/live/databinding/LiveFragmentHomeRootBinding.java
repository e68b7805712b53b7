/*
 * Binds a layout with a ConstraintLayout root to eight final, typed child references. The
 * single-argument inflate delegates to the three-argument one, which inflates and may attach the
 * root before handing it to bind. bind checks the children in declaration order and builds the
 * object only when every one is found. A missing child ends binding with a NullPointerException
 * naming that child's resource.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.BanSlidingViewPager;
import com.common.base.widget.tab.XTabLayout;
import com.module.live.R;

public final class LiveFragmentHomeRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as plain View, so any view class under this id is accepted; bind only checks that the
   * view is present.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Like statusView, this is a plain View, so its lookup can fail only on absence and never on
   * type.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final BanSlidingViewPager viewPager;

  @NonNull
  public final XTabLayout xTabLayout;

  private LiveFragmentHomeRootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
      @NonNull ImageView ivScan, @NonNull ImageView ivSearch, @NonNull View statusView,
      @NonNull RelativeLayout titleBar, @NonNull View topLine,
      @NonNull BanSlidingViewPager viewPager, @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.topLine = topLine;
    this.viewPager = viewPager;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentHomeRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentHomeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets the parent supply layout params without attaching; the addView below does
    // that, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_fragment_home_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentHomeRootBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent, only the earliest one is
      // reported, starting with ivMenu.
      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      BanSlidingViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = rootView.findViewById(id);
      if (xTabLayout == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LiveFragmentHomeRootBinding((ConstraintLayout) rootView, ivMenu, ivScan, ivSearch,
          statusView, titleBar, topLine, viewPager, xTabLayout);
    }
    // If only xTabLayout is absent, seven lookups pass and the eighth breaks out with its id, so
    // the message names xTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
