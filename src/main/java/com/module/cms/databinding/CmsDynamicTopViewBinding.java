/*
 * Connects the cms_dynamic_top_view layout to typed references: a rounded image view from QMUI and
 * three text views. inflate creates the tree, optionally adds it to a parent and passes the root
 * to bind. bind resolves the four children by id and throws with the name of the first one that is
 * absent. The result exposes the children as final fields and the ConstraintLayout root through
 * getRoot.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.cms.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CmsDynamicTopViewBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so this binding only fits a tree whose root is
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CmsDynamicTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRadiusImageView ivLogo,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsDynamicTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps its own default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsDynamicTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The optional
    // attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.cms_dynamic_top_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsDynamicTopViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivLogo;
      // The generic findViewById infers the type from the variable. A child of another class
      // therefore fails with a ClassCastException at this assignment, not at the null check.
      QMUIRadiusImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CmsDynamicTopViewBinding((ConstraintLayout) rootView, ivLogo, tvContent, tvTime,
          tvTitle);
    }
    // Converts the id of the failed lookup to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
