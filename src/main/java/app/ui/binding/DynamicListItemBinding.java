/*
 * Wraps the app_dynamic_list_item layout, whose root element is itself a DynamicItemView with no
 * required children. bind does no id lookups; it casts the root, so rootView and itemView are the
 * same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.dalvito.view.DynamicItemView;

/**
 * Binding for @layout/app_dynamic_list_item.
 */
public final class DynamicListItemBinding implements ViewBinding {
  @NonNull
  private final DynamicItemView rootView;

  @NonNull
  public final DynamicItemView itemView;

  private DynamicListItemBinding(@NonNull DynamicItemView rootView,
      @NonNull DynamicItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public DynamicItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dynamic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicListItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored in both fields;
    // here it fails at once with the parameter named.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a DynamicItemView.
    DynamicItemView itemView = (DynamicItemView) rootView;

    return new DynamicListItemBinding((DynamicItemView) rootView, itemView);
  }
}
