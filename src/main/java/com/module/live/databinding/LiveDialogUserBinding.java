/*
 * Gives typed access to the views of the user dialog layout: follow and close buttons, an avatar,
 * a level view and text for the name, fans and one more label. Each inflate overload inflates the
 * layout and passes the root to bind. bind checks seven child IDs in a fixed order and requires a
 * LinearLayout root before building the instance. A missing child ends in a NullPointerException
 * that names the first missing ID.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.app.widget.LevelView;
import com.module.live.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LiveDialogUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ID followIv.
   */
  @NonNull
  public final ImageView followIv;

  /**
   * Bound from ID ivClose; typed as AppCompatImageView, so a plain ImageView under that ID would
   * fail the assignment.
   */
  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * Bound from ID userAttTv; the field name and the ID differ.
   */
  @NonNull
  public final TextView moreTv;

  /**
   * Bound from ID userAvatarIv.
   */
  @NonNull
  public final ImageView avatarIv;

  /**
   * Bound from ID userFansTv.
   */
  @NonNull
  public final TextView userFansTv;

  /**
   * Bound from ID userLevelTv; it is a LevelView despite the Tv suffix.
   */
  @NonNull
  public final LevelView userLevelTv;

  /**
   * Bound from ID userNameTv; passed to the constructor under that name.
   */
  @NonNull
  public final TextView nicknameTv;

  /**
   * Private. Its parameters use the ID names while the fields use other names, so the assignments
   * below are the place where each ID is mapped to its field.
   */
  private LiveDialogUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView followIv,
      @NonNull AppCompatImageView ivClose, @NonNull TextView userAttTv,
      @NonNull ImageView userAvatarIv, @NonNull TextView userFansTv,
      @NonNull LevelView userLevelTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.followIv = followIv;
    this.closeIv = ivClose;
    this.moreTv = userAttTv;
    this.avatarIv = userAvatarIv;
    this.userFansTv = userFansTv;
    this.userLevelTv = userLevelTv;
    this.nicknameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the root is added to parent only by the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id holds the current one. If both userFansTv and userNameTv
    // are missing, the message names userFansTv.
    missingId: {
      id = R.id.followIv;
      ImageView followIv = rootView.findViewById(id);
      if (followIv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.userAttTv;
      TextView userAttTv = rootView.findViewById(id);
      if (userAttTv == null) {
        break missingId;
      }

      id = R.id.userAvatarIv;
      ImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.userFansTv;
      TextView userFansTv = rootView.findViewById(id);
      if (userFansTv == null) {
        break missingId;
      }

      id = R.id.userLevelTv;
      LevelView userLevelTv = rootView.findViewById(id);
      if (userLevelTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException after all lookups have succeeded.
      return new LiveDialogUserBinding((LinearLayout) rootView, followIv, ivClose, userAttTv,
          userAvatarIv, userFansTv, userLevelTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
