/*
 * Wraps the layout user_activity_live_income so callers get typed references to its fourteen named
 * child views instead of repeated findViewById calls. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child once and stops with a NullPointerException
 * naming the first absent id. Otherwise it hands every view to the private constructor, so every
 * public field is non-null and fixed for the life of the object.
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

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.round.RoundFrameLayout;
import com.module.user.R;

public final class ActivityLiveIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindingCardTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView exTimeTv;

  @NonNull
  public final PlaceholderView placeHolderView;

  @NonNull
  public final RoundFrameLayout serviceLayout;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TextView tvConversionRecord;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvPlanIncome;

  @NonNull
  public final TextView tvPlanIncomeTip;

  @NonNull
  public final TextView tvReceiptInfo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTip;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees none of
   * the fields below is null.
   */
  private ActivityLiveIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindingCardTv, @NonNull TextView copyTv, @NonNull TextView exTimeTv,
      @NonNull PlaceholderView placeHolderView, @NonNull RoundFrameLayout serviceLayout,
      @NonNull TextView serviceNameTv, @NonNull TextView tvConversionRecord,
      @NonNull TextView tvExchange, @NonNull TextView tvGiftIncome, @NonNull TextView tvPlanIncome,
      @NonNull TextView tvPlanIncomeTip, @NonNull TextView tvReceiptInfo,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTip) {
    this.rootView = rootView;
    this.bindingCardTv = bindingCardTv;
    this.copyTv = copyTv;
    this.exTimeTv = exTimeTv;
    this.placeHolderView = placeHolderView;
    this.serviceLayout = serviceLayout;
    this.serviceNameTv = serviceNameTv;
    this.tvConversionRecord = tvConversionRecord;
    this.tvExchange = tvExchange;
    this.tvGiftIncome = tvGiftIncome;
    this.tvPlanIncome = tvPlanIncome;
    this.tvPlanIncomeTip = tvPlanIncomeTip;
    this.tvReceiptInfo = tvReceiptInfo;
    this.tvTotal = tvTotal;
    this.tvTotalTip = tvTotalTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout params
    // from, so the returned root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // itself rather than the parent. The parent is only used to build the root's layout params
    // from its XML attributes, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.user_activity_live_income, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveIncomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The return inside this labeled block is reached only when all fourteen lookups succeed;
    // leaving the block by break always means a lookup returned null.
    missingId: {
      id = R.id.bindingCardTv;
      // findViewById searches rootView and its descendants. Lookups run in this fixed order, so if
      // both copyTv and tvTotal were absent, only copyTv would be reported.
      TextView bindingCardTv = rootView.findViewById(id);
      if (bindingCardTv == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.exTimeTv;
      TextView exTimeTv = rootView.findViewById(id);
      if (exTimeTv == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      PlaceholderView placeHolderView = rootView.findViewById(id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      RoundFrameLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.serviceNameTv;
      TextView serviceNameTv = rootView.findViewById(id);
      if (serviceNameTv == null) {
        break missingId;
      }

      id = R.id.tvConversionRecord;
      TextView tvConversionRecord = rootView.findViewById(id);
      if (tvConversionRecord == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvGiftIncome;
      TextView tvGiftIncome = rootView.findViewById(id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tvPlanIncome;
      TextView tvPlanIncome = rootView.findViewById(id);
      if (tvPlanIncome == null) {
        break missingId;
      }

      id = R.id.tvPlanIncomeTip;
      TextView tvPlanIncomeTip = rootView.findViewById(id);
      if (tvPlanIncomeTip == null) {
        break missingId;
      }

      id = R.id.tvReceiptInfo;
      TextView tvReceiptInfo = rootView.findViewById(id);
      if (tvReceiptInfo == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTip;
      TextView tvTotalTip = rootView.findViewById(id);
      if (tvTotalTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all children were found.
      return new ActivityLiveIncomeBinding((ConstraintLayout) rootView, bindingCardTv, copyTv,
          exTimeTv, placeHolderView, serviceLayout, serviceNameTv, tvConversionRecord, tvExchange,
          tvGiftIncome, tvPlanIncome, tvPlanIncomeTip, tvReceiptInfo, tvTotal, tvTotalTip);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing tvTotal
    // yields a name ending in id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the non-null promise on every binding field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
