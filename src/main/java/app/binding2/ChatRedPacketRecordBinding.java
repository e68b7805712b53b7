/*
 * Binds the chat_dialog_red_packet_record layout: a LinearLayout root with a close image and a
 * RecyclerView list. bind looks up both by id and takes the root itself as contentLayout. It
 * builds the binding only when both lookups succeed, and otherwise throws a NullPointerException
 * with the missing id's name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.chat.R;

public final class ChatRedPacketRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogRedPacketClose;

  /**
   * Refers to the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView redPacketRecordList;

  private ChatRedPacketRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogRedPacketClose, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView redPacketRecordList) {
    this.rootView = rootView;
    this.dialogRedPacketClose = dialogRedPacketClose;
    this.contentLayout = contentLayout;
    this.redPacketRecordList = redPacketRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_dialog_red_packet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRedPacketRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.dialogRedPacketClose;
      ImageView dialogRedPacketClose = rootView.findViewById(id);
      if (dialogRedPacketClose == null) {
        break missingId;
      }

      // This cast sits between the two lookups but has no null check of its own. The order of
      // checks for the two real children is unchanged: the close image is tested first, then the
      // list.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.redPacketRecordList;
      RecyclerView redPacketRecordList = rootView.findViewById(id);
      if (redPacketRecordList == null) {
        break missingId;
      }

      return new ChatRedPacketRecordBinding((LinearLayout) rootView, dialogRedPacketClose,
          contentLayout, redPacketRecordList);
    }
    // If the close image is missing, the list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
