/*
 * Binds the esports index item layout, whose root is an IndexItemView, and exposes only that root
 * since the binding holds no child views. Both inflate overloads feed the inflated root into bind.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.IndexItemView;

public final class IndexItemBinding implements ViewBinding {
  @NonNull
  private final IndexItemView rootView;

  private IndexItemBinding(@NonNull IndexItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IndexItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent shape the root's layout params; the manual
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.match_item_index_esport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an IndexItemView fails this cast with a ClassCastException.
    return new IndexItemBinding((IndexItemView) rootView);
  }
}
