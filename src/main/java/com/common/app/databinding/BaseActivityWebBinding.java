/*
 * Binds the placeholder view and the WebView of the base_activity_web layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and forward its root to bind. bind
 * finds mPlaceholderView and then mWebView by id and throws with the name of the first one
 * missing, so a binding it returns has both views.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.app.R;
import com.common.base.widget.PlaceholderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code R.layout.base_activity_web}
 */
public final class BaseActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final WebView mWebView;

  private BaseActivityWebBinding(@NonNull ConstraintLayout root,
      @NonNull PlaceholderView placeholderView, @NonNull WebView mWebView) {
    this.root = root;
    this.placeholderView = placeholderView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is added to it in the next step when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // id is reassigned before each lookup, so if the placeholder resolves but the WebView does
    // not, the exception names mWebView.
    missingId: {
      id = R.id.mPlaceholderView;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new BaseActivityWebBinding((ConstraintLayout) rootView, placeholderView, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
