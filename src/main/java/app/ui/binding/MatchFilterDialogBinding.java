/*
 * Binds the app_pop_dialog_match_filter layout: its ConstraintLayout root, a RecyclerView, four
 * text views and a bottom divider view. The inflate overloads inflate the layout, optionally add
 * it to a parent and hand the root to bind. bind looks the children up by id in a fixed order and
 * either builds the binding or throws naming the first missing id. Instances hold every view
 * non-null and their fields never change.
 */
package app.ui.binding;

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

public final class MatchFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvReverse;

  @NonNull
  public final View viewLineBottom;

  private MatchFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvContent,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvReverse,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.container = container;
    this.rvContent = rvContent;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.tvReverse = tvReverse;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_pop_dialog_match_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFilterDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Children are checked as rvContent, tvAll, tvConfirm, tvNumber, tvReverse, viewLineBottom;
      // if tvAll and tvNumber are both missing, the error names only tvAll.
      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReverse;
      AppCompatTextView tvReverse = (AppCompatTextView) rootView.findViewById(id);
      if (tvReverse == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      // No cast is needed because any View type is accepted for the divider.
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new MatchFilterDialogBinding((ConstraintLayout) rootView, container, rvContent, tvAll,
          tvConfirm, tvNumber, tvReverse, viewLineBottom);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
