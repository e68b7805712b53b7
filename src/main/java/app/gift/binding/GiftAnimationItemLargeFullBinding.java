/*
 * Binds the large fullscreen gift layout, whose FrameLayout root is both getRoot and container,
 * plus six children: two image views, an animation player and three text views. inflate and
 * inflateWithParent build the view tree and end in bind, so a binding exists only after every
 * lookup succeeded. Callers reach views through the public final fields, which are set once in the
 * private constructor.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.gift.R;
import com.module.gift.player.AnimationPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GiftAnimationItemLargeFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivGiftUserImg;

  @NonNull
  public final AnimationPlayerView largeAnimationPlayerView;

  @NonNull
  public final ImageView rivGiftMyAvatarBg;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUserName;

  private GiftAnimationItemLargeFullBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivGiftUserImg,
      @NonNull AnimationPlayerView largeAnimationPlayerView, @NonNull ImageView rivGiftMyAvatarBg,
      @NonNull TextView tvGiftName, @NonNull TextView tvSend, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.ivGiftUserImg = ivGiftUserImg;
    this.largeAnimationPlayerView = largeAnimationPlayerView;
    this.rivGiftMyAvatarBg = rivGiftMyAvatarBg;
    this.tvGiftName = tvGiftName;
    this.tvSend = tvSend;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftAnimationItemLargeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the layout root, so the
    // caller must supply them when adding the root later.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GiftAnimationItemLargeFullBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_animation_item_large_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemLargeFullBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Casting first means a non-FrameLayout root throws ClassCastException before any missing-id
      // check runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_gift_user_img;
      ImageView ivGiftUserImg = rootView.findViewById(id);
      if (ivGiftUserImg == null) {
        break missingId;
      }

      id = R.id.largeAnimationPlayerView;
      AnimationPlayerView largeAnimationPlayerView = rootView.findViewById(id);
      if (largeAnimationPlayerView == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which lets the shared throw below report
      // exactly the id that failed.
      id = R.id.riv_gift_my_avatar_bg;
      ImageView rivGiftMyAvatarBg = rootView.findViewById(id);
      if (rivGiftMyAvatarBg == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields point to the same
      // FrameLayout.
      return new GiftAnimationItemLargeFullBinding((FrameLayout) rootView, container, ivGiftUserImg,
          largeAnimationPlayerView, rivGiftMyAvatarBg, tvGiftName, tvSend, tvUserName);
    }
    // Reached only through break missingId; a normal pass returns inside the block, so this line
    // never runs when all six views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
