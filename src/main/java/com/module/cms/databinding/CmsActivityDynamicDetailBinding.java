/*
 * Binds the dynamic detail screen's layout to typed fields. inflate inflates without attaching,
 * adds the root to the parent when asked, and passes it to bind. bind finds thirteen views in a
 * fixed order and stops at the first one absent, throwing a NullPointerException with that view's
 * resource name. Three of the views are exposed under two field names each, so either name reaches
 * the same object.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.DynamicMenuView;
import com.dalvito.view.PlanAnchorView;
import com.dalvito.view.dynamic.match.DynamicMatchListView;
import com.module.cms.R;

public final class CmsActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlanAnchorView anchorView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AppCompatImageView floatIv;

  /**
   * Same object as floatIv: the constructor fills both from one argument, so a change made through
   * either name shows on the one view.
   */
  @NonNull
  public final AppCompatImageView ivFloat;

  @NonNull
  public final AppCompatImageView menuIv;

  /**
   * Same object as menuIv, filled from the same constructor argument.
   */
  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final DynamicMatchListView matchListView;

  @NonNull
  public final DynamicMenuView menuView;

  @NonNull
  public final RecyclerView imageList;

  /**
   * Same object as imageList; both hold the view found under the rvImage id.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final View statusView;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView dynamicTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Takes fourteen arguments, one per distinct view, and fills seventeen fields, because floatIv,
   * menuIv and imageList are each stored twice. It is private, so only bind creates instances, and
   * the non-null fields rely on bind's lookups.
   */
  private CmsActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlanAnchorView anchorView, @NonNull ImageView backIv,
      @NonNull AppCompatImageView floatIv, @NonNull AppCompatImageView menuIv,
      @NonNull DynamicMatchListView matchListView, @NonNull DynamicMenuView menuView,
      @NonNull RecyclerView imageList, @NonNull View statusView,
      @NonNull NestedScrollView contentScroll, @NonNull AppCompatTextView contentTv,
      @NonNull AppCompatTextView dynamicTitleTv, @NonNull TextView titleTv,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.backIv = backIv;
    this.floatIv = floatIv;
    this.ivFloat = floatIv;
    this.menuIv = menuIv;
    this.ivMenu = menuIv;
    this.matchListView = matchListView;
    this.menuView = menuView;
    this.imageList = imageList;
    this.rvImage = imageList;
    this.statusView = statusView;
    this.contentScroll = contentScroll;
    this.contentTv = contentTv;
    this.dynamicTitleTv = dynamicTitleTv;
    this.titleTv = titleTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and attaching
    // is left to addView just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cms_activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.anchorView;
      PlanAnchorView anchorView = rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }

      // Field names do not follow the ids. ivBack fills backIv, and further down svContent,
      // tvContent, tvDynamicTitle, tvTitle and vgTitle fill contentScroll, contentTv,
      // dynamicTitleTv, titleTv and titleLayout.
      id = R.id.ivBack;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ivFloat;
      AppCompatImageView floatIv = rootView.findViewById(id);
      if (floatIv == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView menuIv = rootView.findViewById(id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.matchListView;
      DynamicMatchListView matchListView = rootView.findViewById(id);
      if (matchListView == null) {
        break missingId;
      }

      id = R.id.menuView;
      DynamicMenuView menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }

      // The view under rvImage goes into imageList, which the constructor also copies to rvImage.
      id = R.id.rvImage;
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tvDynamicTitle;
      AppCompatTextView dynamicTitleTv = rootView.findViewById(id);
      if (dynamicTitleTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vgTitle;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view; the root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new CmsActivityDynamicDetailBinding((ConstraintLayout) rootView, anchorView, backIv,
          floatIv, menuIv, matchListView, menuView, imageList, statusView, contentScroll,
          contentTv, dynamicTitleTv, titleTv, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
