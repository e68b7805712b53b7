/*
 * Gives typed access to the nine child views of the match_index_item_view layout, whose root must
 * be a ConstraintLayout. The inflate overloads create the view tree and delegate to bind. bind
 * looks up each child under the root in field order and passes all of them to the private
 * constructor. An instance therefore exists only when all nine lookups succeed, and the first
 * failed lookup ends bind with an exception naming that view.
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

public final class IndexItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvBottomValue1;

  @NonNull
  public final AppCompatTextView tvBottomValue2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvTopValue1;

  @NonNull
  public final AppCompatTextView tvTopValue2;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private IndexItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBottom, @NonNull AppCompatTextView tvBottomValue1,
      @NonNull AppCompatTextView tvBottomValue2, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTop, @NonNull AppCompatTextView tvTopValue1,
      @NonNull AppCompatTextView tvTopValue2, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvBottomValue1 = tvBottomValue1;
    this.tvBottomValue2 = tvBottomValue2;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvTopValue1 = tvTopValue1;
    this.tvTopValue2 = tvTopValue2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes take effect only once the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout
    // root itself rather than the parent. The addView call below then does the attaching.
    View root = inflater.inflate(R.layout.match_index_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // findViewById searches the whole subtree under rootView, so these children may sit at any
    // depth. The first null breaks out and skips the remaining lookups.
    missingId: {
      id = R.id.tvBottom;
      AppCompatTextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvBottomValue1;
      AppCompatTextView tvBottomValue1 = rootView.findViewById(id);
      if (tvBottomValue1 == null) {
        break missingId;
      }

      id = R.id.tvBottomValue2;
      AppCompatTextView tvBottomValue2 = rootView.findViewById(id);
      if (tvBottomValue2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      AppCompatTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvTopValue1;
      AppCompatTextView tvTopValue1 = rootView.findViewById(id);
      if (tvTopValue1 == null) {
        break missingId;
      }

      id = R.id.tvTopValue2;
      AppCompatTextView tvTopValue2 = rootView.findViewById(id);
      if (tvTopValue2 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new IndexItemViewBinding((ConstraintLayout) rootView, tvBottom, tvBottomValue1,
          tvBottomValue2, tvTitle, tvTop, tvTopValue1, tvTopValue2, viewLine1, viewLine2);
    }
    // getResourceName gives the full package:type/name form of the id, so a layout lacking tvTitle
    // yields a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
