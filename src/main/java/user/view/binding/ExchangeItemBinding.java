/*
 * Gives typed access to the eight TextViews of the user_item_exchange layout; tv1 to tv4 are
 * stored as firstText to fourthText. Both inflate overloads end in bind, which requires all eight
 * ids to resolve under a ConstraintLayout root before it builds an instance. bind can equally wrap
 * a view inflated by other code.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class ExchangeItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which is typed as ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exMoneyText;

  @NonNull
  public final TextView exNoText;

  @NonNull
  public final TextView exStateText;

  @NonNull
  public final TextView exTimeText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private ExchangeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exMoneyText,
      @NonNull TextView exNoText, @NonNull TextView exStateText, @NonNull TextView exTimeText,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.exMoneyText = exMoneyText;
    this.exNoText = exNoText;
    this.exStateText = exStateText;
    this.exTimeText = exTimeText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching during
    // inflation, while parent still supplies the layout params; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.user_item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked as exMoneyTv, exNoTv, exStateTv, exTimeTv, then tv1 to tv4, and id
    // always holds the last one tried; e.g. if only tv3 is missing, seven lookups run and the
    // error names tv3.
    missingId: {
      id = R.id.exMoneyTv;
      TextView exMoneyText = rootView.findViewById(id);
      if (exMoneyText == null) {
        break missingId;
      }

      id = R.id.exNoTv;
      TextView exNoText = rootView.findViewById(id);
      if (exNoText == null) {
        break missingId;
      }

      id = R.id.exStateTv;
      TextView exStateText = rootView.findViewById(id);
      if (exStateText == null) {
        break missingId;
      }

      id = R.id.exTimeTv;
      TextView exTimeText = rootView.findViewById(id);
      if (exTimeText == null) {
        break missingId;
      }

      // The tv1 to tv4 views map to firstText to fourthText in the same order, and the constructor
      // takes them in that order too.
      id = R.id.tv1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      return new ExchangeItemBinding((ConstraintLayout) rootView, exMoneyText, exNoText,
          exStateText, exTimeText, firstText, secondText, thirdText, fourthText);
    }
    // A missing view is reported as a NullPointerException carrying its resource name, never as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
