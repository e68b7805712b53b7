/*
 * Binds the live_view_hot_recommend layout: a ConstraintLayout root holding an image, two
 * RoundFrameLayout containers, two text views and a RecyclerView, each kept in a final field. The
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * pass the root to bind. bind finds the six children in a fixed order and either builds the
 * binding through the private constructor or throws for the first one missing.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundFrameLayout;
import com.module.live.R;

public final class LiveViewHotRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveRemIV;

  @NonNull
  public final RoundFrameLayout liveRemLayout1;

  @NonNull
  public final RoundFrameLayout liveRemLayout2;

  @NonNull
  public final TextView liveRemMoreTv;

  @NonNull
  public final TextView liveRmTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  private LiveViewHotRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView liveRemIV,
      @NonNull RoundFrameLayout liveRemLayout1, @NonNull RoundFrameLayout liveRemLayout2,
      @NonNull TextView liveRemMoreTv, @NonNull TextView liveRmTitleTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.liveRemIV = liveRemIV;
    this.liveRemLayout1 = liveRemLayout1;
    this.liveRemLayout2 = liveRemLayout2;
    this.liveRemMoreTv = liveRemMoreTv;
    this.liveRmTitleTv = liveRmTitleTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while still
    // returning the root for bind; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_view_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewHotRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.liveRemIV;
      ImageView liveRemIV = rootView.findViewById(id);
      if (liveRemIV == null) {
        break missingId;
      }

      id = R.id.liveRemLayout1;
      RoundFrameLayout liveRemLayout1 = rootView.findViewById(id);
      if (liveRemLayout1 == null) {
        break missingId;
      }

      id = R.id.liveRemLayout2;
      RoundFrameLayout liveRemLayout2 = rootView.findViewById(id);
      if (liveRemLayout2 == null) {
        break missingId;
      }

      id = R.id.liveRemMoreTv;
      TextView liveRemMoreTv = rootView.findViewById(id);
      if (liveRemMoreTv == null) {
        break missingId;
      }

      id = R.id.liveRmTitleTv;
      TextView liveRmTitleTv = rootView.findViewById(id);
      if (liveRmTitleTv == null) {
        break missingId;
      }

      // The recyclerView field comes from the view with ID mRecyclerView; the field name and the
      // ID differ.
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; each argument is non-null here because every
      // null lookup has already broken out.
      return new LiveViewHotRecommendBinding((ConstraintLayout) rootView, liveRemIV, liveRemLayout1,
          liveRemLayout2, liveRemMoreTv, liveRmTitleTv, recyclerView);
    }
    // id still holds the ID of the failed lookup: if liveRemLayout2 is absent after the first two
    // succeed, the message names R.id.liveRemLayout2 and no later child is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
