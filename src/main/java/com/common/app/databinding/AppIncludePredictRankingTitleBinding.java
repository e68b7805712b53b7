package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

import java.util.Objects;

/**
 * Binds R.layout.app_include_predict_ranking_title, where the root view is itself the title
 * layout.
 */
public final class AppIncludePredictRankingTitleBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final LinearLayoutCompat root;
  /**
   * Title layout
   */
  @NonNull
  public final LinearLayoutCompat titleView;


  /**
   * Built by bind with the same view as both root and titleView.
   */
  private AppIncludePredictRankingTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat titleView) {
    this.root = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Same view as getRoot(); callers read it as includeTitle.rootView to show or hide the whole
   * included title row.
   */
  @NonNull
  public LinearLayoutCompat getRootView() {
    return root;
  }

  @NonNull
  public static AppIncludePredictRankingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link AppIncludePredictRankingTitleBinding} from the given {@link
   * LayoutInflater}. If {@code attachToParent} is {@code true}, the inflated layout will have the
   * specified {@code parent} passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} as
   * its parent and will be automatically added to that parent. Otherwise, no automatic attachment
   * will occur.
   *
   * @param inflater the non-{@code null} {@link LayoutInflater} to use.
   * @param parent a nullable parent to inflate into, or {@code null} if no parent is available.
   * @param attachToParent if {@code true}, the inflated layout will be attached to the {@code
   * parent}, otherwise no attachment will occur.
   * @return an instance of {@link AppIncludePredictRankingTitleBinding} for the specified layout.
   */
  @NonNull
  public static AppIncludePredictRankingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the title root is what bind receives.
    View root = inflater.inflate(R.layout.app_include_predict_ranking_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link AppIncludePredictRankingTitleBinding} for the given layout inflated from
   * {@link R.layout#app_include_predict_ranking_title}.
   *
   * @param rootView the root view of the inflated layout.
   * @return an instance of {@link AppIncludePredictRankingTitleBinding} representing the inflated view.
   */
  @NonNull
  public static AppIncludePredictRankingTitleBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the only checks are this null test and the cast; a null
    // root fails here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
    LinearLayoutCompat titleView = (LinearLayoutCompat) rootView;

    return new AppIncludePredictRankingTitleBinding(titleView, titleView);
  }
}
