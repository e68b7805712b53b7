/*
 * Gives typed access to the four children of the match_fragment_line_up layout under a FrameLayout
 * root. inflate creates the view tree and hands it to bind. bind checks each child in turn and
 * only then builds the binding through the private constructor, so a half-filled binding never
 * exists.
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
import com.module.match.ui.schedule.esports.view.HeroRateView;
import com.module.match.ui.schedule.esports.view.HeroSortView;
import com.module.match.ui.schedule.esports.view.RadarView;

public final class MatchFragmentLineUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeroRateView heroRateView;

  @NonNull
  public final HeroSortView heroSortView;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RadarView radarView;

  /**
   * Reached only from bind, so none of the four fields is ever null.
   */
  private MatchFragmentLineUpBinding(@NonNull FrameLayout rootView,
      @NonNull HeroRateView heroRateView, @NonNull HeroSortView heroSortView,
      @NonNull PlaceholderView placeholder, @NonNull RadarView radarView) {
    this.rootView = rootView;
    this.heroRateView = heroRateView;
    this.heroSortView = heroSortView;
    this.placeholder = placeholder;
    this.radarView = radarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root that has no parent.
   */
  @NonNull
  public static MatchFragmentLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, and adds the view by hand afterwards.
    // A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.match_fragment_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentLineUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run in field order and leave the block at the first null. If heroSortView and
    // radarView are both absent, only heroSortView is reported.
    missingId: {
      id = R.id.heroRateView;
      HeroRateView heroRateView = rootView.findViewById(id);
      if (heroRateView == null) {
        break missingId;
      }

      id = R.id.heroSortView;
      HeroSortView heroSortView = rootView.findViewById(id);
      if (heroSortView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, otherwise this cast throws ClassCastException.
      return new MatchFragmentLineUpBinding((FrameLayout) rootView, heroRateView, heroSortView,
          placeholder, radarView);
    }
    // At this point id still holds the id that was not found, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
