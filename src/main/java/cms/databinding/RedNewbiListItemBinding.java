/*
 * Gives typed access to the four child views of the inflated cms_red_newbi_list_item layout, so
 * callers skip repeated lookups. Each inflate overload inflates the layout detached, attaches it
 * to the parent only on request, and then hands the root to bind. bind looks up the avatar, count,
 * nickname and red-number views by id and builds the binding only when all four are found;
 * otherwise it throws with the missing view's resource name.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.ShadowLayout;
import com.common.base.widget.round.RoundTextView;
import com.module.cms.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RedNewbiListItemBinding implements ViewBinding {

  /**
   * Always the view handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final RoundTextView countText;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final RoundTextView redNumberText;

  private RedNewbiListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull QMUIRadiusImageView avatarImage, @NonNull RoundTextView countText,
      @NonNull AppCompatTextView nicknameText, @NonNull RoundTextView redNumberText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.nicknameText = nicknameText;
    this.redNumberText = redNumberText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedNewbiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedNewbiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the inflated view rather than the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.cms_red_newbi_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedNewbiListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order and id is set before each one, so id always holds the id
      // of the view just tried. For example, if tvCount is absent, id is left as R.id.tvCount.
      id = R.id.ivAvatar;
      QMUIRadiusImageView avatarImage = (QMUIRadiusImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      RoundTextView countText = (RoundTextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView nicknameText = (AppCompatTextView) rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tvRedNumber;
      RoundTextView redNumberText = (RoundTextView) rootView.findViewById(id);
      if (redNumberText == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed; a root that is not a ShadowLayout
      // fails this cast with ClassCastException.
      return new RedNewbiListItemBinding((ShadowLayout) rootView, avatarImage, countText,
          nicknameText, redNumberText);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
