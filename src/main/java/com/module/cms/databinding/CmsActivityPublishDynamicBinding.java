/*
 * Gives typed access to the views of the cms_activity_publish_dynamic layout. inflate builds the
 * view tree and passes its root to bind. bind finds each child by id in a fixed order and either
 * builds the binding or throws with the first missing id. The private constructor sets every field
 * once as final, and isv is a second name for the image selector.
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
import com.dalvito.view.dynamic.match.DynamicMatchListView;
import com.module.cms.R;

/**
 * Binding for the publish dynamic layout; all eleven child views are required.
 */
public final class CmsActivityPublishDynamicBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private as the binding's single root reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final AppCompatEditText titleEdit;

  @NonNull
  public final ImageSelectedView imageSelectedView;

  /**
   * Not looked up on its own: the constructor sets it to the same view as imageSelectedView, which
   * is found by R.id.isv.
   */
  @NonNull
  public final ImageSelectedView isv;

  @NonNull
  public final DynamicMatchListView matchListView;

  /**
   * Found by R.id.svContent; several field names below differ from their ids too, such as
   * beansText from R.id.tvBeans and confirmButton from R.id.tvConfirm.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final AppCompatTextView beansText;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final ConstraintLayout matchLayout;

  /**
   * Found by R.id.vgPredictRoot, just as bottomLayout and matchLayout come from R.id.vgBottom and
   * R.id.vgMatch.
   */
  @NonNull
  public final ConstraintLayout predictRootLayout;

  @NonNull
  public final View lineView;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; the
   * isv alias takes no parameter of its own.
   */
  private CmsActivityPublishDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText contentEdit, @NonNull AppCompatEditText titleEdit,
      @NonNull ImageSelectedView imageSelectedView, @NonNull DynamicMatchListView matchListView,
      @NonNull NestedScrollView contentScroll, @NonNull AppCompatTextView beansText,
      @NonNull RoundTextView confirmButton, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull ConstraintLayout matchLayout, @NonNull ConstraintLayout predictRootLayout,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.titleEdit = titleEdit;
    this.imageSelectedView = imageSelectedView;
    this.isv = imageSelectedView;
    this.matchListView = matchListView;
    this.contentScroll = contentScroll;
    this.beansText = beansText;
    this.confirmButton = confirmButton;
    this.bottomLayout = bottomLayout;
    this.matchLayout = matchLayout;
    this.predictRootLayout = predictRootLayout;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent; addView below attaches only on
    // request.
    View root = inflater.inflate(R.layout.cms_activity_publish_dynamic, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    // bind runs on the detached root and the newly attached root alike, so a missing view throws
    // even after the root may already be in parent.
    return bind(root);
  }

  @NonNull
  public static CmsActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookups run in the order below; only the first missing id is reported, so fixing it may
    // reveal the next.
    missingId: {
      id = R.id.etContent;
      AppCompatEditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.isv;
      ImageSelectedView imageSelectedView = rootView.findViewById(id);
      if (imageSelectedView == null) {
        break missingId;
      }

      id = R.id.matchListView;
      DynamicMatchListView matchListView = rootView.findViewById(id);
      if (matchListView == null) {
        break missingId;
      }

      // The variable is typed as NestedScrollView, so a view with this id of another type fails at
      // the assignment with ClassCastException instead of being reported as missing.
      id = R.id.svContent;
      NestedScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.tvBeans;
      AppCompatTextView beansText = rootView.findViewById(id);
      if (beansText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.vgBottom;
      LinearLayoutCompat bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.vgMatch;
      ConstraintLayout matchLayout = rootView.findViewById(id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.vgPredictRoot;
      ConstraintLayout predictRootLayout = rootView.findViewById(id);
      if (predictRootLayout == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Looked up as a plain View, so a view of any type carrying this id passes.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new CmsActivityPublishDynamicBinding((ConstraintLayout) rootView, contentEdit, titleEdit,
          imageSelectedView, matchListView, contentScroll, beansText, confirmButton, bottomLayout,
          matchLayout, predictRootLayout, lineView);
    }
    // Converts the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout without tvBeans, the message reads "Missing required view with ID: " followed
    // by a name of the form package:id/tvBeans.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
