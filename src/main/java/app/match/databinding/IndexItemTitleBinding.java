/*
 * Gives typed access to the views of the match_index_item_title layout: a root ConstraintLayout, a
 * text view and a plain view, with contentView and getRoot returning that same root. Either
 * inflate overload builds the view tree and passes its root to bind, and bind alone can wrap a
 * tree that was inflated elsewhere. bind is the only path to the private constructor, so an
 * instance exists only once every required child has been found.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class IndexItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final View viewLeftLine;

  private IndexItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatTextView tv,
      @NonNull View viewLeftLine) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tv = tv;
    this.viewLeftLine = viewLeftLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params from it. attachToRoot
    // stays false and any attaching happens below, so bind gets the layout root in both cases.
    View root = inflater.inflate(R.layout.match_index_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexItemTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The root view itself serves as contentView
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      return new IndexItemTitleBinding((ConstraintLayout) rootView, contentView, tv, viewLeftLine);
    }
    // This line is reached only through a break, so id names the first view not found: for
    // example, viewLeftLine when tv was found but viewLeftLine was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
