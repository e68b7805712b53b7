/*
 * View binding for a FrameLayout layout containing a text view and a line view. bind looks both up
 * by id before casting the root. It returns a binding whose fields are all non-null, or throws a
 * NullPointerException that names the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppRewardRankItemContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final View viewLine;

  private AppRewardRankItemContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tv = tv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRewardRankItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRewardRankItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.app_reward_rank_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRewardRankItemContentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Example: a layout lacking tv breaks with id equal to R.id.tv, so viewLine is never looked up
    // and tv is the name reported.
    missingId: {
      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed.
      return new AppRewardRankItemContentBinding((FrameLayout) rootView, tv, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
