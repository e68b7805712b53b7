/*
 * Binds the match_hero_data_percent_view layout, a ConstraintLayout root with one ProgressBar and
 * two text views, to final typed fields. Both inflate overloads end in bind, which finds the three
 * children in order and throws naming the first one absent. A binding exists only when all three
 * are found; getRoot returns the root to display.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchHeroDataPercentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView tvPercentCount;

  @NonNull
  public final AppCompatTextView tvPercentValue;

  private MatchHeroDataPercentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull AppCompatTextView tvPercentCount,
      @NonNull AppCompatTextView tvPercentValue) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvPercentCount = tvPercentCount;
    this.tvPercentValue = tvPercentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchHeroDataPercentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHeroDataPercentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it without attaching.
    View root = inflater.inflate(R.layout.match_hero_data_percent_view, parent, false);
    // attachToParent true needs a non-null parent, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchHeroDataPercentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run progressbar, then tvPercentCount, then tvPercentValue; if the bar and the
      // value text are both absent, only progressbar is reported.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvPercentCount;
      AppCompatTextView tvPercentCount = rootView.findViewById(id);
      if (tvPercentCount == null) {
        break missingId;
      }

      id = R.id.tvPercentValue;
      AppCompatTextView tvPercentValue = rootView.findViewById(id);
      if (tvPercentValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new MatchHeroDataPercentViewBinding((ConstraintLayout) rootView, progressbar, tvPercentCount,
          tvPercentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
