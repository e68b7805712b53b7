/*
 * Gives typed access to the contribute page-list fragment layout, whose root is a FrameLayout.
 * Under the root sit a content FrameLayout, a placeholder view and an IRecyclerView. Both inflate
 * overloads pass the inflated root to bind. bind looks up three child IDs and also exposes the
 * root itself as rootFrame. It builds the instance only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.IRecyclerView;
import com.common.base.widget.PlaceholderView;
import com.module.live.R;

public final class LiveFragmentContributePageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from ID contentLayout.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Bound from ID mPlaceholderView.
   */
  @NonNull
  public final PlaceholderView mPlaceholderView;

  /**
   * Bound from ID mtRecyclerView and typed as IRecyclerView.
   */
  @NonNull
  public final IRecyclerView mtRecyclerView;

  /**
   * The same object as the root returned by getRoot, not a separate child found by ID.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Private; rootFrame and rootView receive the same object.
   */
  private LiveFragmentContributePageListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull PlaceholderView mPlaceholderView,
      @NonNull IRecyclerView mtRecyclerView, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mPlaceholderView = mPlaceholderView;
    this.mtRecyclerView = mtRecyclerView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentContributePageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentContributePageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.live_fragment_contribute_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentContributePageListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed one can report which view is missing.
    int id;
    missingId: {
      // Only these three lookups can fail and report an ID; the root is never looked up.
      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mPlaceholderView;
      PlaceholderView mPlaceholderView = rootView.findViewById(id);
      if (mPlaceholderView == null) {
        break missingId;
      }

      id = R.id.mtRecyclerView;
      IRecyclerView mtRecyclerView = rootView.findViewById(id);
      if (mtRecyclerView == null) {
        break missingId;
      }

      // The root is taken as rootFrame without a lookup, so this step can fail only with
      // ClassCastException, if the root is not a FrameLayout.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // The same root object is passed twice, once as rootView and once as rootFrame.
      return new LiveFragmentContributePageListBinding((FrameLayout) rootView, contentLayout,
          mPlaceholderView, mtRecyclerView, rootFrame);
    }
    // id here is one of the three child IDs, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
