/*
 * Connects the cms_fragment_index layout to typed references for a pager, a placeholder, a status
 * view and an XTabLayout. inflate builds the tree and passes the root to bind. bind resolves four
 * children by id and throws with the name of the first missing one. The pager and the placeholder
 * are each stored in two fields that refer to the same view, so either name can be used.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.tab.XTabLayout;
import com.module.cms.R;

public final class CmsFragmentIndexBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Same object as viewPager; both fields come from the view with id mViewPager.
   */
  @NonNull
  public final ViewPager xViewPager;

  @NonNull
  public final PlaceholderView placeholderView;

  /**
   * Same object as placeholderView; both are set from the view with id placeHolderView.
   */
  @NonNull
  public final PlaceholderView placeHolderView;

  /**
   * Typed only as View: bind applies no cast, so any view class under id statusView is accepted.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final XTabLayout xTabLayout;

  private CmsFragmentIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager viewPager,
      @NonNull PlaceholderView placeholderView, @NonNull View statusView,
      @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.xViewPager = viewPager;
    this.placeholderView = placeholderView;
    this.placeHolderView = placeholderView;
    this.statusView = statusView;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeps attachToRoot false so that the returned view is the layout root itself. The requested
    // attach happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.cms_fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsFragmentIndexBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The pager's layout id is mViewPager, so a missing pager is reported under that name, not
      // under viewPager or xViewPager.
      id = R.id.mViewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      PlaceholderView placeholderView = (PlaceholderView) rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.statusView;
      // No cast is needed: the lookup only has to return a non-null view.
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = (XTabLayout) rootView.findViewById(id);
      if (xTabLayout == null) {
        break missingId;
      }

      return new CmsFragmentIndexBinding((ConstraintLayout) rootView, viewPager, placeholderView, statusView,
          xTabLayout);
    }
    // Converts the id of the failed lookup into its package:id/name form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
