/*
 * Binds the publish plan layout: inflate expands it and hands the root to bind, which looks up
 * eleven children by id in a fixed order and passes them to the private constructor. Two fields
 * are extra names for views already held: completedBtn repeats confirmButton, and theGameIsMatched
 * repeats matchGroup. The first missing child stops the lookup and produces a NullPointerException
 * naming its id, so a binding is only built when every child exists.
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
import com.dalvito.view.plan.PlanMatchListView;
import com.module.cms.R;

public final class CmsActivityPublishPlanBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final ImageSelectedView imageSelector;

  @NonNull
  public final PlanMatchListView matchListView;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RoundTextView confirmButton;

  /**
   * Not a separate view: the constructor copies confirmButton into it, so it refers to the view
   * with id tvConfirm.
   */
  @NonNull
  public final RoundTextView completedBtn;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final LinearLayoutCompat bottomGroup;

  @NonNull
  public final ConstraintLayout matchGroup;

  /**
   * Set from matchGroup in the constructor, so it refers to the view with id vgMatch.
   */
  @NonNull
  public final ConstraintLayout theGameIsMatched;

  @NonNull
  public final ConstraintLayout predictRootGroup;

  @NonNull
  public final View dividerLine;

  /**
   * Takes twelve views, the root and eleven children; the two alias fields have no parameters of
   * their own and are filled from confirmButton and matchGroup.
   */
  private CmsActivityPublishPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText contentInput, @NonNull AppCompatEditText titleInput,
      @NonNull ImageSelectedView imageSelector, @NonNull PlanMatchListView matchListView,
      @NonNull NestedScrollView contentScroll, @NonNull RoundTextView confirmButton,
      @NonNull AppCompatTextView numberText, @NonNull LinearLayoutCompat bottomGroup,
      @NonNull ConstraintLayout matchGroup, @NonNull ConstraintLayout predictRootGroup,
      @NonNull View dividerLine) {
    // Each field is final and assigned once, so the binding keeps the same views for its whole
    // life.
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.titleInput = titleInput;
    this.imageSelector = imageSelector;
    this.matchListView = matchListView;
    this.contentScroll = contentScroll;
    this.confirmButton = confirmButton;
    this.completedBtn = confirmButton;
    this.numberText = numberText;
    this.bottomGroup = bottomGroup;
    this.matchGroup = matchGroup;
    this.theGameIsMatched = matchGroup;
    this.predictRootGroup = predictRootGroup;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityPublishPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityPublishPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.cms_activity_publish_plan, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityPublishPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etContent;
      // Each explicit cast throws a ClassCastException if a view with this id exists but has
      // another type; a null result passes the cast and is caught by the check below.
      AppCompatEditText contentInput = (AppCompatEditText) rootView.findViewById(id);
      if (contentInput == null) {
        // For example, if etContent is found but etTitle is not, id still holds etTitle when the
        // block is left, and the message names it.
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText titleInput = (AppCompatEditText) rootView.findViewById(id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.isv;
      ImageSelectedView imageSelector = (ImageSelectedView) rootView.findViewById(id);
      if (imageSelector == null) {
        break missingId;
      }

      id = R.id.matchListView;
      PlanMatchListView matchListView = (PlanMatchListView) rootView.findViewById(id);
      if (matchListView == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView contentScroll = (NestedScrollView) rootView.findViewById(id);
      if (contentScroll == null) {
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

      id = R.id.vgMatch;
      ConstraintLayout matchGroup = (ConstraintLayout) rootView.findViewById(id);
      if (matchGroup == null) {
        break missingId;
      }

      id = R.id.vgPredictRoot;
      ConstraintLayout predictRootGroup = (ConstraintLayout) rootView.findViewById(id);
      if (predictRootGroup == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Kept as a plain View with no cast, so any view type with id viewLine is accepted.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after all children were
      // found.
      return new CmsActivityPublishPlanBinding((ConstraintLayout) rootView, contentInput, titleInput,
          imageSelector, matchListView, contentScroll, confirmButton, numberText, bottomGroup,
          matchGroup, predictRootGroup, dividerLine);
    }
    // Reached only through a break, where id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
