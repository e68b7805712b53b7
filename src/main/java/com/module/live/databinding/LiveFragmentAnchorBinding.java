/*
 * Gives typed access to the anchor fragment layout, whose root is a ConstraintLayout. The layout
 * holds a rounded container, a SmartRefreshLayout, two PlaceholderViews and a RecyclerView for
 * play-back items. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * all five children or throws a NullPointerException naming the first missing ID, so every public
 * field is non-null in any instance.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.round.RoundRelativeLayout;
import com.module.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LiveFragmentAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from ID anchorContainer.
   */
  @NonNull
  public final RoundRelativeLayout anchorContainer;

  /**
   * Bound from ID anchorSmartRefreshLayout; it must be a SmartRefreshLayout, or the assignment
   * fails.
   */
  @NonNull
  public final SmartRefreshLayout anchorSmartRefreshLayout;

  /**
   * mPlaceholderTmp and mPlaceholderView are two distinct PlaceholderViews bound from IDs of the
   * same names; do not swap them.
   */
  @NonNull
  public final PlaceholderView mPlaceholderTmp;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  /**
   * Bound from ID recyclerViewPlayback.
   */
  @NonNull
  public final RecyclerView recyclerViewPlayback;

  /**
   * Private, so bind is the only source of instances.
   */
  private LiveFragmentAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRelativeLayout anchorContainer,
      @NonNull SmartRefreshLayout anchorSmartRefreshLayout,
      @NonNull PlaceholderView mPlaceholderTmp, @NonNull PlaceholderView mPlaceholderView,
      @NonNull RecyclerView recyclerViewPlayback) {
    this.rootView = rootView;
    this.anchorContainer = anchorContainer;
    this.anchorSmartRefreshLayout = anchorSmartRefreshLayout;
    this.mPlaceholderTmp = mPlaceholderTmp;
    this.mPlaceholderView = mPlaceholderView;
    this.recyclerViewPlayback = recyclerViewPlayback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root rather than a LinearLayout, unlike the dialog bindings.
    return rootView;
  }

  @NonNull
  public static LiveFragmentAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The addView below attaches the root when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_fragment_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentAnchorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the first miss leaves its ID for the message below.
    // Lookups run in field order.
    missingId: {
      id = R.id.anchorContainer;
      RoundRelativeLayout anchorContainer = rootView.findViewById(id);
      if (anchorContainer == null) {
        break missingId;
      }

      id = R.id.anchorSmartRefreshLayout;
      SmartRefreshLayout anchorSmartRefreshLayout = rootView.findViewById(id);
      if (anchorSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mPlaceholderTmp;
      PlaceholderView mPlaceholderTmp = rootView.findViewById(id);
      if (mPlaceholderTmp == null) {
        break missingId;
      }

      id = R.id.mPlaceholderView;
      PlaceholderView mPlaceholderView = rootView.findViewById(id);
      if (mPlaceholderView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlayback;
      RecyclerView recyclerViewPlayback = rootView.findViewById(id);
      if (recyclerViewPlayback == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new LiveFragmentAnchorBinding((ConstraintLayout) rootView, anchorContainer,
          anchorSmartRefreshLayout, mPlaceholderTmp, mPlaceholderView, recyclerViewPlayback);
    }
    // Resolves the numeric ID of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
