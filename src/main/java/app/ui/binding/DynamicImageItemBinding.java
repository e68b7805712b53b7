/*
 * Inflates the app_dynamic_image_item layout, whose ConstraintLayout root holds one
 * QMUIRadiusImageView, and keeps typed references to both. Every inflate path goes through bind,
 * the only place the binding is constructed, so a layout without ivImg fails there with a
 * NullPointerException instead of producing a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for @layout/app_dynamic_image_item.
 */
public final class DynamicImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  private DynamicImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dynamic_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup jumps out of this labeled block straight to the error path below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.ivImg;
      QMUIRadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Only reached when ivImg was found, so a built binding never holds a null view.
      return new DynamicImageItemBinding((ConstraintLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
