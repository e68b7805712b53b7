/*
 * Wraps a layout whose only content is a RecyclerView at the root, so the root and recyclerView
 * are the same object. Both inflate paths end in bind, which checks only for null and for the
 * root's type.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchFragmentEsprotsIndexDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MatchFragmentEsprotsIndexDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentEsprotsIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentEsprotsIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_fragment_esprots_index_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentEsprotsIndexDetailBinding bind(@NonNull View rootView) {
    // A null root fails at once with the parameter name as the message; the non-null annotation
    // alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root itself is the list; a root of any other type fails with
    // ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MatchFragmentEsprotsIndexDetailBinding((RecyclerView) rootView, recyclerView);
  }
}
