/*
 * Turns the cms_league_record_item layout into three typed text views under a ConstraintLayout
 * root. inflate inflates the layout and hands its root to bind, which looks up each id in turn and
 * builds the binding or throws naming the first id that is missing.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.cms.R;

public final class LeagueRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView centerTv;

  @NonNull
  public final AppCompatTextView endTv;

  @NonNull
  public final AppCompatTextView startTv;

  /**
   * Parameters run center, end, start, the order bind looks them up in, not the on-screen
   * start-to-end order; all three share one type, so swapped arguments would still compile.
   */
  private LeagueRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView centerTv, @NonNull AppCompatTextView endTv,
      @NonNull AppCompatTextView startTv) {
    this.rootView = rootView;
    this.centerTv = centerTv;
    this.endTv = endTv;
    this.startTv = startTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.cms_league_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueRecordItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id, reported if that view is missing.
    int id;
    // If tvCenter is found but tvEnd is not, the search stops there and tvStart is never looked
    // up.
    missingId: {
      id = R.id.tvCenter;
      AppCompatTextView centerTv = rootView.findViewById(id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      AppCompatTextView endTv = rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView startTv = rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new LeagueRecordItemBinding((ConstraintLayout) rootView, centerTv, endTv, startTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
