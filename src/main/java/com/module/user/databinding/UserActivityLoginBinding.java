/*
 * Holds typed references to the views of the user_activity_login layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes it to bind. bind
 * finds six views by id in a fixed order, takes the root itself as the seventh, and then builds
 * the instance through the private constructor. bind can also be called directly on a tree that is
 * already inflated. If a view is missing, the lookups stop and bind throws a NullPointerException
 * naming the first absent id.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.user.R;

public final class UserActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * This is the same object as the root, because bind assigns the root view itself here instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 loginVp;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vLine;

  private UserActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
      @NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 loginVp, @NonNull View statusView,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvPhoneLogin,
      @NonNull View vIndicator, @NonNull View vLine) {
    this.rootView = rootView;
    this.backView = backView;
    this.rootLayout = rootLayout;
    this.loginVp = loginVp;
    this.statusView = statusView;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.vIndicator = vIndicator;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, so bind
    // gets the right view; parent only supplies layout params. Attaching then happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type fails here with a
      // ClassCastException rather than with the missing-id message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.login_vp;
      ViewPager2 loginVp = rootView.findViewById(id);
      if (loginVp == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvPasswordLogin;
      TextView tvPasswordLogin = rootView.findViewById(id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new UserActivityLoginBinding((ConstraintLayout) rootView, backView, rootLayout, loginVp,
          statusView, tvPasswordLogin, tvPhoneLogin, vIndicator, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
