/*
 * Gives typed access to the two image views of the advert dialog layout. Callers either inflate
 * the layout through inflate, which always ends in bind, or pass an already inflated root to bind.
 * bind resolves every required view by id and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding never holds null views.
 */
package app.advert;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telbevel.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdvertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView dialogLoadingImage;

  private AdvertDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView contentImage,
      @NonNull ImageView dialogLoadingImage) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.dialogLoadingImage = dialogLoadingImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params; attaching is
    // done here instead, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first view that was not found, for example dialogLoadingIv when only contentIv exists.
    missingId: {
      id = R.id.contentIv;
      ImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.dialogLoadingIv;
      ImageView dialogLoadingImage = rootView.findViewById(id);
      if (dialogLoadingImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new AdvertDialogBinding((FrameLayout) rootView, contentImage, dialogLoadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
