/*
 * Gives typed access to the views of the match_transfer_record_view layout. inflate loads the
 * layout without attaching it, adds it to the parent only when asked, then hands the root to bind.
 * bind looks up each required child by id and builds the binding only when all are found. A
 * missing child raises a NullPointerException naming its resource, so no partial binding is ever
 * returned.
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

import com.dalvito.view.SwitchTabView;
import com.module.match.R;

/**
 * Binding for match_transfer_record_view; all four child views are required and checked in
 * declaration order.
 */
public final class MatchTransferRecordViewBinding implements ViewBinding {
  /**
   * Set only through bind's cast and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchTabView switchTabView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View leftLine;

  /**
   * Private, so bind is the only path here, and it passes only views it has already checked for
   * null.
   */
  private MatchTransferRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchTabView switchTabView,
      @NonNull AppCompatTextView titleText, @NonNull View leftLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.switchTabView = switchTabView;
    this.titleText = titleText;
    this.leftLine = leftLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTransferRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTransferRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.match_transfer_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTransferRecordViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The field recyclerView is bound to the id rvData, so the layout must keep that id.
      id = R.id.rvData;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switchTabView;
      SwitchTabView switchTabView = rootView.findViewById(id);
      if (switchTabView == null) {
        break missingId;
      }

      // The field titleText is bound to the id tvTitle.
      id = R.id.tvTitle;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // leftLine is kept as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.viewLeftLine;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has passed.
      return new MatchTransferRecordViewBinding((ConstraintLayout) rootView, recyclerView, switchTabView,
          titleText, leftLine);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
