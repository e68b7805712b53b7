/*
 * Holds typed references to the tvCopy and tvQQ text views of the user_item_customer_service_qq
 * layout, whose root is a FrameLayout. inflate builds the tree and passes its root to bind, which
 * finds both views by id or throws an exception naming the first one missing.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class CustomerServiceQqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvQQ;

  private CustomerServiceQqBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvQQ) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvQQ = tvQQ;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent controls a separate addView,
    // so the view passed to bind stays the inflated root.
    View root = inflater.inflate(R.layout.user_item_customer_service_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceQqBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    // tvCopy is checked first, so if both views are missing the message names tvCopy; id still
    // holds the failed lookup when the block is left.
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      return new CustomerServiceQqBinding((FrameLayout) rootView, tvCopy, tvQQ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
