/*
 * Gives typed access to the phone login fragment's layout. It holds three CommonEditText inputs,
 * an AreaCodeSpinner, a VerifyCodeTextView, a CheckBox, an ImageView, four plain TextViews and
 * four divider or line views. inflate builds the layout and delegates to bind. bind resolves all
 * fifteen children under the root by id and passes them, in the constructor's parameter order,
 * into one immutable binding. If any child is absent, no binding is made and a
 * NullPointerException names the first absent id.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.base.widget.AreaCodeSpinner;
import com.common.base.widget.CommonEditText;
import com.common.base.widget.VerifyCodeTextView;
import com.module.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PhoneLoginBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, which narrows ViewBinding's return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEditText etCode;

  @NonNull
  public final CommonEditText etInviteCode;

  @NonNull
  public final CommonEditText etPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final CheckBox selectedAgreement;

  @NonNull
  public final AreaCodeSpinner spinnerAreaCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final VerifyCodeTextView tvSmsCode;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * That is why each public field can be marked NonNull.
   */
  private PhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CommonEditText etCode,
      @NonNull CommonEditText etInviteCode, @NonNull CommonEditText etPhone,
      @NonNull ImageView ivCode, @NonNull CheckBox selectedAgreement,
      @NonNull AreaCodeSpinner spinnerAreaCode, @NonNull TextView tvLogin,
      @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvRegister,
      @NonNull VerifyCodeTextView tvSmsCode, @NonNull TextView tvUserProtocol,
      @NonNull View vDivider, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPhone = etPhone;
    this.ivCode = ivCode;
    this.selectedAgreement = selectedAgreement;
    this.spinnerAreaCode = spinnerAreaCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvRegister = tvRegister;
    this.tvSmsCode = tvSmsCode;
    this.tvUserProtocol = tvUserProtocol;
    this.vDivider = vDivider;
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
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater create matching layout
    // params. The root is then added by hand only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // There are fifteen lookups, each setting id before its findViewById, which searches the root
    // and its descendants. The order decides which id is reported: if both etPhone and vLine3 are
    // absent, only etPhone is named.
    missingId: {
      id = R.id.etCode;
      CommonEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      CommonEditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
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

      id = R.id.selectedAgreement;
      CheckBox selectedAgreement = rootView.findViewById(id);
      if (selectedAgreement == null) {
        break missingId;
      }

      id = R.id.spinnerAreaCode;
      AreaCodeSpinner spinnerAreaCode = rootView.findViewById(id);
      if (spinnerAreaCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProtocol;
      TextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      VerifyCodeTextView tvSmsCode = rootView.findViewById(id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The id resource is v_divider while the field is vDivider. Renaming the id in the layout
      // means changing this reference too.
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

      id = R.id.vLine3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type throws ClassCastException here,
      // after all fifteen children were found.
      return new PhoneLoginBinding((ConstraintLayout) rootView, etCode, etInviteCode, etPhone,
          ivCode, selectedAgreement, spinnerAreaCode, tvLogin, tvPrivacyProtocol, tvRegister,
          tvSmsCode, tvUserProtocol, vDivider, vLine1, vLine2, vLine3);
    }
    // This point is reached only through a break, with id holding the failed lookup. For example,
    // a missing tvSmsCode produces a message ending in id/tvSmsCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
