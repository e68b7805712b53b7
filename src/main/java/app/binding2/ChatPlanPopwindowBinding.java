/*
 * Binds the layout R.layout.chat_plan_popwindow, rooted at a ConstraintLayout, to five typed
 * views: ivAvatar, ivClose, tvContent, tvState and tvTitle. inflate builds the tree and hands its
 * root to bind. bind returns the binding only when all five ids resolve; otherwise it throws
 * naming the first missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.chat.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * A returned binding has every field non-null, because bind throws before constructing one with a
 * missing view.
 */
public final class ChatPlanPopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Typed RoundTextView, so the view under R.id.tvState must be of that class or bind fails its
   * cast.
   */
  @NonNull
  public final RoundTextView tvState;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ChatPlanPopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvContent, @NonNull RoundTextView tvState,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPlanPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPlanPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind, while parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.chat_plan_popwindow, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPlanPopwindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. If ivClose and tvTitle are both missing, id stops at
    // R.id.ivClose, so only that id is reported.
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvState;
      RoundTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root class makes this cast throw
      // ClassCastException.
      return new ChatPlanPopwindowBinding((ConstraintLayout) rootView, ivAvatar, ivClose,
          tvContent, tvState, tvTitle);
    }
    // Only a break reaches here, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
