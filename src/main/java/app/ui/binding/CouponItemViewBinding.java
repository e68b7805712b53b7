package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

/**
 * Binds R.layout.app_coupon_item: the same text views as CouponSummaryItemBinding plus ivCheck and
 * ivResult.
 */
public final class CouponItemViewBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout root;
  @NonNull
  public final AppCompatImageView ivCheck;
  @NonNull
  public final AppCompatImageView ivResult;
  @NonNull
  public final AppCompatTextView tvSummary;
  /**
   * Time
   */
  @NonNull
  public final AppCompatTextView tvTime;
  @NonNull
  public final AppCompatTextView tvTitle;
  @NonNull
  public final AppCompatTextView tvUnit;
  @NonNull
  public final AppCompatTextView tvValue;
  @NonNull
  public final LinearLayoutCompat vgCard;


  private CouponItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivResult,
      @NonNull AppCompatTextView tvSummary, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvValue, @NonNull LinearLayoutCompat vgCard) {
    this.root = rootView;
    this.ivCheck = ivCheck;
    this.ivResult = ivResult;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.vgCard = vgCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CouponItemViewBinding} from the given {@link
   * LayoutInflater}. If {@code attachToParent} is {@code true}, the inflated layout will have the
   * specified {@code parent} passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} as
   * its parent and will be automatically added to that parent. Otherwise, no automatic attachment
   * will occur.
   *
   * @param inflater the non-{@code null} {@link LayoutInflater} to use.
   * @param parent a nullable parent to inflate into, or {@code null} if no parent is available.
   * @param attachToParent if {@code true}, the inflated layout will be attached to the {@code
   * parent}, otherwise no attachment will occur.
   * @return an instance of {@link CouponItemViewBinding} for the specified layout.
   */
  @NonNull
  public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the item root, never the parent.
    View root = inflater.inflate(R.layout.app_coupon_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link CouponItemViewBinding} for the given layout inflated from {@link
   * R.layout#app_coupon_item}.
   *
   * @param rootView the root view of the inflated layout.
   * @return an instance of {@link CouponItemViewBinding} representing the inflated view.
   * @throws NullPointerException if one or more views required to bind this instance was not found.
   */
  @NonNull
  public static CouponItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in field order; the first null breaks out with id still holding that view's
    // id.
    missingId: {
      id = R.id.ivCheck;
      // ivCheck is required here, so a layout without it fails before any text view is checked.
      AppCompatImageView ivCheck = (AppCompatImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = (AppCompatImageView) rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = (AppCompatTextView) rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vgCard;
      LinearLayoutCompat vgCard = (LinearLayoutCompat) rootView.findViewById(id);
      if (vgCard == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every view is found.
      return new CouponItemViewBinding((ConstraintLayout) rootView, ivCheck, ivResult, tvSummary,
          tvTime, tvTitle, tvUnit, tvValue, vgCard);
    }
    // Reports the first missing view by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
