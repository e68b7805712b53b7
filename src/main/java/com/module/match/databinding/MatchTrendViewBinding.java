/*
 * Wraps the match_trend_view layout in typed fields: a LineChart, a LinearLayoutCompat named
 * llCallout, host and guest name labels and a plain line view, all under a ConstraintLayout root.
 * inflate builds the tree and hands its root to bind; bind finds each child by id in field order.
 * A binding is returned only when all five are present, otherwise the first absent id is reported
 * in a thrown exception.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.module.match.R;

public final class MatchTrendViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  /**
   * Typed as LinearLayoutCompat, so the view under llCallout must be that class or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llCallout;

  @NonNull
  public final AppCompatTextView tvGuestName;

  @NonNull
  public final AppCompatTextView tvHostName;

  @NonNull
  public final View viewLeftLine;

  private MatchTrendViewBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull LinearLayoutCompat llCallout, @NonNull AppCompatTextView tvGuestName,
      @NonNull AppCompatTextView tvHostName, @NonNull View viewLeftLine) {
    this.rootView = rootView;
    this.chart = chart;
    this.llCallout = llCallout;
    this.tvGuestName = tvGuestName;
    this.tvHostName = tvHostName;
    this.viewLeftLine = viewLeftLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTrendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTrendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns this layout's root, not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.match_trend_view, parent, false);
    // Attaching with a null parent throws at addView, so a parent is required when the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTrendViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chart;
      // The LineChart comes back as laid out; setting data and styling is left to the caller.
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.llCallout;
      LinearLayoutCompat llCallout = rootView.findViewById(id);
      if (llCallout == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      AppCompatTextView tvGuestName = rootView.findViewById(id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      AppCompatTextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new MatchTrendViewBinding((ConstraintLayout) rootView, chart, llCallout, tvGuestName,
          tvHostName, viewLeftLine);
    }
    // Resolves the id saved before the failed lookup into a resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
