/*
 * Binds the password login screen's views to final fields, among them two text inputs, two check
 * boxes, an area code spinner and two plain View fields. inflate creates the layout and hands its
 * root to bind, which can also be used on a root inflated elsewhere. bind checks fourteen ids in
 * order. It either builds the object through the private constructor or throws for the first id
 * that is absent.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.AreaCodeSpinner;
import com.common.base.widget.CommonEditText;
import com.module.user.R;

public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView loginAgreementText;

  /**
   * Declared as TextView although its id is loginButton, so the layout must use a TextView or a
   * subclass there. A Button qualifies, since Button extends TextView.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView findPwdText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final CommonEditText userInput;

  @NonNull
  public final TextView registerText;

  /**
   * Filled from id selectedAgreement, separate from rememberCheckBox, which comes from
   * loginRememberPd. Both are CheckBox fields, so mixing up the ids would still compile and bind.
   */
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final AreaCodeSpinner areaCodeSpinner;

  @NonNull
  public final TextView privacyProtocolText;

  /**
   * topLine and bottomLine come from vLine1 and vLine2 and are typed as View, so any view class is
   * accepted at those ids.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  /**
   * Private, so bind is the only way to construct an instance and every field has passed a null
   * check.
   */
  private FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView codeImage, @NonNull TextView loginAgreementText,
      @NonNull TextView loginButton, @NonNull TextView findPwdText, @NonNull EditText passwordInput,
      @NonNull CheckBox rememberCheckBox, @NonNull CommonEditText userInput,
      @NonNull TextView registerText, @NonNull CheckBox agreementCheckBox,
      @NonNull ImageView showPasswordIcon, @NonNull AreaCodeSpinner areaCodeSpinner,
      @NonNull TextView privacyProtocolText, @NonNull View topLine, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.loginAgreementText = loginAgreementText;
    this.loginButton = loginButton;
    this.findPwdText = findPwdText;
    this.passwordInput = passwordInput;
    this.rememberCheckBox = rememberCheckBox;
    this.userInput = userInput;
    this.registerText = registerText;
    this.agreementCheckBox = agreementCheckBox;
    this.showPasswordIcon = showPasswordIcon;
    this.areaCodeSpinner = areaCodeSpinner;
    this.privacyProtocolText = privacyProtocolText;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the returned root has no container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of the inflated root, so false is
    // used and addView does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and then looks it up. A break leaves id pointing at the view
    // that was not found, and the code after the block turns it into a resource name.
    missingId: {
      id = R.id.ivCode;
      ImageView codeImage = rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.loginAgreementTv;
      TextView loginAgreementText = rootView.findViewById(id);
      if (loginAgreementText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginFindPwdTv;
      TextView findPwdText = rootView.findViewById(id);
      if (findPwdText == null) {
        break missingId;
      }

      id = R.id.loginPasswordCt;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.loginRememberPd;
      CheckBox rememberCheckBox = rootView.findViewById(id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.loginUserCt;
      CommonEditText userInput = rootView.findViewById(id);
      if (userInput == null) {
        break missingId;
      }

      id = R.id.registerTv;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.selectedAgreement;
      CheckBox agreementCheckBox = rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.showPwdIv;
      ImageView showPasswordIcon = rootView.findViewById(id);
      if (showPasswordIcon == null) {
        break missingId;
      }

      id = R.id.spinnerAreaCode;
      AreaCodeSpinner areaCodeSpinner = rootView.findViewById(id);
      if (areaCodeSpinner == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProtocol;
      TextView privacyProtocolText = rootView.findViewById(id);
      if (privacyProtocolText == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (TextView,
      // CheckBox, View), so a swap would compile and silently bind the wrong view.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, codeImage,
          loginAgreementText, loginButton, findPwdText, passwordInput, rememberCheckBox, userInput,
          registerText, agreementCheckBox, showPasswordIcon, areaCodeSpinner, privacyProtocolText,
          topLine, bottomLine);
    }
    // With three views absent, say registerTv, vLine1 and vLine2, only registerTv is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
