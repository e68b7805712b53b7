/*
 * Binds the rank layout: inflate expands it and bind fetches six children by id, from ivBack to
 * xTabLayout, then builds the binding with the root. Several fields are named differently from
 * their ids, and ivBg repeats backgroundImage. The first missing child stops the lookup with a
 * NullPointerException naming that id.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.round.RoundTextView;
import com.common.base.widget.tab.XTabLayout;
import com.module.cms.R;

public final class CmsActivityRankBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * Same view as backgroundImage; the constructor copies that argument into both fields.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Filled from the view with id statusView and kept as a plain View.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RoundTextView ruleButton;

  /**
   * Filled from the view with id viewPager.
   */
  @NonNull
  public final ViewPager contentPager;

  /**
   * Filled from the view with id xTabLayout.
   */
  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Takes seven views, the root and six children; ivBg has no parameter of its own.
   */
  private CmsActivityRankBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backIcon,
      @NonNull AppCompatImageView backgroundImage, @NonNull View statusBar,
      @NonNull RoundTextView ruleButton, @NonNull ViewPager contentPager,
      @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backgroundImage = backgroundImage;
    this.ivBg = backgroundImage;
    this.statusBar = statusBar;
    this.ruleButton = ruleButton;
    this.contentPager = contentPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false.
    View root = inflater.inflate(R.layout.cms_activity_rank, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        // For example, if ivBack is missing the block ends at once with id holding ivBack, and no
        // later lookup runs.
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView backgroundImage = (AppCompatImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvRule;
      RoundTextView ruleButton = (RoundTextView) rootView.findViewById(id);
      if (ruleButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager contentPager = (ViewPager) rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout tabLayout = (XTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new CmsActivityRankBinding((LinearLayoutCompat) rootView, backIcon, backgroundImage,
          statusBar, ruleButton, contentPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
