/*
 * Binds the live_input_dialog layout, a ConstraintLayout root holding one EditText, to a typed
 * field. Either inflate overload produces the root and hands it to bind, which finds giftNumberEt
 * by id and throws naming that id if it is absent.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class LiveInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText giftNumberEt;

  private LiveInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText giftNumberEt) {
    this.rootView = rootView;
    this.giftNumberEt = giftNumberEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. Attaching is done by addView
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.live_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.giftNumberEt;
      EditText giftNumberEt = rootView.findViewById(id);
      if (giftNumberEt == null) {
        break missingId;
      }

      // Reached only once giftNumberEt is found. The root is cast without a check, so a root other
      // than a ConstraintLayout throws ClassCastException.
      return new LiveInputDialogBinding((ConstraintLayout) rootView, giftNumberEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
