/*
 * Binds the app_dynamic_item_view layout: a ConstraintLayout root with ten required children,
 * including a PlanAnchorView, a DynamicMenuView, the RecyclerView rvImage, several
 * AppCompatTextViews, a RoundTextView and the RoundLinearLayout vgLeagueInfo. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, then call bind. bind
 * looks the children up one by one in field order and constructs the binding only when all ten are
 * found, so callers never get a partly filled binding.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundLinearLayout;
import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.DynamicMenuView;
import com.dalvito.view.PlanAnchorView;

/**
 * Binding for @layout/app_dynamic_item_view.
 */
public final class AppDynamicItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlanAnchorView anchorView;

  @NonNull
  public final DynamicMenuView menuView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final RoundTextView tvLeagueType;

  @NonNull
  public final AppCompatTextView tvMatchSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundLinearLayout vgLeagueInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AppDynamicItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlanAnchorView anchorView, @NonNull DynamicMenuView menuView,
      @NonNull RecyclerView rvImage, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvInfo, @NonNull RoundTextView tvLeagueType,
      @NonNull AppCompatTextView tvMatchSize, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull RoundLinearLayout vgLeagueInfo) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.menuView = menuView;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvLeagueType = tvLeagueType;
    this.tvMatchSize = tvMatchSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vgLeagueInfo = vgLeagueInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDynamicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no params until a container assigns
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDynamicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the ConstraintLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.app_dynamic_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDynamicItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If, say, tvInfo is missing, the lookups for anchorView, menuView, rvImage and tvContent
    // succeed, id is left as R.id.tvInfo when the block breaks, and the five later children are
    // never searched.
    missingId: {
      id = R.id.anchorView;
      PlanAnchorView anchorView = rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.menuView;
      DynamicMenuView menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLeagueType;
      RoundTextView tvLeagueType = rootView.findViewById(id);
      if (tvLeagueType == null) {
        break missingId;
      }

      id = R.id.tvMatchSize;
      AppCompatTextView tvMatchSize = rootView.findViewById(id);
      if (tvMatchSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A view under this id that is not a RoundLinearLayout fails the implicit cast of
      // findViewById's result with ClassCastException, not with the missing-view error.
      id = R.id.vgLeagueInfo;
      RoundLinearLayout vgLeagueInfo = rootView.findViewById(id);
      if (vgLeagueInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new AppDynamicItemViewBinding((ConstraintLayout) rootView, anchorView, menuView, rvImage,
          tvContent, tvInfo, tvLeagueType, tvMatchSize, tvTime, tvTitle, vgLeagueInfo);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message names
    // the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
