/*
 * Holds typed references to the views of the app_dynamic_match_view layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind resolves each required child by id in a fixed order and hands them all to the
 * private constructor. bind either returns a fully populated instance or throws on the first id it
 * cannot find, so every public field is non-null once an instance exists. The root must be a
 * RoundLinearLayout, and it is exposed both through getRoot and as rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundLinearLayout;

public final class DynamicMatchBinding implements ViewBinding {

  /**
   * Kept private and returned by getRoot; it is the same object as rootContainer, because bind
   * casts the one root view for both.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * A ConstraintLayout Group has no children of its own; it applies visibility to the views it
   * references by id, so changing it affects those views together.
   */
  @NonNull
  public final Group groupResultScore;

  @NonNull
  public final RoundLinearLayout rootContainer;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvLeagueTime;

  @NonNull
  public final AppCompatTextView tvResultScoreGang;

  @NonNull
  public final AppCompatTextView tvResultScoreLeft;

  @NonNull
  public final AppCompatTextView tvResultScoreRight;

  @NonNull
  public final AppCompatTextView tvTeamBottom;

  @NonNull
  public final AppCompatTextView tvTeamTop;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVS;

  @NonNull
  public final LinearLayoutCompat vgPlayContainer;

  /**
   * Only bind calls this constructor, after confirming every view exists, so the arguments are
   * stored as they are without further checks.
   */
  private DynamicMatchBinding(@NonNull RoundLinearLayout rootView,
      @NonNull Group groupResultScore, @NonNull RoundLinearLayout rootContainer,
      @NonNull AppCompatTextView tvLeagueName, @NonNull AppCompatTextView tvLeagueTime,
      @NonNull AppCompatTextView tvResultScoreGang, @NonNull AppCompatTextView tvResultScoreLeft,
      @NonNull AppCompatTextView tvResultScoreRight, @NonNull AppCompatTextView tvTeamBottom,
      @NonNull AppCompatTextView tvTeamTop, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVS, @NonNull LinearLayoutCompat vgPlayContainer) {
    this.rootView = rootView;
    this.groupResultScore = groupResultScore;
    this.rootContainer = rootContainer;
    this.tvLeagueName = tvLeagueName;
    this.tvLeagueTime = tvLeagueTime;
    this.tvResultScoreGang = tvResultScoreGang;
    this.tvResultScoreLeft = tvResultScoreLeft;
    this.tvResultScoreRight = tvResultScoreRight;
    this.tvTeamBottom = tvTeamBottom;
    this.tvTeamTop = tvTeamTop;
    this.tvTitle = tvTitle;
    this.tvVS = tvVS;
    this.vgPlayContainer = vgPlayContainer;
  }

  @NonNull
  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams for the root from its layout_
   * attributes; use the three-argument form when a container is known.
   */
  @NonNull
  public static DynamicMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it; attaching is done separately below. With attachToParent true, a
    // null parent throws when addView is called.
    View root = inflater.inflate(R.layout.app_dynamic_match_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DynamicMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that failed, and
    // only a complete set reaches the return inside the block. For example, if tvTitle is absent,
    // id equals R.id.tvTitle when control reaches the throw below.
    missingId: {
      id = R.id.gpResultScore;
      Group groupResultScore = rootView.findViewById(id);
      if (groupResultScore == null) {
        break missingId;
      }

      // This is not a lookup: the root view itself is cast and used as rootContainer. A root of
      // another type throws ClassCastException here, after the Group lookup has already succeeded.
      RoundLinearLayout rootContainer = (RoundLinearLayout) rootView;

      id = R.id.tvLeagueName;
      AppCompatTextView tvLeagueName = rootView.findViewById(id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLeagueTime;
      AppCompatTextView tvLeagueTime = rootView.findViewById(id);
      if (tvLeagueTime == null) {
        break missingId;
      }

      id = R.id.tvResultScoreGang;
      AppCompatTextView tvResultScoreGang = rootView.findViewById(id);
      if (tvResultScoreGang == null) {
        break missingId;
      }

      id = R.id.tvResultScoreLeft;
      AppCompatTextView tvResultScoreLeft = rootView.findViewById(id);
      if (tvResultScoreLeft == null) {
        break missingId;
      }

      id = R.id.tvResultScoreRight;
      AppCompatTextView tvResultScoreRight = rootView.findViewById(id);
      if (tvResultScoreRight == null) {
        break missingId;
      }

      id = R.id.tvTeamBottom;
      AppCompatTextView tvTeamBottom = rootView.findViewById(id);
      if (tvTeamBottom == null) {
        break missingId;
      }

      id = R.id.tvTeamTop;
      AppCompatTextView tvTeamTop = rootView.findViewById(id);
      if (tvTeamTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVS;
      AppCompatTextView tvVS = rootView.findViewById(id);
      if (tvVS == null) {
        break missingId;
      }

      id = R.id.vgPlayContainer;
      LinearLayoutCompat vgPlayContainer = rootView.findViewById(id);
      if (vgPlayContainer == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and rootContainer refer to
      // the same view.
      return new DynamicMatchBinding((RoundLinearLayout) rootView, groupResultScore, rootContainer,
          tvLeagueName, tvLeagueTime, tvResultScoreGang, tvResultScoreLeft, tvResultScoreRight,
          tvTeamBottom, tvTeamTop, tvTitle, tvVS, vgPlayContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
