/*
 * Binds the match_fragment_basket_outs layout, a FrameLayout root holding basketball event, score
 * and statistics views, two team images, a NestedScrollView, a RecyclerView, a placeholder,
 * several container frames and one included layout. The inflate overloads build the tree and pass
 * its root to bind. bind resolves each child by id in declaration order. For the included layout,
 * it finds the include's root and hands it to that layout's own binding, so the views inside the
 * include are reached through a nested binding. A binding is constructed only after every lookup
 * has succeeded; the first missing id ends bind with an exception naming that id.
 */
package com.module.match.databinding;

import app.match.databinding.MatchIncludeBasketballOutsWordLiveBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.evvovo.score.ui.match.live.outs.basketball.widget.BasketballOutsStaticView;
import com.module.match.R;
import com.module.match.ui.schedule.widgets.BasketEventView;
import com.module.match.ui.schedule.widgets.BasketballOutsScoreView;

public final class MatchFragmentBasketOutsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BasketEventView basketEvent;

  @NonNull
  public final RelativeLayout basketEventRelative;

  @NonNull
  public final FrameLayout basketEventRelativeShadow;

  @NonNull
  public final ImageView guestTeamImage;

  @NonNull
  public final ImageView hostTeamImage;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout rather than a
   * View. The views inside the include are reached through its fields.
   */
  @NonNull
  public final MatchIncludeBasketballOutsWordLiveBinding includeWordLive;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout outTopLayout;

  @NonNull
  public final FrameLayout outsCollectionContent;

  @NonNull
  public final FrameLayout outsCollectionContentShadow;

  @NonNull
  public final BasketballOutsScoreView outsScoreView;

  @NonNull
  public final BasketballOutsStaticView outsStaticView;

  @NonNull
  public final PlaceholderView placeholderNew;

  @NonNull
  public final RecyclerView rvFloatSections;

  @NonNull
  public final FrameLayout topLiveWordMenu;

  /**
   * Fifteen child arguments, several sharing a type (four FrameLayouts, two ImageViews). The call
   * in bind must match this order, since a swap still compiles.
   */
  private MatchFragmentBasketOutsBinding(@NonNull FrameLayout rootView,
      @NonNull BasketEventView basketEvent, @NonNull RelativeLayout basketEventRelative,
      @NonNull FrameLayout basketEventRelativeShadow, @NonNull ImageView guestTeamImage,
      @NonNull ImageView hostTeamImage, @NonNull MatchIncludeBasketballOutsWordLiveBinding includeWordLive,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout outTopLayout,
      @NonNull FrameLayout outsCollectionContent,
      @NonNull FrameLayout outsCollectionContentShadow,
      @NonNull BasketballOutsScoreView outsScoreView,
      @NonNull BasketballOutsStaticView outsStaticView, @NonNull PlaceholderView placeholderNew,
      @NonNull RecyclerView rvFloatSections, @NonNull FrameLayout topLiveWordMenu) {
    this.rootView = rootView;
    this.basketEvent = basketEvent;
    this.basketEventRelative = basketEventRelative;
    this.basketEventRelativeShadow = basketEventRelativeShadow;
    this.guestTeamImage = guestTeamImage;
    this.hostTeamImage = hostTeamImage;
    this.includeWordLive = includeWordLive;
    this.scrollView = scrollView;
    this.outTopLayout = outTopLayout;
    this.outsCollectionContent = outsCollectionContent;
    this.outsCollectionContentShadow = outsCollectionContentShadow;
    this.outsScoreView = outsScoreView;
    this.outsStaticView = outsStaticView;
    this.placeholderNew = placeholderNew;
    this.rvFloatSections = rvFloatSections;
    this.topLiveWordMenu = topLiveWordMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentBasketOutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentBasketOutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. The attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.match_fragment_basket_outs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentBasketOutsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id, then breaks out on null. The return inside is reached only if all
    // fifteen lookups succeed.
    missingId: {
      id = R.id.basketEvent;
      BasketEventView basketEvent = rootView.findViewById(id);
      if (basketEvent == null) {
        break missingId;
      }

      id = R.id.basketEventRelative;
      RelativeLayout basketEventRelative = rootView.findViewById(id);
      if (basketEventRelative == null) {
        break missingId;
      }

      id = R.id.basketEventRelativeShadow;
      FrameLayout basketEventRelativeShadow = rootView.findViewById(id);
      if (basketEventRelativeShadow == null) {
        break missingId;
      }

      id = R.id.guestTeamImage;
      ImageView guestTeamImage = rootView.findViewById(id);
      if (guestTeamImage == null) {
        break missingId;
      }

      id = R.id.hostTeamImage;
      ImageView hostTeamImage = rootView.findViewById(id);
      if (hostTeamImage == null) {
        break missingId;
      }

      // The id name include_word_live differs from the field name includeWordLive; an error here
      // reports the id name.
      id = R.id.include_word_live;
      View includeWordLive = rootView.findViewById(id);
      // Only the include's root view is checked here. The views inside it are checked by the
      // nested bind on the next line.
      if (includeWordLive == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested bind is attempted even if a later
      // view is missing. Anything it throws propagates directly instead of going through the
      // missingId path, and its message comes from that class.
      MatchIncludeBasketballOutsWordLiveBinding binding_includeWordLive = MatchIncludeBasketballOutsWordLiveBinding.bind(includeWordLive);

      // Stored as scrollView but found under the id mScrollView, which is the name an error here
      // reports.
      id = R.id.mScrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.outTopLayout;
      LinearLayout outTopLayout = rootView.findViewById(id);
      if (outTopLayout == null) {
        break missingId;
      }

      id = R.id.outsCollectionContent;
      FrameLayout outsCollectionContent = rootView.findViewById(id);
      if (outsCollectionContent == null) {
        break missingId;
      }

      id = R.id.outsCollectionContentShadow;
      FrameLayout outsCollectionContentShadow = rootView.findViewById(id);
      if (outsCollectionContentShadow == null) {
        break missingId;
      }

      id = R.id.outsScoreView;
      BasketballOutsScoreView outsScoreView = rootView.findViewById(id);
      if (outsScoreView == null) {
        break missingId;
      }

      id = R.id.outsStaticView;
      BasketballOutsStaticView outsStaticView = rootView.findViewById(id);
      if (outsStaticView == null) {
        break missingId;
      }

      // Found under the id placeholder_new and stored in placeholderNew.
      id = R.id.placeholder_new;
      PlaceholderView placeholderNew = rootView.findViewById(id);
      if (placeholderNew == null) {
        break missingId;
      }

      id = R.id.rvFloatSections;
      RecyclerView rvFloatSections = rootView.findViewById(id);
      if (rvFloatSections == null) {
        break missingId;
      }

      id = R.id.topLiveWordMenu;
      FrameLayout topLiveWordMenu = rootView.findViewById(id);
      if (topLiveWordMenu == null) {
        break missingId;
      }

      // Passes the nested binding built earlier, not the raw included view, as the sixth argument.
      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MatchFragmentBasketOutsBinding((FrameLayout) rootView, basketEvent, basketEventRelative,
          basketEventRelativeShadow, guestTeamImage, hostTeamImage, binding_includeWordLive,
          scrollView, outTopLayout, outsCollectionContent, outsCollectionContentShadow,
          outsScoreView, outsStaticView, placeholderNew, rvFloatSections, topLiveWordMenu);
    }
    // Reached only by a break. id still holds the lookup that returned null, so the message names
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
