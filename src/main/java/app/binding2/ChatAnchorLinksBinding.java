/*
 * Gives typed access to the children of the chat_anchor_links layout. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up four required children by id in a
 * fixed order and, only if all exist, hands them with the root to the private constructor. A
 * missing child ends binding with a NullPointerException naming its resource, so no binding holds
 * a null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.ShadowLayout;
import com.module.chat.R;

public final class ChatAnchorLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyQQTv;

  @NonNull
  public final TextView copyWeChatTv;

  @NonNull
  public final ShadowLayout qqLayout;

  @NonNull
  public final ShadowLayout weChatLayout;

  private ChatAnchorLinksBinding(@NonNull LinearLayout rootView, @NonNull TextView copyQQTv,
      @NonNull TextView copyWeChatTv, @NonNull ShadowLayout qqLayout,
      @NonNull ShadowLayout weChatLayout) {
    this.rootView = rootView;
    this.copyQQTv = copyQQTv;
    this.copyWeChatTv = copyWeChatTv;
    this.qqLayout = qqLayout;
    this.weChatLayout = weChatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAnchorLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAnchorLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.chat_anchor_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAnchorLinksBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break leaves id set to the first view not found and skips every later lookup.
    missingId: {
      id = R.id.copyQQTv;
      TextView copyQQTv = rootView.findViewById(id);
      if (copyQQTv == null) {
        break missingId;
      }

      id = R.id.copyWeChatTv;
      TextView copyWeChatTv = rootView.findViewById(id);
      if (copyWeChatTv == null) {
        break missingId;
      }

      id = R.id.qqLayout;
      ShadowLayout qqLayout = rootView.findViewById(id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.weChatLayout;
      ShadowLayout weChatLayout = rootView.findViewById(id);
      if (weChatLayout == null) {
        break missingId;
      }

      return new ChatAnchorLinksBinding((LinearLayout) rootView, copyQQTv, copyWeChatTv, qqLayout,
          weChatLayout);
    }
    // For example, if qqLayout is absent, id still holds R.id.qqLayout, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
