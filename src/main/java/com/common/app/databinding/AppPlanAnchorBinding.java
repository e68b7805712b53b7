package app.ui.binding;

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

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.NumberHitN2;
import com.dalvito.view.RowRedView2;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * View binding for R.layout.app_plan_anchor. Every child field is non-null once bind returns,
 * because bind throws instead of building a partial binding.
 */
public final class PlanAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final RoundTextView count;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatTextView publishTime;

  @NonNull
  public final NumberHitN2 recent;

  @NonNull
  public final RowRedView2 rowRed;

  @NonNull
  public final LinearLayoutCompat official;

  private PlanAnchorBinding(@NonNull ConstraintLayout root, @NonNull QMUIRadiusImageView avatar,
      @NonNull AppCompatImageView menu, @NonNull RoundTextView count,
      @NonNull AppCompatTextView nickname, @NonNull AppCompatTextView publishTime,
      @NonNull NumberHitN2 recent, @NonNull RowRedView2 rowRed,
      @NonNull LinearLayoutCompat official) {
    this.root = root;
    this.avatar = avatar;
    this.menu = menu;
    this.count = count;
    this.nickname = nickname;
    this.publishTime = publishTime;
    this.recent = recent;
    this.rowRed = rowRed;
    this.official = official;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlanAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params while leaving
    // attachment to the explicit addView below. This means bind always receives the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.app_plan_anchor, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The single-argument
    // inflate always passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView and casts rootView to ConstraintLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  public static PlanAnchorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block lets each failed lookup skip to the shared error path. At that point id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tvCount;
      RoundTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      AppCompatTextView publishTime = rootView.findViewById(id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      NumberHitN2 recent = rootView.findViewById(id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.tvRowRed;
      RowRedView2 rowRed = rootView.findViewById(id);
      if (rowRed == null) {
        break missingId;
      }

      id = R.id.vgOfficial;
      LinearLayoutCompat official = rootView.findViewById(id);
      if (official == null) {
        break missingId;
      }

      return new PlanAnchorBinding((ConstraintLayout) rootView, avatar, menu, count, nickname,
          publishTime, recent, rowRed, official);
    }
    // Turns the numeric ID into its resource name so the message points at the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
