/*
 * Binds the video_activity_full_video layout: a back ImageView, a FrameLayout content area and a
 * plain status View inside a root ConstraintLayout. inflate builds the root and passes it to bind.
 * bind looks up the three children by id in that order and either constructs the binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class VideoActivityFullVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Typed as View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View statusView;

  private VideoActivityFullVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
      @NonNull FrameLayout contentLayout, @NonNull View statusView) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentLayout = contentLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned. The parent, when given, only
    // resolves layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.video_activity_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityFullVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      return new VideoActivityFullVideoBinding((ConstraintLayout) rootView, backView, contentLayout,
          statusView);
    }
    // Reached only after a break, so id is the lookup that failed. For example, a layout without
    // statusView reports that name after backView and contentLayout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
