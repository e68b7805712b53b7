/*
 * Binds the cms_user_home_head_view layout, a ConstraintLayout root, to typed fields named after
 * their ids. The inflate overloads build the view tree and pass it to bind. bind resolves eleven
 * children in a fixed order: an attention button, an avatar, five texts and four containers. A
 * binding exists only when all eleven were found; the first absent one aborts binding with its
 * resource name.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.base.widget.round.RoundTextView;
import com.module.cms.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CmsUserHomeHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnAttention;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final LinearLayoutCompat vgAttention;

  @NonNull
  public final LinearLayoutCompat vgFans;

  @NonNull
  public final LinearLayoutCompat vgLike;

  @NonNull
  public final LinearLayoutCompat vgReward;

  /**
   * Each of the eleven arguments fills exactly one field; unlike the official header binding, no
   * field aliases another.
   */
  private CmsUserHomeHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnAttention, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull AppCompatTextView tvAttention, @NonNull AppCompatTextView tvFans,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvReward, @NonNull LinearLayoutCompat vgAttention,
      @NonNull LinearLayoutCompat vgFans, @NonNull LinearLayoutCompat vgLike,
      @NonNull LinearLayoutCompat vgReward) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.ivAvatar = ivAvatar;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvReward = tvReward;
    this.vgAttention = vgAttention;
    this.vgFans = vgFans;
    this.vgLike = vgLike;
    this.vgReward = vgReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsUserHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsUserHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView runs under attachToParent and needs a
    // non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.cms_user_home_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsUserHomeHeadViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // With tvReward missing, the block breaks after six successful lookups with id holding
    // R.id.tvReward, and the four containers are never looked up.
    missingId: {
      id = R.id.btnAttention;
      RoundTextView btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      AppCompatTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvFans;
      AppCompatTextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // tvReward and vgReward are required like the rest; a layout without the reward views cannot
      // be bound here and throws.
      id = R.id.tvReward;
      AppCompatTextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.vgAttention;
      LinearLayoutCompat vgAttention = rootView.findViewById(id);
      if (vgAttention == null) {
        break missingId;
      }

      id = R.id.vgFans;
      LinearLayoutCompat vgFans = rootView.findViewById(id);
      if (vgFans == null) {
        break missingId;
      }

      id = R.id.vgLike;
      LinearLayoutCompat vgLike = rootView.findViewById(id);
      if (vgLike == null) {
        break missingId;
      }

      id = R.id.vgReward;
      LinearLayoutCompat vgReward = rootView.findViewById(id);
      if (vgReward == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException after all children resolved.
      return new CmsUserHomeHeadViewBinding((ConstraintLayout) rootView, btnAttention, ivAvatar,
          tvAttention, tvFans, tvLike, tvNickname, tvReward, vgAttention, vgFans, vgLike, vgReward);
    }
    // Turns the numeric id into its package:type/name string so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
