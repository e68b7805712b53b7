/*
 * Binds the recommend match layout, exposing two RecommendMatchItemView children and a separator
 * view under a ConstraintLayout root. inflate builds the view detached from the parent, adds it
 * only when asked, and then calls bind. bind resolves the children by id in a fixed order and
 * stops at the first one that cannot be found. The constructor only keeps the references.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.dalvito.view.dynamic.match.RecommendMatchItemView;

public final class AppRecommendMatchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecommendMatchItemView hitRateView;

  @NonNull
  public final RecommendMatchItemView recommendView;

  @NonNull
  public final View line;

  private AppRecommendMatchViewBinding(@NonNull ConstraintLayout root,
      @NonNull RecommendMatchItemView hitRateView, @NonNull RecommendMatchItemView recommendView,
      @NonNull View line) {
    this.root = root;
    this.hitRateView = hitRateView;
    this.recommendView = recommendView;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppRecommendMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRecommendMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.app_recommend_match_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRecommendMatchViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Both item views share the RecommendMatchItemView type but have distinct ids. If
      // hitRateView is missing, id stays R.id.hitRateView and recommendView is never searched.
      id = R.id.hitRateView;
      RecommendMatchItemView hitRateView = rootView.findViewById(id);
      if (hitRateView == null) {
        break missingId;
      }

      id = R.id.recommendView;
      RecommendMatchItemView recommendView = rootView.findViewById(id);
      if (recommendView == null) {
        break missingId;
      }

      // The separator is typed only as View, so any view class under viewLine satisfies this
      // lookup.
      id = R.id.viewLine;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AppRecommendMatchViewBinding((ConstraintLayout) rootView, hitRateView, recommendView,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
