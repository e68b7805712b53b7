/*
 * Connects the cms_activity_rank_reward layout to typed view references. inflate builds the view
 * tree from the layout and, if asked, adds it to a parent. It then passes the root to bind. bind
 * finds every required child by id and either returns one binding holding them all or throws,
 * naming the absent child. Callers reach the children through the public final fields and the
 * whole tree through getRoot.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.module.cms.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CmsActivityRankRewardBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to NestedScrollView, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final RecyclerView rvReward2;

  @NonNull
  public final AppCompatTextView tvIssue;

  @NonNull
  public final LinearLayoutCompat vgContainer;

  private CmsActivityRankRewardBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvReward,
      @NonNull RecyclerView rvReward2, @NonNull AppCompatTextView tvIssue,
      @NonNull LinearLayoutCompat vgContainer) {
    this.rootView = rootView;
    this.rvReward = rvReward;
    this.rvReward2 = rvReward2;
    this.tvIssue = tvIssue;
    this.vgContainer = vgContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityRankRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately below
    // so that bind receives the layout root itself, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.cms_activity_rank_reward, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityRankRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.rvReward;
      RecyclerView rvReward = (RecyclerView) rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.rvReward2;
      RecyclerView rvReward2 = (RecyclerView) rootView.findViewById(id);
      if (rvReward2 == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      AppCompatTextView tvIssue = (AppCompatTextView) rootView.findViewById(id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.vgContainer;
      LinearLayoutCompat vgContainer = (LinearLayoutCompat) rootView.findViewById(id);
      if (vgContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the new binding is
      // non-null.
      return new CmsActivityRankRewardBinding((NestedScrollView) rootView, rvReward, rvReward2, tvIssue,
          vgContainer);
    }
    // id still holds the id of the failed lookup. For example, a missing rvReward2 is reported by
    // its full package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
