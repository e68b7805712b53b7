/*
 * Holds direct references to the views of the anchor search result row, so callers avoid repeated
 * lookups. Either inflate method builds the layout and hands its root to bind, which finds each
 * required child by ID and wraps them in a holder whose fields are final. Bind can also wrap a row
 * that was inflated elsewhere. A missing child stops construction with a NullPointerException
 * naming its resource, so every public field is non-null once an instance exists.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.app.widget.FollowButton;
import com.common.base.widget.HtmlTextView;
import com.module.live.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class AnchorSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final GifImageView givLive;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final HtmlTextView tvName;

  @NonNull
  public final View vDivider;

  private AnchorSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FollowButton followBtn, @NonNull GifImageView givLive, @NonNull ImageView ivAvatar,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvFans, @NonNull HtmlTextView tvName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.givLive = givLive;
    this.ivAvatar = ivAvatar;
    this.rootLayout = rootLayout;
    this.tvFans = tvFans;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // left to the next step, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.live_item_search_result_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // view not found; for example, a layout with the first three views but no tvFans breaks with
    // id equal to R.id.tvFans.
    missingId: {
      id = R.id.followBtn;
      FollowButton followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.givLive;
      GifImageView givLive = rootView.findViewById(id);
      if (givLive == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root itself is the row layout; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new AnchorSearchItemBinding((RelativeLayout) rootView, followBtn, givLive, ivAvatar,
          rootLayout, tvFans, tvName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
