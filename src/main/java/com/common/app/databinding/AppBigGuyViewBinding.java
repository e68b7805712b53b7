/*
 * Inflates or wraps a single card view and hands back its three required children, failing fast if
 * the layout lacks any of them. The two inflate overloads funnel into bind, so a binding exists
 * only once every lookup has succeeded. The instance keeps the root only so that getRoot can
 * return it.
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
import com.common.base.widget.ShadowLayout;
import com.common.base.widget.round.RoundTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binds app_big_guy_view, whose root must be a ShadowLayout holding an ivAvatar, a name and a
 * RoundTextView.
 */
public final class AppBigGuyViewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RoundTextView redNumber;

  private AppBigGuyViewBinding(@NonNull ShadowLayout rootView, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull AppCompatTextView name, @NonNull RoundTextView redNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.redNumber = redNumber;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBigGuyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBigGuyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by addView, so a
    // parent supplied with attachToParent false is left untouched.
    View root = inflater.inflate(R.layout.app_big_guy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBigGuyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Field names differ from the layout ids: ivAvatar is ivAvatar, name is tvName and redNumber
      // is tvRedNumber.
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView name = (AppCompatTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvRedNumber;
      RoundTextView redNumber = (RoundTextView) rootView.findViewById(id);
      if (redNumber == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ShadowLayout throws ClassCastException here.
      return new AppBigGuyViewBinding((ShadowLayout) rootView, ivAvatar, name, redNumber);
    }
    // Reached only by a break, so id holds the first of ivAvatar, tvName and tvRedNumber for which
    // findViewById returned null; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
