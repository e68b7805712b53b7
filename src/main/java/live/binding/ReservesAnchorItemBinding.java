/*
 * Maps the live_item_reserves_anchor layout to typed fields for its five child views under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind finds each
 * child by ID, throwing with the name of the first missing one, and otherwise stores them through
 * the private constructor for callers to update directly.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.live.R;

import pl.droidsonroids.gif.GifImageView;

public final class ReservesAnchorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anchorName;

  /**
   * Resolved from anchorStateIv; the view under that ID must be a GifImageView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView anchorState;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView fans;

  /**
   * Resolved from playLiveTv and typed as RoundTextView, so that view must be of this type as
   * well.
   */
  @NonNull
  public final RoundTextView playLive;

  private ReservesAnchorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchorName, @NonNull GifImageView anchorState, @NonNull ImageView avatar,
      @NonNull TextView fans, @NonNull RoundTextView playLive) {
    this.rootView = rootView;
    this.anchorName = anchorName;
    this.anchorState = anchorState;
    this.avatar = avatar;
    this.fans = fans;
    this.playLive = playLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservesAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservesAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ConstraintLayout root rather than parent, so bind gets the
    // view it casts; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.live_item_reserves_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservesAnchorItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.anchorNameTv;
      TextView anchorName = rootView.findViewById(id);
      if (anchorName == null) {
        break missingId;
      }

      id = R.id.anchorStateIv;
      GifImageView anchorState = rootView.findViewById(id);
      if (anchorState == null) {
        break missingId;
      }

      // Checked third, so if anchorNameTv and avatarIv are both missing, only anchorNameTv appears
      // in the message.
      id = R.id.avatarIv;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fansTv;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.playLiveTv;
      RoundTextView playLive = rootView.findViewById(id);
      if (playLive == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ReservesAnchorItemBinding((ConstraintLayout) rootView, anchorName, anchorState,
          avatar, fans, playLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
