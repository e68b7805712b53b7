/*
 * Exposes the image and the selection frame of the app_fragment_pick_item layout, which has a
 * ConstraintLayout root. inflate creates the layout and forwards it to bind. bind resolves ivImg
 * and then vgSelected, and fails with the name of whichever is absent first, so a binding it
 * returns carries both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code R.layout.app_fragment_pick_item}
 */
public final class FragmentPickItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout selectedContainer;

  private FragmentPickItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView image, @NonNull FrameLayout selectedContainer) {
    this.root = root;
    this.image = image;
    this.selectedContainer = selectedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_fragment_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // id tracks the current lookup, so a missing ivImg is reported even if vgSelected is also
    // absent.
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.vgSelected;
      FrameLayout selectedContainer = rootView.findViewById(id);
      if (selectedContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentPickItemBinding((ConstraintLayout) rootView, image, selectedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
