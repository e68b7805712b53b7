/*
 * A view binding for the match header layout. inflate() builds the view tree from
 * R.layout.match_header_view_info, optionally adds it to a parent, then hands the root to bind().
 * bind() looks up every child view by id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id's resource name. Otherwise it casts the
 * root to ConstraintLayout and passes the root and all found views to the private constructor,
 * which stores them in final fields. getRoot() returns the stored root, and nothing in an instance
 * changes after construction.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.common.base.widget.round.RoundTextView;
import com.module.match.R;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot(). Each
 * public field is final and is set exactly once, from a view that bind() has already checked is
 * not null.
 */
public final class MatchHeaderViewInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is a ConstraintLayout because bind() casts
   * whatever root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView electricStatus;

  @NonNull
  public final RelativeLayout guestLogoLayout;

  @NonNull
  public final FrameLayout halfScoreLayout;

  @NonNull
  public final RelativeLayout hostLogoLayout;

  @NonNull
  public final AppCompatImageView ivForceEnd;

  @NonNull
  public final AppCompatImageView ivForceStart;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivGuestLogo1;

  @NonNull
  public final ImageView ivHostLogo;

  @NonNull
  public final ImageView ivHostLogo1;

  @NonNull
  public final ImageView ivMatchBg;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RoundLinearLayout matchStartTimeLayout;

  @NonNull
  public final TextView matchStartTimeTv;

  /**
   * Typed as plain View, like middleLine and middleView, so bind() accepts any view class under
   * this id. Callers can only use View methods on it without their own cast.
   */
  @NonNull
  public final View matchStatusView;

  @NonNull
  public final View middleLine;

  @NonNull
  public final View middleView;

  @NonNull
  public final ProgressBar pbVS;

  @NonNull
  public final AppCompatTextView tvForceEnd;

  @NonNull
  public final AppCompatTextView tvForceStart;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestRank;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostRank;

  @NonNull
  public final TextView tvMatchScore1;

  @NonNull
  public final TextView tvMatchScore2;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final RoundLinearLayout tvMatchStatusLayout;

  @NonNull
  public final RoundTextView tvNotYet;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView vsTv;

  /**
   * Private, so instances come only from bind(), which passes a non-null view for every parameter.
   */
  private MatchHeaderViewInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView animText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView electricStatus,
      @NonNull RelativeLayout guestLogoLayout, @NonNull FrameLayout halfScoreLayout,
      @NonNull RelativeLayout hostLogoLayout, @NonNull AppCompatImageView ivForceEnd,
      @NonNull AppCompatImageView ivForceStart, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivGuestLogo1, @NonNull ImageView ivHostLogo, @NonNull ImageView ivHostLogo1,
      @NonNull ImageView ivMatchBg, @NonNull LinearLayout llVideo,
      @NonNull RoundLinearLayout matchStartTimeLayout, @NonNull TextView matchStartTimeTv,
      @NonNull View matchStatusView, @NonNull View middleLine, @NonNull View middleView,
      @NonNull ProgressBar pbVS, @NonNull AppCompatTextView tvForceEnd,
      @NonNull AppCompatTextView tvForceStart, @NonNull TextView tvGuestName,
      @NonNull TextView tvGuestRank, @NonNull TextView tvHalfScore, @NonNull TextView tvHostName,
      @NonNull TextView tvHostRank, @NonNull TextView tvMatchScore1, @NonNull TextView tvMatchScore2,
      @NonNull TextView tvMatchStatus, @NonNull RoundLinearLayout tvMatchStatusLayout,
      @NonNull RoundTextView tvNotYet, @NonNull TextView tvScoreTag, @NonNull TextView videoText,
      @NonNull TextView vsTv) {
    // These assignments store references to the live views in the inflated tree. Anything set
    // through these fields, such as text or visibility, therefore changes what is on screen.
    this.rootView = rootView;
    this.animText = animText;
    this.contentLayout = contentLayout;
    this.electricStatus = electricStatus;
    this.guestLogoLayout = guestLogoLayout;
    this.halfScoreLayout = halfScoreLayout;
    this.hostLogoLayout = hostLogoLayout;
    this.ivForceEnd = ivForceEnd;
    this.ivForceStart = ivForceStart;
    this.ivGuestLogo = ivGuestLogo;
    this.ivGuestLogo1 = ivGuestLogo1;
    this.ivHostLogo = ivHostLogo;
    this.ivHostLogo1 = ivHostLogo1;
    this.ivMatchBg = ivMatchBg;
    this.llVideo = llVideo;
    this.matchStartTimeLayout = matchStartTimeLayout;
    this.matchStartTimeTv = matchStartTimeTv;
    this.matchStatusView = matchStatusView;
    this.middleLine = middleLine;
    this.middleView = middleView;
    this.pbVS = pbVS;
    this.tvForceEnd = tvForceEnd;
    this.tvForceStart = tvForceStart;
    this.tvGuestName = tvGuestName;
    this.tvGuestRank = tvGuestRank;
    this.tvHalfScore = tvHalfScore;
    this.tvHostName = tvHostName;
    this.tvHostRank = tvHostRank;
    this.tvMatchScore1 = tvMatchScore1;
    this.tvMatchScore2 = tvMatchScore2;
    this.tvMatchStatus = tvMatchStatus;
    this.tvMatchStatusLayout = tvMatchStatusLayout;
    this.tvNotYet = tvNotYet;
    this.tvScoreTag = tvScoreTag;
    this.videoText = videoText;
    this.vsTv = vsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root instance is returned for the life of the binding. This is the view that
    // inflate() may have added to a parent.
    return rootView;
  }

  @NonNull
  public static MatchHeaderViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is inflated without a parent to size against and is
    // not attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHeaderViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is requested. This way it
    // returns the layout's own root rather than the parent, and a non-null parent is still used to
    // create the root's LayoutParams.
    View root = inflater.inflate(R.layout.match_header_view_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after the root has been added. If a view is missing, the exception is thrown
    // with the root already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, such as an item view, as long as the root is a
   * ConstraintLayout and contains every required id among itself and its descendants.
   */
  @NonNull
  public static MatchHeaderViewInfoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Every failed lookup breaks out of this labelled block straight to the throw below it. Only a
    // run in which all lookups succeed reaches the return inside the block.
    missingId: {
      // Lookups run in constructor-parameter order, and id is overwritten before each one, so the
      // first missing id decides the message. For example, if both electric_status and tvNotYet
      // are absent, the exception names electric_status, because it is checked third and the
      // search stops there.
      id = R.id.animText;
      TextView animText = rootView.findViewById(id);
      if (animText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.electric_status;
      TextView electricStatus = rootView.findViewById(id);
      if (electricStatus == null) {
        break missingId;
      }

      id = R.id.guestLogoLayout;
      RelativeLayout guestLogoLayout = rootView.findViewById(id);
      if (guestLogoLayout == null) {
        break missingId;
      }

      id = R.id.halfScoreLayout;
      FrameLayout halfScoreLayout = rootView.findViewById(id);
      if (halfScoreLayout == null) {
        break missingId;
      }

      id = R.id.hostLogoLayout;
      RelativeLayout hostLogoLayout = rootView.findViewById(id);
      if (hostLogoLayout == null) {
        break missingId;
      }

      id = R.id.ivForceEnd;
      AppCompatImageView ivForceEnd = rootView.findViewById(id);
      if (ivForceEnd == null) {
        break missingId;
      }

      id = R.id.ivForceStart;
      AppCompatImageView ivForceStart = rootView.findViewById(id);
      if (ivForceStart == null) {
        break missingId;
      }

      id = R.id.ivGuestLogo;
      ImageView ivGuestLogo = rootView.findViewById(id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.ivGuestLogo1;
      ImageView ivGuestLogo1 = rootView.findViewById(id);
      if (ivGuestLogo1 == null) {
        break missingId;
      }

      id = R.id.ivHostLogo;
      ImageView ivHostLogo = rootView.findViewById(id);
      if (ivHostLogo == null) {
        break missingId;
      }

      id = R.id.ivHostLogo1;
      ImageView ivHostLogo1 = rootView.findViewById(id);
      if (ivHostLogo1 == null) {
        break missingId;
      }

      id = R.id.ivMatchBg;
      ImageView ivMatchBg = rootView.findViewById(id);
      if (ivMatchBg == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.matchStartTimeLayout;
      RoundLinearLayout matchStartTimeLayout = rootView.findViewById(id);
      if (matchStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.matchStartTimeTv;
      TextView matchStartTimeTv = rootView.findViewById(id);
      if (matchStartTimeTv == null) {
        break missingId;
      }

      id = R.id.matchStatusView;
      // A matching id is enough here, since the result is only assigned to View. Lookups typed as
      // TextView or another subclass would throw ClassCastException if the id pointed at a
      // different view class.
      View matchStatusView = rootView.findViewById(id);
      if (matchStatusView == null) {
        break missingId;
      }

      id = R.id.middleLine;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.middleView;
      View middleView = rootView.findViewById(id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.pbVS;
      ProgressBar pbVS = rootView.findViewById(id);
      if (pbVS == null) {
        break missingId;
      }

      id = R.id.tvForceEnd;
      AppCompatTextView tvForceEnd = rootView.findViewById(id);
      if (tvForceEnd == null) {
        break missingId;
      }

      id = R.id.tvForceStart;
      AppCompatTextView tvForceStart = rootView.findViewById(id);
      if (tvForceStart == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = rootView.findViewById(id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvGuestRank;
      TextView tvGuestRank = rootView.findViewById(id);
      if (tvGuestRank == null) {
        break missingId;
      }

      id = R.id.tvHalfScore;
      TextView tvHalfScore = rootView.findViewById(id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvHostRank;
      TextView tvHostRank = rootView.findViewById(id);
      if (tvHostRank == null) {
        break missingId;
      }

      id = R.id.tvMatchScore1;
      TextView tvMatchScore1 = rootView.findViewById(id);
      if (tvMatchScore1 == null) {
        break missingId;
      }

      id = R.id.tvMatchScore2;
      TextView tvMatchScore2 = rootView.findViewById(id);
      if (tvMatchScore2 == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      TextView tvMatchStatus = rootView.findViewById(id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvMatchStatusLayout;
      RoundLinearLayout tvMatchStatusLayout = rootView.findViewById(id);
      if (tvMatchStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvNotYet;
      // RoundTextView comes from the common widget library. The layout must declare that class, or
      // a subclass of it, under tvNotYet for this assignment to work.
      RoundTextView tvNotYet = rootView.findViewById(id);
      if (tvNotYet == null) {
        break missingId;
      }

      id = R.id.tvScoreTag;
      TextView tvScoreTag = rootView.findViewById(id);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = R.id.videoText;
      TextView videoText = rootView.findViewById(id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.vsTv;
      TextView vsTv = rootView.findViewById(id);
      if (vsTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found. A root of
      // another type therefore gets past the null checks and fails here with ClassCastException
      // instead of the missing-view error.
      return new MatchHeaderViewInfoBinding((ConstraintLayout) rootView, animText, contentLayout,
          electricStatus, guestLogoLayout, halfScoreLayout, hostLogoLayout, ivForceEnd,
          ivForceStart, ivGuestLogo, ivGuestLogo1, ivHostLogo, ivHostLogo1, ivMatchBg, llVideo,
          matchStartTimeLayout, matchStartTimeTv, matchStatusView, middleLine, middleView, pbVS,
          tvForceEnd, tvForceStart, tvGuestName, tvGuestRank, tvHalfScore, tvHostName, tvHostRank,
          tvMatchScore1, tvMatchScore2, tvMatchStatus, tvMatchStatusLayout, tvNotYet, tvScoreTag,
          videoText, vsTv);
    }
    // Converts the numeric id of the missing view into its full resource name, in the form
    // package:id/entry, so the message is readable. The lookup happens only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a fully populated binding or
    // an exception, never a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
