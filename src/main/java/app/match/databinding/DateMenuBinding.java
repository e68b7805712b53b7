/*
 * Binds the views of the match_base_match_list_date_menu layout, a LinearLayoutCompat root with a
 * RecyclerView and an ImageView, into one holder. The inflate overloads create the layout and hand
 * it to bind. bind either returns a holder with both children or throws a NullPointerException.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class DateMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final ImageView matchDateSelectedIv;

  private DateMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView dateRecyclerView, @NonNull ImageView matchDateSelectedIv) {
    this.rootView = rootView;
    this.dateRecyclerView = dateRecyclerView;
    this.matchDateSelectedIv = matchDateSelectedIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching nothing lets the parent's layout params apply to the new
    // root. Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.match_base_match_list_date_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, with
    // dateRecyclerView checked before matchDateSelectedIv.
    missingId: {
      id = R.id.dateRecyclerView;
      RecyclerView dateRecyclerView = rootView.findViewById(id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.matchDateSelectedIv;
      ImageView matchDateSelectedIv = rootView.findViewById(id);
      if (matchDateSelectedIv == null) {
        break missingId;
      }

      return new DateMenuBinding((LinearLayoutCompat) rootView, dateRecyclerView,
          matchDateSelectedIv);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
