/*
 * Holds typed references to five views of the user_activity_cancel_account layout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves btnNext,
 * checkBox, llContent, tvProtocol and tvTip in that order. If any is absent it throws a
 * NullPointerException naming the first one missing; otherwise it returns the filled instance.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class CancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTip;

  private CancelAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull CheckBox checkBox, @NonNull LinearLayout llContent, @NonNull TextView tvProtocol,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkBox = checkBox;
    this.llContent = llContent;
    this.tvProtocol = tvProtocol;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params, and adding to parent is
    // a separate step, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.user_activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAccountBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    // A null lookup leaves this block with id naming that view and skips the return; for example,
    // if only tvProtocol is absent, the three earlier lookups succeed and the exception names
    // tvProtocol.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All five children are found before the root is cast; a root of another type throws
      // ClassCastException here.
      return new CancelAccountBinding((ConstraintLayout) rootView, btnNext, checkBox, llContent,
          tvProtocol, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
