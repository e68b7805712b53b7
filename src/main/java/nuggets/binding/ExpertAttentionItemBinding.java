/*
 * Binds the views of the nug_attention_expert_item layout to typed fields, so callers need no
 * lookups by id. Both inflate overloads build the layout and pass its root to bind. bind finds
 * eight required child views by id, then calls the private constructor. bind can also be used on
 * its own with a view that is already inflated. If any child is absent, bind throws rather than
 * returning a partial binding, so every public field is non-null once an instance exists.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.HitRateView;
import com.module.nuggets.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ExpertAttentionItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its ConstraintLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HitRateView hitRateView;

  @NonNull
  public final QMUIRadiusImageView avatarView;

  @NonNull
  public final AppCompatImageView checkView;

  @NonNull
  public final RoundTextView levelView;

  @NonNull
  public final AppCompatTextView nicknameView;

  @NonNull
  public final RoundTextView redView;

  @NonNull
  public final RoundTextView typeView;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ExpertAttentionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HitRateView hitRateView, @NonNull QMUIRadiusImageView avatarView,
      @NonNull AppCompatImageView checkView, @NonNull RoundTextView levelView,
      @NonNull AppCompatTextView nicknameView, @NonNull RoundTextView redView,
      @NonNull RoundTextView typeView, @NonNull LinearLayoutCompat tabLayout) {
    this.rootView = rootView;
    this.hitRateView = hitRateView;
    this.avatarView = avatarView;
    this.checkView = checkView;
    this.levelView = levelView;
    this.nicknameView = nicknameView;
    this.redView = redView;
    this.typeView = typeView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and the root is added by hand. This keeps the
   * inflated root as the view handed to bind; with true, LayoutInflater would return the parent
   * instead. The parent still supplies layout params. A true attachToParent needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static ExpertAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nug_attention_expert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertAttentionItemBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after a break id holds the first view not
    // found. For example, if hrView and ivAvatar are found but ivCheck is missing, id ends equal
    // to R.id.ivCheck.
    int id;
    missingId: {
      id = R.id.hrView;
      HitRateView hitRateView = rootView.findViewById(id);
      if (hitRateView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RoundTextView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView nicknameView = rootView.findViewById(id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.tvRed;
      RoundTextView redView = rootView.findViewById(id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.tvType;
      RoundTextView typeView = rootView.findViewById(id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.vgTab;
      LinearLayoutCompat tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other type throws
      // ClassCastException at this cast.
      return new ExpertAttentionItemBinding((ConstraintLayout) rootView, hitRateView, avatarView,
          checkView, levelView, nicknameView, redView, typeView, tabLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
