/*
 * Holds typed references to the views of the match_item_battle_record layout: a ConstraintLayout
 * root with an image, two linear containers and six text views. inflate builds the layout and
 * hands its root to bind, and bind can also be called on a view that was inflated elsewhere. bind
 * resolves every child by id before the private constructor runs, so the public fields are
 * non-null and fixed once an instance exists.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class BattleRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayoutCompat llScore;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvScoreLeft;

  @NonNull
  public final AppCompatTextView tvScoreRight;

  @NonNull
  public final AppCompatTextView tvVs;

  /**
   * Private, so an instance is created only by bind, after every lookup has succeeded.
   */
  private BattleRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llData,
      @NonNull LinearLayoutCompat llScore, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLeagueName, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvScoreLeft, @NonNull AppCompatTextView tvScoreRight,
      @NonNull AppCompatTextView tvVs) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llData = llData;
    this.llScore = llScore;
    this.tvDate = tvDate;
    this.tvLeagueName = tvLeagueName;
    this.tvName = tvName;
    this.tvScoreLeft = tvScoreLeft;
    this.tvScoreRight = tvScoreRight;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still builds layout params from parent but returns the
    // layout's own root, which bind needs. Attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_battle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayoutCompat llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayoutCompat llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      AppCompatTextView tvLeagueName = rootView.findViewById(id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScoreLeft;
      AppCompatTextView tvScoreLeft = rootView.findViewById(id);
      if (tvScoreLeft == null) {
        break missingId;
      }

      id = R.id.tvScoreRight;
      AppCompatTextView tvScoreRight = rootView.findViewById(id);
      if (tvScoreRight == null) {
        break missingId;
      }

      // The field tvVs is looked up under the id tvVS. This is the last lookup, so reaching the
      // constructor means all nine children were found.
      id = R.id.tvVS;
      AppCompatTextView tvVs = rootView.findViewById(id);
      if (tvVs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BattleRecordItemBinding((ConstraintLayout) rootView, ivLogo, llData, llScore,
          tvDate, tvLeagueName, tvName, tvScoreLeft, tvScoreRight, tvVs);
    }
    // This is reached only through a break, with id still set to the first lookup that returned
    // null. For example, if ivLogo, llData and llScore resolve but tvDate does not, the message
    // ends with the resource name of tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
