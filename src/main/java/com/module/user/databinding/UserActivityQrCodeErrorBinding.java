/*
 * Exposes the four child views of the user_activity_qr_code_error layout, with a ConstraintLayout
 * root, through final typed fields. inflate creates the tree and calls bind. bind requires every
 * id to be present and stops at the first one that is missing.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserActivityQrCodeErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRescan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTip;

  private UserActivityQrCodeErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRescan,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnRescan = btnRescan;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityQrCodeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityQrCodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_qr_code_error, parent, false);
    // The inflater was asked not to attach, so the root is attached here instead; a null parent
    // with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityQrCodeErrorBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // btnRescan is checked first, so it is the one reported when several views are absent.
      id = R.id.btnRescan;
      TextView btnRescan = rootView.findViewById(id);
      if (btnRescan == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast comes after all lookups have succeeded, so a non-ConstraintLayout root
      // surfaces here as a ClassCastException.
      return new UserActivityQrCodeErrorBinding((ConstraintLayout) rootView, btnRescan, ivBack, ivLogo, tvTip);
    }
    // This turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
