/*
 * Wraps the match_recent_pk_view layout in typed fields for a two-sided comparison screen. Either
 * inflate overload creates the layout and hands its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up every child by ID, builds the binding only when all are
 * present, and otherwise throws with the missing ID's resource name. Instances are immutable:
 * fields are final and set only by the private constructor, which only bind calls.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.HeroCompareView;

/**
 * Binding for the recent PK layout: nine comparison views plus logo and name pairs for both sides,
 * all required.
 */
public final class MatchRecentPkViewBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after the ConstraintLayout cast, and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The comparison fields map to layout IDs by dropping the View suffix and adding an hc prefix,
   * for example averageKillView comes from R.id.hcAverageKill and baronRateView from
   * R.id.hcBaronRate.
   */
  @NonNull
  public final HeroCompareView averageKillView;

  @NonNull
  public final HeroCompareView averageTimeView;

  @NonNull
  public final HeroCompareView firstBigDragonView;

  @NonNull
  public final HeroCompareView firstBloodRateView;

  @NonNull
  public final HeroCompareView firstSmallDragonView;

  @NonNull
  public final HeroCompareView firstTownRateView;

  @NonNull
  public final HeroCompareView fiveKillRateView;

  @NonNull
  public final HeroCompareView tenKillRateView;

  @NonNull
  public final HeroCompareView winRateView;

  /**
   * leftLogo and rightLogo come from R.id.ivLeftLogo and R.id.ivRightLogo, so the field names do
   * not match the IDs.
   */
  @NonNull
  public final AppCompatImageView leftLogo;

  @NonNull
  public final AppCompatImageView rightLogo;

  /**
   * Bound to R.id.tvLeftName and R.id.tvRightName.
   */
  @NonNull
  public final AppCompatTextView leftNameText;

  @NonNull
  public final AppCompatTextView rightNameText;

  /**
   * These four comparison fields come after the name fields, and bind looks them up last, after
   * the logos and names.
   */
  @NonNull
  public final HeroCompareView killRateView;

  @NonNull
  public final HeroCompareView towerRateView;

  @NonNull
  public final HeroCompareView dragonRateView;

  @NonNull
  public final HeroCompareView baronRateView;

  /**
   * Arguments are matched by position, and thirteen of them share the type HeroCompareView.
   * Swapping two of them in the call inside bind still compiles but connects a field to the wrong
   * view, so this order and that call must change together.
   */
  private MatchRecentPkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeroCompareView averageKillView, @NonNull HeroCompareView averageTimeView,
      @NonNull HeroCompareView firstBigDragonView, @NonNull HeroCompareView firstBloodRateView,
      @NonNull HeroCompareView firstSmallDragonView, @NonNull HeroCompareView firstTownRateView,
      @NonNull HeroCompareView fiveKillRateView, @NonNull HeroCompareView tenKillRateView,
      @NonNull HeroCompareView winRateView, @NonNull AppCompatImageView leftLogo,
      @NonNull AppCompatImageView rightLogo, @NonNull AppCompatTextView leftNameText,
      @NonNull AppCompatTextView rightNameText, @NonNull HeroCompareView killRateView, @NonNull HeroCompareView towerRateView, @NonNull HeroCompareView dragonRateView, @NonNull HeroCompareView baronRateView) {
    this.rootView = rootView;
    this.averageKillView = averageKillView;
    this.averageTimeView = averageTimeView;
    this.firstBigDragonView = firstBigDragonView;
    this.firstBloodRateView = firstBloodRateView;
    this.firstSmallDragonView = firstSmallDragonView;
    this.firstTownRateView = firstTownRateView;
    this.fiveKillRateView = fiveKillRateView;
    this.tenKillRateView = tenKillRateView;
    this.winRateView = winRateView;
    this.leftLogo = leftLogo;
    this.rightLogo = rightLogo;
    this.leftNameText = leftNameText;
    this.rightNameText = rightNameText;
    this.killRateView = killRateView;
    this.towerRateView = towerRateView;
    this.dragonRateView = dragonRateView;
    this.baronRateView = baronRateView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams. The view
   * gets params only when it is later added to a container.
   */
  @NonNull
  public static MatchRecentPkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchRecentPkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; adding happens below when
    // requested.
    View root = inflater.inflate(R.layout.match_recent_pk_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    // bind receives the newly inflated root, not parent, so lookups never reach into parent's
    // other children.
    return bind(root);
  }

  @NonNull
  public static MatchRecentPkViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Thirteen lookups in declaration order; the first that returns null breaks out with id still
    // naming that view.
    missingId: {
      id = R.id.hcAverageKill;
      HeroCompareView averageKillView = (HeroCompareView) rootView.findViewById(id);
      if (averageKillView == null) {
        break missingId;
      }

      id = R.id.hcAverageTime;
      HeroCompareView averageTimeView = (HeroCompareView) rootView.findViewById(id);
      if (averageTimeView == null) {
        break missingId;
      }

      id = R.id.hcFirstBigDragon;
      HeroCompareView firstBigDragonView = (HeroCompareView) rootView.findViewById(id);
      if (firstBigDragonView == null) {
        break missingId;
      }

      // Example: if the layout lacks hcFirstBloodRate, the four earlier lookups succeed, id holds
      // R.id.hcFirstBloodRate at the break, and the message reports that name even if later views
      // are missing too.
      id = R.id.hcFirstBloodRate;
      HeroCompareView firstBloodRateView = (HeroCompareView) rootView.findViewById(id);
      if (firstBloodRateView == null) {
        break missingId;
      }

      id = R.id.hcFirstSmallDragon;
      HeroCompareView firstSmallDragonView = (HeroCompareView) rootView.findViewById(id);
      if (firstSmallDragonView == null) {
        break missingId;
      }

      id = R.id.hcFirstTownRate;
      HeroCompareView firstTownRateView = (HeroCompareView) rootView.findViewById(id);
      if (firstTownRateView == null) {
        break missingId;
      }

      id = R.id.hcFiveKillRate;
      HeroCompareView fiveKillRateView = (HeroCompareView) rootView.findViewById(id);
      if (fiveKillRateView == null) {
        break missingId;
      }

      id = R.id.hcTenKillRate;
      HeroCompareView tenKillRateView = (HeroCompareView) rootView.findViewById(id);
      if (tenKillRateView == null) {
        break missingId;
      }

      id = R.id.hcWinRate;
      HeroCompareView winRateView = (HeroCompareView) rootView.findViewById(id);
      if (winRateView == null) {
        break missingId;
      }

      // Uses the same ivLeftLogo id name as other layouts; lookups are scoped to this rootView, so
      // shared names do not clash.
      id = R.id.ivLeftLogo;
      // The explicit cast and the generic form used further down behave the same at runtime: a
      // view of another class under this ID throws ClassCastException instead of returning null.
      AppCompatImageView leftLogo = (AppCompatImageView) rootView.findViewById(id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.ivRightLogo;
      AppCompatImageView rightLogo = (AppCompatImageView) rootView.findViewById(id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      AppCompatTextView leftNameText = (AppCompatTextView) rootView.findViewById(id);
      if (leftNameText == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      AppCompatTextView rightNameText = (AppCompatTextView) rootView.findViewById(id);
      if (rightNameText == null) {
        break missingId;
      }

      id = R.id.hcKillRate;
      // This uses the inferred generic type of findViewById rather than an explicit cast; the type
      // check happens at the assignment.
      HeroCompareView killRateView = rootView.findViewById(id);
      if (killRateView == null) {
        break missingId;
      }

      id = R.id.hcTowerRate;
      HeroCompareView towerRateView = rootView.findViewById(id);
      if (towerRateView == null) {
        break missingId;
      }

      id = R.id.hcDragonRate;
      HeroCompareView dragonRateView = rootView.findViewById(id);
      if (dragonRateView == null) {
        break missingId;
      }

      id = R.id.hcBaronRate;
      HeroCompareView baronRateView = rootView.findViewById(id);
      if (baronRateView == null) {
        break missingId;
      }

      // All thirteen views were found; the root is cast to ConstraintLayout and fails if the
      // layout root differs.
      return new MatchRecentPkViewBinding((ConstraintLayout) rootView, averageKillView, averageTimeView,
          firstBigDragonView, firstBloodRateView, firstSmallDragonView, firstTownRateView,
          fiveKillRateView, tenKillRateView, winRateView, leftLogo, rightLogo, leftNameText,
          rightNameText, killRateView, towerRateView, dragonRateView, baronRateView);
    }
    // Resolves the int id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view never yields a binding with a null field; the caller gets this unchecked
    // exception from bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
