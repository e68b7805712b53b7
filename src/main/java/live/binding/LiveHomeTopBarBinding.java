/*
 * Gives typed access to the views of the live_home_top_bar layout: a search icon, a background
 * LinearLayout, a MarqueeView and three more ImageViews on a ConstraintLayout root. Either inflate
 * overload produces the root and passes it to bind. bind finds each child once by id, in order,
 * and throws naming the first id it cannot find. The public fields are final, and their names
 * differ from the layout ids.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.marquee.MarqueeView;
import com.module.live.R;

public final class LiveHomeTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView topBarListIcon;

  @NonNull
  public final ImageView topBarMoreIcon;

  @NonNull
  public final ImageView topBarScanIcon;

  /**
   * Parameters keep the id-style names and are stored under the longer field names. For example,
   * ivSearch goes into searchIcon and llBg into backgroundLayout.
   */
  private LiveHomeTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llBg, @NonNull MarqueeView marqueeView,
      @NonNull ImageView topBarListIv, @NonNull ImageView topBarMoreIv,
      @NonNull ImageView topBarScanIv) {
    this.rootView = rootView;
    this.searchIcon = ivSearch;
    this.backgroundLayout = llBg;
    this.marqueeView = marqueeView;
    this.topBarListIcon = topBarListIv;
    this.topBarMoreIcon = topBarMoreIv;
    this.topBarScanIcon = topBarScanIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back. The optional addView
    // then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.live_home_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHomeTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these six lookups decides which id the exception names when more than one
      // view is missing. A view that is present but of another type throws ClassCastException at
      // assignment instead.
      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.topBarListIv;
      ImageView topBarListIv = rootView.findViewById(id);
      if (topBarListIv == null) {
        break missingId;
      }

      id = R.id.topBarMoreIv;
      ImageView topBarMoreIv = rootView.findViewById(id);
      if (topBarMoreIv == null) {
        break missingId;
      }

      id = R.id.topBarScanIv;
      ImageView topBarScanIv = rootView.findViewById(id);
      if (topBarScanIv == null) {
        break missingId;
      }

      return new LiveHomeTopBarBinding((ConstraintLayout) rootView, ivSearch, llBg, marqueeView,
          topBarListIv, topBarMoreIv, topBarScanIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
