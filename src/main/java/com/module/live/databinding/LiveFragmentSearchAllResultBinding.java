/*
 * Inflates or takes the search-all-result layout and holds its root plus sixteen child views: five
 * LinearLayouts, one PlaceholderView, five RecyclerViews and five TextViews. Both inflate
 * overloads end in bind, which finds every child by id and only then calls the private
 * constructor. A missing id stops binding with a NullPointerException that names it, so callers
 * either get a fully populated binding or none. The binding holds only these final references, set
 * once and never changed.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.live.R;

/**
 * Holds the views of live_fragment_search_all_result, whose root must be a LinearLayout.
 */
public final class LiveFragmentSearchAllResultBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnchors;

  @NonNull
  public final LinearLayout llLives;

  @NonNull
  public final LinearLayout llMatches;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPlans;

  /**
   * Bound from R.id.placeHolderView with a capital H, unlike the mPlaceholderView id used by the
   * other layouts' bindings.
   */
  @NonNull
  public final PlaceholderView placeHolderView;

  /**
   * findViewById is generic, so the cast to RecyclerView happens when the result is assigned. A
   * layout view of an unrelated class throws ClassCastException there instead of the missing-view
   * error.
   */
  @NonNull
  public final RecyclerView rvAnchors;

  @NonNull
  public final RecyclerView rvLives;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvMoreAnchor;

  @NonNull
  public final TextView tvMoreLives;

  @NonNull
  public final TextView tvMoreMatches;

  @NonNull
  public final TextView tvMoreNews;

  @NonNull
  public final TextView tvMorePlans;

  /**
   * Parameters sharing a type sit next to each other in runs of five. Swapping two arguments in
   * bind would still compile but would bind the wrong view.
   */
  private LiveFragmentSearchAllResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnchors,
      @NonNull LinearLayout llLives, @NonNull LinearLayout llMatches, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llPlans, @NonNull PlaceholderView placeHolderView,
      @NonNull RecyclerView rvAnchors, @NonNull RecyclerView rvLives,
      @NonNull RecyclerView rvMatches, @NonNull RecyclerView rvNews, @NonNull RecyclerView rvPlans,
      @NonNull TextView tvMoreAnchor, @NonNull TextView tvMoreLives,
      @NonNull TextView tvMoreMatches, @NonNull TextView tvMoreNews,
      @NonNull TextView tvMorePlans) {
    this.rootView = rootView;
    this.llAnchors = llAnchors;
    this.llLives = llLives;
    this.llMatches = llMatches;
    this.llNews = llNews;
    this.llPlans = llPlans;
    this.placeHolderView = placeHolderView;
    this.rvAnchors = rvAnchors;
    this.rvLives = rvLives;
    this.rvMatches = rvMatches;
    this.rvNews = rvNews;
    this.rvPlans = rvPlans;
    this.tvMoreAnchor = tvMoreAnchor;
    this.tvMoreLives = tvMoreLives;
    this.tvMoreMatches = tvMoreMatches;
    this.tvMoreNews = tvMoreNews;
    this.tvMorePlans = tvMorePlans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static LiveFragmentSearchAllResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no parent to build layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentSearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.live_fragment_search_all_result, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      // The view is added before bind runs, so if a lookup fails the exception is thrown with the
      // root already inside parent.
      parent.addView(root);
    }
    // bind is also public, so a root inflated some other way can be bound without inflating again.
    return bind(root);
  }

  /**
   * Looks up all sixteen child views in declaration order and fails on the first that is absent,
   * so a layout with several missing ids reports only the earliest one checked.
   */
  @NonNull
  public static LiveFragmentSearchAllResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before the lookup so the error path below can name the view that failed.
    missingId: {
      // The order of checks decides which id is reported. For example, if llNews and rvAnchors
      // were both absent, llNews is checked fifth and rvAnchors seventh, so the message names
      // llNews.
      id = R.id.llAnchors;
      LinearLayout llAnchors = rootView.findViewById(id);
      if (llAnchors == null) {
        break missingId;
      }

      id = R.id.llLives;
      LinearLayout llLives = rootView.findViewById(id);
      if (llLives == null) {
        break missingId;
      }

      id = R.id.llMatches;
      LinearLayout llMatches = rootView.findViewById(id);
      if (llMatches == null) {
        break missingId;
      }

      id = R.id.llNews;
      LinearLayout llNews = rootView.findViewById(id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.llPlans;
      LinearLayout llPlans = rootView.findViewById(id);
      if (llPlans == null) {
        break missingId;
      }

      // Nothing here checks that a view is visible or in any state; presence of the id in
      // rootView's subtree is the only requirement.
      id = R.id.placeHolderView;
      PlaceholderView placeHolderView = rootView.findViewById(id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.rvAnchors;
      RecyclerView rvAnchors = rootView.findViewById(id);
      if (rvAnchors == null) {
        break missingId;
      }

      id = R.id.rvLives;
      RecyclerView rvLives = rootView.findViewById(id);
      if (rvLives == null) {
        break missingId;
      }

      id = R.id.rvMatches;
      RecyclerView rvMatches = rootView.findViewById(id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rvPlans;
      RecyclerView rvPlans = rootView.findViewById(id);
      if (rvPlans == null) {
        break missingId;
      }

      // The five TextViews are checked last, so a missing text view is reported only when every
      // list and container above it was found.
      id = R.id.tvMoreAnchor;
      TextView tvMoreAnchor = rootView.findViewById(id);
      if (tvMoreAnchor == null) {
        break missingId;
      }

      id = R.id.tvMoreLives;
      TextView tvMoreLives = rootView.findViewById(id);
      if (tvMoreLives == null) {
        break missingId;
      }

      id = R.id.tvMoreMatches;
      TextView tvMoreMatches = rootView.findViewById(id);
      if (tvMoreMatches == null) {
        break missingId;
      }

      id = R.id.tvMoreNews;
      TextView tvMoreNews = rootView.findViewById(id);
      if (tvMoreNews == null) {
        break missingId;
      }

      id = R.id.tvMorePlans;
      TextView tvMorePlans = rootView.findViewById(id);
      if (tvMorePlans == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is changed from a LinearLayout.
      return new LiveFragmentSearchAllResultBinding((LinearLayout) rootView, llAnchors, llLives, llMatches,
          llNews, llPlans, placeHolderView, rvAnchors, rvLives, rvMatches, rvNews, rvPlans,
          tvMoreAnchor, tvMoreLives, tvMoreMatches, tvMoreNews, tvMorePlans);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the name from getResourceName. The exception type is
    // NullPointerException even though the cause is a layout that lacks the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
