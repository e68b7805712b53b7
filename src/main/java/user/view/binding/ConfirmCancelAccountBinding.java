/*
 * Gives typed access to the six child views of the user_activity_confirm_cancel_account layout.
 * Both inflate overloads create the root and pass it to bind. bind looks up each child by id in a
 * fixed order and returns an instance only if all of them are present. bind can also be called on
 * a view inflated elsewhere.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.CommonEditText;
import com.common.base.widget.VerifyCodeTextView;
import com.module.user.R;

public final class ConfirmCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CommonEditText codeEditText;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final VerifyCodeTextView smsCodeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View line;

  private ConfirmCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull CommonEditText codeEditText,
      @NonNull ImageView codeImage, @NonNull VerifyCodeTextView smsCodeText,
      @NonNull TextView tipText, @NonNull View line) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.codeEditText = codeEditText;
    this.codeImage = codeImage;
    this.smsCodeText = smsCodeText;
    this.tipText = tipText;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_confirm_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCancelAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id before the lookup, so a break leaves id naming the view that failed;
    // e.g. with btnConfirm and etCode found but ivCode absent, the block stops at the third check
    // and the exception names ivCode.
    missingId: {
      id = R.id.btnConfirm;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.etCode;
      CommonEditText codeEditText = rootView.findViewById(id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView codeImage = rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      VerifyCodeTextView smsCodeText = rootView.findViewById(id);
      if (smsCodeText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ConfirmCancelAccountBinding((LinearLayout) rootView, confirmButton, codeEditText,
          codeImage, smsCodeText, tipText, line);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
