/*
 * Binds the chat_dialog_red_packet_open layout, whose root is a FrameLayout. bind finds the close
 * image and the ViewPager by id and reuses the root as contentLayout. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.chat.R;

public final class ChatRedPacketOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogRedPacketClose;

  @NonNull
  public final ViewPager dialogRedPacketViewPager;

  /**
   * Same object as rootView, so callers can use either reference.
   */
  @NonNull
  public final FrameLayout contentLayout;

  private ChatRedPacketOpenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogRedPacketClose, @NonNull ViewPager dialogRedPacketViewPager,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.dialogRedPacketClose = dialogRedPacketClose;
    this.dialogRedPacketViewPager = dialogRedPacketViewPager;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields its layout params without adding the root.
    // Attaching is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_dialog_red_packet_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRedPacketOpenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.dialogRedPacketClose;
      ImageView dialogRedPacketClose = rootView.findViewById(id);
      if (dialogRedPacketClose == null) {
        break missingId;
      }

      id = R.id.dialogRedPacketViewPager;
      ViewPager dialogRedPacketViewPager = rootView.findViewById(id);
      if (dialogRedPacketViewPager == null) {
        break missingId;
      }

      // contentLayout needs no lookup, so it cannot trigger the missing-view path; only the two
      // ids above can. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout contentLayout = (FrameLayout) rootView;

      return new ChatRedPacketOpenBinding((FrameLayout) rootView, dialogRedPacketClose,
          dialogRedPacketViewPager, contentLayout);
    }
    // id holds either R.id.dialogRedPacketClose or R.id.dialogRedPacketViewPager, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
