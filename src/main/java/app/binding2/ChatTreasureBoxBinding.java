/*
 * Binds the chat_view_treasure_box layout to its ConstraintLayout root and four typed children:
 * two ImageViews and two RoundTextViews. The inflate overloads create the tree and pass its root
 * to bind. bind resolves the ids in order and aborts with the name of the first missing one. The
 * private constructor therefore only ever receives non-null views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.chat.R;

public final class ChatTreasureBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvCountDown;

  @NonNull
  public final RoundTextView tvNum;

  private ChatTreasureBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBox,
      @NonNull ImageView ivClose, @NonNull RoundTextView tvCountDown,
      @NonNull RoundTextView tvNum) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.ivClose = ivClose;
    this.tvCountDown = tvCountDown;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the call returns the layout root, not parent; parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.chat_view_treasure_box, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever this flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTreasureBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is ivBox, ivClose, tvCountDown, tvNum; when several are missing, the earliest
    // in this order is named.
    missingId: {
      id = R.id.ivBox;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      RoundTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvNum;
      RoundTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all four lookups; the root must be a ConstraintLayout, or the cast
      // throws.
      return new ChatTreasureBoxBinding((ConstraintLayout) rootView, ivBox, ivClose, tvCountDown,
          tvNum);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
