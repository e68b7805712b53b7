/*
 * Binds the layout R.layout.chat_view_fans_badges_level_up, whose root is a RoundLinearLayout, to
 * a FansBadgeView and a TextView. inflate builds the tree and passes its root to bind. bind
 * returns the binding, or throws naming the first of the two ids it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.badge.FansBadgeView;
import com.common.base.widget.round.RoundLinearLayout;
import com.module.chat.R;

public final class ChatViewFansBadgesLevelUpBinding implements ViewBinding {
  /**
   * The root is a RoundLinearLayout, not a platform layout, because bind casts it to that class;
   * getRoot returns it with that type.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final FansBadgeView badgeView;

  @NonNull
  public final TextView tvLevelUp;

  private ChatViewFansBadgesLevelUpBinding(@NonNull RoundLinearLayout rootView,
      @NonNull FansBadgeView badgeView, @NonNull TextView tvLevelUp) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.tvLevelUp = tvLevelUp;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewFansBadgesLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewFansBadgesLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, so bind receives it; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.chat_view_fans_badges_level_up, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewFansBadgesLevelUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If badgeView is absent, the block exits at once with id at R.id.badgeView and tvLevelUp is
    // never searched.
    missingId: {
      id = R.id.badgeView;
      FansBadgeView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.tvLevelUp;
      TextView tvLevelUp = rootView.findViewById(id);
      if (tvLevelUp == null) {
        break missingId;
      }

      // Any root class other than RoundLinearLayout makes this cast throw ClassCastException.
      return new ChatViewFansBadgesLevelUpBinding((RoundLinearLayout) rootView, badgeView, tvLevelUp);
    }
    // Builds the message from the full resource name of the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
