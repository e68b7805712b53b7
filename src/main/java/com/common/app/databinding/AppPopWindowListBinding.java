/*
 * Binds the top image and the menu list of the app_pop_window_list layout under a ConstraintLayout
 * root. Callers get an instance by inflating through either inflate overload, both of which end in
 * bind, or by calling bind on an existing root. bind looks up ivTop and then rvMenu and throws
 * with the name of the first missing id.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code R.layout.app_pop_window_list}
 */
public final class AppPopWindowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final RecyclerView menuList;

  private AppPopWindowListBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView topImage, @NonNull RecyclerView menuList) {
    this.root = root;
    this.topImage = topImage;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppPopWindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching is a separate step, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_pop_window_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopWindowListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // A missing ivTop is reported even when rvMenu is also absent, because the break skips the
    // later lookup.
    missingId: {
      id = R.id.ivTop;
      AppCompatImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      return new AppPopWindowListBinding((ConstraintLayout) rootView, topImage, menuList);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
