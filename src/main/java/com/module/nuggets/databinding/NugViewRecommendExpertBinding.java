/*
 * Binds the nug_view_recommend_expert layout, a LinearLayout root holding a RecyclerView and an
 * ExpertTopSeekBarView, to typed final fields. inflate inflates the layout detached, optionally
 * attaches it, and passes the root to bind. bind looks up both children and throws
 * NullPointerException naming the first missing id.
 */
package com.module.nuggets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.nuggets.R;
import com.module.nuggets.ui.index.widgets.ExpertTopSeekBarView;

public final class NugViewRecommendExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView expertPages;

  @NonNull
  public final ExpertTopSeekBarView seekBar;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private NugViewRecommendExpertBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView expertPages, @NonNull ExpertTopSeekBarView seekBar) {
    this.rootView = rootView;
    this.expertPages = expertPages;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NugViewRecommendExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NugViewRecommendExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root; a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.nug_view_recommend_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NugViewRecommendExpertBinding bind(@NonNull View rootView) {
    int id;
    // The ids differ from the field names: R.id.rvExpertPages fills expertPages and
    // R.id.seekBarView fills seekBar. The RecyclerView is checked first.
    missingId: {
      id = R.id.rvExpertPages;
      RecyclerView expertPages = rootView.findViewById(id);
      if (expertPages == null) {
        break missingId;
      }

      id = R.id.seekBarView;
      ExpertTopSeekBarView seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new NugViewRecommendExpertBinding((LinearLayout) rootView, expertPages, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
