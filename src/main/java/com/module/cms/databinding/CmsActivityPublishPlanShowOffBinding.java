/*
 * Binds the publish plan show off layout: inflate expands it and bind fetches twelve children by
 * id, starting with btnGenerate, then passes them with the root to the private constructor. The
 * isv field is a second name for imageSelector. The lookup stops at the first missing child and
 * throws a NullPointerException naming that id, so a binding exists only when every child was
 * found.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.ImageSelectedView;
import com.dalvito.view.plan.PriceView;
import com.module.cms.R;

public final class CmsActivityPublishPlanShowOffBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView generateButton;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final ImageSelectedView imageSelector;

  /**
   * Refers to the same view as imageSelector, because the constructor copies that parameter into
   * both fields.
   */
  @NonNull
  public final ImageSelectedView isv;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RoundTextView beforeButton;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final LinearLayoutCompat bottomGroup;

  @NonNull
  public final LinearLayoutCompat failureReturnGroup;

  @NonNull
  public final ConstraintLayout predictRootGroup;

  /**
   * Takes thirteen views, the root and twelve children; isv has no parameter and is filled from
   * imageSelector.
   */
  private CmsActivityPublishPlanShowOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView generateButton, @NonNull AppCompatEditText contentInput,
      @NonNull ImageSelectedView imageSelector, @NonNull AppCompatImageView checkIcon,
      @NonNull PriceView priceView, @NonNull NestedScrollView contentScroll,
      @NonNull RoundTextView beforeButton, @NonNull RoundTextView confirmButton,
      @NonNull AppCompatTextView numberText, @NonNull LinearLayoutCompat bottomGroup,
      @NonNull LinearLayoutCompat failureReturnGroup, @NonNull ConstraintLayout predictRootGroup) {
    this.rootView = rootView;
    this.generateButton = generateButton;
    this.contentInput = contentInput;
    this.imageSelector = imageSelector;
    // Without this copy the final field isv would be left unassigned, which the compiler rejects.
    this.isv = imageSelector;
    this.checkIcon = checkIcon;
    this.priceView = priceView;
    this.contentScroll = contentScroll;
    this.beforeButton = beforeButton;
    this.confirmButton = confirmButton;
    this.numberText = numberText;
    this.bottomGroup = bottomGroup;
    this.failureReturnGroup = failureReturnGroup;
    this.predictRootGroup = predictRootGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityPublishPlanShowOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityPublishPlanShowOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so the returned view is the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.cms_activity_publish_plan_show_off, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityPublishPlanShowOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnGenerate;
      // A view with this id of another type makes the cast throw a ClassCastException before the
      // null check is reached.
      RoundTextView generateButton = (RoundTextView) rootView.findViewById(id);
      if (generateButton == null) {
        // For example, if btnGenerate and etContent are found but isv is not, id holds isv when
        // the block ends and the message names it.
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText contentInput = (AppCompatEditText) rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.isv;
      ImageSelectedView imageSelector = (ImageSelectedView) rootView.findViewById(id);
      if (imageSelector == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView checkIcon = (AppCompatImageView) rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.priceView;
      // PriceView is looked up like the platform widgets; only its type is checked here.
      PriceView priceView = (PriceView) rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView contentScroll = (NestedScrollView) rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      RoundTextView beforeButton = (RoundTextView) rootView.findViewById(id);
      if (beforeButton == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView confirmButton = (RoundTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView numberText = (AppCompatTextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.vgBottom;
      LinearLayoutCompat bottomGroup = (LinearLayoutCompat) rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.vgFailureReturn;
      // Failure return group is a LinearLayoutCompat, so its id must belong to that type in the
      // layout.
      LinearLayoutCompat failureReturnGroup = (LinearLayoutCompat) rootView.findViewById(id);
      if (failureReturnGroup == null) {
        break missingId;
      }

      id = R.id.vgPredictRoot;
      ConstraintLayout predictRootGroup = (ConstraintLayout) rootView.findViewById(id);
      if (predictRootGroup == null) {
        break missingId;
      }

      // The root cast needs the layout to have a ConstraintLayout at its top.
      return new CmsActivityPublishPlanShowOffBinding((ConstraintLayout) rootView, generateButton,
          contentInput, imageSelector, checkIcon, priceView, contentScroll, beforeButton,
          confirmButton, numberText, bottomGroup, failureReturnGroup, predictRootGroup);
    }
    // Runs only after a break, with id set to the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
