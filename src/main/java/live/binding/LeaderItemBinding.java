/*
 * Gives typed access to the seven child views of the live_item_leader layout under a
 * ConstraintLayout root. inflate produces the tree and hands it to bind. bind resolves each child
 * by ID and stops at the first one absent, throwing with that ID's name; otherwise it fills the
 * final fields through the private constructor. Nothing beyond these references is kept.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.LevelView;
import com.module.live.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class LeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final LevelView level;

  @NonNull
  public final AppCompatTextView attention;

  /**
   * Bound from tvLive; the view behind that ID must be a QMUIRoundLinearLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundLinearLayout live;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView popularity;

  private LeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView avatar, @NonNull LevelView level,
      @NonNull AppCompatTextView attention, @NonNull QMUIRoundLinearLayout live,
      @NonNull AppCompatTextView nickname, @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView popularity) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.level = level;
    this.attention = attention;
    this.live = live;
    this.nickname = nickname;
    this.number = number;
    this.popularity = popularity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ConstraintLayout root instead of parent, which bind needs for its
    // cast. Attaching happens by hand afterwards, and only works when parent is non-null.
    View root = inflater.inflate(R.layout.live_item_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Lookups follow the field order; for example, if both ivLevel and tvNumber are missing, the
      // exception names ivLevel because it is checked first.
      id = R.id.ivLevel;
      LevelView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      AppCompatTextView attention = rootView.findViewById(id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.tvLive;
      QMUIRoundLinearLayout live = rootView.findViewById(id);
      if (live == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      AppCompatTextView popularity = rootView.findViewById(id);
      if (popularity == null) {
        break missingId;
      }

      // Reached only when all seven views are found; throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new LeaderItemBinding((ConstraintLayout) rootView, avatar, level, attention, live,
          nickname, number, popularity);
    }
    // id holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
