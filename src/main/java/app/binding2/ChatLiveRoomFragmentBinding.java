/*
 * Binds the layout R.layout.chat_live_room_fragment to eleven typed child views plus its
 * FrameLayout root. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by id and returns one binding holding all of them, or throws naming the
 * first id it could not find. Callers then reach the root through getRoot and each child through
 * its public final field, so the layout must declare every id with a matching view class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.chat.R;
import com.module.chat.box.TreasureBoxView;
import com.module.chat.redpacket.RedPacketView;
import com.module.chat.widget.AnchorLinkPanel;
import com.module.chat.widget.ChatInputPanel;
import com.module.chat.widget.LockChatView;
import com.module.chat.widget.MessagePanelWidget;
import com.module.gift.widget.GiftDisplayView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChatLiveRoomFragmentBinding implements ViewBinding {
  /**
   * Kept private so it is read only through getRoot; it is a FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnchorLinkPanel anchorLinkPanel;

  @NonNull
  public final ChatInputPanel chatInput;

  @NonNull
  public final GiftDisplayView giftDisplayView;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final SVGAImageView ivLikeAnimation;

  @NonNull
  public final LinearLayout llFloatWindow;

  @NonNull
  public final LockChatView lockChatView;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final MessagePanelWidget messagePanel;

  @NonNull
  public final RedPacketView redPacketView;

  @NonNull
  public final TreasureBoxView treasureBoxView;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; each
   * field is assigned once here.
   */
  private ChatLiveRoomFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AnchorLinkPanel anchorLinkPanel, @NonNull ChatInputPanel chatInput,
      @NonNull GiftDisplayView giftDisplayView, @NonNull AppCompatImageView ivLike,
      @NonNull SVGAImageView ivLikeAnimation, @NonNull LinearLayout llFloatWindow,
      @NonNull LockChatView lockChatView, @NonNull PlaceholderView placeholderView,
      @NonNull MessagePanelWidget messagePanel, @NonNull RedPacketView redPacketView,
      @NonNull TreasureBoxView treasureBoxView) {
    this.rootView = rootView;
    this.anchorLinkPanel = anchorLinkPanel;
    this.chatInput = chatInput;
    this.giftDisplayView = giftDisplayView;
    this.ivLike = ivLike;
    this.ivLikeAnimation = ivLikeAnimation;
    this.llFloatWindow = llFloatWindow;
    this.lockChatView = lockChatView;
    this.placeholderView = placeholderView;
    this.messagePanel = messagePanel;
    this.redPacketView = redPacketView;
    this.treasureBoxView = treasureBoxView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLiveRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params for the root and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLiveRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false makes
    // inflate return the layout root rather than parent, so bind receives the right view;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.chat_live_room_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLiveRoomFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in constructor order. For example, if anchorLinkPanel is found but chatInput is
    // not, id holds R.id.chatInput at the break, and the nine later views are never searched.
    missingId: {
      id = R.id.anchorLinkPanel;
      // findViewById searches rootView and its descendants; a view under this id of another class
      // fails the implicit cast with ClassCastException instead of reaching the null check.
      AnchorLinkPanel anchorLinkPanel = rootView.findViewById(id);
      if (anchorLinkPanel == null) {
        break missingId;
      }

      id = R.id.chatInput;
      ChatInputPanel chatInput = rootView.findViewById(id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.giftDisplayView;
      GiftDisplayView giftDisplayView = rootView.findViewById(id);
      if (giftDisplayView == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLikeAnimation;
      SVGAImageView ivLikeAnimation = rootView.findViewById(id);
      if (ivLikeAnimation == null) {
        break missingId;
      }

      id = R.id.llFloatWindow;
      LinearLayout llFloatWindow = rootView.findViewById(id);
      if (llFloatWindow == null) {
        break missingId;
      }

      id = R.id.lockChatView;
      LockChatView lockChatView = rootView.findViewById(id);
      if (lockChatView == null) {
        break missingId;
      }

      // The id is mPlaceholderView while the field is placeholderView, so the layout must declare
      // the id under that exact name.
      id = R.id.mPlaceholderView;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.messagePanel;
      MessagePanelWidget messagePanel = rootView.findViewById(id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.redPacketView;
      RedPacketView redPacketView = rootView.findViewById(id);
      if (redPacketView == null) {
        break missingId;
      }

      id = R.id.treasureBoxView;
      TreasureBoxView treasureBoxView = rootView.findViewById(id);
      if (treasureBoxView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException even when every child is present.
      return new ChatLiveRoomFragmentBinding((FrameLayout) rootView, anchorLinkPanel, chatInput,
          giftDisplayView, ivLike, ivLikeAnimation, llFloatWindow, lockChatView, placeholderView,
          messagePanel, redPacketView, treasureBoxView);
    }
    // Reached only through a break, so id is the first lookup that returned null; getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
