/*
 * Binds the chat_dialog_msg_block_set layout. bind finds three check boxes and a view by id and
 * reuses the root itself as contentLayout. It builds the binding only when all four lookups
 * succeed; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.chat.R;

public final class ChatMsgBlockSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox msgBlockSetCheck1;

  @NonNull
  public final CheckBox msgBlockSetCheck2;

  @NonNull
  public final CheckBox msgBlockSetCheck3;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as a plain View, so any widget under this id is accepted.
   */
  @NonNull
  public final View selectedAllView;

  private ChatMsgBlockSetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox msgBlockSetCheck1, @NonNull CheckBox msgBlockSetCheck2,
      @NonNull CheckBox msgBlockSetCheck3, @NonNull LinearLayout contentLayout,
      @NonNull View selectedAllView) {
    this.rootView = rootView;
    this.msgBlockSetCheck1 = msgBlockSetCheck1;
    this.msgBlockSetCheck2 = msgBlockSetCheck2;
    this.msgBlockSetCheck3 = msgBlockSetCheck3;
    this.contentLayout = contentLayout;
    this.selectedAllView = selectedAllView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgBlockSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgBlockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_dialog_msg_block_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgBlockSetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.msgBlockSetCheck1;
      // findViewById casts to the declared type on assignment, so a non-CheckBox under this id
      // throws ClassCastException instead of reaching the missing-view message.
      CheckBox msgBlockSetCheck1 = rootView.findViewById(id);
      if (msgBlockSetCheck1 == null) {
        break missingId;
      }

      id = R.id.msgBlockSetCheck2;
      CheckBox msgBlockSetCheck2 = rootView.findViewById(id);
      if (msgBlockSetCheck2 == null) {
        break missingId;
      }

      id = R.id.msgBlockSetCheck3;
      CheckBox msgBlockSetCheck3 = rootView.findViewById(id);
      if (msgBlockSetCheck3 == null) {
        break missingId;
      }

      // contentLayout needs no lookup because it is the root, cast to LinearLayout. It is the same
      // object getRoot returns and can never be missing. A root of another type throws
      // ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.selectedAllView;
      View selectedAllView = rootView.findViewById(id);
      if (selectedAllView == null) {
        break missingId;
      }

      return new ChatMsgBlockSetBinding((LinearLayout) rootView, msgBlockSetCheck1,
          msgBlockSetCheck2, msgBlockSetCheck3, contentLayout, selectedAllView);
    }
    // Only the id of the first failed lookup is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
