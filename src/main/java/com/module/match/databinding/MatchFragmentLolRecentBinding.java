/*
 * Binds match_fragment_lol_recent, whose NestedScrollView root holds two Recent5v5DataDetailView
 * instances and a RecentPkView. Both detail fields share one type, so only the ids guestDetailView
 * and hostDetailView keep them apart. inflate creates the tree and bind fills the three fields, or
 * throws naming the first absent id.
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
import com.module.match.ui.schedule.esports.view.Recent5v5DataDetailView;
import com.module.match.ui.schedule.esports.view.RecentPkView;

public final class MatchFragmentLolRecentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same class as hostDetailView; the id alone decides which of the two lands here.
   */
  @NonNull
  public final Recent5v5DataDetailView guestDetailView;

  @NonNull
  public final Recent5v5DataDetailView hostDetailView;

  @NonNull
  public final RecentPkView recentView;

  /**
   * Called only by bind, after each lookup returned non-null.
   */
  private MatchFragmentLolRecentBinding(@NonNull NestedScrollView rootView,
      @NonNull Recent5v5DataDetailView guestDetailView,
      @NonNull Recent5v5DataDetailView hostDetailView, @NonNull RecentPkView recentView) {
    this.rootView = rootView;
    this.guestDetailView = guestDetailView;
    this.hostDetailView = hostDetailView;
    this.recentView = recentView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentLolRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentLolRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than the inflater, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.match_fragment_lol_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentLolRecentBinding bind(@NonNull View rootView) {
    // id holds the first view id that is not found, for the error message.
    int id;
    missingId: {
      id = R.id.guestDetailView;
      Recent5v5DataDetailView guestDetailView = rootView.findViewById(id);
      if (guestDetailView == null) {
        break missingId;
      }

      // Swapping this id with guestDetailView would still compile and bind each detail view to the
      // other's field.
      id = R.id.hostDetailView;
      Recent5v5DataDetailView hostDetailView = rootView.findViewById(id);
      if (hostDetailView == null) {
        break missingId;
      }

      id = R.id.recentView;
      RecentPkView recentView = rootView.findViewById(id);
      if (recentView == null) {
        break missingId;
      }

      // rootView must be the NestedScrollView itself; any other view type throws
      // ClassCastException here.
      return new MatchFragmentLolRecentBinding((NestedScrollView) rootView, guestDetailView, hostDetailView,
          recentView);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
