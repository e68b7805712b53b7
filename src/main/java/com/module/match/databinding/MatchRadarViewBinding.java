/*
 * Gives typed access to the views of the match_radar_view layout: a RadarChart, two name labels, a
 * RoundTextView time label and two plain line views under a ConstraintLayout root. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind resolves each child by
 * id in field order, then either returns a filled binding or throws naming the first id it could
 * not find. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the views it was bound with.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.github.mikephil.charting.charts.RadarChart;
import com.module.match.R;

public final class MatchRadarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadarChart chart;

  @NonNull
  public final AppCompatTextView tvLeftName;

  @NonNull
  public final AppCompatTextView tvRightName;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  private MatchRadarViewBinding(@NonNull ConstraintLayout rootView, @NonNull RadarChart chart,
      @NonNull AppCompatTextView tvLeftName, @NonNull AppCompatTextView tvRightName,
      @NonNull RoundTextView tvTime, @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.tvTime = tvTime;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchRadarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchRadarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and it makes inflate
    // return the layout root itself, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.match_radar_view, parent, false);
    // Passing true with a null parent fails at addView, so any caller that attaches must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchRadarViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.chart;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class fails with ClassCastException at this assignment, before the null check is
      // reached.
      RadarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      AppCompatTextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      AppCompatTextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RoundTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.viewRightLine;
      View viewRightLine = rootView.findViewById(id);
      if (viewRightLine == null) {
        break missingId;
      }

      // Requires the layout root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MatchRadarViewBinding((ConstraintLayout) rootView, chart, tvLeftName, tvRightName,
          tvTime, viewLeftLine, viewRightLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; an id unknown to these resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
