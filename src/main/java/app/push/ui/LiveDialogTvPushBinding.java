/*
 * Holds typed references to the list and the searching label of the live_dialog_tv_push layout,
 * looked up by id once when bound. inflate builds the view tree and delegates to bind, which fails
 * fast with the resource name of the first view it cannot find.
 */
package app.push.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lvyin.tv.push.R;

public final class LiveDialogTvPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tvList;

  @NonNull
  public final TextView tvSearching;

  private LiveDialogTvPushBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tvList,
      @NonNull TextView tvSearching) {
    this.rootView = rootView;
    this.tvList = tvList;
    this.tvSearching = tvSearching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogTvPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogTvPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added explicitly, so the parent still supplies
    // layout params when attaching is not wanted; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_tv_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogTvPushBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view for
    // the message below.
    missingId: {
      id = R.id.mTvList;
      RecyclerView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvSearchingTv;
      TextView tvSearching = rootView.findViewById(id);
      if (tvSearching == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new LiveDialogTvPushBinding((LinearLayout) rootView, tvList, tvSearching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
