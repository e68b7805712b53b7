/*
 * Binds the layout user_item_pay_number to typed references for six children of mixed types: the
 * TextViews currencySizeTv, customTv and moneyTv, the EditText customEv, the LinearLayout
 * itemLayout and the AppCompatTextView tvDiscount. The inflate overloads create the view tree and
 * delegate to bind. bind resolves the children in declaration order and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing id.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class ItemPayNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencySizeTv;

  /**
   * Typed as EditText, so it can be read for user input, unlike the display-only TextViews around
   * it.
   */
  @NonNull
  public final EditText customEv;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final AppCompatTextView tvDiscount;

  private ItemPayNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currencySizeTv,
      @NonNull EditText customEv, @NonNull TextView customTv, @NonNull LinearLayout itemLayout,
      @NonNull TextView moneyTv, @NonNull AppCompatTextView tvDiscount) {
    this.rootView = rootView;
    this.currencySizeTv = currencySizeTv;
    this.customEv = customEv;
    this.customTv = customTv;
    this.itemLayout = itemLayout;
    this.moneyTv = moneyTv;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than the
    // parent. parent only provides layout params here, and attaching is done by addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_pay_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in order, and the first null breaks out with id naming that view. If itemLayout
    // is missing, moneyTv and tvDiscount are never searched and the message names itemLayout.
    missingId: {
      id = R.id.currencySizeTv;
      TextView currencySizeTv = rootView.findViewById(id);
      if (currencySizeTv == null) {
        break missingId;
      }

      id = R.id.customEv;
      // findViewById infers its result type from this declaration, so a view with this id that is
      // not an EditText causes a ClassCastException here instead of a break.
      EditText customEv = rootView.findViewById(id);
      if (customEv == null) {
        break missingId;
      }

      id = R.id.customTv;
      TextView customTv = rootView.findViewById(id);
      if (customTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemPayNumberBinding((ConstraintLayout) rootView, currencySizeTv, customEv,
          customTv, itemLayout, moneyTv, tvDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its package:type/entry resource name rather than its raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
