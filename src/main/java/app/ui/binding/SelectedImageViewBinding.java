package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds R.layout.app_image_selected_view, whose root must be a FlexboxLayout.
 */
public final class SelectedImageViewBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final FlexboxLayout root;
  @NonNull
  public final AppCompatImageView ivAdd;
  @NonNull
  public final RecyclerView rvImg;


  private SelectedImageViewBinding(@NonNull FlexboxLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull RecyclerView rvImg) {
    this.root = rootView;
    this.ivAdd = ivAdd;
    this.rvImg = rvImg;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectedImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link SelectedImageViewBinding} from the given {@link
   * LayoutInflater}. If {@code attachToParent} is {@code true}, the inflated layout will have the
   * specified {@code parent} passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} as
   * its parent and will be automatically added to that parent. Otherwise, no automatic attachment
   * will occur.
   *
   * @param inflater the non-{@code null} {@link LayoutInflater} to use.
   * @param parent a nullable parent to inflate into, or {@code null} if no parent is available.
   * @param attachToParent if {@code true}, the inflated layout will be attached to the {@code
   * parent}, otherwise no attachment will occur.
   * @return an instance of {@link SelectedImageViewBinding} for the specified layout.
   */
  @NonNull
  public static SelectedImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is what bind checks and casts.
    View root = inflater.inflate(R.layout.app_image_selected_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link SelectedImageViewBinding} for the given layout inflated from
   * {@link R.layout#app_image_selected_view}.
   *
   * @param rootView the root view of the inflated layout.
   * @return an instance of {@link SelectedImageViewBinding} representing the inflated view.
   * @throws NullPointerException if one or more views required to bind this instance was not found.
   */
  @NonNull
  public static SelectedImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null stops the search and id keeps that view's id.
    missingId: {
      id = R.id.ivAdd;
      AppCompatImageView ivAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = (RecyclerView) rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      // The FlexboxLayout cast fails with ClassCastException if the layout root changes type.
      return new SelectedImageViewBinding((FlexboxLayout) rootView, ivAdd, rvImg);
    }
    // Resolves the id to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
