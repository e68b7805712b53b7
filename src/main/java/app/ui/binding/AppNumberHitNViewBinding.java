/*
 * View binding for a layout that is one RoundTextView, which bind null-checks, casts and stores as
 * both rootView and root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppNumberHitNViewBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView root;

  private AppNumberHitNViewBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNumberHitNViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNumberHitNViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.app_number_hit_n_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNumberHitNViewBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null argument is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    RoundTextView root = (RoundTextView) rootView;

    return new AppNumberHitNViewBinding((RoundTextView) rootView, root);
  }
}
