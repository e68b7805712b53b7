/*
 * Binds the nug_view_lottery_detail_item layout, whose root is a FrameLayout, to typed fields.
 * bind looks up the text view tvContent and the FrameLayout viewRemcomd and reuses the root itself
 * as container. It throws, naming the first id not found. The inflate overloads only build the
 * layout and hand it to bind.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.nuggets.R;

public final class LotteryDetailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentView;

  /**
   * Since bind passes the root for this field too, adding children or changing layout through
   * container changes the view returned by getRoot.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout recommendView;

  private LotteryDetailItemBinding(@NonNull FrameLayout rootView, @NonNull TextView contentView,
      @NonNull FrameLayout container, @NonNull FrameLayout recommendView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.container = container;
    this.recommendView = recommendView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so bind receives the layout root and not
    // the parent. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.nug_view_lottery_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      FrameLayout container = (FrameLayout) rootView;

      // container needs no lookup, so only tvContent and viewRemcomd can cause the exception. If
      // both are missing, tvContent is reported, because it is checked first.
      id = R.id.viewRemcomd;
      FrameLayout recommendView = rootView.findViewById(id);
      if (recommendView == null) {
        break missingId;
      }

      // The root and container arguments come from the same view. The root must be a FrameLayout,
      // or the casts throw ClassCastException.
      return new LotteryDetailItemBinding((FrameLayout) rootView, contentView, container,
          recommendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
