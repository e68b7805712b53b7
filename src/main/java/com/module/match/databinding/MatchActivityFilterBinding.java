/*
 * Binds the match_activity_filter layout to a ViewPager and a DslTabLayout under a
 * ConstraintLayout root; inflate produces the root, and bind finds both children, building the
 * binding or throwing for the first one absent.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.module.match.R;

public final class MatchActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DslTabLayout tabLayout;

  private MatchActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPager, @NonNull DslTabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is what bind receives; attachToParent set to true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.match_activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The viewPager field is read from the view with ID mViewPager; it is checked before
      // tabLayout, so if both are missing the message names mViewPager.
      id = R.id.mViewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new MatchActivityFilterBinding((ConstraintLayout) rootView, viewPager, tabLayout);
    }
    // Only reached through a break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
