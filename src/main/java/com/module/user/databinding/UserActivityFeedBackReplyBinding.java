/*
 * Wraps the feedback reply layout's root LinearLayout and its four required children (a commit
 * TextView, a content EditText, a counter TextView and an ImageView) in one object, so callers
 * reach them as final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand the root to bind. bind resolves each child in a fixed order and either returns a
 * complete binding or throws with the resource name of the first id it could not find.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class UserActivityFeedBackReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null for the life of the binding.
   */
  private UserActivityFeedBackReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull EditText etContent, @NonNull TextView tvTextCount, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.tvTextCount = tvTextCount;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFeedBackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeedBackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_activity_feed_back_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFeedBackReplyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCommit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new UserActivityFeedBackReplyBinding((LinearLayout) rootView, btnCommit, etContent, tvTextCount,
          ivPhoto);
    }
    // Reached only through a break, when id holds the lookup that returned null; getResourceName
    // turns that integer into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
