/*
 * Wraps the bottom control bar layout and gives callers typed references to its eight child views.
 * Both inflate methods end in bind, and bind can also be called on a view that is already
 * inflated. bind looks up every child by ID and stops with a named exception at the first one it
 * cannot find. Otherwise it builds a holder whose final fields stay fixed for the object's life.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.base.widget.round.RoundTextView;
import com.module.video.R;
import com.module.video.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class VideoControlBottomBinding implements ViewBinding {
  /**
   * getRoot exposes this field with its concrete ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View bottomMenuView;

  @NonNull
  public final RoundTextView countDownTv;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarBold;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final LoadingView videoLoading;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each view is non-null.
   */
  private VideoControlBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull View bottomMenuView,
      @NonNull RoundTextView countDownTv, @NonNull TextView currTime, @NonNull SeekBar seekBar,
      @NonNull SeekBar seekBarBold, @NonNull TextView totalTime, @NonNull LoadingView videoLoading) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomMenuView = bottomMenuView;
    this.countDownTv = countDownTv;
    this.currTime = currTime;
    this.seekBar = seekBar;
    this.seekBarBold = seekBarBold;
    this.totalTime = totalTime;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControlBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // and the view is not attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by the explicit addView, so both cases reach bind the same way. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.video_control_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControlBottomBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID whose
    // lookup failed, and the throw below names that ID.
    int id;
    // Each lookup either falls through to the next one or breaks out of this block, so reaching
    // the return means all eight views were found. The checks run in a fixed order, so if several
    // views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomMenuView;
      View bottomMenuView = rootView.findViewById(id);
      if (bottomMenuView == null) {
        break missingId;
      }

      id = R.id.countDownTv;
      RoundTextView countDownTv = rootView.findViewById(id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.currTime;
      TextView currTime = rootView.findViewById(id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarBold;
      SeekBar seekBarBold = rootView.findViewById(id);
      if (seekBarBold == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      LoadingView videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VideoControlBottomBinding((ConstraintLayout) rootView, bottomContainer,
          bottomMenuView, countDownTv, currTime, seekBar, seekBarBold, totalTime, videoLoading);
    }
    // Turns the numeric ID into its full resource name, for example package:id/seekBar, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
