/*
 * Binds the league record detail layout, a LinearLayoutCompat holding a match view and a frame
 * container. inflate expands the layout and hands the root to bind, which checks both children and
 * wraps them. A missing child ends in a NullPointerException that names its resource id.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.dynamic.match.RecommendMatchView;
import com.module.cms.R;

public final class CmsActivityLeagueRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecommendMatchView matchView;

  /**
   * Filled from the view whose id is vgContainer, so the field name and the layout id differ.
   */
  @NonNull
  public final FrameLayout container;

  private CmsActivityLeagueRecordDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecommendMatchView matchView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.matchView = matchView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityLeagueRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityLeagueRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below does the attaching, so
    // passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.cms_activity_league_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityLeagueRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.matchView;
      RecommendMatchView matchView = rootView.findViewById(id);
      if (matchView == null) {
        break missingId;
      }

      id = R.id.vgContainer;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Casting the root means this binding only accepts a layout whose top view is a
      // LinearLayoutCompat.
      return new CmsActivityLeagueRecordDetailBinding((LinearLayoutCompat) rootView, matchView, container);
    }
    // Converts the numeric id held in id into its full resource name, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
