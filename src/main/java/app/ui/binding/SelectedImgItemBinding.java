/*
 * Gives typed access to the children of R.layout.app_selected_img_item. Either inflate overload
 * inflates the layout, attaches it if asked, and passes the root to bind. bind resolves the close
 * icon and the rounded image by ID, then wraps them and the ConstraintLayout root in an instance
 * whose fields are final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class SelectedImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final QMUIRadiusImageView image;

  private SelectedImgItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView close,
      @NonNull QMUIRadiusImageView image) {
    this.root = root;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectedImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams, so a caller that adds
    // the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_selected_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedImgItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        // Jumping out of the labeled block leaves id holding R.id.ivClose, which the code after
        // the block turns into a resource name.
        break missingId;
      }

      id = R.id.ivImg;
      QMUIRadiusImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new SelectedImgItemBinding((ConstraintLayout) rootView, close, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields a name such as package:id/ivImg, so the message names the XML ID
    // rather than the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
