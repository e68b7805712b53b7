/*
 * Binds a layout whose root is a single AppCompatTextView, so the text field and getRoot return
 * the same view. inflate delegates to bind, which does no id lookups.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppRecommendNumberViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView text;

  private AppRecommendNumberViewBinding(@NonNull AppCompatTextView root, @NonNull AppCompatTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static AppRecommendNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRecommendNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_recommend_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRecommendNumberViewBinding bind(@NonNull View rootView) {
    // No child ids are searched, so the only failure paths are a null root, caught here with the
    // message "rootView", and a wrong root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; the same cast is repeated for the root
    // field.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new AppRecommendNumberViewBinding((AppCompatTextView) rootView, text);
  }
}
