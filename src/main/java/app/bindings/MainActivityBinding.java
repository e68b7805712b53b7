/*
 * Gives typed access to the views of the main activity layout: the advert image and its container,
 * the bottom navigation bar, the guide image, the placeholder, the main content container, the PAG
 * animation view and the skip text. inflate always delegates to bind. bind looks the eight views
 * up by id in a fixed order and throws on the first one missing, so every public field of a
 * returned binding is non-null.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.btm_nav_view.BtmNavView;
import com.common.base.widget.round.RoundTextView;
import com.telbevel.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advertImage;

  @NonNull
  public final FrameLayout advertLayout;

  @NonNull
  public final BtmNavView bottomBar;

  @NonNull
  public final AppCompatImageView guideImage;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RoundTextView skipTextView;

  @NonNull
  public final PlaceholderView placeholderView;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView advertImage,
      @NonNull FrameLayout advertLayout, @NonNull BtmNavView bottomBar,
      @NonNull AppCompatImageView guideImage, @NonNull PlaceholderView placeholderView,
      @NonNull FrameLayout mainContainer, @NonNull PAGView pagView,
      @NonNull RoundTextView skipTextView) {
    this.rootView = rootView;
    this.advertImage = advertImage;
    this.advertLayout = advertLayout;
    this.bottomBar = bottomBar;
    this.guideImage = guideImage;
    this.placeholderView = placeholderView;
    this.mainContainer = mainContainer;
    this.pagView = pagView;
    this.skipTextView = skipTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout params, then adds the root itself
    // when asked; a true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was
    // missing; lookups stop at the first miss, so only one missing id is ever reported.
    missingId: {
      id = R.id.advertIv;
      ImageView advertImage = rootView.findViewById(id);
      if (advertImage == null) {
        break missingId;
      }

      id = R.id.advertLayout;
      FrameLayout advertLayout = rootView.findViewById(id);
      if (advertLayout == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BtmNavView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      AppCompatImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.mPlaceholder;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // This id is taken from another module's R class, and the layout must still contain a view
      // carrying it or binding stops here.
      id = com.module.cms.R.id.pagView;
      PAGView pagView = rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.skipTv;
      RoundTextView skipTextView = rootView.findViewById(id);
      if (skipTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; arguments follow the constructor's order,
      // where placeholderView comes before mainContainer.
      return new MainActivityBinding((RelativeLayout) rootView, advertImage, advertLayout,
          bottomBar, guideImage, placeholderView, mainContainer, pagView, skipTextView);
    }
    // getResourceName turns the int id into its package:type/name form for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
