/*
 * Binds the hot home fragment layout, live_fragment_home_hot, to typed fields. Each inflate
 * overload builds the view tree and passes it to bind, which resolves eight required children by
 * ID in a fixed order. The field names differ from the view IDs, so the constructor's parameter
 * order decides which panel ends up in which field. A binding is returned only when every lookup
 * succeeds; the first missing view ends the search with an exception that names it.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.live.R;
import com.module.live.ui.home.hot.LiveHotMatchPanel;
import com.module.live.ui.home.hot.LiveHotRecommendPanel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class HomeHotFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the panel found under ID basketballRecommend, which bind passes as the second
   * constructor argument.
   */
  @NonNull
  public final LiveHotRecommendPanel superPoolLayout;

  @NonNull
  public final Banner banner;

  /**
   * Holds the panel found under ID electronicRecommend.
   */
  @NonNull
  public final LiveHotRecommendPanel ebSportsLayout;

  /**
   * Holds the panel found under ID footballRecommend.
   */
  @NonNull
  public final LiveHotRecommendPanel companyLayout;

  @NonNull
  public final LiveHotMatchPanel matchPanel;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Arguments are positional. Three parameters share the LiveHotRecommendPanel type, so reordering
   * them here or in bind would silently swap panels without a compile error.
   */
  private HomeHotFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LiveHotRecommendPanel basketballRecommend,
      @NonNull LiveHotRecommendPanel electronicRecommend,
      @NonNull LiveHotRecommendPanel footballRecommend, @NonNull LiveHotMatchPanel liveMatchView,
      @NonNull Banner banner,
      @NonNull PlaceholderView placeholder, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.superPoolLayout = basketballRecommend;
    this.banner = banner;
    this.ebSportsLayout = electronicRecommend;
    this.companyLayout = footballRecommend;
    this.matchPanel = liveMatchView;
    this.placeholderView = placeholder;
    this.scrollView = scrollView;
    this.smartRefreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach set to false still lets the parent supply layout params.
    // Attaching happens separately below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.live_fragment_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The id variable is reassigned before each lookup, so after a break it still holds the ID of
    // the view that was not found.
    missingId: {
      id = R.id.basketballRecommend;
      LiveHotRecommendPanel basketballRecommend = rootView.findViewById(id);
      if (basketballRecommend == null) {
        break missingId;
      }

      id = R.id.electronicRecommend;
      LiveHotRecommendPanel electronicRecommend = rootView.findViewById(id);
      if (electronicRecommend == null) {
        break missingId;
      }

      id = R.id.footballRecommend;
      LiveHotRecommendPanel footballRecommend = rootView.findViewById(id);
      if (footballRecommend == null) {
        break missingId;
      }

      id = R.id.liveMatchView;
      LiveHotMatchPanel liveMatchView = rootView.findViewById(id);
      if (liveMatchView == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mPlaceholder;
      PlaceholderView mPlaceholder = rootView.findViewById(id);
      if (mPlaceholder == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null. A root that is not a
      // FrameLayout throws ClassCastException here.
      return new HomeHotFragmentBinding((FrameLayout) rootView, basketballRecommend,
          electronicRecommend, footballRecommend, liveMatchView, mBanner, mPlaceholder,
          mScrollView, smartRefreshLayout);
    }
    // This runs only after a break. It converts the numeric id into its full resource name, so a
    // missing mBanner is reported by that entry name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
