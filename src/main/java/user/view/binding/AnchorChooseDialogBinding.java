/*
 * Binds a dialog layout made of a LinearLayout with a cancel text and five month option texts.
 * inflate builds the view tree and passes its root to bind. bind looks up each text by id and
 * aborts with a NullPointerException naming the first missing id. If all are found, it hands the
 * six views to the private constructor.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class AnchorChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  /**
   * Fields and lookups follow the alphabetical order of the ids, which is why month12Text comes
   * before month3Text.
   */
  @NonNull
  public final TextView month1Text;

  @NonNull
  public final TextView month12Text;

  @NonNull
  public final TextView month3Text;

  @NonNull
  public final TextView month36Text;

  @NonNull
  public final TextView month36sText;

  /**
   * All six view parameters share the TextView type, so swapping two arguments compiles and
   * silently wires a label to the wrong view. The call in bind must match this order.
   */
  private AnchorChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView month1Text,
      @NonNull TextView month12Text, @NonNull TextView month3Text,
      @NonNull TextView month36Text, @NonNull TextView month36sText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.month1Text = month1Text;
    this.month12Text = month12Text;
    this.month3Text = month3Text;
    this.month36Text = month36Text;
    this.month36sText = month36sText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The actual attach happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_anchor_choose_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorChooseDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Field names differ from ids: cancelText is read from R.id.tvCancel, and each monthNText is
      // read from the matching R.id.tvMonthN.
      id = R.id.tvCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvMonth1;
      TextView month1Text = rootView.findViewById(id);
      if (month1Text == null) {
        break missingId;
      }

      id = R.id.tvMonth12;
      TextView month12Text = rootView.findViewById(id);
      if (month12Text == null) {
        break missingId;
      }

      id = R.id.tvMonth3;
      TextView month3Text = rootView.findViewById(id);
      if (month3Text == null) {
        break missingId;
      }

      id = R.id.tvMonth36;
      TextView month36Text = rootView.findViewById(id);
      if (month36Text == null) {
        break missingId;
      }

      id = R.id.tvMonth36s;
      TextView month36sText = rootView.findViewById(id);
      if (month36sText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type throws ClassCastException, not the missing-view exception.
      return new AnchorChooseDialogBinding((LinearLayout) rootView, cancelText, month1Text,
          month12Text, month3Text, month36Text, month36sText);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
