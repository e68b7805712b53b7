/*
 * Binds the expert plan notice item, a RoundLinearLayout holding an avatar image and two text
 * views. The static factories inflate or accept a root, bind looks up avatarIv, contentTv and
 * nicknameTv in that order, and the binding is built only when all three exist.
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

public final class GiftAnimationItemNoticeExpertPlanBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nicknameTv;

  private GiftAnimationItemNoticeExpertPlanBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView avatarIv, @NonNull TextView contentTv, @NonNull TextView nicknameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftAnimationItemNoticeExpertPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflateWithParent with no parent and no attach; the caller adds getRoot to a
    // container later.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GiftAnimationItemNoticeExpertPlanBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a RoundLinearLayout, since bind casts it to that type when building
    // the binding.
    View root = inflater.inflate(R.layout.gift_animation_item_notice_expert_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemNoticeExpertPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The cast runs after the three lookups, so a missing child is reported by id before a wrong
      // root type could show up as ClassCastException.
      return new GiftAnimationItemNoticeExpertPlanBinding((RoundLinearLayout) rootView, avatarIv,
          contentTv, nicknameTv);
    }
    // Example: with avatarIv present and contentTv missing, id holds contentTv here and the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
