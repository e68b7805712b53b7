/*
 * Gives typed access to the four text views of the app_hit_rate_view layout under its
 * ConstraintLayout root. Both inflate overloads finish in bind, which can also be called on a root
 * inflated elsewhere. bind resolves tvCountHint, tvHint, tvPercent and tvValue in that order and
 * throws on the first one missing, so an instance it returns has all four fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code R.layout.app_hit_rate_view}
 */
public final class HitRateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView countHint;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView percent;

  @NonNull
  public final AppCompatTextView value;

  private HitRateViewBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView countHint,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView percent,
      @NonNull AppCompatTextView value) {
    this.root = root;
    this.countHint = countHint;
    this.hint = hint;
    this.percent = percent;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HitRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HitRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params for the root. Attaching happens in the next
    // step, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_hit_rate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HitRateViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // The order of the lookups decides which id is reported. If both tvPercent and tvValue are
    // absent, the exception names tvPercent, because the break happens before tvValue is tried.
    missingId: {
      id = R.id.tvCountHint;
      AppCompatTextView countHint = rootView.findViewById(id);
      if (countHint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new HitRateViewBinding((ConstraintLayout) rootView, countHint, hint, percent, value);
    }
    // This point is reached only through a break, so id is the missing view's id, and the
    // exception text is the fixed prefix followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
