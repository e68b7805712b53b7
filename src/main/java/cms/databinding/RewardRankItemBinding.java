/*
 * Binds a layout whose single root view is the reward rank view, held as both rootView and
 * rankView. inflate inflates the layout unattached and optionally adds it to the parent. bind
 * checks the root for null and casts it.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.cms.R;
import com.module.cms.ui.rank.reward.RewardRankView;

public final class RewardRankItemBinding implements ViewBinding {

  @NonNull
  private final RewardRankView rootView;

  @NonNull
  public final RewardRankView rankView;

  private RewardRankItemBinding(@NonNull RewardRankView rootView,
      @NonNull RewardRankView rankView) {
    this.rootView = rootView;
    this.rankView = rankView;
  }

  @Override
  @NonNull
  public RewardRankView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so bind always gets the inflated view, not the parent.
    View root = inflater.inflate(R.layout.cms_rank_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRankItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; a different root type fails with ClassCastException.
    RewardRankView rankView = (RewardRankView) rootView;

    return new RewardRankItemBinding((RewardRankView) rootView, rankView);
  }
}
