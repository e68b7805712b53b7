/*
 * View binding for a ConstraintLayout item with an image, a RoundTextView and a plain TextView.
 * inflate hands the inflated view to bind. bind finds the children in the order ivImg, tvDay,
 * tvName and builds the binding, or throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFirstRechargeRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RoundTextView tvDay;

  @NonNull
  public final TextView tvName;

  private ItemFirstRechargeRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull RoundTextView tvDay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDay = tvDay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_first_recharge_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstRechargeRewardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so only the first missing child is reported; with ivImg
    // present but tvDay and tvName absent, the message names tvDay.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvDay;
      RoundTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed, so a missing child is reported before any
      // root type mismatch.
      return new ItemFirstRechargeRewardBinding((ConstraintLayout) rootView, ivImg, tvDay, tvName);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
