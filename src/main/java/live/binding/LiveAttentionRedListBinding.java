/*
 * Wraps the live_activity_attention_red_list layout, whose binding exposes only its
 * ConstraintLayout root and no child views. Both inflate overloads feed bind, which performs no
 * lookups and only checks and casts the root.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class LiveAttentionRedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LiveAttentionRedListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAttentionRedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAttentionRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_activity_attention_red_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAttentionRedListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is one of only two error paths. The other is
    // the ClassCastException the cast below throws for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveAttentionRedListBinding((ConstraintLayout) rootView);
  }
}
