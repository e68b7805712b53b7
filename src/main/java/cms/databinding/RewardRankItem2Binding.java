/*
 * Wraps a layout whose root is itself the rank list view, so rootView and rankList refer to the
 * same object. inflate inflates the layout detached and attaches it only on request. bind then
 * just casts the root, with no child lookups.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.cms.RewardRankListView;
import com.module.cms.R;

public final class RewardRankItem2Binding implements ViewBinding {

  @NonNull
  private final RewardRankListView rootView;

  @NonNull
  public final RewardRankListView rankList;

  private RewardRankItem2Binding(@NonNull RewardRankListView rootView,
      @NonNull RewardRankListView rankList) {
    this.rootView = rootView;
    this.rankList = rankList;
  }

  @Override
  @NonNull
  public RewardRankListView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRankItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRankItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_rank_reward_item2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRankItem2Binding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RewardRankListView rankList = (RewardRankListView) rootView;

    return new RewardRankItem2Binding((RewardRankListView) rootView, rankList);
  }
}
