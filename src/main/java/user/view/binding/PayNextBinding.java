/*
 * Wraps the user_activity_pay_next layout, rooted at a NestedScrollView, with references to five
 * text views and a service RecyclerView. inflate builds the tree and hands it to bind, which looks
 * up every child by id and throws on the first absent one. An instance is only ever created from a
 * fully resolved set of views.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class PayNextBinding implements ViewBinding {
  /**
   * The root must really be a NestedScrollView, since bind casts to it without checking.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView payNextAccountText;

  @NonNull
  public final TextView payNextCopyText;

  @NonNull
  public final TextView payNextMoneyText;

  @NonNull
  public final TextView payNextTimeText;

  @NonNull
  public final TextView payNextTypeText;

  @NonNull
  public final RecyclerView serviceList;

  private PayNextBinding(@NonNull NestedScrollView rootView, @NonNull TextView payNextAccountText,
      @NonNull TextView payNextCopyText, @NonNull TextView payNextMoneyText,
      @NonNull TextView payNextTimeText, @NonNull TextView payNextTypeText,
      @NonNull RecyclerView serviceList) {
    this.rootView = rootView;
    this.payNextAccountText = payNextAccountText;
    this.payNextCopyText = payNextCopyText;
    this.payNextMoneyText = payNextMoneyText;
    this.payNextTimeText = payNextTimeText;
    this.payNextTypeText = payNextTypeText;
    this.serviceList = serviceList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only informs layout params here; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.user_activity_pay_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayNextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that, after a break, it names exactly the view that
    // was absent; payNextAccountTv is checked first and serviceRecyclerView last.
    missingId: {
      id = R.id.payNextAccountTv;
      TextView payNextAccountText = rootView.findViewById(id);
      if (payNextAccountText == null) {
        break missingId;
      }

      id = R.id.payNextCopyTv;
      TextView payNextCopyText = rootView.findViewById(id);
      if (payNextCopyText == null) {
        break missingId;
      }

      id = R.id.payNextMoneyTv;
      TextView payNextMoneyText = rootView.findViewById(id);
      if (payNextMoneyText == null) {
        break missingId;
      }

      id = R.id.payNextTimeTv;
      TextView payNextTimeText = rootView.findViewById(id);
      if (payNextTimeText == null) {
        break missingId;
      }

      id = R.id.payNextTypeTv;
      TextView payNextTypeText = rootView.findViewById(id);
      if (payNextTypeText == null) {
        break missingId;
      }

      id = R.id.serviceRecyclerView;
      RecyclerView serviceList = rootView.findViewById(id);
      if (serviceList == null) {
        break missingId;
      }

      // Five of the arguments share the TextView type, so swapping two would still compile yet
      // leave fields pointing at the wrong views; keep this order matched to the constructor's
      // parameters.
      return new PayNextBinding((NestedScrollView) rootView, payNextAccountText, payNextCopyText, payNextMoneyText, payNextTimeText, payNextTypeText, serviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix joined to the full resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
