/*
 * Binds the view_anchor_level_tv layout, whose root is itself the only bound view. bind casts the
 * root to TextView and stores it as both the private root and the public textView. There is no
 * child lookup, so bind has no missing-id path.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class ViewAnchorLevelTvBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ViewAnchorLevelTvBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnchorLevelTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnchorLevelTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_anchor_level_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnchorLevelTvBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull is not enforced at runtime. A null root fails
    // here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException. textView and getRoot return the
    // same object.
    TextView textView = (TextView) rootView;

    return new ViewAnchorLevelTvBinding((TextView) rootView, textView);
  }
}
