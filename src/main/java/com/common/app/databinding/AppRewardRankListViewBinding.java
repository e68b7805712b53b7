/*
 * Binds the app_reward_rank_list_view layout: a LinearLayoutCompat, two RecyclerViews and a title
 * text under a ConstraintLayout root. bind finds them in the order llTitle, rvContent, rvTitle,
 * tvTitle and throws at the first missing one, so a returned instance always has all four set. The
 * two RecyclerViews are held as separate fields, and neither is configured here.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppRewardRankListViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only by bind, after every lookup has returned non-null.
   */
  private AppRewardRankListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRewardRankListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRewardRankListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params while attachToRoot stays false; attaching with addView
    // below leaves the flag as the only thing that decides attachment.
    View root = inflater.inflate(R.layout.app_reward_rank_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRewardRankListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // rvContent is checked before rvTitle, so when both are absent the message names rvContent.
    missingId: {
      id = R.id.llTitle;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout,
      // and that check comes only after all four lookups pass.
      return new AppRewardRankListViewBinding((ConstraintLayout) rootView, llTitle, rvContent, rvTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
