/*
 * Holds the index fragment layout's ConstraintLayout root with a PlaceholderView and a
 * RecyclerView. Instances come only from bind, reached directly or through inflate. bind checks
 * mPlaceholderView first and then videoList, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.widget.PlaceholderView;
import com.module.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class VideoFragmentVideoIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  @NonNull
  public final RecyclerView videoList;

  /**
   * The constructor is private, so both child references are known to be non-null once an instance
   * exists.
   */
  private VideoFragmentVideoIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderView mPlaceholderView, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.mPlaceholderView = mPlaceholderView;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentVideoIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentVideoIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the layout params. If attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.video_fragment_video_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentVideoIndexBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID that failed, and the code after the block builds the error
    // message from it.
    missingId: {
      id = R.id.mPlaceholderView;
      PlaceholderView mPlaceholderView = rootView.findViewById(id);
      if (mPlaceholderView == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = rootView.findViewById(id);
      if (videoList == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VideoFragmentVideoIndexBinding((ConstraintLayout) rootView, mPlaceholderView,
          videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
