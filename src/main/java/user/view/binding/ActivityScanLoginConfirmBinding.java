/*
 * Binds the user_activity_scan_login_confirm layout to five typed child views. Both inflate
 * overloads create the view tree and pass its root to bind. bind finds btnLogin, btnOtherAccount,
 * ivAvatar, ivClose and tvUsername by id in that order and builds the instance only if all five
 * exist.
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

import com.module.user.R;

public final class ActivityScanLoginConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnOtherAccount;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private; bind calls it only after checking each argument is non-null.
   */
  private ActivityScanLoginConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogin, @NonNull TextView btnOtherAccount, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnOtherAccount = btnOtherAccount;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; addView runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.user_activity_scan_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // For example, if ivAvatar is absent, the break leaves id = R.id.ivAvatar, so the message
    // names it, and ivClose and tvUsername are never searched.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = (TextView) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOtherAccount;
      TextView btnOtherAccount = (TextView) rootView.findViewById(id);
      if (btnOtherAccount == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityScanLoginConfirmBinding((ConstraintLayout) rootView, btnLogin,
          btnOtherAccount, ivAvatar, ivClose, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
