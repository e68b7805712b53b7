/*
 * Gives typed access to the views of the match_view_outs_basketball_score layout: six fobcT text
 * views, six value text views for each of two teams, two team-name text views and a nested
 * horizontal-line layout. The inflate overloads create the tree and hand its root to bind. bind
 * looks up the twenty text views one after another, then finds the nested layout by its id and
 * wraps it in its own binding. It calls the private constructor only when every step succeeds, and
 * the first missing view stops the process with an exception naming it.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class ViewOutsBasketballScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six fobcT fields, like the six value fields for each team, are numbered 1 to 6, and bind
   * finds them in that numeric order.
   */
  @NonNull
  public final TextView fobcT1;

  @NonNull
  public final TextView fobcT2;

  @NonNull
  public final TextView fobcT3;

  @NonNull
  public final TextView fobcT4;

  @NonNull
  public final TextView fobcT5;

  @NonNull
  public final TextView fobcT6;

  @NonNull
  public final TextView team1Value1;

  @NonNull
  public final TextView team1Value2;

  @NonNull
  public final TextView team1Value3;

  @NonNull
  public final TextView team1Value4;

  @NonNull
  public final TextView team1Value5;

  @NonNull
  public final TextView team1Value6;

  @NonNull
  public final TextView team2Value1;

  @NonNull
  public final TextView team2Value2;

  @NonNull
  public final TextView team2Value3;

  @NonNull
  public final TextView team2Value4;

  @NonNull
  public final TextView team2Value5;

  @NonNull
  public final TextView team2Value6;

  @NonNull
  public final TextView teamName1Tv;

  @NonNull
  public final TextView teamName2Tv;

  /**
   * This field holds a nested binding rather than a View. bind wraps the view found under
   * R.id.topLineView with MatchIncludeViewHorizontalLineBinding.bind, so callers reach the nested
   * root through that binding's getRoot.
   */
  @NonNull
  public final MatchIncludeViewHorizontalLineBinding topLineBinding;

  /**
   * The constructor only stores references. It is private, so bind is the one place that checks
   * the views exist before an instance is made.
   */
  private ViewOutsBasketballScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fobcT1, @NonNull TextView fobcT2, @NonNull TextView fobcT3,
      @NonNull TextView fobcT4, @NonNull TextView fobcT5, @NonNull TextView fobcT6,
      @NonNull TextView team1Value1, @NonNull TextView team1Value2, @NonNull TextView team1Value3,
      @NonNull TextView team1Value4, @NonNull TextView team1Value5, @NonNull TextView team1Value6,
      @NonNull TextView team2Value1, @NonNull TextView team2Value2, @NonNull TextView team2Value3,
      @NonNull TextView team2Value4, @NonNull TextView team2Value5, @NonNull TextView team2Value6,
      @NonNull TextView teamName1Tv, @NonNull TextView teamName2Tv,
      @NonNull MatchIncludeViewHorizontalLineBinding topLineBinding) {
    this.rootView = rootView;
    this.fobcT1 = fobcT1;
    this.fobcT2 = fobcT2;
    this.fobcT3 = fobcT3;
    this.fobcT4 = fobcT4;
    this.fobcT5 = fobcT5;
    this.fobcT6 = fobcT6;
    this.team1Value1 = team1Value1;
    this.team1Value2 = team1Value2;
    this.team1Value3 = team1Value3;
    this.team1Value4 = team1Value4;
    this.team1Value5 = team1Value5;
    this.team1Value6 = team1Value6;
    this.team2Value1 = team2Value1;
    this.team2Value2 = team2Value2;
    this.team2Value3 = team2Value3;
    this.team2Value4 = team2Value4;
    this.team2Value5 = team2Value5;
    this.team2Value6 = team2Value6;
    this.teamName1Tv = teamName1Tv;
    this.teamName2Tv = teamName2Tv;
    this.topLineBinding = topLineBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutsBasketballScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutsBasketballScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false so that it returns the layout root, not
    // parent. bind expects that root, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.match_view_outs_basketball_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutsBasketballScoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // The twenty TextView lookups below follow one pattern: set id, look the view up anywhere
    // under rootView, and break at the first null, which leaves id on the missing view for the
    // message.
    missingId: {
      id = R.id.fobcT1;
      TextView fobcT1 = rootView.findViewById(id);
      if (fobcT1 == null) {
        break missingId;
      }

      id = R.id.fobcT2;
      TextView fobcT2 = rootView.findViewById(id);
      if (fobcT2 == null) {
        break missingId;
      }

      id = R.id.fobcT3;
      TextView fobcT3 = rootView.findViewById(id);
      if (fobcT3 == null) {
        break missingId;
      }

      id = R.id.fobcT4;
      TextView fobcT4 = rootView.findViewById(id);
      if (fobcT4 == null) {
        break missingId;
      }

      id = R.id.fobcT5;
      TextView fobcT5 = rootView.findViewById(id);
      if (fobcT5 == null) {
        break missingId;
      }

      id = R.id.fobcT6;
      TextView fobcT6 = rootView.findViewById(id);
      if (fobcT6 == null) {
        break missingId;
      }

      id = R.id.team1Value1;
      TextView team1Value1 = rootView.findViewById(id);
      if (team1Value1 == null) {
        break missingId;
      }

      id = R.id.team1Value2;
      TextView team1Value2 = rootView.findViewById(id);
      if (team1Value2 == null) {
        break missingId;
      }

      id = R.id.team1Value3;
      TextView team1Value3 = rootView.findViewById(id);
      if (team1Value3 == null) {
        break missingId;
      }

      id = R.id.team1Value4;
      TextView team1Value4 = rootView.findViewById(id);
      if (team1Value4 == null) {
        break missingId;
      }

      id = R.id.team1Value5;
      TextView team1Value5 = rootView.findViewById(id);
      if (team1Value5 == null) {
        break missingId;
      }

      id = R.id.team1Value6;
      TextView team1Value6 = rootView.findViewById(id);
      if (team1Value6 == null) {
        break missingId;
      }

      id = R.id.team2Value1;
      TextView team2Value1 = rootView.findViewById(id);
      if (team2Value1 == null) {
        break missingId;
      }

      id = R.id.team2Value2;
      TextView team2Value2 = rootView.findViewById(id);
      if (team2Value2 == null) {
        break missingId;
      }

      id = R.id.team2Value3;
      TextView team2Value3 = rootView.findViewById(id);
      if (team2Value3 == null) {
        break missingId;
      }

      id = R.id.team2Value4;
      TextView team2Value4 = rootView.findViewById(id);
      if (team2Value4 == null) {
        break missingId;
      }

      id = R.id.team2Value5;
      TextView team2Value5 = rootView.findViewById(id);
      if (team2Value5 == null) {
        break missingId;
      }

      id = R.id.team2Value6;
      TextView team2Value6 = rootView.findViewById(id);
      if (team2Value6 == null) {
        break missingId;
      }

      id = R.id.teamName1Tv;
      TextView teamName1Tv = rootView.findViewById(id);
      if (teamName1Tv == null) {
        break missingId;
      }

      id = R.id.teamName2Tv;
      TextView teamName2Tv = rootView.findViewById(id);
      if (teamName2Tv == null) {
        break missingId;
      }

      // The nested layout is found by R.id.topLineView, an id distinct from the field name
      // topLineBinding. A null result breaks out like any other missing view.
      id = R.id.topLineView;
      View topLineView = rootView.findViewById(id);
      if (topLineView == null) {
        break missingId;
      }
      // This line runs only after the null check above, so the nested bind never receives null.
      // Anything it throws passes straight to the caller, because the call lies outside the
      // missing-id handling.
      MatchIncludeViewHorizontalLineBinding topLineBinding = MatchIncludeViewHorizontalLineBinding.bind(topLineView);

      // rootView is cast to ConstraintLayout, so the layout root must have that type. The
      // arguments follow the constructor's field order: twenty TextViews, then the nested binding.
      return new ViewOutsBasketballScoreBinding((ConstraintLayout) rootView, fobcT1, fobcT2, fobcT3,
          fobcT4, fobcT5, fobcT6, team1Value1, team1Value2, team1Value3, team1Value4, team1Value5,
          team1Value6, team2Value1, team2Value2, team2Value3, team2Value4, team2Value5, team2Value6,
          teamName1Tv, teamName2Tv, topLineBinding);
    }
    // This line is reached only through a break. For example, if fobcT1 through team2Value3 exist
    // but team2Value4 does not, id is R.id.team2Value4 and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
