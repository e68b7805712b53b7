/*
 * Binds the match_fragment_basket_index layout, a FrameLayout root holding an EconomyView, four
 * TextViews, a placeholder, a RecyclerView and a top ConstraintLayout. The inflate overloads
 * produce the tree and pass it to bind. bind looks up all eight children in declaration order and
 * returns a binding only when each is present. The first absent child ends the lookups with an
 * exception carrying its id's resource name.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.EconomyView;
import com.common.base.widget.PlaceholderView;
import com.module.match.R;

public final class MatchFragmentBasketIndexBinding implements ViewBinding {
  /**
   * Named root rather than rootView, but it plays the same part: getRoot returns it as a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final EconomyView economicsView;

  @NonNull
  public final TextView indexHint1Tv;

  @NonNull
  public final TextView indexHintTv;

  @NonNull
  public final TextView indexLeftTv;

  @NonNull
  public final TextView indexRightTv;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Four TextView arguments come in a row (hint1, hint, left, right). bind must pass them in this
   * same order, since a swap would compile and misassign the fields.
   */
  private MatchFragmentBasketIndexBinding(@NonNull FrameLayout root,
      @NonNull EconomyView economicsView, @NonNull TextView indexHint1Tv,
      @NonNull TextView indexHintTv, @NonNull TextView indexLeftTv, @NonNull TextView indexRightTv,
      @NonNull PlaceholderView mPlaceholderView, @NonNull RecyclerView mRecyclerView,
      @NonNull ConstraintLayout topLayout) {
    this.root = root;
    this.economicsView = economicsView;
    this.indexHint1Tv = indexHint1Tv;
    this.indexHintTv = indexHintTv;
    this.indexLeftTv = indexLeftTv;
    this.indexRightTv = indexRightTv;
    this.mPlaceholderView = mPlaceholderView;
    this.mRecyclerView = mRecyclerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MatchFragmentBasketIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentBasketIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root. attachToParent with
    // a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.match_fragment_basket_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentBasketIndexBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and lands on the error path with id unchanged since
    // its last assignment.
    missingId: {
      id = R.id.economicsView;
      EconomyView economicsView = rootView.findViewById(id);
      if (economicsView == null) {
        break missingId;
      }

      id = R.id.indexHint1Tv;
      TextView indexHint1Tv = rootView.findViewById(id);
      if (indexHint1Tv == null) {
        break missingId;
      }

      id = R.id.indexHintTv;
      TextView indexHintTv = rootView.findViewById(id);
      if (indexHintTv == null) {
        break missingId;
      }

      id = R.id.indexLeftTv;
      TextView indexLeftTv = rootView.findViewById(id);
      if (indexLeftTv == null) {
        break missingId;
      }

      id = R.id.indexRightTv;
      TextView indexRightTv = rootView.findViewById(id);
      if (indexRightTv == null) {
        break missingId;
      }

      // Example: if mPlaceholderView is missing but the five earlier views exist, id is
      // R.id.mPlaceholderView at the break, and mRecyclerView and topLayout are never looked up.
      id = R.id.mPlaceholderView;
      PlaceholderView mPlaceholderView = rootView.findViewById(id);
      if (mPlaceholderView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MatchFragmentBasketIndexBinding((FrameLayout) rootView, economicsView, indexHint1Tv,
          indexHintTv, indexLeftTv, indexRightTv, mPlaceholderView, mRecyclerView, topLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in rootView's resources;
    // otherwise its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
