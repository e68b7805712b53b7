/*
 * Binds the register screen layout, user_activity_register, to typed fields. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up twenty-one children by id; if any
 * is absent it throws a NullPointerException, and otherwise it hands them all to the private
 * constructor. A caller may also call bind directly on a view it inflated itself. Either way the
 * object only holds references, and getRoot returns the top ConstraintLayout.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.CommonEditText;
import com.common.base.widget.round.RoundTextView;
import com.module.user.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed ConstraintLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRegister;

  /**
   * etCode and etUsername are CommonEditText while the two password fields are plain EditText;
   * bind casts each lookup to the declared type, so changing a widget's class in the layout needs
   * the matching change here.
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivConfirmPwd;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivShowConfirmPwd;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final RoundTextView tvCode;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * line1 to line4 are filled from the ids vLine1 to vLine4, so field names and layout ids differ;
   * being plain View, they need no cast in bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Private, so every instance comes from bind, which has already checked each argument is
   * non-null before calling this.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRegister,
      @NonNull CommonEditText etCode, @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword, @NonNull CommonEditText etUsername, @NonNull ImageView ivBack,
      @NonNull ImageView ivCode, @NonNull ImageView ivConfirmPwd, @NonNull ImageView ivPassword,
      @NonNull ImageView ivShowConfirmPwd, @NonNull ImageView ivShowPwd,
      @NonNull ImageView ivUsername, @NonNull RoundTextView tvCode,
      @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvRegister, @NonNull TextView tvToLogin,
      @NonNull TextView tvUserProtocol, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivConfirmPwd = ivConfirmPwd;
    this.ivPassword = ivPassword;
    this.ivShowConfirmPwd = ivShowConfirmPwd;
    this.ivShowPwd = ivShowPwd;
    this.ivUsername = ivUsername;
    this.tvCode = tvCode;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvRegister = tvRegister;
    this.tvToLogin = tvToLogin;
    this.tvUserProtocol = tvUserProtocol;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  /**
   * Returns the exact view given to bind, so after inflate with attachToParent true this is the
   * child added to parent, not parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must place getRoot() into a window or
   * container itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind must receive; parent, when given, still supplies layout params. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.user_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is set just before each lookup, so on a break it still holds the id that failed: if
    // btnRegister is found but etCode is not, the block exits with id = R.id.etCode, the message
    // names etCode, and later lookups are never tried.
    missingId: {
      id = R.id.btnRegister;
      TextView btnRegister = (TextView) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etCode;
      CommonEditText etCode = (CommonEditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = (EditText) rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      CommonEditText etUsername = (CommonEditText) rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = (ImageView) rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivConfirmPwd;
      ImageView ivConfirmPwd = (ImageView) rootView.findViewById(id);
      if (ivConfirmPwd == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = (ImageView) rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivShowConfirmPwd;
      ImageView ivShowConfirmPwd = (ImageView) rootView.findViewById(id);
      if (ivShowConfirmPwd == null) {
        break missingId;
      }

      id = R.id.ivShowPwd;
      ImageView ivShowPwd = (ImageView) rootView.findViewById(id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.ivUsername;
      ImageView ivUsername = (ImageView) rootView.findViewById(id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.tvCode;
      RoundTextView tvCode = (RoundTextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProtocol;
      TextView tvPrivacyProtocol = (TextView) rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = (TextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = (TextView) rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = (TextView) rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The layout ids carry a v prefix here (vLine1) while the local and field are named line1.
      id = R.id.vLine1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view exception, if the view
      // passed to bind is not a ConstraintLayout; the child casts above fail the same way on a
      // type mismatch.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister, etCode,
          etConfirmPassword, etPassword, etUsername, ivBack, ivCode, ivConfirmPwd, ivPassword,
          ivShowConfirmPwd, ivShowPwd, ivUsername, tvCode, tvPrivacyProtocol, tvRegister, tvToLogin,
          tvUserProtocol, line1, line2, line3, line4);
    }
    // Reached only through a break; getResourceName gives the failing id in its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
