/*
 * Holds direct references to the views of the base_activity_nav layout, so callers skip repeated
 * lookups. inflate creates the layout and hands its root to bind. bind finds each required child
 * by id, wraps the included toolbar in its own binding, and builds the holder. If any child is
 * missing, bind throws instead of returning a partial binding. The root must be a LinearLayout, or
 * the cast in bind fails.
 */
package com.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.R;
import com.common.base.widget.PlaceholderView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * ViewBinding for {@code R.layout.base_activity_nav}
 */
public final class BaseActivityNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout navLayout;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final View statusView;

  @NonNull
  public final BaseIncludeToolbarBinding toolbarInclude;

  private BaseActivityNavBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout navLayout, @NonNull PlaceholderView placeholderView,
      @NonNull View statusView, @NonNull BaseIncludeToolbarBinding toolbarInclude) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.navLayout = navLayout;
    this.placeholderView = placeholderView;
    this.statusView = statusView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static BaseActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params suited to that parent;
    // the view is then added by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.base_activity_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityNavBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves the id of the
    // first missing view for the exception below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.navLayout;
      FrameLayout navLayout = rootView.findViewById(id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // The include is looked up as a plain view and then bound; BaseIncludeToolbarBinding.bind
      // throws in turn if one of its own five children is missing.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      BaseIncludeToolbarBinding binding_toolbarInclude = BaseIncludeToolbarBinding.bind(toolbarInclude);

      return new BaseActivityNavBinding((LinearLayout) rootView, appBarLayout, navLayout,
          placeholderView, statusView, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
