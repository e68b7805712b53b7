/*
 * Wraps an inflated filter-item layout and holds typed references to its child views. Both inflate
 * overloads inflate the layout and hand it to bind, which can also be called on an existing view.
 * bind looks up each child by id and throws on the first one missing, so a built instance holds
 * every view.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.common.base.widget.round.RoundTextView;
import com.module.match.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView filterCountTv;

  @NonNull
  public final RoundLinearLayout filterLayout;

  @NonNull
  public final ImageView filterSelectTv;

  @NonNull
  public final RoundTextView filterStyleTv;

  @NonNull
  public final TextView filterTitleTv;

  private FilterItemBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView filterCountTv,
      @NonNull RoundLinearLayout filterLayout, @NonNull ImageView filterSelectTv,
      @NonNull RoundTextView filterStyleTv, @NonNull TextView filterTitleTv) {
    this.rootView = rootView;
    this.filterCountTv = filterCountTv;
    this.filterLayout = filterLayout;
    this.filterSelectTv = filterSelectTv;
    this.filterStyleTv = filterStyleTv;
    this.filterTitleTv = filterTitleTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so bind gets the inflated root rather than
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.match_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that is not found, for the error message.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, skipping the
    // return.
    missingId: {
      id = R.id.filterCountTv;
      TextView filterCountTv = rootView.findViewById(id);
      if (filterCountTv == null) {
        break missingId;
      }

      // The root itself serves as filterLayout; the cast throws ClassCastException for any other
      // root type.
      RoundLinearLayout filterLayout = (RoundLinearLayout) rootView;

      id = R.id.filterSelectTv;
      ImageView filterSelectTv = rootView.findViewById(id);
      if (filterSelectTv == null) {
        break missingId;
      }

      id = R.id.filterStyleTv;
      RoundTextView filterStyleTv = rootView.findViewById(id);
      if (filterStyleTv == null) {
        break missingId;
      }

      id = R.id.filterTitleTv;
      TextView filterTitleTv = rootView.findViewById(id);
      if (filterTitleTv == null) {
        break missingId;
      }

      return new FilterItemBinding((RoundLinearLayout) rootView, filterCountTv, filterLayout,
          filterSelectTv, filterStyleTv, filterTitleTv);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
