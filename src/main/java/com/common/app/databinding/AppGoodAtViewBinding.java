/*
 * Binds the horizontal scroll view and the inner menu container of the app_good_at_view layout,
 * whose root is a LinearLayoutCompat. The inflate overloads build the layout and hand it to bind.
 * bind looks up scrollView and then vgMenu and throws with the name of whichever is absent first,
 * so a binding it returns never holds null.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code R.layout.app_good_at_view}
 */
public final class AppGoodAtViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Found by the id vgMenu anywhere in the tree below rootView, because findViewById searches the
   * whole subtree and not only scrollView.
   */
  @NonNull
  public final LinearLayoutCompat menuContainer;

  private AppGoodAtViewBinding(@NonNull LinearLayoutCompat root,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayoutCompat menuContainer) {
    this.root = root;
    this.scrollView = scrollView;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static AppGoodAtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGoodAtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be derived. The root is attached in the next
    // step, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_good_at_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGoodAtViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.scrollView;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vgMenu;
      LinearLayoutCompat menuContainer = rootView.findViewById(id);
      if (menuContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
      return new AppGoodAtViewBinding((LinearLayoutCompat) rootView, scrollView, menuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
