/*
 * Binds a small task-completed view made of a tip label and a go label inside a LinearLayout root.
 * inflate creates the root and passes it to bind. bind resolves tvGo and then tvTip, returning an
 * instance only when both exist and otherwise throwing NullPointerException with the first missing
 * id's resource name.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class ViewTaskCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final TextView tipText;

  private ViewTaskCompletedBinding(@NonNull LinearLayout rootView, @NonNull TextView goButton,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_task_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // goButton is a plain TextView found by id tvGo, and no click listener is set on it here.
      id = R.id.tvGo;
      TextView goButton = (TextView) rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ViewTaskCompletedBinding((LinearLayout) rootView, goButton, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
