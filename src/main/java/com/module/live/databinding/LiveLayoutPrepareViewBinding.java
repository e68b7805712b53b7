/*
 * Wraps the inflated live_layout_prepare_view layout and exposes its root FrameLayout and seven
 * child views as final fields, so callers reach them without their own lookups. Either inflate
 * overload inflates the layout and hands the root to bind, which finds each child by ID and only
 * then calls the private constructor. bind can also be called directly on a view tree inflated
 * elsewhere. Every field is set once in the constructor, so an instance holds a full set of
 * non-null views or is never created.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class LiveLayoutPrepareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final ImageView thumb;

  private LiveLayoutPrepareViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading,
      @NonNull TextView loadingInfo, @NonNull TextView message,
      @NonNull FrameLayout netWarningLayout, @NonNull ImageView startPlay,
      @NonNull TextView statusBtn, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingInfo = loadingInfo;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.startPlay = startPlay;
    this.statusBtn = statusBtn;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // and bind needs that root; a given parent still supplies layout params. attachToParent set to
    // true requires a non-null parent, since it is used directly below.
    View root = inflater.inflate(R.layout.live_layout_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutPrepareViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingInfoTv;
      TextView loadingInfo = rootView.findViewById(id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.net_warning_layout;
      FrameLayout netWarningLayout = rootView.findViewById(id);
      if (netWarningLayout == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = rootView.findViewById(id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = rootView.findViewById(id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; the field loadingInfo is filled
      // from the view with ID loadingInfoTv.
      return new LiveLayoutPrepareViewBinding((FrameLayout) rootView, loading, loadingInfo, message,
          netWarningLayout, startPlay, statusBtn, thumb);
    }
    // Reached only through a break, so id holds the ID whose lookup failed: with loading found but
    // loadingInfoTv absent, id is R.id.loadingInfoTv and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
