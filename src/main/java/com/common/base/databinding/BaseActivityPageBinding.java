/*
 * Binds a layout whose only bound view is its FrameLayout root. inflate builds the layout and
 * passes it to bind, which checks the root's own id instead of searching its children.
 */
package com.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.R;

/**
 * ViewBinding for {@code R.layout.base_activity_page}; the root is the pageContainer.
 */
public final class BaseActivityPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private BaseActivityPageBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here still gives the root layout params for the parent; it is added manually
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.base_activity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityPageBinding bind(@NonNull View rootView) {
    // The root itself must carry the pageContainer id; a view with another id, even one that
    // contains a pageContainer child, is rejected with the missing-id error.
    if (rootView.getId() != R.id.pageContainer) {
      String missingId = rootView.getResources().getResourceName(R.id.pageContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BaseActivityPageBinding((FrameLayout) rootView);
  }
}
