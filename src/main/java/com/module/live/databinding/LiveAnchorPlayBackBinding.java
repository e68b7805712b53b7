/*
 * Gives typed access to the single required child of the anchor play-back layout, a
 * RefreshRelativeLayout. inflate inflates the layout and passes its root to bind. bind succeeds
 * only if that child exists and the root is a LinearLayout; otherwise it throws.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.refresh.RefreshRelativeLayout;
import com.module.live.R;

public final class LiveAnchorPlayBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ID anchorRefreshRelativeLayout; never null once the instance exists.
   */
  @NonNull
  public final RefreshRelativeLayout refreshLayout;

  /**
   * Private, so the only way to obtain an instance is through bind.
   */
  private LiveAnchorPlayBackBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRelativeLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAnchorPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnchorPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below, and only when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_anchor_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorPlayBackBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.anchorRefreshRelativeLayout;
      RefreshRelativeLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though the child
      // was found.
      return new LiveAnchorPlayBackBinding((LinearLayout) rootView, refreshLayout);
    }
    // Reached only through the break, with id still set to anchorRefreshRelativeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
