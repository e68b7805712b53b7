/*
 * Binds the views of the match_item_basketball_outs_live_words layout to typed final fields, so
 * callers can reach each child without looking it up themselves. Callers either call inflate,
 * which builds the layout and then calls bind, or pass an already inflated root straight to bind.
 * bind looks up every required child by id and throws a NullPointerException naming the first id
 * it cannot find. A binding holds only these references and keeps no other state.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.match.R;

public final class BasketballOutsLiveWordsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it must be a ConstraintLayout or bind fails
   * on its casts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hostGuestTeamScoreTv;

  /**
   * The same object as rootView, cast in bind, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout linearTeam;

  @NonNull
  public final RoundTextView matchContentTv;

  @NonNull
  public final TextView matchSectionTimeTv;

  @NonNull
  public final TextView matchSectionTv;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final View teamLine;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final View teamTopLine;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private BasketballOutsLiveWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hostGuestTeamScoreTv, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout linearTeam, @NonNull RoundTextView matchContentTv,
      @NonNull TextView matchSectionTimeTv, @NonNull TextView matchSectionTv,
      @NonNull ImageView teamIcon, @NonNull View teamLine, @NonNull ImageView teamLogo,
      @NonNull View teamTopLine) {
    this.rootView = rootView;
    this.hostGuestTeamScoreTv = hostGuestTeamScoreTv;
    this.rootLayout = rootLayout;
    this.linearTeam = linearTeam;
    this.matchContentTv = matchContentTv;
    this.matchSectionTimeTv = matchSectionTimeTv;
    this.matchSectionTv = matchSectionTv;
    this.teamIcon = teamIcon;
    this.teamLine = teamLine;
    this.teamLogo = teamLogo;
    this.teamTopLine = teamTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketballOutsLiveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballOutsLiveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; adding is left to the next step.
    View root = inflater.inflate(R.layout.match_item_basketball_outs_live_words, parent, false);
    // When attachToParent is true, parent must be non-null because it is used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballOutsLiveWordsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.hostGuestTeamScoreTv;
      TextView hostGuestTeamScoreTv = rootView.findViewById(id);
      if (hostGuestTeamScoreTv == null) {
        break missingId;
      }

      // Casting the root before the remaining lookups means a root that is not a ConstraintLayout
      // throws ClassCastException even if later children are missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.linearTeam;
      LinearLayout linearTeam = rootView.findViewById(id);
      if (linearTeam == null) {
        break missingId;
      }

      id = R.id.matchContentTv;
      RoundTextView matchContentTv = rootView.findViewById(id);
      if (matchContentTv == null) {
        break missingId;
      }

      id = R.id.matchSectionTimeTv;
      TextView matchSectionTimeTv = rootView.findViewById(id);
      if (matchSectionTimeTv == null) {
        break missingId;
      }

      id = R.id.matchSectionTv;
      TextView matchSectionTv = rootView.findViewById(id);
      if (matchSectionTv == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      ImageView teamIcon = rootView.findViewById(id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.teamLine;
      View teamLine = rootView.findViewById(id);
      if (teamLine == null) {
        break missingId;
      }

      id = R.id.teamLogo;
      ImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.teamTopLine;
      View teamTopLine = rootView.findViewById(id);
      if (teamTopLine == null) {
        break missingId;
      }

      return new BasketballOutsLiveWordsBinding((ConstraintLayout) rootView, hostGuestTeamScoreTv,
          rootLayout, linearTeam, matchContentTv, matchSectionTimeTv, matchSectionTv, teamIcon,
          teamLine, teamLogo, teamTopLine);
    }
    // For example, if teamIcon is absent, id still holds R.id.teamIcon, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
