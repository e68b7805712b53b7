/*
 * Binds the app_row_red_view2 layout, whose RoundLinearLayout root must contain a RoundTextView
 * with id tvNumber. inflate creates the tree, and bind checks for that single child before
 * building the instance, throwing with its resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundLinearLayout;
import com.common.base.widget.round.RoundTextView;

public final class RedView2Binding implements ViewBinding {

  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView tvNumber;

  /**
   * Only bind calls this, after tvNumber has been found.
   */
  private RedView2Binding(@NonNull RoundLinearLayout rootView, @NonNull RoundTextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @NonNull
  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachToParent alone decides attachment. attachToParent
    // true with a null parent fails in addView, after inflation.
    View root = inflater.inflate(R.layout.app_row_red_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedView2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, the only id that can reach the throw below is R.id.tvNumber.
    missingId: {
      id = R.id.tvNumber;
      RoundTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new RedView2Binding((RoundLinearLayout) rootView, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
