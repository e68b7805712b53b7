/*
 * Gives typed access to the view pager and tab layout of R.layout.app_activity_tab. bind, reached
 * from both inflate overloads, finds R.id.viewPager and then R.id.xTabLayout. Only if both exist
 * does it build a binding around the root cast to LinearLayout; a missing child ends in a
 * NullPointerException naming its ID instead.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.app.R;
import com.common.base.widget.tab.XTabLayout;

/**
 * View binding for R.layout.app_activity_tab. It matches AppActivityPickBinding except that its root
 * is a plain LinearLayout.
 */
public final class AppActivityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout tabLayout;

  private AppActivityTabBinding(@NonNull LinearLayout root, @NonNull ViewPager viewPager,
      @NonNull XTabLayout tabLayout) {
    this.root = root;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        // Breaking here skips the tab layout lookup, so a layout missing both children reports
        // only viewPager.
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root declared in XML as any type other than LinearLayout or a subclass fails this cast
      // with ClassCastException.
      return new AppActivityTabBinding((LinearLayout) rootView, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
