/*
 * Binds the match_used_hero_data_list_view layout, a LinearLayoutCompat root holding one
 * RecyclerView. inflate creates the tree and passes its root to bind, which returns the binding if
 * rvData is found and otherwise throws naming that id.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchUsedHeroDataListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The one child is exposed as is; adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvData;

  private MatchUsedHeroDataListViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchUsedHeroDataListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchUsedHeroDataListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as this layout's root for bind, with the parent used
    // only for layout params.
    View root = inflater.inflate(R.layout.match_used_hero_data_list_view, parent, false);
    // A true flag needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchUsedHeroDataListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, any break can only mean rvData was not found.
      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new MatchUsedHeroDataListViewBinding((LinearLayoutCompat) rootView, rvData);
    }
    // Names the missing id in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
