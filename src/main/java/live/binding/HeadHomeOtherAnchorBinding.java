/*
 * Binds the other-anchor head layout, whose root view is a LiveOtherAnchorPanel that serves as
 * both the binding root and the panel field. The layout is inflated unattached, optionally added
 * to parent, and then cast by bind.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;
import com.module.live.ui.home.hot.LiveOtherAnchorPanel;

public final class HeadHomeOtherAnchorBinding implements ViewBinding {
  @NonNull
  private final LiveOtherAnchorPanel rootView;

  @NonNull
  public final LiveOtherAnchorPanel panel;

  private HeadHomeOtherAnchorBinding(@NonNull LiveOtherAnchorPanel rootView,
      @NonNull LiveOtherAnchorPanel panel) {
    this.rootView = rootView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public LiveOtherAnchorPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomeOtherAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHomeOtherAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root instead of parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.live_head_home_other_anchor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHomeOtherAnchorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails this cast with ClassCastException before the binding is built.
    LiveOtherAnchorPanel panel = (LiveOtherAnchorPanel) rootView;

    return new HeadHomeOtherAnchorBinding((LiveOtherAnchorPanel) rootView, panel);
  }
}
