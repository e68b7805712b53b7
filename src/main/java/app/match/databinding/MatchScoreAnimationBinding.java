/*
 * Wraps one inflated score-animation layout and exposes its twelve required child views as typed
 * final fields. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or hand an existing view tree to bind directly. bind resolves every child id
 * under the given root and fails with an exception naming the first id it cannot find. Otherwise
 * it builds the binding through the private constructor, so every instance holds non-null
 * references. The root, returned by getRoot, must be a LinearLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.SlideFrameLayout;
import com.module.match.R;

public final class MatchScoreAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guestTeamNameTv;

  @NonNull
  public final TextView hostTeamNameTv;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final AppCompatImageView ivScoreLine;

  @NonNull
  public final AppCompatImageView scoreAnimHint;

  @NonNull
  public final ConstraintLayout scoreContentLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final SlideFrameLayout viewSlide;

  @NonNull
  public final TextView vsaGuestScoreTv;

  @NonNull
  public final TextView vsaHostScoreTv;

  @NonNull
  public final ImageView vsaIconIv;

  @NonNull
  public final TextView vsaMatchTimeTv;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees each field
   * was checked for null first.
   */
  private MatchScoreAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guestTeamNameTv, @NonNull TextView hostTeamNameTv,
      @NonNull ImageView ivBrand, @NonNull AppCompatImageView ivScoreLine,
      @NonNull AppCompatImageView scoreAnimHint, @NonNull ConstraintLayout scoreContentLayout,
      @NonNull LinearLayout scoreLayout, @NonNull SlideFrameLayout viewSlide,
      @NonNull TextView vsaGuestScoreTv, @NonNull TextView vsaHostScoreTv,
      @NonNull ImageView vsaIconIv, @NonNull TextView vsaMatchTimeTv) {
    this.rootView = rootView;
    this.guestTeamNameTv = guestTeamNameTv;
    this.hostTeamNameTv = hostTeamNameTv;
    this.ivBrand = ivBrand;
    this.ivScoreLine = ivScoreLine;
    this.scoreAnimHint = scoreAnimHint;
    this.scoreContentLayout = scoreContentLayout;
    this.scoreLayout = scoreLayout;
    this.viewSlide = viewSlide;
    this.vsaGuestScoreTv = vsaGuestScoreTv;
    this.vsaHostScoreTv = vsaHostScoreTv;
    this.vsaIconIv = vsaIconIv;
    this.vsaMatchTimeTv = vsaMatchTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchScoreAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is left detached and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchScoreAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent,
    // when given, still lets the inflater build layout params for the root, and the attach is done
    // by addView just after.
    View root = inflater.inflate(R.layout.match_view_score_animation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchScoreAnimationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the last id that was looked up.
    missingId: {
      id = R.id.guestTeamNameTv;
      TextView guestTeamNameTv = rootView.findViewById(id);
      if (guestTeamNameTv == null) {
        break missingId;
      }

      id = R.id.hostTeamNameTv;
      TextView hostTeamNameTv = rootView.findViewById(id);
      if (hostTeamNameTv == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ivScoreLine;
      AppCompatImageView ivScoreLine = rootView.findViewById(id);
      if (ivScoreLine == null) {
        break missingId;
      }

      id = R.id.scoreAnimHint;
      AppCompatImageView scoreAnimHint = rootView.findViewById(id);
      if (scoreAnimHint == null) {
        break missingId;
      }

      id = R.id.scoreContentLayout;
      ConstraintLayout scoreContentLayout = rootView.findViewById(id);
      if (scoreContentLayout == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.viewSlide;
      SlideFrameLayout viewSlide = rootView.findViewById(id);
      if (viewSlide == null) {
        break missingId;
      }

      id = R.id.vsaGuestScoreTv;
      TextView vsaGuestScoreTv = rootView.findViewById(id);
      if (vsaGuestScoreTv == null) {
        break missingId;
      }

      id = R.id.vsaHostScoreTv;
      TextView vsaHostScoreTv = rootView.findViewById(id);
      if (vsaHostScoreTv == null) {
        break missingId;
      }

      // The field vsaIconIv is found through the layout id vsa_IconIv, and vsaMatchTimeTv through
      // vsa_matchTimeTv, so renaming those ids in the layout means changing these lookups too.
      id = R.id.vsa_IconIv;
      ImageView vsaIconIv = rootView.findViewById(id);
      if (vsaIconIv == null) {
        break missingId;
      }

      id = R.id.vsa_matchTimeTv;
      TextView vsaMatchTimeTv = rootView.findViewById(id);
      if (vsaMatchTimeTv == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new MatchScoreAnimationBinding((LinearLayout) rootView, guestTeamNameTv,
          hostTeamNameTv, ivBrand, ivScoreLine, scoreAnimHint, scoreContentLayout, scoreLayout,
          viewSlide, vsaGuestScoreTv, vsaHostScoreTv, vsaIconIv, vsaMatchTimeTv);
    }
    // Example: if the layout lacks ivBrand, the two team-name checks pass, id is set to
    // R.id.ivBrand, the break fires, and the message ends with that id's full resource name.
    // Because checks run in field order, only the first missing view is reported when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
