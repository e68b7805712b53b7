/*
 * Binds the twelve child views of the match_recent_5v5_data_detail_view layout to typed fields:
 * three logo images, three nested LinearLayoutCompat groups, a RecyclerView, three text views and
 * two plain views, under a LinearLayoutCompat root. inflate builds the tree and hands its root to
 * bind, which resolves each child by id in a fixed order and stops at the first one absent. The
 * field names differ from the layout ids, for example leftLogo comes from ivLeftLogo and
 * titleLayout from title. Renaming an id in the layout therefore means editing its lookup in bind;
 * the field keeps its own name.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

/**
 * The constructor is private and only bind calls it, so a binding exists only once every child has
 * been found.
 */
public final class MatchRecent5v5DataDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView leftLogo;

  @NonNull
  public final AppCompatImageView rightLogo;

  @NonNull
  public final AppCompatImageView teamLogo;

  @NonNull
  public final View opponentLine;

  @NonNull
  public final LinearLayoutCompat teamLayout;

  @NonNull
  public final LinearLayoutCompat vsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView opponentNameText;

  @NonNull
  public final AppCompatTextView teamNameText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View leftLine;

  /**
   * The argument order must match the order bind passes views in; many parameters share a type, so
   * two swapped arguments of the same type, such as leftLogo and rightLogo, would still compile.
   */
  private MatchRecent5v5DataDetailViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView leftLogo, @NonNull AppCompatImageView rightLogo,
      @NonNull AppCompatImageView teamLogo, @NonNull View opponentLine,
      @NonNull LinearLayoutCompat teamLayout, @NonNull LinearLayoutCompat vsLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat titleLayout,
      @NonNull AppCompatTextView opponentNameText, @NonNull AppCompatTextView teamNameText,
      @NonNull AppCompatTextView titleText, @NonNull View leftLine) {
    this.rootView = rootView;
    this.leftLogo = leftLogo;
    this.rightLogo = rightLogo;
    this.teamLogo = teamLogo;
    this.opponentLine = opponentLine;
    this.teamLayout = teamLayout;
    this.vsLayout = vsLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.opponentNameText = opponentNameText;
    this.teamNameText = teamNameText;
    this.titleText = titleText;
    this.leftLine = leftLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchRecent5v5DataDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller decides where
    // it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchRecent5v5DataDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params and the returned view is
    // this layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.match_recent_5v5_data_detail_view, parent, false);
    // A true flag with a null parent throws at addView, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchRecent5v5DataDetailViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the exception after this block; only a
    // pass in which every view is found reaches the constructor.
    missingId: {
      id = R.id.ivLeftLogo;
      // The explicit cast does the class check: a view under ivLeftLogo that is not an
      // AppCompatImageView throws ClassCastException here rather than being reported as missing.
      AppCompatImageView leftLogo = (AppCompatImageView) rootView.findViewById(id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.ivRightLogo;
      AppCompatImageView rightLogo = (AppCompatImageView) rootView.findViewById(id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      AppCompatImageView teamLogo = (AppCompatImageView) rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under lineOpponent is accepted.
      id = R.id.lineOpponent;
      View opponentLine = rootView.findViewById(id);
      if (opponentLine == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayoutCompat teamLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.llVS;
      LinearLayoutCompat vsLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (vsLayout == null) {
        break missingId;
      }

      // The list view stays empty until a caller gives it an adapter and layout manager; this
      // class sets neither.
      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id title is bound as a LinearLayoutCompat container; the title text view is a separate
      // lookup of tvTitle further down.
      id = R.id.title;
      LinearLayoutCompat titleLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvOpponent;
      AppCompatTextView opponentNameText = (AppCompatTextView) rootView.findViewById(id);
      if (opponentNameText == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView teamNameText = (AppCompatTextView) rootView.findViewById(id);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The layout id viewLeftLine is exposed under the shorter field name leftLine.
      id = R.id.viewLeftLine;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayoutCompat, matching the
      // getRoot return type.
      return new MatchRecent5v5DataDetailViewBinding((LinearLayoutCompat) rootView, leftLogo, rightLogo,
          teamLogo, opponentLine, teamLayout, vsLayout, recyclerView, titleLayout, opponentNameText,
          teamNameText, titleText, leftLine);
    }
    // Converts the saved id to its resource entry name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
