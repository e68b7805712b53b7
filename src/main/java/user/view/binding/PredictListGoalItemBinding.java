/*
 * Binds one item layout whose root is a RoundConstraintLayout holding a selection icon and two
 * text views. inflate builds the item and passes its root to bind. bind finds the three child ids
 * in order and throws with the first missing id's name.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundConstraintLayout;
import com.module.user.R;

public final class PredictListGoalItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectedIcon;

  /**
   * Refers to the same object as rootView, so getRoot and itemLayout are interchangeable.
   */
  @NonNull
  public final RoundConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  private PredictListGoalItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView selectedIcon, @NonNull RoundConstraintLayout itemLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictListGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the root pick up layout params without being added.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PredictListGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_predict_list_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictListGoalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelected;
      AppCompatImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The root itself is taken as itemLayout with a cast instead of a lookup, so there is no
      // null check. A root of another class throws ClassCastException here, after ivSelected has
      // been found.
      RoundConstraintLayout itemLayout = (RoundConstraintLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      return new PredictListGoalItemBinding((RoundConstraintLayout) rootView, selectedIcon,
          itemLayout, titleText, valueText);
    }
    // The itemLayout step never assigns id, so the name reported is always one of ivSelected,
    // tvTitle or tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
