/*
 * Binds the hero data item layout, whose root view is itself a HeroDataView, so the binding
 * exposes that same view both as its root and as heroDataView. Inflation routes through bind,
 * which only checks for null and casts.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.HeroDataView;

public final class HeroDataItemBinding implements ViewBinding {
  @NonNull
  private final HeroDataView rootView;

  @NonNull
  public final HeroDataView heroDataView;

  private HeroDataItemBinding(@NonNull HeroDataView rootView,
      @NonNull HeroDataView heroDataView) {
    this.rootView = rootView;
    this.heroDataView = heroDataView;
  }

  @Override
  @NonNull
  public HeroDataView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so layout params come from it; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.match_item_hero_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroDataItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the view itself; a root of another type fails
    // here with a ClassCastException.
    HeroDataView heroDataView = (HeroDataView) rootView;

    return new HeroDataItemBinding((HeroDataView) rootView, heroDataView);
  }
}
