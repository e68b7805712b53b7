/*
 * Holds typed references to the views of the list layout, built either by inflating that layout or
 * by wrapping an already inflated root. Both inflate overloads end in bind, which looks up each
 * required child by id and throws if one is absent, so every field is set once and never null.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.IRecyclerView;
import com.common.base.widget.PlaceholderView;
import com.module.cms.R;

public final class CmsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Same object as the root, exposed publicly because the rootView field itself is private.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private CmsListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull PlaceholderView placeholderView, @NonNull IRecyclerView recyclerView,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // leaves attaching to the step below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cms_fragment_cms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path, so the first absent view in
    // lookup order is the one reported.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mPlaceholderView;
      PlaceholderView placeholderView = (PlaceholderView) rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.mtRecyclerView;
      IRecyclerView recyclerView = (IRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      FrameLayout rootFrame = (FrameLayout) rootView;

      return new CmsListBinding((FrameLayout) rootView, contentLayout, placeholderView, recyclerView,
          rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
