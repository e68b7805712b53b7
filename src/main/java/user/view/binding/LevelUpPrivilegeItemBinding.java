/*
 * Binds the level-up privilege item layout, whose FrameLayout root holds an avatar frame, avatar
 * and icon images, a LevelBorderImageView, a LevelView and a title text. The inflate overloads
 * inflate the layout and end in bind, which looks up the six ids in a fixed order and stops at the
 * first one absent. Only a complete set reaches the private constructor, so every public field is
 * non-null after construction.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.LevelBorderImageView;
import com.common.app.widget.LevelView;
import com.module.user.R;

public final class LevelUpPrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares the FrameLayout type with the root but is a separate child found by its own id.
   */
  @NonNull
  public final FrameLayout flAvatarBorder;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LevelBorderImageView levelBorder;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvTitle;

  private LevelUpPrivilegeItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAvatarBorder, @NonNull ImageView ivAvatar, @NonNull ImageView ivIcon,
      @NonNull LevelBorderImageView levelBorder, @NonNull LevelView levelView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAvatarBorder = flAvatarBorder;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.levelBorder = levelBorder;
    this.levelView = levelView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelUpPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelUpPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the inflated root itself rather than
    // the parent; attachment is handled by the branch below.
    View root = inflater.inflate(R.layout.user_item_level_up_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelUpPrivilegeItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id a failure reports: if flAvatarBorder and ivAvatar exist but
      // ivIcon and levelBorder are both missing, only ivIcon is named.
      id = R.id.flAvatarBorder;
      FrameLayout flAvatarBorder = rootView.findViewById(id);
      if (flAvatarBorder == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.levelBorder;
      // findViewById is generic, so its result is assigned without an explicit cast; a view with
      // this id but of another type fails here with ClassCastException.
      LevelBorderImageView levelBorder = rootView.findViewById(id);
      if (levelBorder == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a layout whose root is not a FrameLayout passes every
      // lookup before failing.
      return new LevelUpPrivilegeItemBinding((FrameLayout) rootView, flAvatarBorder, ivAvatar,
          ivIcon, levelBorder, levelView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
