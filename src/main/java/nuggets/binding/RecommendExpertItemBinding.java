/*
 * Binds the expert recommendation item layout to its avatar, name, plan-number, rate and summary
 * views under a ConstraintLayout root. The constructor is private, so a binding only comes from
 * inflate or bind. The overloads chain inflate(inflater) to inflate(inflater, null, false) to
 * bind, so every path shares bind's checks and ends with either a full binding or a
 * NullPointerException naming the first missing id.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.nuggets.R;

public final class RecommendExpertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * tvPlanNumber and tvRate share the RoundTextView type, so the constructor accepts them swapped
   * without a compile error. bind must keep passing them in declaration order.
   */
  @NonNull
  public final RoundTextView tvPlanNumber;

  @NonNull
  public final RoundTextView tvRate;

  @NonNull
  public final TextView tvSummary;

  private RecommendExpertItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName, @NonNull RoundTextView tvPlanNumber,
      @NonNull RoundTextView tvRate, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPlanNumber = tvPlanNumber;
    this.tvRate = tvRate;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendExpertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. If attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.nug_item_recommend_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendExpertItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the ids. When several views are missing, that
      // order decides which id is reported.
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlanNumber;
      RoundTextView tvPlanNumber = rootView.findViewById(id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      id = R.id.tvRate;
      RoundTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      // No lookup above checks the root's type. A root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new RecommendExpertItemBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvPlanNumber, tvRate, tvSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
