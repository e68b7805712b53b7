/*
 * Turns the cms_include_account_head layout into fifteen typed child-view fields held beside its
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind looks up
 * each required id in a fixed order under that root, returns a new binding once all are found, and
 * otherwise throws naming the first missing id. Callers then use getRoot for the root view and the
 * public fields for the children.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.FollowButton;
import com.common.base.widget.round.RoundTextView;
import com.module.cms.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Each field is final and set once by the private constructor, so a binding always refers to the
 * views found in a single bind call.
 */
public final class IncludeAccountHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountTitleBg;

  @NonNull
  public final QMUIRadiusImageView avatarIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final ImageView editorIv;

  @NonNull
  public final LinearLayoutCompat fansLayout;

  @NonNull
  public final LinearLayoutCompat followLayout;

  /**
   * statusView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final AppCompatTextView inviteCodeTv;

  @NonNull
  public final RoundTextView liveTv;

  @NonNull
  public final TextView attCountHintTv;

  @NonNull
  public final TextView attCountTv;

  @NonNull
  public final TextView fansCountHintTv;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final TextView nicknameTv;

  private IncludeAccountHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountTitleBg, @NonNull QMUIRadiusImageView avatarIv,
      @NonNull ImageView backIv, @NonNull FollowButton followButton, @NonNull ImageView editorIv,
      @NonNull LinearLayoutCompat fansLayout, @NonNull LinearLayoutCompat followLayout,
      @NonNull View statusView, @NonNull AppCompatTextView inviteCodeTv,
      @NonNull RoundTextView liveTv, @NonNull TextView attCountHintTv,
      @NonNull TextView attCountTv, @NonNull TextView fansCountHintTv,
      @NonNull TextView fansCountTv, @NonNull TextView nicknameTv) {
    this.rootView = rootView;
    this.accountTitleBg = accountTitleBg;
    this.avatarIv = avatarIv;
    this.backIv = backIv;
    this.followButton = followButton;
    this.editorIv = editorIv;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.statusView = statusView;
    this.inviteCodeTv = inviteCodeTv;
    this.liveTv = liveTv;
    this.attCountHintTv = attCountHintTv;
    this.attCountTv = attCountTv;
    this.fansCountHintTv = fansCountHintTv;
    this.fansCountTv = fansCountTv;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted; the parent only supplies layout
    // params, and addView below attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cms_include_account_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountHeadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id, reported if that view is missing.
    int id;
    // Views are checked in this order and the first missing one ends the search, so if both
    // avatarIv and tvLive are absent, only avatarIv is reported.
    missingId: {
      id = R.id.accountTitleBg;
      ImageView accountTitleBg = rootView.findViewById(id);
      if (accountTitleBg == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      QMUIRadiusImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // Several field names differ from their ids (followBtn becomes followButton, ivEditor
      // becomes editorIv, llFans becomes fansLayout), so searching by id will not find the field
      // name.
      id = R.id.followBtn;
      FollowButton followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.ivEditor;
      ImageView editorIv = rootView.findViewById(id);
      if (editorIv == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayoutCompat fansLayout = rootView.findViewById(id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayoutCompat followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      // The ids statusView and followBtn are also looked up by IncludeAccountToolbarBinding;
      // findViewById returns the first match under rootView, so each binding must be given its own
      // layout's root.
      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      AppCompatTextView inviteCodeTv = rootView.findViewById(id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.tvLive;
      RoundTextView liveTv = rootView.findViewById(id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.userAttCountHintTv;
      TextView attCountHintTv = rootView.findViewById(id);
      if (attCountHintTv == null) {
        break missingId;
      }

      id = R.id.userAttCountTv;
      TextView attCountTv = rootView.findViewById(id);
      if (attCountTv == null) {
        break missingId;
      }

      id = R.id.userFansCountHintTv;
      TextView fansCountHintTv = rootView.findViewById(id);
      if (fansCountHintTv == null) {
        break missingId;
      }

      id = R.id.userFansCountTv;
      TextView fansCountTv = rootView.findViewById(id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.userNicknameTv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The constructor arguments are positional and many share a type, such as the four
      // TextViews, so a swapped pair here would still compile but bind the wrong views.
      return new IncludeAccountHeadBinding((ConstraintLayout) rootView, accountTitleBg, avatarIv,
          backIv, followButton, editorIv, fansLayout, followLayout, statusView, inviteCodeTv,
          liveTv, attCountHintTv, attCountTv, fansCountHintTv, fansCountTv, nicknameTv);
    }
    // Reached only by a break; getResourceName gives the id in package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
