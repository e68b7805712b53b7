/*
 * Inflates or wraps the chat live menu panel and exposes its barrage, delete and message text
 * buttons and its embedded color panel as typed fields. bind searches the root for the four ids in
 * declaration order and builds the binding only when each one resolves; otherwise it throws a
 * NullPointerException naming the first id not found. The instance only holds these references and
 * adds no behaviour.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.chat.R;
import com.module.chat.widget.color.LiveChatColorPanel;

public final class LiveMenuPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView liveMenuBarrageTv;

  @NonNull
  public final LiveChatColorPanel liveMenuColorPanel;

  @NonNull
  public final RoundTextView liveMenuDeleteTv;

  @NonNull
  public final RoundTextView liveMenuMessageTv;

  private LiveMenuPanelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView liveMenuBarrageTv, @NonNull LiveChatColorPanel liveMenuColorPanel,
      @NonNull RoundTextView liveMenuDeleteTv, @NonNull RoundTextView liveMenuMessageTv) {
    this.rootView = rootView;
    this.liveMenuBarrageTv = liveMenuBarrageTv;
    this.liveMenuColorPanel = liveMenuColorPanel;
    this.liveMenuDeleteTv = liveMenuDeleteTv;
    this.liveMenuMessageTv = liveMenuMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMenuPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMenuPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the inflated root without attaching it; attaching happens
    // only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_live_menu_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMenuPanelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.liveMenuBarrageTv;
      RoundTextView liveMenuBarrageTv = rootView.findViewById(id);
      if (liveMenuBarrageTv == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to LiveChatColorPanel; a view with this id
      // of another type throws ClassCastException rather than returning null.
      id = R.id.liveMenuColorPanel;
      LiveChatColorPanel liveMenuColorPanel = rootView.findViewById(id);
      if (liveMenuColorPanel == null) {
        break missingId;
      }

      id = R.id.liveMenuDeleteTv;
      RoundTextView liveMenuDeleteTv = rootView.findViewById(id);
      if (liveMenuDeleteTv == null) {
        break missingId;
      }

      id = R.id.liveMenuMessageTv;
      RoundTextView liveMenuMessageTv = rootView.findViewById(id);
      if (liveMenuMessageTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type, after all four children were found.
      return new LiveMenuPanelBinding((LinearLayout) rootView, liveMenuBarrageTv,
          liveMenuColorPanel, liveMenuDeleteTv, liveMenuMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
