/*
 * Binds the app_dialog_rule_2 layout: a FrameLayout root with two AppCompatImageViews (btnConfirm
 * and ivClose), two AppCompatTextViews, a ConstraintLayout vgContent and a FrameLayout vgTitle.
 * The inflate overloads create the tree and delegate to bind, the sole path to an instance, which
 * resolves all six IDs and throws on the first missing one. Nested containers are found by the
 * same search as leaf views, since findViewById looks through the whole subtree under the root.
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
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppDialogRule2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * vgContent and vgTitle are child containers exposed alongside their own children, so callers
   * can change a whole section, for example its visibility, in one call.
   */
  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final FrameLayout vgTitle;

  private AppDialogRule2Binding(
      @NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnConfirm,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout vgContent,
      @NonNull FrameLayout vgTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vgContent = vgContent;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogRule2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogRule2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attachment, when requested, is the
    // explicit addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.app_dialog_rule_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogRule2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name; the first null breaks to the throw, so only
    // one missing ID is reported per call.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatImageView btnConfirm = (AppCompatImageView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vgContent;
      ConstraintLayout vgContent = (ConstraintLayout) rootView.findViewById(id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vgTitle;
      FrameLayout vgTitle = (FrameLayout) rootView.findViewById(id);
      if (vgTitle == null) {
        break missingId;
      }

      // All six were found; the root is cast to FrameLayout, matching getRoot's return type.
      return new AppDialogRule2Binding((FrameLayout) rootView, btnConfirm, ivClose, tvContent, tvTitle,
          vgContent, vgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
