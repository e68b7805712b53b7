/*
 * Binds the open or renew noble notice item: a RoundLinearLayout root with a noble image and a
 * notice text view. The inflate paths end in bind, which finds ivNoble and then tvNotice and fails
 * with the first missing id, so callers either get both views or an exception.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.widget.round.RoundLinearLayout;
import com.module.gift.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GiftAnimationItemNoticeOpenRenewNobleBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final TextView tvNotice;

  private GiftAnimationItemNoticeOpenRenewNobleBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivNoble, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivNoble = ivNoble;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftAnimationItemNoticeOpenRenewNobleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GiftAnimationItemNoticeOpenRenewNobleBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take LayoutParams suited to
    // that parent; addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.gift_animation_item_notice_open_renew_noble, parent, false);
    // parent is marked Nullable but must be non-null when attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemNoticeOpenRenewNobleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivNoble;
      ImageView ivNoble = rootView.findViewById(id);
      if (ivNoble == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Uses the same ids as the red packet binding, so the same child id names satisfy both
      // bindings.
      return new GiftAnimationItemNoticeOpenRenewNobleBinding((RoundLinearLayout) rootView, ivNoble,
          tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
