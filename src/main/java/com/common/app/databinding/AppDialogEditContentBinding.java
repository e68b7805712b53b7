package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

/**
 * Binds R.layout.app_dialog_edit_content; the root and vgTitle are both FrameLayouts but are found
 * separately.
 */
public final class AppDialogEditContentBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final FrameLayout root;
  @NonNull
  public final AppCompatImageView btnConfirm;
  @NonNull
  public final AppCompatImageView ivClose;
  /**
   * Despite the tv prefix this is an editable AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText tvContent;
  @NonNull
  public final AppCompatTextView tvTitle;
  @NonNull
  public final ConstraintLayout vgContent;
  @NonNull
  public final FrameLayout vgTitle;


  private AppDialogEditContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnConfirm, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatEditText tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout vgContent, @NonNull FrameLayout vgTitle) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static AppDialogEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link AppDialogEditContentBinding} from the given {@link
   * LayoutInflater}. If {@code attachToParent} is {@code true}, the inflated layout will have the
   * specified {@code parent} passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} as
   * its parent and will be automatically added to that parent. Otherwise, no automatic attachment
   * will occur.
   *
   * @param inflater the non-{@code null} {@link LayoutInflater} to use.
   * @param parent a nullable parent to inflate into, or {@code null} if no parent is available.
   * @param attachToParent if {@code true}, the inflated layout will be attached to the {@code
   * parent}, otherwise no attachment will occur.
   * @return an instance of {@link AppDialogEditContentBinding} for the specified layout.
   */
  @NonNull
  public static AppDialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so bind receives the dialog root itself.
    View root = inflater.inflate(R.layout.app_dialog_edit_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link AppDialogEditContentBinding} for the given layout inflated from {@link
   * R.layout#app_dialog_edit_content}.
   *
   * @param rootView the root view of the inflated layout.
   * @return an instance of {@link AppDialogEditContentBinding} representing the inflated view.
   * @throws NullPointerException if one or more views required to bind this instance was not found.
   */
  @NonNull
  public static AppDialogEditContentBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in field order; the first null stops the search and id keeps that view's id.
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
      // Cast to AppCompatEditText, so a plain text view under this id fails with
      // ClassCastException.
      AppCompatEditText tvContent = (AppCompatEditText) rootView.findViewById(id);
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

      // The root cast runs only after every child view is found.
      return new AppDialogEditContentBinding((FrameLayout) rootView, btnConfirm, ivClose, tvContent,
          tvTitle, vgContent, vgTitle);
    }
    // Reports the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
