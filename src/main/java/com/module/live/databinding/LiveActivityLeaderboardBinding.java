package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.tab.XTabLayout;
import com.module.live.R;

/**
 * Holds the views of live_activity_leaderboard; back button, status bar spacer, pager and tab
 * strip must all be present.
 */
public final class LiveActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final View statusViewBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout xTabLayout;

  private LiveActivityLeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
      @NonNull View statusViewBar, @NonNull ViewPager viewPager,
      @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.statusViewBar = statusViewBar;
    this.viewPager = viewPager;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so it happens at most once.
    View root = inflater.inflate(R.layout.live_activity_leaderboard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id always holds the view being looked up, so breaking out on a null reports that view and
    // skips the remaining lookups.
    missingId: {
      id = R.id.backView;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.statusViewBar;
      View statusViewBar = rootView.findViewById(id);
      if (statusViewBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = rootView.findViewById(id);
      if (xTabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LiveActivityLeaderboardBinding((ConstraintLayout) rootView, backView, statusViewBar, viewPager,
          xTabLayout);
    }
    // The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
