/*
 * Binds the views of the nug_bet_item_football layout to typed public fields. Both inflate
 * overloads build the layout and hand its root to bind. bind looks up thirty-eight child views by
 * id in a fixed order and passes them to the private constructor. A lookup that returns null stops
 * bind with an exception naming that id, so no instance ever has a null field. The field names
 * form top and bottom sets, each with host, draw and guest containers, icons, titles and values,
 * next to shared text, layout and line views.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundConstraintLayout;
import com.module.nuggets.R;

public final class FootballBetItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same object as the view given to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six icon fields are filled from ids that start with iv and end in Value. For example,
   * bottomDrawIcon comes from R.id.ivBottomDrawValue. Field names and ids therefore differ, and
   * bind is the only place that pairs them.
   */
  @NonNull
  public final AppCompatImageView bottomDrawIcon;

  @NonNull
  public final AppCompatImageView bottomGuestIcon;

  @NonNull
  public final AppCompatImageView bottomHostIcon;

  @NonNull
  public final AppCompatImageView topDrawIcon;

  @NonNull
  public final AppCompatImageView topGuestIcon;

  @NonNull
  public final AppCompatImageView topHostIcon;

  /**
   * contentLayout and leftLayout come from R.id.llContent and R.id.llLeft, and they are the only
   * LinearLayoutCompat views in this binding.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  /**
   * The twenty text fields each come from a tv-prefixed id. Most follow the field name, but
   * bottomRangeValue and topRangeValue come from tvBottomRangValue and tvTopRangValue, and vs
   * comes from tvVS.
   */
  @NonNull
  public final AppCompatTextView bottomDrawTitle;

  @NonNull
  public final AppCompatTextView bottomDrawValue;

  @NonNull
  public final AppCompatTextView bottomGuestTitle;

  @NonNull
  public final AppCompatTextView bottomGuestValue;

  @NonNull
  public final AppCompatTextView bottomHostTitle;

  @NonNull
  public final AppCompatTextView bottomHostValue;

  @NonNull
  public final AppCompatTextView bottomRangeValue;

  @NonNull
  public final AppCompatTextView leagueName;

  @NonNull
  public final AppCompatTextView leftTeamName;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView rightTeamName;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView topDrawTitle;

  @NonNull
  public final AppCompatTextView topDrawValue;

  @NonNull
  public final AppCompatTextView topGuestTitle;

  @NonNull
  public final AppCompatTextView topGuestValue;

  @NonNull
  public final AppCompatTextView topHostTitle;

  @NonNull
  public final AppCompatTextView topHostValue;

  @NonNull
  public final AppCompatTextView topRangeValue;

  @NonNull
  public final AppCompatTextView vs;

  /**
   * The host, draw and guest containers come from view-prefixed ids, for example bottomDrawView
   * from R.id.viewBottomDraw.
   */
  @NonNull
  public final ConstraintLayout bottomDrawView;

  @NonNull
  public final ConstraintLayout bottomGuestView;

  @NonNull
  public final ConstraintLayout bottomHostView;

  /**
   * lineHor, lineHor2 and lineVer are typed as plain View, so only View methods can be used on
   * them without a cast.
   */
  @NonNull
  public final View lineHor;

  @NonNull
  public final View lineHor2;

  @NonNull
  public final View lineVer;

  /**
   * The only field typed as RoundConstraintLayout. Its view under R.id.viewMore must be that
   * class, or the typed assignment in bind fails.
   */
  @NonNull
  public final RoundConstraintLayout moreView;

  @NonNull
  public final ConstraintLayout topDrawView;

  @NonNull
  public final ConstraintLayout topGuestView;

  @NonNull
  public final ConstraintLayout topHostView;

  /**
   * The parameter order must match the argument order in bind's return statement. Most parameters
   * share a type, so swapping two would still compile but would quietly bind one view to the wrong
   * field.
   */
  private FootballBetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDrawIcon, @NonNull AppCompatImageView bottomGuestIcon,
      @NonNull AppCompatImageView bottomHostIcon, @NonNull AppCompatImageView topDrawIcon,
      @NonNull AppCompatImageView topGuestIcon, @NonNull AppCompatImageView topHostIcon,
      @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayoutCompat leftLayout,
      @NonNull AppCompatTextView bottomDrawTitle, @NonNull AppCompatTextView bottomDrawValue,
      @NonNull AppCompatTextView bottomGuestTitle, @NonNull AppCompatTextView bottomGuestValue,
      @NonNull AppCompatTextView bottomHostTitle, @NonNull AppCompatTextView bottomHostValue,
      @NonNull AppCompatTextView bottomRangeValue, @NonNull AppCompatTextView leagueName,
      @NonNull AppCompatTextView leftTeamName, @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView rightTeamName, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView topDrawTitle, @NonNull AppCompatTextView topDrawValue,
      @NonNull AppCompatTextView topGuestTitle, @NonNull AppCompatTextView topGuestValue,
      @NonNull AppCompatTextView topHostTitle, @NonNull AppCompatTextView topHostValue,
      @NonNull AppCompatTextView topRangeValue, @NonNull AppCompatTextView vs,
      @NonNull ConstraintLayout bottomDrawView, @NonNull ConstraintLayout bottomGuestView,
      @NonNull ConstraintLayout bottomHostView, @NonNull View lineHor, @NonNull View lineHor2,
      @NonNull View lineVer, @NonNull RoundConstraintLayout moreView,
      @NonNull ConstraintLayout topDrawView, @NonNull ConstraintLayout topGuestView,
      @NonNull ConstraintLayout topHostView) {
    this.rootView = rootView;
    this.bottomDrawIcon = bottomDrawIcon;
    this.bottomGuestIcon = bottomGuestIcon;
    this.bottomHostIcon = bottomHostIcon;
    this.topDrawIcon = topDrawIcon;
    this.topGuestIcon = topGuestIcon;
    this.topHostIcon = topHostIcon;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.bottomDrawTitle = bottomDrawTitle;
    this.bottomDrawValue = bottomDrawValue;
    this.bottomGuestTitle = bottomGuestTitle;
    this.bottomGuestValue = bottomGuestValue;
    this.bottomHostTitle = bottomHostTitle;
    this.bottomHostValue = bottomHostValue;
    this.bottomRangeValue = bottomRangeValue;
    this.leagueName = leagueName;
    this.leftTeamName = leftTeamName;
    this.number = number;
    this.rightTeamName = rightTeamName;
    this.time = time;
    this.topDrawTitle = topDrawTitle;
    this.topDrawValue = topDrawValue;
    this.topGuestTitle = topGuestTitle;
    this.topGuestValue = topGuestValue;
    this.topHostTitle = topHostTitle;
    this.topHostValue = topHostValue;
    this.topRangeValue = topRangeValue;
    this.vs = vs;
    this.bottomDrawView = bottomDrawView;
    this.bottomGuestView = bottomGuestView;
    this.bottomHostView = bottomHostView;
    this.lineHor = lineHor;
    this.lineHor2 = lineHor2;
    this.lineVer = lineVer;
    this.moreView = moreView;
    this.topDrawView = topDrawView;
    this.topGuestView = topGuestView;
    this.topHostView = topHostView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so adding it to a container attaches
   * every bound child with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static FootballBetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false. This keeps the returned view as the layout
   * root; with true, LayoutInflater would return the parent, and bind would search that instead.
   * The parent still supplies layout params. A true attachToParent needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static FootballBetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nug_bet_item_football, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballBetItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after any break it still holds the id of the lookup
    // that failed, for the message built below.
    int id;
    missingId: {
      // The icons are looked up first, then the two LinearLayoutCompat views, the text views, the
      // containers and the lines. This order decides which id is reported when several are
      // missing. If both ivTopDrawValue and tvTime are absent, only ivTopDrawValue is named.
      id = R.id.ivBottomDrawValue;
      // findViewById is generic, so a view under this id that is not an AppCompatImageView throws
      // ClassCastException on assignment rather than returning null.
      AppCompatImageView bottomDrawIcon = rootView.findViewById(id);
      if (bottomDrawIcon == null) {
        break missingId;
      }

      id = R.id.ivBottomGuestValue;
      AppCompatImageView bottomGuestIcon = rootView.findViewById(id);
      if (bottomGuestIcon == null) {
        break missingId;
      }

      id = R.id.ivBottomHostValue;
      AppCompatImageView bottomHostIcon = rootView.findViewById(id);
      if (bottomHostIcon == null) {
        break missingId;
      }

      id = R.id.ivTopDrawValue;
      AppCompatImageView topDrawIcon = rootView.findViewById(id);
      if (topDrawIcon == null) {
        break missingId;
      }

      id = R.id.ivTopGuestValue;
      AppCompatImageView topGuestIcon = rootView.findViewById(id);
      if (topGuestIcon == null) {
        break missingId;
      }

      id = R.id.ivTopHostValue;
      AppCompatImageView topHostIcon = rootView.findViewById(id);
      if (topHostIcon == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the root.
      id = R.id.llContent;
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayoutCompat leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomDrawTitle;
      AppCompatTextView bottomDrawTitle = rootView.findViewById(id);
      if (bottomDrawTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomDrawValue;
      AppCompatTextView bottomDrawValue = rootView.findViewById(id);
      if (bottomDrawValue == null) {
        break missingId;
      }

      id = R.id.tvBottomGuestTitle;
      AppCompatTextView bottomGuestTitle = rootView.findViewById(id);
      if (bottomGuestTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomGuestValue;
      AppCompatTextView bottomGuestValue = rootView.findViewById(id);
      if (bottomGuestValue == null) {
        break missingId;
      }

      id = R.id.tvBottomHostTitle;
      AppCompatTextView bottomHostTitle = rootView.findViewById(id);
      if (bottomHostTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomHostValue;
      AppCompatTextView bottomHostValue = rootView.findViewById(id);
      if (bottomHostValue == null) {
        break missingId;
      }

      // This lookup and the one for tvTopRangValue are the only links between those ids and the
      // fields bottomRangeValue and topRangeValue.
      id = R.id.tvBottomRangValue;
      AppCompatTextView bottomRangeValue = rootView.findViewById(id);
      if (bottomRangeValue == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      AppCompatTextView leagueName = rootView.findViewById(id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      AppCompatTextView leftTeamName = rootView.findViewById(id);
      if (leftTeamName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      AppCompatTextView rightTeamName = rootView.findViewById(id);
      if (rightTeamName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTopDrawTitle;
      AppCompatTextView topDrawTitle = rootView.findViewById(id);
      if (topDrawTitle == null) {
        break missingId;
      }

      id = R.id.tvTopDrawValue;
      AppCompatTextView topDrawValue = rootView.findViewById(id);
      if (topDrawValue == null) {
        break missingId;
      }

      id = R.id.tvTopGuestTitle;
      AppCompatTextView topGuestTitle = rootView.findViewById(id);
      if (topGuestTitle == null) {
        break missingId;
      }

      id = R.id.tvTopGuestValue;
      AppCompatTextView topGuestValue = rootView.findViewById(id);
      if (topGuestValue == null) {
        break missingId;
      }

      id = R.id.tvTopHostTitle;
      AppCompatTextView topHostTitle = rootView.findViewById(id);
      if (topHostTitle == null) {
        break missingId;
      }

      id = R.id.tvTopHostValue;
      AppCompatTextView topHostValue = rootView.findViewById(id);
      if (topHostValue == null) {
        break missingId;
      }

      id = R.id.tvTopRangValue;
      AppCompatTextView topRangeValue = rootView.findViewById(id);
      if (topRangeValue == null) {
        break missingId;
      }

      id = R.id.tvVS;
      AppCompatTextView vs = rootView.findViewById(id);
      if (vs == null) {
        break missingId;
      }

      // The six container lookups each expect a ConstraintLayout. A view of another type under one
      // of these ids fails the typed assignment.
      id = R.id.viewBottomDraw;
      ConstraintLayout bottomDrawView = rootView.findViewById(id);
      if (bottomDrawView == null) {
        break missingId;
      }

      id = R.id.viewBottomGuest;
      ConstraintLayout bottomGuestView = rootView.findViewById(id);
      if (bottomGuestView == null) {
        break missingId;
      }

      id = R.id.viewBottomHost;
      ConstraintLayout bottomHostView = rootView.findViewById(id);
      if (bottomHostView == null) {
        break missingId;
      }

      // The three line lookups assign to plain View, so any view class under these ids passes;
      // only absence stops bind here.
      id = R.id.viewLineHor;
      View lineHor = rootView.findViewById(id);
      if (lineHor == null) {
        break missingId;
      }

      id = R.id.viewLineHor2;
      View lineHor2 = rootView.findViewById(id);
      if (lineHor2 == null) {
        break missingId;
      }

      id = R.id.viewLineVer;
      View lineVer = rootView.findViewById(id);
      if (lineVer == null) {
        break missingId;
      }

      // Checked between the bottom containers and the top ones, so a missing viewMore is reported
      // ahead of a missing viewTopDraw.
      id = R.id.viewMore;
      RoundConstraintLayout moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.viewTopDraw;
      ConstraintLayout topDrawView = rootView.findViewById(id);
      if (topDrawView == null) {
        break missingId;
      }

      id = R.id.viewTopGuest;
      ConstraintLayout topGuestView = rootView.findViewById(id);
      if (topGuestView == null) {
        break missingId;
      }

      id = R.id.viewTopHost;
      ConstraintLayout topHostView = rootView.findViewById(id);
      if (topHostView == null) {
        break missingId;
      }

      // Every local is non-null by this point. The root passed to bind must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new FootballBetItemBinding((ConstraintLayout) rootView, bottomDrawIcon,
          bottomGuestIcon, bottomHostIcon, topDrawIcon, topGuestIcon, topHostIcon, contentLayout,
          leftLayout, bottomDrawTitle, bottomDrawValue, bottomGuestTitle, bottomGuestValue,
          bottomHostTitle, bottomHostValue, bottomRangeValue, leagueName, leftTeamName, number,
          rightTeamName, time, topDrawTitle, topDrawValue, topGuestTitle, topGuestValue,
          topHostTitle, topHostValue, topRangeValue, vs, bottomDrawView, bottomGuestView,
          bottomHostView, lineHor, lineHor2, lineVer, moreView, topDrawView, topGuestView,
          topHostView);
    }
    // Runs only after a break, with id still set to the failed lookup. getResourceName gives its
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
