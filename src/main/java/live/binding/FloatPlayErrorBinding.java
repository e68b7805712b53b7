/*
 * Binds the floating player error layout, holding its message text and refresh view; inflate
 * creates the layout and bind resolves both children by ID, throwing a NullPointerException that
 * names the first one missing.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.widget.ShapeTextView;
import com.module.live.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FloatPlayErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeTextView refreshView;

  private FloatPlayErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ShapeTextView refreshView) {
    this.rootView = rootView;
    this.message = message;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatPlayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatPlayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; when attachToParent is true the view is added to
    // the parent by hand, so the parent must not be null.
    View root = inflater.inflate(R.layout.live_layout_float_play_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatPlayErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single failure exit: a break carries the failing ID, in id, to
    // the exception below, while full success returns from inside.
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.refreshView;
      ShapeTextView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FloatPlayErrorBinding((LinearLayout) rootView, message, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
