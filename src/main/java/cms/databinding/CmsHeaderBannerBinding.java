/*
 * Binds the cms_header_banner_new layout, whose root is a FrameLayout, to a Banner, the
 * RelativeLayout around it, a title FrameLayout with its TextView, and a bottom marker
 * FrameLayout. inflate creates the tree and defers to bind. bind looks up each id in order and
 * throws on the first one it cannot find. Because the constructor is private and fed only by bind,
 * every instance holds non-null views.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.cms.R;
import com.youth.banner.Banner;

public final class CmsHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout clBanner;

  /**
   * A FrameLayout separate from tvTitle; both are looked up on their own, so each must carry its
   * own id in the layout.
   */
  @NonNull
  public final FrameLayout layoutBannerTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewBannerBtmMark;

  private CmsHeaderBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout clBanner, @NonNull FrameLayout layoutBannerTitle,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewBannerBtmMark) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBanner = clBanner;
    this.layoutBannerTitle = layoutBannerTitle;
    this.tvTitle = tvTitle;
    this.viewBannerBtmMark = viewBannerBtmMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is cms_header_banner_new, which does not follow the class name, so
    // renaming the class does not change which layout is used.
    View root = inflater.inflate(R.layout.cms_header_banner_new, parent, false);
    // A null parent combined with true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsHeaderBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run as banner, clBanner, layoutBannerTitle, tvTitle, viewBannerBtmMark; only the
    // first missing view is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clBanner;
      RelativeLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.layoutBannerTitle;
      FrameLayout layoutBannerTitle = rootView.findViewById(id);
      if (layoutBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBannerBtmMark;
      FrameLayout viewBannerBtmMark = rootView.findViewById(id);
      if (viewBannerBtmMark == null) {
        break missingId;
      }

      // Reached when all five lookups succeed; the cast requires the root to be a FrameLayout.
      return new CmsHeaderBannerBinding((FrameLayout) rootView, banner, clBanner,
          layoutBannerTitle, tvTitle, viewBannerBtmMark);
    }
    // id still holds the id that failed, and getResourceName turns it into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
