/*
 * Wraps a layout that exposes no child views, so the binding holds only its root, which may be any
 * View type. Both inflate paths end in bind, which rejects only a null root.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchIncludeViewHorizontalLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MatchIncludeViewHorizontalLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchIncludeViewHorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchIncludeViewHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching happens only through
    // the addView call below.
    View root = inflater.inflate(R.layout.match_include_view_horizontal_line, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no cast and no lookups, any non-null view is accepted as this layout's root.
   */
  @NonNull
  public static MatchIncludeViewHorizontalLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MatchIncludeViewHorizontalLineBinding(rootView);
  }
}
