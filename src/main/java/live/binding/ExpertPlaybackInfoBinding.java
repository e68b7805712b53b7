/*
 * Wraps one inflated playback-info item layout in an object holding typed references to its root
 * and five child views, so callers reach them without repeated lookups. Both inflate overloads
 * funnel into bind, which resolves every child once by ID and returns a filled binding or throws
 * naming the first absent ID; getRoot hands back the root for placing in a view hierarchy.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundImageView;
import com.module.live.R;

public final class ExpertPlaybackInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liveHeat;

  /**
   * Same object as rootView: bind casts the root itself to fill this field instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundImageView playBackImage;

  @NonNull
  public final TextView playBackName;

  @NonNull
  public final TextView playBackTime;

  @NonNull
  public final TextView playBackTitle;

  private ExpertPlaybackInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView liveHeat,
      @NonNull ConstraintLayout container, @NonNull RoundImageView playBackImage,
      @NonNull TextView playBackName, @NonNull TextView playBackTime,
      @NonNull TextView playBackTitle) {
    this.rootView = rootView;
    this.liveHeat = liveHeat;
    this.container = container;
    this.playBackImage = playBackImage;
    this.playBackName = playBackName;
    this.playBackTime = playBackTime;
    this.playBackTitle = playBackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertPlaybackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertPlaybackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies matching LayoutParams; attaching is then done by
    // hand. attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_item_expert_playback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertPlaybackInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so any break lands after the block with exactly the
    // missing one; lookups run in field order, and the first absent view is the one reported.
    missingId: {
      id = R.id.liveHeatTv;
      TextView liveHeat = rootView.findViewById(id);
      if (liveHeat == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.playBackIv;
      RoundImageView playBackImage = rootView.findViewById(id);
      if (playBackImage == null) {
        break missingId;
      }

      id = R.id.playBackName;
      TextView playBackName = rootView.findViewById(id);
      if (playBackName == null) {
        break missingId;
      }

      id = R.id.playBackTimeTv;
      TextView playBackTime = rootView.findViewById(id);
      if (playBackTime == null) {
        break missingId;
      }

      id = R.id.playBackTitleTv;
      TextView playBackTitle = rootView.findViewById(id);
      if (playBackTitle == null) {
        break missingId;
      }

      return new ExpertPlaybackInfoBinding((ConstraintLayout) rootView, liveHeat, container,
          playBackImage, playBackName, playBackTime, playBackTitle);
    }
    // Converts the numeric ID into its full resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
