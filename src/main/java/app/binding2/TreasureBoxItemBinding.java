/*
 * Inflates or wraps one chat treasure box item layout and exposes its icon, operation button and
 * reward text as typed fields. bind searches the root for ivIcon, tvOperation and tvReward in that
 * order and throws a NullPointerException naming the first absent one; otherwise it returns a
 * binding holding the root and the three views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.chat.R;

public final class TreasureBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundTextView tvOperation;

  @NonNull
  public final TextView tvReward;

  private TreasureBoxItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RoundTextView tvOperation, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvOperation = tvOperation;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done by the addView below only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_item_treasure_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureBoxItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      // A view with this id of a type other than RoundTextView throws ClassCastException rather
      // than the missing-view error.
      RoundTextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new TreasureBoxItemBinding((LinearLayout) rootView, ivIcon, tvOperation, tvReward);
    }
    // With icon and button present but no tvReward, id is left at tvReward and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
