/*
 * Binds the red packet notice item: a RoundLinearLayout root with an image view and a text view
 * found by the ivNoble and tvNotice ids. Every factory ends in bind, so a binding is created only
 * once both lookups succeed, and its final fields stay fixed from then on.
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

public final class GiftAnimationItemRedPacketBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final TextView tvNotice;

  private GiftAnimationItemRedPacketBinding(@NonNull RoundLinearLayout rootView,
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
  public static GiftAnimationItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree; the caller is responsible for adding getRoot to a parent.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GiftAnimationItemRedPacketBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflated layout differs from the noble notice binding; bind requires the same two
    // ids and a RoundLinearLayout root.
    View root = inflater.inflate(R.layout.gift_animation_item_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemRedPacketBinding bind(@NonNull View rootView) {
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

      // A root that is not a RoundLinearLayout fails here with ClassCastException, after both ids
      // were found.
      return new GiftAnimationItemRedPacketBinding((RoundLinearLayout) rootView, ivNoble,
          tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
