/*
 * Binds the league record layout: inflate expands it and passes the root to bind, which fetches
 * the pager and the tab strip by id and stores them with the root in final fields. If a child is
 * missing, bind throws a NullPointerException naming that id rather than returning a partial
 * binding.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.module.cms.R;

public final class CmsActivityLeagueRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same ViewPager instance as mViewPager, because both are set from the view with id
   * mViewPager, so either name reaches one pager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final DslTabLayout tabLayout;

  private CmsActivityLeagueRecordBinding(@NonNull LinearLayoutCompat rootView, @NonNull ViewPager viewPager,
      @NonNull DslTabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.mViewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityLeagueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityLeagueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToRoot false still lets the inflater build layout params from it;
    // attaching happens by hand below, so a null parent combined with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cms_activity_league_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityLeagueRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new CmsActivityLeagueRecordBinding((LinearLayoutCompat) rootView, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
