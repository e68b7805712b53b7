/*
 * Binds the publish plan words layout: inflate expands it and bind fetches eight children by id,
 * in order from etContent to vgPredictRoot, then builds the binding with the root. The field isv
 * is a second name for imageSelector. A missing child makes bind throw a NullPointerException
 * naming the first id that was not found.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.ImageSelectedView;
import com.module.cms.R;

public final class CmsActivityPublishPlanWordsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final ImageSelectedView imageSelector;

  /**
   * Holds the same view as imageSelector, copied in the constructor from the view with id isv.
   */
  @NonNull
  public final ImageSelectedView isv;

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
  public final ConstraintLayout predictRootGroup;

  /**
   * Takes nine views, the root and eight children; isv has no parameter of its own.
   */
  private CmsActivityPublishPlanWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText contentInput, @NonNull ImageSelectedView imageSelector,
      @NonNull NestedScrollView contentScroll, @NonNull RoundTextView beforeButton,
      @NonNull RoundTextView confirmButton, @NonNull AppCompatTextView numberText,
      @NonNull LinearLayoutCompat bottomGroup, @NonNull ConstraintLayout predictRootGroup) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.imageSelector = imageSelector;
    // Gives the final field isv its value from the same argument as imageSelector.
    this.isv = imageSelector;
    this.contentScroll = contentScroll;
    this.beforeButton = beforeButton;
    this.confirmButton = confirmButton;
    this.numberText = numberText;
    this.bottomGroup = bottomGroup;
    this.predictRootGroup = predictRootGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityPublishPlanWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityPublishPlanWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.cms_activity_publish_plan_words, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityPublishPlanWordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etContent;
      // The cast fails with a ClassCastException when a view with this id has a different type;
      // null passes the cast and is handled below.
      AppCompatEditText contentInput = (AppCompatEditText) rootView.findViewById(id);
      if (contentInput == null) {
        // For example, if etContent and isv are present but svContent is missing, id holds
        // svContent at the break and the message names it.
        break missingId;
      }

      id = R.id.isv;
      ImageSelectedView imageSelector = (ImageSelectedView) rootView.findViewById(id);
      if (imageSelector == null) {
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

      id = R.id.vgPredictRoot;
      ConstraintLayout predictRootGroup = (ConstraintLayout) rootView.findViewById(id);
      if (predictRootGroup == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new CmsActivityPublishPlanWordsBinding((ConstraintLayout) rootView, contentInput, imageSelector,
          contentScroll, beforeButton, confirmButton, numberText, bottomGroup, predictRootGroup);
    }
    // Runs only after a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
