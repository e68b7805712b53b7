/*
 * Binds a small search item layout: a FrameLayout root that doubles as the container field and
 * holds one TextView. inflate creates it unattached and optionally adds it to parent. bind casts
 * the root and looks up the text view by id.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class SearchRecycleItemFlowBinding implements ViewBinding {
  /**
   * Same FrameLayout as container; getRoot returns it typed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvSearchItem;

  private SearchRecycleItemFlowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView tvSearchItem) {
    this.rootView = rootView;
    this.container = container;
    this.tvSearchItem = tvSearchItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecycleItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecycleItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root itself, which bind relies on for its cast.
    View root = inflater.inflate(R.layout.live_search_recycle_item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecycleItemFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      // The container is the root, so this cast runs before any lookup, and a root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tvSearchItem;
      TextView tvSearchItem = rootView.findViewById(id);
      if (tvSearchItem == null) {
        break missingId;
      }

      return new SearchRecycleItemFlowBinding((FrameLayout) rootView, container, tvSearchItem);
    }
    // Reached only when tvSearchItem is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
