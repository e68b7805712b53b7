/*
 * Turns an inflated user_activity_asset_details_item tree into a binding with four required
 * children, failing fast when one is absent. inflate builds the tree and attaches it only when
 * asked, then calls bind. bind resolves each child by ID in a fixed order and passes them to the
 * private constructor, which only assigns them. The root is cast to ConstraintLayout, so a layout
 * with any other root type throws ClassCastException.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.common.base.widget.PlaceholderView;
import com.module.user.R;

/**
 * Binding for user_activity_asset_details_item with a ConstraintLayout root; it shares the
 * mPlaceholderView and mViewPager IDs with UserActivityAssetDetailsBinding but binds a DslTabLayout
 * instead of an XTabLayout.
 */
public final class UserActivityAssetDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  /**
   * Unlike the other asset-details binding, this field keeps the m prefix of its ID,
   * R.id.mViewPager.
   */
  @NonNull
  public final ViewPager mViewPager;

  /**
   * Bound from R.id.tabLayout; the lookup casts to DslTabLayout.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Bound from R.id.topLayout; the lookup casts to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout topLayout;

  /**
   * All parameters are non-null by contract; bind passes them only after each lookup has returned
   * a view.
   */
  private UserActivityAssetDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderView placeholderView, @NonNull ViewPager viewPager,
      @NonNull DslTabLayout tabLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.mPlaceholderView = placeholderView;
    this.mViewPager = viewPager;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAssetDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAssetDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the root is attached before bind, so a failed
    // bind leaves it in the parent.
    View root = inflater.inflate(R.layout.user_activity_asset_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAssetDetailsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.mPlaceholderView;
      PlaceholderView placeholderView = (PlaceholderView) rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = (DslTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The return is inside the labeled block, so a successful bind never reaches the throw
      // below.
      return new UserActivityAssetDetailsItemBinding((ConstraintLayout) rootView, placeholderView, viewPager,
          tabLayout, topLayout);
    }
    // Worked case: if topLayout were absent, the three lookups before it succeed and the message
    // names R.id.topLayout, in the form package:id/topLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
