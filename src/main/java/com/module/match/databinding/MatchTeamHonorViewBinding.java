/*
 * Exposes the three children of the match_team_honor_view layout, a RecyclerView, a title text
 * view and a plain line view, under a LinearLayoutCompat root. inflate builds the tree and passes
 * its root to bind, which finds each child by id and returns the binding or throws naming the
 * absent id. The field names dataList and title come from the ids rvData and tvTitle.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchTeamHonorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewLeftLine;

  /**
   * Only bind calls this constructor, after all three lookups have succeeded.
   */
  private MatchTeamHonorViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView dataList, @NonNull AppCompatTextView title,
      @NonNull View viewLeftLine) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.title = title;
    this.viewLeftLine = viewLeftLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeamHonorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTeamHonorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only shapes layout params and bind receives this
    // layout's LinearLayoutCompat root.
    View root = inflater.inflate(R.layout.match_team_honor_view, parent, false);
    // Attaching requires a non-null parent; with null this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTeamHonorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw after this block; id then names the missing view.
    missingId: {
      // dataList is handed over without an adapter; whoever uses the binding must set one before
      // rows appear.
      id = R.id.rvData;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat.
      return new MatchTeamHonorViewBinding((LinearLayoutCompat) rootView, dataList, title,
          viewLeftLine);
    }
    // Uses the saved id to build a readable message naming the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
