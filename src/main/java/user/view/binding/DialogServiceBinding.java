/*
 * Binds the layout user_dialog_service to typed references for its four children contentTv,
 * copyTv, serviceNoTv and titleTv. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor, so an instance exists only when all four views were found under the
 * root.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class DialogServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView serviceNoTv;

  @NonNull
  public final TextView titleTv;

  private DialogServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView copyTv, @NonNull TextView serviceNoTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.copyTv = copyTv;
    this.serviceNoTv = serviceNoTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. parent, if
    // given, only supplies layout params, and attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.user_dialog_service, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If contentTv and copyTv resolve but serviceNoTv does not, the break leaves id at
    // R.id.serviceNoTv, titleTv is never looked up, and the exception names serviceNoTv.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.serviceNoTv;
      TextView serviceNoTv = rootView.findViewById(id);
      if (serviceNoTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogServiceBinding((ConstraintLayout) rootView, contentTv, copyTv, serviceNoTv,
          titleTv);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
