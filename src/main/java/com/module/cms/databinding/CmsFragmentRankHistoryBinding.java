/*
 * Connects the cms_fragment_rank_history layout to typed references for an issue text, a content
 * container, an issue group and a title group. inflate creates the tree, optionally adds it to a
 * parent and hands the root to bind. bind resolves the four children by id and returns a binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.cms.R;

public final class CmsFragmentRankHistoryBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvIssue;

  @NonNull
  public final FrameLayout vgContainer;

  @NonNull
  public final LinearLayoutCompat vgIssue;

  @NonNull
  public final ConstraintLayout vgTitle;

  private CmsFragmentRankHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvIssue, @NonNull FrameLayout vgContainer,
      @NonNull LinearLayoutCompat vgIssue, @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.tvIssue = tvIssue;
    this.vgContainer = vgContainer;
    this.vgIssue = vgIssue;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsFragmentRankHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsFragmentRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, reaches bind. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.cms_fragment_rank_history, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsFragmentRankHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvIssue;
      // The generic findViewById takes its type from the variable, so a wrong view class fails
      // with a ClassCastException here rather than being reported as missing.
      AppCompatTextView tvIssue = rootView.findViewById(id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.vgContainer;
      FrameLayout vgContainer = rootView.findViewById(id);
      if (vgContainer == null) {
        break missingId;
      }

      id = R.id.vgIssue;
      LinearLayoutCompat vgIssue = rootView.findViewById(id);
      if (vgIssue == null) {
        break missingId;
      }

      id = R.id.vgTitle;
      ConstraintLayout vgTitle = rootView.findViewById(id);
      if (vgTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new CmsFragmentRankHistoryBinding((ConstraintLayout) rootView, tvIssue, vgContainer, vgIssue,
          vgTitle);
    }
    // id still names the lookup that failed. A missing vgTitle, for instance, is reported as its
    // package:id/vgTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
