/*
 * Gives typed access to the live_view_float_play layout. inflate loads the layout unattached, adds
 * it to the parent only on request, and passes it to bind. bind casts the root and looks up the
 * close icon and the VideoView by id. If either is absent it throws a NullPointerException naming
 * it.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds live_view_float_play; rootAlias and getRoot() return the same ConstraintLayout.
 */
public final class LiveViewFloatPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ImageView playCloseIcon;

  @NonNull
  public final VideoView videoPlayer;

  private LiveViewFloatPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playCloseIv,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    // rootAlias is the root itself, not a separate child view.
    this.rootAlias = rootView;
    // The field is named playCloseIcon, but the layout id and the parameter are playCloseIv, so
    // renaming either side must keep this mapping.
    this.playCloseIcon = playCloseIv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewFloatPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewFloatPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the addView below is the single attach.
    View root = inflater.inflate(R.layout.live_view_float_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewFloatPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both children exist.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.playCloseIv;
      ImageView playCloseIv = rootView.findViewById(id);
      if (playCloseIv == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootAlias is passed as the root since both refer to the same view.
      return new LiveViewFloatPlayBinding(rootAlias, playCloseIv, videoPlayer);
    }
    // getResourceName turns the integer id of the first absent view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
