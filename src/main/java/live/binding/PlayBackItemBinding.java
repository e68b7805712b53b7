/*
 * Holds typed references to the seven child views of the live_item_anchor_playback layout, whose
 * root is a LinearLayout: an AnchorPlayBackPanel, two text views, three plain views and a
 * RelativeLayout. Both inflate overloads load the layout and pass its root to bind. bind resolves
 * each child by ID in a fixed order and stops at the first missing one. The constructor runs only
 * after all seven lookups succeed, so every public field is non-null once an instance exists.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;
import com.module.live.ui.room.anchor.AnchorPlayBackPanel;

public final class PlayBackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.anchorPlayBackPanel, an ID that differs from this field's name, so a
   * change to either the field or the ID must keep that pairing in bind.
   */
  @NonNull
  public final AnchorPlayBackPanel playBackPanel;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewTop;

  @NonNull
  public final RelativeLayout liveAnchorTopLayout;

  @NonNull
  public final View pointView;

  private PlayBackItemBinding(@NonNull LinearLayout rootView,
      @NonNull AnchorPlayBackPanel playBackPanel, @NonNull TextView headTv,
      @NonNull TextView itemTimeTv, @NonNull View lineView, @NonNull View lineViewTop,
      @NonNull RelativeLayout liveAnchorTopLayout, @NonNull View pointView) {
    this.rootView = rootView;
    this.playBackPanel = playBackPanel;
    this.headTv = headTv;
    this.itemTimeTv = itemTimeTv;
    this.lineView = lineView;
    this.lineViewTop = lineViewTop;
    this.liveAnchorTopLayout = liveAnchorTopLayout;
    this.pointView = pointView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent contribute layout params without attaching, so the
    // returned view is the layout root that bind expects and not the parent.
    View root = inflater.inflate(R.layout.live_item_anchor_playback, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException; the one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so a break from this block leaves id
    // naming the first view that could not be found.
    missingId: {
      id = R.id.anchorPlayBackPanel;
      AnchorPlayBackPanel playBackPanel = rootView.findViewById(id);
      if (playBackPanel == null) {
        break missingId;
      }

      id = R.id.headTv;
      TextView headTv = rootView.findViewById(id);
      if (headTv == null) {
        break missingId;
      }

      id = R.id.itemTimeTv;
      TextView itemTimeTv = rootView.findViewById(id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineViewTop;
      View lineViewTop = rootView.findViewById(id);
      if (lineViewTop == null) {
        break missingId;
      }

      id = R.id.liveAnchorTopLayout;
      RelativeLayout liveAnchorTopLayout = rootView.findViewById(id);
      if (liveAnchorTopLayout == null) {
        break missingId;
      }

      id = R.id.pointView;
      View pointView = rootView.findViewById(id);
      if (pointView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; if it is not, this throws
      // ClassCastException after every child lookup has already passed.
      return new PlayBackItemBinding((LinearLayout) rootView, playBackPanel, headTv, itemTimeTv,
          lineView, lineViewTop, liveAnchorTopLayout, pointView);
    }
    // For example, if headTv resolves but itemTimeTv does not, id is R.id.itemTimeTv and its full
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
