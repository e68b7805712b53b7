package com.module.nuggets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.tab.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.module.nuggets.R;
import com.module.nuggets.ui.view.MatchExcellentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import nuggets.binding.BannerLayoutBinding;
import nuggets.binding.IndexMenuBinding;

/**
 * Binding for the index screen; two fields are nested bindings for included layouts rather than
 * plain views.
 */
public final class NugFragmentIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerLayoutBinding bannerView;

  @NonNull
  public final LinearLayoutCompat collapsingToolbar;

  @NonNull
  public final ViewPager expertViewPager;

  @NonNull
  public final LinearLayoutCompat expertViewPagerBox;

  @NonNull
  public final IndexMenuBinding menuLayout;

  @NonNull
  public final ImageView myIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout planTabLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayoutCompat moreExpertLayout;

  @NonNull
  public final MatchExcellentView expertView;

  @NonNull
  public final XTabLayout tabLayout;

  private NugFragmentIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerLayoutBinding bannerView,
      @NonNull LinearLayoutCompat collapsingToolbar, @NonNull ViewPager expertViewPager,
      @NonNull LinearLayoutCompat expertViewPagerBox, @NonNull IndexMenuBinding menuLayout,
      @NonNull ImageView myIcon, @NonNull ImageView searchIcon,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull PlaceholderView placeholderView,
      @NonNull ViewPager viewPager, @NonNull XTabLayout planTabLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusView,
      @NonNull RelativeLayout titleBar, @NonNull LinearLayoutCompat moreExpertLayout,
      @NonNull MatchExcellentView expertView, @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.collapsingToolbar = collapsingToolbar;
    this.expertViewPager = expertViewPager;
    this.expertViewPagerBox = expertViewPagerBox;
    this.menuLayout = menuLayout;
    this.myIcon = myIcon;
    this.searchIcon = searchIcon;
    this.coordinatorLayout = coordinatorLayout;
    this.placeholderView = placeholderView;
    this.viewPager = viewPager;
    this.planTabLayout = planTabLayout;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.moreExpertLayout = moreExpertLayout;
    this.expertView = expertView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NugFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NugFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and parent null, addView throws NullPointerException, so callers
    // that attach must pass a parent.
    View root = inflater.inflate(R.layout.nug_fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NugFragmentIndexBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being looked up, so after a break it holds the ID that was not
    // found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      // Found as a plain View because it is the root of an included layout; its children are bound
      // by BannerLayoutBinding.
      View bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }
      // This nested bind may throw its own missing-view exception, naming an ID inside the banner
      // layout rather than one of this layout's IDs.
      BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(bannerView);

      id = R.id.collapsingToolbar;
      LinearLayoutCompat collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.expertViewPager;
      ViewPager expertViewPager = rootView.findViewById(id);
      if (expertViewPager == null) {
        break missingId;
      }

      id = R.id.expertViewPagerBox;
      LinearLayoutCompat expertViewPagerBox = rootView.findViewById(id);
      if (expertViewPagerBox == null) {
        break missingId;
      }

      id = R.id.includeMenu;
      // The included menu root; IndexMenuBinding.bind below requires it to be a RoundLinearLayout
      // containing the menu IDs.
      View includeMenu = rootView.findViewById(id);
      if (includeMenu == null) {
        break missingId;
      }
      // A missing view inside the menu surfaces from IndexMenuBinding.bind with that layout's ID,
      // not from this method.
      IndexMenuBinding menuBinding = IndexMenuBinding.bind(includeMenu);

      id = R.id.ivMy;
      ImageView myIcon = rootView.findViewById(id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mPlaceholder;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Two XTabLayout fields exist, planTabLayout and tabLayout, looked up by separate IDs;
      // swapping the IDs in the layout would swap which tab bar each field drives.
      id = R.id.planTabLayout;
      XTabLayout planTabLayout = rootView.findViewById(id);
      if (planTabLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vgMoreExpert;
      LinearLayoutCompat moreExpertLayout = rootView.findViewById(id);
      if (moreExpertLayout == null) {
        break missingId;
      }

      id = R.id.viewEV;
      MatchExcellentView expertView = rootView.findViewById(id);
      if (expertView == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new NugFragmentIndexBinding((ConstraintLayout) rootView, appBarLayout, bannerBinding,
          collapsingToolbar, expertViewPager, expertViewPagerBox, menuBinding, myIcon, searchIcon,
          coordinatorLayout, placeholderView, viewPager, planTabLayout, refreshLayout, statusView,
          titleBar, moreExpertLayout, expertView, tabLayout);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
