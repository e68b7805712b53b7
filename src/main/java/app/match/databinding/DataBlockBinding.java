/*
 * Wraps the match data block layout, a rounded linear layout holding a title and a value text
 * view, so callers get typed view references. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the two children by id and, if either is absent, throws with
 * that id's resource name.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.module.match.R;

public final class DataBlockBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  private DataBlockBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.match_data_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataBlockBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, so a missing tvValue is
    // reported as tvValue, not tvTitle.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView valueText = (AppCompatTextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // A root that is not a RoundLinearLayout fails this cast with a ClassCastException even when
      // both children were found.
      return new DataBlockBinding((RoundLinearLayout) rootView, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
