/*
 * Gives typed access to R.layout.app_plan_match_item_option_view, whose root is a
 * RoundConstraintLayout. Both inflate overloads call bind. bind reuses the root as the layout
 * field and looks up only the recommend and value text views, so getRoot and layout return the
 * same object.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundConstraintLayout;

public final class AppPlanMatchItemOptionViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * Holds the same view as the private root field, giving public access to it as layout.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView value;

  private AppPlanMatchItemOptionViewBinding(@NonNull RoundConstraintLayout root,
      @NonNull RoundConstraintLayout layout, @NonNull AppCompatTextView tvRecommend,
      @NonNull AppCompatTextView value) {
    this.root = root;
    this.layout = layout;
    this.tvRecommend = tvRecommend;
    this.value = value;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppPlanMatchItemOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPlanMatchItemOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_plan_match_item_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPlanMatchItemOptionViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any child is checked and never reaches the missing-view path.
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView;

      id = R.id.tvRecommend;
      AppCompatTextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The value field is bound from R.id.tvValue.
      return new AppPlanMatchItemOptionViewBinding((RoundConstraintLayout) rootView, layout, tvRecommend,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
