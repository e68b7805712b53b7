/*
 * Holds typed references to the sixteen child views of the chat_view_input layout and to its
 * LinearLayout root, so callers can reach them without looking them up again. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * view by id in a fixed order and stops at the first one it cannot find. When every view is found,
 * bind hands them all to the private constructor, so every instance has each final field set and
 * none of them null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.badge.FansBadgeView;
import com.common.base.widget.round.RoundTextView;
import com.module.chat.R;
import com.module.chat.widget.LiveChatMenuPanel;
import com.module.chat.widget.LiveChatMenuView;
import com.module.chat.widget.face.FaceLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ChatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FansBadgeView badgeView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FaceLayout faceLayout;

  @NonNull
  public final ImageView faceSetIv;

  @NonNull
  public final LinearLayout inputContentLayout;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RoundTextView inputLevelTv;

  @NonNull
  public final ImageView inputMsgDeleteIv;

  @NonNull
  public final LinearLayout inputRightLayout;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LiveChatMenuPanel mLiveChatMenuPanel;

  @NonNull
  public final LiveChatMenuView menuView;

  @NonNull
  public final ImageView msgBlockSet;

  @NonNull
  public final TextView shutUpTv;

  @NonNull
  public final AppCompatImageView vgPlan;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ChatInputBinding(@NonNull LinearLayout rootView, @NonNull FansBadgeView badgeView,
      @NonNull FrameLayout bottomLayout, @NonNull FaceLayout faceLayout,
      @NonNull ImageView faceSetIv, @NonNull LinearLayout inputContentLayout,
      @NonNull EditText inputEt, @NonNull RoundTextView inputLevelTv,
      @NonNull ImageView inputMsgDeleteIv, @NonNull LinearLayout inputRightLayout,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatImageView ivVip,
      @NonNull LiveChatMenuPanel mLiveChatMenuPanel, @NonNull LiveChatMenuView menuView,
      @NonNull ImageView msgBlockSet, @NonNull TextView shutUpTv,
      @NonNull AppCompatImageView vgPlan) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.bottomLayout = bottomLayout;
    this.faceLayout = faceLayout;
    this.faceSetIv = faceSetIv;
    this.inputContentLayout = inputContentLayout;
    this.inputEt = inputEt;
    this.inputLevelTv = inputLevelTv;
    this.inputMsgDeleteIv = inputMsgDeleteIv;
    this.inputRightLayout = inputRightLayout;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.mLiveChatMenuPanel = mLiveChatMenuPanel;
    this.menuView = menuView;
    this.msgBlockSet = msgBlockSet;
    this.shutUpTv = shutUpTv;
    this.vgPlan = vgPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, so they are not applied until a caller adds the root to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root rather than the parent; attaching happens as a separate step
    // below.
    View root = inflater.inflate(R.layout.chat_view_input, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point if requested, so a failure in bind leaves it
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported: if both faceLayout and vgPlan are
    // absent, the exception names faceLayout because its check runs first.
    missingId: {
      id = R.id.badgeView;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class fails the assignment with ClassCastException instead of reaching the break.
      FansBadgeView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.faceLayout;
      FaceLayout faceLayout = rootView.findViewById(id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.faceSetIv;
      ImageView faceSetIv = rootView.findViewById(id);
      if (faceSetIv == null) {
        break missingId;
      }

      id = R.id.inputContentLayout;
      LinearLayout inputContentLayout = rootView.findViewById(id);
      if (inputContentLayout == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.inputLevelTv;
      RoundTextView inputLevelTv = rootView.findViewById(id);
      if (inputLevelTv == null) {
        break missingId;
      }

      id = R.id.inputMsgDeleteIv;
      ImageView inputMsgDeleteIv = rootView.findViewById(id);
      if (inputMsgDeleteIv == null) {
        break missingId;
      }

      id = R.id.inputRightLayout;
      LinearLayout inputRightLayout = rootView.findViewById(id);
      if (inputRightLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.mLiveChatMenuPanel;
      LiveChatMenuPanel mLiveChatMenuPanel = rootView.findViewById(id);
      if (mLiveChatMenuPanel == null) {
        break missingId;
      }

      id = R.id.menuView;
      LiveChatMenuView menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.msgBlockSet;
      ImageView msgBlockSet = rootView.findViewById(id);
      if (msgBlockSet == null) {
        break missingId;
      }

      id = R.id.shutUpTv;
      TextView shutUpTv = rootView.findViewById(id);
      if (shutUpTv == null) {
        break missingId;
      }

      id = R.id.vgPlan;
      AppCompatImageView vgPlan = rootView.findViewById(id);
      if (vgPlan == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ChatInputBinding((LinearLayout) rootView, badgeView, bottomLayout, faceLayout,
          faceSetIv, inputContentLayout, inputEt, inputLevelTv, inputMsgDeleteIv,
          inputRightLayout, ivAvatar, ivVip, mLiveChatMenuPanel, menuView, msgBlockSet, shutUpTv,
          vgPlan);
    }
    // Reached only through a break, so id still holds the id of the view that was not found;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
