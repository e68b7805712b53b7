/*
 * Binds the app_dialog_like layout: a FrameLayout root with two AppCompatTextViews, tvConfirm and
 * tvContent. The inflate overloads create the tree and pass it to bind, which finds both children
 * and either returns a binding holding them or throws naming the missing ID.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppDialogLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  private AppDialogLikeBinding(
      @NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root-level layout_ attributes of the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogLikeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogLikeBinding bind(@NonNull View rootView) {
    int id;
    // tvConfirm is checked first, so if both text views were absent the exception would name
    // tvConfirm.
    missingId: {
      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded; the root cast requires a FrameLayout.
      return new AppDialogLikeBinding((FrameLayout) rootView, tvConfirm, tvContent);
    }
    // id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
