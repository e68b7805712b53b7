/*
 * Holds typed references to every view of the find-back-password layout: a root LinearLayout, two
 * ConstraintLayout step containers, username, code and two password inputs with their icons, a
 * phone label, a VerifyCodeTextView, two action buttons and four plain divider views. inflate
 * builds the tree from the layout resource and delegates to bind. bind looks up the eighteen
 * children in field order and either returns a fully populated binding or throws naming the first
 * id it could not find. Nothing here changes visibility or state; the class only exposes the
 * views.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.CommonEditText;
import com.common.base.widget.VerifyCodeTextView;
import com.module.user.R;

public final class UserActivityFindBackPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNext;

  /**
   * Both step containers must exist in the inflated tree; a layout variant lacking either one
   * makes bind throw rather than return a partial binding.
   */
  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  /**
   * etCode and etUsername are typed as CommonEditText, so the views with these ids must be that
   * class or a subclass at runtime, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final CommonEditText etCode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final CommonEditText etUsername;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivConfirmPwd;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final VerifyCodeTextView tvSmsCode;

  /**
   * The four divider lines are bound as plain View, so any view class under these ids satisfies
   * the lookups.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Arguments are positional and several share a type, so swapping two of them, for example
   * etPassword and etConfirmPassword, would compile and silently cross the fields; bind passes
   * them in field order.
   */
  private UserActivityFindBackPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnNext, @NonNull ConstraintLayout clStep1,
      @NonNull ConstraintLayout clStep2, @NonNull CommonEditText etCode,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull CommonEditText etUsername, @NonNull ImageView ivCode,
      @NonNull ImageView ivConfirmPwd, @NonNull ImageView ivPassword,
      @NonNull ImageView ivUsername, @NonNull TextView tvPhone,
      @NonNull VerifyCodeTextView tvSmsCode, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivCode = ivCode;
    this.ivConfirmPwd = ivConfirmPwd;
    this.ivPassword = ivPassword;
    this.ivUsername = ivUsername;
    this.tvPhone = tvPhone;
    this.tvSmsCode = tvSmsCode;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFindBackPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFindBackPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to the inflater; parent still supplies
    // layout params here, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_find_back_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFindBackPwdBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break skips every remaining lookup and the return, so only the first missing view is
    // reported; if vLine1 and vLine3 were both absent, the message would name vLine1.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clStep1;
      ConstraintLayout clStep1 = rootView.findViewById(id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.clStep2;
      ConstraintLayout clStep2 = rootView.findViewById(id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.etCode;
      CommonEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      CommonEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivConfirmPwd;
      ImageView ivConfirmPwd = rootView.findViewById(id);
      if (ivConfirmPwd == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivUsername;
      ImageView ivUsername = rootView.findViewById(id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      // findViewById returns whatever view carries this id; if it is not a VerifyCodeTextView, the
      // assignment's implicit cast throws ClassCastException before the null check runs.
      VerifyCodeTextView tvSmsCode = rootView.findViewById(id);
      if (tvSmsCode == null) {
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

      id = R.id.vLine4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root itself must be a LinearLayout
      // for this cast to pass, and the argument order must match the constructor's parameter list.
      return new UserActivityFindBackPwdBinding((LinearLayout) rootView, btnConfirm, btnNext, clStep1, clStep2,
          etCode, etConfirmPassword, etPassword, etUsername, ivCode, ivConfirmPwd, ivPassword,
          ivUsername, tvPhone, tvSmsCode, vLine1, vLine2, vLine3, vLine4);
    }
    // id still holds the value of the failing lookup, so the message carries a readable resource
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
