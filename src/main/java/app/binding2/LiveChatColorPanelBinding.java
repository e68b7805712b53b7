/*
 * Wraps the root of the chat color panel layout in a typed binding, where the layout field is the
 * root LinearLayout itself rather than a looked-up child. Each inflate overload funnels into bind,
 * which only checks for null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.chat.R;

public final class LiveChatColorPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  private LiveChatColorPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatColorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatColorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used just for layout params; the view is added to it afterwards only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.chat_live_chat_color_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatColorPanelBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root still reaches this check and fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root of another type throws ClassCastException here.
    LinearLayout layout = (LinearLayout) rootView;

    return new LiveChatColorPanelBinding((LinearLayout) rootView, layout);
  }
}
