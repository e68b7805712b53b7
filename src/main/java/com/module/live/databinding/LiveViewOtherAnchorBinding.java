/*
 * Binds the live_view_other_anchor layout, a LinearLayout root whose only required child is the
 * FrameLayout contentLayout; inflate creates and optionally attaches the root, then bind looks up
 * the child or throws.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class LiveViewOtherAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private LiveViewOtherAnchorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewOtherAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewOtherAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, reaches bind; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_view_other_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewOtherAnchorBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: the single check throws directly, naming
    // R.id.contentLayout.
    int id = R.id.contentLayout;
    FrameLayout contentLayout = rootView.findViewById(id);
    if (contentLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires the root to be a LinearLayout; another root type throws ClassCastException.
    return new LiveViewOtherAnchorBinding((LinearLayout) rootView, contentLayout);
  }
}
