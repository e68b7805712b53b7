/*
 * Binds the three TextViews of the user_activity_system_message_detail layout under a FrameLayout
 * root. inflate builds the tree and bind resolves each id in turn. bind stops at the first missing
 * view and reports it by resource name in a NullPointerException.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class UserActivitySystemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageContentTv;

  @NonNull
  public final TextView messageTimeTv;

  @NonNull
  public final TextView messageTitleTv;

  private UserActivitySystemMessageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageContentTv, @NonNull TextView messageTimeTv,
      @NonNull TextView messageTitleTv) {
    this.rootView = rootView;
    this.messageContentTv = messageContentTv;
    this.messageTimeTv = messageTimeTv;
    this.messageTitleTv = messageTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only supplies layout
    // params until addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_system_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySystemMessageDetailBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // messageContentTv is checked first and is reported if several of the three views are
      // missing.
      id = R.id.messageContentTv;
      TextView messageContentTv = rootView.findViewById(id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = R.id.messageTimeTv;
      TextView messageTimeTv = rootView.findViewById(id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.messageTitleTv;
      TextView messageTitleTv = rootView.findViewById(id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // The three TextViews are positional and share a type, so reordering them compiles silently
      // but mislabels content, time and title.
      return new UserActivitySystemMessageDetailBinding((FrameLayout) rootView, messageContentTv,
          messageTimeTv, messageTitleTv);
    }
    // id holds the failed lookup's value here, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
