/*
 * Holds typed references to the views with ids in the match detail layout, so callers reach them
 * as fields instead of looking each one up again. Both inflate methods end in bind, as does
 * handing in an already-inflated tree. bind looks up every view, stops at the first one absent,
 * and only then builds the instance. The included toolbar is wrapped in its own binding object
 * rather than exposed as a plain view. The root stays private behind getRoot, while the child
 * references are public final and never reassigned.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.round.RoundTextView;
import com.common.base.widget.tab.XTabLayout;
import com.dalvito.view.VideoNetworkPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.module.match.R;
import com.module.match.ui.schedule.widgets.MatchWebView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The constructor is private, so instances come only from bind, and a returned binding has every
 * field below filled.
 */
public final class MatchFragmentDetailBinding implements ViewBinding {
  /**
   * The outermost view of the tree, which is the same object the caller passed to bind or the
   * inflater produced, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout baseMatchTabFrame;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding for the included toolbar layout; its own children are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final MatchDetailIncludeToolbarBinding includeToolBar;

  @NonNull
  public final TextView matchDateTv;

  @NonNull
  public final FrameLayout matchInfoContainer;

  @NonNull
  public final PlaceholderView matchPlaceholder;

  @NonNull
  public final ConstraintLayout menuOperationView;

  @NonNull
  public final View statusView;

  @NonNull
  public final View statusView2;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final XTabLayout tabLayout2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMatchLeagueName;

  @NonNull
  public final RoundTextView tvMoreVideo;

  @NonNull
  public final RoundTextView tvMoreVideoCount;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final VideoNetworkPlayer viewNetwork;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MatchWebView webView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so it stores the arguments
   * without further checks.
   */
  private MatchFragmentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout baseMatchTabFrame,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MatchDetailIncludeToolbarBinding includeToolBar, @NonNull TextView matchDateTv,
      @NonNull FrameLayout matchInfoContainer, @NonNull PlaceholderView matchPlaceholder,
      @NonNull ConstraintLayout menuOperationView, @NonNull View statusView,
      @NonNull View statusView2, @NonNull XTabLayout tabLayout, @NonNull XTabLayout tabLayout2,
      @NonNull Toolbar toolbar, @NonNull TextView tvMatchLeagueName,
      @NonNull RoundTextView tvMoreVideo, @NonNull RoundTextView tvMoreVideoCount,
      @NonNull VideoView videoView, @NonNull View viewLine,
      @NonNull VideoNetworkPlayer viewNetwork, @NonNull ViewPager viewPager,
      @NonNull MatchWebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseMatchTabFrame = baseMatchTabFrame;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.includeToolBar = includeToolBar;
    this.matchDateTv = matchDateTv;
    this.matchInfoContainer = matchInfoContainer;
    this.matchPlaceholder = matchPlaceholder;
    this.menuOperationView = menuOperationView;
    this.statusView = statusView;
    this.statusView2 = statusView2;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.toolbar = toolbar;
    this.tvMatchLeagueName = tvMatchLeagueName;
    this.tvMoreVideo = tvMoreVideo;
    this.tvMoreVideoCount = tvMoreVideoCount;
    this.videoView = videoView;
    this.viewLine = viewLine;
    this.viewNetwork = viewNetwork;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers that need the root's concrete type need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it.
   */
  @NonNull
  public static MatchFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater even when not attaching, so the root's layout attributes
   * become params suited to that parent's type.
   */
  @NonNull
  public static MatchFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach set returns the parent instead of
    // the new view; attaching separately keeps root pointing at this layout's top view for bind.
    View root = inflater.inflate(R.layout.match_fragment_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree must contain every id below and have a FrameLayout root; the root's type is checked
   * only by the cast at the very end.
   */
  @NonNull
  public static MatchFragmentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Reaching the return at the end of this block means no lookup came back null.
    missingId: {
      // findViewById searches the whole subtree, root included, and the checks run in this fixed
      // order. So if both appBarLayout and webView are missing, only appBarLayout is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baseMatchTabFrame;
      FrameLayout baseMatchTabFrame = rootView.findViewById(id);
      if (baseMatchTabFrame == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // The include is fetched as a plain View and then handed to its own binding class, which
      // looks up the toolbar's children itself.
      View includeToolBar = rootView.findViewById(id);
      if (includeToolBar == null) {
        break missingId;
      }
      MatchDetailIncludeToolbarBinding binding_includeToolBar = MatchDetailIncludeToolbarBinding.bind(includeToolBar);

      id = R.id.matchDateTv;
      TextView matchDateTv = rootView.findViewById(id);
      if (matchDateTv == null) {
        break missingId;
      }

      id = R.id.matchInfoContainer;
      FrameLayout matchInfoContainer = rootView.findViewById(id);
      if (matchInfoContainer == null) {
        break missingId;
      }

      id = R.id.matchPlaceholder;
      PlaceholderView matchPlaceholder = rootView.findViewById(id);
      if (matchPlaceholder == null) {
        break missingId;
      }

      id = R.id.menuOperationView;
      ConstraintLayout menuOperationView = rootView.findViewById(id);
      if (menuOperationView == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.statusView2;
      View statusView2 = rootView.findViewById(id);
      if (statusView2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      XTabLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMatchLeagueName;
      TextView tvMatchLeagueName = rootView.findViewById(id);
      if (tvMatchLeagueName == null) {
        break missingId;
      }

      id = R.id.tvMoreVideo;
      RoundTextView tvMoreVideo = rootView.findViewById(id);
      if (tvMoreVideo == null) {
        break missingId;
      }

      id = R.id.tvMoreVideoCount;
      RoundTextView tvMoreVideoCount = rootView.findViewById(id);
      if (tvMoreVideoCount == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewNetwork;
      VideoNetworkPlayer viewNetwork = rootView.findViewById(id);
      if (viewNetwork == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView;
      MatchWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing-id error.
      return new MatchFragmentDetailBinding((FrameLayout) rootView, appBarLayout,
          baseMatchTabFrame, collapsingToolbar, coordinatorLayout, binding_includeToolBar,
          matchDateTv, matchInfoContainer, matchPlaceholder, menuOperationView, statusView,
          statusView2, tabLayout, tabLayout2, toolbar, tvMatchLeagueName, tvMoreVideo,
          tvMoreVideoCount, videoView, viewLine, viewNetwork, viewPager, webView);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into its full
    // resource name, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
