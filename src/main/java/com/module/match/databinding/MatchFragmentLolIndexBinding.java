/*
 * Binds the match_fragment_lol_index layout: a ConstraintLayout with a list, a title, two value
 * texts and two plain line views. Field names differ from the layout ids: recyclerView comes from
 * rv and titleView from tvTitle, and the other four follow the same pattern. Renaming either side
 * means keeping the pairs in bind in step. inflate delegates to bind, which throws if any of the
 * six ids is missing.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchFragmentLolIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView topValue1View;

  @NonNull
  public final AppCompatTextView topValue2View;

  /**
   * Typed as plain View, so the layout may use any view class for this line and for line2View.
   */
  @NonNull
  public final View leftLineView;

  @NonNull
  public final View line2View;

  /**
   * Private; bind calls it only once all six lookups succeeded.
   */
  private MatchFragmentLolIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView topValue1View, @NonNull AppCompatTextView topValue2View,
      @NonNull View leftLineView, @NonNull View line2View) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.topValue1View = topValue1View;
    this.topValue2View = topValue2View;
    this.leftLineView = leftLineView;
    this.line2View = line2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentLolIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentLolIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below does it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.match_fragment_lol_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentLolIndexBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The list is found under the id rv, not under the field name.
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTopValue1;
      AppCompatTextView topValue1View = rootView.findViewById(id);
      if (topValue1View == null) {
        break missingId;
      }

      id = R.id.tvTopValue2;
      AppCompatTextView topValue2View = rootView.findViewById(id);
      if (topValue2View == null) {
        break missingId;
      }

      // The two line views come from viewLeftLine and viewLine2.
      id = R.id.viewLeftLine;
      View leftLineView = rootView.findViewById(id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View line2View = rootView.findViewById(id);
      if (line2View == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after every
      // child was found.
      return new MatchFragmentLolIndexBinding((ConstraintLayout) rootView, recyclerView, titleView,
          topValue1View, topValue2View, leftLineView, line2View);
    }
    // For example, if tvTopValue2 is absent, id still equals R.id.tvTopValue2, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
