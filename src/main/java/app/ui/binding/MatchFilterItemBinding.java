/*
 * Binds the app_match_filter_item layout: a RoundLinearLayout root holding a check image and two
 * text views, tvCount and tvName. The inflate overloads inflate without attaching, optionally add
 * the root to the parent, then hand it to bind, which resolves the three children in a fixed order
 * and throws a NullPointerException at the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundLinearLayout;

/**
 * Binding for @layout/app_match_filter_item.
 */
public final class MatchFilterItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private MatchFilterItemBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // receives the same root whether or not it is attached below.
    View root = inflater.inflate(R.layout.app_match_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFilterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run ivCheck, tvCount, tvName and stop at the first null; if tvCount and tvName were
    // both missing, id would still hold tvCount's id and only tvCount would be reported.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MatchFilterItemBinding((RoundLinearLayout) rootView, ivCheck, tvCount, tvName);
    }
    // getResourceName gives the full package:type/entry form, so the message reads "Missing
    // required view with ID: <package>:id/tvCount" for a missing tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
