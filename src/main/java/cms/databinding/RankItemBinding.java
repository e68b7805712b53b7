/*
 * Wraps the cms_rank_item layout, whose only view is its RedRankItemView root. inflate inflates
 * the layout, attaching it by addView only when asked, then defers to bind. bind casts the root
 * once and keeps that single object as both getRoot and rankItemView.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.cms.RedRankItemView;
import com.module.cms.R;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  private final RedRankItemView rootView;

  @NonNull
  public final RedRankItemView rankItemView;

  private RankItemBinding(@NonNull RedRankItemView rootView,
      @NonNull RedRankItemView rankItemView) {
    this.rootView = rootView;
    this.rankItemView = rankItemView;
  }

  @Override
  @NonNull
  public RedRankItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, throwing with "rootView" as the message, since there are no
    // child lookups to report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RedRankItemView fails this cast with ClassCastException, so this
    // binding only fits this layout.
    RedRankItemView rankItemView = (RedRankItemView) rootView;

    return new RankItemBinding((RedRankItemView) rootView, rankItemView);
  }
}
