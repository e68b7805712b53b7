/*
 * Wraps the nug_item_page_recommend_expert layout, whose root is itself the one bound view, a
 * GridView. inflate builds the layout and passes the root to bind, which makes no lookup. bind
 * casts the root and stores it in both rootView and gridView, so the two fields always hold the
 * same object.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.nuggets.R;

public final class PageRecommendExpertBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView gridView;

  private PageRecommendExpertBinding(@NonNull GridView rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRecommendExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRecommendExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the GridView itself is returned rather than the parent; a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.nug_item_page_recommend_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRecommendExpertBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a GridView.
    GridView gridView = (GridView) rootView;

    return new PageRecommendExpertBinding((GridView) rootView, gridView);
  }
}
