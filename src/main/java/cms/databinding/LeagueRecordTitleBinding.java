/*
 * Holds typed references to the views of the league record title layout, three text views under a
 * ConstraintLayout root. Inflating ends in bind, which finds the text views by id, throws on the
 * first one missing, and otherwise builds the holder with the root stored twice, once privately
 * and once as a public field.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.cms.R;

public final class LeagueRecordTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Same object as the private root, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  private LeagueRecordTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvStart, @NonNull ConstraintLayout rootFrame) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.cms_fragment_league_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueRecordTitleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The break skips the constructor, leaving id at the lookup that failed; with all three found,
    // the block returns and the error lines below never run.
    missingId: {
      id = R.id.tvCenter;
      AppCompatTextView tvCenter = (AppCompatTextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      AppCompatTextView tvEnd = (AppCompatTextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = (AppCompatTextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // A cast of the root itself rather than a lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      return new LeagueRecordTitleBinding((ConstraintLayout) rootView, tvCenter, tvEnd, tvStart,
          rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
