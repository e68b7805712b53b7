/*
 * Binds the views of the match_view_statistics_football layout to typed final fields: three
 * CircleBar views, two EconomyView views, sixteen TextViews split into left and right sets, and
 * the FrameLayout root. The two inflate overloads create the layout and hand it to bind. bind can
 * also be used on its own for a root that is already inflated. bind checks each child by id in
 * declaration order and creates the binding only if all of them exist. Otherwise it throws a
 * NullPointerException that names the first missing id. No state is shared beyond these fixed
 * references.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.EconomyView;
import com.module.match.R;
import com.module.match.ui.schedule.widgets.CircleBar;

public final class FootballStatisticsBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is non-null once constructed, since bind breaks out before
   * construction when any lookup returns null.
   */
  @NonNull
  public final CircleBar circleKongQiu;

  @NonNull
  public final CircleBar circleShePian;

  @NonNull
  public final CircleBar circleSheZheng;

  @NonNull
  public final EconomyView progressJinGong;

  @NonNull
  public final EconomyView progressWxJg;

  @NonNull
  public final TextView tvLeftFlag;

  @NonNull
  public final TextView tvLeftJinGong;

  @NonNull
  public final TextView tvLeftKongQiu;

  @NonNull
  public final TextView tvLeftRed;

  @NonNull
  public final TextView tvLeftShePian;

  @NonNull
  public final TextView tvLeftSheZheng;

  @NonNull
  public final TextView tvLeftWxJg;

  @NonNull
  public final TextView tvLeftYellow;

  @NonNull
  public final TextView tvRightFlag;

  @NonNull
  public final TextView tvRightJinGong;

  @NonNull
  public final TextView tvRightKongQiu;

  @NonNull
  public final TextView tvRightRed;

  @NonNull
  public final TextView tvRightShePian;

  @NonNull
  public final TextView tvRightSheZheng;

  @NonNull
  public final TextView tvRightWxJg;

  @NonNull
  public final TextView tvRightYellow;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Private, so every instance comes from bind after all twenty-one child lookups have succeeded.
   */
  private FootballStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull CircleBar circleKongQiu, @NonNull CircleBar circleShePian,
      @NonNull CircleBar circleSheZheng, @NonNull EconomyView progressJinGong,
      @NonNull EconomyView progressWxJg, @NonNull TextView tvLeftFlag,
      @NonNull TextView tvLeftJinGong, @NonNull TextView tvLeftKongQiu,
      @NonNull TextView tvLeftRed, @NonNull TextView tvLeftShePian, @NonNull TextView tvLeftSheZheng,
      @NonNull TextView tvLeftWxJg, @NonNull TextView tvLeftYellow, @NonNull TextView tvRightFlag,
      @NonNull TextView tvRightJinGong, @NonNull TextView tvRightKongQiu,
      @NonNull TextView tvRightRed, @NonNull TextView tvRightShePian,
      @NonNull TextView tvRightSheZheng, @NonNull TextView tvRightWxJg,
      @NonNull TextView tvRightYellow, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.circleKongQiu = circleKongQiu;
    this.circleShePian = circleShePian;
    this.circleSheZheng = circleSheZheng;
    this.progressJinGong = progressJinGong;
    this.progressWxJg = progressWxJg;
    this.tvLeftFlag = tvLeftFlag;
    this.tvLeftJinGong = tvLeftJinGong;
    this.tvLeftKongQiu = tvLeftKongQiu;
    this.tvLeftRed = tvLeftRed;
    this.tvLeftShePian = tvLeftShePian;
    this.tvLeftSheZheng = tvLeftSheZheng;
    this.tvLeftWxJg = tvLeftWxJg;
    this.tvLeftYellow = tvLeftYellow;
    this.tvRightFlag = tvRightFlag;
    this.tvRightJinGong = tvRightJinGong;
    this.tvRightKongQiu = tvRightKongQiu;
    this.tvRightRed = tvRightRed;
    this.tvRightShePian = tvRightShePian;
    this.tvRightSheZheng = tvRightSheZheng;
    this.tvRightWxJg = tvRightWxJg;
    this.tvRightYellow = tvRightYellow;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater derive layout params from
    // the parent without adding the view.
    View root = inflater.inflate(R.layout.match_view_statistics_football, parent, false);
    // Adding is done here instead, so with attachToParent true a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballStatisticsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the labeled block is left early it still holds the id
    // that failed.
    int id;
    // Any break out of this block skips construction and falls through to the exception below;
    // only a full pass reaches the return.
    missingId: {
      // The lookups run in field order and findViewById searches the root and its descendants, so
      // a missing circleKongQiu is reported before any later view is checked.
      id = R.id.circleKongQiu;
      CircleBar circleKongQiu = rootView.findViewById(id);
      if (circleKongQiu == null) {
        break missingId;
      }

      id = R.id.circleShePian;
      CircleBar circleShePian = rootView.findViewById(id);
      if (circleShePian == null) {
        break missingId;
      }

      id = R.id.circleSheZheng;
      CircleBar circleSheZheng = rootView.findViewById(id);
      if (circleSheZheng == null) {
        break missingId;
      }

      id = R.id.progressJinGong;
      EconomyView progressJinGong = rootView.findViewById(id);
      if (progressJinGong == null) {
        break missingId;
      }

      id = R.id.progressWxJg;
      EconomyView progressWxJg = rootView.findViewById(id);
      if (progressWxJg == null) {
        break missingId;
      }

      id = R.id.tvLeftFlag;
      TextView tvLeftFlag = rootView.findViewById(id);
      if (tvLeftFlag == null) {
        break missingId;
      }

      id = R.id.tvLeftJinGong;
      TextView tvLeftJinGong = rootView.findViewById(id);
      if (tvLeftJinGong == null) {
        break missingId;
      }

      id = R.id.tvLeftKongQiu;
      TextView tvLeftKongQiu = rootView.findViewById(id);
      if (tvLeftKongQiu == null) {
        break missingId;
      }

      id = R.id.tvLeftRed;
      TextView tvLeftRed = rootView.findViewById(id);
      if (tvLeftRed == null) {
        break missingId;
      }

      id = R.id.tvLeftShePian;
      TextView tvLeftShePian = rootView.findViewById(id);
      if (tvLeftShePian == null) {
        break missingId;
      }

      id = R.id.tvLeftSheZheng;
      TextView tvLeftSheZheng = rootView.findViewById(id);
      if (tvLeftSheZheng == null) {
        break missingId;
      }

      id = R.id.tvLeftWxJg;
      TextView tvLeftWxJg = rootView.findViewById(id);
      if (tvLeftWxJg == null) {
        break missingId;
      }

      id = R.id.tvLeftYellow;
      TextView tvLeftYellow = rootView.findViewById(id);
      if (tvLeftYellow == null) {
        break missingId;
      }

      id = R.id.tvRightFlag;
      TextView tvRightFlag = rootView.findViewById(id);
      if (tvRightFlag == null) {
        break missingId;
      }

      id = R.id.tvRightJinGong;
      TextView tvRightJinGong = rootView.findViewById(id);
      if (tvRightJinGong == null) {
        break missingId;
      }

      id = R.id.tvRightKongQiu;
      TextView tvRightKongQiu = rootView.findViewById(id);
      if (tvRightKongQiu == null) {
        break missingId;
      }

      id = R.id.tvRightRed;
      TextView tvRightRed = rootView.findViewById(id);
      if (tvRightRed == null) {
        break missingId;
      }

      id = R.id.tvRightShePian;
      TextView tvRightShePian = rootView.findViewById(id);
      if (tvRightShePian == null) {
        break missingId;
      }

      id = R.id.tvRightSheZheng;
      TextView tvRightSheZheng = rootView.findViewById(id);
      if (tvRightSheZheng == null) {
        break missingId;
      }

      id = R.id.tvRightWxJg;
      TextView tvRightWxJg = rootView.findViewById(id);
      if (tvRightWxJg == null) {
        break missingId;
      }

      id = R.id.tvRightYellow;
      TextView tvRightYellow = rootView.findViewById(id);
      if (tvRightYellow == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is missing a child
      // reports that id first, and a root of the wrong type with all children present throws
      // ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // rootView and rootLayout receive the same object, once as the private root and once as the
      // public field.
      return new FootballStatisticsBinding((FrameLayout) rootView, circleKongQiu, circleShePian,
          circleSheZheng, progressJinGong, progressWxJg, tvLeftFlag, tvLeftJinGong, tvLeftKongQiu,
          tvLeftRed, tvLeftShePian, tvLeftSheZheng, tvLeftWxJg, tvLeftYellow, tvRightFlag,
          tvRightJinGong, tvRightKongQiu, tvRightRed, tvRightShePian, tvRightSheZheng, tvRightWxJg,
          tvRightYellow, rootLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // name rather than the number; for example, a missing tvRightYellow gives a message ending in
    // the resource name for R.id.tvRightYellow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
