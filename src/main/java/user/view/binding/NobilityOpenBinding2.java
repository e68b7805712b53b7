/*
 * Holds direct references to the nine child views of the user_activity_nobility_open layout, whose
 * root must be a LinearLayout. Both inflate overloads build the view tree and hand it to bind,
 * which looks up each child by id and throws on the first one missing. bind can also wrap a tree
 * inflated elsewhere. The private constructor is reached only from bind after every lookup
 * succeeded, so all fields of an existing instance are non-null and never change.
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

import com.module.user.R;

public final class NobilityOpenBinding2 implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is the concrete LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView openGoldIv;

  @NonNull
  public final TextView openGoldTv;

  @NonNull
  public final TextView openMoneyTv;

  @NonNull
  public final ImageView openNobilityLogoIv;

  @NonNull
  public final TextView openNobilityNameTv;

  @NonNull
  public final TextView openNobilityPay;

  @NonNull
  public final TextView openPayTypeTv;

  @NonNull
  public final ImageView openUserAvatar;

  @NonNull
  public final TextView openUserNameTv;

  private NobilityOpenBinding2(@NonNull LinearLayout rootView, @NonNull ImageView openGoldIv,
      @NonNull TextView openGoldTv, @NonNull TextView openMoneyTv,
      @NonNull ImageView openNobilityLogoIv, @NonNull TextView openNobilityNameTv,
      @NonNull TextView openNobilityPay, @NonNull TextView openPayTypeTv,
      @NonNull ImageView openUserAvatar, @NonNull TextView openUserNameTv) {
    this.rootView = rootView;
    this.openGoldIv = openGoldIv;
    this.openGoldTv = openGoldTv;
    this.openMoneyTv = openMoneyTv;
    this.openNobilityLogoIv = openNobilityLogoIv;
    this.openNobilityNameTv = openNobilityNameTv;
    this.openNobilityPay = openNobilityPay;
    this.openPayTypeTv = openPayTypeTv;
    this.openUserAvatar = openUserAvatar;
    this.openUserNameTv = openUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NobilityOpenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NobilityOpenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. A given parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.user_activity_nobility_open, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NobilityOpenBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Success returns from inside this block, and any break jumps past that return with id still
    // set to the failed lookup. For example, if openGoldIv and openGoldTv are found but
    // openMoneyTv is not, id is R.id.openMoneyTv and the message names that view.
    missingId: {
      id = R.id.openGoldIv;
      ImageView openGoldIv = rootView.findViewById(id);
      if (openGoldIv == null) {
        break missingId;
      }

      id = R.id.openGoldTv;
      TextView openGoldTv = rootView.findViewById(id);
      if (openGoldTv == null) {
        break missingId;
      }

      id = R.id.openMoneyTv;
      TextView openMoneyTv = rootView.findViewById(id);
      if (openMoneyTv == null) {
        break missingId;
      }

      id = R.id.openNobilityLogoIv;
      ImageView openNobilityLogoIv = rootView.findViewById(id);
      if (openNobilityLogoIv == null) {
        break missingId;
      }

      id = R.id.openNobilityNameTv;
      TextView openNobilityNameTv = rootView.findViewById(id);
      if (openNobilityNameTv == null) {
        break missingId;
      }

      id = R.id.openNobilityPay;
      TextView openNobilityPay = rootView.findViewById(id);
      if (openNobilityPay == null) {
        break missingId;
      }

      id = R.id.openPayTypeTv;
      TextView openPayTypeTv = rootView.findViewById(id);
      if (openPayTypeTv == null) {
        break missingId;
      }

      id = R.id.openUserAvatar;
      ImageView openUserAvatar = rootView.findViewById(id);
      if (openUserAvatar == null) {
        break missingId;
      }

      id = R.id.openUserNameTv;
      TextView openUserNameTv = rootView.findViewById(id);
      if (openUserNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new NobilityOpenBinding2((LinearLayout) rootView, openGoldIv, openGoldTv, openMoneyTv,
          openNobilityLogoIv, openNobilityNameTv, openNobilityPay, openPayTypeTv, openUserAvatar,
          openUserNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
