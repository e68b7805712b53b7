/*
 * Binds match_fragment_lol_player, a FrameLayout holding a HeroOftenView, a LolPlayerPkView and a
 * placeholder. inflate builds the tree and passes it to bind. bind looks up the three children in
 * order and either returns a complete binding or throws for the first one missing.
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
import com.module.match.ui.schedule.esports.lol.view.LolPlayerPkView;
import com.module.match.ui.schedule.esports.view.HeroOftenView;

public final class MatchFragmentLolPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the layout id hoView, which differs from the field name.
   */
  @NonNull
  public final HeroOftenView heroOftenView;

  @NonNull
  public final LolPlayerPkView pkView;

  @NonNull
  public final PlaceholderView placeholder;

  /**
   * Private, so instances exist only through bind and carry three non-null views.
   */
  private MatchFragmentLolPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull HeroOftenView heroOftenView, @NonNull LolPlayerPkView pkView,
      @NonNull PlaceholderView placeholder) {
    this.rootView = rootView;
    this.heroOftenView = heroOftenView;
    this.pkView = pkView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentLolPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given: the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentLolPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.match_fragment_lol_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentLolPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The id is hoView, so a layout renaming it to heroOftenView would fail this lookup.
      id = R.id.hoView;
      HeroOftenView heroOftenView = rootView.findViewById(id);
      if (heroOftenView == null) {
        break missingId;
      }

      id = R.id.pkView;
      LolPlayerPkView pkView = rootView.findViewById(id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout, or ClassCastException is thrown.
      return new MatchFragmentLolPlayerBinding((FrameLayout) rootView, heroOftenView, pkView,
          placeholder);
    }
    // For example, if pkView is absent, id still holds R.id.pkView, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
