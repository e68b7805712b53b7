/*
 * Inflates or wraps the chat treasure box dialog layout and exposes its close image, box list, tip
 * and title texts as typed fields. bind looks up ivClose, rvBoxs, tvTip and tvTitle in that order;
 * the first missing one aborts with a NullPointerException naming it, and only a full set produces
 * an instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.chat.R;

public final class TreasureBoxDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBoxs;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private TreasureBoxDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBoxs, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBoxs = rvBoxs;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.chat_dialog_treasure_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureBoxDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvBoxs;
      // Only looked up; no adapter or layout manager is set here.
      RecyclerView rvBoxs = rootView.findViewById(id);
      if (rvBoxs == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after every lookup, so a missing child is reported
      // before a wrong root type throws ClassCastException.
      return new TreasureBoxDialogBinding((ConstraintLayout) rootView, ivClose, rvBoxs, tvTip,
          tvTitle);
    }
    // For example, a layout with ivClose and rvBoxs but no tvTip reports tvTip, since id was set
    // to it just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
