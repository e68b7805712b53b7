/*
 * Wraps the barrage mode item layout, whose root view is itself the ImageView, so getRoot and
 * modeImage return the same object. Each inflate overload creates the view without attaching it,
 * adds it to the parent only when asked, and then hands it to bind, which casts the root and
 * builds the binding.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class BarrageModeItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView modeImage;

  private BarrageModeItemBinding(@NonNull ImageView rootView, @NonNull ImageView modeImage) {
    this.rootView = rootView;
    this.modeImage = modeImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_player_barrage_setting_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageModeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the cast root is the image. A root of any other type
    // throws ClassCastException here.
    ImageView modeImage = (ImageView) rootView;

    return new BarrageModeItemBinding((ImageView) rootView, modeImage);
  }
}
