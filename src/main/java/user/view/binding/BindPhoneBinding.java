/*
 * Holds typed references to the ten child views of the user_activity_bind_phone layout, whose root
 * is a ConstraintLayout. inflate creates the view tree and passes it to bind. bind looks up each
 * child by id, stops at the first one that is missing and throws an exception naming it; otherwise
 * it builds the instance. Callers reach the children through the public final fields and the root
 * through getRoot.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.AreaCodeSpinner;
import com.common.base.widget.CommonEditText;
import com.common.base.widget.VerifyCodeTextView;
import com.module.user.R;

public final class BindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final CommonEditText etCode;

  @NonNull
  public final CommonEditText etPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final AreaCodeSpinner spinnerAreaCode;

  @NonNull
  public final VerifyCodeTextView tvSmsCode;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private BindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clCode, @NonNull CommonEditText etCode,
      @NonNull CommonEditText etPhone, @NonNull ImageView ivCode,
      @NonNull AreaCodeSpinner spinnerAreaCode, @NonNull VerifyCodeTextView tvSmsCode,
      @NonNull View vDivider, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clCode = clCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCode = ivCode;
    this.spinnerAreaCode = spinnerAreaCode;
    this.tvSmsCode = tvSmsCode;
    this.vDivider = vDivider;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching while still using parent for layout params; the
    // root is added only when attachToParent is true, and bind runs either way.
    View root = inflater.inflate(R.layout.user_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still set to that view's id, so
    // the code after the block runs only on failure. Lookups go in field order, so if btnConfirm
    // and etCode are both absent, only btnConfirm is reported.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clCode;
      ConstraintLayout clCode = rootView.findViewById(id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      CommonEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      CommonEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.spinnerAreaCode;
      AreaCodeSpinner spinnerAreaCode = rootView.findViewById(id);
      if (spinnerAreaCode == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      VerifyCodeTextView tvSmsCode = rootView.findViewById(id);
      if (tvSmsCode == null) {
        break missingId;
      }

      // The layout id v_divider is stored in the vDivider field.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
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

      // The root is cast only after every child is found; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new BindPhoneBinding((ConstraintLayout) rootView, btnConfirm, clCode, etCode, etPhone,
          ivCode, spinnerAreaCode, tvSmsCode, vDivider, vLine1, vLine2);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
