/*
 * Binds the menu text and the divider of the app_pop_window_list_item_2 layout, an item rooted in
 * a ConstraintLayout. inflate builds the item and bind resolves tvMenu and then viewLine. bind
 * throws with the name of the first missing id, so a binding it returns holds both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code R.layout.app_pop_window_list_item_2}
 */
public final class PopWindowListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView menuText;

  /**
   * Looked up as a plain View under the id viewLine, so any view type with that id satisfies bind.
   */
  @NonNull
  public final View divider;

  private PopWindowListItem2Binding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView menuText, @NonNull View divider) {
    this.root = root;
    this.menuText = menuText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopWindowListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. When attachToParent is true the root is
    // added in the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.app_pop_window_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowListItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Order matters only for the error: a layout lacking both ids reports tvMenu.
    missingId: {
      id = R.id.tvMenu;
      AppCompatTextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new PopWindowListItem2Binding((ConstraintLayout) rootView, menuText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
