/*
 * Wraps the basket index root layout's view tree so callers read typed fields instead of calling
 * findViewById. Both inflate overloads end in bind, which looks up the six required children in a
 * fixed order. It stops at the first absent view and throws a NullPointerException naming that ID.
 * Otherwise it casts the root to ConstraintLayout and passes the found views to the private
 * constructor. Every field is final, so the binding never changes after bind returns.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.common.base.widget.PlaceholderView;
import com.module.match.R;

/**
 * Binding for match_fragment_basket_index_root; holds six required child views under a
 * ConstraintLayout root.
 */
public final class MatchFragmentBasketIndexRootBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expertTitle;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View leftLine;

  private MatchFragmentBasketIndexRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expertTitle, @NonNull PlaceholderView placeholderView,
      @NonNull ViewPager viewPager, @NonNull DslTabLayout tabLayout,
      @NonNull RelativeLayout topLayout, @NonNull View leftLine) {
    this.rootView = rootView;
    this.expertTitle = expertTitle;
    this.placeholderView = placeholderView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.leftLine = leftLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentBasketIndexRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentBasketIndexRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view joins it through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.match_fragment_basket_index_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentBasketIndexRootBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the first ID that was not found.
    int id;
    missingId: {
      // Several field names differ from their layout IDs: expertTitle uses expertTitleTv,
      // placeholderView uses mPlaceholderView, viewPager uses mViewPager and leftLine uses
      // viewLeftLine. Renaming an ID in XML means changing these ID lines, not the fields.
      id = R.id.expertTitleTv;
      TextView expertTitle = rootView.findViewById(id);
      if (expertTitle == null) {
        break missingId;
      }

      id = R.id.mPlaceholderView;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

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

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      // Looked up as a plain View, so any view class under viewLeftLine passes.
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new MatchFragmentBasketIndexRootBinding((ConstraintLayout) rootView, expertTitle, placeholderView,
          viewPager, tabLayout, topLayout, leftLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
