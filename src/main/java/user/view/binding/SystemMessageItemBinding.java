/*
 * Wraps the user_item_system_message layout, rooted at a RelativeLayout, with references to its
 * title, content and two time texts. inflate creates the view tree and passes it to bind. bind
 * resolves all four children and only then calls the private constructor, so the public fields are
 * non-null whenever an instance exists.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class SystemMessageItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout; another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageContentText;

  @NonNull
  public final TextView messageTimeHourText;

  @NonNull
  public final TextView messageTimeYearText;

  @NonNull
  public final TextView messageTitleText;

  /**
   * All four child parameters are TextView, so the compiler cannot catch a swapped argument in
   * bind.
   */
  private SystemMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageContentText, @NonNull TextView messageTimeHourText,
      @NonNull TextView messageTimeYearText, @NonNull TextView messageTitleText) {
    this.rootView = rootView;
    this.messageContentText = messageContentText;
    this.messageTimeHourText = messageTimeHourText;
    this.messageTimeYearText = messageTimeYearText;
    this.messageTitleText = messageTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, never attachment; the branch below attaches
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the failed
    // lookup; messageContentTv is tried first.
    missingId: {
      id = R.id.messageContentTv;
      TextView messageContentText = rootView.findViewById(id);
      if (messageContentText == null) {
        break missingId;
      }

      id = R.id.messageTimeHourTv;
      TextView messageTimeHourText = rootView.findViewById(id);
      if (messageTimeHourText == null) {
        break missingId;
      }

      id = R.id.messageTimeYearTv;
      TextView messageTimeYearText = rootView.findViewById(id);
      if (messageTimeYearText == null) {
        break missingId;
      }

      id = R.id.messageTitleTv;
      TextView messageTitleText = rootView.findViewById(id);
      if (messageTitleText == null) {
        break missingId;
      }

      return new SystemMessageItemBinding((RelativeLayout) rootView, messageContentText,
          messageTimeHourText, messageTimeYearText, messageTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view by its package:type/entry resource name, for example one ending in
    // id/messageTitleTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
