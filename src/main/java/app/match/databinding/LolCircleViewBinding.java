/*
 * Keeps typed references to the nine child views of the match_lol_circle_view layout: four
 * CircleWrapperView instances, left and right name texts, a RoundTextView for the time, and two
 * plain line views. inflate creates the layout and hands its root to bind. bind looks the children
 * up in a fixed order and only then calls the private constructor. A missing child stops binding
 * at the first absent id and raises a NullPointerException naming it, so every public field of a
 * returned binding is non-null.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.match.R;
import com.module.match.ui.schedule.esports.lol.view.CircleWrapperView;

public final class LolCircleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleWrapperView bigDragonView;

  @NonNull
  public final CircleWrapperView crystalView;

  @NonNull
  public final CircleWrapperView smallDragonView;

  @NonNull
  public final CircleWrapperView towerView;

  @NonNull
  public final AppCompatTextView leftNameView;

  @NonNull
  public final AppCompatTextView rightNameView;

  @NonNull
  public final RoundTextView timeView;

  /**
   * This field is typed only as View and is bound to viewLeftLine, as rightLineView is bound to
   * viewRightLine. Only base View methods are available on it without a cast.
   */
  @NonNull
  public final View leftLineView;

  @NonNull
  public final View rightLineView;

  private LolCircleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleWrapperView bigDragonView, @NonNull CircleWrapperView crystalView,
      @NonNull CircleWrapperView smallDragonView, @NonNull CircleWrapperView towerView,
      @NonNull AppCompatTextView leftNameView, @NonNull AppCompatTextView rightNameView,
      @NonNull RoundTextView timeView, @NonNull View leftLineView, @NonNull View rightLineView) {
    this.rootView = rootView;
    this.bigDragonView = bigDragonView;
    this.crystalView = crystalView;
    this.smallDragonView = smallDragonView;
    this.towerView = towerView;
    this.leftNameView = leftNameView;
    this.rightNameView = rightNameView;
    this.timeView = timeView;
    this.leftLineView = leftLineView;
    this.rightLineView = rightLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LolCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LolCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params. addView then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.match_lol_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LolCircleViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run from cwBigDragon first to viewRightLine last. Because id is overwritten before
    // each lookup, the break always reports the view that just failed.
    missingId: {
      id = R.id.cwBigDragon;
      CircleWrapperView bigDragonView = rootView.findViewById(id);
      if (bigDragonView == null) {
        break missingId;
      }

      id = R.id.cwCrystal;
      CircleWrapperView crystalView = rootView.findViewById(id);
      if (crystalView == null) {
        break missingId;
      }

      id = R.id.cwSmallDragon;
      CircleWrapperView smallDragonView = rootView.findViewById(id);
      if (smallDragonView == null) {
        break missingId;
      }

      id = R.id.cwTower;
      CircleWrapperView towerView = rootView.findViewById(id);
      if (towerView == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      AppCompatTextView leftNameView = rootView.findViewById(id);
      if (leftNameView == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      AppCompatTextView rightNameView = rootView.findViewById(id);
      if (rightNameView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RoundTextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View leftLineView = rootView.findViewById(id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.viewRightLine;
      View rightLineView = rootView.findViewById(id);
      if (rightLineView == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast to ConstraintLayout
      // throws ClassCastException if the bound root is another type.
      return new LolCircleViewBinding((ConstraintLayout) rootView, bigDragonView, crystalView,
          smallDragonView, towerView, leftNameView, rightNameView, timeView, leftLineView,
          rightLineView);
    }
    // For example, with viewLeftLine absent, id still holds R.id.viewLeftLine at the break, and
    // the message ends with id/viewLeftLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
