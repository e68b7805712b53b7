/*
 * Gives typed access to the view pager and tab layout of R.layout.app_activity_pick. The inflate
 * overloads produce the root view and pass it to bind. bind requires both children, casts the root
 * and returns a binding that holds all three, and getRoot then supplies the root for display.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.app.R;
import com.common.base.widget.tab.XTabLayout;

/**
 * View binding for R.layout.app_activity_pick. Its root is a LinearLayoutCompat, unlike
 * AppActivityTabBinding, which shares the same child IDs but uses LinearLayout.
 */
public final class AppActivityPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bound from R.id.xTabLayout, so the field name differs from the ID it is looked up by.
   */
  @NonNull
  public final XTabLayout tabLayout;

  private AppActivityPickBinding(@NonNull LinearLayoutCompat root, @NonNull ViewPager viewPager,
      @NonNull XTabLayout tabLayout) {
    this.root = root;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static AppActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root pointing at the
    // inflated layout even when a parent is given.
    View root = inflater.inflate(R.layout.app_activity_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPickBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither child field is null.
      return new AppActivityPickBinding((LinearLayoutCompat) rootView, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
