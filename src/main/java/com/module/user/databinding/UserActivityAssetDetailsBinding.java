/*
 * Binds the user_activity_asset_details layout, whose root is a FrameLayout, to eight typed child
 * references. inflate builds the tree and passes it to bind, which looks up each child by ID and
 * constructs the binding only when all are present. A missing child throws NullPointerException. A
 * child of the wrong class, or a root that is not a FrameLayout, throws ClassCastException.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.tab.XTabLayout;
import com.module.user.R;

public final class UserActivityAssetDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  /**
   * Bound from R.id.mViewPager, although the field drops the m.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView userAvatarIv;

  /**
   * Bound from R.id.userMoneyTv1, and moneyTv2 and moneyTv3 from userMoneyTv2 and userMoneyTv3.
   */
  @NonNull
  public final TextView moneyTv1;

  @NonNull
  public final TextView moneyTv2;

  @NonNull
  public final TextView moneyTv3;

  /**
   * Bound from R.id.userNickNameTv.
   */
  @NonNull
  public final TextView nickNameTv;

  /**
   * Bound from R.id.xTabLayout and typed as the common XTabLayout widget.
   */
  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Five of the eight children are TextViews or ImageViews taken by position, so argument order
   * must match the field assignments below.
   */
  private UserActivityAssetDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull PlaceholderView placeholderView, @NonNull ViewPager viewPager,
      @NonNull ImageView avatarIv, @NonNull TextView moneyTv1, @NonNull TextView moneyTv2,
      @NonNull TextView moneyTv3, @NonNull TextView nickNameTv, @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.mPlaceholderView = placeholderView;
    this.viewPager = viewPager;
    this.userAvatarIv = avatarIv;
    this.moneyTv1 = moneyTv1;
    this.moneyTv2 = moneyTv2;
    this.moneyTv3 = moneyTv3;
    this.nickNameTv = nickNameTv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without attaching it; attach happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_asset_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAssetDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Every lookup that succeeds falls through to the return inside the block; a break skips it
    // and goes to the error path after the block.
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

      id = R.id.userAvatarIv;
      ImageView avatarIv = (ImageView) rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.userMoneyTv1;
      TextView moneyTv1 = (TextView) rootView.findViewById(id);
      if (moneyTv1 == null) {
        break missingId;
      }

      id = R.id.userMoneyTv2;
      TextView moneyTv2 = (TextView) rootView.findViewById(id);
      if (moneyTv2 == null) {
        break missingId;
      }

      id = R.id.userMoneyTv3;
      TextView moneyTv3 = (TextView) rootView.findViewById(id);
      if (moneyTv3 == null) {
        break missingId;
      }

      id = R.id.userNickNameTv;
      TextView nickNameTv = (TextView) rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout tabLayout = (XTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all the child lookups, so a root of the wrong type is
      // reported only once every child was found.
      return new UserActivityAssetDetailsBinding((FrameLayout) rootView, placeholderView, viewPager,
          avatarIv, moneyTv1, moneyTv2, moneyTv3, nickNameTv, tabLayout);
    }
    // Worked case: if xTabLayout were absent, the seven lookups before it succeed, id holds
    // R.id.xTabLayout, and the thrown message ends with a name of the form package:id/xTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
