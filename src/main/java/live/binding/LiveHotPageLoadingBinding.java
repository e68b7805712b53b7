/*
 * Wraps the live_hot_page_loading layout, whose binding holds only its FrameLayout root. Both
 * inflate overloads end in bind, which checks the root for null and casts it, with no child
 * lookups.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class LiveHotPageLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LiveHotPageLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHotPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHotPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Only the addView below
    // attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.live_hot_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHotPageLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveHotPageLoadingBinding((FrameLayout) rootView);
  }
}
