/*
 * Inflates or wraps the chat badge item layout and exposes its badge, avatar, live GIF, wear icon,
 * experience bar, name and level texts and divider as typed fields, with the root also exposed as
 * rootLayout. bind walks the eleven child ids in a fixed order, ending the walk at the first
 * missing view and throwing a NullPointerException that names it. An instance is only built after
 * every lookup succeeds, so each public field is non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.MinProgressBar;
import com.common.app.widget.badge.FansBadgeView;
import com.common.base.widget.round.RoundConstraintLayout;
import com.module.chat.R;

import pl.droidsonroids.gif.GifImageView;

public final class MyBadgeItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final FansBadgeView badgeView;

  /**
   * Same object as the root view, exposed as a field alongside getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final GifImageView ivLiving;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final MinProgressBar pbExp;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvFansValue;

  @NonNull
  public final TextView tvLevelUpExp;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final View vLine;

  private MyBadgeItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull FansBadgeView badgeView, @NonNull RoundConstraintLayout rootLayout,
      @NonNull ImageView ivAvatar, @NonNull GifImageView ivLiving, @NonNull ImageView ivWear,
      @NonNull MinProgressBar pbExp, @NonNull TextView tvAnchorName,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvFansValue,
      @NonNull TextView tvLevelUpExp, @NonNull TextView tvNextLevel, @NonNull View vLine) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivLiving = ivLiving;
    this.ivWear = ivWear;
    this.pbExp = pbExp;
    this.tvAnchorName = tvAnchorName;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvFansValue = tvFansValue;
    this.tvLevelUpExp = tvLevelUpExp;
    this.tvNextLevel = tvNextLevel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout attributes from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below runs only for attachToParent true and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.chat_item_my_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBadgeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.badgeView;
      FansBadgeView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      // No lookup is needed because rootLayout is the root itself; the cast throws
      // ClassCastException for any other root type, and id still holds badgeView's.
      RoundConstraintLayout rootLayout = (RoundConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      GifImageView ivLiving = rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivWear;
      ImageView ivWear = rootView.findViewById(id);
      if (ivWear == null) {
        break missingId;
      }

      id = R.id.pbExp;
      MinProgressBar pbExp = rootView.findViewById(id);
      if (pbExp == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      TextView tvCurrentLevel = rootView.findViewById(id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvFansValue;
      TextView tvFansValue = rootView.findViewById(id);
      if (tvFansValue == null) {
        break missingId;
      }

      id = R.id.tvLevelUpExp;
      TextView tvLevelUpExp = rootView.findViewById(id);
      if (tvLevelUpExp == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      TextView tvNextLevel = rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }

      // vLine is typed as plain View, so any view with this id is accepted.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as two arguments but refer to the same view.
      return new MyBadgeItemBinding((RoundConstraintLayout) rootView, badgeView, rootLayout,
          ivAvatar, ivLiving, ivWear, pbExp, tvAnchorName, tvCurrentLevel, tvFansValue,
          tvLevelUpExp, tvNextLevel, vLine);
    }
    // Every break leaves id at the view just searched; for example, a missing tvFansValue stops
    // after seven found children and reports tvFansValue's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
