/*
 * Wraps the fourteen child views of the live_layout_live_offline layout, plus its ConstraintLayout
 * root, in typed public fields. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind finds each child by id in a fixed order and then calls the private
 * constructor. A binding therefore exists only when every view was found. Otherwise bind throws an
 * exception that names the first missing id. The binding keeps only view references and holds no
 * other state, so callers read and configure the views through its fields after creating it.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.AnchorLevelView;
import com.common.app.widget.FollowButton;
import com.common.base.widget.round.RoundConstraintLayout;
import com.common.base.widget.round.RoundLinearLayout;
import com.module.live.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class LiveOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundConstraintLayout clOffline;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AnchorLevelView levelView;

  @NonNull
  public final TextView liveHintTv;

  @NonNull
  public final TextView liveNoticeTv;

  @NonNull
  public final RoundLinearLayout noticeLayout;

  @NonNull
  public final LinearLayout remLiveLayout;

  @NonNull
  public final RecyclerView remRecyclerView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final AppCompatTextView tvAnchorName;

  @NonNull
  public final AppCompatTextView tvSummary;

  /**
   * Private, so instances come only from bind, after all fourteen lookups succeeded; this is what
   * makes every field non-null.
   */
  private LiveOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
      @NonNull RoundConstraintLayout clOffline, @NonNull TextView contentTv,
      @NonNull FollowButton followBtn, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull AnchorLevelView levelView, @NonNull TextView liveHintTv,
      @NonNull TextView liveNoticeTv, @NonNull RoundLinearLayout noticeLayout,
      @NonNull LinearLayout remLiveLayout, @NonNull RecyclerView remRecyclerView,
      @NonNull TextView timeView, @NonNull AppCompatTextView tvAnchorName,
      @NonNull AppCompatTextView tvSummary) {
    this.rootView = rootView;
    this.backView = backView;
    this.clOffline = clOffline;
    this.contentTv = contentTv;
    this.followBtn = followBtn;
    this.ivAvatar = ivAvatar;
    this.levelView = levelView;
    this.liveHintTv = liveHintTv;
    this.liveNoticeTv = liveNoticeTv;
    this.noticeLayout = noticeLayout;
    this.remLiveLayout = remLiveLayout;
    this.remRecyclerView = remRecyclerView;
    this.timeView = timeView;
    this.tvAnchorName = tvAnchorName;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a parent, so its own
    // layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the root manually below, so bind
    // receives the layout root rather than the parent that an attaching inflate would return;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_layout_live_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOfflineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed one can report which view is missing.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. Lookups run in field order, so if both clOffline and timeView were absent, only
    // clOffline would be reported and no later id would be checked.
    missingId: {
      id = R.id.backView;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.clOffline;
      RoundConstraintLayout clOffline = rootView.findViewById(id);
      if (clOffline == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.followBtn;
      // findViewById is generic, so the assigned type decides the cast; a view with this id but
      // another class would throw ClassCastException rather than the missing-view error.
      FollowButton followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.levelView;
      AnchorLevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.liveHintTv;
      TextView liveHintTv = rootView.findViewById(id);
      if (liveHintTv == null) {
        break missingId;
      }

      id = R.id.liveNoticeTv;
      TextView liveNoticeTv = rootView.findViewById(id);
      if (liveNoticeTv == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      RoundLinearLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.remLiveLayout;
      LinearLayout remLiveLayout = rootView.findViewById(id);
      if (remLiveLayout == null) {
        break missingId;
      }

      id = R.id.remRecyclerView;
      RecyclerView remRecyclerView = rootView.findViewById(id);
      if (remRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      AppCompatTextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LiveOfflineBinding((ConstraintLayout) rootView, backView, clOffline, contentTv,
          followBtn, ivAvatar, levelView, liveHintTv, liveNoticeTv, noticeLayout, remLiveLayout,
          remRecyclerView, timeView, tvAnchorName, tvSummary);
    }
    // getResourceName returns the full package:type/entry form of the id that failed, so the
    // message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a mismatch between this class and the layout shows up
    // when binding, not on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
