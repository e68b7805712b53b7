/*
 * Binds the chat_view_red_packet layout, whose root is a ConstraintLayout, to four typed child
 * views: a close icon, a Lottie animation view and two RoundTextViews. inflate creates the tree
 * and defers to bind, which checks each id in turn and throws on the first one it cannot find.
 * Only a fully resolved set reaches the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.common.base.widget.round.RoundTextView;
import com.module.chat.R;

public final class ChatRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LottieAnimationView ivRedPacket;

  @NonNull
  public final RoundTextView redPacketCountTv;

  @NonNull
  public final RoundTextView timeTv;

  private ChatRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull LottieAnimationView ivRedPacket, @NonNull RoundTextView redPacketCountTv,
      @NonNull RoundTextView timeTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.ivRedPacket = ivRedPacket;
    this.redPacketCountTv = redPacketCountTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is left to the next step so that
    // the layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.chat_view_red_packet, parent, false);
    // A null parent with attachToParent set to true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run as closeIv, ivRedPacket, redPacketCountTv, timeTv; if closeIv and timeTv are both
    // missing, only closeIv is reported.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ivRedPacket;
      LottieAnimationView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.redPacketCountTv;
      RoundTextView redPacketCountTv = rootView.findViewById(id);
      if (redPacketCountTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      RoundTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be the ConstraintLayout root of this layout.
      return new ChatRedPacketBinding((ConstraintLayout) rootView, closeIv, ivRedPacket,
          redPacketCountTv, timeTv);
    }
    // id is the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
