/*
 * Binds the two children of the match_fragment_lol_league layout, a placeholder and a record view,
 * under a FrameLayout root. bind checks both ids before the private constructor runs. inflate
 * feeds bind a freshly inflated tree, and getRoot hands that tree back for display.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.match.R;
import com.module.match.ui.schedule.esports.lol.view.LolLeagueRecordView;

public final class MatchFragmentLolLeagueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final LolLeagueRecordView recordView;

  /**
   * Only bind calls this, with both children already known to be non-null.
   */
  private MatchFragmentLolLeagueBinding(@NonNull FrameLayout rootView,
      @NonNull PlaceholderView placeholder, @NonNull LolLeagueRecordView recordView) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentLolLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentLolLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, if requested, happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.match_fragment_lol_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentLolLeagueBinding bind(@NonNull View rootView) {
    // Remembers the id currently being looked up, so the thrown message can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.placeholder;
      PlaceholderView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recordView;
      LolLeagueRecordView recordView = rootView.findViewById(id);
      if (recordView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a FrameLayout.
      return new MatchFragmentLolLeagueBinding((FrameLayout) rootView, placeholder, recordView);
    }
    // The lookup order decides what is reported: with both views absent, placeholder is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
