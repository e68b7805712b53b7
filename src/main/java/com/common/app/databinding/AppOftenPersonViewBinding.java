/*
 * Binds the app_often_person_view layout: under a ConstraintLayout root it resolves two image
 * views, a RecyclerView, a title text and a FrameLayout. inflate builds the tree, optionally
 * attaches it to a parent, and then passes it to bind. bind looks each child up in turn and either
 * builds the instance or throws, naming the first absent id.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppOftenPersonViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExtend;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout vgExtend;

  /**
   * Private, so a binding with any child missing cannot be built outside bind.
   */
  private AppOftenPersonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExtend, @NonNull AppCompatImageView ivMenu,
      @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvTitle,
      @NonNull FrameLayout vgExtend) {
    this.rootView = rootView;
    this.ivExtend = ivExtend;
    this.ivMenu = ivMenu;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.vgExtend = vgExtend;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOftenPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOftenPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached whatever the flag. It is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.app_often_person_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOftenPersonViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each null result breaks to the shared throw with id set to the failed lookup. For example, a
    // layout without vgExtend passes the first four checks and then reports R.id.vgExtend.
    missingId: {
      id = R.id.ivExtend;
      AppCompatImageView ivExtend = rootView.findViewById(id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vgExtend;
      FrameLayout vgExtend = rootView.findViewById(id);
      if (vgExtend == null) {
        break missingId;
      }

      return new AppOftenPersonViewBinding((ConstraintLayout) rootView, ivExtend, ivMenu, rvData, tvTitle,
          vgExtend);
    }
    // The numeric id is converted to its resource name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
