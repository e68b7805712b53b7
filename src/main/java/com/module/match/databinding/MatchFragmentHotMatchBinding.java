/*
 * Binds the views of the match_fragment_hot_match layout to typed fields, so callers avoid their
 * own findViewById calls. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up five required children and builds the binding. bind can also be called directly on
 * a view that is already inflated. The binding only holds view references, and getRoot returns the
 * ConstraintLayout that must be the top of the layout.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.google.android.material.tabs.TabLayout;
import com.module.match.R;

public final class MatchFragmentHotMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attentionCountTv;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Private, so each instance comes from bind, and only after all five children were found
   * non-null.
   */
  private MatchFragmentHotMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionCountTv, @NonNull FrameLayout contentLayout,
      @NonNull PlaceholderView placeholder, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.attentionCountTv = attentionCountTv;
    this.contentLayout = contentLayout;
    this.placeholder = placeholder;
    this.tabLayout = tabLayout;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static MatchFragmentHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is still passed so it can build the root's layout
    // params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.match_fragment_hot_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentHotMatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.attentionCountTv;
      TextView attentionCountTv = rootView.findViewById(id);
      if (attentionCountTv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topRl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind expects
      // the layout's own root, not one of its children.
      return new MatchFragmentHotMatchBinding((ConstraintLayout) rootView, attentionCountTv,
          contentLayout, placeholder, tabLayout, topRl);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
