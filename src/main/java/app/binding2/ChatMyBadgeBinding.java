/*
 * Binds the chat_dialog_my_badge layout, exposing fifteen children plus the LinearLayout root. The
 * inflate overloads build the tree and delegate to bind, which checks each required id in
 * declaration order and stops at the first one with no view. That id's resource name goes into a
 * NullPointerException. The private constructor runs only when every lookup succeeds, so every
 * public field of a returned binding refers to a view under the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.badge.FansBadgeView;
import com.common.base.widget.round.RoundTextView;
import com.module.chat.R;

/**
 * All fields are final and assigned once in the constructor, and the class keeps no other state.
 */
public final class ChatMyBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FansBadgeView badgeView;

  /**
   * Declared as a LinearLayout, so bind casts whatever view carries this id to that type.
   */
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivShadowTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvGetCurrentBadge;

  @NonNull
  public final RoundTextView tvGo;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvNoBadge;

  @NonNull
  public final RoundTextView tvSendGift;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private ChatMyBadgeBinding(@NonNull LinearLayout rootView, @NonNull FansBadgeView badgeView,
      @NonNull LinearLayout flContent, @NonNull ImageView ivAvatar, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivShadowTop, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSend,
      @NonNull RecyclerView rvBadges, @NonNull TextView tvAnchorName,
      @NonNull TextView tvGetCurrentBadge, @NonNull RoundTextView tvGo, @NonNull TextView tvLiving,
      @NonNull TextView tvNoBadge, @NonNull RoundTextView tvSendGift, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
    this.ivEmpty = ivEmpty;
    this.ivShadowTop = ivShadowTop;
    this.llEmpty = llEmpty;
    this.llSend = llSend;
    this.rvBadges = rvBadges;
    this.tvAnchorName = tvAnchorName;
    this.tvGetCurrentBadge = tvGetCurrentBadge;
    this.tvGo = tvGo;
    this.tvLiving = tvLiving;
    this.tvNoBadge = tvNoBadge;
    this.tvSendGift = tvSendGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params.
    // addView is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_dialog_my_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyBadgeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Fifteen lookups run in the order below. For example, if tvLiving were absent, the first
    // eleven would succeed and the break would leave id at R.id.tvLiving. tvNoBadge, tvSendGift
    // and tvTitle would then never be looked up.
    missingId: {
      id = R.id.badgeView;
      FansBadgeView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.flContent;
      LinearLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivShadowTop;
      ImageView ivShadowTop = rootView.findViewById(id);
      if (ivShadowTop == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rvBadges;
      RecyclerView rvBadges = rootView.findViewById(id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvGetCurrentBadge;
      TextView tvGetCurrentBadge = rootView.findViewById(id);
      if (tvGetCurrentBadge == null) {
        break missingId;
      }

      id = R.id.tvGo;
      // tvGo and tvSendGift are read as RoundTextView, so a plain TextView under these ids fails
      // the cast with ClassCastException, not the missing-view error.
      RoundTextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvNoBadge;
      TextView tvNoBadge = rootView.findViewById(id);
      if (tvNoBadge == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      RoundTextView tvSendGift = rootView.findViewById(id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException once every child has been found.
      return new ChatMyBadgeBinding((LinearLayout) rootView, badgeView, flContent, ivAvatar,
          ivEmpty, ivShadowTop, llEmpty, llSend, rvBadges, tvAnchorName, tvGetCurrentBadge, tvGo,
          tvLiving, tvNoBadge, tvSendGift, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
