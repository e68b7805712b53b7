/*
 * Binds the user_activity_set_pwd layout to fourteen typed references under a ConstraintLayout
 * root. There are three EditTexts, six ImageViews, three plain Views, a TextView and a nested
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks each id up in
 * declaration order and then calls the private constructor. A missing id ends the lookups at once
 * and is reported by name in a NullPointerException. A view of the wrong type fails with
 * ClassCastException at its typed assignment.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class UserActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * This is a nested ConstraintLayout found by its own id, so it is a different object from the
   * root.
   */
  @NonNull
  public final ConstraintLayout clOldPwd;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivConfirmPwd;

  @NonNull
  public final ImageView ivOldPwd;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivShowConfirmPwd;

  @NonNull
  public final ImageView ivShowOldPwd;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private UserActivitySetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clOldPwd, @NonNull EditText etConfirmPassword,
      @NonNull EditText etOldPwd, @NonNull EditText etPassword, @NonNull ImageView ivConfirmPwd,
      @NonNull ImageView ivOldPwd, @NonNull ImageView ivPassword,
      @NonNull ImageView ivShowConfirmPwd, @NonNull ImageView ivShowOldPwd,
      @NonNull ImageView ivShowPwd, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clOldPwd = clOldPwd;
    this.etConfirmPassword = etConfirmPassword;
    this.etOldPwd = etOldPwd;
    this.etPassword = etPassword;
    this.ivConfirmPwd = ivConfirmPwd;
    this.ivOldPwd = ivOldPwd;
    this.ivPassword = ivPassword;
    this.ivShowConfirmPwd = ivShowConfirmPwd;
    this.ivShowOldPwd = ivShowOldPwd;
    this.ivShowPwd = ivShowPwd;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the call returns the root itself for bind. addView below does
    // the attaching when it is requested, and it needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.user_activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySetPwdBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order matches the field order, so with several views absent the earliest one
      // listed here is named in the error.
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clOldPwd;
      ConstraintLayout clOldPwd = rootView.findViewById(id);
      if (clOldPwd == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      // This and the other two EditText lookups differ only in their id. Because all three share a
      // type, a mix-up of ids in the layout would not be caught here.
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivConfirmPwd;
      ImageView ivConfirmPwd = rootView.findViewById(id);
      if (ivConfirmPwd == null) {
        break missingId;
      }

      id = R.id.ivOldPwd;
      ImageView ivOldPwd = rootView.findViewById(id);
      if (ivOldPwd == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivShowConfirmPwd;
      ImageView ivShowConfirmPwd = rootView.findViewById(id);
      if (ivShowConfirmPwd == null) {
        break missingId;
      }

      id = R.id.ivShowOldPwd;
      ImageView ivShowOldPwd = rootView.findViewById(id);
      if (ivShowOldPwd == null) {
        break missingId;
      }

      id = R.id.ivShowPwd;
      ImageView ivShowPwd = rootView.findViewById(id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // Arguments are positional. Six ImageViews and three Views sit side by side, so putting any
      // two same-typed arguments in the wrong order still compiles but binds the wrong views.
      return new UserActivitySetPwdBinding((ConstraintLayout) rootView, btnConfirm, clOldPwd, etConfirmPassword,
          etOldPwd, etPassword, ivConfirmPwd, ivOldPwd, ivPassword, ivShowConfirmPwd, ivShowOldPwd,
          ivShowPwd, vLine1, vLine2, vLine3);
    }
    // id holds the lookup that failed when control reaches here. getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
