/*
 * Binds the match_fragment_team_match layout, a NestedScrollView root with two BattleRecordView
 * children, to final typed fields. Both inflate overloads end in bind, which finds the two
 * children by id and throws naming the first one missing. The binding is built only when both
 * exist, and getRoot returns the scrolling root.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.BattleRecordView;

public final class MatchFragmentTeamMatchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BattleRecordView endRecordView;

  @NonNull
  public final BattleRecordView startRecordView;

  private MatchFragmentTeamMatchBinding(@NonNull NestedScrollView rootView,
      @NonNull BattleRecordView endRecordView, @NonNull BattleRecordView startRecordView) {
    this.rootView = rootView;
    this.endRecordView = endRecordView;
    this.startRecordView = startRecordView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentTeamMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentTeamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.match_fragment_team_match, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentTeamMatchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // endRecordView comes from brEndView and startRecordView from brStartView. Both are the same
      // type, so swapping the ids would still compile and bind, only putting each record in the
      // other's place. If both are absent, brEndView is the one named, since it is looked up
      // first.
      id = R.id.brEndView;
      BattleRecordView endRecordView = (BattleRecordView) rootView.findViewById(id);
      if (endRecordView == null) {
        break missingId;
      }

      id = R.id.brStartView;
      BattleRecordView startRecordView = (BattleRecordView) rootView.findViewById(id);
      if (startRecordView == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root.
      return new MatchFragmentTeamMatchBinding((NestedScrollView) rootView, endRecordView, startRecordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
