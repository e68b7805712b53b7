/*
 * Holds typed references to the league record layout's title container and two RecyclerViews,
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by
 * id and fails on the first one that is absent. Only when all are found does it build the instance
 * through the private constructor, so every field is non-null once an instance exists.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchLolLeagueRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final RecyclerView titleRecyclerView;

  private MatchLolLeagueRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat titleLayout, @NonNull RecyclerView contentRecyclerView,
      @NonNull RecyclerView titleRecyclerView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.contentRecyclerView = contentRecyclerView;
    this.titleRecyclerView = titleRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLolLeagueRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLolLeagueRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching happens below by hand, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.match_lol_league_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLolLeagueRecordViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so breaking out leaves id at the first view not
    // found. For example, if llTitle resolves but rvContent does not, the error names rvContent
    // and rvTitle is never searched.
    missingId: {
      id = R.id.llTitle;
      LinearLayoutCompat titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView contentRecyclerView = rootView.findViewById(id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView titleRecyclerView = rootView.findViewById(id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new MatchLolLeagueRecordViewBinding((ConstraintLayout) rootView, titleLayout,
          contentRecyclerView, titleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
