/*
 * Exposes every view of the role layout as a final field under a ConstraintLayout root. These are
 * an economy widget, paired left and right avatars, HighView and TeamHeroView panels, name, kill
 * and economy texts, divider views, two LinearLayoutCompat containers and a RoundTextView. inflate
 * creates the hierarchy without attaching it, optionally adds it to the parent, and hands it to
 * bind. bind resolves the eighteen child ids in order and throws on the first missing one before
 * the private constructor runs.
 */
package com.module.match.databinding;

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

import com.common.app.widget.EconomyView;
import com.common.base.widget.round.RoundTextView;
import com.module.match.R;
import com.module.match.ui.schedule.esports.lol.view.HighView;
import com.module.match.ui.schedule.esports.lol.view.TeamHeroView;

public final class MatchLolRoleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id economicsView, not from an id matching the field name, so searching the
   * layout by field name will not find it.
   */
  @NonNull
  public final EconomyView economyView;

  @NonNull
  public final AppCompatImageView ivLeftAvatar;

  @NonNull
  public final AppCompatImageView ivRightAvatar;

  @NonNull
  public final HighView leftHigh;

  @NonNull
  public final LinearLayoutCompat llBanSelected;

  @NonNull
  public final LinearLayoutCompat llEconomy;

  @NonNull
  public final HighView rightHigh;

  /**
   * Typed as TeamHeroView although its name begins with rv, so only TeamHeroView's methods are
   * available on it.
   */
  @NonNull
  public final TeamHeroView rvLeftHero;

  @NonNull
  public final TeamHeroView rvRightHero;

  /**
   * Looked up by the id tvLefEconomy, spelled as it stands. The id and the lookup in bind must
   * change together.
   */
  @NonNull
  public final AppCompatTextView tvLeftEconomy;

  @NonNull
  public final AppCompatTextView tvLeftKillNumber;

  @NonNull
  public final AppCompatTextView tvLeftName;

  @NonNull
  public final AppCompatTextView tvRightEconomy;

  @NonNull
  public final AppCompatTextView tvRightKillNumber;

  @NonNull
  public final AppCompatTextView tvRightName;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  /**
   * Arguments come in the same order as the lookups in bind. Many share a type, so swapping two
   * AppCompatTextView arguments would still compile and silently bind the wrong view.
   */
  private MatchLolRoleViewBinding(@NonNull ConstraintLayout rootView, @NonNull EconomyView economyView,
      @NonNull AppCompatImageView ivLeftAvatar, @NonNull AppCompatImageView ivRightAvatar,
      @NonNull HighView leftHigh, @NonNull LinearLayoutCompat llBanSelected,
      @NonNull LinearLayoutCompat llEconomy, @NonNull HighView rightHigh,
      @NonNull TeamHeroView rvLeftHero, @NonNull TeamHeroView rvRightHero,
      @NonNull AppCompatTextView tvLeftEconomy, @NonNull AppCompatTextView tvLeftKillNumber,
      @NonNull AppCompatTextView tvLeftName, @NonNull AppCompatTextView tvRightEconomy,
      @NonNull AppCompatTextView tvRightKillNumber, @NonNull AppCompatTextView tvRightName,
      @NonNull RoundTextView tvTime, @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.economyView = economyView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.leftHigh = leftHigh;
    this.llBanSelected = llBanSelected;
    this.llEconomy = llEconomy;
    this.rightHigh = rightHigh;
    this.rvLeftHero = rvLeftHero;
    this.rvRightHero = rvRightHero;
    this.tvLeftEconomy = tvLeftEconomy;
    this.tvLeftKillNumber = tvLeftKillNumber;
    this.tvLeftName = tvLeftName;
    this.tvRightEconomy = tvRightEconomy;
    this.tvRightKillNumber = tvRightKillNumber;
    this.tvRightName = tvRightName;
    this.tvTime = tvTime;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLolRoleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are ignored until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLolRoleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_lol_role_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLolRoleViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that is not found, for the error message.
    int id;
    // Lookups run in field declaration order, so a layout missing several views reports only the
    // first of them. For example, if both leftHigh and tvTime are absent, the message names
    // leftHigh.
    missingId: {
      id = R.id.economicsView;
      // The generic findViewById casts to the declared type. An id that exists but belongs to
      // another kind of view throws ClassCastException here instead of reaching the null check.
      EconomyView economyView = rootView.findViewById(id);
      if (economyView == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatar;
      AppCompatImageView ivLeftAvatar = rootView.findViewById(id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar;
      AppCompatImageView ivRightAvatar = rootView.findViewById(id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.leftHigh;
      HighView leftHigh = rootView.findViewById(id);
      if (leftHigh == null) {
        break missingId;
      }

      id = R.id.llBanSelected;
      LinearLayoutCompat llBanSelected = rootView.findViewById(id);
      if (llBanSelected == null) {
        break missingId;
      }

      id = R.id.llEconomy;
      LinearLayoutCompat llEconomy = rootView.findViewById(id);
      if (llEconomy == null) {
        break missingId;
      }

      id = R.id.rightHigh;
      HighView rightHigh = rootView.findViewById(id);
      if (rightHigh == null) {
        break missingId;
      }

      id = R.id.rvLeftHero;
      TeamHeroView rvLeftHero = rootView.findViewById(id);
      if (rvLeftHero == null) {
        break missingId;
      }

      id = R.id.rvRightHero;
      TeamHeroView rvRightHero = rootView.findViewById(id);
      if (rvRightHero == null) {
        break missingId;
      }

      id = R.id.tvLefEconomy;
      AppCompatTextView tvLeftEconomy = rootView.findViewById(id);
      if (tvLeftEconomy == null) {
        break missingId;
      }

      id = R.id.tvLeftKillNumber;
      AppCompatTextView tvLeftKillNumber = rootView.findViewById(id);
      if (tvLeftKillNumber == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      AppCompatTextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvRightEconomy;
      AppCompatTextView tvRightEconomy = rootView.findViewById(id);
      if (tvRightEconomy == null) {
        break missingId;
      }

      id = R.id.tvRightKillNumber;
      AppCompatTextView tvRightKillNumber = rootView.findViewById(id);
      if (tvRightKillNumber == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      AppCompatTextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // tvTime must be a RoundTextView in the layout, otherwise the assignment's cast fails.
      RoundTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.viewRightLine;
      View viewRightLine = rootView.findViewById(id);
      if (viewRightLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed, which is why each field can be marked
      // NonNull.
      return new MatchLolRoleViewBinding((ConstraintLayout) rootView, economyView, ivLeftAvatar,
          ivRightAvatar, leftHigh, llBanSelected, llEconomy, rightHigh, rvLeftHero, rvRightHero,
          tvLeftEconomy, tvLeftKillNumber, tvLeftName, tvRightEconomy, tvRightKillNumber,
          tvRightName, tvTime, viewLeftLine, viewRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
