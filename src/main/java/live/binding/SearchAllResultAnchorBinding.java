/*
 * Binds an anchor search result layout: a ConstraintLayout root holding an avatar frame and image,
 * a fans text and an HtmlTextView name. inflate builds the layout unattached and adds it to parent
 * only when asked. bind then resolves the four children by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.HtmlTextView;
import com.module.live.R;

public final class SearchAllResultAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final HtmlTextView tvName;

  private SearchAllResultAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivAvatar, @NonNull TextView tvFans,
      @NonNull HtmlTextView tvName) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.tvFans = tvFans;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllResultAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllResultAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while still returning the
    // layout's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.live_search_all_result_anchor, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllResultAnchorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run flAvatar, ivAvatar, tvFans, tvName, and each sets id first so a break carries
    // the id that failed.
    missingId: {
      id = R.id.flAvatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvName;
      HtmlTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type throws
      // ClassCastException here rather than the missing-view error.
      return new SearchAllResultAnchorBinding((ConstraintLayout) rootView, flAvatar, ivAvatar,
          tvFans, tvName);
    }
    // id holds the first id whose lookup returned null; for example, tvFans when both tvFans and
    // tvName are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
