/*
 * Wraps one inflated banner layout and gives typed references to its banner, title row and
 * indicator, so callers need no repeated findViewById calls. Both inflate overloads inflate the
 * layout detached, add it to a parent only if asked, and hand the root to bind. bind checks every
 * required view before the private constructor runs, so a binding exists only when all of its
 * fields are non-null.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.indicator.BannerIndicatorView;
import com.module.nuggets.R;
import com.youth.banner.Banner;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * This view is not looked up by id. bind stores the root itself here, so container and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout clBanner;

  @NonNull
  public final LinearLayout layoutBannerTitle;

  /**
   * Read from R.id.tvTitle, and indicator is read from R.id.viewBannerIndicator. Field names and
   * ids differ, so search by id when editing the layout.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final BannerIndicatorView indicator;

  private BannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout container, @NonNull RelativeLayout clBanner,
      @NonNull LinearLayout layoutBannerTitle, @NonNull TextView title,
      @NonNull BannerIndicatorView indicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.clBanner = clBanner;
    this.layoutBannerTitle = layoutBannerTitle;
    this.title = title;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root is in no hierarchy. The caller must add getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root rather than the parent; parent, if
    // given, only supplies layout params. When attachToParent is true, addView is called on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.nug_layout_banner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the ids. When several views are missing, that
      // order decides which id is reported.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The cast runs after the banner check, so a root that is not a FrameLayout throws
      // ClassCastException only once the banner has been found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.clBanner;
      RelativeLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.layoutBannerTitle;
      LinearLayout layoutBannerTitle = rootView.findViewById(id);
      if (layoutBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewBannerIndicator;
      BannerIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      return new BannerLayoutBinding((FrameLayout) rootView, banner, container, clBanner,
          layoutBannerTitle, title, indicator);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns that integer into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
