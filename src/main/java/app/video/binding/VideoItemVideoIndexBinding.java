/*
 * Binds one item of the video index layout, giving typed access to seven views under a
 * ConstraintLayout root. Callers inflate the layout or pass an existing view to bind. bind finds
 * each child by ID, in the order the fields are declared, and stops at the first miss with an
 * exception naming that ID. A successful bind produces a holder whose final fields never change.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.app.widget.FollowButton;
import com.module.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class VideoItemVideoIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  /**
   * Typed as plain View, so the layout may use any view class for this ID, and callers get only
   * View methods.
   */
  @NonNull
  public final View bottomMenuView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userNicknameTv;

  /**
   * This is a nested ConstraintLayout, separate from the root and found by its own ID.
   */
  @NonNull
  public final ConstraintLayout videoInfoLayout;

  /**
   * The constructor is private, so only bind creates instances, and it does so after all seven
   * lookups succeed.
   */
  private VideoItemVideoIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull View bottomMenuView, @NonNull FrameLayout contentLayout,
      @NonNull FollowButton followBtn, @NonNull TextView titleTv, @NonNull TextView userNicknameTv,
      @NonNull ConstraintLayout videoInfoLayout) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.bottomMenuView = bottomMenuView;
    this.contentLayout = contentLayout;
    this.followBtn = followBtn;
    this.titleTv = titleTv;
    this.userNicknameTv = userNicknameTv;
    this.videoInfoLayout = videoInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemVideoIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemVideoIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_item_video_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemVideoIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to its ID. If several views are absent, the
    // one checked first, starting with avatarIv, is reported.
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.bottomMenuView;
      View bottomMenuView = rootView.findViewById(id);
      if (bottomMenuView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.followBtn;
      FollowButton followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userNicknameTv;
      TextView userNicknameTv = rootView.findViewById(id);
      if (userNicknameTv == null) {
        break missingId;
      }

      id = R.id.videoInfoLayout;
      ConstraintLayout videoInfoLayout = rootView.findViewById(id);
      if (videoInfoLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root throws ClassCastException.
      return new VideoItemVideoIndexBinding((ConstraintLayout) rootView, avatarIv, bottomMenuView,
          contentLayout, followBtn, titleTv, userNicknameTv, videoInfoLayout);
    }
    // Converts the failed ID into its resource name, for example package:id/followBtn, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
