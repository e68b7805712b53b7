/*
 * Binds the match_hero_compare_view layout, a ConstraintLayout root with left and right
 * ProgressBars, left, right and title texts and a divider line view, to final typed fields. Both
 * inflate overloads inflate the layout and call bind, which resolves six children in a fixed order
 * and throws naming the first absent one. Only a complete set of children produces a binding, so
 * the public fields are never null.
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

public final class MatchHeroCompareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLeft;

  @NonNull
  public final ProgressBar pbRight;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only place that builds an instance, after all six lookups succeed.
   */
  private MatchHeroCompareViewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLeft,
      @NonNull ProgressBar pbRight, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.pbLeft = pbLeft;
    this.pbRight = pbRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchHeroCompareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHeroCompareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only; attaching depends on the flag below.
    View root = inflater.inflate(R.layout.match_hero_compare_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchHeroCompareViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: in a tree that has both progress bars and tvLeft but no tvRight, the fourth
      // lookup returns null, id holds tvRight's id, and the thrown message names tvRight.
      id = R.id.pbLeft;
      ProgressBar pbLeft = rootView.findViewById(id);
      if (pbLeft == null) {
        break missingId;
      }

      id = R.id.pbRight;
      ProgressBar pbRight = rootView.findViewById(id);
      if (pbRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new MatchHeroCompareViewBinding((ConstraintLayout) rootView, pbLeft, pbRight, tvLeft,
          tvRight, tvTitle, viewLine);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
