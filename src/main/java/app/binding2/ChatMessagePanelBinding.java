/*
 * Binds the layout R.layout.chat_message_panel, rooted at a FrameLayout, to nine typed views.
 * These are a ChatPlanView, a ConstraintLayout Group, two RoundTextViews, two RecyclerViews and
 * three plain Views. inflate builds the tree and passes its root to bind. bind either returns the
 * full binding or throws NullPointerException naming the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.chat.R;
import com.module.chat.widget.ChatPlanView;

public final class ChatMessagePanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatPlanView chatPlanView;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility setting is applied to the views
   * it references in the layout.
   */
  @NonNull
  public final Group groupOnline;

  @NonNull
  public final RoundTextView messageHasNew;

  /**
   * bind only locates the RecyclerView and sets no adapter or layout manager, so the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView messageRecycler;

  @NonNull
  public final RecyclerView rvOnlineUser;

  @NonNull
  public final RoundTextView tvOnlineNumber;

  /**
   * Typed as plain View, so any view class under R.id.viewBg passes; only its presence is checked.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewOnlineLeft;

  @NonNull
  public final View viewOnlineRight;

  /**
   * Private; only bind creates instances, after every lookup succeeded.
   */
  private ChatMessagePanelBinding(@NonNull FrameLayout rootView,
      @NonNull ChatPlanView chatPlanView, @NonNull Group groupOnline,
      @NonNull RoundTextView messageHasNew, @NonNull RecyclerView messageRecycler,
      @NonNull RecyclerView rvOnlineUser, @NonNull RoundTextView tvOnlineNumber,
      @NonNull View viewBg, @NonNull View viewOnlineLeft, @NonNull View viewOnlineRight) {
    this.rootView = rootView;
    this.chatPlanView = chatPlanView;
    this.groupOnline = groupOnline;
    this.messageHasNew = messageHasNew;
    this.messageRecycler = messageRecycler;
    this.rvOnlineUser = rvOnlineUser;
    this.tvOnlineNumber = tvOnlineNumber;
    this.viewBg = viewBg;
    this.viewOnlineLeft = viewOnlineLeft;
    this.viewOnlineRight = viewOnlineRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, which is what bind needs; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.chat_message_panel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessagePanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in constructor order. If groupOnline is missing, chatPlanView was found, id
    // holds R.id.groupOnline at the break, and the seven later lookups never run.
    missingId: {
      id = R.id.chatPlanView;
      // A view with this id but of another class throws ClassCastException at this implicit cast,
      // before the null check.
      ChatPlanView chatPlanView = rootView.findViewById(id);
      if (chatPlanView == null) {
        break missingId;
      }

      id = R.id.groupOnline;
      Group groupOnline = rootView.findViewById(id);
      if (groupOnline == null) {
        break missingId;
      }

      id = R.id.messageHasNew;
      RoundTextView messageHasNew = rootView.findViewById(id);
      if (messageHasNew == null) {
        break missingId;
      }

      id = R.id.messageRecycler;
      RecyclerView messageRecycler = rootView.findViewById(id);
      if (messageRecycler == null) {
        break missingId;
      }

      id = R.id.rvOnlineUser;
      RecyclerView rvOnlineUser = rootView.findViewById(id);
      if (rvOnlineUser == null) {
        break missingId;
      }

      id = R.id.tvOnlineNumber;
      RoundTextView tvOnlineNumber = rootView.findViewById(id);
      if (tvOnlineNumber == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewOnlineLeft;
      // viewOnlineLeft and viewOnlineRight are plain Views, so like viewBg only their presence is
      // checked.
      View viewOnlineLeft = rootView.findViewById(id);
      if (viewOnlineLeft == null) {
        break missingId;
      }

      id = R.id.viewOnlineRight;
      View viewOnlineRight = rootView.findViewById(id);
      if (viewOnlineRight == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ChatMessagePanelBinding((FrameLayout) rootView, chatPlanView, groupOnline,
          messageHasNew, messageRecycler, rvOnlineUser, tvOnlineNumber, viewBg, viewOnlineLeft,
          viewOnlineRight);
    }
    // getResourceName converts the id left by the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
