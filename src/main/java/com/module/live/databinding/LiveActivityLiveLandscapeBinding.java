package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.tab.XTabLayout;
import com.dalvito.view.DragFrameLayout;
import com.dalvito.view.VideoNetworkPlayer;
import com.module.gift.widget.GiftDisplayView;
import com.module.live.R;
import com.module.live.player.BarragePlayer;
import com.module.live.widget.AnchorReservationPanel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * 横屏直播间
 */
public final class LiveActivityLiveLandscapeBinding implements ViewBinding {
  /**
   * Holds the views of the landscape live room layout. Every field is set once by bind() and is
   * never null, because bind() throws rather than build a binding with a view missing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat attentionLayout;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final DragFrameLayout showDataPageBtn;

  @NonNull
  public final QMUIRoundLinearLayout showLivePageBtn;

  @NonNull
  public final XTabLayout dataPageTabLayout;

  @NonNull
  public final ViewPager dataPageViewPager;

  @NonNull
  public final View dataPageViewLine;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final GiftDisplayView giftAnimView;

  @NonNull
  public final AnchorReservationPanel nextMatchView;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final BarragePlayer videoView;

  @NonNull
  public final ConstraintLayout viewDataPage;

  @NonNull
  public final View tabBgView;

  @NonNull
  public final VideoNetworkPlayer networkTipView;

  @NonNull
  public final XTabLayout xTabLayout;

  @NonNull
  public final XTabLayout xTabLayout2;

  /**
   * Private so that instances only come from bind(), which has already checked every view. The
   * argument order must match the call in bind() exactly; several parameters share a type, so a
   * swap would still compile.
   */
  private LiveActivityLiveLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat attLayout, @NonNull TextView attTv, @NonNull ImageView backView,
      @NonNull DragFrameLayout btnDataPage, @NonNull QMUIRoundLinearLayout btnLivePage,
      @NonNull XTabLayout dataPageTabLayout, @NonNull ViewPager dataPageVP,
      @NonNull View dataPageViewLine, @NonNull TextView fansTv,
      @NonNull GiftDisplayView giftDisplayView,
      @NonNull AnchorReservationPanel anchorReservationPanel,
      @NonNull PlaceholderView placeholderView, @NonNull ViewPager viewPager,
      @NonNull View stateView, @NonNull BarragePlayer videoPlayer,
      @NonNull ConstraintLayout viewDataPage, @NonNull View viewLine,
      @NonNull VideoNetworkPlayer viewNetwork, @NonNull XTabLayout xTabLayout,
      @NonNull XTabLayout xTabLayout2) {
    this.rootView = rootView;
    this.attentionLayout = attLayout;
    this.attentionTv = attTv;
    this.backIv = backView;
    this.showDataPageBtn = btnDataPage;
    this.showLivePageBtn = btnLivePage;
    this.dataPageTabLayout = dataPageTabLayout;
    this.dataPageViewPager = dataPageVP;
    this.dataPageViewLine = dataPageViewLine;
    this.fansNumTv = fansTv;
    this.giftAnimView = giftDisplayView;
    this.nextMatchView = anchorReservationPanel;
    this.mPlaceholderView = placeholderView;
    this.viewPager = viewPager;
    this.statusBarView = stateView;
    this.videoView = videoPlayer;
    this.viewDataPage = viewDataPage;
    this.tabBgView = viewLine;
    this.networkTipView = viewNetwork;
    this.xTabLayout = xTabLayout;
    this.xTabLayout2 = xTabLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityLiveLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand, so parent only
   * serves to supply layout params. Passing true with a null parent throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static LiveActivityLiveLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view itself; the view is added
    // below only when asked, so it is never attached twice.
    View root = inflater.inflate(R.layout.live_activity_live_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn and stops at the first one missing. The cast of rootView
   * to ConstraintLayout fails with a ClassCastException if the layout's root is a different type.
   */
  @NonNull
  public static LiveActivityLiveLandscapeBinding bind(@NonNull View rootView) {
    // Holds the last looked-up id, so that after a break it names exactly the view that was not
    // found.
    int id;
    // Any break out of this block skips the return and falls through to the exception below.
    // Control reaches the code after the block only when a view is missing.
    missingId: {
      id = R.id.attLayout;
      LinearLayoutCompat attLayout = rootView.findViewById(id);
      if (attLayout == null) {
        break missingId;
      }

      id = R.id.attTv;
      TextView attTv = rootView.findViewById(id);
      if (attTv == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btnDataPage;
      DragFrameLayout btnDataPage = rootView.findViewById(id);
      if (btnDataPage == null) {
        break missingId;
      }

      id = R.id.btnLivePage;
      QMUIRoundLinearLayout btnLivePage = rootView.findViewById(id);
      if (btnLivePage == null) {
        break missingId;
      }

      id = R.id.dataPageTabLayout;
      XTabLayout dataPageTabLayout = rootView.findViewById(id);
      if (dataPageTabLayout == null) {
        break missingId;
      }

      id = R.id.dataPageVP;
      ViewPager dataPageVP = rootView.findViewById(id);
      if (dataPageVP == null) {
        break missingId;
      }

      id = R.id.dataPageViewLine;
      View dataPageViewLine = rootView.findViewById(id);
      if (dataPageViewLine == null) {
        break missingId;
      }

      id = R.id.fansTv;
      TextView fansTv = rootView.findViewById(id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.giftDisplayView;
      GiftDisplayView giftDisplayView = rootView.findViewById(id);
      if (giftDisplayView == null) {
        break missingId;
      }

      // The field name drops the leading "m" of the resource id. Renaming the id in the layout
      // means changing the id here, but the field name stays as it is.
      id = R.id.mAnchorReservationPanel;
      AnchorReservationPanel anchorReservationPanel = rootView.findViewById(id);
      if (anchorReservationPanel == null) {
        break missingId;
      }

      id = R.id.mPlaceholderView;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.stateView;
      View stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      BarragePlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewDataPage;
      ConstraintLayout viewDataPage = rootView.findViewById(id);
      if (viewDataPage == null) {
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

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = rootView.findViewById(id);
      if (xTabLayout == null) {
        break missingId;
      }

      id = R.id.xTabLayout2;
      XTabLayout xTabLayout2 = rootView.findViewById(id);
      if (xTabLayout2 == null) {
        break missingId;
      }

      return new LiveActivityLiveLandscapeBinding((ConstraintLayout) rootView, attLayout, attTv,
          backView, btnDataPage, btnLivePage, dataPageTabLayout, dataPageVP, dataPageViewLine,
          fansTv, giftDisplayView, anchorReservationPanel, placeholderView, viewPager, stateView,
          videoPlayer, viewDataPage, viewLine, viewNetwork, xTabLayout, xTabLayout2);
    }
    // Turns the numeric id into its resource name so the message names the missing view. An id
    // with no resource name would make this call throw a resource exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
