/*
 * Binds the live_item_hot_search_keyword layout, a LinearLayout root with two text views, to typed
 * fields. inflate builds the tree, and bind looks up both children and throws if either is absent.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class HotSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotWorldText;

  @NonNull
  public final TextView positionText;

  private HotSearchKeywordBinding(@NonNull LinearLayout rootView, @NonNull TextView hotWorldText,
      @NonNull TextView positionText) {
    this.rootView = rootView;
    this.hotWorldText = hotWorldText;
    this.positionText = positionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but returns the LinearLayout itself so bind
    // can cast it; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_hot_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchKeywordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.hotWorldText;
      TextView hotWorldText = rootView.findViewById(id);
      if (hotWorldText == null) {
        break missingId;
      }

      // Checked after hotWorldText, so if both views are missing the message names hotWorldText
      // only.
      id = R.id.positionText;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new HotSearchKeywordBinding((LinearLayout) rootView, hotWorldText, positionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
