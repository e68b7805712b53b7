/*
 * Holds typed references to the views of the match_fragment_lol_outs layout: a FrameLayout root
 * with a circle view, a placeholder, two Role5v5DataView panels, a role view and a trend view.
 * inflate builds the layout and passes its root to bind, and bind can also be called on a view
 * inflated elsewhere. Every child is resolved by id before the private constructor runs, so the
 * public fields are non-null once an instance exists. A missing child throws NullPointerException
 * naming its id.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.match.R;
import com.module.match.ui.schedule.esports.lol.view.LolCircleView;
import com.module.match.ui.schedule.esports.lol.view.LolRoleView;
import com.module.match.ui.schedule.esports.view.Role5v5DataView;
import com.module.match.ui.schedule.esports.view.TrendView;

public final class LolOutsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LolCircleView lolCircleView;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final Role5v5DataView rdvBlue;

  @NonNull
  public final Role5v5DataView rdvRed;

  @NonNull
  public final LolRoleView roleView;

  @NonNull
  public final TrendView trendView;

  private LolOutsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LolCircleView lolCircleView, @NonNull PlaceholderView placeholder,
      @NonNull Role5v5DataView rdvBlue, @NonNull Role5v5DataView rdvRed,
      @NonNull LolRoleView roleView, @NonNull TrendView trendView) {
    this.rootView = rootView;
    this.lolCircleView = lolCircleView;
    this.placeholder = placeholder;
    this.rdvBlue = rdvBlue;
    this.rdvRed = rdvRed;
    this.roleView = roleView;
    this.trendView = trendView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LolOutsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LolOutsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent, while
    // parent still supplies layout params. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.match_fragment_lol_outs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LolOutsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.lolCircleView;
      LolCircleView lolCircleView = rootView.findViewById(id);
      if (lolCircleView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // rdvBlue and rdvRed share the Role5v5DataView type, so only their ids tell them apart.
      // Swapping these ids would bind each field to the other panel without any error.
      id = R.id.rdvBlue;
      Role5v5DataView rdvBlue = rootView.findViewById(id);
      if (rdvBlue == null) {
        break missingId;
      }

      id = R.id.rdvRed;
      Role5v5DataView rdvRed = rootView.findViewById(id);
      if (rdvRed == null) {
        break missingId;
      }

      id = R.id.roleView;
      LolRoleView roleView = rootView.findViewById(id);
      if (roleView == null) {
        break missingId;
      }

      id = R.id.trendView;
      TrendView trendView = rootView.findViewById(id);
      if (trendView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LolOutsFragmentBinding((FrameLayout) rootView, lolCircleView, placeholder, rdvBlue,
          rdvRed, roleView, trendView);
    }
    // id holds the first id whose lookup returned null. For example, with lolCircleView and
    // placeholder present but rdvBlue absent, the message names the resource of rdvBlue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
