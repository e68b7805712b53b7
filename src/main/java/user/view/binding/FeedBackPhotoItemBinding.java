/*
 * Gives typed access to the deleteIcon and photo ImageViews of the user_item_feed_back_photo
 * layout under a RelativeLayout root. Both inflate paths finish in bind, which resolves ivDel and
 * then ivPhoto and builds the instance only when both are found.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class FeedBackPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView photo;

  private FeedBackPhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so layout params taken from the parent are applied without
    // attaching; the explicit addView handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_feed_back_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackPhotoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If ivDel is present and ivPhoto is not, id has advanced to R.id.ivPhoto at the break, so
    // that name goes into the exception message.
    missingId: {
      id = R.id.ivDel;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // Both fields passed here were checked non-null just above.
      return new FeedBackPhotoItemBinding((RelativeLayout) rootView, deleteIcon, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
