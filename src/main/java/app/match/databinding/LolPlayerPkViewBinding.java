/*
 * Holds typed references to the views of the match_lol_player_pk_view layout: a LinearLayoutCompat
 * root with six HeroCompareView rows and one PlayerPkView. inflate creates the layout and forwards
 * its root to bind. bind resolves the seven children by id before the private constructor stores
 * them, so the public fields are non-null and never reassigned. bind can also be called directly
 * on an existing view of this layout, and a missing child throws NullPointerException naming its
 * id.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.HeroCompareView;
import com.module.match.ui.schedule.esports.view.PlayerPkView;

public final class LolPlayerPkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HeroCompareView hcEconomy;

  @NonNull
  public final HeroCompareView hcKda;

  @NonNull
  public final HeroCompareView hcMakeUp;

  @NonNull
  public final HeroCompareView hcOut;

  @NonNull
  public final HeroCompareView hcParticipationRate;

  @NonNull
  public final HeroCompareView hcWinRate;

  @NonNull
  public final PlayerPkView pkView;

  private LolPlayerPkViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HeroCompareView hcEconomy, @NonNull HeroCompareView hcKda,
      @NonNull HeroCompareView hcMakeUp, @NonNull HeroCompareView hcOut,
      @NonNull HeroCompareView hcParticipationRate, @NonNull HeroCompareView hcWinRate,
      @NonNull PlayerPkView pkView) {
    this.rootView = rootView;
    this.hcEconomy = hcEconomy;
    this.hcKda = hcKda;
    this.hcMakeUp = hcMakeUp;
    this.hcOut = hcOut;
    this.hcParticipationRate = hcParticipationRate;
    this.hcWinRate = hcWinRate;
    this.pkView = pkView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LolPlayerPkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LolPlayerPkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs. The parent
    // only provides layout params here, and the addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.match_lol_player_pk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LolPlayerPkViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Six of the seven lookups return HeroCompareView, so type checks cannot catch two of those
      // ids being swapped. Only matching field and id names keep each row bound to the right view.
      id = R.id.hcEconomy;
      HeroCompareView hcEconomy = rootView.findViewById(id);
      if (hcEconomy == null) {
        break missingId;
      }

      id = R.id.hcKda;
      HeroCompareView hcKda = rootView.findViewById(id);
      if (hcKda == null) {
        break missingId;
      }

      id = R.id.hcMakeUp;
      HeroCompareView hcMakeUp = rootView.findViewById(id);
      if (hcMakeUp == null) {
        break missingId;
      }

      id = R.id.hcOut;
      HeroCompareView hcOut = rootView.findViewById(id);
      if (hcOut == null) {
        break missingId;
      }

      id = R.id.hcParticipationRate;
      HeroCompareView hcParticipationRate = rootView.findViewById(id);
      if (hcParticipationRate == null) {
        break missingId;
      }

      id = R.id.hcWinRate;
      HeroCompareView hcWinRate = rootView.findViewById(id);
      if (hcWinRate == null) {
        break missingId;
      }

      id = R.id.pkView;
      PlayerPkView pkView = rootView.findViewById(id);
      if (pkView == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The cast requires the root to be a
      // LinearLayoutCompat, or it throws ClassCastException.
      return new LolPlayerPkViewBinding((LinearLayoutCompat) rootView, hcEconomy, hcKda, hcMakeUp,
          hcOut, hcParticipationRate, hcWinRate, pkView);
    }
    // This runs only after a break, with id left at the first failed lookup. For example, if
    // hcEconomy through hcOut resolve but hcParticipationRate does not, the message names
    // hcParticipationRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
