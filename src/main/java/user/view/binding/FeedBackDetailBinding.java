/*
 * Inflates the feedback detail layout, checks that its placeholder and list views exist, and holds
 * them in final fields for callers. Each inflate overload ends in bind, which finds each child by
 * id in a fixed order. On the first id not found, bind throws a NullPointerException naming it;
 * otherwise it passes the views to the private constructor, so every instance has both views.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.user.R;

public final class FeedBackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderView placeHolderView;

  @NonNull
  public final RecyclerView rvList;

  private FeedBackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderView placeHolderView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.placeHolderView = placeHolderView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters for the
    // root; attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_feed_back_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.placeHolderView;
      PlaceholderView placeHolderView = rootView.findViewById(id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once both children were found.
      return new FeedBackDetailBinding((ConstraintLayout) rootView, placeHolderView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
