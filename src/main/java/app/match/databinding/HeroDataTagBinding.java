/*
 * Binds the hero data tag layout, which is a single image view, exposing it both as the root and
 * as tagImage. The inflate overloads load the layout and hand its root to bind, which checks for
 * null and casts without searching children.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class HeroDataTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView tagImage;

  private HeroDataTagBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView tagImage) {
    this.rootView = rootView;
    this.tagImage = tagImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroDataTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroDataTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.match_item_hero_data_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroDataTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagImage and rootView are the same object, so changes made through either affect the one
    // image view.
    AppCompatImageView tagImage = (AppCompatImageView) rootView;

    return new HeroDataTagBinding((AppCompatImageView) rootView, tagImage);
  }
}
