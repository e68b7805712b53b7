/*
 * Binds the match_team_member_view layout: a RecyclerView, a title text view and a plain line view
 * under a ConstraintLayout root. The inflate overloads create the tree and send its root to bind,
 * which looks up the three children by id in order and builds the binding only when all are
 * present, otherwise throwing with the name of the first absent id.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchTeamMemberViewBinding implements ViewBinding {
  /**
   * The root is stored in a field named root, while bind calls the same view rootView; getRoot
   * returns this field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLeftLine;

  private MatchTeamMemberViewBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvData,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLeftLine) {
    this.root = root;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.viewLeftLine = viewLeftLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MatchTeamMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTeamMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the returned view is the ConstraintLayout
    // that bind casts.
    View root = inflater.inflate(R.layout.match_team_member_view, parent, false);
    // With attach true the parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTeamMemberViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this labeled block skips the constructor and goes to the throw, with id
    // still naming the failed lookup.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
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

      // Casting to ConstraintLayout requires the layout's top view to be one; another class throws
      // ClassCastException.
      return new MatchTeamMemberViewBinding((ConstraintLayout) rootView, rvData, tvTitle, viewLeftLine);
    }
    // The id is turned into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
