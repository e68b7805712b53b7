/*
 * Holds typed references to the root and ten children of one inflated layout, so callers can skip
 * repeated findViewById calls. Both inflate overloads inflate the layout, optionally attach it to
 * a parent, and then pass the root to bind. bind looks each child up in a fixed order and either
 * builds an instance through the private constructor or throws on the first child it cannot find.
 * Every field is final and set once, so an instance stays tied to the one view tree it was built
 * from.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.BanSlidingViewPager;
import com.common.base.widget.PlaceholderView;
import com.common.base.widget.tab.XTabLayout;
import com.module.live.R;
import com.module.live.widget.LiveHomeTopBar;

public final class LiveFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LiveHomeTopBar homeTopBar;

  /**
   * The field is named ivBeAnchor like its id, but the constructor and bind call the same view
   * beAnchorIv.
   */
  @NonNull
  public final ImageView ivBeAnchor;

  @NonNull
  public final ImageView listIv;

  @NonNull
  public final LinearLayout floatWindowLayout;

  /**
   * Kept under the field name mPlaceholderView, while the constructor parameter is named
   * placeholderView; both hold the view found under the mPlaceholderView id.
   */
  @NonNull
  public final PlaceholderView mPlaceholderView;

  @NonNull
  public final BanSlidingViewPager matchPager;

  @NonNull
  public final XTabLayout matchTabLayout;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so bind is the only way to get an instance; the arguments arrive in the same order
   * that bind finds them.
   */
  private LiveFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LiveHomeTopBar homeTopBar,
      @NonNull ImageView beAnchorIv, @NonNull ImageView listIv,
      @NonNull LinearLayout floatWindowLayout, @NonNull PlaceholderView placeholderView,
      @NonNull BanSlidingViewPager matchPager, @NonNull XTabLayout matchTabLayout,
      @NonNull ImageView moreIv, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.homeTopBar = homeTopBar;
    this.ivBeAnchor = beAnchorIv;
    this.listIv = listIv;
    this.floatWindowLayout = floatWindowLayout;
    this.mPlaceholderView = placeholderView;
    this.matchPager = matchPager;
    this.matchTabLayout = matchTabLayout;
    this.moreIv = moreIv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, though the parent is still used to
    // build its layout params. Attaching is done by addView below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.live_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id is flContent but the field is contentLayout, so a missing-view message that names
      // flContent points at this field.
      id = R.id.flContent;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.homeTopBar;
      LiveHomeTopBar homeTopBar = rootView.findViewById(id);
      if (homeTopBar == null) {
        break missingId;
      }

      id = R.id.ivBeAnchor;
      ImageView beAnchorIv = rootView.findViewById(id);
      if (beAnchorIv == null) {
        break missingId;
      }

      id = R.id.listIv;
      ImageView listIv = rootView.findViewById(id);
      if (listIv == null) {
        break missingId;
      }

      // The id llFloatWindow maps to the field floatWindowLayout, which matters when matching an
      // error message to a field.
      id = R.id.llFloatWindow;
      LinearLayout floatWindowLayout = rootView.findViewById(id);
      if (floatWindowLayout == null) {
        break missingId;
      }

      id = R.id.mPlaceholderView;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.matchPager;
      BanSlidingViewPager matchPager = rootView.findViewById(id);
      if (matchPager == null) {
        break missingId;
      }

      id = R.id.matchTabLayout;
      XTabLayout matchTabLayout = rootView.findViewById(id);
      if (matchTabLayout == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast then requires the root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new LiveFragmentHomeBinding((ConstraintLayout) rootView, contentLayout, homeTopBar,
          beAnchorIv, listIv, floatWindowLayout, placeholderView, matchPager, matchTabLayout,
          moreIv, titleLayout);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if only
    // matchPager is absent, the first six lookups pass, the seventh breaks out, and the message
    // ends with matchPager's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
