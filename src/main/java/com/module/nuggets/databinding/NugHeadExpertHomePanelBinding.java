/*
 * Binds the views of the nug_head_expert_home_panel layout to typed final fields, so callers can
 * reach them without repeated lookups. An instance comes from inflate, which inflates the layout
 * and passes its root to bind, or from calling bind directly on a root inflated elsewhere. bind
 * looks up each of the twenty-two child ids in a fixed order and only then builds the object
 * through the private constructor. If any id is missing, it throws instead of returning a partial
 * binding, so every field is non-null afterwards. getRoot hands back the RelativeLayout at the top
 * of the tree for attaching or display.
 */
package com.module.nuggets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.RecordTendView;
import com.dalvito.view.dynamic.GoodAtView;
import com.module.nuggets.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class NugHeadExpertHomePanelBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to RelativeLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Looked up by R.id.btnAttention rather than by a matching name, so renaming that id in the
   * layout means editing bind too.
   */
  @NonNull
  public final RoundTextView attentionButton;

  @NonNull
  public final FrameLayout chartLayout;

  /**
   * Comes from R.id.expertTitleTv, while expertTitleLabel comes from R.id.homeExpertTitle; these
   * are separate views and easy to swap by mistake.
   */
  @NonNull
  public final TextView expertTitleText;

  @NonNull
  public final GoodAtView goodAtView;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final TextView expertDescText;

  @NonNull
  public final TextView expertFansText;

  @NonNull
  public final TextView expertLeagueText;

  /**
   * leagueTag1 to leagueTag3 map to R.id.homeExpertLeagueTv1 to homeExpertLeagueTv3, and bind
   * fails if any one of the three is absent from the layout.
   */
  @NonNull
  public final RoundTextView leagueTag1;

  @NonNull
  public final RoundTextView leagueTag2;

  @NonNull
  public final RoundTextView leagueTag3;

  @NonNull
  public final TextView expertNameText;

  @NonNull
  public final TextView expertReleaseText;

  @NonNull
  public final TextView expertTitleLabel;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView hitRedText;

  @NonNull
  public final AppCompatTextView hitText;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View leftLine;

  @NonNull
  public final RecordTendView tendView;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * it only stores the references passed in.
   */
  private NugHeadExpertHomePanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backView, @NonNull RoundTextView attentionButton,
      @NonNull FrameLayout chartLayout, @NonNull TextView expertTitleText,
      @NonNull GoodAtView goodAtView, @NonNull QMUIRadiusImageView avatarImage,
      @NonNull TextView expertDescText, @NonNull TextView expertFansText,
      @NonNull TextView expertLeagueText, @NonNull RoundTextView leagueTag1,
      @NonNull RoundTextView leagueTag2, @NonNull RoundTextView leagueTag3,
      @NonNull TextView expertNameText, @NonNull TextView expertReleaseText,
      @NonNull TextView expertTitleLabel, @NonNull ConstraintLayout topLayout,
      @NonNull TextView hitRedText, @NonNull AppCompatTextView hitText,
      @NonNull LinearLayoutCompat infoLayout, @NonNull View statusBar, @NonNull View leftLine,
      @NonNull RecordTendView tendView) {
    this.rootView = rootView;
    this.backView = backView;
    this.attentionButton = attentionButton;
    this.chartLayout = chartLayout;
    this.expertTitleText = expertTitleText;
    this.goodAtView = goodAtView;
    this.avatarImage = avatarImage;
    this.expertDescText = expertDescText;
    this.expertFansText = expertFansText;
    this.expertLeagueText = expertLeagueText;
    this.leagueTag1 = leagueTag1;
    this.leagueTag2 = leagueTag2;
    this.leagueTag3 = leagueTag3;
    this.expertNameText = expertNameText;
    this.expertReleaseText = expertReleaseText;
    this.expertTitleLabel = expertTitleLabel;
    this.topLayout = topLayout;
    this.hitRedText = hitRedText;
    this.hitText = hitText;
    this.infoLayout = infoLayout;
    this.statusBar = statusBar;
    this.leftLine = leftLine;
    this.tendView = tendView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NugHeadExpertHomePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root and attaches it nowhere;
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NugHeadExpertHomePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is passed only so the inflater can build matching
    // LayoutParams for the root. Attaching is a separate step because inflating with attach set to
    // true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.nug_head_expert_home_panel, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NugHeadExpertHomePanelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this labeled block and falls to the throw below, skipping the constructor.
    // Because lookups run in this order, if goodAtView and tendView were both absent, checks pass
    // through R.id.expertTitleTv, stop at R.id.goodAtView, and tendView is never searched.
    missingId: {
      id = R.id.backView;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type, so a view of the wrong class under this id fails with ClassCastException rather than
      // returning null.
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btnAttention;
      RoundTextView attentionButton = rootView.findViewById(id);
      if (attentionButton == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      FrameLayout chartLayout = rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.expertTitleTv;
      TextView expertTitleText = rootView.findViewById(id);
      if (expertTitleText == null) {
        break missingId;
      }

      id = R.id.goodAtView;
      GoodAtView goodAtView = rootView.findViewById(id);
      if (goodAtView == null) {
        break missingId;
      }

      id = R.id.homeAvatarIv;
      QMUIRadiusImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.homeExpertDesTv;
      TextView expertDescText = rootView.findViewById(id);
      if (expertDescText == null) {
        break missingId;
      }

      id = R.id.homeExpertFansTv;
      TextView expertFansText = rootView.findViewById(id);
      if (expertFansText == null) {
        break missingId;
      }

      id = R.id.homeExpertLeagueTv;
      TextView expertLeagueText = rootView.findViewById(id);
      if (expertLeagueText == null) {
        break missingId;
      }

      id = R.id.homeExpertLeagueTv1;
      RoundTextView leagueTag1 = rootView.findViewById(id);
      if (leagueTag1 == null) {
        break missingId;
      }

      id = R.id.homeExpertLeagueTv2;
      RoundTextView leagueTag2 = rootView.findViewById(id);
      if (leagueTag2 == null) {
        break missingId;
      }

      id = R.id.homeExpertLeagueTv3;
      RoundTextView leagueTag3 = rootView.findViewById(id);
      if (leagueTag3 == null) {
        break missingId;
      }

      id = R.id.homeExpertNameTv;
      TextView expertNameText = rootView.findViewById(id);
      if (expertNameText == null) {
        break missingId;
      }

      id = R.id.homeExpertReleaseTv;
      TextView expertReleaseText = rootView.findViewById(id);
      if (expertReleaseText == null) {
        break missingId;
      }

      id = R.id.homeExpertTitle;
      TextView expertTitleLabel = rootView.findViewById(id);
      if (expertTitleLabel == null) {
        break missingId;
      }

      id = R.id.homeExpertTopLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.homeHitRedTv;
      TextView hitRedText = rootView.findViewById(id);
      if (hitRedText == null) {
        break missingId;
      }

      id = R.id.homeHitTv;
      AppCompatTextView hitText = rootView.findViewById(id);
      if (hitText == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayoutCompat infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.statusViewBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.viewTend;
      RecordTendView tendView = rootView.findViewById(id);
      if (tendView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null.
      return new NugHeadExpertHomePanelBinding((RelativeLayout) rootView, backView, attentionButton,
          chartLayout, expertTitleText, goodAtView, avatarImage, expertDescText, expertFansText,
          expertLeagueText, leagueTag1, leagueTag2, leagueTag3, expertNameText, expertReleaseText,
          expertTitleLabel, topLayout, hitRedText, hitText, infoLayout, statusBar, leftLine,
          tendView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
