/*
 * Connects the cms_fragment_community_home_attention layout to typed references. The layout holds
 * a not-logged-in group with a login button and background image, a placeholder, a tab layout with
 * a ViewPager, a container and an empty-state group. inflate creates the tree and passes the root
 * to bind. bind resolves eight children by id and either builds the binding or throws with the
 * name of the first missing id. The placeholder and the pager are each exposed through two fields
 * that point at the same view object.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.common.base.widget.PlaceholderView;
import com.module.cms.R;

public final class CmsFragmentCommunityHomeAttentionBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final AppCompatImageView ivLoginBg;

  /**
   * Same object as mPlaceholderView: both are set from the single view found under the id
   * mPlaceholderView. State set through one field is seen through the other.
   */
  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  /**
   * Same object as mViewPager: both are filled from the view with id mViewPager, so either name
   * reaches one pager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final FrameLayout vgContainer;

  @NonNull
  public final LinearLayoutCompat vgEmpty;

  @NonNull
  public final ConstraintLayout vgNotLogin;

  /**
   * Takes one placeholder and one pager and copies each into two fields. This is why the
   * constructor has fewer parameters than the class has public fields.
   */
  private CmsFragmentCommunityHomeAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogin, @NonNull AppCompatImageView ivLoginBg,
      @NonNull PlaceholderView placeholderView, @NonNull ViewPager viewPager,
      @NonNull DslTabLayout tabLayout, @NonNull FrameLayout vgContainer,
      @NonNull LinearLayoutCompat vgEmpty, @NonNull ConstraintLayout vgNotLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivLoginBg = ivLoginBg;
    this.placeholderView = placeholderView;
    this.mPlaceholderView = placeholderView;
    this.viewPager = viewPager;
    this.mViewPager = viewPager;
    this.tabLayout = tabLayout;
    this.vgContainer = vgContainer;
    this.vgEmpty = vgEmpty;
    this.vgNotLogin = vgNotLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsFragmentCommunityHomeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsFragmentCommunityHomeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. The optional attachment
    // follows explicitly.
    View root = inflater.inflate(R.layout.cms_fragment_community_home_attention, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsFragmentCommunityHomeAttentionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = (TextView) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivLoginBg;
      AppCompatImageView ivLoginBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivLoginBg == null) {
        break missingId;
      }

      // The layout id is mPlaceholderView, while the local variable is called placeholderView. The
      // exception names the id, not the field.
      id = R.id.mPlaceholderView;
      PlaceholderView placeholderView = (PlaceholderView) rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      // Looked up under the id mViewPager; this one view later fills both the viewPager and
      // mViewPager fields.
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

      id = R.id.vgContainer;
      FrameLayout vgContainer = (FrameLayout) rootView.findViewById(id);
      if (vgContainer == null) {
        break missingId;
      }

      id = R.id.vgEmpty;
      LinearLayoutCompat vgEmpty = (LinearLayoutCompat) rootView.findViewById(id);
      if (vgEmpty == null) {
        break missingId;
      }

      id = R.id.vgNotLogin;
      ConstraintLayout vgNotLogin = (ConstraintLayout) rootView.findViewById(id);
      if (vgNotLogin == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new CmsFragmentCommunityHomeAttentionBinding((ConstraintLayout) rootView, btnLogin, ivLoginBg,
          placeholderView, viewPager, tabLayout, vgContainer, vgEmpty, vgNotLogin);
    }
    // id holds the failed lookup. For example, a missing vgEmpty is reported by its full
    // package:id/vgEmpty resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
