/*
 * Binds the cms_reward_rank_view layout, a ConstraintLayout holding a user RecyclerView and four
 * text views, to typed fields. Inflation always passes through bind, which resolves each child by
 * id and returns a binding only when all five exist. Otherwise bind throws, naming the first
 * absent id.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.module.cms.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CmsRewardRankViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final AppCompatTextView tvReward1;

  @NonNull
  public final AppCompatTextView tvReward2;

  @NonNull
  public final AppCompatTextView tvRewardTotal;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind after every argument passed its null check, which is what backs the
   * NonNull annotations on the fields.
   */
  private CmsRewardRankViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvUser,
      @NonNull AppCompatTextView tvReward1, @NonNull AppCompatTextView tvReward2,
      @NonNull AppCompatTextView tvRewardTotal, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvUser = rvUser;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvRewardTotal = tvRewardTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsRewardRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsRewardRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToParent decides whether it is added,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cms_reward_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsRewardRankViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.rvUser;
      // The explicit casts assume each id sits on a view of the declared class; an id on another
      // view type throws ClassCastException here rather than giving null.
      RecyclerView rvUser = (RecyclerView) rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tvReward1;
      AppCompatTextView tvReward1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      AppCompatTextView tvReward2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tvRewardTotal;
      AppCompatTextView tvRewardTotal = (AppCompatTextView) rootView.findViewById(id);
      if (tvRewardTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout.
      return new CmsRewardRankViewBinding((ConstraintLayout) rootView, rvUser, tvReward1, tvReward2,
          tvRewardTotal, tvTitle);
    }
    // id is the last one assigned before the break, for example R.id.tvReward2 when tvReward1 was
    // found but tvReward2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
