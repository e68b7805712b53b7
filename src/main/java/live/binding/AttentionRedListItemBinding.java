/*
 * Wraps the views of the live_attention_red_list_item layout so callers reach the avatar,
 * nickname, summary and time views through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves every child once and either builds the holder or throws
 * naming the first absent ID. After that, the fields and getRoot only hand back the same
 * references.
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

import com.module.live.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AttentionRedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private AttentionRedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView avatar, @NonNull AppCompatTextView nickname,
      @NonNull AppCompatTextView summary, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.summary = summary;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionRedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionRedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent supply layout parameters while returning
    // the layout's own root, which bind needs; attaching is then done by hand. When attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.live_attention_red_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionRedListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // for example a root from a different layout.
      return new AttentionRedListItemBinding((ConstraintLayout) rootView, avatar, nickname,
          summary, time);
    }
    // id still holds the value set just before the failed lookup, so if tvSummary were absent the
    // message names the tvSummary resource rather than an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
