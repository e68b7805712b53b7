/*
 * Holds typed references to the views of the league record layout, whose root must be a
 * LinearLayoutCompat containing a list, a title group and three text views. Inflating ends in
 * bind, which finds the five children by id in a fixed order and throws on the first that is
 * missing, so a built instance always has all of them.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.cms.R;

public final class LeagueRecordBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final ConstraintLayout vgTitle;

  private LeagueRecordBinding2(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvData,
      @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvStart, @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvCenter = tvCenter;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root; attaching happens in the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cms_fragment_league_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueRecordBinding2 bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Example: if rvData and tvCenter are found but tvEnd is not, id still holds R.id.tvEnd when
    // the break runs, so the exception names tvEnd and not a view found earlier.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = (RecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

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

      id = R.id.vgTitle;
      ConstraintLayout vgTitle = (ConstraintLayout) rootView.findViewById(id);
      if (vgTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here rather than the
      // missing-view error, since no lookup checks the root's type.
      return new LeagueRecordBinding2((LinearLayoutCompat) rootView, rvData, tvCenter, tvEnd,
          tvStart, vgTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
