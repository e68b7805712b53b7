/*
 * Gives callers typed, non-null references to the root and twelve child views of the
 * app_pay_dialog_fragment layout. The inflate overloads create that layout and pass its root to
 * bind. bind looks up every child by ID and builds an instance only once all twelve are found, so
 * a binding it returns never holds a null field. The fields are final, so they keep pointing at
 * the views found when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundConstraintLayout;
import com.common.base.widget.round.RoundTextView;

public final class PayDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvCouponUse;

  @NonNull
  public final AppCompatTextView tvCurrentMoney;

  @NonNull
  public final AppCompatTextView tvPayValue;

  @NonNull
  public final RoundTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat vgCoupon;

  @NonNull
  public final LinearLayoutCompat vgGold;

  @NonNull
  public final LinearLayoutCompat vgPayMoney;

  @NonNull
  public final LinearLayoutCompat vgProtocol;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * null argument.
   */
  private PayDialogFragmentBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView tvBuy, @NonNull AppCompatTextView tvCouponUse,
      @NonNull AppCompatTextView tvCurrentMoney, @NonNull AppCompatTextView tvPayValue,
      @NonNull RoundTextView tvRecharge, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat vgCoupon, @NonNull LinearLayoutCompat vgGold,
      @NonNull LinearLayoutCompat vgPayMoney, @NonNull LinearLayoutCompat vgProtocol,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvCouponUse = tvCouponUse;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvPayValue = tvPayValue;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.vgCoupon = vgCoupon;
    this.vgGold = vgGold;
    this.vgPayMoney = vgPayMoney;
    this.vgProtocol = vgProtocol;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout parameters, but attachment is done
    // by addView below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.app_pay_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with that ID left in id. For
    // example, if both tvCouponUse and vgGold are absent, the message names tvCouponUse because it
    // is checked first. Any later views are not searched.
    missingId: {
      id = R.id.tvBuy;
      RoundTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCouponUse;
      AppCompatTextView tvCouponUse = rootView.findViewById(id);
      if (tvCouponUse == null) {
        break missingId;
      }

      id = R.id.tvCurrentMoney;
      AppCompatTextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tvPayValue;
      AppCompatTextView tvPayValue = rootView.findViewById(id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      RoundTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vgCoupon;
      LinearLayoutCompat vgCoupon = rootView.findViewById(id);
      if (vgCoupon == null) {
        break missingId;
      }

      id = R.id.vgGold;
      LinearLayoutCompat vgGold = rootView.findViewById(id);
      if (vgGold == null) {
        break missingId;
      }

      id = R.id.vgPayMoney;
      LinearLayoutCompat vgPayMoney = rootView.findViewById(id);
      if (vgPayMoney == null) {
        break missingId;
      }

      id = R.id.vgProtocol;
      LinearLayoutCompat vgProtocol = rootView.findViewById(id);
      if (vgProtocol == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new PayDialogFragmentBinding((RoundConstraintLayout) rootView, tvBuy, tvCouponUse,
          tvCurrentMoney, tvPayValue, tvRecharge, tvTitle, vgCoupon, vgGold, vgPayMoney,
          vgProtocol, viewLine1, viewLine2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout without a required view fail at
    // bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
