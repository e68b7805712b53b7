/*
 * Binds the first recharge dialog layout, exposing a close image, a RecyclerView of rewards, a
 * RoundTextView recharge button and a tip text under a ConstraintLayout root. inflate creates the
 * view detached, attaches it only when asked, and passes it to bind. bind resolves the four
 * children once, in a fixed order, and the private constructor just stores them. The first child
 * that cannot be found ends the binding with an exception naming its id.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;

public final class DialogFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rewards;

  @NonNull
  public final RoundTextView recharge;

  @NonNull
  public final TextView tip;

  private DialogFirstRechargeBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
      @NonNull RecyclerView rewards, @NonNull RoundTextView recharge, @NonNull TextView tip) {
    this.root = root;
    this.close = close;
    this.rewards = rewards;
    this.recharge = recharge;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookup order is ivClose, rvRewards, tvRecharge, tvTip. For example, a layout lacking
    // rvRewards exits with id equal to R.id.rvRewards, so tvRecharge and tvTip are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rewards = rootView.findViewById(id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      RoundTextView recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Only reached when all four views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogFirstRechargeBinding((ConstraintLayout) rootView, close, rewards, recharge,
          tip);
    }
    // Runs only after a break and converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
