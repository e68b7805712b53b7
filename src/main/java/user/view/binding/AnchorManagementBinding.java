/*
 * Gives typed access to the anchor management screen's layout, with two text views and two line
 * views held in final fields. Callers either inflate the layout, which ends in bind, or pass an
 * already inflated root to bind. bind looks up each child by id and either builds the binding or
 * throws an error that names the first id it could not find.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AnchorManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLiveIncome;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  private AnchorManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLiveIncome, @NonNull TextView tvStartLive, @NonNull View vLine,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.tvLiveIncome = tvLiveIncome;
    this.tvStartLive = tvStartLive;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without attaching it.
    // Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_anchor_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorManagementBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // The checks run in a fixed order and each break skips the return. If both tvStartLive and
    // vLine2 are absent, only tvStartLive is reported.
    missingId: {
      id = R.id.tvLiveIncome;
      TextView tvLiveIncome = rootView.findViewById(id);
      if (tvLiveIncome == null) {
        break missingId;
      }

      id = R.id.tvStartLive;
      TextView tvStartLive = rootView.findViewById(id);
      if (tvStartLive == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new AnchorManagementBinding((ConstraintLayout) rootView, tvLiveIncome, tvStartLive,
          vLine, vLine2);
    }
    // getResourceName turns the int into a package:type/entry string, such as one ending in
    // id/vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
