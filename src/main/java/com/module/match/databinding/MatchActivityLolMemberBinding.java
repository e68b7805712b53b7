/*
 * Holds direct references to the thirteen child views of the match_activity_lol_member layout,
 * plus its ConstraintLayout root, so callers avoid repeated findViewById calls. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * every child by id in a fixed order and stops at the first one that is absent, naming its id in
 * the exception. Only when all lookups succeed does it call the private constructor, so every
 * public field of a returned binding holds a non-null view.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundConstraintLayout;
import com.module.match.R;
import com.module.match.ui.schedule.esports.lol.view.LolMemberView;
import com.module.match.ui.schedule.esports.lol.view.LolStatisticalView;
import com.module.match.ui.schedule.esports.view.BattleRecordView;
import com.module.match.ui.schedule.esports.view.CommonlyHeroView;

public final class MatchActivityLolMemberBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, which narrows the plain View return type of the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final BattleRecordView brView;

  @NonNull
  public final CommonlyHeroView chView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivNextPage;

  @NonNull
  public final LolMemberView memberView;

  @NonNull
  public final RoundConstraintLayout rlTeamTitle;

  @NonNull
  public final LolStatisticalView stView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ImageView moreView;

  /**
   * Only bind calls this, and only after all lookups succeeded. Several arguments share a type
   * (three AppCompatTextViews, two AppCompatImageViews, two ImageViews), so swapping two of them
   * at the call in bind would still compile but would wire the wrong views to the fields.
   */
  private MatchActivityLolMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
      @NonNull BattleRecordView brView, @NonNull CommonlyHeroView chView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivNextPage,
      @NonNull LolMemberView memberView, @NonNull RoundConstraintLayout rlTeamTitle,
      @NonNull LolStatisticalView stView, @NonNull View statusBar,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvTeamName,
      @NonNull AppCompatTextView tvTitle, @NonNull ImageView moreView) {
    this.rootView = rootView;
    this.backView = backView;
    this.brView = brView;
    this.chView = chView;
    this.ivLogo = ivLogo;
    this.ivNextPage = ivNextPage;
    this.memberView = memberView;
    this.rlTeamTitle = rlTeamTitle;
    this.stView = stView;
    this.statusBar = statusBar;
    this.tvEnter = tvEnter;
    this.tvTeamName = tvTeamName;
    this.tvTitle = tvTitle;
    this.moreView = moreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityLolMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root are not resolved against any
    // container. Use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityLolMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still lets the inflater create layout params of the
    // parent's type for the root, and it returns the root rather than the parent.
    View root = inflater.inflate(R.layout.match_activity_lol_member, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityLolMemberBinding bind(@NonNull View rootView) {
    // id holds the first view id that is not found, for the error message.
    int id;
    // Every failed lookup leaves through the same break to the shared error path after the block.
    // Reaching the return inside means all thirteen views were found.
    missingId: {
      id = R.id.backView;
      // findViewById searches rootView and all its descendants, so a view with this id counts at
      // any depth. If the id repeats, the first match in tree order is taken.
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.brView;
      BattleRecordView brView = rootView.findViewById(id);
      if (brView == null) {
        break missingId;
      }

      id = R.id.chView;
      CommonlyHeroView chView = rootView.findViewById(id);
      if (chView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivNextPage;
      AppCompatImageView ivNextPage = rootView.findViewById(id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.memberView;
      LolMemberView memberView = rootView.findViewById(id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.rlTeamTitle;
      RoundConstraintLayout rlTeamTitle = rootView.findViewById(id);
      if (rlTeamTitle == null) {
        break missingId;
      }

      id = R.id.stView;
      LolStatisticalView stView = rootView.findViewById(id);
      if (stView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      AppCompatTextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.moreView;
      ImageView moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // id was found under it.
      return new MatchActivityLolMemberBinding((ConstraintLayout) rootView, backView, brView, chView,
          ivLogo, ivNextPage, memberView, rlTeamTitle, stView, statusBar, tvEnter, tvTeamName,
          tvTitle, moreView);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry name. It throws Resources.NotFoundException instead if the id is unknown
    // to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
