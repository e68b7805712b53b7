/*
 * Binds the cms_view_info_detail_title layout, rooted in a LinearLayout, to typed fields,
 * including a FollowButton and a nested layoutCommunityHeader. inflate builds the tree and
 * delegates to bind, which requires seven children by id and reuses the root as containerLayout.
 * The first missing child aborts with a NullPointerException naming its id.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.app.widget.FollowButton;
import com.module.cms.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InfoDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutCommunityHeader;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FollowButton viewFollowButton;

  /**
   * bind passes the same object as rootView and containerLayout, so changes made through either
   * field affect one view.
   */
  private InfoDetailTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout layoutCommunityHeader, @NonNull LinearLayout containerLayout,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvName, @NonNull TextView tvReadCount,
      @NonNull TextView tvTime, @NonNull FollowButton viewFollowButton) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutCommunityHeader = layoutCommunityHeader;
    this.containerLayout = containerLayout;
    this.tvDetailTitle = tvDetailTitle;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.viewFollowButton = viewFollowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cms_view_info_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDetailTitleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // A break leaves the block with id still set to the lookup that failed. The only normal exit
    // is the return at the end of the block.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutCommunityHeader;
      LinearLayout layoutCommunityHeader = rootView.findViewById(id);
      if (layoutCommunityHeader == null) {
        break missingId;
      }

      // This view is taken from the root, not looked up by id, so this step never breaks out and
      // leaves id unchanged. It throws ClassCastException if the root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewFollowButton;
      // findViewById is generic, so assigning its result to FollowButton inserts a cast. A view
      // with this id but of another class throws ClassCastException here rather than being
      // reported missing.
      FollowButton viewFollowButton = rootView.findViewById(id);
      if (viewFollowButton == null) {
        break missingId;
      }

      return new InfoDetailTitleBinding((LinearLayout) rootView, ivHead, layoutCommunityHeader,
          containerLayout, tvDetailTitle, tvName, tvReadCount, tvTime, viewFollowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
