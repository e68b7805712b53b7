/*
 * Wraps the app_item_record_ball layout, a FrameLayout root whose one required child is the
 * AppCompatTextView tvBall. inflate creates the tree and bind looks the text view up once,
 * throwing if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class RecordBallItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvBall;

  private RecordBallItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvBall) {
    this.rootView = rootView;
    this.tvBall = tvBall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordBallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordBallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is left to the addView call.
    View root = inflater.inflate(R.layout.app_item_record_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordBallItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBall;
      AppCompatTextView tvBall = (AppCompatTextView) rootView.findViewById(id);
      if (tvBall == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind must be given this layout's root, not a child or
      // a parent.
      return new RecordBallItemBinding((FrameLayout) rootView, tvBall);
    }
    // Reached only when tvBall was missing, so the message can only name that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
