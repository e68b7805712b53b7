/*
 * Binds the layout R.layout.chat_match_room_fragment, whose root is a LinearLayout, to four typed
 * views: chatInput, ivLike, ivLikeAnimation and messagePanel. inflate builds the tree and
 * delegates to bind. bind returns the complete binding or throws naming the first absent id, so a
 * returned binding holds no null views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.module.chat.R;
import com.module.chat.widget.ChatInputPanel;
import com.module.chat.widget.MessagePanelWidget;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChatMatchRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatInputPanel chatInput;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final SVGAImageView ivLikeAnimation;

  @NonNull
  public final MessagePanelWidget messagePanel;

  /**
   * Reached only from bind, after all four lookups came back non-null.
   */
  private ChatMatchRoomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ChatInputPanel chatInput, @NonNull AppCompatImageView ivLike,
      @NonNull SVGAImageView ivLikeAnimation, @NonNull MessagePanelWidget messagePanel) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.ivLike = ivLike;
    this.ivLikeAnimation = ivLikeAnimation;
    this.messagePanel = messagePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMatchRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMatchRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the returned view the layout root for
    // bind.
    View root = inflater.inflate(R.layout.chat_match_room_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMatchRoomFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. If messagePanel alone is missing, three lookups succeed, id ends
    // at R.id.messagePanel, and that id is reported.
    missingId: {
      id = R.id.chatInput;
      ChatInputPanel chatInput = rootView.findViewById(id);
      if (chatInput == null) {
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

      id = R.id.messagePanel;
      MessagePanelWidget messagePanel = rootView.findViewById(id);
      if (messagePanel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ChatMatchRoomFragmentBinding((LinearLayout) rootView, chatInput, ivLike,
          ivLikeAnimation, messagePanel);
    }
    // id here is the first lookup that returned null; getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
