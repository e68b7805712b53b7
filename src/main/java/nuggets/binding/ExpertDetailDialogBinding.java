/*
 * Binds the expert detail dialog layout, which has a LinearLayout root, to two required children:
 * a FrameLayout content container and a close ImageView. inflate builds the tree and hands it to
 * bind, which throws an exception naming the first absent id, so a returned binding always has
 * both fields set.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.nuggets.R;

public final class ExpertDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView dialogCloseImage;

  private ExpertDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView dialogCloseImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dialogCloseImage = dialogCloseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.nug_expert_detail_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // contentLayout is checked before dialogClose, so if both are absent, the error names
    // contentLayout.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogCloseImage = rootView.findViewById(id);
      if (dialogCloseImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new ExpertDetailDialogBinding((LinearLayout) rootView, contentLayout,
          dialogCloseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
