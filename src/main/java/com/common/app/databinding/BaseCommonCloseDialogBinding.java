/*
 * Binds the close image, the confirm button, the content frame and the inner rounded layout of the
 * base_common_close_dialog layout, whose root is a LinearLayout. Both inflate overloads end in
 * bind. bind looks up the four dialog ids in a fixed order and throws with the name of the first
 * one missing, so a binding it returns holds non-null views.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.app.R;
import com.common.base.widget.round.RoundConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code R.layout.base_common_close_dialog}
 */
public final class BaseCommonCloseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Unlike the root, this is a child found by dialogRootLayout, a RoundConstraintLayout inside the
   * LinearLayout root.
   */
  @NonNull
  public final RoundConstraintLayout rootLayout;

  private BaseCommonCloseDialogBinding(@NonNull LinearLayout root, @NonNull ImageView closeImage,
      @NonNull Button confirmButton, @NonNull FrameLayout contentLayout,
      @NonNull RoundConstraintLayout rootLayout) {
    this.root = root;
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseCommonCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // root is added in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_common_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonCloseDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // The lookup order is close, confirm, content, then root layout. If both dialogButtonConfirm
    // and dialogContentLayout are absent, the message names dialogButtonConfirm.
    missingId: {
      id = R.id.dialogButtonClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.dialogButtonConfirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialogContentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialogRootLayout;
      RoundConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // The outer root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new BaseCommonCloseDialogBinding((LinearLayout) rootView, closeImage, confirmButton,
          contentLayout, rootLayout);
    }
    // This point is reached only after a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
