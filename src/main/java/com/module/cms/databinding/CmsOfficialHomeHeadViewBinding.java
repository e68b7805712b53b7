/*
 * Binds the cms_official_home_head_view layout, a ConstraintLayout header, to typed fields. The
 * header holds an attention button, an avatar, an official icon, three counter texts with their
 * containers, and a nickname. The inflate overloads create the view tree and hand it to bind,
 * which looks up ten children by id in a fixed order and builds the binding only when all are
 * present. Two of the children are exposed under two field names each, so both spellings read the
 * same view.
 */
package com.module.cms.databinding;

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
import com.module.cms.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class CmsOfficialHomeHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView attentionButton;

  /**
   * Same object as attentionButton; the constructor assigns both from one argument.
   */
  @NonNull
  public final RoundTextView btnAttention;

  @NonNull
  public final QMUIRadiusImageView avatar;

  /**
   * Same object as avatar, set from the same constructor argument.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView officialIcon;

  @NonNull
  public final AppCompatTextView attentionText;

  @NonNull
  public final AppCompatTextView fansText;

  @NonNull
  public final AppCompatTextView likeText;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final LinearLayoutCompat attentionLayout;

  @NonNull
  public final LinearLayoutCompat fansLayout;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  /**
   * Ten children come in but twelve public fields go out, because btnAttention and ivAvatar repeat
   * attentionButton and avatar.
   */
  private CmsOfficialHomeHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView attentionButton, @NonNull QMUIRadiusImageView avatar,
      @NonNull AppCompatImageView officialIcon, @NonNull AppCompatTextView attentionText,
      @NonNull AppCompatTextView fansText, @NonNull AppCompatTextView likeText,
      @NonNull AppCompatTextView nicknameText, @NonNull LinearLayoutCompat attentionLayout,
      @NonNull LinearLayoutCompat fansLayout, @NonNull LinearLayoutCompat likeLayout) {
    this.rootView = rootView;
    this.attentionButton = attentionButton;
    this.btnAttention = attentionButton;
    this.avatar = avatar;
    this.ivAvatar = avatar;
    this.officialIcon = officialIcon;
    this.attentionText = attentionText;
    this.fansText = fansText;
    this.likeText = likeText;
    this.nicknameText = nicknameText;
    this.attentionLayout = attentionLayout;
    this.fansLayout = fansLayout;
    this.likeLayout = likeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsOfficialHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsOfficialHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below under attachToParent,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cms_official_home_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsOfficialHomeHeadViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The lookup order decides which id is reported: if both tvFans and vgLike are missing, the
    // block stops at tvFans because it is tried first.
    missingId: {
      // Field names differ from ids here: the view with id btnAttention is stored as
      // attentionButton, ivOfficial as officialIcon and vgAttention as attentionLayout.
      id = R.id.btnAttention;
      RoundTextView attentionButton = rootView.findViewById(id);
      if (attentionButton == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivOfficial;
      AppCompatImageView officialIcon = rootView.findViewById(id);
      if (officialIcon == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      AppCompatTextView attentionText = rootView.findViewById(id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.tvFans;
      AppCompatTextView fansText = rootView.findViewById(id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.vgAttention;
      LinearLayoutCompat attentionLayout = rootView.findViewById(id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.vgFans;
      LinearLayoutCompat fansLayout = rootView.findViewById(id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.vgLike;
      LinearLayoutCompat likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even after
      // every child was found.
      return new CmsOfficialHomeHeadViewBinding((ConstraintLayout) rootView, attentionButton, avatar,
          officialIcon, attentionText, fansText, likeText, nicknameText, attentionLayout, fansLayout,
          likeLayout);
    }
    // Reached only through a break, so id is the first id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
