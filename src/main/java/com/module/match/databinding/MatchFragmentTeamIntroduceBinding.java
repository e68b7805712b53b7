/*
 * Binds the match_fragment_team_introduce layout, a NestedScrollView root with a basic info view,
 * an honor view and a transfer record view, to final typed fields. Either inflate overload
 * inflates the layout and passes it to bind, which resolves the three children in order and throws
 * naming the first one missing. The binding is built only when all three are present, so its
 * fields are never null; getRoot returns the scrolling root to show.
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
import com.module.match.ui.schedule.esports.view.TeamBasicInfoView;
import com.module.match.ui.schedule.esports.view.TeamHonorView;
import com.module.match.ui.schedule.esports.view.TransferRecordView;

public final class MatchFragmentTeamIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TeamBasicInfoView basicInfoView;

  @NonNull
  public final TeamHonorView honorView;

  @NonNull
  public final TransferRecordView transferRecordView;

  private MatchFragmentTeamIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull TeamBasicInfoView basicInfoView, @NonNull TeamHonorView honorView,
      @NonNull TransferRecordView transferRecordView) {
    this.rootView = rootView;
    this.basicInfoView = basicInfoView;
    this.honorView = honorView;
    this.transferRecordView = transferRecordView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentTeamIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentTeamIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.match_fragment_team_introduce, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentTeamIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.basicInfoView;
      TeamBasicInfoView basicInfoView = (TeamBasicInfoView) rootView.findViewById(id);
      if (basicInfoView == null) {
        break missingId;
      }

      id = R.id.honorView;
      TeamHonorView honorView = (TeamHonorView) rootView.findViewById(id);
      if (honorView == null) {
        break missingId;
      }

      // The field transferRecordView is filled from the id trView, so a failure here reports
      // trView rather than the field's name.
      id = R.id.trView;
      TransferRecordView transferRecordView = (TransferRecordView) rootView.findViewById(id);
      if (transferRecordView == null) {
        break missingId;
      }

      // The layout's root must be a NestedScrollView, or this cast throws ClassCastException.
      return new MatchFragmentTeamIntroduceBinding((NestedScrollView) rootView, basicInfoView, honorView,
          transferRecordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
