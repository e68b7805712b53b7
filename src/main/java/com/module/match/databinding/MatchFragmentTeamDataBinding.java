/*
 * Binds the match_fragment_team_data layout, whose FrameLayout root holds dataListView,
 * placeholder, tmView, tsView, a title text and a left line view, to final typed fields. Both
 * inflate overloads hand the new tree to bind, which looks up six children by id in a fixed order
 * and throws as soon as one is missing. A constructed binding therefore never holds a null field,
 * and callers reach the children directly through the public fields and show the tree through
 * getRoot.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.match.R;
import com.module.match.ui.schedule.esports.lol.view.LolTeamStatisticalView;
import com.module.match.ui.schedule.esports.view.TeamMemberView;
import com.module.match.ui.schedule.esports.view.UsedHeroDataListView;

/**
 * 战队数据
 */
public final class MatchFragmentTeamDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UsedHeroDataListView dataListView;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final TeamMemberView tmView;

  @NonNull
  public final LolTeamStatisticalView tsView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLeftLine;

  private MatchFragmentTeamDataBinding(@NonNull FrameLayout rootView,
      @NonNull UsedHeroDataListView dataListView, @NonNull PlaceholderView placeholder,
      @NonNull TeamMemberView tmView, @NonNull LolTeamStatisticalView tsView,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLeftLine) {
    this.rootView = rootView;
    this.dataListView = dataListView;
    this.placeholder = placeholder;
    this.tmView = tmView;
    this.tsView = tsView;
    this.tvTitle = tvTitle;
    this.viewLeftLine = viewLeftLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build params from, so
    // whoever adds the root later must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_fragment_team_data, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentTeamDataBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tsView is absent, dataListView, placeholder and tmView resolve, id is then set
    // to tsView's id, the lookup returns null and the break skips the constructor, so the error
    // names tsView.
    missingId: {
      id = R.id.dataListView;
      UsedHeroDataListView dataListView = rootView.findViewById(id);
      if (dataListView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tmView;
      TeamMemberView tmView = rootView.findViewById(id);
      if (tmView == null) {
        break missingId;
      }

      id = R.id.tsView;
      LolTeamStatisticalView tsView = rootView.findViewById(id);
      if (tsView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException only after all six children were found.
      return new MatchFragmentTeamDataBinding((FrameLayout) rootView, dataListView, placeholder, tmView,
          tsView, tvTitle, viewLeftLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
