package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

/**
 * Binds the views of R.layout.app_coupon_item_2; the layout's root must be a ConstraintLayout or
 * bind fails with a ClassCastException.
 */
public final class CouponSummaryItemBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout root;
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


  /**
   * Private so instances come only from inflate or bind, which check every view first.
   */
  private CouponSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSummary, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvValue, @NonNull LinearLayoutCompat vgCard) {
    this.root = rootView;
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
  public static CouponSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout params from the XML root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CouponSummaryItemBinding} from the given {@link
   * LayoutInflater}. If {@code attachToParent} is {@code true}, the inflated layout will have the
   * specified {@code parent} passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} as
   * its parent and will be automatically added to that parent. Otherwise, no automatic attachment
   * will occur.
   *
   * @param inflater the non-{@code null} {@link LayoutInflater} to use.
   * @param parent a nullable parent to inflate into, or {@code null} if no parent is available.
   * @param attachToParent if {@code true}, the inflated layout will be attached to the {@code
   * parent}, otherwise no attachment will occur.
   * @return an instance of {@link CouponSummaryItemBinding} for the specified layout.
   */
  @NonNull
  public static CouponSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so bind receives the layout root rather than the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.app_coupon_item_2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link CouponSummaryItemBinding} for the given layout inflated from
   * {@link R.layout#app_coupon_item_2}.
   *
   * @param rootView the root view of the inflated layout.
   * @return an instance of {@link CouponSummaryItemBinding} representing the inflated view.
   * @throws NullPointerException if one or more views required to bind this instance was not found.
   */
  @NonNull
  public static CouponSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break leaves id naming the first missing view for
    // the error message.
    missingId: {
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

      // The root cast runs only after all six views are found, so a missing view is reported
      // before a wrong root type.
      return new CouponSummaryItemBinding((ConstraintLayout) rootView, tvSummary, tvTime, tvTitle,
          tvUnit, tvValue, vgCard);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
