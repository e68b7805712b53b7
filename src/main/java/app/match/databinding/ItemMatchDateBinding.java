/*
 * Wraps a date list item whose LinearLayout root holds two TextViews. Both inflate overloads
 * inflate the layout detached, add it to the parent only on request, then hand off to bind. bind
 * looks up each child by id and either builds the holder or throws, naming the first id it could
 * not find.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class ItemMatchDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView imdDateTv;

  @NonNull
  public final TextView imdWeekTv;

  private ItemMatchDateBinding(@NonNull LinearLayout root, @NonNull TextView imdDateTv,
      @NonNull TextView imdWeekTv) {
    this.root = root;
    this.imdDateTv = imdDateTv;
    this.imdWeekTv = imdWeekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMatchDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself rather than the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.match_item_match_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDateBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, the code breaks out of this labeled block while id still holds the
    // missing view's id, so the exception message can name it.
    missingId: {
      id = R.id.imdDateTv;
      TextView imdDateTv = rootView.findViewById(id);
      if (imdDateTv == null) {
        break missingId;
      }

      id = R.id.imdWeekTv;
      TextView imdWeekTv = rootView.findViewById(id);
      if (imdWeekTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMatchDateBinding((LinearLayout) rootView, imdDateTv, imdWeekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
