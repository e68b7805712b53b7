/*
 * Binds the app_predict_ranking_view layout under a RoundConstraintLayout root: a RecyclerView, a
 * PredictRankingTopView, several text views, two row containers and an included title section. The
 * included section is wrapped in its own AppIncludePredictRankingTitleBinding, so its children are
 * reached through includeTitle instead of directly. inflate builds the tree and delegates to bind,
 * which resolves eleven IDs in order, creates the nested binding as soon as the include root is
 * found, and throws naming the first missing ID; a returned binding therefore has all eleven
 * public fields set.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundConstraintLayout;
import com.common.base.widget.round.RoundLinearLayout;
import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.PredictRankingTopView;

public final class AppPredictRankingViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * A nested binding rather than a view; it wraps the include's root, and its own fields give
   * access to the title views.
   */
  @NonNull
  public final AppIncludePredictRankingTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final PredictRankingTopView topView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final RoundTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvNotRank;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundTextView tvWeek;

  @NonNull
  public final LinearLayoutCompat vpDate;

  @NonNull
  public final RoundLinearLayout vpTab;

  private AppPredictRankingViewBinding(
      @NonNull RoundConstraintLayout rootView,
      @NonNull AppIncludePredictRankingTitleBinding includeTitle,
      @NonNull RecyclerView rvRanking,
      @NonNull PredictRankingTopView topView,
      @NonNull AppCompatTextView tvDate,
      @NonNull RoundTextView tvMonth,
      @NonNull AppCompatTextView tvNotRank,
      @NonNull AppCompatTextView tvRule,
      @NonNull AppCompatTextView tvTitle,
      @NonNull RoundTextView tvWeek,
      @NonNull LinearLayoutCompat vpDate,
      @NonNull RoundLinearLayout vpTab) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rvRanking = rvRanking;
    this.topView = topView;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvNotRank = tvNotRank;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
    this.vpDate = vpDate;
    this.vpTab = vpTab;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPredictRankingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPredictRankingViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; attaching goes through addView so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.app_predict_ranking_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPredictRankingViewBinding bind(@NonNull View rootView) {
    int id;
    // includeTitle is checked first, so a missing include is reported before any of the other ten
    // IDs.
    missingId: {
      id = R.id.includeTitle;
      // Looked up as a plain View because the include tag's root is handed to
      // AppIncludePredictRankingTitleBinding.bind, which checks its own children.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Created before rvRanking and the rest are checked; if a later lookup fails, this nested
      // binding is dropped along with the partial results.
      AppIncludePredictRankingTitleBinding binding_includeTitle = AppIncludePredictRankingTitleBinding.bind(includeTitle);

      id = R.id.rvRanking;
      RecyclerView rvRanking = (RecyclerView) rootView.findViewById(id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.topView;
      PredictRankingTopView topView = (PredictRankingTopView) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      RoundTextView tvMonth = (RoundTextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNotRank;
      AppCompatTextView tvNotRank = (AppCompatTextView) rootView.findViewById(id);
      if (tvNotRank == null) {
        break missingId;
      }

      id = R.id.tvRule;
      AppCompatTextView tvRule = (AppCompatTextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      RoundTextView tvWeek = (RoundTextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast assumes the XML declares a LinearLayoutCompat here and a RoundLinearLayout for
      // vpTab; any other widget class makes it throw ClassCastException.
      id = R.id.vpDate;
      LinearLayoutCompat vpDate = (LinearLayoutCompat) rootView.findViewById(id);
      if (vpDate == null) {
        break missingId;
      }

      id = R.id.vpTab;
      RoundLinearLayout vpTab = (RoundLinearLayout) rootView.findViewById(id);
      if (vpTab == null) {
        break missingId;
      }

      // The root is cast once, and the nested binding, not the raw include view, is passed to the
      // constructor.
      return new AppPredictRankingViewBinding((RoundConstraintLayout) rootView, binding_includeTitle,
          rvRanking, topView, tvDate, tvMonth, tvNotRank, tvRule, tvTitle, tvWeek, vpDate, vpTab);
    }
    // id holds whichever of the eleven lookups returned null, for example R.id.vpTab if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
