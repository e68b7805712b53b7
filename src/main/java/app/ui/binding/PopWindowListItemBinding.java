package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

/**
 * Binds R.layout.app_pop_window_list_item with a ConstraintLayout root.
 */
public final class PopWindowListItemBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout root;
  @NonNull
  public final AppCompatImageView ivIcon;
  @NonNull
  public final AppCompatTextView tvMenu;
  @NonNull
  public final View viewLine;


  private PopWindowListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvMenu,
      @NonNull View viewLine) {
    this.root = rootView;
    this.ivIcon = ivIcon;
    this.tvMenu = tvMenu;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopWindowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link PopWindowListItemBinding} from the given {@link
   * LayoutInflater}. If {@code attachToParent} is {@code true}, the inflated layout will have the
   * specified {@code parent} passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} as
   * its parent and will be automatically added to that parent. Otherwise, no automatic attachment
   * will occur.
   *
   * @param inflater the non-{@code null} {@link LayoutInflater} to use.
   * @param parent a nullable parent to inflate into, or {@code null} if no parent is available.
   * @param attachToParent if {@code true}, the inflated layout will be attached to the {@code
   * parent}, otherwise no attachment will occur.
   * @return an instance of {@link PopWindowListItemBinding} for the specified layout.
   */
  @NonNull
  public static PopWindowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the inflater always returns the item root itself.
    View root = inflater.inflate(R.layout.app_pop_window_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link PopWindowListItemBinding} for the given layout inflated from {@link
   * R.layout#app_pop_window_list_item}.
   *
   * @param rootView the root view of the inflated layout.
   * @return an instance of {@link PopWindowListItemBinding} representing the inflated view.
   * @throws NullPointerException if one or more views required to bind this instance was not found.
   */
  @NonNull
  public static PopWindowListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error names whichever view was missing first.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      AppCompatTextView tvMenu = (AppCompatTextView) rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Looked up as a plain View, so any view type carrying this id is accepted without a cast.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all three views exist; the root cast can still throw if the root is not
      // a ConstraintLayout.
      return new PopWindowListItemBinding((ConstraintLayout) rootView, ivIcon, tvMenu, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
