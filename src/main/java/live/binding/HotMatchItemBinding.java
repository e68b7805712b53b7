/*
 * Holds typed references to the fourteen child views of the live_item_hot_match layout and to its
 * ShadowLayout root. Data flows one way: inflate creates the view tree, bind looks each child up
 * by resource ID in a fixed order, and the private constructor stores the results in final fields.
 * Callers then read or update the views directly through these fields. The holder keeps no other
 * state, and nothing in it sets text or images.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.ShadowLayout;
import com.module.live.R;

public final class HotMatchItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Field names differ from the IDs they come from, for example guestTeamLogo from
   * iv_guest_team_logo and receiverImage from ivReceiver; bind holds the full mapping.
   */
  @NonNull
  public final ImageView guestTeamLogo;

  @NonNull
  public final ImageView hostTeamLogo;

  /**
   * Declared as AppCompatImageView, so the views behind ivReceiver and ivTypeBg must be that type
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView receiverImage;

  @NonNull
  public final AppCompatImageView typeBackground;

  @NonNull
  public final LinearLayoutCompat receiverLayout;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final TextView guestTeamName;

  @NonNull
  public final TextView guestTeamScore;

  @NonNull
  public final TextView hostTeamName;

  @NonNull
  public final TextView hostTeamScore;

  @NonNull
  public final AppCompatTextView receiverText;

  @NonNull
  public final TextView scoreLeagueName;

  @NonNull
  public final TextView startTimeDayOrTitle;

  @NonNull
  public final TextView startTimeHour;

  /**
   * Private; bind is its only caller and passes arguments in parameter order. Adding a view
   * therefore means changing the fields, this list and the call in bind together.
   */
  private HotMatchItemBinding(@NonNull ShadowLayout rootView, @NonNull ImageView guestTeamLogo,
      @NonNull ImageView hostTeamLogo, @NonNull AppCompatImageView receiverImage,
      @NonNull AppCompatImageView typeBackground, @NonNull LinearLayoutCompat receiverLayout,
      @NonNull LinearLayoutCompat topLayout, @NonNull TextView guestTeamName,
      @NonNull TextView guestTeamScore, @NonNull TextView hostTeamName,
      @NonNull TextView hostTeamScore, @NonNull AppCompatTextView receiverText,
      @NonNull TextView scoreLeagueName, @NonNull TextView startTimeDayOrTitle,
      @NonNull TextView startTimeHour) {
    this.rootView = rootView;
    this.guestTeamLogo = guestTeamLogo;
    this.hostTeamLogo = hostTeamLogo;
    this.receiverImage = receiverImage;
    this.typeBackground = typeBackground;
    this.receiverLayout = receiverLayout;
    this.topLayout = topLayout;
    this.guestTeamName = guestTeamName;
    this.guestTeamScore = guestTeamScore;
    this.hostTeamName = hostTeamName;
    this.hostTeamScore = hostTeamScore;
    this.receiverText = receiverText;
    this.scoreLeagueName = scoreLeagueName;
    this.startTimeDayOrTitle = startTimeDayOrTitle;
    this.startTimeHour = startTimeHour;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Passing false makes inflate return the
    // inflated ShadowLayout rather than parent, which is what bind must receive. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_item_hot_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotMatchItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several IDs are missing only the first in this
      // sequence is reported, starting with iv_guest_team_logo.
      id = R.id.iv_guest_team_logo;
      ImageView guestTeamLogo = rootView.findViewById(id);
      if (guestTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_host_team_logo;
      ImageView hostTeamLogo = rootView.findViewById(id);
      if (hostTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivReceiver;
      AppCompatImageView receiverImage = rootView.findViewById(id);
      if (receiverImage == null) {
        break missingId;
      }

      id = R.id.ivTypeBg;
      AppCompatImageView typeBackground = rootView.findViewById(id);
      if (typeBackground == null) {
        break missingId;
      }

      id = R.id.llReceiver;
      LinearLayoutCompat receiverLayout = rootView.findViewById(id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_name;
      TextView guestTeamName = rootView.findViewById(id);
      if (guestTeamName == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_score;
      TextView guestTeamScore = rootView.findViewById(id);
      if (guestTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name;
      TextView hostTeamName = rootView.findViewById(id);
      if (hostTeamName == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score;
      TextView hostTeamScore = rootView.findViewById(id);
      if (hostTeamScore == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      AppCompatTextView receiverText = rootView.findViewById(id);
      if (receiverText == null) {
        break missingId;
      }

      id = R.id.tv_score_league_name;
      TextView scoreLeagueName = rootView.findViewById(id);
      if (scoreLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_start_time_day_or_title;
      TextView startTimeDayOrTitle = rootView.findViewById(id);
      if (startTimeDayOrTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time_hour;
      TextView startTimeHour = rootView.findViewById(id);
      if (startTimeHour == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the view passed to bind
      // to be a ShadowLayout.
      return new HotMatchItemBinding((ShadowLayout) rootView, guestTeamLogo, hostTeamLogo,
          receiverImage, typeBackground, receiverLayout, topLayout, guestTeamName, guestTeamScore,
          hostTeamName, hostTeamScore, receiverText, scoreLeagueName, startTimeDayOrTitle,
          startTimeHour);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // missing tvReceiver yields a name ending in id/tvReceiver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
