/*
 * Binds the four id-bearing children of a ConstraintLayout layout: a LinearLayoutCompat container
 * and three AppCompatTextViews. Callers inflate, optionally attaching to a parent, or bind an
 * existing tree. bind checks each id in turn, reports the first missing one by resource name, and
 * casts the root last.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

/**
 * The constructor is private, so a binding exists only once bind has found all four children.
 */
public final class MatchItemTeamHonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final AppCompatTextView tvMatchName;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvReward;

  private MatchItemTeamHonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llData, @NonNull AppCompatTextView tvMatchName,
      @NonNull AppCompatTextView tvRanking, @NonNull AppCompatTextView tvReward) {
    this.rootView = rootView;
    this.llData = llData;
    this.tvMatchName = tvMatchName;
    this.tvRanking = tvRanking;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemTeamHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemTeamHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout-param type to the root even though attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.match_item_team_honor, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but that is checked only by the cast when the instance is
   * built.
   */
  @NonNull
  public static MatchItemTeamHonorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The order llData, tvMatchName, tvRanking, tvReward decides which id is named when more
      // than one is absent.
      id = R.id.llData;
      LinearLayoutCompat llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      AppCompatTextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatTextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new MatchItemTeamHonorBinding((ConstraintLayout) rootView, llData, tvMatchName,
          tvRanking, tvReward);
    }
    // The failing id is turned back into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
