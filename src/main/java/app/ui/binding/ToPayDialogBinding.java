/*
 * Binds the dialog_to_pay layout, a LinearLayout root with a single TextView, toPayTv. bind is the
 * only place the binding is constructed, and it throws a NullPointerException naming the id if
 * toPayTv is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

/**
 * Binding for @layout/dialog_to_pay.
 */
public final class ToPayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toPayTv;

  private ToPayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView toPayTv) {
    this.rootView = rootView;
    this.toPayTv = toPayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params, so the root's layout_ attributes
    // are dropped until a container assigns some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_to_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToPayDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.toPayTv;
      TextView toPayTv = rootView.findViewById(id);
      if (toPayTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ToPayDialogBinding((LinearLayout) rootView, toPayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
