/*
 * Gives typed access to the four child views of the user_activity_nobility layout and to its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks each view up by
 * id in order and stops at the first one that is missing. The pager field uses androidx ViewPager,
 * not ViewPager2, so the layout must declare that class.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.tab.XTabLayout;
import com.module.user.R;

public final class UserActivityNobilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final XTabLayout xTabLayout;

  private UserActivityNobilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderView mPlaceholderView, @NonNull ViewPager mViewPager,
      @NonNull FrameLayout topBar, @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.mPlaceholderView = mPlaceholderView;
    this.mViewPager = mViewPager;
    this.topBar = topBar;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityNobilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; parent, if given,
    // only supplies layout params. An explicit addView follows when attaching is requested.
    View root = inflater.inflate(R.layout.user_activity_nobility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityNobilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mPlaceholderView;
      PlaceholderView mPlaceholderView = rootView.findViewById(id);
      if (mPlaceholderView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The view with this id must be an androidx ViewPager or a subclass, or the assignment cast
      // fails.
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = rootView.findViewById(id);
      if (xTabLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a wrong root
      // type surfaces as a ClassCastException here.
      return new UserActivityNobilityBinding((ConstraintLayout) rootView, mPlaceholderView, mViewPager, topBar,
          xTabLayout);
    }
    // id still holds the failed lookup's value, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
