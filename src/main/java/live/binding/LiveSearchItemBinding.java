/*
 * Binds the live room search result card: inflate builds the layout and bind resolves eight
 * children by ID in a fixed order before wrapping them with the root in a holder whose fields are
 * final. Callers may also pass an already inflated card to bind directly. Any missing child aborts
 * with a NullPointerException carrying that child's resource name, so a constructed instance never
 * holds a null view.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.widget.HtmlTextView;
import com.common.base.widget.ShadowLayout;
import com.module.live.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifTextView;

public final class LiveSearchItemBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout because bind casts the root to it; getRoot returns this same view.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView anchorTagIv;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final GifTextView gtvLiving;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final HtmlTextView tvAnchorName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final HtmlTextView tvRoomTitle;

  @NonNull
  public final View viewSharow;

  private LiveSearchItemBinding(@NonNull ShadowLayout rootView, @NonNull ImageView anchorTagIv,
      @NonNull FrameLayout flContent, @NonNull GifTextView gtvLiving, @NonNull ImageView ivRoomCover,
      @NonNull HtmlTextView tvAnchorName, @NonNull TextView tvHot,
      @NonNull HtmlTextView tvRoomTitle, @NonNull View viewSharow) {
    this.rootView = rootView;
    this.anchorTagIv = anchorTagIv;
    this.flContent = flContent;
    this.gtvLiving = gtvLiving;
    this.ivRoomCover = ivRoomCover;
    this.tvAnchorName = tvAnchorName;
    this.tvHot = tvHot;
    this.tvRoomTitle = tvRoomTitle;
    this.viewSharow = viewSharow;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params while leaving attachment to the
    // branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_item_search_result_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; the first one that returns null breaks out with id
    // still set to its ID, so only that one view is reported even if several are missing.
    missingId: {
      id = R.id.anchorTagIv;
      ImageView anchorTagIv = rootView.findViewById(id);
      if (anchorTagIv == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.gtvLiving;
      GifTextView gtvLiving = rootView.findViewById(id);
      if (gtvLiving == null) {
        break missingId;
      }

      id = R.id.ivRoomCover;
      ImageView ivRoomCover = rootView.findViewById(id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      HtmlTextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      HtmlTextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.viewSharow;
      View viewSharow = rootView.findViewById(id);
      if (viewSharow == null) {
        break missingId;
      }

      // The root's type is not checked until here; a root of another type throws
      // ClassCastException after all lookups have succeeded.
      return new LiveSearchItemBinding((ShadowLayout) rootView, anchorTagIv, flContent, gtvLiving,
          ivRoomCover, tvAnchorName, tvHot, tvRoomTitle, viewSharow);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so a missing
    // tvHot is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
