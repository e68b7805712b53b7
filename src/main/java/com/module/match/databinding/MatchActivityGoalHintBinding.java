/*
 * Gives typed access to the match_activity_goal_hint layout, whose root is a LinearLayout with no
 * child views taken out. The inflate overloads build the tree and hand its root to bind, which
 * only checks it and wraps it.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchActivityGoalHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MatchActivityGoalHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityGoalHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityGoalHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself instead of the
    // parent. Attaching is done on the next line, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.match_activity_goal_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityGoalHintBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name. The
    // LinearLayout cast below would throw ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MatchActivityGoalHintBinding((LinearLayout) rootView);
  }
}
