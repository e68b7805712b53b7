/*
 * Binds the large gift animation layout to seven typed child views: a frame, a noble layout, the
 * user image, an animation player and three text views. Both inflate paths create the tree and
 * pass its root to bind, which looks each child up by id in a fixed order and builds the binding
 * only when all seven were found. Unlike the fullscreen binding, the root is reached only through
 * getRoot, and every exposed child comes from findViewById.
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
import com.module.gift.widget.GiftLittleNobleLayoutLarge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GiftAnimationItemLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLargeGiftRoot;

  @NonNull
  public final GiftLittleNobleLayoutLarge giftLargeNobleLayout;

  @NonNull
  public final ImageView ivGiftUserImg;

  @NonNull
  public final AnimationPlayerView largeAnimationPlayerView;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUserName;

  private GiftAnimationItemLargeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLargeGiftRoot, @NonNull GiftLittleNobleLayoutLarge giftLargeNobleLayout,
      @NonNull ImageView ivGiftUserImg, @NonNull AnimationPlayerView largeAnimationPlayerView,
      @NonNull TextView tvGiftName, @NonNull TextView tvSend, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flLargeGiftRoot = flLargeGiftRoot;
    this.giftLargeNobleLayout = giftLargeNobleLayout;
    this.ivGiftUserImg = ivGiftUserImg;
    this.largeAnimationPlayerView = largeAnimationPlayerView;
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
  public static GiftAnimationItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GiftAnimationItemLargeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so that inflate returns the layout root itself, not the
    // parent; the optional addView after it does the attaching.
    View root = inflater.inflate(R.layout.gift_animation_item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemLargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_large_gift_root;
      // findViewById also checks the view it is called on, so this succeeds if the root or any
      // descendant carries fl_large_gift_root.
      FrameLayout flLargeGiftRoot = rootView.findViewById(id);
      if (flLargeGiftRoot == null) {
        break missingId;
      }

      // Lookups run in field order; when several children are missing, only the first one in this
      // order is reported.
      id = R.id.giftLargeNobleLayout;
      GiftLittleNobleLayoutLarge giftLargeNobleLayout = rootView.findViewById(id);
      if (giftLargeNobleLayout == null) {
        break missingId;
      }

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

      // The root cast happens only after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new GiftAnimationItemLargeBinding((FrameLayout) rootView, flLargeGiftRoot,
          giftLargeNobleLayout, ivGiftUserImg, largeAnimationPlayerView, tvGiftName, tvSend,
          tvUserName);
    }
    // getResourceName throws if the id has no resource entry; for ids from R it yields the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
