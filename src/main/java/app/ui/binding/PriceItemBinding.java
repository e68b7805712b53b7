/*
 * Caches the views of the app_price_item layout, whose RoundConstraintLayout root holds an
 * AppCompatEditText, an AppCompatImageView ivGou and an AppCompatTextView. inflate builds the tree
 * and calls bind, which resolves each child once and either returns a binding with all fields set
 * or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundConstraintLayout;

public final class PriceItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatImageView ivGou;

  @NonNull
  public final AppCompatTextView tvValue;

  private PriceItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull AppCompatEditText etValue,
      @NonNull AppCompatImageView ivGou, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.container = container;
    this.etValue = etValue;
    this.ivGou = ivGou;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent's layout params apply; the addView
    // below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceItemBinding bind(@NonNull View rootView) {
    int id;
    // etValue, ivGou and tvValue are checked in that order; a null result jumps past the return to
    // the throw.
    missingId: {
      id = R.id.etValue;
      AppCompatEditText etValue = (AppCompatEditText) rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivGou;
      AppCompatImageView ivGou = (AppCompatImageView) rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type throws ClassCastException before
      // tvValue is even checked.
      RoundConstraintLayout container = (RoundConstraintLayout) rootView;

      id = R.id.tvValue;
      AppCompatTextView tvValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new PriceItemBinding((RoundConstraintLayout) rootView, container, etValue, ivGou,
          tvValue);
    }
    // Runs only after a break, when id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
