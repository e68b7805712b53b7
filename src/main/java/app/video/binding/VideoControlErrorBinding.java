/*
 * Holds the error layout's LinearLayout root and its two child views. inflate creates the layout
 * and passes it to bind, which looks up loadDataTv and then placeTv. bind throws a
 * NullPointerException naming the first ID it cannot find.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.widget.round.RoundTextView;
import com.module.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class VideoControlErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView loadDataTv;

  @NonNull
  public final TextView placeTv;

  /**
   * The constructor is private, so an instance only exists once bind has found both child views.
   */
  private VideoControlErrorBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView loadDataTv, @NonNull TextView placeTv) {
    this.rootView = rootView;
    this.loadDataTv = loadDataTv;
    this.placeTv = placeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControlErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControlErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.video_control_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControlErrorBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup's ID, which the message after the block reports.
    missingId: {
      id = R.id.loadDataTv;
      RoundTextView loadDataTv = rootView.findViewById(id);
      if (loadDataTv == null) {
        break missingId;
      }

      id = R.id.placeTv;
      TextView placeTv = rootView.findViewById(id);
      if (placeTv == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new VideoControlErrorBinding((LinearLayout) rootView, loadDataTv, placeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
