/*
 * Wraps a layout whose root is a LinearLayout with no child views exposed, so the binding is just
 * a typed handle on that root. Inflation ends in bind, which checks for null and casts.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchViewEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MatchViewEmptyListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchViewEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the separate addView step.
    View root = inflater.inflate(R.layout.match_view_empty_list, parent, false);
    // A null parent with attachToParent set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root fails first, with the message rootView; a non-null root that is not a LinearLayout
   * fails with ClassCastException at the cast below.
   */
  @NonNull
  public static MatchViewEmptyListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MatchViewEmptyListBinding((LinearLayout) rootView);
  }
}
