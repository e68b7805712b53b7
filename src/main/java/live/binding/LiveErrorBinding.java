/*
 * Wraps the views of the live_layout_live_error layout in typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up the back, message and refresh views by id and
 * returns a binding holding them, or throws naming the first id it could not find.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.ShapeTextView;
import com.module.live.R;

public final class LiveErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeTextView refreshView;

  private LiveErrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView,
      @NonNull TextView message, @NonNull ShapeTextView refreshView) {
    this.rootView = rootView;
    this.backView = backView;
    this.message = message;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind always gets the layout
    // root, not the parent; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.live_layout_live_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed one can report which view is missing.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LiveErrorBinding((FrameLayout) rootView, backView, message, refreshView);
    }
    // Reached only through a break, so id holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
