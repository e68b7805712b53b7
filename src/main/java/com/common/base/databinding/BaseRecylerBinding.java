/*
 * Holds the head, content and footer containers, the IRecyclerView and the PlaceholderView of the
 * base_recyler layout. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up the five children by id in a fixed order and returns a binding only
 * when all of them exist; otherwise it throws, naming the first missing id. The root must be a
 * LinearLayout, or the cast in bind fails.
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
import com.common.base.widget.IRecyclerView;
import com.common.base.widget.PlaceholderView;

/**
 * ViewBinding for {@code R.layout.base_recyler}
 */
public final class BaseRecylerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final IRecyclerView mtRecyclerView;

  @NonNull
  public final PlaceholderView placeholderView;

  private BaseRecylerBinding(@NonNull LinearLayout root, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout headLayout,
      @NonNull IRecyclerView mtRecyclerView, @NonNull PlaceholderView placeholderView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headLayout = headLayout;
    this.mtRecyclerView = mtRecyclerView;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseRecylerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecylerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create layout params for that
    // parent's type, while the check below decides whether to add the view.
    View root = inflater.inflate(R.layout.base_recyler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecylerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the break leaves the id of the missing view; once
    // one lookup fails, the later ones are never reached.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mtRecyclerView;
      IRecyclerView mtRecyclerView = rootView.findViewById(id);
      if (mtRecyclerView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      return new BaseRecylerBinding((LinearLayout) rootView, contentLayout, footerLayout,
          headLayout, mtRecyclerView, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
