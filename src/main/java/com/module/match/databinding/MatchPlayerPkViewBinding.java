/*
 * Binds a side-by-side comparison layout under a ConstraintLayout root. Each of the left and right
 * sides has an avatar, a logo and KDA, name and nickname texts, with the ivVS image between them.
 * inflate builds the hierarchy unattached and passes it to bind. bind resolves the eleven ids,
 * images before texts, and throws on the first one missing.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 队员 对比pk
 */
public final class MatchPlayerPkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The avatars are QMUIRadiusImageView while the logos and ivVS are AppCompatImageView, so the
   * layout must use those classes for the casts in bind to succeed.
   */
  @NonNull
  public final QMUIRadiusImageView ivLeftAvatar;

  @NonNull
  public final AppCompatImageView ivLeftLogo;

  @NonNull
  public final QMUIRadiusImageView ivRightAvatar;

  @NonNull
  public final AppCompatImageView ivRightLogo;

  @NonNull
  public final AppCompatImageView ivVS;

  @NonNull
  public final AppCompatTextView tvLeftKda;

  @NonNull
  public final AppCompatTextView tvLeftName;

  @NonNull
  public final AppCompatTextView tvLeftNickname;

  @NonNull
  public final AppCompatTextView tvRightKda;

  @NonNull
  public final AppCompatTextView tvRightName;

  @NonNull
  public final AppCompatTextView tvRightNickname;

  /**
   * Left and right views share types pairwise, so swapping tvLeftKda and tvRightKda, say, would
   * compile and show each side's text on the other. The order must match the call in bind.
   */
  private MatchPlayerPkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivLeftAvatar, @NonNull AppCompatImageView ivLeftLogo,
      @NonNull QMUIRadiusImageView ivRightAvatar, @NonNull AppCompatImageView ivRightLogo,
      @NonNull AppCompatImageView ivVS, @NonNull AppCompatTextView tvLeftKda,
      @NonNull AppCompatTextView tvLeftName, @NonNull AppCompatTextView tvLeftNickname,
      @NonNull AppCompatTextView tvRightKda, @NonNull AppCompatTextView tvRightName,
      @NonNull AppCompatTextView tvRightNickname) {
    this.rootView = rootView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftLogo = ivLeftLogo;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightLogo = ivRightLogo;
    this.ivVS = ivVS;
    this.tvLeftKda = tvLeftKda;
    this.tvLeftName = tvLeftName;
    this.tvLeftNickname = tvLeftNickname;
    this.tvRightKda = tvRightKda;
    this.tvRightName = tvRightName;
    this.tvRightNickname = tvRightNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchPlayerPkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are ignored until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPlayerPkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. Attaching, when asked, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.match_player_pk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPlayerPkViewBinding bind(@NonNull View rootView) {
    int id;
    // Images are looked up before texts. If both ivVS and tvLeftName were absent, the message
    // would name ivVS, since the block is left at the first failure.
    missingId: {
      id = R.id.ivLeftAvatar;
      QMUIRadiusImageView ivLeftAvatar = rootView.findViewById(id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.ivLeftLogo;
      AppCompatImageView ivLeftLogo = rootView.findViewById(id);
      if (ivLeftLogo == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar;
      QMUIRadiusImageView ivRightAvatar = rootView.findViewById(id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightLogo;
      AppCompatImageView ivRightLogo = rootView.findViewById(id);
      if (ivRightLogo == null) {
        break missingId;
      }

      id = R.id.ivVS;
      AppCompatImageView ivVS = rootView.findViewById(id);
      if (ivVS == null) {
        break missingId;
      }

      id = R.id.tvLeftKda;
      AppCompatTextView tvLeftKda = rootView.findViewById(id);
      if (tvLeftKda == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      AppCompatTextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvLeftNickname;
      AppCompatTextView tvLeftNickname = rootView.findViewById(id);
      if (tvLeftNickname == null) {
        break missingId;
      }

      id = R.id.tvRightKda;
      AppCompatTextView tvRightKda = rootView.findViewById(id);
      if (tvRightKda == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      AppCompatTextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tvRightNickname;
      AppCompatTextView tvRightNickname = rootView.findViewById(id);
      if (tvRightNickname == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views, matching the NonNull marks on
      // the fields.
      return new MatchPlayerPkViewBinding((ConstraintLayout) rootView, ivLeftAvatar, ivLeftLogo,
          ivRightAvatar, ivRightLogo, ivVS, tvLeftKda, tvLeftName, tvLeftNickname, tvRightKda,
          tvRightName, tvRightNickname);
    }
    // The numeric id becomes its package-qualified name, such as that of tvRightNickname, for the
    // message. getResourceName throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
