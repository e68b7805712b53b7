/*
 * Binds the dialog_first_recharge_succeed layout: a ConstraintLayout root with a close ImageView,
 * ivClose, and a RoundTextView, tvReceive. Both inflate overloads end in bind, which looks up
 * ivClose then tvReceive and constructs the binding only when both are found; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;

/**
 * Binding for @layout/dialog_first_recharge_succeed.
 */
public final class DialogFirstRechargeSucceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvReceive;

  private DialogFirstRechargeSucceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundTextView tvReceive) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, so its layout_ attributes
    // are ignored until one is assigned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the ConstraintLayout root itself in both cases and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_first_recharge_succeed, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeSucceedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so when a lookup breaks out it holds exactly the id
    // that was not found, ivClose's if both children were absent.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      RoundTextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogFirstRechargeSucceedBinding((ConstraintLayout) rootView, ivClose,
          tvReceive);
    }
    // getResourceName turns the failing id into its package:type/entry name, so a missing
    // tvReceive is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
