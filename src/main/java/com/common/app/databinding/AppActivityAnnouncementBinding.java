/*
 * Gives typed access to the app_activity_announcement layout: a NestedScrollView root and the text
 * view tvContent inside it. inflate builds the layout and passes its root to bind. bind throws a
 * NullPointerException naming the ID if tvContent is absent.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppActivityAnnouncementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  private AppActivityAnnouncementBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters, while addView does any attaching. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block always means tvContent was not
    // found under the root.
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new AppActivityAnnouncementBinding((NestedScrollView) rootView, tvContent);
    }
    // The resource name, not the numeric ID, goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
